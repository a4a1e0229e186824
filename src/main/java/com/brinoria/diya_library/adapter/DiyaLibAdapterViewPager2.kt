/*
 * Pages a ViewPager2 through a fixed list of fragment instances, one page per list entry.
 */
package com.brinoria.diya_library.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DiyaLibAdapterViewPager2(
    fragmentActivity: FragmentActivity,
    val mFragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return  mFragmentList[position]
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    /**
     * Item ids are the positions, so page 2 always has id 2, whatever fragment sits there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
