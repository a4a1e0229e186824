package brinoria.horoscope.marriage.vivah.matching.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import app.compat.ProxyHolder

/**
 * Back handling of the horoscope screens, by kind: 8 (ST_Activity) and 9 (ST_Activity1) return to
 * the home screen (the launcher) when opened from a notification (pref Noti_add == 1); every kind
 * then closes its screen.
 */
class ScreenBackCallback(private val activity: Activity, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if ((kind == 8 || kind == 9) && ProxyHolder(5, false).getInt(activity, "Noti_add") == 1) {
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                ?.let { activity.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)) }
        }
        activity.finish()
    }
}
