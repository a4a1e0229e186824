package app.horoscope.listeners

import android.os.Handler
import android.os.Looper
import android.os.Message

import brinoria.horoscope.marriage.vivah.matching.activity.ST_Activity

/**
 * [handleMessage] runs on the handler's own looper, then it posts a runnable
 * onto the UI thread via [ST_Activity.runOnUiThread].
 */
class StringArrayHandler(
    val activity: ST_Activity,
    val strings: Array<String>,
    val slot: Int,
    looper: Looper
) : Handler(looper) {

    /**
     * The message content is ignored; every message posts a new ShareLoadedPageRunnable built from the same strings
     * and slot.
     */
    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(ShareLoadedPageRunnable(strings, activity, slot))
    }
}
