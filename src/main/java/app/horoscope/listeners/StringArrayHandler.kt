package app.horoscope.listeners

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.activity.m_2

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
     * The message content is ignored; every message posts a new m_2 built from the same strings
     * and slot.
     */
    override fun handleMessage(msg: Message) {
        activity.runOnUiThread(m_2(strings, activity, slot))
    }
}
