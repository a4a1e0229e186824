/*
 * Form for a bride's or groom's details. It loads every rasi/star pair from the rasi_star table
 * into a spinner, with slot 0 holding a prompt label that updateStarLabel swaps when
 * BrideRadioListener reports a radio change. The go button is handled by DispatchClickListener
 * with code 15. When online the screen shows a banner. Back presses and the toolbar's up arrow
 * both go through backCallback, and onDestroy releases the ad view and closes the database opened
 * in onCreate.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.database.Cursor
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.click.DispatchClickListener
import app.compat.ProxyHolder
import app.horoscope.listeners.BrideRadioListener
import database.DatabaseHelper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import fallback.BannerFallback
import brinoria.horoscope.marriage.vivah.matching.R
import utils.AppUtils

class BrideMatchingActivity : AppCompatActivity() {
    var database: DatabaseHelper? = null

    var prefs: ProxyHolder? = null
    lateinit var toolbar: Toolbar

    lateinit var spinner: Spinner

    /**
     * Assigned only when the query returns rows. If no rows come back, getRasiStarNames throws
     * UninitializedPropertyAccessException when the adapter is built.
     */
    lateinit var rasi_star: Array<String?>

    var adView: AdView? = null
    lateinit var bannerLayout: RelativeLayout
    lateinit var bannerContainer: LinearLayout

    var radioGroup: RadioGroup? = null
    var radioButton_bride: RadioButton? = null
    var radioButton_groom: RadioButton? = null

    var gender: Int= 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bride_details_add)
        // Installs a VM policy with no detections, replacing any earlier one for the process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        toolbar = findViewById(R.id.toolbar)!!
        radioGroup =findViewById(R.id.brideRadioGroup)
        radioButton_bride =findViewById(R.id.brideRadioButton)
        radioButton_groom =findViewById(R.id.groomRadioButton)

        // Bride is checked before the listener is attached at 428, so this initial state does not
        // trigger BrideRadioListener. It matches the bride prompt placed in slot 0.
        radioButton_bride!!.isChecked = true

        setSupportActionBar(toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        database = DatabaseHelper(this)
        prefs = ProxyHolder(5, false)
        val et_bride_name = findViewById<EditText>(R.id.et_bridename)
        spinner = findViewById<Spinner>(R.id.spinne_rasi)!!

        val cursor: Cursor? = database!!.query("select  rasi,star from rasi_star")

        if (cursor != null && cursor.count != 0) {
            // One extra slot holds the prompt, and the rows shift up by one. For example, 3 rows
            // give an array of 4: the prompt goes at index 0 and rows 0 to 2 go at indices 1 to 3,
            // each as "rasi - star".
            rasi_star = arrayOfNulls<String>(cursor.count + 1)

            getRasiStarNames()[0] = "दुल्हन का नक्षत्र"

            for (i in 0 until cursor.count) {
                cursor.moveToPosition(i)
                getRasiStarNames()[i + 1] = cursor.getString(0) + " - " + cursor.getString(1)
            }
        }
        // The null-safe call closes the cursor whether or not it had rows.
        cursor?.close()

        // The adapter wraps the shared array; updateStarLabel edits slot 0 and then sets a new
        // adapter.
        val spinnerArrayAdapter: ArrayAdapter<String?> = ArrayAdapter<String?>(this, R.layout.spinner_item, getRasiStarNames())
        spinner.setAdapter(spinnerArrayAdapter)


        val go = findViewById<TextView>(R.id.matching_go)!!
        val toolbar_title = findViewById<TextView>(R.id.toolbar_title)


        bannerContainer = findViewById(R.id.banner_container)!!
        bannerLayout = findViewById(R.id.banner_layout)!!


        go.setOnClickListener(DispatchClickListener(this, 15))


        radioGroup!!.setOnCheckedChangeListener(BrideRadioListener(this))


        if (AppUtils.isOnline(this).not()) {
            bannerLayout.visibility = View.GONE
        } else {
            // This uses the same banner counter check as Birthday_Content, but the layout is made
            // visible after loadBanner instead of before it.
            prefs!!.putPrefInt(this, "banner_count_new", 2)

            if (prefs!!.getPrefInt(this, "banner_count_new") == 2) {
                if (AppUtils.isOnline(this).not()) {
                    bannerLayout.visibility = View.GONE
                } else {
                    bannerContainer.removeAllViews()
                    adView = AppUtils.loadBanner(
                        this,
                        bannerContainer,
                        prefs!!.getPrefString(this, "BannerId"),
                        bannerLayout
                    )
                    bannerLayout.visibility = View.VISIBLE
                    bannerContainer.visibility = View.VISIBLE
                }
            } else {
                prefs!!.putPrefInt(this, "banner_count_new", prefs!!.getPrefInt(this, "banner_count_new") + 1)

                bannerLayout.visibility = View.GONE
                BannerFallback.show(this, bannerContainer)
            }
        }
        onBackPressedDispatcher.addCallback(this, backCallback)

    }

    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
        // The helper stays open for the activity's life because updateStarLabel and the click
        // handler may run after onCreate.
        database?.close()
    }


    override fun onPause() {
        super.onPause()
        adView?.pause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    val backCallback = ScreenBackCallback(this, 3)

    /**
     * Makes the toolbar's up arrow behave the same as a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        backCallback.handleOnBackPressed()
        return true
    }
    fun getRasiStarNames(): Array<String?> {
        return rasi_star
    }

    /**
     * A user_type of 1 sets the bride prompt and 2 sets the groom prompt. Any other value leaves
     * both the array and the spinner unchanged.
     */
    fun updateStarLabel(user_type: Int) {
        when (user_type) {
            1 -> {
                getRasiStarNames()[0] = "दुल्हन का नक्षत्र"
                val spinnerArrayAdapter = ArrayAdapter<String?>(
                    this,
                    R.layout.spinner_item,
                    getRasiStarNames()
                )
                spinner.setAdapter(spinnerArrayAdapter)
            }

            2 -> {
                getRasiStarNames()[0] = "दूल्हे का नक्षत्र"
                val spinnerArrayAdapter = ArrayAdapter<String?>(
                    this,
                    R.layout.spinner_item,
                    getRasiStarNames()
                )
                spinner.setAdapter(spinnerArrayAdapter)
            }
        }
    }
}
