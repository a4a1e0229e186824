/*
 * A WebViewClient for the product screen's web content. When a page finishes, it posts a short
 * delayed step that hides the shimmer placeholder and shows the menu, share, cart and favourite
 * controls. The bottom layout stays hidden when the screen was opened from orders or the cart.
 * Every link tap is intercepted: dial links open the dialer, refund-policy links open the in-app
 * web view, and other links open in custom tabs, but only when the network is available.
 */
package com.brinoria.diya_library.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.URL_REFUND

class DiyaLibProductFullViewNewWebViewClient(private val activity: DiyaLibProductFullViewNew) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        try {
            // Posting to the main looper with a 50 ms delay runs the view changes on the UI thread
            // after this callback has returned.
            Handler(Looper.getMainLooper()).postDelayed({
                // Only the activity_from values "myorder" and "mycart" hide the bottom layout; any
                // other value, including null, shows it.
                if (activity.activity_from == "myorder" || activity.activity_from == "mycart") {
                    activity.binding.layoutBottom.visibility = View.GONE
                } else {
                    activity.binding.layoutBottom.visibility = View.VISIBLE
                }
                activity.binding.relativeLayoutMenu.visibility = View.VISIBLE

                activity.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                activity.binding.diyalibshare.visibility = View.VISIBLE
                activity.binding.diyaLibProductFullViewToolbarRelativeLayoutCart.visibility = View.VISIBLE
                activity.binding.diyalibfav.visibility = View.VISIBLE
            }, 50)
        } catch (e: Exception) {
        }
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        println("==== link $url")
        try {
            // The check matches "tel:" only as the scheme, at the start of the URL.
            if (url.startsWith("tel:")) {
                try {
                    val phoneIntent = Intent(Intent.ACTION_DIAL)
                    phoneIntent.data = Uri.parse(url)
                    activity.startActivity(phoneIntent)
                } catch (ignore: Exception) {
                }
            } else {
                // With no network, the tap only shows the NET_CHECK message and is otherwise
                // consumed.
                if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                    DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                } else {
                    // A URL containing "refundpolicy" anywhere opens the fixed URL_REFUND page
                    // rather than the tapped URL.
                    if (url.contains("refundpolicy")) {
                        activity.startActivity(
                            Intent(activity, DiyaLibWebView::class.java).putExtra(
                                "url",
                                URL_REFUND
                            )
                        )
                    } else {
                        DiyaLibUtils.custom_tabs(activity, url)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning true in every case means the WebView itself never navigates; each URL is
        // either handled above or dropped.
        return true
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    /**
     * The body is empty, so load errors have no visible effect from this client.
     */
    override fun onReceivedError(
        view: WebView, errorCode: Int, description: String, failingUrl: String
    ) {
    }
}
