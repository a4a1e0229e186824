/*
 * Binds notification rows for two screens, Noti_Fragment and Noti_Mark. The constructor used fixes
 * target for the adapter's whole life. The list handed to ArrayAdapter only sets how many rows
 * exist. Each getView reads the row text, checked state and, for Noti_Fragment, the isclose flag
 * from the activity's own arrays by index, so those arrays must be at least as long as that list.
 * Every bound row gets a new click, checkbox and long-press listener carrying its index. The
 * long-press listener switches the activity into selection mode, and rebinding then reveals the
 * checkboxes.
 */
package app.horoscope.listeners

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.brinoria.diya_library.activity.NotiClickListener
import com.brinoria.diya_library.adapter.ActionClickListener
import androidx.appcompat.app.AppCompatActivity
import brinoria.horoscope.marriage.vivah.matching.R
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Fragment
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Mark
import app.ui.TimestampQueue

// target: 0 for Noti_Fragment, 1 for Noti_Mark
class NotiAdapter : ArrayAdapter<HashMap<String, Any?>> {
    val target: Int
    val activity: AppCompatActivity
    /**
     * Holds the holder of whichever row was bound last and is overwritten on each getView. Code
     * after binding should use the local rowHolder, not this field.
     */
    lateinit var holder: Any

    constructor(activity: Noti_Fragment, context: Context?, list: ArrayList<HashMap<String, Any?>>?) : super(context!!, R.layout.brinoria_matrimony_custom_list, list!!) {
        this.target = 0
        this.activity = activity
    }

    constructor(activity: Noti_Mark, context: Context?, list: ArrayList<HashMap<String, Any?>>?) : super(context!!, R.layout.brinoria_matrimony_custom_list, list!!) {
        this.target = 1
        this.activity = activity
    }

    override fun getView(index: Int, inputView: View?, parent: ViewGroup): View {
        when (target) {
            0 -> {
                var view: View?
                with(activity as Noti_Fragment) {
                    view = inputView
                    if (view == null) {
                        // Inflated with no parent, so layout_ attributes on the XML root are not
                        // applied. The holder is stored in the tag so a recycled view skips the
                        // findViewById calls.
                        view = inflater!!.inflate(R.layout.brinoria_matrimony_custom_list, null)
                        holder = CheckRowHolder().apply {
                            title = view!!.findViewById(R.id.heading)
                            subtitle = view!!.findViewById(R.id.msg)
                            icon = view!!.findViewById(R.id.icon)
                            checkBox = view!!.findViewById(R.id.checkBox)
                        }
                        view!!.tag = holder
                    } else {
                        // A recycled view carries the tag this adapter set when inflating it, so
                        // the cast to CheckRowHolder matches this branch.
                        holder = view!!.tag as CheckRowHolder
                    }
                    val rowHolder = holder as CheckRowHolder
                    // Checkbox visibility follows selectionMode at bind time. Changing the mode
                    // therefore shows or hides boxes only after the adapter is told to redraw.
                    if (!selectionMode) {
                        rowHolder.checkBox!!.visibility = View.GONE
                    } else {
                        rowHolder.checkBox!!.visibility = View.VISIBLE
                    }
                    val color = colorGenerator.randomColor
                    // The icon drawable gets the one-based row number as text, so index 0 passes
                    // "1".
                    val drawable = TimestampQueue(0).createDrawable(color, (index + 1).toString())
                    rowHolder.icon!!.setImageDrawable(drawable)
                    rowHolder.checkBox!!.isChecked = checkBoxState[index]
                    // String concatenation turns a missing bm or msgTime entry into the text null
                    // instead of failing.
                    rowHolder.title!!.text = "" + notifications[index]["bm"]
                    rowHolder.subtitle!!.text = "" + notifications[index]["msgTime"]
                    rowHolder.checkBox!!.setOnClickListener(ActionClickListener(index,4,this))
                    // The background is set on every bind in both cases, so a recycled view never
                    // keeps the colour of the row it showed before.
                    if (isclose[index] == 1) {
                        view!!.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    } else {
                        view!!.setBackgroundColor(Color.parseColor("#B2DFDB"))
                    }
                    view!!.setOnClickListener(NotiClickListener(this,this@NotiAdapter,index,3))
                    view!!.setOnLongClickListener(ItemLongClickListener(this,index,target))
                }
                return view!!
            }
            else -> {
                var view: View?
                with(activity as Noti_Mark) {
                    view = inputView
                    if (view == null) {
                        view = inflater!!.inflate(R.layout.brinoria_matrimony_custom_list, null)
                        holder = IconCheckHolder().apply {
                            label = view!!.findViewById(R.id.heading)
                            icon = view!!.findViewById(R.id.icon)
                            checkBox = view!!.findViewById(R.id.checkBox)
                        }
                        view!!.tag = holder
                    } else {
                        holder = view!!.tag as IconCheckHolder
                    }
                    val rowHolder = holder as IconCheckHolder
                    if (!selectionMode) {
                        rowHolder.checkBox!!.visibility = View.GONE
                    } else {
                        rowHolder.checkBox!!.visibility = View.VISIBLE
                    }
                    // Noti_Mark uses its own colorGenerator for icon colours.
                    val color = colorGenerator.randomColor
                    val drawable = TimestampQueue(0).createDrawable(color, (index + 1).toString())
                    rowHolder.icon!!.setImageDrawable(drawable)
                    rowHolder.checkBox!!.isChecked = checkBoxState[index]
                    rowHolder.label!!.text = "" + notifications[index]["title"]
                    rowHolder.checkBox!!.setOnClickListener(ActionClickListener( index, 5,this))
                    // Noti_Mark rows are always painted white, with no per-row flag.
                    view!!.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    view!!.setOnClickListener(NotiClickListener(this,this@NotiAdapter,index,4))
                    view!!.setOnLongClickListener(ItemLongClickListener(this,index,target))
                }
                return view!!
            }
        }
    }
}
