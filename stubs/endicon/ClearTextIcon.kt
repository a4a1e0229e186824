// Stand-in for a Material internal (text-field end icon / date picker) that DispatchClickListener's merged library branches call.
package endicon

import android.view.View
import android.widget.EditText

/** End icon of a text field that clears it (DispatchClickListener 3); shown only while there is text. */
class ClearTextIcon(val editText: EditText?, private val icon: View) {
    fun refreshIconState() {
        icon.visibility = if (editText?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
