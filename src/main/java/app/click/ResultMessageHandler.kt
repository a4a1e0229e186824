/*
 * Receives the reply Message on the given looper and forwards it, wrapped in a Runnable, to the
 * activity's UI thread. Modes 0 and 1 build a PostResultRunnable for HoroscopeDetailFragment and
 * HoroscopeTitleFragment respectively. Any other mode runs DeferredAction with the listener cast
 * to ProgressDialog on a MainActivity.
 */
package app.click

import android.app.Activity
import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.tasks.DeferredAction
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity

class ResultMessageHandler(
    activity: FragmentActivity?,
    val listener: View.OnCreateContextMenuListener,
    looper: Looper,
    val mode: Int,
) : Handler(looper) {
    val activity: Activity? = activity

    override fun handleMessage(msg: Message) {
        when (mode) {
            // With a null activity the ?. call posts nothing, and the reply is dropped.
            0 -> {
                val action = PostResultRunnable(activity, listener as HoroscopeDetailFragment, msg, 0)
                (activity)?.runOnUiThread(action)
            }
            1 -> {
                val action = PostResultRunnable(activity, listener as HoroscopeTitleFragment, msg, 1)
                (activity)?.runOnUiThread(action)
            }
            else -> {
                // Here the activity is cast to MainActivity without a null check, so a null or
                // other activity throws instead of being skipped.
                val action = DeferredAction(listener as ProgressDialog, 28)
                (activity as MainActivity).runOnUiThread(action)
            }
        }
    }
}
