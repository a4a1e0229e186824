/*
 * Switches between the rate dialog and the follow-up dialog, and sets rateFlowAnswered to 1 on
 * every path. Mode 0 shows rateDialog and dismisses followUpDialog. Every other mode does the
 * reverse and also persists "ratecheckval" as 1. Modes 1 and else differ only in the order of
 * their first two statements.
 */
package app.horoscope.listeners

import android.app.Dialog
import android.view.View
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity

class RateDialogFlowListener(private val activity: MainActivity, private val rateDialog: Dialog, private val followUpDialog: Dialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Setting rateFlowAnswered to 1 changes MainDismissListener: modes 0 and 1 stop
                // showing the splash, and the other modes start.
                activity.rateFlowAnswered = 1
                rateDialog.show()
                // The new dialog is shown before the old one is dismissed.
                followUpDialog.dismiss()
            }
            1 -> {
                activity.rateFlowAnswered = 1
                // The flag is saved through the application context, so it outlives this activity
                // instance, unlike rateFlowAnswered.
                MainActivity.prefs!!.putPrefInt(activity.applicationContext, "ratecheckval", 1)
                rateDialog.dismiss()
                followUpDialog.show()
            }
            else -> {
                MainActivity.prefs!!.putPrefInt(activity.applicationContext, "ratecheckval", 1)
                activity.rateFlowAnswered = 1
                rateDialog.dismiss()
                followUpDialog.show()
            }
        }
    }
}
