/*
 * Sends URL-encoded form POSTs and returns the reply as a string. postRasiRequest sends a list of
 * key/value maps to a fixed endpoint, flattened by getQueryString. postJsonObject sends a
 * JSONObject's fields to a URL the caller chooses, flattened by getPostDataString. Both write
 * UTF-8, read the body only on HTTP 200, return "false : <code>" for any other status, and return
 * null when an exception is thrown. Instances hold only an int type, which toString uses.
 */
package app.remote

import org.json.JSONException
import org.json.JSONObject
import com.brinoria.diya_library.support.standInUrl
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
 * The form POSTs of the horoscope screens (companion); toString() singles out type 7.
 */
class FormRequestClient(val type: Int) {

    companion object {

        @JvmStatic
        fun postRasiRequest(data: ArrayList<HashMap<String, String>>): String? {
            // Stays null if an exception is caught below, so null means failure, while a non-200
            // status yields a string instead.
            var result: String? = null

            try {
                val url = URL(standInUrl("https://service.example/hindicalendar/rasipalan/rasipalan/getrasi.php"))
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    connection.doInput = true
                    connection.doOutput = true

                    val outputStream = connection.outputStream
                    val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                    // The body must be fully written and closed before responseCode is read,
                    // because reading the code sends the request and waits for the reply.
                    try {
                        writer.write(getQueryString(data))
                        writer.flush()
                    } finally {
                        writer.close()
                        outputStream.close()
                    }

                    val responseCode = connection.responseCode
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        val input = BufferedReader(InputStreamReader(connection.inputStream))
                        val stringBuffer = StringBuilder("")
                        try {
                            val line: String? = input.readLine()
                            if (line != null) {
                                stringBuffer.append(line)
                            }
                        } finally {
                            input.close()
                        }
                        result = stringBuffer.toString()
                    } else {
                        // For example a 404 gives "false : 404", which callers must tell apart
                        // from a real body.
                        result = "false : $responseCode"
                    }
                } finally {
                    connection.disconnect()
                }

            } catch (e: MalformedURLException) {
                // MalformedURLException and ProtocolException subclass IOException, so their
                // handlers are reached only because they come first; each handler prints the
                // message and leaves result null.
                println("MalformedURLException: " + e.message)
            } catch (e: ProtocolException) {
                println("ProtocolException: " + e.message)
            } catch (e: IOException) {
                println("IOException: " + e.message)
            } catch (e: Exception) {
                println("Exception: " + e.message)
            }

            return result
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun getQueryString(data: ArrayList<HashMap<String, String>>): String {
            // Joins every pair of every map, in list order, with &; [{a=1 b}, {c=x}] gives
            // a=1+b&c=x, since URLEncoder turns spaces into +. Pairs inside one HashMap follow its
            // iteration order.
            val result = StringBuilder()
            var first = true
            for (map in data) {
                for ((key, value) in map) {
                    // first is shared across all maps, so only the very first pair has no leading
                    // &; empty input gives an empty string.
                    if (first) first = false else result.append("&")
                    result.append(URLEncoder.encode(key, "UTF-8"))
                    result.append("=")
                    result.append(URLEncoder.encode(value, "UTF-8"))
                }
            }
            return result.toString()
        }

        @JvmStatic
        fun postJsonObject(url: String, postData: JSONObject): String? {
            var result: String? = null
            try {
                // A malformed url string makes URL throw MalformedURLException, which is caught
                // and yields null.
                val httpUrlConnection = URL(url).openConnection() as HttpURLConnection
                try {
                    httpUrlConnection.requestMethod = "POST"
                    httpUrlConnection.doInput = true
                    httpUrlConnection.doOutput = true

                    val outputStream = httpUrlConnection.outputStream
                    val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                    try {
                        writer.write(getPostDataString(postData))
                        writer.flush()
                    } finally {
                        writer.close()
                        outputStream.close()
                    }

                    val response = httpUrlConnection.responseCode
                    if (response == HttpURLConnection.HTTP_OK) {
                        val reader = BufferedReader(InputStreamReader(httpUrlConnection.inputStream))
                        val buffer = StringBuffer("")
                        try {
                            val line: String? = reader.readLine()
                            if (line != null) {
                                buffer.append(line)
                            }
                        } finally {
                            reader.close()
                        }
                        result = buffer.toString()
                    } else {
                        // The finally still runs on this return, so the connection is disconnected
                        // first.
                        return "false : $response"
                    }
                } finally {
                    httpUrlConnection.disconnect()
                }
            } catch (e: MalformedURLException) {
                println("MalformedURLException: " + e.message)
            } catch (e: ProtocolException) {
                println("ProtocolException: " + e.message)
            } catch (e: IOException) {
                println("IOException: " + e.message)
            } catch (e: Exception) {
                println("Exception: " + e.message)
            }
            return result
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class, JSONException::class)
        fun getPostDataString(params: JSONObject): String {
            val result = StringBuilder()
            var first = true
            val keys = params.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // toString turns numbers and booleans into text and nested objects into JSON text,
                // so {"id":5,"ok":true} becomes id=5&ok=true, in the order keys() yields.
                val value = params.get(key)
                if (first) first = false else result.append("&")
                result.append(URLEncoder.encode(key, "UTF-8"))
                result.append("=")
                result.append(URLEncoder.encode(value.toString(), "UTF-8"))
            }
            return result.toString()
        }
    }

    override fun toString(): String {
        // Type 7 reports EmptyConsumer; any other type keeps Any's default class-name-and-hash
        // text.
        return when (type) {
            7 -> "EmptyConsumer"
            else -> super.toString()
        }
    }
}
