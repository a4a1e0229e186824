/*
 * Shows the products of one order in a RecyclerView and opens a product page when a row is tapped.
 * Rows come from arrayListAdapter. A non-null element is bound into the order-item layout with its
 * name, quantity, per-unit amount and first image. The loading view type yields either a progress
 * footer or a no-data footer, chosen by the status last passed to setLoadNoData before that holder
 * is created. The companion functions start DiyaLibProductFullViewNew with the row's id and URL,
 * or show the network message when the device is offline.
 */
package com.brinoria.diya_library.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.model.DiyaLibOrderList
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * activity serves both as the Glide context and as the context that starts the product screen. A
 * null list makes getItemCount report zero rows.
 */
class DiyaLibAdapterOrderFullView(
    var activity: Context,
    var arrayListAdapter: List<DiyaLibOrderList.ProductDetail>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * VIEW_TYPE_NO_DATA is not a view type but a switch: 0 keeps the progress footer, and any
     * other value replaces it with the no-data footer.
     */
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_NO_DATA = 0


    override fun getItemCount(): Int {
        return if (arrayListAdapter == null) 0 else arrayListAdapter!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (arrayListAdapter!![position] == null) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DataViewHoldernew -> {
                holder.text_title.text = arrayListAdapter!![position].productName
                // Shows the unit price by integer division of the total by the quantity, so "500"
                // and "2" give ₹250, and "5" and "2" give ₹2. Both strings must parse as integers,
                // or parseInt throws.
                holder.text_amount.text = "₹" + Integer.parseInt(arrayListAdapter!![position].productAmt!!) / Integer.parseInt(arrayListAdapter!![position].productQty!!)
                holder.text_quantity.text = "Quantity : " + arrayListAdapter!![position].productQty
                // Only the first of the comma-separated images is shown
                val Arrary: Array<String> =
                    arrayListAdapter!![position].productImage!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                Glide.with(activity).load(Arrary.firstOrNull()).placeholder(R.drawable.diya_image_loading)
                    .error(R.drawable.diya_image_loading).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate().fitCenter().into(holder.main_img)
                // The whole row and the details text each get a listener built from this adapter
                // and the row position. The last argument, 0 or 1, tells the two apart.
                holder.itemView.setOnClickListener(OrderFullViewClickListener(this, position, 0))
                holder.text_view_details.setOnClickListener(OrderFullViewClickListener(this, position, 1))
            }
            is NoDataViewHolder -> {
                // The footer says whether the list stopped because the device is offline;
                // otherwise it shows the fixed end-of-list text.
                if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                    holder.id_no.text = NET_CHECK
                } else {
                    holder.id_no.text = "No more admin details"
                }
            }
            is LoadingViewHolder -> {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_ITEM) {
            return DataViewHoldernew(
                LayoutInflater.from(activity)
                    .inflate(R.layout.diya_layout_list_item_myorder, parent, false)
            )
        } else if (viewType == VIEW_TYPE_LOADING) {
            // This is read only when a holder is created. If setLoadNoData is called after a
            // footer holder exists, the recycled holder of that type keeps its old layout.
            if (VIEW_TYPE_NO_DATA == 0) {
                return LoadingViewHolder(
                    LayoutInflater.from(activity)
                        .inflate(R.layout.diya_layout_cart_bottom, parent, false)
                )
            } else {
                return NoDataViewHolder(
                    LayoutInflater.from(activity)
                        .inflate(R.layout.diya_layout_footer_layout, parent, false)
                )
            }
        }
        // Any other view type falls back to the order-item layout.
        return DataViewHoldernew(
            LayoutInflater.from(activity)
                .inflate(R.layout.diya_layout_list_item_myorder, parent, false)
        )
    }

    inner class DataViewHoldernew(view: View) : RecyclerView.ViewHolder(view) {
        var main_img: ImageView = itemView.findViewById<ImageView>(R.id.main_img)!!
        var text_title: TextView = itemView.findViewById<TextView>(R.id.text_title)!!
        var text_quantity: TextView = itemView.findViewById<TextView>(R.id.text_quantity)!!
        var text_amount: TextView = itemView.findViewById<TextView>(R.id.text_amount)!!
        var text_view_details: TextView = itemView.findViewById<TextView>(R.id.text_view_details)!!
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)!!
    }

    /**
     * Any non-zero status makes later-created loading-type holders use the no-data footer. Zero
     * restores the progress footer.
     */
    fun setLoadNoData(status: Int) {
        VIEW_TYPE_NO_DATA = status
    }

    inner class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var id_no: TextView = itemView.findViewById<TextView>(R.id.id_no)!!
    }



    companion object {
        @JvmStatic
        fun openProductOnItemClick(orderView: DiyaLibAdapterOrderFullView, position: Int, v: View) = with(orderView) {
            if (DiyaLibUtils.isNetworkAvailable(activity)) {
                val intent = Intent(v.context, DiyaLibProductFullViewNew::class.java)
                intent.putExtra("activity_from", "myorder")
                intent.putExtra("product_id", arrayListAdapter!![position].id)
                intent.putExtra(
                    "product_url",
                    arrayListAdapter!![position].producturl!!.replace("%20", " ")
                )
                activity.startActivity(intent)
            } else {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
            }
        }

        @JvmStatic
        fun openProductOnDetailsClick(orderView: DiyaLibAdapterOrderFullView, position: Int, v: View) = with(orderView) {
            if (DiyaLibUtils.isNetworkAvailable(activity)) {
                val intent = Intent(v.context, DiyaLibProductFullViewNew::class.java)
                intent.putExtra("activity_from", "myorder")
                intent.putExtra("product_id", arrayListAdapter!![position].id)
                intent.putExtra(
                    "product_url",
                    arrayListAdapter!![position].producturl!!.replace("%20", " ")
                )
                activity.startActivity(intent)
            } else {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
            }
        }
    }
}
