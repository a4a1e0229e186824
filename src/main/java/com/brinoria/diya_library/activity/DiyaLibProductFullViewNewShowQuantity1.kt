/*
 * Handles a pick from the quantity popup list. It records the old and new quantity in a details
 * text, shows the picked quantity and closes the popup. It then refreshes the unit price, quantity
 * and total labels from the activity's product.
 */
package com.brinoria.diya_library.activity

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart

class  DiyaLibProductFullViewNewShowQuantity1(private val textDetails: TextView, private val text: TextView,
                                               private val array: ArrayList<String>, private val popupWindow: PopupWindow, private val textTotalItemsAmount: TextView,
                                               private val activity: DiyaLibProductFullViewNew, private val textTotalItemsQuantity: TextView, private val textTotalAmount: TextView) :
    DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // The old quantity is read from text here, before the next line overwrites it with the
        // picked value.
        textDetails.text =
            "Changes detected in Quantity " + "from " + text.getText()
                .toString() + " to " + array[position]
        text.text = array[position]
        popupWindow.dismiss()
        textTotalItemsAmount.text =
            "₹" + activity.getProduct.totalAmt
        textTotalItemsQuantity.text =
            array[position]
        // The total is the picked quantity times the product's totalAmt, both parsed as integers;
        // for example "3" and "250" give ₹750, and a non-integer string throws
        // NumberFormatException.
        textTotalAmount.text =
            "₹" + (array[position].toInt() * activity.getProduct.totalAmt!!.toInt())
                    .toString()
    }
}
