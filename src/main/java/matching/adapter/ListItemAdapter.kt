/*
 * Adapts one of four row sources to an Android list, chosen by which constructor built it and
 * recorded in mode. Month rows take an ArrayList of DateEntry. The caller must put that list in
 * source and a Context in host, and each row splits one date text into a month name, a day number
 * and a weekday name. The other three modes read the items list of a HoroscopeDetailFragment, a
 * HoroscopeTitleFragment or a Birthday_Content. Each of their rows shows an app's icon, label and
 * package name, loaded through the PackageManager kept in host. getCount, getItem and getView
 * switch on mode to the matching source.
 */
package matching.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import brinoria.horoscope.marriage.vivah.matching.R
import app.horoscope.listeners.ImageTextHolder as BirthdayContentViewHolder
import brinoria.horoscope.marriage.vivah.matching.activity.Birthday_Content
import app.click.HoroscopeDetailFragment
import app.click.HoroscopeTitleFragment
import app.click.ImageTextHolder
import app.click.ImageTextViews
import brinoria.horoscope.marriage.vivah.matching.model.DateEntry

class ListItemAdapter : BaseAdapter {

    // Selects which data source and row layout this adapter serves
    val mode: Int
    /**
     * Holds the row data owner: an ArrayList of DateEntry in month mode, otherwise the fragment or
     * Birthday_Content whose items list is read afresh on every call rather than copied here.
     */
    var source: Any? = null
    /**
     * A Context in month mode, used only to inflate rows; in the other modes the PackageManager
     * that loads each row's icon and label.
     */
    var host: Any? = null

    /**
     * Mode 3 (Birthday_Content) has no constant and is reached through the else branch of every
     * when below.
     */
    companion object {
        const val MONTH_ADAPTER = 0
        const val HOROSCOPE_DETAIL_FRAGMENT = 1
        const val HOROSCOPE_TITLE_FRAGMENT = 2
    }

    /**
     * Leaves source and host null, so both must be assigned before the list asks for rows;
     * otherwise the casts in getCount and getView throw.
     */
    constructor() {
        mode = MONTH_ADAPTER
    }

    /**
     * activity!! throws if the fragment is not yet attached to an activity when the adapter is
     * built.
     */
    constructor(fragment: HoroscopeDetailFragment) {
        mode = HOROSCOPE_DETAIL_FRAGMENT
        source = fragment
        host = fragment.activity!!.packageManager
    }

    /**
     * Birthday_Content serves as both data owner and Context, since getView inflates from it
     * directly.
     */
    constructor(content: Birthday_Content) {
        mode = 3
        source = content
        host = content.packageManager
    }

    constructor(fragment: HoroscopeTitleFragment) {
        mode = HOROSCOPE_TITLE_FRAGMENT
        source = fragment
        host = fragment.activity!!.packageManager
    }

    /**
     * Sizes are read live from the owner, and items!! throws if that owner's list is still null.
     */
    override fun getCount(): Int {
        return when (mode) {
            MONTH_ADAPTER -> (source as ArrayList<*>).size
            HOROSCOPE_DETAIL_FRAGMENT -> (source as HoroscopeDetailFragment).items!!.size
            HOROSCOPE_TITLE_FRAGMENT -> (source as HoroscopeTitleFragment).items!!.size
            else -> (source as Birthday_Content).items!!.size
        }


    }

    /**
     * Month mode rejects a null element with !!, while the other modes return whatever element the
     * list holds.
     */
    override fun getItem(position: Int): Any? {
        return when (mode) {
            MONTH_ADAPTER -> (source as ArrayList<*>)[position]!!
            HOROSCOPE_DETAIL_FRAGMENT -> (source as HoroscopeDetailFragment).items!![position]
            HOROSCOPE_TITLE_FRAGMENT -> (source as HoroscopeTitleFragment).items!![position]
            else -> (source as Birthday_Content).items!![position]
        }
    }

    /**
     * Only month mode gives distinct ids (its position); every other mode reports 0 for all rows.
     */
    override fun getItemId(position: Int): Long {
        return when (mode) {
            MONTH_ADAPTER -> position.toLong()
            HOROSCOPE_DETAIL_FRAGMENT -> 0
            HOROSCOPE_TITLE_FRAGMENT -> 0
            else -> 0
        }

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (mode) {
            MONTH_ADAPTER -> {
                val holder: ListItemViewHolder
                val view: View
                // A new row inflates its layout once and caches the child views in the tag; a
                // recycled row reads the holder back, which relies on every month row being made
                // here with a ListItemViewHolder.
                if (convertView == null) {
                    holder = ListItemViewHolder()
                    view = LayoutInflater.from(host as Context).inflate(R.layout.month_view, parent, false)
                    holder.month = view.findViewById(R.id.month)
                    holder.day = view.findViewById(R.id.day)
                    holder.weekName = view.findViewById(R.id.weak_name)
                    view.tag = holder
                } else {
                    holder = convertView.tag as ListItemViewHolder
                    view = convertView
                }

                // The month is zero-based in Calendar, so a date text with 03 in the MM place
                // yields 2, which is Calendar.MARCH. If parsing throws, the label keeps the text
                // "Null".
                holder.month!!.text = run {
                    var month = "Null"
                    try {
                        // The same parse is repeated in each of the three blocks, and
                        // SimpleDateFormat is lenient by default, so an out-of-range day such as
                        // 31 in a 30-day month rolls into the next month instead of failing.
                        val dateObj = SimpleDateFormat("dd/MM/yyyy").parse(((source as ArrayList<*>).get(position) as DateEntry).date)
                        val cal = Calendar.getInstance()
                        // If parse yields null the calendar keeps the current time, so the row
                        // shows today's month rather than "Null".
                        dateObj?.let { cal.time = it }
                        when (cal[Calendar.MONTH]) {
                            Calendar.JANUARY -> month = "जनवरी"
                            Calendar.FEBRUARY -> month = "\u095e\u0930\u0935\u0930\u0940"
                            Calendar.MARCH -> month = "मार्च"
                            Calendar.APRIL -> month = "अप्रैल"
                            Calendar.MAY -> month = "मई"
                            Calendar.JUNE -> month = "जून"
                            Calendar.JULY -> month = "जुलाई"
                            Calendar.AUGUST -> month = "अगस्त"
                            Calendar.SEPTEMBER -> month = "सितम्बर"
                            Calendar.OCTOBER -> month = "अक्टूबर"
                            Calendar.NOVEMBER -> month = "नवम्बर"
                            Calendar.DECEMBER -> month = "दिसम्बर"
                        }
                    } catch (err: ParseException) {
                        err.printStackTrace()
                    }
                    month
                }



                // The day is an Int turned to text, so a leading zero is dropped: "05" is shown as
                // "5".
                holder.day!!.text = run {
                    var day = "Null"
                    try {
                        val dateObj = SimpleDateFormat("dd/MM/yyyy").parse(((source as ArrayList<*>).get(position) as DateEntry).date)
                        val cal = Calendar.getInstance()
                        dateObj?.let { cal.time = it }
                        day = "" + cal[Calendar.DAY_OF_MONTH]
                    } catch (err: ParseException) {
                        err.printStackTrace()
                    }
                    day
                }

                holder.weekName!!.text = run{
                    var week = "Null"
                    try {
                        val dateObj = SimpleDateFormat("dd/MM/yyyy").parse(((source as ArrayList<*>).get(position) as DateEntry).date)
                        val cal = Calendar.getInstance()
                        dateObj?.let { cal.time = it }
                        // Calendar numbers weekdays from 1 for SUNDAY to 7 for SATURDAY, so each
                        // case maps one weekday to its label. The else branch keeps "Null".
                        week = when (cal[Calendar.DAY_OF_WEEK]) {
                            1 -> "रविवार"
                            2 -> "सोमवार"
                            3 -> "मंगलवार"
                            4 -> "बुधवार"
                            5 -> "गुरुवार"
                            6 -> "शुक्रवार"
                            7 -> "शनिवार"
                            else -> week
                        }
                    } catch (err: ParseException) {
                        err.printStackTrace()
                    }
                    week
                }
                view

            }

            HOROSCOPE_DETAIL_FRAGMENT -> {
                val holder: ImageTextViews
                val view: View
                if (convertView == null) {
                    holder = ImageTextViews()
                    // The row is inflated from the fragment's activity, so the fragment must still
                    // be attached while rows are built.
                    view = LayoutInflater.from((source as HoroscopeDetailFragment).activity).inflate(R.layout.image_layout, parent, false)
                    holder.image = view.findViewById(R.id.imageView)
                    holder.title = view.findViewById(R.id.txtTitle)
                    holder.subtitle = view.findViewById(R.id.txtSubtitle)
                    view.tag = holder
                } else {
                    holder = convertView.tag as ImageTextViews
                    view = convertView
                }

                // The icon and label are loaded through the PackageManager on every bind.
                // activityInfo is read without a null check, so each ResolveInfo must describe an
                // activity.
                val item: ResolveInfo = (source as HoroscopeDetailFragment).items!![position]
                holder.image!!.setImageDrawable(item.loadIcon(host as PackageManager))
                holder.title!!.text = item.loadLabel(host as PackageManager)
                holder.subtitle!!.text = item.activityInfo.packageName

                view
            }

            HOROSCOPE_TITLE_FRAGMENT -> {
                val holder: ImageTextHolder
                val view: View
                if (convertView == null) {
                    holder = ImageTextHolder()
                    // Same as the detail branch, but recycled rows must carry an ImageTextHolder,
                    // because the tag cast depends on the holder type this branch stored.
                    view = LayoutInflater.from((source as HoroscopeTitleFragment).activity).inflate(R.layout.image_layout, parent, false)
                    holder.image = view.findViewById(R.id.imageView)
                    holder.title = view.findViewById(R.id.txtTitle)
                    holder.subtitle = view.findViewById(R.id.txtSubtitle)
                    view.tag = holder
                } else {
                    holder = convertView.tag as ImageTextHolder
                    view = convertView
                }

                val item: ResolveInfo = (source as HoroscopeTitleFragment).items!![position]
                holder.image!!.setImageDrawable(item.loadIcon(host as PackageManager))
                holder.title!!.text = item.loadLabel(host as PackageManager)
                holder.subtitle!!.text = item.activityInfo.packageName

                view
            }

            else -> {
                // This branch uses a holder whose text fields are named label and caption, bound
                // to the same title and subtitle views of image_layout.
                val holder: BirthdayContentViewHolder
                val view: View
                if (convertView == null) {
                    holder = BirthdayContentViewHolder()
                    view = LayoutInflater.from(source as Birthday_Content?).inflate(R.layout.image_layout, parent, false)
                    holder.image = view.findViewById(R.id.imageView)
                    holder.label = view.findViewById(R.id.txtTitle)
                    holder.caption = view.findViewById(R.id.txtSubtitle)
                    view.tag = holder
                } else {
                    holder = convertView.tag as BirthdayContentViewHolder
                    view = convertView
                }

                // Elements are cast to ResolveInfo one by one, so any other element type in items
                // throws ClassCastException when its row is shown.
                val item: ResolveInfo = (source as Birthday_Content).items!![position] as ResolveInfo
                holder.image!!.setImageDrawable(item.loadIcon(host as PackageManager))
                holder.label!!.text = item.loadLabel(host as PackageManager)
                holder.caption!!.text = item.activityInfo.packageName
                view
            }
        }
    }
}
