/*
 * Exercises MainActivity's startup and home screen under Robolectric, against the server that
 * StandInServer starts, whose URL is published in the "standin.url" property before any test runs.
 * start() builds the activity and polls until the per-version database-copy flag is set, so every
 * test begins with the bundled database in place. The tests cover card and drawer routes, the
 * unread badge, feedback posting, the back-key rating stages, weekly pruning of notifications and
 * the startup network calls. Each is checked through preferences, SQLite, started intents or
 * requests recorded by StandInServer.
 */
package brinoria.horoscope.marriage.vivah.matching

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.compat.ProxyHolder
import app.horoscope.listeners.StartupTask
import brinoria.horoscope.marriage.vivah.matching.activity.*
import com.brinoria.diya_library.activity.DiyaLibLauncherActivity
import com.brinoria.diya_library.activity.DiyaLibMyApplication
import database.DatabaseHelper
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import utils.AppUtils
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        /**
         * The returned URL is stored once for the class, so every test's requests reach the same
         * server and its recorded requests.
         */
        @BeforeClass @JvmStatic fun server() { System.setProperty("standin.url", StandInServer.start(0)) }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Tests both seed and check preference values through this ProxyHolder, using the same keys
     * the activity uses.
     */
    private val prefs = ProxyHolder(5, false)
    /**
     * Several keys below end with this version code, so flags such as DB_MOVE_neww and isvalid are
     * kept separately for each app version.
     */
    private val vc get() = AppUtils.getVersionCode(app)

    @Before fun online() {
        network()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Work finishes asynchronously, so the main looper is drained every 20 ms until cond holds or
     * 15 s pass. The final assert makes a timeout fail the test instead of letting it go on.
     */
    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(cond())
    }

    private fun start(): ActivityController<MainActivity> {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        until { prefs.getInt(app, "DB_MOVE_neww$vc") == 1 }
        return c
    }

    /**
     * Formats today shifted by days, with a two-digit day and an unpadded month by default. For
     * example, day(15) is the date 15 days ahead. Date_AD is compared with the padded dd/MM/yyyy
     * form instead.
     */
    private fun day(days: Int, f: String = "dd/M/yyyy") = SimpleDateFormat(f).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }.time)
    private fun next(a: MainActivity) = shadowOf(a).nextStartedActivity
    private fun back(a: MainActivity) = a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    private fun dialog() = ShadowDialog.getLatestDialog() as Dialog
    /**
     * Drawer entries are found by string tag inside slide_layout and clicked directly, so no
     * drawer opening is needed.
     */
    private fun tap(a: MainActivity, tag: String) = a.findViewById<View>(R.id.slide_layout)!!.findViewWithTag<View>(tag).performClick()

    @Test fun startsThroughTheApplicationWithEightCardsAndCopiesTheDbOncePerVersion() {
        val a = start().get()
        assertTrue(a.application is DiyaLibMyApplication)
        for (id in listOf(R.id.card_one, R.id.card_two, R.id.card_third, R.id.card_four, R.id.card_five, R.id.card_six, R.id.card_seven, R.id.card_eight))
            assertTrue(a.findViewById<View>(id)!!.isShown)
        // The progress dialog shown during the copy must close before the copied database is
        // opened.
        until { !dialog().isShowing }
        val db = File(DatabaseHelper.DB_PATH + "vivah.db")
        SQLiteDatabase.openDatabase(db.path, null, 0).use {
            assertTrue(DatabaseHelper(a).query("select id from rasi_star")!!.count > 0)
            // The marker table shows whether the file was replaced. A second start keeps it
            // because the flag is still 1. After the flag is reset to 0, a third start must copy
            // the database again, so the marker is gone.
            it.execSQL("create table marker(x)")
        }
        start()
        SQLiteDatabase.openDatabase(db.path, null, 0).use { assertEquals(1, it.rawQuery("select * from sqlite_master where name='marker'", null).count) }
        prefs.putInt(app, "DB_MOVE_neww$vc", 0)
        start()
        SQLiteDatabase.openDatabase(db.path, null, 0).use { assertEquals(0, it.rawQuery("select * from sqlite_master where name='marker'", null).count) }
    }

    @Test fun cardsOpenTheirScreens() {
        val a = start().get()
        // card_five, card_six and card_eight all open Main_palan and differ only in the fess_title
        // they store, which titles checks for each.
        val cards = listOf(R.id.card_one to MatchingActivity::class.java, R.id.card_two to SubhaMoogurthaActivity::class.java,
            R.id.card_third to BrideMatchingActivity::class.java, R.id.card_five to Main_palan::class.java, R.id.card_six to Main_palan::class.java,
            R.id.card_seven to Birthday_palan::class.java, R.id.card_eight to Main_palan::class.java, R.id.button1 to Noti_Fragment::class.java,
            R.id.noti_button to Noti_Fragment::class.java, R.id.card_four to DiyaLibLauncherActivity::class.java)
        val titles = mapOf(R.id.card_five to "राशि के बारे में जानकारी", R.id.card_six to "नक्षत्र के बारे में जानकारी", R.id.card_eight to "राशिफल")
        for ((id, cls) in cards) {
            a.findViewById<View>(id)!!.performClick()
            val i = next(a)
            assertEquals(cls.name, i.component!!.className)
            titles[id]?.let { assertEquals(it, prefs.getString(a, "fess_title")) }
            // card_four opens the library launcher and must say it came from "home".
            if (id == R.id.card_four) assertEquals("home", i.getStringExtra("activity_from"))
        }
        // After all the clicks, "title" holds the birth-number heading that Birthday_palan later
        // shows.
        assertEquals("जन्म तिथि के लिए लाभ", prefs.getString(a, "title"))
    }

    @Test fun badgeCountsUnreadNotifications() {
        val c = start()
        val db = c.get().openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)
        val badge = c.get().findViewById<Button>(R.id.noti_button)!!
        assertEquals(View.GONE, badge.visibility)
        db.execSQL("insert into noti_cal(title, isclose) values('read', 1)")
        repeat(4) { db.execSQL("insert into noti_cal(title, isclose) values('new', 0)") }
        // The badge refreshes on resume. One read row (isclose 1) plus four unread rows must show
        // "4". With twelve unread rows the text is capped at "9+".
        c.pause().resume()
        assertEquals(View.VISIBLE to "4", badge.visibility to badge.text.toString())
        repeat(8) { db.execSQL("insert into noti_cal(title, isclose) values('new', 0)") }
        c.pause().resume()
        assertEquals("9+", badge.text.toString())
    }

    @Test fun drawerItems() {
        val a = start().get()
        for ((tag, cls) in listOf("3" to Noti_Fragment::class.java, "15" to Noti_Mark::class.java, "11" to Main_policy::class.java)) {
            tap(a, tag); assertEquals(cls.name, next(a).component!!.className)
        }
        tap(a, "6"); assertTrue(next(a).dataString!!.startsWith("https://play.google.com/store/apps/developer"))
        tap(a, "8"); assertTrue((next(a).getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://bit.ly/2MbRY3S"))
        // Tag "7" opens the rating dialog, and its rate button must open this package's market
        // page.
        tap(a, "7"); dialog().findViewById<View>(R.id.btn_rate)!!.performClick()
        assertEquals("market://details?id=" + a.packageName, next(a).dataString)
        tap(a, "9"); dialog().findViewById<View>(R.id.cancel_txt)!!.performClick()
        // Cancelling the feedback dialog from tag "9" must close it without starting any activity.
        assertFalse(dialog().isShowing); assertNull(next(a))
        val policy = Robolectric.buildActivity(Main_policy::class.java).setup().get()
        // Only the path suffix is compared, since the host part comes from the server URL.
        assertTrue(shadowOf(policy.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl.endsWith("/store-main.example/admin/privacy_policy.php"))
    }

    @Test fun feedbackIsPostedOnceEncoded() {
        val a = start().get()
        tap(a, "9")
        val d = dialog()
        // The message holds "&" and "%", which would break a form body if not encoded. The server
        // must get the exact text back as the feedback field.
        d.findViewById<EditText>(R.id.edt_fck_msg)!!.setText("अच्छा ऐप & 100%")
        d.findViewById<EditText>(R.id.edt_email)!!.setText("a@b.in")
        d.findViewById<View>(R.id.btn_send)!!.performClick()
        val got = { StandInServer.received("feedback.example/apps/appfeedback.php") }
        until { got().isNotEmpty() }
        // The fields of the last recorded request are read by name: type, feedback, email, and
        // vcode, which is the version code as text.
        assertEquals(listOf("Vivah_Matching", "अच्छा ऐप & 100%", "a@b.in", "$vc"), listOf("type", "feedback", "email", "vcode").map { got().last()[it] })
    }

    @Test fun backKeyAndRatingStages() {
        val a = start().get()
        // The first back press only shows the exit toast.
        back(a)
        assertEquals("Press one more time to exit", ShadowToast.getTextOfLatestToast())
        // The second press shows the rating dialog, sets rate_show to 1 and schedules the next
        // prompt 15 days ahead.
        back(a)
        assertEquals(1 to day(15), prefs.getInt(a, "rate_show") to prefs.getString(a, "rate_date"))
        assertNotNull(dialog().findViewById<View>(R.id.rating_title)!!)
        // When rate_date is set to today, the next press is due and moves to stage 2 with a date
        // 30 days ahead.
        prefs.putString(a, "rate_date", day(0))
        back(a)
        assertEquals(2 to day(30), prefs.getInt(a, "rate_show") to prefs.getString(a, "rate_date"))
        // With rate_date three days ahead, no prompt is due. The activity finishes only after
        // about 1.6 s of looper time, not at once.
        prefs.putString(a, "rate_date", day(3))
        back(a)
        assertFalse(a.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertTrue(a.isFinishing)
    }

    @Test fun weeklyPruneKeepsNewest150() {
        val c = start()
        val db = c.get().openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)
        repeat(160) { db.execSQL("insert into noti_cal(title, isclose) values(?, 0)", arrayOf("n$it")) }
        // 160 rows titled n0 to n159 are inserted. Destroying the activity keeps the 150 newest,
        // so the oldest kept is n10, and sets the next prune seven days ahead in clr_chace.
        c.destroy()
        assertEquals(150 to "n10", db.rawQuery("select title from noti_cal order by id", null).use { it.moveToFirst(); it.count to it.getString(0) })
        assertEquals(day(7), prefs.getString(app, "clr_chace"))
        // These five rows survive a second start and destroy because the prune date has not come
        // yet, which leaves 155.
        repeat(5) { db.execSQL("insert into noti_cal(title, isclose) values('x', 0)") }
        start().destroy()
        assertEquals(155, db.rawQuery("select id from noti_cal", null).use { it.count })
    }

    @Test fun startupRegistersTokenReportsReferrerAndFetchesConfig() {
        // The token is seeded before start so that registration posts it. isvalid and the "FCM :
        // 1" label show that the reply was applied.
        prefs.putString(app, "token", "tok-1")
        val a = start().get()
        until { prefs.getInt(a, "isvalid$vc") == 1 }
        until { a.findViewById<TextView>(R.id.isFcmValid)!!.text == "FCM : 1" }
        assertEquals("tok-1", StandInServer.received("gcmstores/register.php").last()["token"])
        assertEquals(day(0, "dd/MM/yyyy"), prefs.getString(a, "Date_AD"))
        // A StartupTask started directly with referrer fields set must post both values; the test
        // waits until one recorded request carries them together.
        a.referrerSource = "google"; a.referrerMedium = "cpc"
        StartupTask(a, Handler(Looper.getMainLooper()), 1).start()
        until { StandInServer.received("appmaker.example/apps/referrer.php").any { it["ref"] == "google" && it["mm"] == "cpc" } }
    }
}
