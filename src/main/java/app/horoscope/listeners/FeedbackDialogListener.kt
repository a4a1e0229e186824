/*
 * Checks the typed feedback and, if a network is available, starts a FeedbackTask, thanks the user
 * and closes the dialog. Control runs in order: empty-text check, keyboard hide, network check,
 * handler creation, task start, toast, dismiss. The UiMessageHandler is built on the clicking
 * thread's looper, so whatever the task posts back to it is handled on that thread. Each toast is
 * centred on screen.
 */
package app.horoscope.listeners

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity
import utils.AppUtils

/**
 * Sends the feedback dialog's text (two edit fields and a MainActivity); mode 0 and the other
 * modes differ only in the handler code and task flag.
 */
class FeedbackDialogListener(private val editText: AppCompatEditText, private val activity: MainActivity, private val dialog: Dialog, private val editField: AppCompatEditText, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val textValue = editText.text.toString()
                // The trim lambda drops every character up to and including the space, so input
                // made only of spaces, tabs or newlines counts as empty, and the dialog stays
                // open.
                if (textValue.trim { it <= ' ' }.isEmpty()) {
                    val toast = Toast.makeText(activity, "अपने विचारों को लिखें", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                } else {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden through the edit field's window token before the
                    // dialog goes away.
                    imm.hideSoftInputFromWindow(editText.windowToken, 0)
                    if (AppUtils.isNetworkAvailable(activity)) {
                        // Looper.myLooper()!! throws if the calling thread has no looper; click
                        // callbacks run on the UI thread, which has one, and the 3 is the code
                        // this handler is built with.
                        val feedbackHandler = UiMessageHandler(activity, Looper.myLooper()!!, 3)
                        // The task takes both edit fields and the handler, and start() returns at
                        // once, so the thank-you toast shows before the send has finished.
                        FeedbackTask(activity, editText, editField, feedbackHandler, FeedbackTask.MODE_APP_FEEDBACK_ALT).start()
                        val toast = Toast.makeText(activity, "टिप्पणी भेजा के लिए, धन्यवाद", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                        // Dismissal happens only on this path; empty input or no network keeps the
                        // dialog open so the user can try again.
                        dialog.dismiss()
                    } else {
                        val toast = Toast.makeText(activity, "कृपया अंतरजाल से जोड़ना करें ", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
            }
            else -> {
                val textValue = editText.text.toString()
                if (textValue.trim { it <= ' ' }.isEmpty()) {
                    val toast = Toast.makeText(activity, "अपने विचारों को लिखें", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                } else {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(editText.windowToken, 0)
                    if (AppUtils.isNetworkAvailable(activity)) {
                        // Any mode other than 0 lands here and differs from mode 0 only in handler
                        // code 2 and the MODE_APP_FEEDBACK flag.
                        val feedbackHandler = UiMessageHandler(activity, Looper.myLooper()!!, 2)
                        FeedbackTask(activity, editText, editField, feedbackHandler, FeedbackTask.MODE_APP_FEEDBACK).start()
                        val toast = Toast.makeText(activity, "टिप्पणी भेजा के लिए, धन्यवाद", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                        dialog.dismiss()
                    } else {
                        val toast = Toast.makeText(activity, "कृपया अंतरजाल से जोड़ना करें ", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
            }
        }
    }
}
