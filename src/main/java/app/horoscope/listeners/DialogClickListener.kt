package app.horoscope.listeners

import android.app.Dialog
import android.view.View

import brinoria.horoscope.marriage.vivah.matching.activity.ST_Activity

class DialogClickListener(
    val dialog: Dialog,
    val activity: ST_Activity,
    val mode: Int
) : View.OnClickListener {

    /**
     * Mode 0 hands off to interstitialAd after closing the dialog; any other mode runs the back
     * callback instead.
     */
    override fun onClick(v: View?) {
        if (mode == 0) {
            dialog.dismiss()
            // Without a loaded interstitial the exit goes on as a plain back press.
            activity.interstitialAd?.show(activity) ?: activity.backCallback.handleOnBackPressed()
        } else {
            dialog.dismiss()
            activity.backCallback.handleOnBackPressed()
        }
    }
}
