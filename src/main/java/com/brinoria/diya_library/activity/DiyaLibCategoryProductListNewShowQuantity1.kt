/*
 * Click handler for a quantity picker list: the tapped entry of array becomes the new quantity,
 * the popup closes, and the summary views show the unit amount, the chosen quantity and their
 * product as the total.
 */
package com.brinoria.diya_library.activity

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.model.DiyaLibGetProductList

internal class DiyaLibCategoryProductListNewShowQuantity1(
    private val textDetails: TextView, private val quantityText: TextView,
    private val array: ArrayList<String>, private val popupWindow: PopupWindow,
    private val totalItemsAmountText: TextView, private val productList: DiyaLibGetProductList,
    private val totalItemsQuantityText: TextView, private val totalAmountText: TextView)
    : DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // Reads quantityText before it is overwritten, so the message shows the old and new
        // values.
        textDetails.text = "Changes detected in Quantity from " + quantityText.text + " to " + array[position]
        quantityText.text = array[position]
        popupWindow.dismiss()
        totalItemsAmountText.text = "₹" + productList.totalAmt
        totalItemsQuantityText.text = array[position]
        val totalAmount =
            productList.totalAmt!!.toInt() * array[position].toInt()
        totalAmountText.text = "₹$totalAmount"
    }
}
