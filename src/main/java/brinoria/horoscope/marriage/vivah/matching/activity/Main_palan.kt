/*
 * Acts as a menu screen that serves several horoscope sections from one layout, choosing the panel
 * to show from the "fess_title" string kept in prefs. onCreate reads that title, puts it on the
 * toolbar, and shows at most one of the rasifal, horoscope and nakshatra panels. click_palan is
 * routed by the clicked view's tag. Section buttons write a new title and pass Main_palan itself
 * to WarningConfirmListener.launch, sign buttons open a description or a horoscope screen, and
 * nakshatra buttons open a bundled asset page. prefs must be assigned in onCreate before any
 * click, and the back button and the toolbar home item share one backCallback.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import utils.AppUtils
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.compat.ProxyHolder
import brinoria.horoscope.marriage.vivah.matching.R
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import helper.WarningConfirmListener

/**
 * Section state lives in prefs, not in intent extras, so the panel shown depends on what the last
 * click stored under "fess_title".
 */
class Main_palan : AppCompatActivity() {

    /**
     * Assigned in onCreate from R.id.action_bar and given the same background colour as the
     * toolbar.
     */
    lateinit var action_bar: AppBarLayout
    /**
     * Installed as the support action bar, so it must be assigned before setSupportActionBar and
     * before any supportActionBar access.
     */
    lateinit var toolbar: Toolbar
    /**
     * Created with the activity object, so it exists before onCreate. The same instance is
     * registered with onBackPressedDispatcher and called from the toolbar home item, so both back
     * paths run one handler.
     */
    val backCallback = ScreenBackCallback(this,5)
    /**
     * Every branch of click_palan goes through prefs. It must therefore be assigned before the
     * first click, or reading the lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var prefs : ProxyHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before the findViewById calls below, or they find nothing and
        // the !! throws.
        setContentView(R.layout.activity_palan_main)
        // Assigned before the first getPrefString for the toolbar title; moving it lower would
        // trip the lateinit check.
        prefs = ProxyHolder(5,false)

        FirebaseAnalytics.getInstance(this)
        // The !! turns a missing view id into an immediate NullPointerException here rather than a
        // failure later on.
        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        action_bar  = findViewById<AppBarLayout>(R.id.action_bar)!!

        // supportActionBar refers to this toolbar only after this call, so the !! uses below
        // depend on this order.
        setSupportActionBar(toolbar)

        // Shows the up arrow; pressing it arrives in onOptionsItemSelected as android.R.id.home.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // The stored title is set on both the toolbar and the support action bar, so the two agree
        // whichever one the theme displays.
        toolbar.setTitle("" + prefs.getPrefString(this@Main_palan, "fess_title").toString())

        supportActionBar!!.setTitle("" + prefs.getPrefString(this@Main_palan, "fess_title").toString())

        // One fixed colour string is parsed for both bars, keeping the toolbar and its
        // AppBarLayout the same shade.
        toolbar.setBackgroundColor(Color.parseColor("#33254F"))
        action_bar.setBackgroundColor(Color.parseColor("#33254F"))



        // All four lookups use !!, so the layout must contain each id even in sections that keep
        // that panel hidden.
        val rasifalLayout: LinearLayout = findViewById<LinearLayout>(R.id.rasifal_layout)!!
        val horoscopeLayout: LinearLayout = findViewById<LinearLayout>(R.id.horoscope_layout)!!
        val nakshatraInfoLayout: LinearLayout = findViewById<LinearLayout>(R.id.nakshatra_info_layout)!!
        val dailyHoroscopeLayout: LinearLayout = findViewById<LinearLayout>(R.id.daily_horoscope_layout)!!

        // Hiding three panels first means a title outside the when still leaves them hidden.
        // dailyHoroscopeLayout is not reset here; only the horoscope branch below sets it.
        rasifalLayout.visibility = View.GONE
        horoscopeLayout.visibility = View.GONE
        nakshatraInfoLayout.visibility = View.GONE

        // The stored section title decides which panel is shown
        val fessTitle = prefs.getPrefString(this@Main_palan,"fess_title").toString()
        // Matching is exact string equality on the stored titles, so a title with different
        // spacing or characters falls to else. For example, "शनि गोचर" selects the horoscope panel
        // and "राशिफल" selects the rasifal panel.
        when (fessTitle){
            "राहु केतु गोचर",
            "वार्षिक राशिफल",
            "साप्ताहिक राशिफल",
            "गुरु गोचर",
            "मासिक राशिफल",
            "शनि गोचर",
            "दैनिक राशिफल",
            "राशि के बारे में जानकारी" -> {
                // Eight titles share this branch, and the horoscope panel is the only one of the
                // three made visible.
                rasifalLayout.visibility = View.GONE
                horoscopeLayout.visibility = View.VISIBLE
                nakshatraInfoLayout.visibility = View.GONE
                // Reads the title from prefs again instead of using fessTitle. The daily sub-panel
                // shows only for "दैनिक राशिफल"; for "मासिक राशिफल" it is hidden while the
                // horoscope panel stays visible.
                if(prefs.getPrefString(this@Main_palan,"fess_title")=="दैनिक राशिफल"){
                    dailyHoroscopeLayout.visibility = View.VISIBLE
                }else{
                    dailyHoroscopeLayout.visibility = View.GONE

                }
            }
            "राशिफल" -> {
                // Only the plain "राशिफल" title reaches this branch.
                rasifalLayout.visibility = View.VISIBLE
                horoscopeLayout.visibility = View.GONE
                nakshatraInfoLayout.visibility = View.GONE
            }
            "नक्षत्र के बारे में जानकारी" -> {
                // Reached by the title that tag "131" stores in click_palan.
                rasifalLayout.visibility = View.GONE
                horoscopeLayout.visibility = View.GONE
                nakshatraInfoLayout.visibility = View.VISIBLE
            }
            else ->{
                // Covers an empty or never-stored title as well as any unlisted one; all three
                // panels stay hidden.
                rasifalLayout.visibility = View.GONE
                horoscopeLayout.visibility = View.GONE
                nakshatraInfoLayout.visibility = View.GONE
            }
        }


        // Passing this as the lifecycle owner ties the callback to the activity, so the dispatcher
        // drops it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this,backCallback)


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) item is handled; any other id goes straight to super.
        when (item.itemId) {
            // Runs the same handler as the system back button, keeping both exits consistent.
            android.R.id.home -> backCallback.handleOnBackPressed()
        }
        // Whatever super returns is passed on, even after the home item was handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Public and taking one View, which is the signature an XML android:onClick attribute needs.
     * The tag string alone picks the action, and a tag matching no branch does nothing. Several
     * branches read prefs, so this must not run before onCreate assigns it.
     */
    fun click_palan(view: View) {


        // Tags are compared as text, so each view's tag must be exactly the listed string, e.g.
        // "101", not "0101".
        when (view.tag.toString()) {


            "130" -> {
                // Tags "130" and "131" switch section. The title is stored before the call, so the
                // Main_palan passed to WarningConfirmListener.launch finds it when its onCreate
                // reads prefs.
                prefs.putPrefString(this, "fess_title", "राशि के बारे में जानकारी")
                WarningConfirmListener.launch(this, Main_palan::class.java)
            }

            "131" -> {
                // Stores the title that onCreate maps to the nakshatra panel.
                prefs.putPrefString(this, "fess_title", "नक्षत्र के बारे में जानकारी")
                WarningConfirmListener.launch(this, Main_palan::class.java)
            }

            // In the sign-info section a sign opens its description, otherwise its horoscope
            "101" -> if (prefs.getPrefString(this, "fess_title") == "राशि के बारे में जानकारी") {
                // Sign buttons "101" to "112" share one shape. In the sign-info section they open
                // a page built from signDescriptions; elsewhere they store the sign and open
                // Main_rasipalan. share_show is set to 1 before the description screen starts.
                prefs.putPrefInt(this, "share_show", 1)

                // Tag 101 reads index 0. The heading text goes in through createIntent under
                // "title", and the HTML string goes in the "message" extra.
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title","मेष राशि के बारे में").putExtra("message",signDescriptions[0]).also { startActivity(it) }
            } else {
                // Within a sign branch, only the horoscope path checks the network. The
                // description path uses text built in memory.
                if (AppUtils.isNetworkAvailable(this)) {
                    // Two keys are written for one sign: a Latin-letter value under "rasii" and
                    // the Hindi name under "rasii2". Both are written before Main_rasipalan is
                    // launched.
                    prefs.putPrefString(this, "rasii", "mesam")
                    prefs.putPrefString(this, "rasii2", "मेष")
                    WarningConfirmListener.launch(this, Main_rasipalan::class.java)
                } else {
                    // Without a network, nothing is stored and no screen opens. A short toast is
                    // shown in the centre of the screen instead of at the default bottom position.
                    val toast = Toast.makeText(this, "कृपया अंतरजाल से जो\u0921\u093cना करें ", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }

            "102" -> if (prefs.getPrefString(this, "fess_title") == "राशि के बारे में जानकारी") {
                prefs.putPrefInt(this, "share_show", 1)

                // Tag 102 reads index 1; every sign branch uses its tag minus 101 as the index.
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title","वृषभ राशि के बारे में").putExtra("message",signDescriptions[1]).also { startActivity(it) }
            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    // Writes the same pair of keys as the other signs, with values for this sign
                    // only.
                    prefs.putPrefString(this, "rasii", "risabam")
                    prefs.putPrefString(this, "rasii2", "वृषभ")
                    WarningConfirmListener.launch(this, Main_rasipalan::class.java)
                } else {
                    val toast = Toast.makeText(this, "कृपया अंतरजाल से जो\u0921\u093cना करें ", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }

            "103" -> if (prefs.getPrefString(this, "fess_title") == "राशि के बारे में जानकारी") {
                prefs.putPrefInt(this, "share_show", 1)

                // Tag 103 reads index 2.
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title","मिथुन राशि के बारे में").putExtra("message",signDescriptions[2]).also { startActivity(it) }
            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putPrefString(this, "rasii", "mithunam")
                    prefs.putPrefString(this, "rasii2", "मिथुन")
                    WarningConfirmListener.launch(this, Main_rasipalan::class.java)
                } else {
                    val toast = Toast.makeText(this, "कृपया अंतरजाल से जो\u0921\u093cना करें ", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }

            "104" -> if (prefs.getPrefString(this, "fess_title") == "राशि के बारे में जानकारी") {
                prefs.putPrefInt(this, "share_show", 1)

                // Tag 104 reads index 3.
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title","कर्क राशि के बारे में").putExtra("message",signDescriptions[3]).also { startActivity(it) }
            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putPrefString(this, "rasii", "kadakam")
                    prefs.putPrefString(this, "rasii2", "कर्क")
                    WarningConfirmListener.launch(this, Main_rasipalan::class.java)
                } else {
                    val toast = Toast.makeText(this, "कृपया अंतरजाल से जो\u0921\u093cना करें ", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }

            "105" -> if (prefs.getPrefString(this, "fess_title") == "राशि के बारे में जानकारी") {
                prefs.putPrefInt(this, "share_show", 1)

                // Tag 105 reads index 4. On the horoscope path it stores "simmam" and "सिंह".
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title","सिंह राशि के बारे में").putExtra("message",signDescriptions[4]).also { startActivity(it) }
            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putPrefString(this, "rasii", "simmam")
                    prefs.putPrefString(this, "rasii2", "सिंह")
                    WarningConfirmListener.launch(this, Main_rasipalan::class.java)
                } else {
                    val toast = Toast.makeText(this, "कृपया अंतरजाल से जो\u0921\u093cना करें ", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }

            "106" -> if (prefs.getPrefString(this, "fess_title") == "राशि के बारे में जानकारी") {
                prefs.putPrefInt(this, "share_show", 1)

                // Tag 106 reads index 5.
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title","कन्या राशि के बारे में").putExtra("message",signDescriptions[5]).also { startActivity(it) }
            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putPrefString(this, "rasii", "kanni")
                    prefs.putPrefString(this, "rasii2", "कन्या")
                    WarningConfirmListener.launch(this, Main_rasipalan::class.java)
                } else {
                    val toast = Toast.makeText(this, "कृपया अंतरजाल से जो\u0921\u093cना करें ", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }

            "107" -> if (prefs.getPrefString(this, "fess_title") == "राशि के बारे में जानकारी") {
                prefs.putPrefInt(this, "share_show", 1)

                // Tag 107 reads index 6.
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title","तुला राशि के बारे में").putExtra("message",signDescriptions[6]).also { startActivity(it) }
            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putPrefString(this, "rasii", "thulam")
                    prefs.putPrefString(this, "rasii2", "तुला")
                    WarningConfirmListener.launch(this, Main_rasipalan::class.java)
                } else {
                    val toast = Toast.makeText(this, "कृपया अंतरजाल से जो\u0921\u093cना करें ", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }

            "108" -> if (prefs.getPrefString(this, "fess_title") == "राशि के बारे में जानकारी") {
                prefs.putPrefInt(this, "share_show", 1)

                // Tag 108 reads index 7.
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title","वृश्चिक राशि के बारे में").putExtra("message",signDescriptions[7]).also { startActivity(it) }
            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putPrefString(this, "rasii", "viruchakam")
                    prefs.putPrefString(this, "rasii2", "वृश्चिक")
                    WarningConfirmListener.launch(this, Main_rasipalan::class.java)
                } else {
                    val toast = Toast.makeText(this, "कृपया अंतरजाल से जो\u0921\u093cना करें ", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }

            "109" ->

                if (prefs.getPrefString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    prefs.putPrefInt(this, "share_show", 1)

                    // Tag 109 reads index 8.
                    WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title","धनु राशि के बारे में").putExtra("message",signDescriptions[8]).also { startActivity(it) }
                } else {
                    if (AppUtils.isNetworkAvailable(this)) {
                        prefs.putPrefString(this, "rasii", "dhanusu")
                        prefs.putPrefString(this, "rasii2", "धनु")
                        WarningConfirmListener.launch(this, Main_rasipalan::class.java)
                    } else {
                        val toast = Toast.makeText(this, "कृपया अंतरजाल से जो\u0921\u093cना करें ", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }

            "110" ->

                if (prefs.getPrefString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    prefs.putPrefInt(this, "share_show", 1)

                    // Tag 110 reads index 9.
                    WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title","मकर राशि के बारे में").putExtra("message",signDescriptions[9]).also { startActivity(it) }
                } else {
                    if (AppUtils.isNetworkAvailable(this)) {
                        prefs.putPrefString(this, "rasii", "makaram")
                        prefs.putPrefString(this, "rasii2", "मकर")
                        WarningConfirmListener.launch(this, Main_rasipalan::class.java)
                    } else {
                        val toast = Toast.makeText(this, "कृपया अंतरजाल से जो\u0921\u093cना करें ", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }

            "111" -> if (prefs.getPrefString(this, "fess_title") == "राशि के बारे में जानकारी") {
                prefs.putPrefInt(this, "share_show", 1)

                // Tag 111 reads index 10.
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title","कुंभ राशि के बारे में").putExtra("message",signDescriptions[10]).also { startActivity(it) }
            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putPrefString(this, "rasii", "kumbam")
                    prefs.putPrefString(this, "rasii2", "कुंभ")
                    WarningConfirmListener.launch(this, Main_rasipalan::class.java)
                } else {
                    val toast = Toast.makeText(this, "कृपया अंतरजाल से जो\u0921\u093cना करें ", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }

            "112" -> if (prefs.getPrefString(this, "fess_title") == "राशि के बारे में जानकारी") {
                prefs.putPrefInt(this, "share_show", 1)

                // Tag 112 reads index 11, the last of the twelve entries, so tags 101 to 112 stay
                // within the array.
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title","मीन राशि के बारे में").putExtra("message",signDescriptions[11]).also { startActivity(it) }
            } else {
                if (AppUtils.isNetworkAvailable(this)) {
                    prefs.putPrefString(this, "rasii", "meenam")
                    prefs.putPrefString(this, "rasii2", "मीन")
                    WarningConfirmListener.launch(this, Main_rasipalan::class.java)
                } else {
                    val toast = Toast.makeText(this, "कृपया अंतरजाल से जो\u0921\u093cना करें ", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }


            "401" -> {
                // Nakshatra buttons "401" to "427" never check the network, since each page is a
                // file in the app's assets. Only these branches reset Webview_Activity_add to 0;
                // the sign description branches leave it as stored.
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                // The asset name is the tag minus 400, padded to two digits, so "401" opens
                // 01.html.
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title", "अश्वनी नक्षत्र").putExtra("message","file:///android_asset/01.html").also { startActivity(it) }
            }


            "402" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                // "402" opens 02.html under the same rule.
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title", "भरणी नक्षत्र").putExtra("message","file:///android_asset/02.html").also { startActivity(it) }
            }


            "403" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","कृत्तिका नक्षत्र").putExtra("message","file:///android_asset/03.html").also { startActivity(it) }
            }


            "404" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java,"title", "रोहिणी नक्षत्र").putExtra("message","file:///android_asset/04.html").also { startActivity(it) }
            }


            "405" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","मृगशिरा नक्षत्र").putExtra("message","file:///android_asset/05.html").also { startActivity(it) }
            }


            "406" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","आर्द्रा नक्षत्र").putExtra("message","file:///android_asset/06.html").also { startActivity(it) }
            }


            "407" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","पुनर्वसु नक्षत्र").putExtra("message","file:///android_asset/07.html").also { startActivity(it) }
            }


            "408" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","पुष्य नक्षत्र").putExtra("message","file:///android_asset/08.html").also { startActivity(it) }
            }


            "409" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                // "409" opens 09.html; the leading zero comes from the padding.
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","अश्लेषा नक्षत्र").putExtra("message","file:///android_asset/09.html").also { startActivity(it) }
            }


            "410" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                // "410" opens 10.html, the first name that needs no padding.
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","मघा नक्षत्र").putExtra("message","file:///android_asset/10.html").also { startActivity(it) }
            }


            "411" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","पूर्वाफाल्गुनी नक्षत्र").putExtra("message","file:///android_asset/11.html").also { startActivity(it) }
            }


            "412" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","उत्तराफाल्गुनी नक्षत्र").putExtra("message","file:///android_asset/12.html").also { startActivity(it) }
            }


            "413" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","हस्त नक्षत्र").putExtra("message","file:///android_asset/13.html").also { startActivity(it) }
            }


            "414" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","चित्रा नक्षत्र").putExtra("message","file:///android_asset/14.html").also { startActivity(it) }
            }


            "415" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","स्वाति नक्षत्र").putExtra("message","file:///android_asset/15.html").also { startActivity(it) }
            }


            "416" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","विशाखा नक्षत्र").putExtra("message","file:///android_asset/16.html").also { startActivity(it) }
            }


            "417" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","अनुराधा नक्षत्र").putExtra("message","file:///android_asset/17.html").also { startActivity(it) }
            }


            "418" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","ज्येष्ठ नक्षत्र").putExtra("message","file:///android_asset/18.html").also { startActivity(it) }
            }


            "419" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","मूल नक्षत्र").putExtra("message","file:///android_asset/19.html").also { startActivity(it) }
            }


            "420" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","पूर्वाषा\u095dा नक्षत्र").putExtra("message","file:///android_asset/20.html").also { startActivity(it) }
            }


            "421" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","उत्तराषा\u095dा नक्षत्र").putExtra("message","file:///android_asset/21.html").also { startActivity(it) }
            }


            "422" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","श्रवण नक्षत्र").putExtra("message","file:///android_asset/22.html").also { startActivity(it) }
            }


            "423" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","घनिष्ठा नक्षत्र").putExtra("message","file:///android_asset/23.html").also { startActivity(it) }
            }


            "424" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","शतभिषा नक्षत्र").putExtra("message","file:///android_asset/24.html").also { startActivity(it) }
            }


            "425" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","पूर्वाभाद्रपद नक्षत्र").putExtra("message","file:///android_asset/25.html").also { startActivity(it) }
            }


            "426" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","उत्तराभाद्रपद नक्षत्र").putExtra("message","file:///android_asset/26.html").also { startActivity(it) }
            }


            "427" -> {
                prefs.putPrefInt(this, "Webview_Activity_add", 0)
                prefs.putPrefInt(this, "share_show", 1)
                // "427" opens 27.html, the last of the 27 nakshatra pages.
                WarningConfirmListener.createIntent(this, Webview_Activity::class.java, "title","रेवती नक्षत्र").putExtra("message","file:///android_asset/27.html").also { startActivity(it) }
            }

            "010010" -> if (AppUtils.isNetworkAvailable(this)) {
                // Unlike the other detail screens, this one opens Web_Activity with a plain
                // Intent, and the page location travels under the "title" extra rather than
                // "message". It starts only when the network check passes.
                startActivity(Intent(this, Web_Activity::class.java)
                    .putExtra("title",
                        "https://calendar.example/hindicalendar/rasipalan/rasipalan/rasifullviewhindi.php?from=hc_vivag_matching"))
            } else {
                // Shows the same centred toast as the sign branches when there is no network.
                val toast = Toast.makeText(this, "कृपया अंतरजाल से जो\u0921\u093cना करें ", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }

            "13" -> {
                // Tags "13" to "19" only store a section title and hand Main_palan to
                // WarningConfirmListener.launch. "13" stores the daily title, which onCreate maps
                // to the horoscope panel plus the daily sub-panel.
                prefs.putPrefString(this, "fess_title", "दैनिक राशिफल")
                WarningConfirmListener.launch(this, Main_palan::class.java)
            }

            "14" -> {
                prefs.putPrefString(this, "fess_title", "साप्ताहिक राशिफल")
                // "14" maps to the horoscope panel with the daily sub-panel hidden.
                WarningConfirmListener.launch(this, Main_palan::class.java)
            }

            "15" -> {
                prefs.putPrefString(this, "fess_title", "मासिक राशिफल")
                WarningConfirmListener.launch(this, Main_palan::class.java)
            }

            "16" -> {

                // "16" stores the yearly title, which is also in onCreate's horoscope branch.
                prefs.putPrefString(this, "fess_title", "वार्षिक राशिफल")
                WarningConfirmListener.launch(this, Main_palan::class.java)
            }

            "17" -> {
                prefs.putPrefString(this, "fess_title", "गुरु गोचर")
                WarningConfirmListener.launch(this, Main_palan::class.java)
            }

            "18" -> {
                prefs.putPrefString(this, "fess_title", "शनि गोचर")
                WarningConfirmListener.launch(this, Main_palan::class.java)
            }

            "19" -> {
                // "19" is the last section tag. All seven titles stored by "13" to "19" appear in
                // onCreate's horoscope branch; the eighth title there is the one stored by "130".
                prefs.putPrefString(this, "fess_title", "राहु केतु गोचर")
                WarningConfirmListener.launch(this, Main_palan::class.java)
            }
        }
    }

    /** Sign-info pages in sign order (Aries to Pisces), read by tag minus 101. */
    val signDescriptions = arrayOf(
        signPage("मेष", "अग्नि", "मंगल", "चर, पुरुष", "साहसी, ऊर्जावान और आगे बढ़कर नेतृत्व करने वाले"),
        signPage("वृषभ", "पृथ्वी", "शुक्र", "स्थिर, स्त्री", "धैर्यवान, व्यावहारिक और सुंदरता के प्रेमी"),
        signPage("मिथुन", "वायु", "बुध", "द्विस्वभाव, पुरुष", "बुद्धिमान, जिज्ञासु और बातचीत में कुशल"),
        signPage("कर्क", "जल", "चंद्रमा", "चर, स्त्री", "भावुक, संवेदनशील और परिवार से प्रेम करने वाले"),
        signPage("सिंह", "अग्नि", "सूर्य", "स्थिर, पुरुष", "आत्मविश्वासी, उदार और स्वाभिमानी"),
        signPage("कन्या", "पृथ्वी", "बुध", "द्विस्वभाव, स्त्री", "व्यवस्थित, मेहनती और बारीकी से सोचने वाले"),
        signPage("तुला", "वायु", "शुक्र", "चर, पुरुष", "संतुलित, न्यायप्रिय और मिलनसार"),
        signPage("वृश्चिक", "जल", "मंगल", "स्थिर, स्त्री", "दृढ़ निश्चयी, गहरे भाव वाले और रहस्यमय"),
        signPage("धनु", "अग्नि", "गुरु", "द्विस्वभाव, पुरुष", "आशावादी, धार्मिक और स्वतंत्रता प्रिय"),
        signPage("मकर", "पृथ्वी", "शनि", "चर, स्त्री", "अनुशासित, धैर्यवान और महत्वाकांक्षी"),
        signPage("कुंभ", "वायु", "शनि", "स्थिर, पुरुष", "मानवतावादी, नए विचारों वाले और स्वतंत्र"),
        signPage("मीन", "जल", "गुरु", "द्विस्वभाव, स्त्री", "दयालु, कल्पनाशील और आध्यात्मिक")
    )

    /**
     * Builds one sign's description as an HTML fragment. The heading is the name followed by
     * "राशि", then a paragraph with four labelled lines from element, lord, kind and nature. For
     * signPage("मेष", "अग्नि", "मंगल", "चर, पुरुष", ...), the heading is "<h3>मेष राशि</h3>" and
     * the kind line reads "चर, पुरुष राशि". Arguments are inserted unescaped, so any markup in
     * them is treated as HTML rather than shown as text.
     */
    private fun signPage(name: String, element: String, lord: String, kind: String, nature: String) =
        "<h3>$name राशि</h3><p>तत्त्व: $element<br>स्वामी ग्रह: $lord<br>प्रकार: $kind राशि<br>स्वभाव: $nature।</p>"
}
