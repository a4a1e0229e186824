/*
 * Passes a dialog button click to the handler for the screen that opened the dialog, chosen by the
 * integer actionType fixed at construction. Codes 0 to 9 go to static handlers on the screen or
 * adapter classes, along with the dialog and the clicked view. Codes 10 to 21 and any other value
 * just dismiss the dialog.
 */
package com.brinoria.diya_library.activity

import android.app.Dialog
import android.view.View
import com.brinoria.diya_library.adapter.DiyaLibProductRecyclerViewAdapter
import com.brinoria.diya_library.fragment.DiyaLibFragmentMyAccount

/**
 * The same dialog and code are used on every click, so one listener instance serves a single
 * purpose.
 */
class DialogDismissClickListener(val dialog: Dialog, val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0  -> DiyaLibAddressList.onDialogCancelClick(dialog, view)
            1  -> DiyaLibAddressList.onDialogCloseClick(dialog, view)
            2  -> DiyaLibCartList.dismissRemoveCartDialog(dialog, view)
            3  -> DiyaLibCartList.dismissRemoveConfirmDialog(dialog, view)
            4  -> DiyaLibPaymentUpiNewPhonePe.dismissDialog(dialog, view)
            5  -> DiyaLibPlaceOrder.dismissDialog(dialog, view)
            6  -> DiyaLibProductFullViewNew.onDialogCancelClick(dialog, view)
            7  -> DiyaLibWishList.onDialogCancelClick(dialog, view)
            8  -> DiyaLibProductRecyclerViewAdapter.dismissDialog(dialog, view)
            9  -> DiyaLibFragmentMyAccount.onLanguageDialogCloseClick(dialog, view)
            // From here on no screen is told about the click; the explicit codes behave exactly
            // like the else branch.
            10 -> dialog.dismiss()
            11 -> dialog.dismiss()
            12 -> dialog.dismiss()
            13 -> dialog.dismiss()
            14 -> dialog.dismiss()
            15 -> dialog.dismiss()
            16 -> dialog.dismiss()
            17 -> dialog.dismiss()
            18 -> dialog.dismiss()
            19 -> dialog.dismiss()
            20 -> dialog.dismiss()
            21 -> dialog.dismiss()
            else -> dialog.dismiss()

        }
    }

}
