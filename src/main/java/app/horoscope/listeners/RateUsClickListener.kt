package app.horoscope.listeners

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity

class RateUsClickListener(private val activity: MainActivity, private val dialog: Dialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                try {
                    val pkg = activity.packageName
                    activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$pkg")))
                } catch (e: Exception) { System.out.println() }
                // Dismissal sits outside the try, so the dialog closes even when the store launch
                // fails.
                dialog.dismiss()
            }
            else -> {
                try {
                    val pkg = activity.packageName
                    activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$pkg")))
                } catch (e: Exception) { System.out.println() }
                dialog.dismiss()
                // The splash dialog is shown only after the rate dialog has been dismissed.
                activity.showSplashDialog()
            }
        }
    }
}
