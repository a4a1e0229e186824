/*
 * Covers the notification path from MyFirebaseMessagingService through storage to the screens that
 * list, search, save and show messages. receive() passes a data message to the service and returns
 * the newest id in noti_cal of "myDB", the table the list screens read. Saved items live in
 * notify_saved of "myDB1". Tests seed rows this way and open Noti_Fragment, Noti_Search, Noti_Mark
 * or the ST_Activity viewers with intents captured from the screen before. They then check
 * database values, posted notifications and started intents. The deeplink tests check that
 * Inapp_Deeplink_fordiya opens a store category online and closes when offline.
 */
package brinoria.horoscope.marriage.vivah.matching

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import app.ui.TextBadgeDrawable
import brinoria.horoscope.marriage.vivah.matching.activity.*
import brinoria.horoscope.marriage.vivah.matching.notification.MyFirebaseMessagingService
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use builds and creates a new service instance.
     */
    private val service get() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    /**
     * Opens the named database and returns the first column of the first row as text, such as a
     * max id, a count or a group_concat result.
     */
    private fun q(db: String, sql: String) = app.openOrCreateDatabase(db, Context.MODE_PRIVATE, null).rawQuery(sql, null).use { it.moveToFirst(); it.getString(0) }
    /**
     * Reads what was posted to the NotificationManager; this is empty when posting is turned off.
     */
    private fun shown() = shadowOf(app.getSystemService(NotificationManager::class.java)!!).allNotifications
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * bm becomes the stored heading. ntype picks the viewer: the default "bp" opens ST_Activity
     * and "bt" opens ST_Activity1. image is left empty.
     */
    private fun receive(bm: String, ntype: String = "bp", msg: String = "<b>आज का संदेश</b>"): Int {
        service.onMessageReceived(RemoteMessage.Builder("app").addData("title", "सूचना").addData("message", msg)
            .addData("bm", bm).addData("ntype", ntype).addData("image", "").build())
        // The new row is taken to have the largest id, so max(id) identifies the message just
        // received.
        return q("myDB", "select max(id) from noti_cal").toInt()
    }

    private fun <T : View> android.app.Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> android.app.Dialog.v(id: Int): T = findViewById<T>(id)!!
    private fun row(list: ListView, i: Int) = list.adapter.getView(i, null, list)
    private fun st(title: String, msg: String, id: Int = 0) = Robolectric.buildActivity(ST_Activity::class.java,
        Intent(app, ST_Activity::class.java).putExtra("title", title).putExtra("message", msg).putExtra("idd", id)).setup().get()

    @Test
    fun messageIsStoredAndShown() {
        // onNewToken must store the token in "pref" under "token", the key that startup
        // registration reads.
        service.onNewToken("tok-1")
        assertEquals("tok-1", app.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("token", ""))
        val id = receive("शुभ मुहूर्त")
        assertEquals("0", q("myDB", "select isclose from noti_cal where id=$id"))
        // The content intent must open ST_Activity with the row id in "idd", which links the
        // viewer to its stored row.
        val open = shadowOf(shown().single().contentIntent).savedIntents.last()
        assertEquals(ST_Activity::class.java.name, open.component!!.className)
        assertEquals(id, open.getIntExtra("idd", 0))
        receive("पाठ", "bt")
        assertEquals(2, shown().size)
        assertTrue(shown().any { shadowOf(it.contentIntent).savedIntents.last().component!!.className == ST_Activity1::class.java.name })
    }

    @Test
    fun notificationsOffStoresButDoesNotShow() {
        // With notiS_onoff false, the message is still saved in noti_cal but nothing is posted.
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putBoolean("notiS_onoff", false).commit()
        receive("चुप")
        assertEquals("चुप", q("myDB", "select bm from noti_cal"))
        assertEquals(0, shown().size)
    }

    @Test
    fun listShowsNewestFirstAndTapOpensAndMarksRead() {
        receive("पहला")
        val id = receive("दूसरा")
        val a = Robolectric.buildActivity(Noti_Fragment::class.java).setup().get()
        val list = a.v<ListView>(R.id.list)
        // Two messages give two rows, and the later one must be row 0.
        assertEquals(2, list.adapter.count)
        val r = row(list, 0)
        assertEquals("दूसरा", r.v<TextView>(R.id.heading).text)
        // Unread rows use the #B2DFDB background. The badge is given 40 by 40 bounds and drawn
        // before its text "1" and text size 20 are read.
        assertEquals(Color.parseColor("#B2DFDB"), (r.background as ColorDrawable).color)
        val badge = r.v<ImageView>(R.id.icon).drawable as TextBadgeDrawable
        badge.setBounds(0, 0, 40, 40)
        badge.draw(Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)))
        assertEquals("1" to 20f, badge.text to badge.paint.textSize)
        // Tapping a row opens it with its title and sets isclose to 1 for that row.
        r.performClick()
        val open = shadowOf(a).nextStartedActivity
        assertEquals("दूसरा", open.getStringExtra("title"))
        assertEquals("1", q("myDB", "select isclose from noti_cal where id=$id"))
        val s = Robolectric.buildActivity(ST_Activity::class.java, open).setup().get()
        assertEquals("दूसरा", s.v<TextView>(R.id.text_title).text)
        val page = shadowOf(s.v<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data
        // The viewer page must embed the stored HTML as it is and refer to the Devlys_010.ttf
        // font.
        assertTrue(page.contains("<b>आज का संदेश</b>") && page.contains("Devlys_010.ttf"))
    }

    @Test
    fun longPressSelectsAndDeleteRemoves() {
        receive("रखें")
        receive("हटाएं")
        val a = Robolectric.buildActivity(Noti_Fragment::class.java).setup().visible().get()
        // The menu is read from the activity, so the activity is shown and pending looper work is
        // run first.
        idle()
        val list = a.v<ListView>(R.id.list)
        // Long-pressing the newest row selects it and shows the delete item. Confirming with
        // buyyes removes only that row and leaves "रखें".
        row(list, 0).performLongClick()
        assertTrue(a.menu!!.findItem(R.id.delete).isVisible)
        a.onOptionsItemSelected(a.menu!!.findItem(R.id.delete))
        ShadowDialog.getLatestDialog().v<View>(R.id.buyyes).performClick()
        assertEquals("रखें", q("myDB", "select group_concat(bm) from noti_cal"))
        assertEquals(1, list.adapter.count)
    }

    @Test
    fun searchFindsAndLongPressDeletes() {
        receive("शुभ मुहूर्त")
        receive("राशिफल")
        val f = Robolectric.buildActivity(Noti_Fragment::class.java).setup().visible().get()
        idle()
        // The search item starts Noti_Search, and that intent is passed on to build the search
        // screen.
        f.onOptionsItemSelected(f.menu!!.findItem(R.id.search))
        val s = Robolectric.buildActivity(Noti_Search::class.java, shadowOf(f).nextStartedActivity).setup().get()
        // Filtering follows the text as it changes, and "मुहूर्त" matches only one heading.
        // Long-press and ok then delete it, so no hits are left and empty_view shows.
        s.v<EditText>(R.id.searchEditView).setText("मुहूर्त")
        val list = s.v<ListView>(R.id.listView)
        assertEquals(1, list.adapter.count)
        val r = row(list, 0)
        assertEquals("शुभ मुहूर्त", r.v<TextView>(R.id.heading).text)
        r.performLongClick()
        ShadowDialog.getLatestDialog().v<View>(R.id.ok).performClick()
        assertEquals("राशिफल", q("myDB", "select group_concat(bm) from noti_cal"))
        assertEquals(View.VISIBLE, s.v<View>(R.id.empty_view).visibility)
    }

    @Test
    fun clearingTheSearchEmptiesTheListAndHidesTheEmptyView() {
        receive("शुभ मुहूर्त")
        val s = Robolectric.buildActivity(Noti_Search::class.java).setup().get()
        val input = s.v<EditText>(R.id.searchEditView)
        input.setText("मुहूर्त")
        // Clearing the input empties the list instead of showing all rows.
        input.setText("")
        assertEquals(0, s.v<ListView>(R.id.listView).adapter.count)
        input.setText("कुछ नहीं")
        // Clearing after a search with no hits must hide empty_view again and show the list.
        input.setText("")
        assertEquals(View.GONE, s.v<View>(R.id.empty_view).visibility)
        assertEquals(View.VISIBLE, s.v<View>(R.id.listView).visibility)
    }

    @Test
    fun copyAndShareTheMessage() {
        val s = st("शीर्षक", "<p>संदेश का पाठ</p>")
        // fab1 puts text on the clipboard that holds both the title and the message text.
        s.v<View>(R.id.fab1).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip.contains("शीर्षक") && clip.contains("संदेश का पाठ"))
        // One ACTION_SEND target is registered with an ApplicationInfo, so the share dialog's list
        // has a row 0. Choosing it must send the message text to mail.app.Send.
        val target = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Send"; applicationInfo = ApplicationInfo() }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), target)
        s.v<View>(R.id.fab2).performClick()
        val list = ShadowDialog.getLatestDialog().v<ListView>(R.id.match_rasi_listView)
        list.performItemClick(row(list, 0), 0, 0)
        val sent = shadowOf(s).nextStartedActivity
        assertEquals("mail.app.Send", sent.component!!.className)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("संदेश का पाठ"))
    }

    @Test
    fun savedItemsListOpenSearchAndUnsave() {
        // fab3 in ST_Activity saves the message. Noti_Mark must list it, and Noti_Search1 must
        // find it from the partial text "सहे".
        st("सहेजें", "रखा गया संदेश").v<View>(R.id.fab3).performClick()
        val mark = Robolectric.buildActivity(Noti_Mark::class.java).setup().get()
        val list = mark.v<ListView>(R.id.list)
        assertEquals("सहेजें", row(list, 0).v<TextView>(R.id.heading).text)
        val s1 = Robolectric.buildActivity(Noti_Search1::class.java).setup().get()
        s1.v<EditText>(R.id.searchEditView).setText("सहे")
        assertEquals(1, s1.v<ListView>(R.id.listView).adapter.count)
        row(list, 0).performClick()
        // Opening a saved row uses startActivityForResult. fab3 in that viewer unsaves the
        // message, and passing its result back to Noti_Mark must empty notify_saved and show
        // empty_view.
        val req = shadowOf(mark).nextStartedActivityForResult
        val s = Robolectric.buildActivity(ST_Activity::class.java, req.intent).setup().get()
        s.v<View>(R.id.fab3).performClick()
        shadowOf(mark).receiveResult(req.intent, shadowOf(s).resultCode, shadowOf(s).resultIntent)
        assertEquals("0", q("myDB1", "select count(*) from notify_saved"))
        assertEquals(View.VISIBLE, mark.v<View>(R.id.empty_view).visibility)
    }

    @Test
    fun simpleViewerClosesToHomeWhenOpenedFromANotification() {
        // With Noti_Add set to 1, the close button must start MainActivity.
        val a = Robolectric.buildActivity(ST_Activity1::class.java, Intent(app, ST_Activity1::class.java)
            .putExtra("title", "पाठ").putExtra("message", "छोटा").putExtra("Noti_add", 1)).setup().get()
        assertTrue(shadowOf(a.v<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data.contains("छोटा"))
        a.v<View>(R.id.cancel_dailog).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun deeplinkOpensTheStoreCategory() {
        network()
        val a = Robolectric.buildActivity(Inapp_Deeplink_fordiya::class.java, Intent(app, Inapp_Deeplink_fordiya::class.java)
            .putExtra("urllink", "https://storefront.example/lamps?catid=12")).setup().get()
        val open = shadowOf(a).nextStartedActivity
        assertEquals(DiyaLibCategoryProductListNew::class.java.name, open.component!!.className)
        assertEquals("12", open.getStringExtra("category_id"))
    }

    @Test
    fun deeplinkOfflineShowsToastAndCloses() {
        // With network(false), the deeplink screen must show the connect-to-internet toast and
        // finish at once.
        network(false)
        val a = Robolectric.buildActivity(Inapp_Deeplink_fordiya::class.java, Intent(app, Inapp_Deeplink_fordiya::class.java)
            .putExtra("urllink", "https://storefront.example/lamps?catid=12")).setup().get()
        assertEquals("कृपया अंतरजाल से जोड़ना करें", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
    }
}
