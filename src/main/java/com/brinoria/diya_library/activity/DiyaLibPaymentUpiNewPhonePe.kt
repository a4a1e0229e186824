/*
 * Runs a UPI payment inside a WebView. onCreate reads CALLBACK_URL and ORDER_ID from the launching
 * Intent, loads that page, and exposes WebAppInterface to its JavaScript as "Android". The
 * WebViewClient sends tel: links to the dialer, hands UPI app deep links to an external app
 * through activityResultLauncher (recording which app in UPI_APP), and loads every other link in
 * place. When the external app returns anything but RESULT_OK, the launcher POSTs a status form
 * into the same WebView. Page JavaScript calls showToast with keywords that callIntent turns into
 * navigation, and back or Up opens exitDialog with the text held in EXIT_Msg.
 */
package com.brinoria.diya_library.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import com.brinoria.diya_library.R
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.standInUrl
import com.brinoria.diya_library.support.DiyaLibUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

class DiyaLibPaymentUpiNewPhonePe : AppCompatActivity() {

    /**
     * Filled from the Intent extra in onCreate and force-unwrapped when the page is loaded, so the
     * activity must be started with a CALLBACK_URL extra or onCreate throws.
     */
    var CALLBACK_URL: String? = ""
    lateinit var webView: WebView
    lateinit var toolbar: Toolbar
    /**
     * Its current value is sent as the STATUS field of the failure POST in activityResultLauncher.
     */
    var CALLBACK_STATUS: String? = ""
    var ORDER_ID: String? = ""
    /**
     * Set from the deep-link scheme just before the external app is launched and sent as
     * payment_app; it stays "" if no deep link was opened.
     */
    var UPI_APP: String? = ""
    var WEBVIEW_CLICK_TEXT: String? = ""
    /**
     * Rendered as HTML by exitDialog; replaced with a general exit question once a deep link has
     * been launched.
     */
    var EXIT_Msg: String? = "Do you want to cancel this payment?"
    /**
     * Enabled from creation, so system back never finishes the activity directly and always goes
     * through exitDialog.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            exitDialog()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_web)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Only an activity with a launching Intent gets the two extras; otherwise both keep their
        // "" defaults.
        val intent = intent
        if (intent != null) {
            CALLBACK_URL = intent.getStringExtra("CALLBACK_URL")
            ORDER_ID = intent.getStringExtra("ORDER_ID")
        }
        println("DiyaActivityPaymentUpiNewPhonePe CALLBACK_URL : $CALLBACK_URL")
        println("DiyaActivityPaymentUpiNewPhonePe ORDER_ID : $ORDER_ID")

        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this@DiyaLibPaymentUpiNewPhonePe, onBackPressedCallback)

        // The toolbar is made the action bar with a custom Up icon and then hidden;
        // onOptionsItemSelected's Up handling only matters if it is shown again.
        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        toolbar.visibility = View.GONE

        webView = findViewById<WebView>(R.id.web)!!
        webView.loadUrl(CALLBACK_URL!!)
        webView.addJavascriptInterface(WebAppInterface(this), "Android")
        // Scale 1 together with overview mode and a wide viewport zooms the page out to fit its
        // full width on screen.
        webView.setInitialScale(1)
        val webSettings = webView.settings
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true
        // Replaces WebView's default agent so the page always sees the same mobile browser string.
        webSettings.userAgentString = "Mozilla/5.0 (Linux; Android 10; Pixel 4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/99.0.1234.5678 Mobile Safari/537.36"
        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            }

            // Returning true for every link means each one is handled only here: tel: goes to the
            // dialer with failures ignored, the three UPI schemes leave the app, and everything
            // else is reloaded through view.loadUrl.
            override fun shouldOverrideUrlLoading(view: WebView, link: String): Boolean {
                println("==== link $link")
                if (link.startsWith("tel:")) {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(link)
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                } else {
                    try {
                        // UPI app deep links are handed to the installed payment app
                        if (link.startsWith("ppe://pay?pa") || link.startsWith("gpay://upi/pay?pa") || link.startsWith("paytmmp://pay?pa")) {
                            toolbar.visibility = View.GONE
                            EXIT_Msg = "Do you want to exit?"
                            if (link.startsWith("ppe://pay?pa")) {
                                UPI_APP = "PHONEPE"
                            }

                            if (link.startsWith("gpay://upi/pay?pa")) {
                                UPI_APP = "GPAY"
                            }
                            if (link.startsWith("paytmmp://pay?pa")) {
                                UPI_APP = "PAYTM"
                            }
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            // With CATEGORY_BROWSABLE, only activities that accept browsable links
                            // can receive it; if none is installed, launch throws and the catch
                            // below prints it, with UPI_APP already set.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.data = Uri.parse(link)
                            activityResultLauncher.launch(intent)
                        } else {
                            view.loadUrl(link)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }
        }

        webView.setOnLongClickListener(::onWebLongClick)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            exitDialog()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the result API requires.
     */
    private val activityResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        Log.d("=====", "onActivityResult resultCode: " + resultCode)
        val data = result.data
        Log.d("=====", "onActivityResult data: " + data)
        if (resultCode == RESULT_OK) {
            // On success, missing result data throws IllegalStateException; otherwise the response
            // extra is only printed and the page is not told anything.
            checkNotNull(data)
            println("activityResultLauncher : " + data.getStringExtra("response"))
        } else {
            println("activityResultLauncher : TXN_FAILURE")
            try {
                val url = standInUrl("https://payments.example/payment/statusPhone?platform=1")
                // Each value is concatenated with "" first, so a null field is sent as the text
                // "null"; URLEncoder turns spaces into "+", e.g. ORDER_ID "A 1" becomes
                // transactionId=A+1.
                val data1 = "STATUS=" + URLEncoder.encode("" + CALLBACK_STATUS, "UTF-8") +
                        "&merchantId=" + URLEncoder.encode("" + "YOUR_MERCHANT_ID", "UTF-8") +
                        "&transactionId=" + URLEncoder.encode("" + ORDER_ID, "UTF-8") +
                        "&payment_app=" + URLEncoder.encode("" + UPI_APP, "UTF-8") +
                        "&from_app=" + URLEncoder.encode("" + getUserFromApp(this@DiyaLibPaymentUpiNewPhonePe), "UTF-8")
                // Sent as a POST body, so the status page's response replaces whatever the WebView
                // was showing.
                webView.postUrl(url, data1.toByteArray())
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

        }
    }


    companion object {
        @JvmStatic
        fun dismissDialog(dialog: Dialog, view: View) = dialog.dismiss()

        /** Long presses go on to the page (also LongClickAction kind 3). */
        @JvmStatic
        fun onWebLongClick(view: View) = false
    }

    inner class WebAppInterface(diyaActivityPayment: DiyaLibPaymentUpiNewPhonePe) {
        /**
         * The activity passed in, used as the Context for preference, network and Intent calls in
         * callIntent.
         */
        var context: Context = diyaActivityPayment

        @JavascriptInterface
        fun showToast(toast: String) {
            // Catches any exception so a failing navigation is only printed and never propagates
            // back into the page's script call.
            try {
                println("== diya response : $toast")
                WEBVIEW_CLICK_TEXT = toast
                callIntent(WEBVIEW_CLICK_TEXT!!, context)
            } catch (e: Exception) {
                println("== diya response error : " + e.message)
            }

        }
    }

    /**
     * The keyword is lowercased with the default locale, so "HOME" and "home" both match; the four
     * keywords are distinct, so at most one branch runs, and unknown text does nothing.
     */
    private fun callIntent(webview_click_text: String, context: Context) {
        if (webview_click_text.lowercase(Locale.getDefault()) == "try_again") {
            // Closes the payment screen and returns to whatever screen started it.
            finish()
        }
        if (webview_click_text.lowercase(Locale.getDefault()) == "home") {
            if (DiyaLibUtils.isNetworkAvailable(context)) {
                // A stored DIRECT_APP of 0 opens the library home page; any other value opens the
                // activity class returned by getOpenActivity.
                if (DiyaLibUtils.diyaSharedPreference.getInt(context, "DIRECT_APP") == 0) {
                    val intent1 = Intent(context, DiyaLibActivityHomePageDynamic::class.java)
                    // CLEAR_TASK with NEW_TASK starts a fresh task, so this payment screen and
                    // every screen beneath it are removed from the back stack.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent1.putExtra("activity_from", "payment")
                    startActivity(intent1)
                    finish()
                } else {
                    // When no open activity is configured, nothing is started and the payment
                    // screen stays open.
                    if (DiyaLibUtils.getOpenActivity(context) != null) {
                        val intent1 = Intent(context, DiyaLibUtils.getOpenActivity(context))
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent1.putExtra("activity_from", "home")
                        startActivity(intent1)
                        finish()
                    }
                }
            } else {
                // Without a network connection the NET_CHECK message is toasted and the user stays
                // on the page.
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            }
        }
        if (webview_click_text.lowercase(Locale.getDefault()) == "my_order") {
            if (DiyaLibUtils.isNetworkAvailable(context)) {
                val intent = Intent(context, DiyaLibMyOrder::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("activity_from", "payment")
                startActivity(intent)
                finish()
            } else {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            }
        }
        if (webview_click_text.lowercase(Locale.getDefault()) == "my_cart") {
            if (DiyaLibUtils.isNetworkAvailable(context)) {
                val intent = Intent(context, DiyaLibCartList::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            } else {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            }
        }
    }

    /**
     * In the shared warning layout, the text_no view is labelled "Yes" and ends the payment
     * screen, while text_yes is labelled "No" and is given to DialogDismissClickListener with this
     * dialog.
     */
    private fun exitDialog() {
        val dialog = Dialog(this@DiyaLibPaymentUpiNewPhonePe, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_dialog_warning)
        // Back or a tap outside only closes the dialog and leaves the payment page open.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val textNo = dialog.findViewById<TextView>(R.id.text_no)!!
        val textYes = dialog.findViewById<TextView>(R.id.text_yes)!!
        val textHead = dialog.findViewById<AppCompatTextView>(R.id.text_head)!!
        val textContent = dialog.findViewById<AppCompatTextView>(R.id.text_content)!!
        textNo.text = "Yes"
        textYes.text = "No"
        textHead.visibility = View.GONE
        // EXIT_Msg is parsed as HTML, so it may carry markup; it must be non-null, and the shown
        // code only ever assigns it literal strings.
        textContent.text = HtmlCompat.fromHtml(EXIT_Msg!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        textNo.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        textYes.setOnClickListener(DialogDismissClickListener(dialog, 4))
        dialog.show()
    }
}
