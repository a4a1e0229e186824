package app.horoscope.listeners

import android.content.DialogInterface
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity

/**
 * Modes 0 and 1 show the splash dialog only while rateFlowAnswered is 0. Every other mode shows it
 * only when the counter is 1.
 */
class MainDismissListener(private val activity: MainActivity, private val mode: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (mode) {
            0 -> {
                if (activity.rateFlowAnswered == 0) activity.showSplashDialog()
            }
            1 -> {
                if (activity.rateFlowAnswered == 0) activity.showSplashDialog()
            }
            else -> {
                if (activity.rateFlowAnswered == 1) activity.showSplashDialog()
            }
        }
    }
}
