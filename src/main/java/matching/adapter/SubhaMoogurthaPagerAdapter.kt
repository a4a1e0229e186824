/*
 * Supplies ready-made Fragment pages to a ViewPager2, one per element of fragmentList, in list
 * order; every element must be a Fragment or createFragment throws ClassCastException.
 */
package matching.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

import brinoria.horoscope.marriage.vivah.matching.activity.SubhaMoogurthaActivity

class SubhaMoogurthaPagerAdapter(mContext: SubhaMoogurthaActivity, val fragmentList: ArrayList<*>) : FragmentStateAdapter(mContext) {
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position] as Fragment
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
