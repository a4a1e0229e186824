package app.horoscope.listeners

import utils.AppUtils
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity

/**
 * Mode 0 finishes the activity. Any other mode stores AppUtils.fcmUpdateValue under "fcm_update".
 */
class MainDeferredTask(private val activity: MainActivity, private val mode: Int) : Runnable {
    override fun run() {
        val activityRef = activity
        when (mode) {
            0 -> {
                activityRef.finish()
            }
            else -> {
                MainActivity.prefs!!.putPrefInt(activityRef, "fcm_update", AppUtils.fcmUpdateValue(activityRef))
            }
        }
    }
}
