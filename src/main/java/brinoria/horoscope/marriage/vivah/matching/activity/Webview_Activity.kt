/*
 * Shows the message extra in a WebView, under a toolbar titled from the title extra. A message
 * longer than four characters that starts with http or file is loaded as an address; any other
 * message, including null, is wrapped in a minimal HTML page and loaded as data. A one-time
 * share_show flag hides the floating button. Ads run only when message is non-empty, using the
 * same banner and Other_content_show_fresh counter as the other activities. The toolbar's home
 * item and the system back both go to backPressedCallback.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.click.LongClickAction
import app.horoscope.listeners.PageWebViewClient
import app.horoscope.listeners.AdLoadCallback
import app.compat.ProxyHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import fallback.BannerFallback
import brinoria.horoscope.marriage.vivah.matching.R
import utils.AppUtils

class Webview_Activity : AppCompatActivity() {
    var webView: WebView? = null
    var prefs: ProxyHolder? = null
    /**
     * Starts as an empty string, but when extras exist it takes title's value, which may be null.
     */
    var pageTitle: String? = ""

    @JvmField
    var title: String? = null
    var message: String? = null
    var interstitialAd: InterstitialAd? = null
    var bannerLayout: RelativeLayout? = null
    var adContainer: LinearLayout? = null
    var bannerAd: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_activity)

        FirebaseAnalytics.getInstance(this)

        prefs = ProxyHolder(5, false)

        webView = findViewById<WebView?>(R.id.webView)

        bannerLayout = findViewById<RelativeLayout?>(R.id.bannerLayout)

        adContainer = findViewById<LinearLayout?>(R.id.adContainer)

        val extras: Bundle? = getIntent()!!.getExtras()
        if (extras != null) {
            title = extras.getString("title")
            message = extras.getString("message")
            pageTitle = title
        }


        webView!!.setOnLongClickListener(LongClickAction(11))

        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        // The same title is set on the toolbar and on the action bar that wraps it.
        toolbar.setTitle(pageTitle)
        getSupportActionBar()!!.setTitle(pageTitle)

        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)!!
        // One fixed colour on both the toolbar and its app bar, so they match.
        toolbar.setBackgroundColor(Color.parseColor("#33254F"))
        appBarLayout.setBackgroundColor(Color.parseColor("#33254F"))

        webView!!.clearCache(true)
        val webSettings: WebSettings = this.webView!!.getSettings()
        webSettings.setJavaScriptEnabled(true)
        val str = "<!DOCTYPE html> <html><head> </head> <body ><br>"
        // A null message leaves the body empty; for example, <b>Hi</b> becomes the fixed header,
        // then <br><b>Hi</b>, then </body></html>.
        val encodeString = str + (message ?: "") + "</body></html>"

        // URLs are loaded directly, anything else is shown as HTML
        if (message != null) {
            if (message!!.length > 4) {
                val substring = message!!.substring(0, 4)
                if (substring == "http") {
                    webView!!.loadUrl(message!!)
                } else if (substring == "file") {
                    webView!!.loadUrl(message!!)
                } else {
                    // The data is loaded with an empty base URL and no history URL.
                    webView!!.loadDataWithBaseURL("", encodeString, "text/html", "utf-8", null)
                }
            } else {
                webView!!.loadDataWithBaseURL("", encodeString, "text/html", "utf-8", null)
            }
        } else {
            webView!!.loadDataWithBaseURL("", encodeString, "text/html", "utf-8", null)
        }
        webView!!.setWebViewClient(PageWebViewClient(this, 6))
        val fab = findViewById<FloatingActionButton>(R.id.fab)!!
        // A one-time flag: a stored 1 is reset to 0, so only this opening hides the button.
        if (prefs!!.getPrefInt(this, "share_show") == 1) {
            prefs!!.putPrefInt(this, "share_show", 0)
            fab.hide()
        }


        // With no message, both ad views are hidden and the ad block below is skipped, so the
        // interstitial counter does not advance.
        if (message.isNullOrEmpty()) {
            bannerLayout!!.visibility = View.GONE
            adContainer!!.visibility = View.GONE
        }

        // Banner ad, plus a visit counter that decides when to load an interstitial
        if (message.isNullOrEmpty() || !AppUtils.isAdEnabled(this)) {
            bannerLayout!!.visibility = View.GONE
        } else {
            prefs!!.putPrefInt(this, "banner_count_new", 2)
            if (prefs!!.getPrefInt(this, "banner_count_new") == 2) {
                if (!AppUtils.isAdEnabled(this)) {
                    bannerLayout!!.visibility = View.GONE
                } else {
                    adContainer!!.removeAllViews()
                    bannerAd = AppUtils.loadBanner(this, adContainer!!, prefs!!.getPrefString(this, "BannerId"), bannerLayout!!)
                    println("ad show position : " + prefs!!.getPrefInt(this, "Other_content_show_fresh"))
                    // The counter resets to 1 and loads an interstitial once it reaches showCount,
                    // and otherwise goes up by one; the same key is shared with the other
                    // activities.
                    if (prefs!!.getPrefInt(this, "Other_content_show_fresh") >= getSharedPreferences("pref", MODE_PRIVATE).getInt("showCount", 0)) {
                        prefs!!.putPrefInt(this, "Other_content_show_fresh", 1)
                        val build = AdRequest.Builder().build()
                        // The !! throws if no InterstitialId string is stored.
                        InterstitialAd.load(this, prefs!!.getPrefString(this, "InterstitialId")!!, build, AdLoadCallback(this, 5))
                    } else {
                        prefs!!.putPrefInt(this, "Other_content_show_fresh", prefs!!.getPrefInt(this, "Other_content_show_fresh") + 1)
                    }
                    bannerLayout!!.visibility = View.VISIBLE
                    adContainer!!.visibility = View.VISIBLE
                }
            } else {
                prefs!!.putPrefInt(this, "banner_count_new", prefs!!.getPrefInt(this, "banner_count_new") + 1)
                bannerLayout!!.visibility = View.GONE
                BannerFallback.show(this, adContainer!!)
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Set during construction, before onCreate registers it, even though it is declared below
     * onCreate.
     */
    val backPressedCallback: ScreenBackCallback = ScreenBackCallback(this, 12)

    override fun onDestroy() {
        super.onDestroy()
        if (bannerAd != null) {
            bannerAd!!.destroy()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.getItemId() == android.R.id.home) {
            // The home item runs the back callback, and the super call still runs afterwards and
            // its result is returned.
            backPressedCallback.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Pauses the banner while the screen is hidden; onResume restarts it.
     */
    override fun onPause() {
        super.onPause()
        if (bannerAd != null) {
            bannerAd!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (bannerAd != null) {
            bannerAd!!.resume()
        }
    }
}
