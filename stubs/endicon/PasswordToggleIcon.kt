// Stand-in for a Material internal (text-field end icon / date picker) that DispatchClickListener's merged library branches call.
package endicon

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

/** End icon of a password field that shows or hides the text (DispatchClickListener 5); selected while shown. */
class PasswordToggleIcon(val editText: EditText?, private val icon: View) {
    fun refreshIconState() {
        icon.isSelected = editText != null && editText.transformationMethod !is PasswordTransformationMethod
    }
}
