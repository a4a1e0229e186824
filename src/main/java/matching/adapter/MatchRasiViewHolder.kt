package matching.adapter

import android.widget.TextView

/** Views of one item_logs row. */
class MatchRasiViewHolder {
    var firstText: TextView? = null
    var secondText: TextView? = null
}
