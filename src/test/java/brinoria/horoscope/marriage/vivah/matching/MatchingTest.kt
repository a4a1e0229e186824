/*
 * Walks the star-matching flow. MatchingActivity takes bride and groom stars from two spinners and
 * will not go on until both are chosen. It then stores the pair and names in the "pref"
 * preferences and starts porutham_view, which shows an eight-row koota table, a total and a share
 * action. The captured intent is handed to the second screen, so the table is built from the
 * stored selection.
 */
package brinoria.horoscope.marriage.vivah.matching

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import brinoria.horoscope.marriage.vivah.matching.activity.MatchingActivity
import brinoria.horoscope.marriage.vivah.matching.activity.porutham_view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MatchingTest {
    private fun pref(k: String) = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(k, "")

    @Test
    fun twoStarsOpenTheirKootaTable() {
        val a = Robolectric.buildActivity(MatchingActivity::class.java).setup().get()
        val bride = a.findViewById<Spinner>(R.id.firstSpinner)!!
        val groom = a.findViewById<Spinner>(R.id.secondSpinner)!!
        // The groom spinner is left at position 0, which counts as no choice, so a match with only
        // the bride set shows a toast and starts nothing.
        assertEquals(37, bride.adapter.count)
        val match = a.findViewById<TextView>(R.id.matchButton)!!
        bride.setSelection(2)
        match.performClick()
        assertEquals("दूल्हे का नक्षत्र चुनें", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)

        groom.setSelection(27)
        a.findViewById<EditText>(R.id.secondInput)!!.setText("सीता")
        match.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(porutham_view::class.java.name, next.component!!.className)
        // The porutham key is the bride position, a dot, then the groom position, so 2 and 27 give
        // "2.27". The groom name was left empty and is stored as "-".
        assertEquals("2.27", pref("porutham"))
        assertEquals("सीता", pref("ladi_name"))
        assertEquals("-", pref("gen_name"))
        assertEquals("भरणी", pref("ladi_star"))
        assertEquals("उत्तराषा\u095dा", pref("gen_star"))

        // visible() lays out the RecyclerView so its view holders exist when rows are read by
        // adapter position.
        val v = Robolectric.buildActivity(porutham_view::class.java, next).setup().visible().get()
        val rows = v.findViewById<RecyclerView>(R.id.porutham_list)!!
        assertEquals(8, rows.adapter!!.itemCount)
        // Row 7 is the last of the eight and reads 8/8; the total line must read 27 of 36 for this
        // pair.
        assertEquals("8/8", rows.findViewHolderForAdapterPosition(7)!!.itemView.findViewById<TextView>(R.id.porutham_text)!!.text.toString())
        assertEquals("कुल गुण: 27/36", v.findViewById<TextView>(R.id.total_score)!!.text.toString())
        assertEquals("सीता", v.findViewById<TextView>(R.id.bride_name)!!.text.toString())

        v.findViewById<TextView>(R.id.share_button)!!.performClick()
        // Sharing finishes asynchronously, so the looper is idled every 50 ms for up to 5 s until
        // a chooser intent appears. Its wrapped intent must carry a JPEG stream named
        // Image-VIVAH.jpg.
        val deadline = System.currentTimeMillis() + 5000
        var share: Intent? = null
        while (share == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); share = shadowOf(v).nextStartedActivity
        }
        val sent = share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", sent.type)
        assertTrue(sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("Image-VIVAH.jpg"))
    }
}
