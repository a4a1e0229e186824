/*
 * Tests the horoscope screens. Main_palan's menu acts on the fess_title preference. Main_rasipalan
 * shows tabs of pages fetched from the server named by "standin.url". Two WebView activities load
 * what they are given. The helpers seed preferences, build an activity and return the intent it
 * started, so one screen's output becomes the next one's input. page() waits for a fragment's
 * WebView to get its HTML, since replies arrive asynchronously. One test puts a delaying front
 * server before the StandInServer to show that a slow reply still reaches the screen that asked
 * for it.
 */
package brinoria.horoscope.marriage.vivah.matching

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import androidx.fragment.app.Fragment
import brinoria.horoscope.marriage.vivah.matching.activity.Main_palan
import brinoria.horoscope.marriage.vivah.matching.activity.Main_rasipalan
import brinoria.horoscope.marriage.vivah.matching.activity.Web_Activity
import brinoria.horoscope.marriage.vivah.matching.activity.Webview_Activity
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class RasiphalTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun pref(k: String, v: String) = app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString(k, v).commit()
    private fun pref(k: String) = app.getSharedPreferences("pref", Context.MODE_PRIVATE).getString(k, "")

    @Before
    fun online() {
        network()
    }

    /**
     * fess_title is written before setup because the menu a tag acts on depends on it. The tag is
     * searched for in the whole decor view, and the started intent is returned.
     */
    private fun tap(mode: String, tag: String): Intent {
        pref("fess_title", mode)
        val a = Robolectric.buildActivity(Main_palan::class.java).setup().get()
        a.window.decorView.findViewWithTag<View>(tag).performClick()
        return shadowOf(a).nextStartedActivity
    }

    @Test
    fun menuModesOpenTheirScreens() {
        // In राशिफल mode, tag "17" reopens Main_palan and changes fess_title to गुरु गोचर for that
        // next screen.
        assertEquals(Main_palan::class.java.name, tap("राशिफल", "17").component!!.className)
        assertEquals("गुरु गोचर", pref("fess_title"))
        var i = tap("राशि के बारे में जानकारी", "103")
        assertEquals(Webview_Activity::class.java.name, i.component!!.className)
        assertTrue(i.getStringExtra("message")!!.contains("मिथुन राशि"))
        i = tap("नक्षत्र के बारे में जानकारी", "409")
        assertEquals("file:///android_asset/09.html", i.getStringExtra("message"))
        i = tap("दैनिक राशिफल", "112")
        assertEquals(Main_rasipalan::class.java.name, i.component!!.className)
        // In daily mode, tag "112" stores meenam in rasii before opening Main_rasipalan.
        assertEquals("meenam", pref("rasii"))
        i = tap("दैनिक राशिफल", "010010")
        assertEquals(Web_Activity::class.java.name, i.component!!.className)
        // Tag "010010" opens Web_Activity, whose title extra holds a full-view page address ending
        // in this query.
        assertTrue(i.getStringExtra("title")!!.endsWith("rasifullviewhindi.php?from=hc_vivag_matching"))
    }

    @Test
    fun fullViewLoadsTodayOfAllTwelveSignsFromTheServer() {
        // The property is set before Web_Activity is built, so the page it loads is fetched from
        // this server and read back with readText.
        System.setProperty("standin.url", StandInServer.start(0))
        val web = Robolectric.buildActivity(Web_Activity::class.java, tap("दैनिक राशिफल", "010010")).setup().get().findViewById<WebView>(R.id.webView)
        val html = URL(shadowOf(web).lastLoadedUrl).readText()
        // For each of the twelve sign keys, the daily reply is fetched with the same form body the
        // app sends. Its first detail must appear in the full-view page.
        for (rasi in listOf("mesam", "risabam", "mithunam", "kadakam", "simmam", "kanni", "thulam", "viruchakam", "dhanusu", "makaram", "kumbam", "meenam")) {
            val c = URL(System.getProperty("standin.url") + "/service.example/getrasi.php").openConnection().apply { doOutput = true }
            c.getOutputStream().use { it.write("action=daily&get_rasi=$rasi".toByteArray()) }
            assertTrue(html.contains(JSONArray(c.getInputStream().reader().readText()).getJSONObject(0).getString("detail")))
        }
    }

    /**
     * Each call starts a new server unless url is passed. rasii, rasii2 and fess_title are all
     * written before setup, because the screen reads them when it is built.
     */
    private fun open(rasi: String, mode: String = "दैनिक राशिफल", url: String = StandInServer.start(0)): Main_rasipalan {
        System.setProperty("standin.url", url)
        pref("fess_title", mode); pref("rasii", rasi); pref("rasii2", "कन्या")
        return Robolectric.buildActivity(Main_rasipalan::class.java).setup().visible().get()
    }

    private fun page(f: Fragment): String {
        val web = shadowOf(f.requireView().findViewById<WebView>(R.id.webView))
        // Polls up to 100 times, 100 ms apart, idling the main looper each time, so a page has
        // about 10 s to arrive. fail ends the test if none does.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            web.lastLoadDataWithBaseURL?.let { return it.data }
            Thread.sleep(100)
        }
        fail("no page"); return ""
    }

    private fun shareFirstPage(a: Main_rasipalan): Intent {
        val target = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Send"; applicationInfo = ApplicationInfo() }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), target)
        // One text/plain target is registered first, so the dialog opened from float_bottom on the
        // first tab lists one row, and that row is picked.
        a.fragments[0].requireView().findViewById<View>(R.id.float_bottom)!!.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listViewfeedback)!!
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun dailyShowsTodayAndTomorrowAndShares() {
        val a = open("kanni")
        // Daily mode gives two tabs, each filled from its own reply: today's text in tab 0 and
        // tomorrow's in tab 1.
        assertEquals(2, a.tabLayout!!.tabCount)
        assertTrue(page(a.fragments[0]).contains("कन्या राशि – आज"))
        assertTrue(page(a.fragments[1]).contains("कन्या राशि – कल"))

        val sent = shareFirstPage(a)
        assertEquals("mail.app.Send", sent.component!!.className)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("कन्या राशि का कन्या राशि – आज"))
    }

    @Test
    fun aLateReplyKeepsToItsOwnPage() {
        // monthly replies wait at a gate in front of the stand-in until the daily page is open
        val standIn = StandInServer.start(0)
        // The latch holds any request whose body mentions monthly until the daily page is shown.
        // Other requests go straight through, and each reply is copied back as is.
        val gate = CountDownLatch(1)
        val front = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A cached pool lets the daily request be served while a monthly one is still blocked in
        // await.
        front.executor = Executors.newCachedThreadPool()
        front.createContext("/") { ex ->
            val body = ex.requestBody.readBytes()
            if (String(body).contains("monthly")) gate.await()
            val c = URL(standIn + ex.requestURI).openConnection().apply { doOutput = true }
            c.getOutputStream().use { it.write(body) }
            val reply = c.getInputStream().readBytes()
            ex.sendResponseHeaders(200, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        front.start()
        val url = "http://127.0.0.1:${front.address.port}"
        // The monthly screen is opened first, but its reply is held until after the daily page
        // loads. Each screen must still show its own content.
        val monthly = open("kanni", "मासिक राशिफल", url)
        val daily = open("kanni", url = url)
        assertTrue(page(daily.fragments[0]).contains("कन्या राशि – आज"))
        gate.countDown()
        val c = URL("$standIn/service.example/getrasi.php").openConnection().apply { doOutput = true }
        c.getOutputStream().use { it.write("action=monthly&get_rasi=kanni".toByteArray()) }
        // For monthly mode, the expected text is the detail of the array entry at index 1.
        val thisMonth = JSONArray(c.getInputStream().reader().readText()).getJSONObject(1).getString("detail")
        assertTrue(page(monthly.fragments[0]).contains(thisMonth))
        // Sharing from the daily screen must still give today's text after the late monthly reply.
        assertTrue(shareFirstPage(daily).getStringExtra(Intent.EXTRA_TEXT)!!.contains("कन्या राशि का कन्या राशि – आज"))
        front.stop(0)
    }

    @Test
    fun emptyReplyShowsNoInformation() {
        // Asking for "none" must give a page with no_files7.webp and the no-information text, not
        // an empty WebView.
        val text = page(open("none").fragments[0])
        assertTrue(text.contains("no_files7.webp") && text.contains("कोई जानकारी"))
    }

    @Test
    fun webScreensLoadWhatTheyAreGiven() {
        // Builds the activity with a single extra and returns the shadow of its WebView.
        fun web(cls: Class<out android.app.Activity>, key: String, v: String) = shadowOf(
            Robolectric.buildActivity(cls, Intent(app, cls).putExtra(key, v)).setup().get().findViewById<WebView>(R.id.webView))
        val url = "https://calendar.example/page.php"
        // A message that is an asset file URL or an https URL is loaded as a URL. Other text is
        // loaded as HTML data.
        assertEquals("file:///android_asset/05.html", web(Webview_Activity::class.java, "message", "file:///android_asset/05.html").lastLoadedUrl)
        assertTrue(web(Webview_Activity::class.java, "message", "<b>नमस्ते</b>").lastLoadDataWithBaseURL.data.contains("<b>नमस्ते</b>"))
        assertEquals(url, web(Webview_Activity::class.java, "message", url).lastLoadedUrl)
        // Only title is passed here, and the test requires only that setup does not throw.
        web(Webview_Activity::class.java, "title", "बिना संदेश")
    }
}
