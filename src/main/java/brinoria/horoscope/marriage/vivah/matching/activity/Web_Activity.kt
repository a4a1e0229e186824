/*
 * Opens a page in a WebView, with JavaScript on and the cache cleared first, at the address that
 * standInUrl builds from the title extra; PageWebViewClient handles the page's navigation. Its ad
 * handling matches the other activities: it loads a banner and requests an interstitial on the
 * visit where the Other_content_show_fresh counter reaches showCount. The banner is paused,
 * resumed and destroyed along with the activity.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import app.click.LongClickAction
import app.horoscope.listeners.PageWebViewClient
import app.horoscope.listeners.AdLoadCallback
import app.compat.ProxyHolder
import com.brinoria.diya_library.support.standInUrl
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import fallback.BannerFallback
import brinoria.horoscope.marriage.vivah.matching.R
import utils.AppUtils

class Web_Activity : AppCompatActivity() {
    @JvmField
    var title: String? = null
    var webView: WebView? = null
    var interstitialAd: InterstitialAd? = null
    var adContainer: LinearLayout? = null
    var bannerLayout: RelativeLayout? = null
    var bannerAd: AdView? = null

    var prefs: ProxyHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(this)
        setContentView(R.layout.web_activity)
        prefs = ProxyHolder(5, false)

        // title stays null when the intent has no extras or no title key, and title!! below then
        // throws.
        val extras: Bundle? = getIntent()!!.getExtras()
        if (extras != null) {
            title = extras.getString("title")
        }
        val formatted = "titielev" + title
        // When title is null this prints the prefix followed by null.
        println(formatted)
        adContainer = findViewById<LinearLayout?>(R.id.adContainer)
        bannerLayout = findViewById<RelativeLayout?>(R.id.bannerLayout)

        webView = findViewById<WebView?>(R.id.webView)
        val webSettings: WebSettings = webView!!.getSettings()
        // Passing true also clears cached files on disk, so the page is fetched again instead of
        // being served from the cache.
        webView!!.clearCache(true)

        // JavaScript is switched on before the load, so scripts on the first page run.
        webSettings.setJavaScriptEnabled(true)
        webView!!.loadUrl(standInUrl(title!!))
        webView!!.setOnLongClickListener(LongClickAction(10))
        webView!!.setWebViewClient(PageWebViewClient(this, 5))

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Banner ad, plus a visit counter that decides when to load an interstitial
        if (!AppUtils.isAdEnabled(this)) {
            bannerLayout!!.visibility = View.GONE
        } else {
            prefs!!.putPrefInt(this, "banner_count_new", 2)
            if (prefs!!.getPrefInt(this, "banner_count_new") == 2) {
                if (!AppUtils.isAdEnabled(this)) {
                    bannerLayout!!.visibility = View.GONE
                } else {
                    adContainer!!.removeAllViews()

                    // The returned AdView is kept for the lifecycle methods.
                    bannerAd = AppUtils.loadBanner(this, adContainer!!, prefs!!.getPrefString(this, "BannerId"), bannerLayout!!)
                    println("ad show position : " + prefs!!.getPrefInt(this, "Other_content_show_fresh"))
                    // This counter uses the same key as the other activities: it resets to 1 and
                    // loads an interstitial once it reaches showCount, and otherwise goes up by
                    // one.
                    if (prefs!!.getPrefInt(this, "Other_content_show_fresh") >= getSharedPreferences("pref", MODE_PRIVATE).getInt("showCount", 0)) {
                        prefs!!.putPrefInt(this, "Other_content_show_fresh", 1)
                        val build = AdRequest.Builder().build()
                        // The !! throws if no InterstitialId string is stored.
                        InterstitialAd.load(this, prefs!!.getPrefString(this, "InterstitialId")!!, build, AdLoadCallback(this, 4))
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
    }

    /**
     * Although it is declared below onCreate, property initializers run during construction, so
     * the field is already set when onCreate registers it.
     */
    val backPressedCallback: ScreenBackCallback = ScreenBackCallback(this, 11)

    /**
     * Destroying the banner releases its resources with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (bannerAd != null) {
            bannerAd!!.destroy()
        }
    }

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
