/*
 * Turns any message delivered on the given looper into a PoruthamLoadTask run on the activity's UI
 * thread. Each task gets the same strings, context and progress dialog, and always mode 1.
 */
package app.horoscope.listeners

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message

import brinoria.horoscope.marriage.vivah.matching.activity.porutham_view
import tasks.PoruthamLoadTask

/**
 * On a message, posts a [PoruthamLoadTask] to the UI thread.
 */
class PoruthamHandler(
    val activity: porutham_view,
    val strings: Array<String>,
    val context: Context,
    val progressDialog: ProgressDialog,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(
            PoruthamLoadTask(strings, context, activity, progressDialog, 1)
        )
    }
}
