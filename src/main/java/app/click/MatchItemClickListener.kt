/*
 * Handles taps on list rows for two screens, picked by the kind given at construction, and casts
 * owner to the matching screen type, so a mismatched pair throws ClassCastException. Kind 0 builds
 * a full-screen detail dialog from the fragment's item at the tapped position. It parses that
 * item's dd/MM/yyyy date for a month label, the day of the month and a weekday label. Any other
 * kind splits two "rasi - star" strings into four preference values and stores the tapped match's
 * nid. It then opens porutham_view.
 */
package app.click

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import brinoria.horoscope.marriage.vivah.matching.R
import brinoria.horoscope.marriage.vivah.matching.activity.BridePoruthamView
import brinoria.horoscope.marriage.vivah.matching.activity.porutham_view
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class MatchItemClickListener(
    private val owner: Any,
    private val kind: Int
) : AdapterView.OnItemClickListener {

    /**
     * position indexes fragment.items for kind 0, and activity.rasiStarLabels and activity.matches
     * otherwise, so those lists must line up with the adapter's rows.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            // Moogurtham row: show the details of the tapped date in a full screen dialog
            0 -> {
                val fragment = owner as MoogurthamListFragment
                val hostActivity = fragment.hostActivity!!
                // The new dialog is assigned to the fragment's field, and the close listener below
                // is built with the fragment, not the dialog.
                fragment.dialog = Dialog(hostActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                val dialog = fragment.dialog!!
                dialog.setContentView(R.layout.moogurtham_detail)
                // Every lookup is forced non-null, so moogurtham_detail must contain all seven ids
                // or the tap throws NullPointerException.
                val monthText = dialog.findViewById<TextView>(R.id.month_txt)!!
                val datetext = dialog.findViewById<TextView>(R.id.date_day)!!
                val daytext = dialog.findViewById<TextView>(R.id.date_weekday)!!
                val thithi = dialog.findViewById<TextView>(R.id.thithi_txt)!!
                val time = dialog.findViewById<TextView>(R.id.good_time)!!
                val close = dialog.findViewById<ImageView>(R.id.go_back)!!
                val star = dialog.findViewById<TextView>(R.id.star_txt)!!
                val items = fragment.items
                // The pattern must match the stored date text: day 15 and month 08 give
                // Calendar.MONTH 7 and DATE 15.
                val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
                // Stays "Null" when parsing throws; the same date is parsed again in each of the
                // three blocks, and each falls back on its own.
                var month = "Null"
                try {
                    val date = simpleDateFormat.parse(items!![position].date)
                    val cal = Calendar.getInstance()
                    if (date != null) cal.setTime(date)
                    // Calendar.MONTH is zero-based, so 0 picks the first fixed label and 11 the
                    // last.
                    when (cal.get(Calendar.MONTH)) {
                        0 -> month = "\u091c\u0928\u0935\u0930\u0940"
                        1 -> month = "\u095e\u0930\u0935\u0930\u0940"
                        2 -> month = "\u092e\u093e\u0930\u094d\u091a"
                        3 -> month = "\u0905\u092a\u094d\u0930\u0948\u0932"
                        4 -> month = "\u092e\u0908"
                        5 -> month = "\u091c\u0942\u0928"
                        6 -> month = "\u091c\u0941\u0932\u093e\u0908"
                        7 -> month = "\u0905\u0917\u0938\u094d\u0924"
                        8 -> month = "\u0938\u093f\u0924\u092e\u094d\u092c\u0930"
                        9 -> month = "\u0905\u0915\u094d\u091f\u0942\u092c\u0930"
                        10 -> month = "\u0928\u0935\u092e\u094d\u092c\u0930"
                        11 -> month = "\u0926\u093f\u0938\u092e\u094d\u092c\u0930"
                        else -> {}
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                monthText.setText(month)
                val items1 = fragment.items
                // The day of the month has no padding, so a stored "05" shows as "5".
                val day = try {
                    val date = simpleDateFormat.parse(items1!![position].date)
                    val cal = Calendar.getInstance()
                    if (date != null) cal.setTime(date)
                    "" + cal.get(Calendar.DATE)
                } catch (e: ParseException) {
                    e.printStackTrace(); "Null"
                }
                datetext.setText(day)
                val items2 = fragment.items
                var dayname = "Null"
                try {
                    val date = simpleDateFormat.parse(items2!![position].date)
                    val cal = Calendar.getInstance()
                    if (date != null) cal.setTime(date)
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), one fixed label each.
                    when (cal.get(Calendar.DAY_OF_WEEK)) {
                        1 -> dayname = "\u0930\u0935\u093f\u0935\u093e\u0930"
                        2 -> dayname = "\u0938\u094b\u092e\u0935\u093e\u0930"
                        3 -> dayname = "\u092e\u0902\u0917\u0932\u0935\u093e\u0930"
                        4 -> dayname = "\u092c\u0941\u0927\u0935\u093e\u0930"
                        5 -> dayname = "\u0917\u0941\u0930\u0941\u0935\u093e\u0930"
                        6 -> dayname = "\u0936\u0941\u0915\u094d\u0930\u0935\u093e\u0930"
                        7 -> dayname = "\u0936\u0928\u093f\u0935\u093e\u0930"
                        else -> {}
                    }
                } catch (e: ParseException) { e.printStackTrace() }
                daytext.setText(dayname)
                // Time, thithi and star are shown as stored, with no parsing.
                time.setText(fragment.items!![position].time)
                thithi.setText(fragment.items!![position].thithi)
                star.setText(fragment.items!![position].star)
                close.setOnClickListener(DispatchClickListener(fragment, 2))
                // The dialog is shown only if it is not already visible.
                if (!dialog.isShowing()) dialog.show()
            }
            // Porutham row: store both "rasi - star" pairs and open the matching result
            else -> {
                val activity = owner as BridePoruthamView
                // The regex matches the literal " - ", so "A - B" yields ["A", "B"]. A missing
                // extra throws NullPointerException, and text without the separator fails on
                // parts[1].
                val chunks = activity.getIntent().getStringExtra("bride_rasi")!!.split("\\ - ".toRegex())
                // Trailing empty strings are dropped, as Java's String.split does.
                val parts = chunks.dropLastWhile { it.isEmpty() }.toTypedArray()
                val bannerPrefs = activity.bannerPrefs!!
                // The extra is the chosen star: the bride's on the bride path, the groom's on the
                // groom path (gender 2), where the row is the bride.
                val chosen = if (activity.gender == 2) "gen" else "ladi"
                // With gender 2, extra "A - B" and row "C - D", the result is gen_rasi=A,
                // gen_star=B, ladi_rasi=C, ladi_star=D. Any other gender swaps the prefixes.
                val other = if (activity.gender == 2) "ladi" else "gen"
                bannerPrefs.putPrefString(activity, chosen + "_rasi", parts[0])
                bannerPrefs.putPrefString(activity, chosen + "_star", parts[1])
                val rasiChunks = activity.rasiStarLabels!![position].split("\\ - ".toRegex())
                val rasiParts = rasiChunks.dropLastWhile { it.isEmpty() }.toTypedArray()
                bannerPrefs.putPrefString(activity, other + "_rasi", rasiParts[0])
                bannerPrefs.putPrefString(activity, other + "_star", rasiParts[1])
                // The tapped match's nid is saved under "porutham", taken at the same position as
                // its label.
                bannerPrefs.putPrefString(activity, "porutham", activity.matches!![position].nid)
                val intent = Intent(activity, porutham_view::class.java)
                // Every preference is written before startActivity, and the result screen is told
                // matching=2.
                intent.putExtra("matching", 2)
                activity.startActivity(intent)
            }
        }
    }
}
