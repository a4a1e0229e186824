/*
 * Turns a request reply into the page shown by one of the two horoscope fragments.
 * ResultMessageHandler builds it with the activity as target, the fragment as data and the reply
 * Message as payload, then posts it to the UI thread. The reply text is parsed as a JSON array and
 * one element's "detail" is stored on the fragment. The WebView then gets either that detail
 * wrapped in HTML, with the button shown, or a placeholder page, with the button hidden. Kinds 0
 * and 1 differ only in the fragment type they cast to and in how they pick the element.
 */
package app.click

import android.app.Activity
import android.os.Message
import android.view.View
import org.json.JSONArray
import org.json.JSONException

/**
 * Runnable whose behaviour depends on kind, with target, data and payload cast to match. Kinds 0
 * and 1 render a fetched horoscope into a fragment.
 */
class PostResultRunnable(
    val target: Any?,
    val data: Any?,
    val payload: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        // Any other kind does nothing.
        when (kind) {
            0 -> {
                val f = data as HoroscopeDetailFragment
                val msg = payload as Message
                System.out.println("onPostExecute")
                // A null activity skips all rendering, so the loading container stays visible and
                // detail is unchanged. A non-null target that is not an Activity throws
                // ClassCastException here.
                if ((target as Activity?) != null) {
                    // The loading view is hidden before parsing, so it goes away whichever page is
                    // shown next.
                    f.container!!.visibility = View.GONE
                    try {
                        // msg.obj must hold JSON array text. If parsing fails or the chosen index
                        // is missing, the fragment's detail is cleared and the placeholder page is
                        // shown.
                        val jobj: JSONArray = JSONArray(msg.obj.toString())
                        System.out.println("Update===" + msg.obj)
                        // Both checks read this fragment's own arguments. Monthly and yearly
                        // titles take element 1; other titles take element 1 only for "कल" and
                        // element 0 otherwise.
                        if (f.args!!.getString("title") != "मासिक राशिफल" && f.args!!.getString("title") != "वार्षिक राशिफल") {
                            if (f.args!!.getString("title") == "कल") {
                                // Each branch also reads "key_name"; if that key or "detail" is
                                // missing, getString throws JSONException and detail ends up
                                // empty.
                                val obj = jobj.getJSONObject(1)
                                obj.getString("key_name")
                                f.detail = obj.getString("detail")
                            } else {
                                val obj = jobj.getJSONObject(0)
                                obj.getString("key_name")
                                f.detail = obj.getString("detail")
                            }
                        } else {
                            val obj = jobj.getJSONObject(1)
                            obj.getString("key_name")
                            f.detail = obj.getString("detail")
                        }
                    } catch (e: JSONException) {
                        f.detail = ""
                    } catch (e: Exception) {
                        try {
                            // Exceptions other than JSONException are only printed, which leaves
                            // detail at its earlier value, "" for a newly created view.
                            e.printStackTrace()
                        } catch (j: Exception) {
                            j.printStackTrace()
                        }
                    }

                    // Length is the only content test: for example "" or "none." (5 characters)
                    // gets the placeholder, while "<p>ok</p>" (9 characters) is rendered.
                    if (f.detail!!.length > 6) {
                        // detail is inserted into the body as-is, so the WebView interprets it as
                        // HTML markup.
                        val htmlCode: String = ("<!DOCTYPE html> <html><head><style> body { font-size:20px; } table { font-size:20px; <font face='bamini' > }" +
                                "</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body >" +
                                f.detail + " </body></html>")
                        f.webView!!.loadDataWithBaseURL("file:///android_asset/", htmlCode, "text/html", "utf-8", null)
                        f.fab!!.show()
                    } else {
                        // The placeholder page shows an asset image above a Hindi no-information
                        // message, centred on screen.
                        f.webView!!.loadDataWithBaseURL(
                            "file:///android_asset/",
                            "<!DOCTYPE html> <html><head><style> html, body {  height: 100%; } html { display: table; margin: auto; }" +
                                    "body {  display: table-cell;  vertical-align: middle; font-size:20px;} </style> </head> <body >" +
                                    "<center>\n" +
                                    "<img src = 'file:///android_asset/no_files7.webp'/><br>\n" +
                                    "<font color = 'black'>कोई जानकारी पोस्ट नहीं की गई थी </font>\n" +
                                    "</center></body></html>",
                            "text/html", "utf-8", null
                        )
                        f.fab!!.hide()
                    }
                }
            }
            // Runs the same steps as kind 0 on a HoroscopeTitleFragment; only the element choice
            // differs.
            1 -> {
                val f = data as HoroscopeTitleFragment
                val msg = payload as Message
                System.out.println("onPostExecute")
                if ((target as Activity?) != null) {
                    f.container!!.visibility = View.GONE
                    try {
                        val jobj: JSONArray = JSONArray(msg.obj.toString())
                        System.out.println("Update===" + msg.obj)
                        // With a reply [A, B], title "कल" takes B's detail, and every other title,
                        // monthly and yearly included, takes A's.
                        if (f.args!!.getString("title") == "कल") {
                            val obj = jobj.getJSONObject(1)
                            obj.getString("key_name")
                            f.detail = obj.getString("detail")
                        } else {
                            val obj = jobj.getJSONObject(0)
                            obj.getString("key_name")
                            f.detail = obj.getString("detail")
                        }
                    } catch (e: JSONException) {
                        f.detail = ""
                    } catch (e: Exception) {
                        try {
                            e.printStackTrace()
                        } catch (j: Exception) {
                            j.printStackTrace()
                        }
                    }

                    // The same six-character threshold as kind 0 decides between the detail page
                    // and the placeholder.
                    if (f.detail.length > 6) {
                        val htmlCode: String = ("<!DOCTYPE html> <html><head><style> body { font-size:20px; } table { font-size:20px; <font face='bamini' > }" +
                                "</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body >" +
                                f.detail + " </body></html>")
                        f.webView!!.loadDataWithBaseURL("file:///android_asset/", htmlCode, "text/html", "utf-8", null)
                        f.fab!!.show()
                    } else {
                        f.webView!!.loadDataWithBaseURL(
                            "file:///android_asset/",
                            "<!DOCTYPE html> <html><head><style> html, body {  height: 100%; } html { display: table; margin: auto; }" +
                                    "body {  display: table-cell;  vertical-align: middle; font-size:20px;} </style> </head> <body >" +
                                    "<center>\n" +
                                    "<img src = 'file:///android_asset/no_files7.webp'/><br>\n" +
                                    "<font color = 'black'>कोई जानकारी पोस्ट नहीं की गई थी </font>\n" +
                                    "</center></body></html>",
                            "text/html", "utf-8", null
                        )
                        f.fab!!.hide()
                    }
                }
            }
        }
    }
}
