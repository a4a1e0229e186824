package app.horoscope.listeners

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.i0_2
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import brinoria.horoscope.marriage.vivah.matching.activity.Main_rasipalan

/**
 * Pager adapter over activity.fragments. Each update pass batches its fragment changes into one
 * pending transaction, which finishUpdate commits.
 */
class RasipalanPagerAdapter(
    private val activity: Main_rasipalan,
    fragmentManager: FragmentManager?
) : PagerAdapter() {

    companion object {
        const val BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1
    }

    /**
     * Throws at construction if no FragmentManager is passed.
     */
    private val fragmentManager: FragmentManager = fragmentManager!!
    private var currentTransaction: BackStackRecord? = null
    private var finishing = false
    private var currentPrimaryItem: Fragment? = null
    private val behavior = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT

    override fun startUpdate(container: ViewGroup) {
        // Fragment tags are built from the container id, so without an id the existing fragments
        // could not be found again.
        if (container.id == View.NO_ID) {
            throw IllegalStateException("ViewPager with adapter $this requires a view id")
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (currentTransaction == null) {
            currentTransaction = BackStackRecord(fragmentManager)
        }

        // The tag has the form android:switcher:<viewId>:<position>; for example, container 2131
        // at position 3 gives android:switcher:2131:3. A fragment already holding this tag is
        // reused instead of taking a new one from the list.
        val name = makeFragmentName(container.id, position.toLong())
        // First look for an existing fragment with this tag.
        var fragment = fragmentManager.C(name)
        if (fragment != null) {
            currentTransaction!!.b(i0_2(fragment, 7))
        } else {
            // position must be a valid index into activity.fragments.
            fragment = activity.fragments[position]
            currentTransaction!!.f(container.id, fragment, makeFragmentName(container.id, position.toLong()), 1)
        }
        // Pages that are not primary are capped at STARTED, so only the current page reaches
        // RESUMED.
        if (fragment !== currentPrimaryItem) {
            fragment.setMenuVisibility(false)
            if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                currentTransaction!!.i(fragment, Lifecycle.State.STARTED)
            } else {
                fragment.setUserVisibleHint(false)
            }
        }

        return fragment!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment
        if (currentTransaction == null) {
            currentTransaction = BackStackRecord(fragmentManager)
        }
        // Queued on the pending transaction; it takes effect in finishUpdate.
        currentTransaction!!.e(fragment)
        if (fragment === currentPrimaryItem) {
            currentPrimaryItem = null
        }
    }

    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    /**
     * No state is saved, so restoreState has nothing to restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return activity.titles[position]
    }

    override fun getCount(): Int {
        return activity.fragments.size
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment
        if (fragment !== currentPrimaryItem) {
            // The old primary is capped at STARTED and the new one is raised to RESUMED in the
            // same transaction.
            currentPrimaryItem?.let {
                it.setMenuVisibility(false)
                if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    if (currentTransaction == null) {
                        currentTransaction = BackStackRecord(fragmentManager)
                    }
                    currentTransaction!!.i(it, Lifecycle.State.STARTED)
                } else {
                    it.setUserVisibleHint(false)
                }
            }
            fragment.setMenuVisibility(true)
            if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                if (currentTransaction == null) {
                    currentTransaction = BackStackRecord(fragmentManager)
                }
                currentTransaction!!.i(fragment, Lifecycle.State.RESUMED)
            } else {
                fragment.setUserVisibleHint(true)
            }
            currentPrimaryItem = fragment
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        if (currentTransaction != null) {
            // The finishing flag keeps a nested call during the commit from committing the same
            // transaction again. The finally block resets the flag even if the commit throws.
            if (!finishing) {
                finishing = true
                try {
                    if (currentTransaction!!.g) {
                        throw IllegalStateException("This transaction is already being added to the back stack")
                    }
                    currentTransaction!!.p.z(currentTransaction!!, true)
                } finally {
                    finishing = false
                }
            }
            // Cleared in every case, so the next pass starts a new transaction.
            currentTransaction = null
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // A page view belongs to a fragment only if it is that fragment's root view.
        return (obj as Fragment).view === view
    }
}
