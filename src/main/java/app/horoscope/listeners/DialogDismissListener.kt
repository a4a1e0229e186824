package app.horoscope.listeners

import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity
import utils.AppUtils

/** After the FCM token check: the home screen's FCM label shows the stored isvalid<vc>. */
class DialogDismissListener(private val activity: MainActivity, private val mode: Int) : Runnable {
    override fun run() {
        activity.fcmView?.text = "FCM : " + MainActivity.prefs!!.getPrefInt(activity, "isvalid" + AppUtils.getVersionCode(activity))
    }
}
