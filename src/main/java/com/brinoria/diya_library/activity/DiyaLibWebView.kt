/*
 * Shows the URL from the launching intent's "url" extra in a WebView, with JavaScript on and file
 * access off, and hides the page behind a loading layout while each page loads. The back action
 * either just finishes the activity or, when the "DIYA_OTHERS" preference is 1, clears it to 0 and
 * restarts the dynamic home page in a fresh task marked as coming from a deeplink. onCreate must
 * inflate the binding and set url before loadUrlBasedOnMode runs, and the same method reloads the
 * page after configuration changes. Every link tap is intercepted: tel: opens the dialer, http(s)
 * loads in this view, and any other scheme does nothing.
 */
package com.brinoria.diya_library.activity

import app.click.LongClickAction
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.brinoria.diya_library.databinding.DiyaLibLayoutWebViewBinding
import com.brinoria.diya_library.support.DiyaLibSharedPreference
import com.brinoria.diya_library.support.standInUrl

class DiyaLibWebView : AppCompatActivity() {
    lateinit var binding: DiyaLibLayoutWebViewBinding
    /**
     * Set in onCreate; stays null when the intent has no "url" extra.
     */
    var url: String? = ""
    var diyaSharedPreference = DiyaLibSharedPreference()

    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The preference is reset before leaving, so only the first back press after it was
            // set to 1 goes to the home page.
            if (diyaSharedPreference.getInt(this@DiyaLibWebView, "DIYA_OTHERS") == 1){
                diyaSharedPreference.putInt(this@DiyaLibWebView,"DIYA_OTHERS",0)
                val i = Intent(this@DiyaLibWebView, DiyaLibActivityHomePageDynamic::class.java)
                // NEW_TASK with CLEAR_TASK removes every existing activity of the task, so the
                // home page becomes the only screen.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                i.putExtra("activity_from","deeplink")
                startActivity(i)
                (this@DiyaLibWebView).finish()
            }else{
                (this@DiyaLibWebView).finish()

            }
        }
    }

    private fun loadUrlBasedOnMode() {
        // Both night branches load the same URL; if the masked value is UI_MODE_NIGHT_UNDEFINED,
        // neither matches and nothing loads.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                binding.webView.loadUrl(url!!)
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                binding.webView.loadUrl(url!!)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reloads the page from url, so in-page navigation is lost whenever a configuration change
        // reaches this activity.
        loadUrlBasedOnMode()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibLayoutWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        if (intent != null){
            // The safe call keeps url null instead of passing null to the helper.
            url = intent.getStringExtra("url")?.let { standInUrl(it) }
        }

        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = false

        loadUrlBasedOnMode()

        binding.webView.setOnLongClickListener(LongClickAction(5))
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Loading layout shows and the WebView hides until onPageFinished swaps them back.
                runOnUiThread {
                    try {
                        binding.layoutLoading.visibility = View.VISIBLE
                        binding.webView.visibility = View.GONE
                    } catch (ignore: Exception) {
                    }
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                try {
                    binding.layoutLoading.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                } catch (ignore: Exception) {
                }
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                // Load errors are ignored.
            }

            // Returning true for every URL means the WebView never navigates on its own; http(s)
            // pages load only through the explicit view.loadUrl below.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                println("==== link $url")

                if (url.startsWith("tel:")) {
                    try {
                        val phone = Intent(Intent.ACTION_DIAL)
                        phone.data = Uri.parse(url)
                        startActivity(phone)
                    } catch (e: Exception) {
                    }
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    try {
                        view.loadUrl(url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }
        }
    }

    companion object {
        /**
         * Returns true for any view, which marks a long click as consumed.
         */
        @JvmStatic
        fun consumeLongClick(view: View) = true
    }
}
