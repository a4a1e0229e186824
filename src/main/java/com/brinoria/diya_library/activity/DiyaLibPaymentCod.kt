/*
 * Shows a payment page, whose address comes in the "url" extra, in a WebView with caching off and
 * the back key ignored. The page drives what comes next by calling Android.showToast with a
 * command string. WebAppInterface maps try_again, home, my_order and my_cart to closing this
 * screen or opening another library screen. Every command except try_again checks the network
 * first. Phone links open the dialer, and all other links load in the same WebView.
 */
package com.brinoria.diya_library.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.brinoria.diya_library.R
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import java.util.Locale

class DiyaLibPaymentCod : AppCompatActivity() {
    lateinit var webView: WebView
    lateinit var toolbar: Toolbar
    var url: String? = ""

    // Back presses are consumed and ignored on this screen.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_web)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val intent = intent
        if (intent != null) {
            // The launching intent must carry this extra; otherwise url is null and the !! at the
            // load throws.
            url = intent.getStringExtra("url")
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        webView = findViewById<WebView>(R.id.web)!!
        webView.loadUrl(url!!)
        // Scripts on the page reach WebAppInterface as window.Android, and only its
        // @JavascriptInterface methods can be called.
        webView.addJavascriptInterface(WebAppInterface(this), "Android")
        // Scale 1 together with overview mode and wide viewport lays the page out at its own width
        // and then zooms out to fit the screen.
        webView.setInitialScale(1)
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.useWideViewPort = true
        webView.settings.javaScriptEnabled = true

        // Clearing history, form data and cache, then setting LOAD_NO_CACHE, makes each visit
        // fetch the page fresh.
        webView.clearHistory()
        webView.clearFormData()
        webView.clearCache(true)
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            @Suppress("DEPRECATION")
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
            }

            // Returning true in both branches means the WebView never follows a link on its own.
            // Non-tel links are loaded here by hand, so they never open in an outside browser. If
            // no app can handle ACTION_DIAL, the failure is swallowed.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                println("==== link $url")
                if (url.startsWith("tel:")) {
                    try {
                        val intents = Intent(Intent.ACTION_DIAL)
                        intents.data = Uri.parse(url)
                        startActivity(intents)
                    } catch (_: Exception) {
                    }
                } else {
                    try {
                        view.loadUrl(url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }
        }
        // Consuming the long press also blocks the WebView's own selection and link menus.
        webView.setOnLongClickListener(::consumeLongClick)
    }


    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
    }

    companion object {
        /** Long presses on the result page are consumed (also LongClickAction kind 2). */
        @JvmStatic
        fun consumeLongClick(view: View) = true
    }

    /**
     * Its methods are called from page script on a WebView thread, not the main thread.
     */
    inner class WebAppInterface(diyaActivityPayment: DiyaLibPaymentCod) {
        var context: Context = diyaActivityPayment

        /** Handles navigation commands sent from the web page. */
        @JavascriptInterface
        fun showToast(s: String) {
            println("== diya response : $s")
            // Commands are compared in lowercase under the default locale, so "HOME" also matches,
            // and unknown strings do nothing. try_again simply closes this screen.
            if (s.lowercase(Locale.getDefault()) == "try_again") {
                finish()
            }
            if (s.lowercase(Locale.getDefault()) == "home") {
                if (DiyaLibUtils.isNetworkAvailable(context)) {
                    /* ---if you want to change goto home page screen then change intent class name */
                    if (DiyaLibUtils.diyaSharedPreference.getInt(context, "DIRECT_APP") == 0) {
                        var intent =
                            Intent(context, DiyaLibActivityHomePageDynamic::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("activity_from", "payment")
                        startActivity(intent)
                        this@DiyaLibPaymentCod.finish()
                    } else {
                        if (DiyaLibUtils.getOpenActivity(context) != null) {
                            val intent = Intent(context, DiyaLibUtils.getOpenActivity(context))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("activity_from", "home")
                            startActivity(intent)
                            this@DiyaLibPaymentCod.finish()
                        }
                    }

                } else {
                    // Offline, the screen stays open and only the NET_CHECK message is shown.
                    DiyaLibUtils.showToastMessage(this@DiyaLibPaymentCod, NET_CHECK)
                }

            }

            if (s.lowercase(Locale.getDefault()) == "my_order") {
                if (DiyaLibUtils.isNetworkAvailable(context)) {
                    // Unlike the other targets, my_order does not clear the task, so the
                    // activities below this one stay behind the order list.
                    val po = Intent(context, DiyaLibMyOrder::class.java)
                    po.putExtra("activity_from", "payment")
                    startActivity(po)
                    this@DiyaLibPaymentCod.finish()
                } else {
                    DiyaLibUtils.showToastMessage(this@DiyaLibPaymentCod, NET_CHECK)
                }
            }

            if (s.lowercase(Locale.getDefault()) == "my_cart") {
                if (DiyaLibUtils.isNetworkAvailable(context)) {
                    val intent = Intent(context, DiyaLibCartList::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    this@DiyaLibPaymentCod.finish()
                } else {
                    DiyaLibUtils.showToastMessage(context, NET_CHECK)
                }
            }
        }
    }


}
