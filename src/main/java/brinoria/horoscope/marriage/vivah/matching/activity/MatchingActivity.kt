/*
 * Lets the user pick two entries from the rasi_star table, one per spinner, and hands the match
 * action to a click listener on the match button. onCreate sets up the toolbar and the same ad
 * branch used elsewhere. It then reads every rasi and star row through DatabaseHelper into two
 * parallel arrays that back the spinners. Back presses and the Up arrow both go through
 * onBackPressedCallback. The lifecycle overrides pass events on to the banner, and onDestroy also
 * closes the database helper.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.click.DispatchClickListener
import com.google.android.gms.ads.AdView
import common.StringFormat
import database.DatabaseHelper
import fallback.BannerFallback
import brinoria.horoscope.marriage.vivah.matching.R
import app.compat.ProxyHolder
import utils.AppUtils

class MatchingActivity : AppCompatActivity() {
    /**
     * Opened in onCreate and closed in onDestroy; the spinner query runs against it.
     */
    var dbHelper: DatabaseHelper? = null

    var prefs: ProxyHolder? = null
    var bannerAd: AdView? = null

    /**
     * Backs firstSpinner; assigned in onCreate only when the query returns at least one row.
     */
    lateinit var rasi_star: Array<String?>

    /**
     * Backs secondSpinner with the same rows as rasi_star but a different prompt in slot 0.
     */
    lateinit var rasi_star1: Array<String?>

    @JvmField var firstInput: EditText? = null
    @JvmField var secondInput: EditText? = null
    @JvmField var firstSpinner: Spinner? = null
    @JvmField var secondSpinner: Spinner? = null

    @JvmField var bannerContainer: LinearLayout? = null
    @JvmField var adLayout: RelativeLayout? = null

    /**
     * Registered with the dispatcher at the end of onCreate and also called directly by
     * onSupportNavigateUp, so Back and Up share one handler.
     */
    val onBackPressedCallback =
        ScreenBackCallback(this, 6)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_matching)
        // Installs a VM policy built with no detections, which replaces whatever VM policy was set
        // before.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        setSupportActionBar(findViewById(R.id.toolbar))
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        }
        // Created before the query below, which depends on it.
        dbHelper = DatabaseHelper(this)
        prefs = ProxyHolder(5, false)

        firstInput = findViewById(R.id.firstInput)
        secondInput = findViewById(R.id.secondInput)
        firstSpinner = findViewById(R.id.firstSpinner)
        secondSpinner = findViewById(R.id.secondSpinner)
        bannerContainer = findViewById(R.id.bannerContainer)
        adLayout = findViewById(R.id.adLayout)
        if (!AppUtils.canShowAds(this@MatchingActivity)) {
            adLayout!!.visibility = View.GONE
        } else {

            // The counter is set to 2 right before it is checked, so the banner branch is taken
            prefs!!.putPrefInt(this, "banner_count_new", 2)
            if (prefs!!.getPrefInt(this, "banner_count_new") == 2) {
                if (!AppUtils.canShowAds(this@MatchingActivity)) {
                    adLayout!!.visibility = View.GONE
                } else {
                    bannerContainer!!.removeAllViews()

                    bannerAd = AppUtils.loadBanner(this@MatchingActivity, bannerContainer!!, prefs!!.getPrefString(this, "BannerId"), adLayout!!)

                    adLayout!!.visibility = View.VISIBLE
                    bannerContainer!!.visibility = View.VISIBLE
                }
            } else {
                prefs!!.putPrefInt(this, "banner_count_new", prefs!!.getPrefInt(this, "banner_count_new") + 1)
                adLayout!!.visibility = View.GONE
                BannerFallback.show(this, bannerContainer!!)

            }

        }


        val cursor = dbHelper!!.rawQuery("select  rasi,star from rasi_star")


        // Precondition for the adapters below: rasi_star and rasi_star1 are lateinit and assigned
        // only here, so the query must return at least one row.
        if (cursor != null && cursor.count != 0) {

            // Slot 0 of each list holds the spinner prompt
            rasi_star = arrayOfNulls(cursor.count + 1)
            // Example: a 5-row table gives arrays of length 6, with the prompt at index 0 and the
            // rows at 1 to 5.
            rasi_star1 = arrayOfNulls(cursor.count + 1)

            rasi_star[0] = "\u0926\u0941\u0932\u094d\u0939\u0928 \u0915\u093e \u0928\u0915\u094d\u0937\u0924\u094d\u0930"
            rasi_star1[0] = "\u0926\u0942\u0932\u094d\u0939\u0947 \u0915\u093e \u0928\u0915\u094d\u0937\u0924\u094d\u0930"

            for (i in 0..<cursor.count) {
                cursor.moveToPosition(i)


                // Each entry combines column 0 (rasi), the " - " separator and column 1 (star)
                // through StringFormat.join; both arrays get the same text for row i.
                rasi_star[i + 1] = StringFormat.join(cursor.getString(0), " - ", cursor.getString(1))
                rasi_star1[i + 1] = StringFormat.join(cursor.getString(0), " - ", cursor.getString(1))
            }
        }
        // Closed whether or not rows were found; the ?. call skips a null cursor.
        cursor?.close()


        // Each spinner gets its own adapter over its own array, which keeps the two prompts
        // separate.
        val adapter = ArrayAdapter<String?>(this, R.layout.spinner_item, this.rasi_star)
        firstSpinner!!.adapter = adapter

        val adapter2 = ArrayAdapter<String?>(this, R.layout.spinner_item, rasi_star1)
        secondSpinner!!.adapter = adapter2

        val Day_viewText = findViewById<TextView?>(R.id.Day_view)

        val matchButton = findViewById<TextView>(R.id.matchButton)!!
        matchButton.setOnClickListener(DispatchClickListener(this, 16))

        // Passing this activity as lifecycle owner ties the callback's registration to the
        // activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback)
    }


    override fun onDestroy() {
        super.onDestroy()
        if (bannerAd != null) {
            bannerAd!!.destroy()
        }
        // Closed after the banner is destroyed; the ?. call skips it if onCreate never set it.
        dbHelper?.close()
    }


    override fun onResume() {
        super.onResume()
        if (bannerAd != null) {
            bannerAd!!.resume()
        }
    }


    override fun onPause() {
        super.onPause()
        if (bannerAd != null) {
            bannerAd!!.pause()
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        // Up goes to the same handler as the system Back press; returning true marks the
        // navigation as handled.
        onBackPressedCallback.handleOnBackPressed()
        return true
    }
}
