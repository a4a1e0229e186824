/*
 * Menu screen of nine RippleView tiles. Tapping tile n stores "n" as "birth_num" and opens
 * Birthday_Content, which uses that key to look up its text. The title comes from the "title"
 * preference. The header click goes to DispatchClickListener with code 14, and back presses go to
 * backCallback.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.click.DispatchClickListener
import app.compat.ProxyHolder
import androidx.appcompat.app.AppCompatActivity
import brinoria.horoscope.marriage.vivah.matching.R
import brinoria.horoscope.marriage.vivah.matching.customviews.RippleView

class Birthday_palan : AppCompatActivity(), View.OnClickListener {

    val prefs: ProxyHolder = ProxyHolder(5, false)

    /**
     * Maps the ids nameing_1 to nameing_9 to the strings "1" to "9". For example, tapping
     * nameing_4 stores "4". Any other id is ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.nameing_1) {
            openBirthday("1")
        } else if (v.id == R.id.nameing_2) {
            openBirthday("2")
        } else if (v.id == R.id.nameing_3) {
            openBirthday("3")
        } else if (v.id == R.id.nameing_4) {
            openBirthday("4")
        } else if (v.id == R.id.nameing_5) {
            openBirthday("5")
        } else if (v.id == R.id.nameing_6) {
            openBirthday("6")
        } else if (v.id == R.id.nameing_7) {
            openBirthday("7")
        } else if (v.id == R.id.nameing_8) {
            openBirthday("8")
        } else if (v.id == R.id.nameing_9) {
            openBirthday("9")
        }
    }

    fun openBirthday(number: String) {
        // The key is written before the launch because Birthday_Content reads it in its own
        // onCreate.
        prefs.putPrefString(this, "birth_num", number)
        startActivity(Intent(this, Birthday_Content::class.java))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.calendar_main_palan)
        val txt_title = findViewById<TextView>(R.id.title)!!
        txt_title.text = ("" + prefs.getPrefString(this, "title"))

        val tv = findViewById<TextView>(R.id.tv_horoscope_title)!!
        tv.setOnClickListener(DispatchClickListener(this, 14))


        val b = intent.extras
        if (b != null) {
            b.getString("page")
        }
        val ripple_1 = findViewById<RippleView>(R.id.nameing_1)!!
        val ripple_2 = findViewById<RippleView>(R.id.nameing_2)!!
        val ripple_3 = findViewById<RippleView>(R.id.nameing_3)!!
        val ripple_4 = findViewById<RippleView>(R.id.nameing_4)!!
        val ripple_5 = findViewById<RippleView>(R.id.nameing_5)!!
        val ripple_6 = findViewById<RippleView>(R.id.nameing_6)!!
        val ripple_7 = findViewById<RippleView>(R.id.nameing_7)!!
        val ripple_8 = findViewById<RippleView>(R.id.nameing_8)!!
        val ripple_9 = findViewById<RippleView>(R.id.nameing_9)!!

        // The activity itself listens to all nine tiles, so every tap is routed through onClick.
        ripple_1.setOnClickListener(this)
        ripple_2.setOnClickListener(this)
        ripple_3.setOnClickListener(this)
        ripple_4.setOnClickListener(this)
        ripple_5.setOnClickListener(this)
        ripple_6.setOnClickListener(this)
        ripple_7.setOnClickListener(this)
        ripple_8.setOnClickListener(this)
        ripple_9.setOnClickListener(this)

        onBackPressedDispatcher.addCallback(this, backCallback)

    }

    /**
     * Initialised at construction, before onCreate registers it with the back dispatcher.
     */
    val backCallback = ScreenBackCallback(this, 2)

    override fun onResume() {
        super.onResume()


    }
}
