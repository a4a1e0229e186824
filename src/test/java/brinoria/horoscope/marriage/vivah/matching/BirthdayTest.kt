/*
 * Drives the birth-number flow end to end under Robolectric. A title is seeded in the "pref"
 * preferences and shown by Birthday_palan. Tapping a number stores it and starts Birthday_Content,
 * whose WebView page and share dialog are then checked. The intent captured from the first
 * activity is handed to the second, so both screens run in app order and share state through
 * SharedPreferences.
 */
package brinoria.horoscope.marriage.vivah.matching

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import brinoria.horoscope.marriage.vivah.matching.activity.Birthday_Content
import brinoria.horoscope.marriage.vivah.matching.activity.Birthday_palan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BirthdayTest {
    @Test
    fun birthNumberShowsItsTextAndSharesIt() {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the title is already stored when the activity is set
        // up and the header is read.
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("title", "जन्म तिथि के लिए लाभ").commit()
        val p = Robolectric.buildActivity(Birthday_palan::class.java).setup().get()
        assertEquals("जन्म तिथि के लिए लाभ", p.findViewById<TextView>(R.id.title)!!.text.toString())
        // Tapping nameing_3 stores "3" under birth_num and starts the content screen; that intent
        // is kept so the next screen opens exactly as the app would open it.
        p.findViewById<View>(R.id.nameing_3)!!.performClick()
        val next = shadowOf(p).nextStartedActivity
        assertEquals("3", app.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("birth_num", ""))

        // One ACTION_SEND text/plain target is registered, so the share dialog's list must hold
        // exactly one row. Its package name is what the sent intent is checked against.
        val target = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.chat"; name = "Send" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), target)
        val c = Robolectric.buildActivity(Birthday_Content::class.java, next).setup().get()
        val html = shadowOf(c.findViewById<WebView>(R.id.webView)!!).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("मूलांक 3"))
        c.findViewById<TextView>(R.id.share_bus_details)!!.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listViewfeedback)!!
        assertEquals(1, list.adapter.count)
        // performItemClick needs a row view, so row 0 is built from the adapter. The chosen target
        // must receive text containing the same "मूलांक 3" shown in the page.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val sent = shadowOf(c).nextStartedActivity
        assertEquals("com.example.chat", sent.component!!.packageName)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("मूलांक 3"))
    }
}
