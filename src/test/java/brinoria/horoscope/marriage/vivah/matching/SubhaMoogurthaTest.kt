/*
 * Drives SubhaMoogurthaActivity through its year spinner, its month tabs and its
 * MoogurthamListFragment pages. Choosing a year and idling the main looper rebuilds twelve month
 * tabs. The fragments already created for the first pages are then read back by year and month to
 * check their date counts, the dialog that a tapped row opens, and a month in the other year that
 * lists nothing.
 */
package brinoria.horoscope.marriage.vivah.matching

import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import app.click.MoogurthamListFragment
import brinoria.horoscope.marriage.vivah.matching.activity.SubhaMoogurthaActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SubhaMoogurthaTest {
    @Test
    fun yearShowsTwelveMonthsAndEveryMonthListsItsDates() {
        val a = Robolectric.buildActivity(SubhaMoogurthaActivity::class.java).setup().visible().get()
        val years = a.findViewById<Spinner>(R.id.yearSpinner)!!
        // The spinner must offer exactly these two years, in this order, read from its adapter as
        // strings.
        assertEquals(listOf("2026", "2027"), (0 until years.adapter.count).map { years.adapter.getItem(it).toString() })
        years.setSelection(1)
        // The selection callback is posted rather than run at once, so the looper is idled before
        // the tabs and pages for 2027 are read.
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = a.findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(12, tabs.tabCount)
        // Tab titles are Hindi month names, and the first tab is January.
        assertEquals("जनवरी", tabs.getTabAt(0)!!.text)
        // January to March are the pages around the first one; "01".."03" must match the dd/MM/yyyy dates
        val pages = a.supportFragmentManager.fragments.filterIsInstance<MoogurthamListFragment>().filter { it.year == "2027" }.associateBy { it.month }
        // Date counts for January, February and March 2027, in that order; a page that was never
        // created fails at the !!.
        assertEquals(listOf(8, 7, 5), listOf("01", "02", "03").map { pages[it]!!.items!!.size })
        val list = pages["01"]!!.listView!!
        // Clicks the second row, position 1, of the January list, which must open a detail dialog.
        list.performItemClick(null, 1, 1)
        val d = ShadowDialog.getLatestDialog()
        assertEquals("जनवरी", d.findViewById<TextView>(R.id.month_txt)!!.text.toString())
        // The dialog's thithi text must equal the thithi of the same item, index 1, that was
        // tapped.
        assertEquals(pages["01"]!!.items!![1].thithi, d.findViewById<TextView>(R.id.thithi_txt)!!.text.toString())
        // chaturmas: August 2026 lists no wedding dates
        years.setSelection(0); shadowOf(Looper.getMainLooper()).idle(); tabs.getTabAt(7)!!.select(); shadowOf(Looper.getMainLooper()).idle()
        // Tab index 7 is the eighth month; single fails unless exactly one fragment exists for
        // 2026 and "08", so selecting that tab must have created it.
        assertEquals(0, a.supportFragmentManager.fragments.filterIsInstance<MoogurthamListFragment>().single { it.year == "2026" && it.month == "08" }.items!!.size)
    }
}
