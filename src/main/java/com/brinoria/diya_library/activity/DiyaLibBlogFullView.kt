/*
 * Loads one blog article through the shared view model and shows one of three layers (content,
 * shimmer or warning) through showState. getBlog sends the request, and the article observer fills
 * the header image and the WebView. Every error is turned into noInternetMessage "timeout", so one
 * observer picks between the server-error warning and the offline warning. Retry calls getBlog
 * again with the same titleId.
 */
package com.brinoria.diya_library.activity

import app.click.LongClickAction
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.brinoria.diya_library.R
import com.brinoria.diya_library.databinding.DiyaLibBlogActivityFullViewBinding
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.support.BASE_URL_BLOG
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage

/** One blog article: extras "title_id" (the blog_url_title) and "title". */
class DiyaLibBlogFullView : AppCompatActivity() {
    lateinit var binding: DiyaLibBlogActivityFullViewBinding
    lateinit var viewModel: DiyaLibViewModel
    /**
     * Read once from the intent; every retry sends the same value.
     */
    var titleId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibBlogActivityFullViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        supportActionBar?.title = intent.getStringExtra("title") ?: ""
        // A missing extra is sent as an empty title_id.
        titleId = intent.getStringExtra("title_id") ?: ""

        val retrofitService = DiyaLibRetrofitInstance.getRetrofitInstance(BASE_URL_BLOG).create(DiyaLibRetrofitInterface::class.java)
        // ViewModelProvider returns the same view model for this activity; the factory runs only
        // when none exists yet.
        viewModel = ViewModelProvider(this, DiyaLibViewModelFactory(DiyaLibRepository(retrofitService)))[DiyaLibViewModel::class.java]
        // Runs for each successful reply: fills the page, then shows the content layer.
        viewModel.getBlogFullViewNew.observe(this) {
            val blog = it.blogSingleView
            // Without an image URL the header keeps its layout image.
            if (blog.url1.isNotEmpty()) Glide.with(this).load(blog.url1).placeholder(R.drawable.diya_image_loading)
                .error(R.drawable.diya_image_loading).into(binding.collapseImage)
            // Long presses on the article go to LongClickAction.
            binding.webview.setOnLongClickListener(LongClickAction(1))
            // The article title and HTML description are inlined into a page with an empty base
            // URL. The page declares the bamini font from the app's assets.
            binding.webview.loadDataWithBaseURL("", "<!DOCTYPE html><html><head><style>body{font-size:15px;}@font-face{font-family:'bamini';src:url('file:///android_asset/baamini.ttf')}</style></head><body><h3>${blog.title}</h3>${blog.description}</body></html>", "text/html", "utf-8", null)
            showState(View.VISIBLE, View.GONE, View.GONE)
        }
        // Server errors are routed into noInternetMessage as "timeout", so the observer below
        // shows the server-error warning.
        viewModel.errorMessage.observe(this) { viewModel.noInternetMessage.value = "timeout" }
        // Any other value counts as offline and shows the net-check warning.
        viewModel.noInternetMessage.observe(this) { showWarning(it == "timeout") }
        binding.warningTextClick.setOnClickListener { getBlog() }
        // Both observers are registered before this first request, so its reply cannot be missed.
        getBlog()
    }

    private fun getBlog() {
        // Offline: the warning shows at once and no request is sent.
        if (!DiyaLibUtils.isNetworkAvailable(this)) {
            showWarning(false)
            return
        }
        // Shimmer while the request is pending.
        showState(View.GONE, View.VISIBLE, View.GONE)
        val map: HashMap<String, String> = HashMap()
        map["action"] = "blogSingleView"
        map["title_id"] = titleId
        map["lang_id"] = getUserLanguage(this)
        map["userId"] = getUserId(this)
        map["from_app"] = getUserFromApp(this)
        // The reply arrives through the observers registered in onCreate.
        viewModel.getBlogSingleViewNew(this, map)
    }

    private fun showWarning(serverError: Boolean) {
        // Picture and text both follow serverError: something-wrong for server errors, net-check
        // when offline.
        binding.warningImageView.setImageResource(if (serverError) R.drawable.diya_image_something_wrong else R.drawable.diya_image_net_check)
        binding.warningText.text = if (serverError) RESPONSE_MSG else NET_CHECK_LOAD
        binding.warningTextClick.text = "Retry"
        showState(View.GONE, View.GONE, View.VISIBLE)
    }

    /**
     * Callers pass VISIBLE for exactly one layer and GONE for the other two.
     */
    private fun showState(content: Int, shimmer: Int, warning: Int) {
        binding.relativeLayoutMenu.visibility = content
        binding.relativeLayoutShimmerFrameLayout.visibility = shimmer
        binding.layoutWarning.visibility = warning
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After finish(), the default handling still runs.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Returns true, so a long click routed here is consumed with no action.
         */
        @JvmStatic
        fun consumeLongClick(view: View) = true
    }
}
