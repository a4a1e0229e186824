package app.horoscope.listeners

import android.os.Bundle
import android.view.Gravity
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import java.util.Calendar

import app.click.MoogurthamListFragment
import androidx.appcompat.app.AppCompatActivity
import matching.adapter.SubhaMoogurthaPagerAdapter
import brinoria.horoscope.marriage.vivah.matching.activity.ST_Activity
import brinoria.horoscope.marriage.vivah.matching.activity.SubhaMoogurthaActivity
import tabs.MediatorAdapterObserver
import tabs.PagerTabSelectedListener
import tabs.TabMediator
import tabs.TabPageChangeCallback

/**
 * UI thread orchestration. Two jobs:
 *   - mode 0 [SubhaMoogurthaActivity]: builds one MoogurthamListFragment per
 *     month, wires the pager, attaches a [TabMediator].
 *   - mode 1 [ST_Activity]: shows a "Try again..." toast.
 */
class ViewSetupRunnable(
    val target: AppCompatActivity,
    val mode: Int
) : Runnable {

    override fun run() {
        if (mode == 0) {
            val activity = target as SubhaMoogurthaActivity
            activity.backHandler!!.dismiss()
            // Cleared first so a rerun rebuilds the twelve pages instead of appending a second
            // set.
            activity.tempList.clear()
            activity.tempItems.clear()
            val cal = Calendar.getInstance()
            // Opens on the current month only when the spinner shows this year, otherwise on page
            // 0. Calendar.MONTH is zero-based, so March gives page 2, whose argument is "3".
            val selectedMonth =
                if (activity.yearSpinner!!.selectedItem.toString() == "" + cal.get(Calendar.YEAR))
                    cal.get(Calendar.MONTH) else 0
            for (j in activity.monthNames.indices) {
                // Fragment arguments are one-based: index 0 gets "1", index 11 gets "12".
                val i = j + 1
                val s = "$i"
                val bundle = Bundle()
                val fragment: androidx.fragment.app.Fragment = MoogurthamListFragment()
                bundle.putString("month", s)
                fragment.arguments = bundle
                activity.tempList.add(fragment)
                activity.tempItems.add(activity.monthNames[j])
            }
            activity.unusedHelper = SubhaMoogurthaPagerAdapter(activity, activity.tempList)
            activity.viewPager!!.adapter = activity.unusedHelper
            // ViewPager2 keeps two pages on each side of the current one alive.
            activity.viewPager!!.offscreenPageLimit = 2
            activity.tabLayout!!.m(selectedMonth, 0f, true, true, true)
            activity.viewPager!!.b(selectedMonth, false)
            activity.unusedHelper!!.notifyDataSetChanged()
            val tabLayout = activity.tabLayout!!
            val viewPager = activity.viewPager!!
            val tabLifecycle = TabConfigStrategy(activity)
            val tabMediator = TabMediator(tabLayout, viewPager, tabLifecycle)
            // Must follow setting the pager's adapter, because tabLayoutMediator throws when it
            // finds none.
            tabLayoutMediator(tabMediator, tabLayout, viewPager)
        } else {
            val activity = target as ST_Activity
            val toast = Toast.makeText(activity, "Try again...", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * Attaches [tabMediator]: links the tabs and the pager both ways, observes
     * the pager's adapter and fills the tabs.
     */
    private fun tabLayoutMediator(tabMediator: TabMediator, tabLayout: TabLayout, viewPager: ViewPager2) {
        // A mediator attaches once; a second call throws before anything is registered.
        if (tabMediator.attached) {
            throw IllegalStateException("TabLayoutMediator is already attached")
        }
        // Checked before attached is set, so a missing adapter leaves the mediator unattached.
        tabMediator.adapter = viewPager.adapter
        if (tabMediator.adapter == null) {
            throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
        }
        tabMediator.attached = true
        val pageCallback = TabPageChangeCallback(tabLayout)
        val pageCallbacks = viewPager.s.b as ArrayList<Any>
        pageCallbacks.add(pageCallback)
        tabLayout.a(PagerTabSelectedListener(viewPager, true))
        val observer = MediatorAdapterObserver(tabMediator, 0)
        val pagerAdapter = tabMediator.adapter as RecyclerView.Adapter<*>
        pagerAdapter.registerAdapterDataObserver(observer)
        tabMediator.populateTabs()
        // Runs after populateTabs so the tab for the pager's current page exists when selected.
        tabLayout.m(viewPager.currentItem, 0f, true, true, true)
    }
}
