/*
 * Shows a two-column grid of categories fetched over the network, with a shimmer placeholder while
 * loading and a warning panel with a Retry action when loading fails. initViewModel builds the
 * Retrofit-backed view model, subscribes to its category, error and no-internet LiveData, and
 * sends the first request. Swipe-to-refresh and the Retry tap both drop the cached result and call
 * getCategory again. The response observer stores the result in arrayListCategoryNew, and whether
 * that list is empty decides if a later failure replaces the screen with the warning panel or only
 * shows a toast.
 */
package com.brinoria.diya_library.fragment.dynamic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.brinoria.diya_library.R
import com.brinoria.diya_library.adapter.dynamic.DiyaLibAdapterCategoryNew
import com.brinoria.diya_library.databinding.DiyaLibCategoryFragmentNewBinding
import com.brinoria.diya_library.model.DiyaLibCategoryModelNew
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibRefreshFunctions
import com.brinoria.diya_library.support.BASE_URL_DYNAMIC
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import androidx.appcompat.app.AppCompatActivity
import app.click.DispatchClickListener

class DiyaLibFragmentCategoryNew : Fragment() {
    /**
     * Assigned in onAttach only when the host is an AppCompatActivity; under any other host, the
     * first read in getCategory or a network check throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentActivityCategoryNew: AppCompatActivity
    lateinit var bindingCategory: DiyaLibCategoryFragmentNewBinding
    lateinit var viewModel: DiyaLibViewModel
    /**
     * Holds the last non-empty response; its empty category list marks "nothing loaded yet" for
     * the failure observer and the refresh handlers.
     */
    var arrayListCategoryNew = DiyaLibCategoryModelNew()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            fragmentActivityCategoryNew = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        bindingCategory = DiyaLibCategoryFragmentNewBinding.inflate(inflater, container, false)

        // Runs after onAttach, so the activity used for the first request in getCategory is
        // already set.
        initViewModel()
        bindingCategory.swipeRefreshLayout.setColorSchemeResources(
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color
        )
        bindingCategory.swipeRefreshLayout.setOnRefreshListener {
            on_swipe_refresh()
        }

        // Taps on the warning action go to DispatchClickListener with this fragment and code 12,
        // which reaches handleClick in the companion.
        bindingCategory.warningTextClick.setOnClickListener(DispatchClickListener(this, 12))

        return bindingCategory.root
    }

    fun on_retry_click() {
        // With no network this method does nothing, so the warning panel stays as it was.
        val isNetAvailable: Boolean = DiyaLibUtils.isNetworkAvailable(fragmentActivityCategoryNew)
        if (isNetAvailable) {
            // Hides the grid and warning and shows the shimmer before the request, so the view
            // model observers decide what appears next.
            bindingCategory.diyaLibFragmentProductRecyclerView.visibility = View.GONE
            bindingCategory.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            bindingCategory.swipeRefreshLayout.isRefreshing = false
            bindingCategory.diyaLibFragmentProductRecyclerView.visibility = View.GONE
            bindingCategory.layoutWarning.visibility = View.GONE

            if (arrayListCategoryNew.categoryList!!.isEmpty() && bindingCategory.layoutWarning.visibility == View.VISIBLE && bindingCategory.warningTextClick.text == "Retry") {
                DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                DiyaLibRefreshFunctions.functionRefreshFirstFragment?.invoke()
                DiyaLibRefreshFunctions.functionRefreshThirdFragment?.invoke()
            }

            bindingCategory.diyaLibFragmentProductRecyclerView.visibility = View.GONE
            bindingCategory.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            bindingCategory.layoutWarning.visibility = View.GONE

            // Drops the previously loaded result, so a failure of this request is shown as the
            // full warning panel rather than a toast.
            arrayListCategoryNew = DiyaLibCategoryModelNew()
            if (arrayListCategoryNew.categoryList!!.isEmpty()) {
                arrayListCategoryNew = DiyaLibCategoryModelNew()
                getCategory()

                // Along with the new request, the cart count and the first and third tab
                // refreshers are called when they are registered; the safe calls skip unset ones.
                DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                DiyaLibRefreshFunctions.functionRefreshFirstFragment?.invoke()
                DiyaLibRefreshFunctions.functionRefreshThirdFragment?.invoke()
            }else {
                arrayListCategoryNew = DiyaLibCategoryModelNew()
                getCategory()
            }
        }
    }

    private fun on_swipe_refresh() {

        val isNetAvailable: Boolean = DiyaLibUtils.isNetworkAvailable(fragmentActivityCategoryNew)
        if (isNetAvailable) {
            // Coming back from the error screen: refresh the cart count and the other tabs as well
            if (arrayListCategoryNew.categoryList!!.isEmpty() && bindingCategory.layoutWarning.visibility == View.VISIBLE && bindingCategory.warningTextClick.text == "Retry") {
                DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                DiyaLibRefreshFunctions.functionRefreshFirstFragment?.invoke()
                DiyaLibRefreshFunctions.functionRefreshThirdFragment?.invoke()
            }

            // Any cached grid is hidden until the new response arrives.
            bindingCategory.diyaLibFragmentProductRecyclerView.visibility = View.GONE
            bindingCategory.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            bindingCategory.layoutWarning.visibility = View.GONE

            // Both branches clear the cache and refetch; only when nothing was loaded before are
            // the cart count and the other tabs refreshed too.
            if (arrayListCategoryNew.categoryList!!.isEmpty()) {
                arrayListCategoryNew = DiyaLibCategoryModelNew()
                getCategory()

                DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                DiyaLibRefreshFunctions.functionRefreshFirstFragment?.invoke()
                DiyaLibRefreshFunctions.functionRefreshThirdFragment?.invoke()
            }else {
                arrayListCategoryNew = DiyaLibCategoryModelNew()
                getCategory()
            }
        } else {

            // Offline: stops the spinner and shows the network warning with the "Retry" label,
            // which is the state the check above looks for on the next swipe.
            bindingCategory.swipeRefreshLayout.isRefreshing = false
            bindingCategory.diyaLibFragmentProductRecyclerView.visibility = View.GONE
            bindingCategory.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            bindingCategory.layoutWarning.visibility = View.VISIBLE
            bindingCategory.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
            bindingCategory.warningText.text = NET_CHECK_LOAD
            bindingCategory.warningTextClick.text = "Retry"

        }

    }

    private fun getCategory() {

        // Request parameters; the action name selects the category list endpoint.
        val map: HashMap<String, String> = HashMap()

        map["action"] = "categoryList_v1"
        // Each user value is force-unwrapped, so a missing language, user id or source app throws
        // a NullPointerException before any request is sent.
        map["lang_id"] = getUserLanguage(fragmentActivityCategoryNew)!!
        map["userId"] = getUserId(fragmentActivityCategoryNew)!!
        map["from_app"] = getUserFromApp(fragmentActivityCategoryNew)!!

        // Returns nothing; the result arrives later through the getCategoryListNew LiveData
        // observed in initViewModel.
        viewModel.getCategoryListNew(fragmentActivityCategoryNew ,map)

    }

    private fun initViewModel() {

        // Both the instance and the created service are force-unwrapped, so a null from either
        // throws here.
        val retrofitService = DiyaLibRetrofitInstance.getRetrofitInstance(BASE_URL_DYNAMIC)!!
            .create(DiyaLibRetrofitInterface::class.java)!!

        val repository = DiyaLibRepository(retrofitService)

        val diyaLibViewModelFactory =
            DiyaLibViewModelFactory(repository)

        // Scoped to this fragment, so the same view model is returned while the fragment lives,
        // and the factory is used only on first creation.
        viewModel = ViewModelProvider(this, diyaLibViewModelFactory)[DiyaLibViewModel::class.java]

        // Observing with viewLifecycleOwner stops delivery after onDestroyView, so bindingCategory
        // is not touched once the view is gone.
        viewModel.getCategoryListNew.observe(viewLifecycleOwner, Observer { response ->
            if(response!!.categoryList!!.isNotEmpty()) {
                arrayListCategoryNew = response

                bindingCategory.diyaLibFragmentProductRecyclerView.apply {
                    // A fresh two-column grid and adapter are built for every non-empty response
                    // instead of updating the old adapter.
                    layoutManager = GridLayoutManager(context, 2)
                    adapter = DiyaLibAdapterCategoryNew(
                        fragmentActivityCategoryNew,
                        arrayListCategoryNew
                    )
                    isNestedScrollingEnabled = false
                    setHasFixedSize(false)
                }

                bindingCategory.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                bindingCategory.swipeRefreshLayout.isRefreshing = false
                bindingCategory.diyaLibFragmentProductRecyclerView.visibility = View.VISIBLE
                bindingCategory.layoutWarning.visibility = View.GONE

                // Presets the hidden warning panel with the network message and "Retry" label for
                // the next failure.
                bindingCategory.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                bindingCategory.warningText.text = NET_CHECK_LOAD
                bindingCategory.warningTextClick.text = "Retry"
            } else {
                // An empty category list is treated as a failure: "timeout" goes to the
                // noInternetMessage observer, which shows the something-wrong image.
                viewModel.noInternetMessage.value = "timeout"
            }
        })


        // Any error message is mapped to "timeout", so every server or parse error shares the
        // something-wrong screen.
        viewModel.errorMessage.observe(viewLifecycleOwner) { viewModel.noInternetMessage.value = "timeout" }
        viewModel.noInternetMessage.observe(viewLifecycleOwner, Observer { response ->
            // Show the warning screen only when nothing has been loaded yet
            if(arrayListCategoryNew.categoryList!!.isEmpty()) {
                bindingCategory.swipeRefreshLayout.isRefreshing = false
                bindingCategory.diyaLibFragmentProductRecyclerView.visibility = View.GONE
                bindingCategory.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                bindingCategory.layoutWarning.visibility = View.VISIBLE

                // Only the exact string "timeout" selects the something-wrong image and
                // RESPONSE_MSG; any other value shows the network-check image and NET_CHECK_LOAD.
                if(response == "timeout") {
                    bindingCategory.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_something_wrong)
                    bindingCategory.warningText.text = RESPONSE_MSG
                }else {
                    bindingCategory.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                    bindingCategory.warningText.text = NET_CHECK_LOAD
                }
                bindingCategory.warningTextClick.text = "Retry"
            }else{
                // With a grid already loaded, the failure is shown as a short toast and the
                // existing categories stay visible.
                DiyaLibUtils.showToastMessage(fragmentActivityCategoryNew, NET_CHECK)
            }
        })

        // First load, sent once the observers are registered so its result is not missed.
        getCategory()

    }

    companion object {
        /** Retry on the warning panel (DispatchClickListener 12). */
        fun handleClick(fragment: DiyaLibFragmentCategoryNew, view: View) = fragment.on_retry_click()
    }
}
