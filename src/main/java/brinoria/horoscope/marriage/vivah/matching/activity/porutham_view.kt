/*
 * Fills the header from prefs and reads one porutham row whose title holds nine comma-separated
 * marks. The first eight go with the fixed koota names and meanings to the list adapter, and the
 * ninth goes to the total line. If no row is found, nine "-" marks keep the layout intact. An
 * interstitial is requested only when ads are enabled.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchClickListener
import app.compat.ProxyHolder
import app.horoscope.listeners.AdLoadCallback
import app.horoscope.listeners.PoruthamAdapter
import brinoria.horoscope.marriage.vivah.matching.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import database.DatabaseHelper
import utils.AppUtils

/**
 * Matching result of one bride/groom pair: the names and stars from the prefs that MatchingActivity
 * (extra matching=1) or BridePoruthamView (matching=2, no names) stored, and the eight koota marks and
 * the total of the porutham row nid=<pref porutham>, "brideId.groomId". Share sends contentLayout as
 * an image.
 */
class porutham_view : AppCompatActivity() {
    var interstitialAd: InterstitialAd? = null
    /**
     * Set in onCreate before the share listener is attached, so a share always finds it bound.
     */
    lateinit var contentLayout: LinearLayout
    val prefs = ProxyHolder(5, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_porutham_view)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar)!!)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        contentLayout = findViewById(R.id.contentLayout)!!

        // A missing extra defaults to 1, so names show; any other value, such as 2, shows "-".
        val withNames = intent.getIntExtra("matching", 1) == 1
        findViewById<TextView>(R.id.bride_name)!!.text = if (withNames) prefs.getPrefString(this, "ladi_name") else "-"
        findViewById<TextView>(R.id.groom_name)!!.text = if (withNames) prefs.getPrefString(this, "gen_name") else "-"
        // Stars come from prefs in both modes, shown as "rasi - star".
        findViewById<TextView>(R.id.bride_star)!!.text = prefs.getPrefString(this, "ladi_rasi") + " - " + prefs.getPrefString(this, "ladi_star")
        findViewById<TextView>(R.id.groom_star)!!.text = prefs.getPrefString(this, "gen_rasi") + " - " + prefs.getPrefString(this, "gen_star")

        // title: "varna,vashya,tara,yoni,maitri,gana,bhakoot,nadi,total", each "obtained/max"
        val db = DatabaseHelper(this)
        val cursor = db.query("select title from porutham where nid = ?", prefs.getPrefString(this, "porutham") ?: "")
        // With no row, nine "-" marks stand in, so take(8) and marks[8] both work. A stored title
        // needs at least nine fields for marks[8].
        val marks = if (cursor != null && cursor.moveToFirst()) cursor.getString(0).split(",") else List(9) { "-" }
        cursor?.close()
        db.close()
        // take(8) gives the koota marks in the same order as KOOTAS and MEANINGS.
        findViewById<RecyclerView>(R.id.porutham_list)!!.adapter = PoruthamAdapter(this, KOOTAS, MEANINGS, marks.take(8).toTypedArray())
        findViewById<TextView>(R.id.total_score)!!.text = "कुल गुण: " + marks[8]

        findViewById<TextView>(R.id.share_button)!!.setOnClickListener(DispatchClickListener(this, 20))
        if (AppUtils.isAdEnabled(this)) {
            // The !! needs InterstitialId stored whenever ads are enabled; 6 is passed to
            // AdLoadCallback as this screen's kind.
            InterstitialAd.load(this, prefs.getPrefString(this, "InterstitialId")!!, AdRequest.Builder().build(), AdLoadCallback(this, 6))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /**
         * KOOTAS and MEANINGS are index-aligned with each other and with the first eight marks.
         */
        val KOOTAS = arrayOf("वर्ण", "वश्य", "तारा", "योनि", "ग्रह मैत्री", "गण", "भकूट", "नाड़ी")
        val MEANINGS = arrayOf(
            "कार्य और स्वभाव", "आपसी आकर्षण", "भाग्य और स्वास्थ्य", "शारीरिक अनुकूलता",
            "मानसिक मेल", "व्यवहार", "प्रेम और परिवार", "स्वास्थ्य और संतान"
        )
    }
}
