/*
 * Shows the privacy page in a WebView when a network is available. Offline, it shows a toast and
 * closes before the view is set up.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import brinoria.horoscope.marriage.vivah.matching.R
import com.brinoria.diya_library.support.URL_PRIVACY
import com.brinoria.diya_library.support.standInUrl
import utils.AppUtils

/** Privacy policy: the privacy page in a WebView, online only. */
class Main_policy : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_policy)
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, "कृपया अंतरजाल से जोड़ना करें ", Toast.LENGTH_SHORT).show()
            finish()
            // finish() only schedules the close, so this return keeps the WebView from loading
            // anyway.
            return
        }
        val webView = findViewById<View>(R.id.webView) as WebView
        // A plain WebViewClient keeps followed links inside this view instead of handing them to a
        // browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(standInUrl(URL_PRIVACY))
    }
}
