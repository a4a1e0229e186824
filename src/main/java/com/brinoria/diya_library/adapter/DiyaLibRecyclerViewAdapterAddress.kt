/*
 * Shows a list of user addresses as cards, each with a radio icon, delete and edit controls, and
 * reports taps back to the host through the DiyaLibUpdateAddress callback. The host owns the list
 * and each entry's isSelect flag, and binding only reads them. Taps go through
 * AddressAdapterClickListener objects built per row in onBindViewHolder. The companion functions
 * turn a row position into that entry's id plus an action string. Delete and edit are only
 * reported when the network is available.
 */
package com.brinoria.diya_library.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brinoria.diya_library.R
import com.brinoria.diya_library.databinding.DiyaLibLayoutAddressItemNewBinding
import com.brinoria.diya_library.model.DiyaLibGetAddress
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK

/**
 * The list is held by reference, so the host must call the usual RecyclerView notify methods after
 * changing it for the cards to redraw.
 */
class DiyaLibRecyclerViewAdapterAddress(
    private val context: Context,
    private val arrayList: ArrayList<DiyaLibGetAddress.GetUserAddress>,
    private val onClickItemListener: DiyaLibUpdateAddress
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DiyaLibLayoutAddressItemNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolderProduct(binding)
    }
    @SuppressLint("SetTextI18n")
    @Override
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Only ViewHolderProduct is ever created by onCreateViewHolder, so this check always
        // passes here.
        if (viewHolder is ViewHolderProduct) {
            val binding = viewHolder.binding

            binding.textViewTitle.text = "" + arrayList[position].name.toString()
            binding.textViewAddresss.text = "" + getAddress(arrayList[position])

            // The selected card gets the checked icon and theme background and hides delete, while
            // other cards show delete, so the current selection cannot be deleted from its card.
            if (!arrayList[position].isSelect) {
                binding.imageViewCheck.setImageResource(R.drawable.diya_icon_radio_uncheck)
                binding.cardview.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white))
                binding.textViewDelete.visibility = View.VISIBLE
            } else {
                binding.imageViewCheck.setImageResource(R.drawable.diya_icon_radio_checked)
                binding.cardview.setCardBackgroundColor(ContextCompat.getColor(context,R.color.app_theme_color))
                binding.textViewDelete.visibility = View.GONE
            }

            // The row, radio icon, delete and edit each get a listener with the same position and
            // codes 0 to 3 in turn.
            viewHolder.itemView.setOnClickListener(AddressAdapterClickListener(this, position, 0))

            binding.imageViewCheck.setOnClickListener(AddressAdapterClickListener(this, position, 1))

            binding.textViewDelete.setOnClickListener(AddressAdapterClickListener(this, position, 2))

            binding.textViewEdit.setOnClickListener(AddressAdapterClickListener(this, position, 3))

        }

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Joins the address fields into multi-line text; for door "12", street "Main Rd", city "Pune",
     * district "Pune", state "MH" and no landmark it yields "12, Main Rd, \nPune, Pune,
     * \nMH\nPincode : …\nMobile Number : …".
     */
    private fun getAddress(address: DiyaLibGetAddress.GetUserAddress): String {
        val door = address.doorNo.toString()
        val street = address.street.toString()
        val city = address.city.toString()
        val district = address.district.toString()
        val state = address.statename.toString()
        val pinCode = address.pincode.toString()
        val phoneNumber = address.mobile.toString()
        // A null landmark becomes empty, and an empty landmark drops the whole Landmark line.
        val landmark = address.address?.toString() ?: ""

        var detailAdd = if (landmark.isNotEmpty()) "\n" + "Landmark : ".plus("$landmark") else ""
        val doorNo = "${door.textAdd()}"
        val doorStreet = "${street.textAdd()}"
        return "${doorNo}${doorStreet}\n${city.textAdd()}${district.textAdd()}\n${state}${detailAdd}\n" + "Pincode : ${pinCode}" + "\n" + "Mobile Number : ${phoneNumber}"
    }

    /**
     * Adds ", " after non-empty text and returns empty text unchanged, so blank fields leave no
     * stray separators.
     */
    private fun String.textAdd(): String {
        return if (this.isNotEmpty()) "$this" + ", " else ""
    }

    inner class ViewHolderProduct(val binding: DiyaLibLayoutAddressItemNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the entry's id and one of "AddressSelect", "AddressDelete" or "AddressEdit".
     */
    interface DiyaLibUpdateAddress {
        fun onItemClickPosition(id: String, action: String)
    }


    companion object {
        @JvmStatic
        fun onItemClick(adapter: DiyaLibRecyclerViewAdapterAddress, position: Int, v: View) = with(adapter) {
            onClickItemListener.onItemClickPosition(
                arrayList[position].id.toString(),
                "AddressSelect"
            )
        }

        /**
         * Reports the same "AddressSelect" action as a row tap, so the radio icon and the card
         * behave alike.
         */
        @JvmStatic
        fun onCheckClick(adapter: DiyaLibRecyclerViewAdapterAddress, position: Int, v: View) = with(adapter) {
            onClickItemListener.onItemClickPosition(
                arrayList[position].id.toString(),
                "AddressSelect"
            )
        }

        /**
         * Without a network connection this shows the NET_CHECK toast and does not call the
         * listener.
         */
        @JvmStatic
        fun onDeleteClick(adapter: DiyaLibRecyclerViewAdapterAddress, position: Int, v: View) = with(adapter) {
            if (DiyaLibUtils.isNetworkAvailable(context)) {
                onClickItemListener.onItemClickPosition(
                    arrayList[position].id.toString(),
                    "AddressDelete"
                )
            } else {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            }
        }

        @JvmStatic
        fun onEditClick(adapter: DiyaLibRecyclerViewAdapterAddress, position: Int, v: View) = with(adapter) {
            if (DiyaLibUtils.isNetworkAvailable(context)) {
                onClickItemListener.onItemClickPosition(
                    arrayList[position].id.toString(),
                    "AddressEdit"
                )
            } else {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            }
        }
    }
}
