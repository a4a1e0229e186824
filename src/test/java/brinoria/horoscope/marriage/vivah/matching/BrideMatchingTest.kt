/*
 * Checks the partner-list flow. BrideMatchingActivity takes a gender choice and a spinner position
 * and starts BridePoruthamView with a "gender" extra. That screen lists matches best-first. The
 * partners helper runs the first screen and feeds its captured intent to the second, so each test
 * starts from the list. The groom test then follows a row click into porutham_view and reads the
 * star names left in the "pref" preferences.
 */
package brinoria.horoscope.marriage.vivah.matching

import android.content.Context
import android.widget.ListView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import brinoria.horoscope.marriage.vivah.matching.activity.BrideMatchingActivity
import brinoria.horoscope.marriage.vivah.matching.activity.BridePoruthamView
import brinoria.horoscope.marriage.vivah.matching.activity.porutham_view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrideMatchingTest {
    private fun pref(k: String) = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(k, "")

    /**
     * Bride is the default choice, with "gender" 1; clicking the groom radio button must change
     * the extra to 2 before the list screen is built from it.
     */
    private fun partners(groom: Boolean, pos: Int): BridePoruthamView {
        val a = Robolectric.buildActivity(BrideMatchingActivity::class.java).setup().get()
        if (groom) a.findViewById<RadioButton>(R.id.groomRadioButton)!!.performClick()
        a.findViewById<Spinner>(R.id.spinne_rasi)!!.setSelection(pos)
        a.findViewById<TextView>(R.id.matching_go)!!.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(if (groom) 2 else 1, next.getIntExtra("gender", 0))
        // visible() shows the activity's window before the list and its rows are inspected.
        return Robolectric.buildActivity(BridePoruthamView::class.java, next).setup().visible().get()
    }

    @Test
    fun partnersScoring18OrMoreBestFirst() {
        val v = partners(false, 5)
        assertEquals(27, v.matches.size)
        assertEquals("5.6", v.matches[0].nid)
        val list = v.findViewById<ListView>(R.id.listView)!!
        // mark has the form "score/total", so "35/36" parses to 35.0. Every score must be at least
        // 18, and the list must already be in descending order.
        val scores = v.matches.map { it.mark.substringBefore("/").toFloat() }
        assertTrue(scores.all { it >= 18 })
        assertEquals(scores.sortedDescending(), scores)
        assertEquals(v.matches.size, list.adapter.count)
        // The first adapter row must show the same mark as the first entry of matches, which ties
        // the list to the sorted data.
        assertEquals(v.matches[0].mark, list.adapter.getView(0, null, list).findViewById<TextView>(R.id.s_con)!!.text.toString())
    }

    @Test
    fun groomPathStoresBrideAndGroomInOrder() {
        val v = partners(true, 5)
        assertEquals("35/36", v.matches[0].mark)
        assertEquals("6.5", v.matches[0].nid)
        val list = v.findViewById<ListView>(R.id.listView)!!
        // For the groom search at position 5, the top row is "6.5". Clicking it stores that key,
        // with the bride star first under ladi_star and the groom star under gen_star, and passes
        // "matching" 2.
        list.performItemClick(null, 0, 0)
        val next = shadowOf(v).nextStartedActivity
        assertEquals(porutham_view::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("matching", 0))
        assertEquals("6.5", pref("porutham"))
        assertEquals("मृगशिरा", pref("ladi_star"))
        assertEquals("रोहिणी", pref("gen_star"))
    }
}
