package app.horoscope.listeners

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web view client of the page screens (kind 3 ST_Activity, 4 ST_Activity1, 5 Web_Activity,
 * 6 Webview_Activity): web and asset pages stay in the view, other links (whatsapp:, tel:,
 * market:, mailto:) go to the app that handles them.
 */
class PageWebViewClient(val activity: Activity, val kind: Int) : WebViewClient() {

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith("http") || url.startsWith("file")) return false
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
        return true
    }
}
