package app.remote

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.manager.g_2
import com.google.android.gms.internal.ads.f7
import com.google.android.gms.internal.measurement.A3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.y3_2
import functions.Consumer
import functions.Predicate
import hooks.Callback
import hooks.StringTransformer
import imaging.BitmapCallback
import modules.ModuleVersions
import modules.SelectionPolicy
import modules.VersionLookup
import org.json.JSONException
import org.json.JSONObject
import render.RenderInfo
import selection.ModuleSelection
import supply.ValueSupplier
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.net.URLEncoder

/**
 * Behaviour depends on type. get() switches on 23 to 28, toString() singles out 7, and most other
 * interface methods do nothing.
 */
class FormRequestClient(val type: Int) : ValueSupplier, Consumer, Predicate, BitmapCallback, VersionLookup,
    SelectionPolicy, g_2, StringTransformer, Callback {

    companion object {

        /**
         * Sends data as a form-encoded POST. On HTTP 200 it returns the first response line,
         * otherwise "false : <code>". Any exception is caught, and the method then returns null.
         */
        @JvmStatic
        fun postRasiRequest(data: ArrayList<HashMap<String, String>>): String? {
            var result: String? = null

            try {
                val url = URL("https://service.example/hindicalendar/rasipalan/rasipalan/getrasi.php")
                val connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doInput = true
                connection.doOutput = true

                val outputStream = connection.outputStream
                val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                writer.write(getQueryString(data))
                writer.flush()
                // The body is written and both streams closed before responseCode is read, so the
                // request goes out complete.
                writer.close()
                outputStream.close()

                val responseCode = connection.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val input = BufferedReader(InputStreamReader(connection.inputStream))
                    val stringBuffer = StringBuilder("")
                    // Only one line is read, so anything after the first line break is dropped and
                    // an empty body gives "".
                    val line: String? = input.readLine()
                    if (line != null) {
                        stringBuffer.append(line)
                    }
                    input.close()
                    result = stringBuffer.toString()
                } else {
                    result = "false : $responseCode"
                }

            } catch (e: MalformedURLException) {
                f7.A("MalformedURLException: ", e.message, "f")
            } catch (e: ProtocolException) {
                f7.A("ProtocolException: ", e.message, "f")
            } catch (e: IOException) {
                f7.A("IOException: ", e.message, "f")
            } catch (e: Exception) {
                f7.A("Exception: ", e.message, "f")
            }

            return result
        }

        /**
         * Joins every map in order into one query string; the shared first flag keeps a leading
         * "&" out. Duplicate keys across maps all appear, and order within a HashMap is not fixed.
         * For example, [{a=1}, {b=x y}] gives "a=1&b=x+y", and an empty list gives "".
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun getQueryString(data: ArrayList<HashMap<String, String>>): String {
            val result = StringBuilder()
            var first = true
            for (map in data) {
                for ((key, value) in map) {
                    if (first) first = false else result.append("&")
                    result.append(URLEncoder.encode(key, "UTF-8"))
                    result.append("=")
                    result.append(URLEncoder.encode(value, "UTF-8"))
                }
            }
            return result.toString()
        }

        /**
         * Same flow as postJsonObject's sibling above: "false : <code>" for a non-200 status, the
         * first line for 200, null after any caught exception.
         */
        @JvmStatic
        fun postJsonObject(url: String, postData: JSONObject): String? {
            var result: String? = null
            try {
                val httpUrlConnection = URL(url).openConnection() as HttpURLConnection
                httpUrlConnection.requestMethod = "POST"
                httpUrlConnection.doInput = true
                httpUrlConnection.doOutput = true

                val outputStream = httpUrlConnection.outputStream
                val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                writer.write(getPostDataString(postData))
                writer.flush()
                writer.close()
                outputStream.close()

                val response = httpUrlConnection.responseCode
                if (response == HttpURLConnection.HTTP_OK) {
                    val reader = BufferedReader(InputStreamReader(httpUrlConnection.inputStream))
                    val buffer = StringBuffer("")
                    val line: String? = reader.readLine()
                    if (line != null) {
                        buffer.append(line)
                    }
                    reader.close()
                    result = buffer.toString()
                } else {
                    return "false : $response"
                }
            } catch (e: MalformedURLException) {
                f7.A("MalformedURLException: ", e.message, "f")
            } catch (e: ProtocolException) {
                f7.A("ProtocolException: ", e.message, "f")
            } catch (e: IOException) {
                f7.A("IOException: ", e.message, "f")
            } catch (e: Exception) {
                f7.A("Exception: ", e.message, "f")
            }
            return result
        }

        /**
         * Each value is sent as its toString(), so a nested object or array is sent as its JSON
         * text, encoded. For example, {"id":5} gives "id=5".
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class, JSONException::class)
        fun getPostDataString(params: JSONObject): String {
            val result = StringBuilder()
            var first = true
            val keys = params.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = params.get(key)
                if (first) first = false else result.append("&")
                result.append(URLEncoder.encode(key, "UTF-8"))
                result.append("=")
                result.append(URLEncoder.encode(value.toString(), "UTF-8"))
            }
            return result.toString()
        }
    }

    /**
     * In each branch the first expression is kept only for its cast, which throws
     * ClassCastException on a mismatch. The branch yields the Boolean. Any type outside 23 to 28
     * takes the last branch.
     */
    override fun get(): Any {
        return when (type) {
            23 -> {
                p4_2.r.get() as s4_2
                r4_2.f.a() as Boolean
            }
            24 -> {
                p4_2.r.get() as s4_2
                r4_2.a.a() as Boolean
            }
            25 -> {
                y3_2.r.get() as x3_2
                A3_2.b.a() as Boolean
            }
            26 -> {
                y3_2.r.get() as x3_2
                A3_2.a.a() as Boolean
            }
            27 -> {
                c4_2.r.get() as b4_2
                e4_2.a.a() as Boolean
            }
            28 -> {
                t3_2.r.get() as w3_2
                v3_2.a.a() as Boolean
            }
            else -> {
                n3_2.r.get() as q3_2
                p3_2.b.a() as Boolean
            }
        }
    }

    override fun accept(value: Any?) {}

    override fun transform(first: String?, second: String?): String? {
        return null
    }

    override fun onValue(value: Any?) {}

    override fun onBitmapReady(bitmap: Bitmap?, details: RenderInfo?) {}

    /**
     * The third argument to remoteVersion is true only when no local version exists. Example:
     * local 3 and remote 5 give choice 1; 4 and 4 give -1; 0 and 0 give 0.
     */
    override fun select(context: Context?, moduleId: String?, versions: VersionLookup): ModuleSelection {
        val selection = ModuleSelection()
        val local = versions.localVersion(context, moduleId)
        selection.localVersion = local
        selection.remoteVersion = if (local != 0) {
            versions.remoteVersion(context, moduleId, false)
        } else {
            versions.remoteVersion(context, moduleId, true)
        }
        val localVersion = selection.localVersion
        val remoteVersion = selection.remoteVersion
        // 0 when neither version exists, -1 when the local one is at least as new, else 1
        selection.choice = if (localVersion == 0 && remoteVersion == 0) {
            0
        } else if (localVersion >= remoteVersion) {
            -1
        } else {
            1
        }
        return selection
    }

    /**
     * Accepts every value.
     */
    override fun test(value: Any?): Boolean {
        return true
    }

    override fun localVersion(context: Context?, moduleId: String?): Int {
        return ModuleVersions.localVersion(context, moduleId)
    }

    override fun i(activity: Activity?) {}

    override fun remoteVersion(context: Context?, moduleId: String?, forceStaging: Boolean): Int {
        return ModuleVersions.remoteVersion(context, moduleId, forceStaging)
    }

    override fun onComplete() {}

    /**
     * "EmptyConsumer" is returned only for type 7.
     */
    override fun toString(): String {
        return when (type) {
            7 -> "EmptyConsumer"
            else -> super.toString()
        }
    }
}
