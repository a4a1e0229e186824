/*
 * Builds a loading dialog and keeps the most recent one in a top-level lateinit, where other code
 * can reach it. loadingProgress must run before loadingDialog is read, because reading an unset
 * lateinit throws; isloadingInit reports whether it has run at least once.
 */
package com.brinoria.diya_library.support

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import android.widget.TextView
import com.brinoria.diya_library.R

lateinit var loadingDialog: Dialog

fun isloadingInit(context: Context): Boolean {
    return ::loadingDialog.isInitialized
}

fun loadingProgress(context: Context, title: String, cancellable: Boolean): Dialog {
    loadingDialog = Dialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
    loadingDialog.setContentView(R.layout.diya_lib_layout_dialog_loading)
    // Clears the theme's window background so only the layout content is drawn.
    if ((loadingDialog.window != null)) {
        loadingDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    val titleView: TextView = loadingDialog.findViewById<TextView>(R.id.title)!!
    val progressBar: ProgressBar = loadingDialog.findViewById<ProgressBar>(R.id.progressBar)!!

    titleView.text = title

    // The same flag controls cancelling with the back button and with an outside touch.
    loadingDialog.setCancelable(cancellable)
    loadingDialog.setCanceledOnTouchOutside(cancellable)

    // The dialog is returned without being shown, so the caller must call show() itself.
    return loadingDialog
}
