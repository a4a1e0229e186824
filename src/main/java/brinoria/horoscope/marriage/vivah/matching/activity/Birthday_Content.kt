/*
 * Shows the description for the birth number stored under "birth_num". It queries the detail
 * column of birth_deitail for that date, wraps the result in a small HTML page for a WebView, and
 * hands the same HTML to the share button's ClickDispatcher. When online it also loads a banner
 * and counts visits in "Other_content_show_fresh", requesting an interstitial once that count
 * reaches "showCount". The banner's pause, resume and destroy follow the activity lifecycle.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.click.DispatchClickListener
import app.click.LongClickAction
import app.compat.ProxyHolder
import app.horoscope.listeners.AdLoadCallback
import database.DatabaseHelper
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.brinoria.diya_library.activity.ClickDispatcher
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import fallback.BannerFallback
import brinoria.horoscope.marriage.vivah.matching.R
import utils.AppUtils

class Birthday_Content : AppCompatActivity() {
    var items: List<*>? = null
    var interstitialAd: InterstitialAd? = null
    /**
     * Holds the preference reads for the title, the banner and visit counters, the ad unit ids and
     * the birth number.
     */
    val prefs: ProxyHolder = ProxyHolder(5, false)

    var adView: AdView? = null
    lateinit var bannerLayout: RelativeLayout
    lateinit var bannerContainer: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.calendar_description)
        val text_title = findViewById<TextView>(R.id.text_title)!!
        text_title.text = ("" + prefs.getPrefString(this, "title"))
        val tv_horoscope_title = findViewById<TextView>(R.id.tv_horoscope_title)!!
        bannerLayout = findViewById(R.id.banner_layout)!!
        bannerContainer = findViewById(R.id.banner_container)!!
        tv_horoscope_title.setOnClickListener(DispatchClickListener(this, 13))

        if (AppUtils.isOnline(this).not()) {
            bannerLayout.visibility = View.GONE
        } else {

            prefs.putPrefInt(this, "banner_count_new", 2)

            // This branch depends on the stored "banner_count_new" value. The else branch
            // increments the counter and shows BannerFallback instead of a live banner.
            if (prefs.getPrefInt(this, "banner_count_new") == 2) {

                if (AppUtils.isOnline(this).not()) {
                    bannerLayout.visibility = View.GONE
                } else {
                    bannerLayout.visibility = View.VISIBLE
                    bannerContainer.visibility = View.VISIBLE
                    bannerContainer.removeAllViews()
                    adView = AppUtils.loadBanner(
                        this,
                        bannerContainer,
                        prefs.getPrefString(this, "BannerId"),
                        bannerLayout
                    )


                    System.out.println("ad show position : " + prefs.getPrefInt(this, "Other_content_show_fresh"))

                    // "showCount" falls back to DEFAULT_VALUE (0) when absent, so any non-negative
                    // counter then passes and every visit loads an interstitial. With showCount 3,
                    // the counter goes 1 → 2 → 3; on the visit that reads 3, it is reset to 1 and
                    // an ad is requested.
                    if (prefs.getPrefInt(this, "Other_content_show_fresh") >= getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("showCount", DEFAULT_VALUE)) {
                        prefs.putPrefInt(this, "Other_content_show_fresh", 1)

                        val adRequest = AdRequest.Builder().build()
                        val unitId = prefs.getPrefString(this, "InterstitialId")!!
                        // The loaded ad is delivered to AdLoadCallback; this method does not show
                        // it.
                        InterstitialAd.load(this, unitId, adRequest, AdLoadCallback(this, 0))

                    } else {
                        prefs.putPrefInt(this, "Other_content_show_fresh", prefs.getPrefInt(this, "Other_content_show_fresh") + 1)
                    }

                }
            } else {
                prefs.putPrefInt(this, "banner_count_new", prefs.getPrefInt(this, "banner_count_new") + 1)

                bannerLayout.visibility = View.GONE
                BannerFallback.show(this, bannerContainer)
            }
        }

        val db = DatabaseHelper(this)

        // The date filter comes from "birth_num", which Birthday_palan.openBirthday writes before
        // launching this screen. The first row is read without checking moveToFirst, so a matching
        // row is expected.
        val cursor: Cursor = db.query("select detail from birth_deitail where date='" + prefs.getPrefString(this, "birth_num") + "' ")!!
        cursor.moveToFirst()

        val desc = findViewById<WebView>(R.id.webView)!!

        desc.clearCache(true)
        // setOnLongClickListener makes the view long-clickable, so isLongClickable must be turned
        // off after it, not before.
        desc.setOnLongClickListener(LongClickAction(7))
        desc.isLongClickable = false

        // The HTML is built while the cursor is still open, since getString needs it. The same
        // string feeds both the WebView and the share listener.
        val htmlContent = ("<!DOCTYPE html> <html><head> </head> <body ><br>" + cursor.getString(cursor.getColumnIndexOrThrow("detail")) + "<br></body></html>")
        cursor.close()
        db.close()
        desc.loadDataWithBaseURL("", htmlContent, "text/html", "utf-8", null)

        val share_bus_details = findViewById<TextView>(R.id.share_bus_details)!!

        share_bus_details.setOnClickListener(ClickDispatcher(htmlContent, 10, this))

        // backCallback is a property initialised during construction, so it is already set here
        // even though it is declared further down.
        onBackPressedDispatcher.addCallback(this, backCallback)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner created in onCreate, if one was loaded.
        adView?.destroy()
    }


    override fun onPause() {
        super.onPause()
        adView?.pause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    /**
     * Each screen passes its own number (1 here, 2 and 3 in the other activities) along with
     * itself.
     */
    val backCallback = ScreenBackCallback(this, 1)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
