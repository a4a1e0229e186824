/*
 * Shows a paged list of blog entries fetched through a view model, with a shimmer placeholder,
 * swipe-to-refresh and a warning panel that offers Retry. onCreateView registers a global refresh
 * hook, sets up the view model observers, fires the first request and adds a scroll listener that
 * asks for the next page once the last list item is fully visible. arrayListBlogNew is the same
 * list the adapter shows, so every change to it here is followed by an adapter notify call.
 * urlPage and isLoading drive paging: results are appended with a trailing "loading" row, and a
 * failed load-more steps the page back. Swipe, the warning panel's Retry click and retryFromOther
 * all restart from page 1.
 */
package com.brinoria.diya_library.fragment.dynamic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinoria.diya_library.R
import com.brinoria.diya_library.adapter.dynamic.DiyaLibAdapterBlogNew
import com.brinoria.diya_library.databinding.DiyaLibCategoryBlogNewBinding
import com.brinoria.diya_library.model.DiyaLibBlogModeNew
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibRefreshFunctions
import com.brinoria.diya_library.support.BASE_URL_BLOG
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage

import java.util.HashMap
import app.click.DispatchClickListener

class DiyaLibFragmentBlogNew : Fragment()  {

    /**
     * The adapter is built from this same list instance, so clearing or adding here changes what
     * the RecyclerView shows.
     */
    var arrayListBlogNew = DiyaLibBlogModeNew().blog.data

    lateinit var fragmentActivityBlogNew: AppCompatActivity
    lateinit var viewModel: DiyaLibViewModel
    internal lateinit var blogAdapter: DiyaLibAdapterBlogNew
    /**
     * True from a load-more request until a page of at least 10 items arrives or the request
     * fails. A shorter page leaves it true, so scrolling fetches nothing more until a refresh
     * resets it.
     */
    private var isLoading: Boolean = false

    lateinit var bindingBlog: DiyaLibCategoryBlogNewBinding
    /**
     * One-based page number, sent as a string with each request. It goes up before a load-more and
     * back down if that request fails.
     */
    var urlPage = 1
    /**
     * Kept in a field so onDestroyView can compare by identity and clear the global slot only
     * while it still holds this fragment's hook.
     */
    private val refreshThirdFragmentHook: () -> Unit = { retryFromOther() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that is not an AppCompatActivity leaves fragmentActivityBlogNew unset, and the
        // first use of it then throws.
        if (context is AppCompatActivity) {
            fragmentActivityBlogNew = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingBlog = DiyaLibCategoryBlogNewBinding.inflate(inflater, container, false)


        // Lets other screens reload this list through retryFromOther.
        DiyaLibRefreshFunctions.functionRefreshThirdFragment = refreshThirdFragmentHook

        // The observers set up here deliver only once the view lifecycle is started, after this
        // method returns, so blogAdapter is assigned by the time they touch it.
        initViewModel()

        bindingBlog.swipeRefreshLayout.setColorSchemeResources(R.color.diya_lib_theme_color,R.color.diya_lib_theme_color,R.color.diya_lib_theme_color)

        bindingBlog.swipeRefreshLayout.setOnRefreshListener {
            if (DiyaLibUtils.isNetworkAvailable(fragmentActivityBlogNew)) {
                // An empty list with the Retry panel showing means the last load failed. The cart
                // count and the other two fragments are then refreshed as well.
                if (arrayListBlogNew.isEmpty() && bindingBlog.layoutWarning.visibility == VISIBLE && bindingBlog.warningTextClick.text == "Retry"){
                    DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                    DiyaLibRefreshFunctions.functionRefreshFirstFragment?.invoke()
                    DiyaLibRefreshFunctions.functionRefreshSecondFragment?.invoke()
                }
                // Paging state is reset and the adapter told before the new request, so the old
                // rows are gone when page 1 arrives.
                arrayListBlogNew.clear()
                urlPage = 1
                isLoading = false
                blogAdapter.notifyDataSetChanged()
                getBlog()
                bindingBlog.diyaLibFragmentProductRecyclerView.recycledViewPool.clear()
                bindingBlog.diyaLibFragmentProductRecyclerView.visibility = GONE
                bindingBlog.relativeLayoutShimmerFrameLayout.visibility = VISIBLE
                bindingBlog.layoutWarning.visibility = GONE
            } else {
                // Offline: the spinner stops and the network warning is shown. Its "Retry" text is
                // what the checks in the refresh and click handlers look for.
                bindingBlog.swipeRefreshLayout.isRefreshing = false
                bindingBlog.diyaLibFragmentProductRecyclerView.visibility = GONE
                bindingBlog.relativeLayoutShimmerFrameLayout.visibility = GONE
                bindingBlog.layoutWarning.visibility = VISIBLE
                bindingBlog.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                bindingBlog.warningText.text = NET_CHECK_LOAD
                bindingBlog.warningTextClick.text = "Retry"
            }

        }

        bindingBlog.warningTextClick.setOnClickListener(DispatchClickListener(this, 11))

        bindingBlog.diyaLibFragmentProductRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading) {
                    if (layoutManager != null) {
                        val lastVisibleItemPosition =
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        // The trigger fires when the last fully visible position is the last
                        // index. Example: a first page of 10 items plus the loading row gives size
                        // 11, so position 10 must be fully visible.
                        if (lastVisibleItemPosition == arrayListBlogNew.size - 1) {
                            println("---retrofit load more called")
                            // Set before the request so further scroll events do not start a
                            // second load for the same page.
                            isLoading = true
                            urlPage += 1
                            getBlog()
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })


        blogAdapter = DiyaLibAdapterBlogNew(fragmentActivityBlogNew, arrayListBlogNew)
        bindingBlog.diyaLibFragmentProductRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = blogAdapter
            setNestedScrollingEnabled(true)
            recycledViewPool.clear()
        }


        return bindingBlog.root
    }

    override fun onDestroyView() {
        // Another instance may have registered its own hook since. In that case the slot is left
        // alone; otherwise it gets a no-op.
        if (DiyaLibRefreshFunctions.functionRefreshThirdFragment === refreshThirdFragmentHook) {
            DiyaLibRefreshFunctions.functionRefreshThirdFragment = {}
        }
        super.onDestroyView()
    }

    /**
     * Builds the request parameters; the page goes as a separate argument. Results arrive through
     * the observers in initViewModel, not as a return value.
     */
    private fun getBlog() {
        val paramsHome: HashMap<String, String> = HashMap()
        paramsHome["action"] = "blogCategory"
        paramsHome["blog"] = "2"
        paramsHome["lang_id"] = getUserLanguage(fragmentActivityBlogNew)
        paramsHome["userId"] = getUserId(fragmentActivityBlogNew)
        paramsHome["from_app"] = getUserFromApp(fragmentActivityBlogNew)

        viewModel.getBlogListNew(fragmentActivityBlogNew, paramsHome, urlPage.toString())
    }

    private fun initViewModel() {
        // A null Retrofit instance or service fails here with a NullPointerException before any
        // observer is set.
        val service = DiyaLibRetrofitInstance.getRetrofitInstance(BASE_URL_BLOG)!!.create(
            DiyaLibRetrofitInterface::class.java)!!
        val apiRepository = DiyaLibRepository(service)
        viewModel = DiyaLibViewModelFactory(apiRepository).let { ViewModelProvider(this, it).get(
            DiyaLibViewModel::class.java) }
        viewModel.getBlogListNew.observe(viewLifecycleOwner) { blog ->
            if (!blog.blog.data.isEmpty()) {

                if (arrayListBlogNew.size > 0) {
                    // A list longer than 10 is taken to end with the "loading" row added below,
                    // which is removed before appending. Example: size 11 drops index 10, and
                    // notifyItemRemoved gets 10, the new size.
                    if (arrayListBlogNew.size > 10) {
                        arrayListBlogNew.removeAt(arrayListBlogNew.size - 1)
                        blogAdapter.notifyItemRemoved(arrayListBlogNew.size)
                    }
                }

                val insertStart = arrayListBlogNew.size
                arrayListBlogNew.addAll(blog.blog.data)
                // At least 10 items counts as a full page. The "loading" row is appended and
                // isLoading cleared so scrolling can fetch the next page; a shorter page gets
                // neither.
                if (blog.blog.data.size > 9) {
                    val list = DiyaLibBlogModeNew.BlogList()
                    list.title = "loading"
                    arrayListBlogNew.add(list)
                    isLoading = false
                }

                // The count includes the loading row. Example: insertStart 10, with 10 items plus
                // the row, makes the size 21, so 11 rows are inserted at 10.
                blogAdapter.notifyItemRangeInserted(insertStart, arrayListBlogNew.size - insertStart)

                bindingBlog.relativeLayoutShimmerFrameLayout.visibility = GONE
                bindingBlog.swipeRefreshLayout.isRefreshing = false
                bindingBlog.diyaLibFragmentProductRecyclerView.visibility = VISIBLE
                bindingBlog.layoutWarning.visibility = GONE
                // While the panel is hidden, it is reset to the network-warning look.
                bindingBlog.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                bindingBlog.warningText.text = NET_CHECK_LOAD
                bindingBlog.warningTextClick.text = "Retry"

            } else {
                bindingBlog.relativeLayoutShimmerFrameLayout.visibility = GONE
                bindingBlog.swipeRefreshLayout.isRefreshing = false
                bindingBlog.diyaLibFragmentProductRecyclerView.visibility = VISIBLE
                bindingBlog.layoutWarning.visibility = GONE
            }
        }

        // Every error is forwarded as "timeout", so both failure kinds go through one observer,
        // where "timeout" picks the something-wrong image and RESPONSE_MSG.
        viewModel.errorMessage.observe(viewLifecycleOwner) { viewModel.noInternetMessage.value = "timeout" }
        viewModel.noInternetMessage.observe(viewLifecycleOwner) { message ->
            if (arrayListBlogNew.isEmpty()) {
                bindingBlog.swipeRefreshLayout.isRefreshing = false
                bindingBlog.diyaLibFragmentProductRecyclerView.visibility = GONE
                bindingBlog.relativeLayoutShimmerFrameLayout.visibility = GONE
                bindingBlog.layoutWarning.visibility = VISIBLE
                if (message == "timeout") {
                    bindingBlog.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_something_wrong)
                    bindingBlog.warningText.text = RESPONSE_MSG
                } else {
                    bindingBlog.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                    bindingBlog.warningText.text = NET_CHECK_LOAD
                }
                bindingBlog.warningTextClick.text = "Retry"
            } else {
                DiyaLibUtils.showToastMessage(fragmentActivityBlogNew, NET_CHECK)
                // Only a failed load-more is rolled back. Example: urlPage 3 returns to 2 and
                // isLoading clears, so the next scroll retries that page.
                if (isLoading) {
                    isLoading = false
                    urlPage -= 1
                }
            }
        }

        // First request, made after the observers are attached.
        getBlog()
    }

    /**
     * Reached through the global third-fragment hook. It does nothing offline and, unlike swipe
     * and Retry, never invokes the other fragments' refresh hooks.
     */
    fun retryFromOther(){
        if (DiyaLibUtils.isNetworkAvailable(fragmentActivityBlogNew)) {
            bindingBlog.diyaLibFragmentProductRecyclerView.visibility = GONE
            bindingBlog.relativeLayoutShimmerFrameLayout.visibility = VISIBLE
            bindingBlog.swipeRefreshLayout.isRefreshing = false
            bindingBlog.diyaLibFragmentProductRecyclerView.visibility = GONE
            bindingBlog.layoutWarning.visibility = GONE
            arrayListBlogNew.clear()
            urlPage = 1
            isLoading = false
            blogAdapter.notifyDataSetChanged()
            getBlog()
            bindingBlog.diyaLibFragmentProductRecyclerView.visibility = GONE
            bindingBlog.relativeLayoutShimmerFrameLayout.visibility = VISIBLE
            bindingBlog.layoutWarning.visibility = GONE
        }
    }


    companion object {
        /** Retry on the warning panel (DispatchClickListener 11). */
        fun handleClick(fragment: DiyaLibFragmentBlogNew, view: View) = with(fragment) {
            // Offline, the click does nothing and the warning panel stays as it is.
            if (DiyaLibUtils.isNetworkAvailable(fragmentActivityBlogNew)) {
                bindingBlog.diyaLibFragmentProductRecyclerView.visibility = GONE
                bindingBlog.relativeLayoutShimmerFrameLayout.visibility = VISIBLE
                bindingBlog.swipeRefreshLayout.isRefreshing = false
                bindingBlog.diyaLibFragmentProductRecyclerView.visibility = GONE
                // layoutWarning is hidden only at the end of this block, so this check still sees
                // the panel as it was when Retry was tapped.
                if (arrayListBlogNew.isEmpty() && bindingBlog.layoutWarning.visibility == VISIBLE && bindingBlog.warningTextClick.text == "Retry"){
                    DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                    DiyaLibRefreshFunctions.functionRefreshFirstFragment?.invoke()
                    DiyaLibRefreshFunctions.functionRefreshSecondFragment?.invoke()
                }
                arrayListBlogNew.clear()
                urlPage = 1
                isLoading = false
                blogAdapter.notifyDataSetChanged()
                getBlog()
                bindingBlog.diyaLibFragmentProductRecyclerView.visibility = GONE
                bindingBlog.relativeLayoutShimmerFrameLayout.visibility = VISIBLE
                bindingBlog.layoutWarning.visibility = GONE
            }
        }
    }
}
