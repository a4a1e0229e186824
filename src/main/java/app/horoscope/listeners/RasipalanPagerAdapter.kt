/*
 * Serves pages straight from the activity's fragments and titles lists, indexed by position on
 * every call. The page count comes from fragments alone, so titles needs at least as many entries,
 * or getPageTitle throws for the extra pages.
 */
package app.horoscope.listeners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import brinoria.horoscope.marriage.vivah.matching.activity.Main_rasipalan

/**
 * Pager adapter over activity.fragments; only the current page is resumed.
 */
class RasipalanPagerAdapter(
    private val activity: Main_rasipalan,
    fragmentManager: FragmentManager?
) : FragmentPagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return activity.fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return activity.titles[position]
    }

    override fun getCount(): Int {
        return activity.fragments.size
    }
}
