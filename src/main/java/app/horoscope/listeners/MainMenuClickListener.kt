/*
 * Turns a menu tap into navigation from MainActivity, with the action number fixed at
 * construction. Most actions just start an activity. Some first check for a network and show a
 * Hindi toast when offline. Others first write a title string to MainActivity.prefs and then start
 * the screen. The shared prefs object is static and non-null asserted, so it must be set before
 * any such click.
 */
package app.horoscope.listeners

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.brinoria.diya_library.activity.DiyaLibLauncherActivity
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.putAppFCMToken
import brinoria.horoscope.marriage.vivah.matching.activity.Birthday_palan
import brinoria.horoscope.marriage.vivah.matching.activity.BrideMatchingActivity
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity
import brinoria.horoscope.marriage.vivah.matching.activity.Main_palan
import brinoria.horoscope.marriage.vivah.matching.activity.Main_policy
import brinoria.horoscope.marriage.vivah.matching.activity.MatchingActivity
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Fragment
import brinoria.horoscope.marriage.vivah.matching.activity.SubhaMoogurthaActivity
import utils.AppUtils

class MainMenuClickListener(private val activity: MainActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activityRef = activity
        when (action) {
            0 -> {
                // Action 0 and every unlisted action (the else branch) behave the same:
                // Main_policy opens only when online, and otherwise a toast shows at the default
                // position, not centred as in action 5.
                if (AppUtils.isNetworkAvailable(activityRef)) activityRef.startActivity(Intent(activityRef, Main_policy::class.java))
                else Toast.makeText(activityRef, "कृपया अंतरजाल से जोड़ना करें ", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                // Actions 1 and 10 both open Noti_Fragment.
                activityRef.startActivity(Intent(activityRef, Noti_Fragment::class.java))
            }
            2 -> {
                activityRef.startActivity(Intent(activityRef, MatchingActivity::class.java))
            }
            3 -> {
                activityRef.startActivity(Intent(activityRef, SubhaMoogurthaActivity::class.java))
            }
            4 -> {
                activityRef.startActivity(Intent(activityRef, BrideMatchingActivity::class.java))
            }
            5 -> {
                if (AppUtils.isNetworkAvailable(activityRef)) {
                    // The order is insertValues, then reading the saved "token" pref and handing
                    // it to putAppFCMToken, and only then launching the library activity.
                    DiyaLibUtils.insertValues(activityRef)
                    val token = MainActivity.prefs!!.getPrefString(activityRef, "token").toString()
                    putAppFCMToken(activityRef, token)
                    val libIntent = Intent(activityRef, DiyaLibLauncherActivity::class.java)
                    // The launch is tagged with activity_from set to "home".
                    libIntent.putExtra("activity_from", "home")
                    activityRef.startActivity(libIntent)
                } else {
                    val toast = Toast.makeText(activityRef, "कृपया अंतरजाल से जोड़ना करें ", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
            6 -> {
                // Actions 6, 7 and 9 all open Main_palan and differ only in the "fess_title" text,
                // which is written before startActivity is called.
                MainActivity.prefs!!.putPrefString(activityRef, "fess_title", "राशि के बारे में जानकारी")
                activityRef.startActivity(Intent(activityRef, Main_palan::class.java))
            }
            7 -> {
                MainActivity.prefs!!.putPrefString(activityRef, "fess_title", "नक्षत्र के बारे में जानकारी")
                activityRef.startActivity(Intent(activityRef, Main_palan::class.java))
            }
            8 -> {
                // Action 8 alone writes the "title" key rather than "fess_title", and it opens
                // Birthday_palan.
                MainActivity.prefs!!.putPrefString(activityRef, "title", "जन्म तिथि के लिए लाभ")
                activityRef.startActivity(Intent(activityRef, Birthday_palan::class.java))
            }
            9 -> {
                MainActivity.prefs!!.putPrefString(activityRef, "fess_title", "राशिफल")
                activityRef.startActivity(Intent(activityRef, Main_palan::class.java))
            }
            10 -> {
                activityRef.startActivity(Intent(activityRef, Noti_Fragment::class.java))
            }
            else -> {
                // Same as action 0.
                if (AppUtils.isNetworkAvailable(activityRef)) activityRef.startActivity(Intent(activityRef, Main_policy::class.java))
                else Toast.makeText(activityRef, "कृपया अंतरजाल से जोड़ना करें ", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
