package com.brinoria.diya_library.activity

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.model.DiyaLibGetProductList

class QuantityItemClickListener(
    private val textDetails: TextView,
    private val text: TextView,
    private val array: ArrayList<String>,
    private val popupWindow: PopupWindow,
    private val textTotalItemsAmount: TextView,
    private val productList: DiyaLibGetProductList,
    private val textTotalItemsQuantity: TextView,
    private val textTotalAmount: TextView
) : DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // The message reads the old quantity before the next line overwrites it.
        textDetails.text = "Changes detected in Quantity from ${text.text} to ${array[position]}"
        text.text = array[position]
        popupWindow.dismiss()
        textTotalItemsAmount.text = "₹${productList.totalAmt}"
        textTotalItemsQuantity.text = array[position]
        // Array entries must be integer strings, or toInt throws.
        val quantity = array[position].toInt()
        // The total is quantity times totalAmt. For example, 3 × 250 gives ₹750. totalAmt must be
        // non-null and parse as an integer.
        textTotalAmount.text = "₹${quantity * (productList.totalAmt?.toInt()!!)}"
    }
}
