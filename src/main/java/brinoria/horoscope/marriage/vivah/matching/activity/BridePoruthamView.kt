/*
 * Builds the list of partner birth stars that score at least 18 against one chosen star, from
 * either the bride or the groom side, and shows it under an optional banner ad. onCreate reads the
 * position and gender extras and queries porutham rows whose nid starts or ends with that
 * position. It keeps the passing rows, sorts them by score, then looks up each partner's rasi and
 * star in rasi_star. The kept entries and their labels go to MatchRasiListAdapter as two parallel
 * lists, and the lifecycle methods pause, resume and destroy the banner.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import database.DatabaseHelper
import utils.AppUtils
import brinoria.horoscope.marriage.vivah.matching.model.PorishamEntry
import app.click.MatchItemClickListener
import app.compat.ProxyHolder
import matching.adapter.MatchRasiListAdapter
import fallback.BannerFallback
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import brinoria.horoscope.marriage.vivah.matching.R

import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout


class BridePoruthamView : AppCompatActivity() {
    lateinit var poruthamCursor: Cursor
    lateinit var bannerPrefs: ProxyHolder
    var bannerAd: AdView? = null
    lateinit var db: DatabaseHelper
    lateinit var bannerWrapper: RelativeLayout
    lateinit var bannerLayout: android.widget.LinearLayout
    lateinit var listView: ListView
    var position = DEFAULT_POS
    /**
     * 1 selects nids starting with position, any other value selects nids ending with it; only 1
     * and 2 set a title.
     */
    var gender: Int = 0
    lateinit var toolbar: androidx.appcompat.widget.Toolbar
    lateinit var titleView: android.widget.TextView
    lateinit var matches: ArrayList<PorishamEntry>
    /**
     * Index-aligned with matches: the label at k names the partner star of matches[k].
     */
    lateinit var rasiStarLabels: ArrayList<String>
    lateinit var rasiStarCursor: Cursor
    lateinit var adapter: MatchRasiListAdapter
    val backCallback = ScreenBackCallback(this, 4)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bride_porutham_view)
        toolbar = findViewById(R.id.toolbar)!!
        titleView = findViewById(R.id.title)!!
        bannerWrapper = findViewById(R.id.bannerll2)!!
        bannerLayout = findViewById(R.id.bannerll)!!
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        bannerPrefs = ProxyHolder(5, false)
        db = DatabaseHelper(this)
        matches = ArrayList()
        rasiStarLabels = ArrayList()
        listView = findViewById(R.id.listView)!!
        position = intent.getIntExtra("b_pos", DEFAULT_POS)
        gender = intent.getIntExtra("gender", DEFAULT_POS)

        if (gender == 1) {
            titleView.text = "(${intent.getStringExtra("bride_rasi")}) महिला नक्षत्र से मिलान होने वाले पुरुष नक्षत्र"
        } else {
            if (gender == 2) {
                titleView.text = "(${intent.getStringExtra("bride_rasi")}) पुरुष नक्षत्र से मिलान होने वाले महिला नक्षत्र"
            }
        }
        // With ads allowed, the counter is written as 2 and read back. Reading 2 loads a banner,
        // while any other value bumps the counter, hides the wrapper and shows the fallback.
        if (AppUtils.canShowAds(this)) {
            bannerPrefs.putInt(this, "banner_count_new", 2)
            if (bannerPrefs.getInt(this, "banner_count_new") == 2) {
                if (AppUtils.canShowAds(this)) {
                    bannerLayout.removeAllViews()
                    bannerAd =
                        AppUtils.loadBanner(this, bannerLayout, bannerPrefs.getString(this, "BannerId"), bannerWrapper)
                    bannerWrapper.visibility = View.VISIBLE
                    bannerLayout.visibility = View.VISIBLE
                } else {
                    bannerWrapper.visibility = View.GONE
                }

            } else {
                bannerPrefs.putInt(
                    this, "banner_count_new",
                    bannerPrefs.getInt(this, "banner_count_new") + 1
                )
                bannerWrapper.visibility = View.GONE
                with(bannerLayout) { BannerFallback.show(this@BridePoruthamView, this) }
            }
        } else {
            bannerWrapper.visibility = View.GONE
        }

        if (gender == 1) {
            // nid is two ids joined by a dot. With position 3, gender 1 matches "3.12", and the
            // else branch matches "12.3".
            poruthamCursor = db.rawQuery("select * from porutham where (nid like '${position}.%')")!!
        } else {
            poruthamCursor = db.rawQuery("select * from porutham where (nid like '%.${position}')")!!
        }
        if (poruthamCursor.getCount() != 0) {
            var i: Int = 0
            val n = poruthamCursor.getCount()
            while (i < n) {
                poruthamCursor.moveToPosition(i)
                // title is comma-separated and must have at least nine fields. The ninth field
                // holds the score before a slash.
                val arr = poruthamCursor.getString(poruthamCursor.getColumnIndexOrThrow("title"))
                    .split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val mark =
                    arr[8].split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                Log.i("list", "nid : " + poruthamCursor.getString(poruthamCursor.getColumnIndexOrThrow("nid")))
                Log.i("list", "mark : " + arr[8])
                Log.i("list", "mark / : " + mark[0])
                Log.i("list", "mark float : " + Math.round(mark[0].toFloat()))

                // Only the part before the slash is compared, so a score of 17.5 is dropped and 18
                // is kept.
                if (mark[0].toFloat() >= 18) {
                    val porishamEntry = PorishamEntry()
                    porishamEntry.nid =
                        poruthamCursor.getString(poruthamCursor.getColumnIndexOrThrow("nid"))
                    porishamEntry.mark = arr[8].toString()
                    matches.add(porishamEntry)
                }
                ++i
            }

        }
        // Closed once every row is copied into matches, before any sorting.
        poruthamCursor.close()
        // Order matches by score, highest first
        var l = 0
        var ll = 0
        val lastIndex: Int = matches.size - 1
        // Each outer pass swaps in any later entry with a higher score, so matches[l] ends holding
        // the highest remaining score. Equal scores are never swapped.
        while (l < lastIndex) {
            ll = l + 1
            val size = matches.size
            while (ll < size) {
                val mark1 = matches[l].mark.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val mark2 = matches[ll].mark.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (mark1[0].toFloat() < mark2[0].toFloat()) {
                    val entry = matches[ll]
                    matches[ll] = matches[l]
                    matches[l] = entry
                }
                ++ll
            }
            ++l
        }
        var count = matches.size
        if (count != 0) {
            var k = 0
            val valuesSize = matches.size
            while (k < valuesSize) {
                // The partner half of the nid is used: index 1 when position is the first half,
                // otherwise index 0. So "3.12" looks up rasi_star id 12 for gender 1.
                val nid: Array<String> =
                    matches[k].nid.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                if (gender == 1) {
                    rasiStarCursor = db.rawQuery("select * from rasi_star where id='${nid[1]}'")!!
                } else {
                    rasiStarCursor = db.rawQuery("select * from rasi_star where id='${nid[0]}'")!!
                }
                // Each partner id is expected to have a rasi_star row, because getString on an
                // empty cursor throws.
                rasiStarCursor.moveToFirst()
                val rasi =
                    rasiStarCursor.getString(rasiStarCursor.getColumnIndexOrThrow("rasi"))
                val rasistar =
                    rasiStarCursor.getString(rasiStarCursor.getColumnIndexOrThrow("star"))
                rasiStarLabels.add("$rasi - $rasistar")
                rasiStarCursor.close()
                ++k
            }
        }
        // Both lists are filled before the adapter receives them, with matches going to
        // packageManager and the labels to items.
        adapter = MatchRasiListAdapter()
        adapter!!.context = this
        adapter!!.packageManager = matches
        adapter!!.items = rasiStarLabels
        listView.setAdapter(adapter)
        listView.setOnItemClickListener(MatchItemClickListener(this, 1))

        // Registering with this activity as owner ties the callback to its lifecycle. The toolbar
        // up arrow reuses the same callback.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    companion object {
        const val DEFAULT_POS = 0
    }

    /**
     * Destroys the banner if one loaded and closes the database opened in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        bannerAd?.destroy()
        db.close()
    }

    /**
     * Forwards the pause to the banner, and the call is skipped when none loaded.
     */
    override fun onPause() {
        super.onPause()
        bannerAd?.pause()
    }

    override fun onResume() {
        super.onResume()
        bannerAd?.resume()
    }
    
    /**
     * Returns true so the up press counts as handled once the back callback has run.
     */
    override fun onSupportNavigateUp(): Boolean {
        backCallback.handleOnBackPressed()
        return true
    }

}
