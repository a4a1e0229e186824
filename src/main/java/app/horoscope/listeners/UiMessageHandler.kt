/*
 * Handler on the given looper that answers every message by scheduling a UI action through
 * runOnUiThread. The action depends only on the mode fixed at construction, not on the message.
 * Mode 0 runs DialogDismissListener with 1, modes 1 and 2 run UiAction 2 and 3, and any other mode
 * runs UiAction 4.
 */
package app.horoscope.listeners

import android.os.Handler
import android.os.Looper
import android.os.Message
import ui.UiAction
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity

class UiMessageHandler(
    private val activity: MainActivity,
    looper: Looper,
    private val mode: Int
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        when (mode) {
            0 -> activity.runOnUiThread(DialogDismissListener(activity, 1))
            1 -> {
                val action = UiAction(2)
                activity.runOnUiThread(action)
            }
            2 -> {
                val action = UiAction(3)
                activity.runOnUiThread(action)
            }
            else -> {
                val action = UiAction(4)
                activity.runOnUiThread(action)
            }
        }
    }

    companion object {
        const val MSG_CLOSE = 0
        const val MSG_INIT = 0
        const val MSG_UPDATE = 0
    }
}
