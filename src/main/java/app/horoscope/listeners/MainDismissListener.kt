package app.horoscope.listeners

import android.content.DialogInterface
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity

/**
 * Modes 0 and 1 show the splash dialog only while rateFlowAnswered is 0. Every other mode shows it
 * only when the counter is 1.
 */
class MainDismissListener(private val activity: MainActivity, private val mode: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val activityRef = activity
        when (mode) {
            0 -> {
                if (activityRef.rateFlowAnswered == 0) activityRef.showSplashDialog()
            }
            1 -> {
                if (activityRef.rateFlowAnswered == 0) activityRef.showSplashDialog()
            }
            else -> {
                if (activityRef.rateFlowAnswered == 1) activityRef.showSplashDialog()
            }
        }
    }
}
