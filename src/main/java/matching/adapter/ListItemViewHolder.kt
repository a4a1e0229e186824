package matching.adapter

import android.widget.TextView

/** Views of one month_view row. */
class ListItemViewHolder {
    var month: TextView? = null
    var day: TextView? = null
    var weekName: TextView? = null
}
