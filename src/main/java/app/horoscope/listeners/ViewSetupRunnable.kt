package app.horoscope.listeners

import android.os.Bundle
import android.view.Gravity
import android.widget.Toast

import com.google.android.material.tabs.TabLayoutMediator

import java.util.Calendar

import app.click.MoogurthamListFragment
import androidx.appcompat.app.AppCompatActivity
import matching.adapter.SubhaMoogurthaPagerAdapter
import brinoria.horoscope.marriage.vivah.matching.activity.ST_Activity
import brinoria.horoscope.marriage.vivah.matching.activity.SubhaMoogurthaActivity

/**
 * UI thread orchestration. Two jobs:
 *   - mode 0 [SubhaMoogurthaActivity]: builds one MoogurthamListFragment per
 *     month, wires the pager, attaches a [TabLayoutMediator].
 *   - mode 1 [ST_Activity]: shows a "Try again..." toast.
 */
class ViewSetupRunnable(
    val target: AppCompatActivity,
    val mode: Int
) : Runnable {

    override fun run() {
        if (mode == 0) {
            val activity = target as SubhaMoogurthaActivity
            activity.progressDialog!!.dismiss()
            // Cleared first so a rerun rebuilds the twelve pages instead of appending a second
            // set.
            activity.monthPages.clear()
            val cal = Calendar.getInstance()
            // Opens on the current month only when the spinner shows this year, otherwise on page
            // 0. Calendar.MONTH is zero-based, so March gives page 2, whose argument is "03".
            val selectedMonth =
                if (activity.yearSpinner!!.selectedItem.toString() == "" + cal.get(Calendar.YEAR))
                    cal.get(Calendar.MONTH) else 0
            for (j in activity.monthNames.indices) {
                // Fragment arguments are one-based and two-digit like the dd/MM/yyyy dates: index 0
                // gets "01", index 11 gets "12".
                val s = (j + 1).toString().padStart(2, '0')
                val bundle = Bundle()
                val fragment: androidx.fragment.app.Fragment = MoogurthamListFragment()
                bundle.putString("month", s)
                fragment.arguments = bundle
                activity.monthPages.add(fragment)
            }
            activity.adapter = SubhaMoogurthaPagerAdapter(activity, activity.monthPages)
            activity.viewPager!!.adapter = activity.adapter
            // ViewPager2 keeps two pages on each side of the current one alive.
            activity.viewPager!!.offscreenPageLimit = 2
            // A new year re-attaches the tabs to the new adapter.
            activity.mediator?.detach()
            activity.mediator = TabLayoutMediator(activity.tabLayout!!, activity.viewPager!!) { tab, position -> tab.text = activity.monthNames[position] }
            activity.mediator!!.attach()
            activity.viewPager!!.setCurrentItem(selectedMonth, false)
        } else {
            val activity = target as ST_Activity
            val toast = Toast.makeText(activity, "Try again...", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

}
