/*
 * Handles a tap in a quantity picker popup. It records the old and new quantity in a details
 * label, shows the chosen quantity, and closes the popup. It then recomputes the displayed totals
 * from the product's unit amount.
 */
package com.brinoria.diya_library.activity

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.model.DiyaLibGetProductList
import java.util.ArrayList

class QuantityItemClickListener(@JvmField  val textDetails : TextView, @JvmField  val quantityText : TextView, @JvmField  val array : ArrayList<String>,
                        @JvmField val  popupWindow : PopupWindow, @JvmField val textTotalItemsAmount : TextView, @JvmField val productList: DiyaLibGetProductList,
                        @JvmField val textTotalItemsQuantity : TextView, @JvmField val textTotalAmount: TextView) :
    DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        // quantityText is read here before the next line overwrites it, so the message shows the
        // old value and then the new one.
        textDetails.text = "Changes detected in Quantity from ${quantityText.text} to ${array[position]}"
        quantityText.text = array[position]
        popupWindow.dismiss()
        textTotalItemsAmount.text = "₹${productList.totalAmt}"
        textTotalItemsQuantity.text = array[position]
        // The total is the chosen quantity times totalAmt as an Int, so 3 and 250 show ₹750; array
        // entries must be numeric.
        textTotalAmount.text = "₹${array[position].toInt() * productList.totalAmt!!.toInt()}"
    }
}
