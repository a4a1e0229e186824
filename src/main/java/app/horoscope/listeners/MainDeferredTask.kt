/*
 * Deferred work for MainActivity: mode 0 finishes the activity, and any other mode stores
 * AppUtils.fcmUpdateValue under "fcm_update" through the shared static prefs.
 */
package app.horoscope.listeners

import utils.AppUtils
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity

class MainDeferredTask(private val activity: MainActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                MainActivity.prefs!!.putPrefInt(activity, "fcm_update", AppUtils.fcmUpdateValue(activity))
            }
        }
    }
}
