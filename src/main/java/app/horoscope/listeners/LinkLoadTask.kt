/*
 * Background thread that does one of two things. Mode 0 registers with the server through
 * FcmTokenRegistration, using the activity's email, device id and version code. Any other mode
 * downloads the text at url and stores it in slot 0 of the payload array. Both paths post empty
 * message 0 to the handler last, so the array is filled before the message goes out.
 */
package app.horoscope.listeners

import android.os.Handler
import android.text.Html
import utils.AppUtils
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL

/**
 * The payload type depends on mode. For MODE_REGISTER_FCM_TOKEN it is a MainActivity; otherwise it
 * is an Array<String> whose slot 0 receives the response.
 */
class LinkLoadTask(
    private val url: String,
    private val payload: Any?,
    private val handler: Handler,
    private val mode: Int
) : Thread() {

    override fun run() {
        when (mode) {
            MODE_REGISTER_FCM_TOKEN -> {
                val activity = payload as MainActivity
                val email = AppUtils.getEmail(activity)
                val deviceId = AppUtils.getDeviceId(activity)
                FcmTokenRegistration.register(AppUtils.getVersionCode(activity), activity, url, email, deviceId)
                handler.sendEmptyMessage(0)
            }
            else -> {
                // Kept lines are joined with no separator. For example, the lines "a", "" and " b"
                // give "a b": the blank line is skipped, and the kept line keeps its leading
                // space.
                val linkBuilder = StringBuffer("")
                try {
                    val aURL = URL(url)
                    val br = BufferedReader(InputStreamReader(aURL.openStream()))
                    br.use {
                        var line: String?
                        while (br.readLine().also { line = it } != null) {
                            // trim { it <= ' ' } drops spaces and control characters, as Java's
                            // String.trim does, so whitespace-only lines are skipped.
                            if (line!!.trim { it <= ' ' }.isNotEmpty()) {
                                linkBuilder.append(line)
                            }
                            println("linkkkk : $linkBuilder")
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    println("linkkkk : $e")
                }

                val responseMsg = linkBuilder.toString()
                @Suppress("UNCHECKED_CAST")
                val linkArray = payload as Array<String>
                // When nothing could be read, slot 0 receives the empty string.
                linkArray[0] = responseMsg
                println("linkkk=== " + Html.fromHtml(linkArray[0]))
                println("linkkk123=== " + linkArray[0])

                handler.sendEmptyMessage(0)
            }
        }
    }

    companion object {
        const val MODE_REGISTER_FCM_TOKEN = 0
    }
}
