/*
 * Shows one horoscope reading screen whose title and pages are chosen from stored preference
 * strings, with a banner and an interstitial that is loaded from time to time. onCreate reads
 * "fess_title" and "rasii2" through prefs, colours the bars, runs the ad branch, then maps the
 * title to tabTitles and calls setupViewPager. setupViewPager fills the shared fragments and
 * titles lists before it hands a RasipalanPagerAdapter to the pager. Leaving by the back key or
 * the Up arrow goes through showExitDialog, which asks for confirmation only while interstitialAd
 * holds an ad. The lifecycle overrides pass pause, resume and destroy on to the banner.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.app.AppCompatActivity
import app.click.HoroscopeDetailFragment
import app.click.HoroscopeTitleFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import fallback.BannerFallback
import brinoria.horoscope.marriage.vivah.matching.R
import app.horoscope.listeners.AdLoadCallback
import app.horoscope.listeners.RasipalanPagerAdapter
import app.compat.ProxyHolder
import utils.AppUtils

@Suppress("NAME_SHADOWING", "NAMING_CONVENTION_TYPE_MISMATCH")
class Main_rasipalan : AppCompatActivity() {
    @JvmField var toolbar: Toolbar? = null

    @JvmField var appBar: AppBarLayout? = null

    /**
     * Created first in onCreate; every preference read and write in this class goes through it.
     */
    var prefs: ProxyHolder? = null

    /**
     * Kept so the lifecycle overrides can pause, resume and destroy the banner; stays null when
     * ads are off.
     */
    var bannerAd: AdView? = null
    /**
     * Read only in showExitDialog, where a non-null value means an ad is ready to show on exit.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Assigned only by the when in onCreate and read by setupViewPager; its length sets the page
     * count.
     */
    lateinit var tabTitles: Array<String>
    @JvmField var tabLayout: TabLayout? = null
    @JvmField var viewPager: ViewPager? = null
    /**
     * Rebuilt by setupViewPager; entry i here and entry i of titles describe the same page.
     */
    @JvmField val fragments = ArrayList<Fragment>()
    @JvmField val titles = ArrayList<String>()
    @JvmField var bannerContainer: LinearLayout? = null
    @JvmField var adLayout: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_second)
        prefs = ProxyHolder(5, false)
        FirebaseAnalytics.getInstance(this)
        toolbar = findViewById(R.id.toolbar)
        tabLayout = findViewById(R.id.tabs)
        viewPager = findViewById(R.id.viewPager)
        appBar = findViewById(R.id.appBar)


        setSupportActionBar(toolbar)

        // Non-null here because setSupportActionBar has just installed the toolbar.
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)


        // The title is the stored "fess_title", a dash, then "rasii2"; the same text goes to the
        // toolbar and the action bar.
        toolbar!!.title = prefs!!.getPrefString(this, "fess_title") + " - " + prefs!!.getPrefString(this, "rasii2")
        getSupportActionBar()!!.setTitle(prefs!!.getPrefString(this, "fess_title") + " - " + prefs!!.getPrefString(this, "rasii2"))
        // The same parsed colour goes to the toolbar, the tab strip and the app bar so they form
        // one band.
        toolbar!!.setBackgroundColor(Color.parseColor("#33254F"))

        tabLayout!!.setBackgroundColor(Color.parseColor("#33254F"))
        appBar!!.setBackgroundColor(Color.parseColor("#33254F"))
        bannerContainer = findViewById(R.id.bannerContainer)
        adLayout = findViewById(R.id.adLayout)
        // When ads are not allowed, the whole ad area is hidden and neither a banner nor an
        // interstitial is requested.
        if (!AppUtils.canShowAds(this)) {
            adLayout!!.visibility = View.GONE
        } else {

            // The counter is set to 2 right before it is checked, so the banner branch is taken
            prefs!!.putPrefInt(this, "banner_count_new", 2)
            if (prefs!!.getPrefInt(this, "banner_count_new") == 2) {
                if (!AppUtils.canShowAds(this@Main_rasipalan)) {
                    adLayout!!.visibility = View.GONE
                } else {
                    bannerContainer!!.removeAllViews()

                    // The returned AdView is kept in bannerAd so the lifecycle overrides can reach
                    // it; the banner id comes from the stored "BannerId".
                    bannerAd = AppUtils.loadBanner(this@Main_rasipalan, bannerContainer!!, prefs!!.getPrefString(this, "BannerId"), adLayout!!)

                    println("ad show position : " + prefs!!.getPrefInt(this, "Other_content_show_fresh"))
                    // An interstitial is loaded once the screen counter reaches "showCount", then the counter restarts
                    if (prefs!!.getPrefInt(this, "Other_content_show_fresh") >= this.getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("showCount", 0)) {

                        // Example with showCount 3 and the counter at 1: the first and second
                        // visits read 1 and 2 and only increment, the third reads 3, starts a load
                        // and resets to 1. That gives one load per three visits. With showCount
                        // absent, its default of 0 makes every later visit start a load.
                        prefs!!.putPrefInt(this, "Other_content_show_fresh", 1)
                        val addRequest = AdRequest.Builder().build()
                        // The AdLoadCallback is given this activity; the load finishes
                        // asynchronously and onCreate does not wait for it.
                        InterstitialAd.load(this, prefs!!.getPrefString(this, "InterstitialId")!!, addRequest, AdLoadCallback(this, 1))
                    } else {
                        prefs!!.putPrefInt(this, "Other_content_show_fresh", prefs!!.getPrefInt(this, "Other_content_show_fresh") + 1)
                    }
                    adLayout!!.visibility = View.VISIBLE
                    bannerContainer!!.visibility = View.VISIBLE
                }
            } else {
                prefs!!.putPrefInt(this, "banner_count_new", prefs!!.getPrefInt(this, "banner_count_new") + 1)
                adLayout!!.visibility = View.GONE
                BannerFallback.show(this, bannerContainer!!)

            }

        }




        // Only the first title gets two pages with visible tabs. Every other listed title gets one
        // page and the tabs are hidden. If the title matches no case, tabTitles stays unassigned and
        // the pager gets no adapter.
        when (prefs!!.getPrefString(this, "fess_title")) {
            "\u0926\u0948\u0928\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932" -> {
                // Only this branch shows the tab strip, since it is the only one with two titles.
                tabLayout!!.visibility = View.VISIBLE
                tabTitles = arrayOf("\u0926\u0948\u0928\u093f\u0915", "\u0915\u0932")
                // tabTitles must be assigned before this call, because setupViewPager reads it.
                setupViewPager(viewPager!!)

            }

            "\u0938\u093e\u092a\u094d\u0924\u093e\u0939\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932" -> {

                tabLayout!!.visibility = View.GONE
                tabTitles = arrayOf("\u0938\u093e\u092a\u094d\u0924\u093e\u0939\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932")
                setupViewPager(viewPager!!)
            }

            "\u092e\u093e\u0938\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932" -> {

                tabLayout!!.visibility = View.GONE
                tabTitles = arrayOf("\u092e\u093e\u0938\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932")
                setupViewPager(viewPager!!)
            }

            "\u0935\u093e\u0930\u094d\u0937\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932" -> {

                tabLayout!!.visibility = View.GONE
                tabTitles = arrayOf("\u0935\u093e\u0930\u094d\u0937\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932")
                setupViewPager(viewPager!!)
            }

            "\u0917\u0941\u0930\u0941 \u0917\u094b\u091a\u0930" -> {

                tabLayout!!.visibility = View.GONE
                tabTitles = arrayOf("\u0917\u0941\u0930\u0941 \u0917\u094b\u091a\u0930")
                setupViewPager(viewPager!!)
            }

            "\u0930\u093e\u0939\u0941 \u0915\u0947\u0924\u0941 \u0917\u094b\u091a\u0930" -> {

                tabLayout!!.visibility = View.GONE
                tabTitles = arrayOf("\u0930\u093e\u0939\u0941 \u0915\u0947\u0924\u0941 \u0917\u094b\u091a\u0930")
                setupViewPager(viewPager!!)
            }

            "\u0936\u0928\u093f \u0917\u094b\u091a\u0930" -> {

                tabLayout!!.visibility = View.GONE
                tabTitles = arrayOf("\u0936\u0928\u093f \u0917\u094b\u091a\u0930")
                setupViewPager(viewPager!!)
            }
        }

        // Runs for every title, even one that matches no case; the tabs then take their labels
        // from the pager's adapter when one is set.
        tabLayout!!.setupWithViewPager(viewPager)
    }

    override fun onPause() {
        super.onPause()

        // The null check covers screens where ads were off and no banner was created; the same
        // holds in onResume and onDestroy.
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

    override fun onDestroy() {
        super.onDestroy()
        if (bannerAd != null) {
            bannerAd!!.destroy()
        }
    }

    /**
     * Page 0 is always a HoroscopeDetailFragment. Every later page is a HoroscopeTitleFragment.
     * Each page gets its tabTitles entry as the "title" argument.
     */
    fun setupViewPager(viewpage: ViewPager) {

        // Clearing first stops pages from an earlier call from piling up if this runs again.
        fragments.clear()
        titles.clear()

        for (i in tabTitles.indices) {
            val bundle = Bundle()
            // For the two-title case, index 0 becomes the detail page and index 1 a title page;
            // single-title cases produce only the detail page.
            if (i == 0) {
                val fragment: Fragment = HoroscopeDetailFragment()
                bundle.putString("title", tabTitles[i])
                fragment.arguments = bundle
                fragments.add(fragment)
            } else {
                val fragment: Fragment = HoroscopeTitleFragment()
                bundle.putString("title", tabTitles[i])
                fragment.arguments = bundle
                fragments.add(fragment)

            }

            // Appended in the same pass, so the index in titles always matches the index in
            // fragments.
            titles.add(tabTitles[i])
        }
        // Built only after both lists are complete.
        val adapter = RasipalanPagerAdapter(this, getSupportFragmentManager())
        viewpage.setAdapter(adapter)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the ACTION_DOWN of the back key is consumed; returning true blocks the default back
        // handling, so this path closes the screen only through showExitDialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The Up arrow takes the same exit path as the back key; the super call still runs and its
        // result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            showExitDialog()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * The confirmation dialog appears only while interstitialAd is non-null. Otherwise the screen closes
     * at once.
     */
    fun showExitDialog() {
        if (interstitialAd != null) {
            val dialog = Dialog(
                this,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
            )
            dialog.setContentView(R.layout.register_dialog)
            // Not cancelable, so the back key and taps outside do not close it; only the two
            // buttons do.
            dialog.setCancelable(false)

            // Each !! throws if register_dialog lacks that id.
            val apply = dialog.findViewById<AppCompatButton>(R.id.okbt)!!
            val cancel = dialog.findViewById<AppCompatButton>(R.id.cancel)!!
            val you_want = dialog.findViewById<AppCompatTextView>(R.id.you_want)!!
            you_want.setText("\u0915\u094d\u092f\u093e \u0906\u092a \u0928\u093f\u0936\u094d\u091a\u092f \u092c\u093e\u0939\u0930 \u0928\u093f\u0915\u0932\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?")

            apply.setText("\u0939\u093e\u0901")
            cancel.setText("\u0928\u0939\u0940\u0902")
            // The loaded interstitial is shown on leaving; its callback (CloseOnAdDismissCallback) closes the screen.
            apply.setOnClickListener { dialog.dismiss()
                // The dialog is dismissed before the ad is shown so it is not left open behind the
                // full-screen ad.
                interstitialAd!!.show(this)
            }
            // Cancel only closes the dialog, and the screen stays open.
            cancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        } else {
            // With no interstitial ready, the screen closes without asking.
            finish()

        }
    }
}
