/*
 * Runs one UI action on target, chosen by type: 0 redraws a RippleView, 4 shows the soft keyboard
 * for a view, 27 dismisses a Dialog, and any other type dismisses a ProgressDialog.
 */
package app.ui.tasks

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import brinoria.horoscope.marriage.vivah.matching.customviews.RippleView

class DeferredAction(val target: Any?, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val view = target as RippleView
                view.invalidate()
            }
            4 -> {
                val view = target as View
                val imm = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }
            27 -> {
                val dialog = target as Dialog
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Every unlisted type lands here, so target must be a ProgressDialog or the cast
                // throws ClassCastException.
                val progressDialog = target as ProgressDialog
                try {
                    progressDialog.dismiss()
                } catch (e: Exception) {
                    val msg = e.message
                    println(msg)
                }
            }
        }
    }
}
