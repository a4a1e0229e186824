package brinoria.horoscope.marriage.vivah.matching.activity

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.P_2

import app.compat.ProxyHolder

import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics

import base.ActivityHolder

import brinoria.horoscope.marriage.vivah.matching.R

/**
 * Screen whose visible panel and title both come from the stored "fess_title" preference.
 */
class Main_palan : ActivityHolder() {

    lateinit var action_bar: AppBarLayout
    lateinit var toolbar: Toolbar
    lateinit var binding: ProxyHolder
    val adapter = P_2(this,5)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_palan_main)
        binding = ProxyHolder(5,false)

        FirebaseAnalytics.getInstance(this)
        toolbar = findViewById(R.id.toolbar)
        action_bar  = findViewById(R.id.action_bar)

        setSupportActionBar(toolbar)

        // Non-null only because setSupportActionBar ran just above; moving these calls earlier
        // makes the !! throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // A null preference would show the text "null", since Kotlin's toString on null gives
        // that.
        toolbar.setTitle("" + binding.getPrefString(this@Main_palan, "fess_title").toString())

        supportActionBar!!.setTitle("" + binding.getPrefString(this@Main_palan, "fess_title").toString())

        toolbar.setBackgroundColor(Color.parseColor("#33254F"))
        action_bar.setBackgroundColor(Color.parseColor("#33254F"))



        val rasifalLayout: LinearLayout = findViewById(R.id.rasifal_layout)
        val horoscopeLayout: LinearLayout = findViewById(R.id.horoscope_layout)
        val nakshatraInfoLayout: LinearLayout = findViewById(R.id.nakshatra_info_layout)
        val dailyHoroscopeLayout: LinearLayout = findViewById(R.id.daily_horoscope_layout)

        // Start with every panel hidden, so a title that matches nothing shows none of them.
        rasifalLayout.visibility = View.GONE
        horoscopeLayout.visibility = View.GONE
        nakshatraInfoLayout.visibility = View.GONE

        // The stored section title decides which panel is shown
        val fessTitle = binding.getPrefString(this@Main_palan,"fess_title").toString()
        // Matching is by exact string, so any change in the stored spelling falls through to the
        // else branch.
        when (fessTitle){
            "राहु केतु गोचर",
            "वार्षिक राशिफल",
            "साप्ताहिक राशिफल",
            "गुरु गोचर",
            "मासिक राशिफल",
            "शनि गोचर",
            "दैनिक राशिफल",
            "राशि के बारे में जानकारी" -> {
                rasifalLayout.visibility = View.GONE
                horoscopeLayout.visibility = View.VISIBLE
                nakshatraInfoLayout.visibility = View.GONE
                // Among the titles that share the horoscope panel, only this one also shows the
                // daily section.
                if(binding.getPrefString(this@Main_palan,"fess_title")=="दैनिक राशिफल"){
                    dailyHoroscopeLayout.visibility = View.VISIBLE
                }else{
                    dailyHoroscopeLayout.visibility = View.GONE

                }
            }
            "राशिफल" -> {
                rasifalLayout.visibility = View.VISIBLE
                horoscopeLayout.visibility = View.GONE
                nakshatraInfoLayout.visibility = View.GONE
            }
            "नक्षत्र के बारे में जानकारी" -> {
                rasifalLayout.visibility = View.GONE
                horoscopeLayout.visibility = View.GONE
                nakshatraInfoLayout.visibility = View.VISIBLE
            }
            else ->{
                rasifalLayout.visibility = View.GONE
                horoscopeLayout.visibility = View.GONE
                nakshatraInfoLayout.visibility = View.GONE
            }
        }


        // Tied to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this,adapter)


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow goes through the same handler as the system back action.
            android.R.id.home -> adapter.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
