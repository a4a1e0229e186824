package app.click

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.emoji2.text.g_2
import androidx.emoji2.text.j_2
import androidx.emoji2.text.l_2
import androidx.emoji2.text.p_2
import app.analytics.EventLogger
import app.emoji.BackgroundFontLoader
import app.inject.ProviderHolder
import app.messaging.IntentWorker
import app.personalization.ChoiceLogger
import app.remoteconfig.ConfigSnapshot
import app.tasks.ResultHandler
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable whose behaviour depends on kind, with target, data and payload cast to match. Kinds 0
 * and 1 render a fetched horoscope into a fragment. Kind 2 handles an intent and then completes a
 * result. Kind 3 starts the emoji font load on an executor. Any other kind logs a personalization
 * assignment.
 */
class PostResultRunnable(
    val target: Any?,
    val data: Any?,
    val payload: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Fixes kind to 4 and the arm key to "Kundli_Milan_Ads", so run() takes the else branch.
     */
    constructor(target: ChoiceLogger, payload: ConfigSnapshot) : this(target, "Kundli_Milan_Ads", payload, 4)

    override fun run() {
        when (kind) {
            0 -> {
                val f = data as HoroscopeDetailFragment
                val msg = payload as Message
                System.out.println("onPostExecute")
                // target is the activity from ResultMessageHandler; nothing is touched when it is
                // null.
                if ((target as Activity?) != null) {
                    f.container!!.visibility = View.GONE
                    try {
                        // msg.obj must hold JSON array text. If parsing fails or the chosen index
                        // is missing, the exception is swallowed and the shared detail keeps its
                        // previous value.
                        val jobj: JSONArray = JSONArray(msg.obj.toString())
                        System.out.println("Update===" + msg.obj)
                        // This reads the shared companion title, set by whichever
                        // HoroscopeDetailFragment was created last. The check below reads this
                        // fragment's own arguments. Monthly and yearly titles take element 1;
                        // other titles take element 1 only for "कल" and element 0 otherwise.
                        if (HoroscopeDetailFragment.title != "मासिक राशिफल" && HoroscopeDetailFragment.title != "वार्षिक राशिफल") {
                            if (f.args!!.getString("title") == "कल") {
                                val obj = jobj.getJSONObject(1)
                                // The key_name result is unused, but getString throws when the key
                                // is missing, which skips the detail assignment.
                                obj.getString("key_name")
                                HoroscopeDetailFragment.detail = obj.getString("detail")
                            } else {
                                val obj = jobj.getJSONObject(0)
                                obj.getString("key_name")
                                HoroscopeDetailFragment.detail = obj.getString("detail")
                            }
                        } else {
                            val obj = jobj.getJSONObject(1)
                            obj.getString("key_name")
                            HoroscopeDetailFragment.detail = obj.getString("detail")
                        }
                    } catch (e: JSONException) {
                    } catch (e: Exception) {
                        try {
                            e.printStackTrace()
                        } catch (j: Exception) {
                            j.printStackTrace()
                        }
                    }

                    // A detail of 6 characters or fewer counts as no content, and the placeholder
                    // page is shown instead.
                    if (HoroscopeDetailFragment.detail!!.length > 6) {
                        val htmlCode: String = ("<!DOCTYPE html> <html><head><style> body { font-size:20px; } table { font-size:20px; <font face='bamini' > }" +
                                "</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body >" +
                                HoroscopeDetailFragment.detail + " </body></html>")
                        f.webView!!.loadDataWithBaseURL("", htmlCode, "text/html", "utf-8", null)
                        f.fab!!.f(true)
                    } else {
                        f.webView!!.loadDataWithBaseURL(
                            "",
                            "<!DOCTYPE html> <html><head><style> html, body {  height: 100%; } html { display: table; margin: auto; }" +
                                    "body {  display: table-cell;  vertical-align: middle; font-size:20px;} </style> </head> <body >" +
                                    "<center>\n" +
                                    "<img src = 'file:///android_asset/no_files7.webp'/><br>\n" +
                                    "<font color = 'black'>कोई जानकारी पोस्ट नहीं की गई थी </font>\n" +
                                    "</center></body></html>",
                            "text/html", "utf-8", null
                        )
                        f.fab!!.d(true)
                    }
                }
            }
            1 -> {
                val f = data as HoroscopeTitleFragment
                val msg = payload as Message
                System.out.println("onPostExecute")
                if ((target as Activity?) != null) {
                    f.container!!.visibility = View.GONE
                    try {
                        // Same parsing rules as kind 0, except there is no monthly or yearly case:
                        // only "कल" reads element 1.
                        val jobj: JSONArray = JSONArray(msg.obj.toString())
                        System.out.println("Update===" + msg.obj)
                        if (f.args!!.getString("title") == "कल") {
                            val obj = jobj.getJSONObject(1)
                            obj.getString("key_name")
                            HoroscopeTitleFragment.detail = obj.getString("detail")
                        } else {
                            val obj = jobj.getJSONObject(0)
                            obj.getString("key_name")
                            HoroscopeTitleFragment.detail = obj.getString("detail")
                        }
                    } catch (e: JSONException) {
                    } catch (e: Exception) {
                        try {
                            e.printStackTrace()
                        } catch (j: Exception) {
                            j.printStackTrace()
                        }
                    }

                    // Same 6-character threshold as kind 0.
                    if (HoroscopeTitleFragment.detail.length > 6) {
                        val htmlCode: String = ("<!DOCTYPE html> <html><head><style> body { font-size:20px; } table { font-size:20px; <font face='bamini' > }" +
                                "</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body >" +
                                HoroscopeTitleFragment.detail + " </body></html>")
                        f.webView!!.loadDataWithBaseURL("", htmlCode, "text/html", "utf-8", null)
                        f.fab!!.f(true)
                    } else {
                        f.webView!!.loadDataWithBaseURL(
                            "",
                            "<!DOCTYPE html> <html><head><style> html, body {  height: 100%; } html { display: table; margin: auto; }" +
                                    "body {  display: table-cell;  vertical-align: middle; font-size:20px;} </style> </head> <body >" +
                                    "<center>\n" +
                                    "<img src = 'file:///android_asset/no_files7.webp'/><br>\n" +
                                    "<font color = 'black'>कोई जानकारी पोस्ट नहीं की गई थी </font>\n" +
                                    "</center></body></html>",
                            "text/html", "utf-8", null
                        )
                        f.fab!!.d(true)
                    }
                }
            }
            2 -> {
                val intent = data as Intent
                val handler = payload as ResultHandler
                val worker: IntentWorker = target as IntentWorker
                try {
                    // setResult runs in finally, so the handler is completed even when
                    // handleIntent throws; the exception still propagates.
                    worker.handleIntent(intent)
                } finally {
                    handler.setResult(null)
                }
            }
            3 -> {
                val loader: BackgroundFontLoader = target as BackgroundFontLoader
                val compat: d_2 = data as d_2
                val executor: ThreadPoolExecutor = payload as ThreadPoolExecutor
                try {
                    // A null task is thrown as an exception so the catch below reports it the same
                    // way as any other failure.
                    val emojiCompatTask: g_2? = c_2.k(loader.context)
                    if (emojiCompatTask == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val emojiCompat: p_2 = (emojiCompatTask.b as j_2) as p_2
                    synchronized((emojiCompat.t)) { emojiCompat.v = executor }
                    (emojiCompatTask.b as j_2).c(l_2(compat, executor))
                } catch (e: Throwable) {
                    // On any failure the throwable goes to compat and the executor is shut down,
                    // since no load will use it.
                    compat.l(e)
                    executor.shutdown()
                }
            }
            else -> {
                val assignment = target as ChoiceLogger
                val armKey = data as String
                val config = payload as ConfigSnapshot
                val analytics = (assignment.tracker.r as ProviderHolder).get() as EventLogger?
                if (analytics != null) {
                    val personalizationMetadata: JSONObject = config.personalizationMetadata
                    // Nothing is logged unless both metadata and values are non-empty, the arm key
                    // has metadata, and that metadata has a non-empty choiceId.
                    if (personalizationMetadata.length() >= 1) {
                        val choices: JSONObject = config.configValues
                        if (choices.length() >= 1) {
                            val choiceMetadata: JSONObject? = personalizationMetadata.optJSONObject(armKey)
                            if (choiceMetadata != null) {
                                val choiceId = choiceMetadata.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    @Suppress("UNCHECKED_CAST")
                                    val assignments = assignment.tracker.s as MutableMap<String, String>
                                    // Check and update happen under the map's lock, so a given
                                    // choice for an arm is logged once even if runs overlap. A
                                    // changed choice overwrites the entry and is logged again.
                                    synchronized(assignments) {
                                        if (choiceId == assignments[armKey]) {
                                            return
                                        }
                                        assignments[armKey] = choiceId
                                    }
                                    val params1 = Bundle()
                                    params1.putString("arm_key", armKey)
                                    params1.putString("arm_value", choices.optString(armKey))
                                    params1.putString("personalization_id", choiceMetadata.optString("personalizationId"))
                                    // armIndex is logged as -1 when the metadata lacks it.
                                    params1.putInt("arm_index", choiceMetadata.optInt("armIndex", -1))
                                    params1.putString("group", choiceMetadata.optString("group"))
                                    analytics.logEvent("fp", "personalization_assignment", params1)
                                    val params = Bundle()
                                    params.putString("_fpid", choiceId)
                                    analytics.logEvent("fp", "_fpc", params)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
