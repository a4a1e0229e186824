/*
 * Shows a spinner of the distinct four-digit years found in the date column of moogurtha_table,
 * selects the current year when it is in the list, and passes year changes to YearSpinnerListener.
 * onCreate works in a fixed order: it binds views, queries the years, sets up the toolbar, runs
 * the ad logic, then fills the spinner and registers the back callback. The ad logic loads a
 * banner and uses a counter stored under Other_content_show_fresh, compared against showCount, to
 * decide on which visit an interstitial is requested. The lifecycle methods pause, resume and
 * destroy the banner with the screen, and onDestroy also closes the database helper.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import matching.adapter.SubhaMoogurthaPagerAdapter
import android.app.ProgressDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import database.DatabaseHelper
import app.horoscope.listeners.AdLoadCallback
import fallback.BannerFallback
import app.compat.ProxyHolder
import selection.YearSpinnerListener
import com.google.android.material.tabs.TabLayoutMediator
import utils.AppUtils
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.tabs.TabLayout
import brinoria.horoscope.marriage.vivah.matching.R
import java.util.Calendar

class SubhaMoogurthaActivity : AppCompatActivity() {
    var prefs: ProxyHolder? = null
    var bannerLayout: RelativeLayout? = null
    var adContainer: LinearLayout? = null
    var interstitialAd: InterstitialAd? = null
    var bannerAd: AdView? = null
    val monthPages = ArrayList<Any?>()
    /**
     * Created while the activity is constructed, so it already exists when onCreate registers it
     * and when onSupportNavigateUp calls it.
     */
    val backPressedCallback = ScreenBackCallback(this, 10)

    var toolbar: Toolbar? = null
    var yearSpinner: Spinner? = null
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager2? = null
    var progressDialog: ProgressDialog? = null
    var mediator: TabLayoutMediator? = null
    val monthNames = arrayOf<String?>(
        "\u091c\u0928\u0935\u0930\u0940", "\u095e\u0930\u0935\u0930\u0940", "\u092e\u093e\u0930\u094d\u091a",
        "\u0905\u092a\u094d\u0930\u0948\u0932", "\u092e\u0908", "\u091c\u0942\u0928", "\u091c\u0941\u0932\u093e\u0908",
        "\u0905\u0917\u0938\u094d\u0924", "\u0938\u093f\u0924\u092e\u094d\u092c\u0930", "\u0905\u0915\u094d\u091f\u0942\u092c\u0930",
        "\u0928\u0935\u092e\u094d\u092c\u0930", "\u0926\u093f\u0938\u092e\u094d\u092c\u0930"
    )
    var yearAdapter: ArrayAdapter<*>? = null
    /**
     * Filled by the query in onCreate and handed to the spinner adapter, so the spinner shows
     * exactly these strings in query order.
     */
    var years: ArrayList<String?>? = null
    var dbHelper: DatabaseHelper? = null
    var cursor: Cursor? = null
    var adapter: SubhaMoogurthaPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subha_moogurtha_activity)
        toolbar = findViewById<Toolbar?>(R.id.appToolbar)
        yearSpinner = findViewById<Spinner?>(R.id.yearSpinner)
        tabLayout = findViewById<TabLayout?>(R.id.tabLayout)
        viewPager = findViewById<ViewPager2?>(R.id.viewPager)
        bannerLayout = findViewById<RelativeLayout?>(R.id.bannerLayout)
        adContainer = findViewById<LinearLayout?>(R.id.adContainer)

        dbHelper = DatabaseHelper(this)
        years = ArrayList<String?>()
        prefs = ProxyHolder(5, false)

        // substr takes four characters starting at the seventh, so a value like 15-03-2024 gives
        // 2024; shorter dates fail the length test and are dropped; DISTINCT removes repeats, and
        // sorting four-digit strings gives the same order as sorting the numbers.
        cursor = dbHelper!!.rawQuery("SELECT DISTINCT substr(date, 7, 4) AS year FROM moogurtham_table WHERE date IS NOT NULL AND length(substr(date, 7, 4)) = 4 ORDER BY year")
        if (cursor != null) {
            try {
                try {
                    // An empty result leaves years empty, and the spinner then has no items.
                    if (cursor!!.getCount() != 0) {
                        if (cursor!!.moveToFirst()) {
                            do {
                                // The column is found through the year alias defined in the query.
                                years!!.add(cursor!!.getString(cursor!!.getColumnIndexOrThrow("year")))
                            } while (cursor!!.moveToNext())
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // A read error is logged and swallowed, so any years added before the failure
                    // are still shown.
                    Log.e("yearexception", " " + e.message)
                }
            } catch (th: Throwable) {
                // Only Throwables that are not Exceptions reach this point, because the inner
                // catch takes every Exception; the cursor is closed before the Throwable is
                // rethrown.
                cursor!!.close()
                throw th
            }
        }
        cursor!!.close()

        // With the toolbar as the action bar, its up arrow calls onSupportNavigateUp.
        setSupportActionBar(toolbar)
        if (getSupportActionBar() != null) {
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
            getSupportActionBar()?.setDisplayShowHomeEnabled(true)
        }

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
                    // The returned AdView is kept so that onPause, onResume and onDestroy can act
                    // on it.
                    bannerAd = AppUtils.loadBanner(this, adContainer!!, prefs!!.getPrefString(this, "BannerId"), bannerLayout!!)
                    println("ad show position : " + prefs!!.getPrefInt(this, "Other_content_show_fresh"))
                    // The counter decides the interstitial: with showCount 3, a counter of 1
                    // becomes 2, 2 becomes 3, and at 3 it resets to 1 and an ad is loaded, so one
                    // load per three visits; when showCount is missing it reads as 0 and every
                    // visit loads. The other two activities use the same key.
                    if (prefs!!.getPrefInt(this, "Other_content_show_fresh") >= getSharedPreferences("pref", MODE_PRIVATE).getInt("showCount", 0)) {
                        prefs!!.putPrefInt(this, "Other_content_show_fresh", 1)
                        val build = AdRequest.Builder().build()
                        // The !! throws if no InterstitialId string is stored.
                        InterstitialAd.load(this, prefs!!.getPrefString(this, "InterstitialId")!!, build, AdLoadCallback(this, 3))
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

        yearAdapter = ArrayAdapter<String?>(this, android.R.layout.simple_spinner_item, years!!)
        yearAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        yearSpinner!!.setAdapter(yearAdapter)

        // get(1) reads Calendar.YEAR. The loop compares it as a string, so if 2025 sits at index
        // 2, the spinner is set to position 2; with no match, the spinner keeps its default first
        // item.
        val currentYear = Calendar.getInstance().get(1)
        var i = 0
        val size = years!!.size
        while (i < size) {
            if (years!!.get(i) == currentYear.toString()) {
                yearSpinner!!.setSelection(i)
                break
            }
            i++
        }
        // Attached after the adapter and initial selection are in place.
        yearSpinner!!.setOnItemSelectedListener(YearSpinnerListener(this, 1))
        // Tied to this activity's lifecycle, so the dispatcher drops the callback once the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (bannerAd != null) {
            bannerAd!!.destroy()
        }
        // The cursor was already closed in onCreate, so only the helper is left to close here.
        dbHelper?.close()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar's up arrow through the same callback as the system back, so both
        // behave the same way.
        backPressedCallback.handleOnBackPressed()
        return true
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
