/*
 * Lists search results, held as NotiItem objects, for the Noti_Search and Noti_Search1 screens,
 * with target fixed by the constructor. Count, item and id do not depend on target: the count is
 * items.size and the id is the position. getView inflates rows lazily through an inflater fetched
 * once from searchActivity and labels each row. It also attaches a click listener and a
 * RemoveLongClickListener, which reads the same items list back through this adapter to find the
 * id to delete.
 */
package app.horoscope.listeners

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.brinoria.diya_library.activity.NotiClickListener
import model.NotiItem
import brinoria.horoscope.marriage.vivah.matching.R
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Search
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Search1
import app.ui.TimestampQueue

// target: 0 for Noti_Search, 1 for Noti_Search1
class NotiListAdapter : BaseAdapter {
    val target: Int
    val activity: Activity
    /**
     * Typed as Any, but getView casts every entry to NotiItem, so only NotiItem objects may be
     * placed here.
     */
    val items : List<Any>
    /**
     * Created on the first getView call and reused for every later row.
     */
    var inflater: LayoutInflater? = null
    /**
     * Used only to obtain the layout inflater. activity is the one cast to the search screen for
     * colours and listeners.
     */
    val searchActivity : Activity

    constructor(activity1: Noti_Search, activity: Activity, movieItems :List<Any>) : super() {
        target = 0
        this.activity=activity1
        searchActivity = activity
        this.items = movieItems

    }
    constructor(activity1: Noti_Search1, activity: Activity, movieItems :List<Any>) : super() {
        target = 1
        this.activity=activity1
        searchActivity=activity
        this.items=movieItems
    }

    override fun getCount(): Int {
        when(target){
            0->{
                return items.size
            }
            else->{
                return items.size
            }
        }
    }

    override fun getItem(position: Int): Any {
        when(target){
            0->{
                return items[position]
            }
            else->{
                return items[position]
            }
        }
    }

    override fun getItemId(position: Int): Long {
        when(target){
            0->{
                // The id is the row position, so row 3 gives 3 rather than the notification's id.
                return position.toLong()
            }
            else->{
                return position.toLong()
            }
        }
    }

    override fun getView(
        index: Int,
        existingView: View?,
        parentLayout: ViewGroup
    ): View? {
        when (target) {
            0 -> {
                var view = existingView
                if (inflater == null) {
                    inflater = searchActivity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                }

                if (view == null) {
                    view = inflater!!.inflate(R.layout.notification_list, null)
                }
                // The !! fails at once if the notification_list layout lacks a heading or icon
                // view.
                val titleTextView = view!!.findViewById<TextView>(R.id.heading)!!
                val idTextView = view!!.findViewById<ImageView>(R.id.icon)!!
                // The colour comes from the Noti_Search activity, while the icon text is the
                // one-based row number.
                with(activity as Noti_Search) {
                    val color = colorGenerator.randomColor
                    val drawable = TimestampQueue(0).createDrawable(color, (index + 1).toString())
                    idTextView.setImageDrawable(drawable)
                }

                val obj = items[index] as NotiItem
                titleTextView.text = obj.title.toString()

                view!!.setOnClickListener(NotiClickListener(this,index,activity as Noti_Search,5))
                // target 0 makes the long press cast back to Noti_Search and to this adapter when
                // it builds the delete dialog.
                view.setOnLongClickListener(RemoveLongClickListener(adapter = this,index,activity,target = 0))
                // isClose 1 gives a white row, and any other value the tinted one.
                if (obj.isClose == 1) {
                    view.setBackgroundColor(Color.parseColor("#FFFFFF"))
                } else {
                    view.setBackgroundColor(Color.parseColor("#B2DFDB"))
                }
                return view
            }
            else -> {
                var view = existingView
                if (inflater == null) {
                    inflater = searchActivity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                }

                if (view == null) {
                    view = inflater!!.inflate(R.layout.notification_list, null)
                }
                val titleTextView = view!!.findViewById<TextView>(R.id.heading)!!
                val idTextView = view!!.findViewById<ImageView>(R.id.icon)!!
                with(activity as Noti_Search1) {
                    val color = colorGenerator.randomColor
                    val drawable = TimestampQueue(0).createDrawable(color, (index + 1).toString())
                    idTextView.setImageDrawable(drawable)
                }

                val obj = items[index] as NotiItem
                titleTextView.text = obj.title.toString()

                // This branch mirrors the first one except for the casts, the listener code and
                // the background rule.
                view!!.setOnClickListener(NotiClickListener(this,index,activity as Noti_Search1,6))
                view.setOnLongClickListener(RemoveLongClickListener(adapter = this,index,activity,target = 1))
                // Noti_Search1 rows ignore isClose and are always white.
                view.setBackgroundColor(Color.parseColor("#FFFFFF"))
                return view
            }
        }
    }
}
