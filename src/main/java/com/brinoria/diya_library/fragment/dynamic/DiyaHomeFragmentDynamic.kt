/*
 * Shows a paged, pull-to-refresh list of home-page sections fetched through a ViewModel, with a
 * shimmer while loading and a warning panel when nothing could be loaded. onCreateView wires the
 * adapter over dynamicList and installs the scroll, refresh and retry listeners, and initialView
 * builds the ViewModel, subscribes to its page and error streams and asks for the first page. Each
 * request sends limit as the offset, and each arriving page grows limit, appends rows and sets
 * isLoading to decide whether scrolling to the bottom may fetch another. Swipe, retry and the
 * shared refresh hook reset limit, isLoading and the list before requesting from offset zero.
 */
package com.brinoria.diya_library.fragment.dynamic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.brinoria.diya_library.R
import com.brinoria.diya_library.adapter.dynamic.DiyaLibAdapterHomeDynamic
import com.brinoria.diya_library.databinding.DiyaLibLayoutFragmentHomeDynamicBinding
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibRefreshFunctions
import com.brinoria.diya_library.support.BASE_URL_DYNAMIC
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import app.click.DispatchClickListener

class DiyaHomeFragmentDynamic : Fragment() {

    lateinit var fragmentHomeDynamicBinding: DiyaLibLayoutFragmentHomeDynamicBinding
    /**
     * Backing list handed to dynamicAdapter in onCreateView; each change to it below is followed
     * by a matching notify call so the adapter stays in step with its contents.
     */
    var dynamicList: ArrayList<DiyaLibHomePageDynamic> = ArrayList()
    lateinit var viewModel: DiyaLibViewModel
    lateinit var fragmentActivityHomeDynamic: AppCompatActivity
    lateinit var dynamicAdapter: DiyaLibAdapterHomeDynamic
    /**
     * Number of real items received since the last reset, sent as limitkey; placeholder rows are
     * not counted. It stays 0 until the first non-empty page arrives, which also keeps
     * handleScrollLoadMore from paging before then.
     */
    private var limit = 0
    /**
     * While true, scrolling to the bottom requests nothing. It is set while a load-more request is
     * pending and after a page of four or fewer items, and cleared by resets, by a page of more
     * than four, and by an error while rows are shown.
     */
    private var isLoading = false
    /** Page last applied to dynamicList, so a page redelivered to a new view observer is skipped. */
    private var lastHomeDynamicPage: Any? = null
    /**
     * Kept as one lambda instance so onDestroyView can tell by identity whether the shared refresh
     * slot still points at this fragment before clearing it.
     */
    private val refreshFirstFragmentHook: () -> Unit = { retryFromOther() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; otherwise this lateinit property stays unset and
        // its first use in onCreateView throws.
        if (context is AppCompatActivity) {
            fragmentActivityHomeDynamic = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        fragmentHomeDynamicBinding = DiyaLibLayoutFragmentHomeDynamicBinding.inflate(inflater,container,false)
        // Publishes this fragment's reload in a shared slot so other screens can trigger
        // retryFromOther; the fragment that creates its view last owns the slot.
        DiyaLibRefreshFunctions.functionRefreshFirstFragment = refreshFirstFragmentHook

        dynamicAdapter = DiyaLibAdapterHomeDynamic(
            fragmentActivityHomeDynamic, dynamicList
        )
        fragmentHomeDynamicBinding.dynamicRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = dynamicAdapter
        }
        fragmentHomeDynamicBinding.dynamicRecycler.recycledViewPool.clear()
        // The same HomeDynamicScrollListener type serves as the swipe refresh listener here and as
        // the scroll change listener below.
        fragmentHomeDynamicBinding.swipeRefreshLayout.setOnRefreshListener(HomeDynamicScrollListener(this))
        fragmentHomeDynamicBinding.warningTextClick.setOnClickListener(DispatchClickListener(this, 10))

        fragmentHomeDynamicBinding.nestedScrollView.setOnScrollChangeListener(HomeDynamicScrollListener(this))
        initialView()
        return fragmentHomeDynamicBinding.root
    }

    override fun onDestroyView() {
        // The slot is reset only if it still holds this fragment's hook, so a newer instance that
        // registered in the meantime keeps its own.
        if (DiyaLibRefreshFunctions.functionRefreshFirstFragment === refreshFirstFragmentHook) {
            DiyaLibRefreshFunctions.functionRefreshFirstFragment = {}
        }
        super.onDestroyView()
    }

    /**
     * Online, it resets paging and requests the first page, leaving the refresh spinner on until
     * an observer in initialView clears it. If the warning was showing with nothing loaded, it
     * also asks the cart count and the second and third fragments to refresh. Offline, it stops
     * the spinner and shows either the warning panel for an empty list or a snackbar while keeping
     * the rows.
     */
    fun reloadOnSwipe() {
        if (DiyaLibUtils.isNetworkAvailable(fragmentActivityHomeDynamic)) {

            if (dynamicList.size == 0 && fragmentHomeDynamicBinding.layoutWarning.visibility == View.VISIBLE) {
                DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                DiyaLibRefreshFunctions.functionRefreshSecondFragment?.invoke()
                DiyaLibRefreshFunctions.functionRefreshThirdFragment?.invoke()
            }
            limit = 0
            isLoading = false
            dynamicList.clear()
            dynamicAdapter.notifyDataSetChanged()
            fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            fragmentHomeDynamicBinding.layoutWarning.visibility = View.GONE
            fragmentHomeDynamicBinding.dynamicRecycler.recycledViewPool.clear()
            fragmentHomeDynamicBinding.nestedScrollView.scrollTo(0,0)
            getDynamicValues()
        } else {
            if (dynamicList.size == 0) {
                fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                fragmentHomeDynamicBinding.layoutWarning.visibility = View.VISIBLE
                fragmentHomeDynamicBinding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                fragmentHomeDynamicBinding.warningText.text = NET_CHECK_LOAD
                fragmentHomeDynamicBinding.warningTextClick.text = "Retry"
            } else {
                fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                Snackbar.make(fragmentHomeDynamicBinding.root, NET_CHECK_LOAD, Snackbar.LENGTH_LONG)
                    .show()
            }
        }
    }


    /**
     * Builds the request map for one page. limitkey carries the running offset, so a call after a
     * reset fetches the first page and a call after rows arrive fetches the next. The result comes
     * back through getHomeDynamicData or the error streams observed in initialView.
     */
    private fun getDynamicValues() {
        val mapLocal: MutableMap<String, String> = HashMap()
        mapLocal["action"] = "app_new_design"
        mapLocal["lang_id"] = getUserLanguage(fragmentActivityHomeDynamic)
        mapLocal["user_id"] = getUserId(fragmentActivityHomeDynamic)
        mapLocal["limitkey"] = limit.toString()
        viewModel.getHomeDynamic(fragmentActivityHomeDynamic, mapLocal)
    }

    /**
     * The ViewModel is scoped to the fragment, so it outlives view recreation, while the observers
     * are tied to viewLifecycleOwner and are added again for each new view. The !! throws if no
     * Retrofit instance is returned for BASE_URL_DYNAMIC.
     */
    private fun initialView() {

        val retrofitInstance = DiyaLibRetrofitInstance.getRetrofitInstance(BASE_URL_DYNAMIC)
        val api =  retrofitInstance!!.create(DiyaLibRetrofitInterface::class.java)
        val repository = DiyaLibRepository(api)
        val factory = DiyaLibViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory)[DiyaLibViewModel::class.java]

        viewModel.getHomeDynamicData.observe(viewLifecycleOwner){
            // Identity is compared rather than equality, so a new list with the same contents is
            // still appended.
            if (it === lastHomeDynamicPage) return@observe
            lastHomeDynamicPage = it
            // Example: a first page of 6 gives limit 6 and 7 rows including the placeholder. A
            // second page of 3 removes the placeholder, appends 3 rows and adds no placeholder,
            // leaving limit 9 and isLoading true, so paging ends.
            limit += it.size
            if (it.size != 0) {
                // With more than four rows, the last row is taken to be the placeholder added
                // after the previous page and is dropped before the new items are appended.
                if (dynamicList.size > 4) {
                    dynamicList.removeAt(dynamicList.size - 1)
                    dynamicAdapter.notifyItemRemoved(dynamicList.size)
                }
                val insertStart = dynamicList.size
                dynamicList.addAll(it)

                if (it.size > 4) {
                    // Placeholder row shown at the end while more pages can be loaded
                    var objAdd = DiyaLibHomePageDynamic()
                    objAdd.templateType = 999
                    dynamicList.add(objAdd)
                    isLoading = false
                } else {
                    isLoading = true
                }
                // The inserted range covers the new items plus the placeholder when one was added.
                dynamicAdapter.notifyItemRangeInserted(insertStart, dynamicList.size - insertStart)
                fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
            } else {
                // An empty page means no more data: the trailing row, normally the placeholder, is
                // removed and limit stays unchanged.
                if (dynamicList.size > 0) {
                    dynamicList.removeAt(dynamicList.size - 1)
                    dynamicAdapter.notifyItemRemoved(dynamicList.size)
                }
                fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
            }
        }

        // Every error is passed into noInternetMessage as "timeout". The observer below shows the
        // generic response message for that value and the network message for any other.
        viewModel.errorMessage.observe(viewLifecycleOwner) { viewModel.noInternetMessage.value = "timeout" }
        viewModel.noInternetMessage.observe(viewLifecycleOwner) {
            // With nothing loaded, the full warning panel with its retry action is shown.
            // Otherwise the rows stay, isLoading is cleared so scrolling to the bottom can request
            // the page again, and a snackbar reports the problem.
            if (dynamicList.size == 0) {
                fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                fragmentHomeDynamicBinding.layoutWarning.visibility = View.VISIBLE
                if (it.toString() == "timeout") {
                    fragmentHomeDynamicBinding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_something_wrong)
                    fragmentHomeDynamicBinding.warningText.text = RESPONSE_MSG
                } else {
                    fragmentHomeDynamicBinding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                    fragmentHomeDynamicBinding.warningText.text = NET_CHECK_LOAD
                }
                fragmentHomeDynamicBinding.warningTextClick.text = "Retry"
            } else {
                isLoading = false
                if (it.toString() == "timeout") {
                    Snackbar.make(fragmentHomeDynamicBinding.root, RESPONSE_MSG, Snackbar.LENGTH_LONG)
                        .show()
                } else {
                    Snackbar.make(fragmentHomeDynamicBinding.root, NET_CHECK_LOAD, Snackbar.LENGTH_LONG)
                        .show()
                }
            }
        }

        // Initial load. Offline, it shows the same warning panel or snackbar as the other reload
        // paths.
        if (DiyaLibUtils.isNetworkAvailable(fragmentActivityHomeDynamic)) {
            getDynamicValues()
        } else {
            if (dynamicList.size == 0) {
                fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                fragmentHomeDynamicBinding.layoutWarning.visibility = View.VISIBLE
                fragmentHomeDynamicBinding.warningText.text = NET_CHECK_LOAD
                fragmentHomeDynamicBinding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                fragmentHomeDynamicBinding.warningTextClick.text = "Retry"
            } else {
                Snackbar.make(fragmentHomeDynamicBinding.root, NET_CHECK_LOAD, Snackbar.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * Runs on scroll changes of the nested scroll view. The bottom counts as reached when scrollY
     * is at least the last child's height minus the view's height, for example 3000 minus 1200
     * gives 1800, and only downward movement counts. A request is sent only when none is pending
     * and at least one page has set limit.
     */
    fun handleScrollLoadMore(v:NestedScrollView,scrollX:Int, scrollY:Int, oldScrollX:Int, oldScrollY:Int) {
        println("---childCount ${v.getChildAt(v.childCount - 1)}")
        if (v.getChildAt(v.childCount - 1) != null) {
            if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                if (!isLoading) {
                    if (limit != 0) {
                        println("---retrofit load more called")
                        if (DiyaLibUtils.isNetworkAvailable(fragmentActivityHomeDynamic)) {
                            // Set before the request so further scroll events during it do not
                            // send duplicate requests for the same offset.
                            isLoading = true
                            getDynamicValues()
                        } else {
                            Snackbar.make(fragmentHomeDynamicBinding.root, NET_CHECK_LOAD, Snackbar.LENGTH_LONG)
                                .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same reset-and-reload as reloadOnSwipe, except that it also stops the refresh spinner at
     * once and leaves the shimmer as the only loading indicator.
     */
    fun reloadOnRetryClick(it: View) {
        if (DiyaLibUtils.isNetworkAvailable(fragmentActivityHomeDynamic)) {
            if (dynamicList.size == 0 && fragmentHomeDynamicBinding.layoutWarning.visibility == View.VISIBLE) {
                DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                DiyaLibRefreshFunctions.functionRefreshSecondFragment?.invoke()
                DiyaLibRefreshFunctions.functionRefreshThirdFragment?.invoke()
            }
            limit = 0
            isLoading = false
            dynamicList.clear()
            dynamicAdapter.notifyDataSetChanged()
            fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            fragmentHomeDynamicBinding.layoutWarning.visibility = View.GONE
            fragmentHomeDynamicBinding.dynamicRecycler.recycledViewPool.clear()
            fragmentHomeDynamicBinding.nestedScrollView.scrollTo(0,0)
            fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
            getDynamicValues()
        } else {
            if (dynamicList.size == 0) {
                fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                fragmentHomeDynamicBinding.layoutWarning.visibility = View.VISIBLE
                fragmentHomeDynamicBinding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                fragmentHomeDynamicBinding.warningText.text = NET_CHECK_LOAD
                fragmentHomeDynamicBinding.warningTextClick.text = "Retry"
            } else {
                Snackbar.make(fragmentHomeDynamicBinding.root, NET_CHECK_LOAD, Snackbar.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * Called through the shared refresh slot. Online, it reloads only when nothing has been loaded
     * and leaves existing rows alone. Offline, it shows the warning panel whatever the list holds.
     */
    internal fun retryFromOther() {
        if (DiyaLibUtils.isNetworkAvailable(fragmentActivityHomeDynamic)) {
            if (dynamicList.size == 0) {
                limit = 0
                isLoading = false
                dynamicList.clear()
                dynamicAdapter.notifyDataSetChanged()
                fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
                fragmentHomeDynamicBinding.layoutWarning.visibility = View.GONE
                fragmentHomeDynamicBinding.dynamicRecycler.recycledViewPool.clear()
                fragmentHomeDynamicBinding.nestedScrollView.scrollTo(0,0)
                fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
                getDynamicValues()
            }
        } else {
            fragmentHomeDynamicBinding.swipeRefreshLayout.isRefreshing = false
            fragmentHomeDynamicBinding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            fragmentHomeDynamicBinding.layoutWarning.visibility = View.VISIBLE
            fragmentHomeDynamicBinding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
            fragmentHomeDynamicBinding.warningText.text = NET_CHECK_LOAD
            fragmentHomeDynamicBinding.warningTextClick.text = "Retry"
        }
    }

    companion object {
        /** Retry on the warning panel (DispatchClickListener 10). */
        fun handleClick(fragment: DiyaHomeFragmentDynamic, view: View) = fragment.reloadOnRetryClick(view)
    }
}
