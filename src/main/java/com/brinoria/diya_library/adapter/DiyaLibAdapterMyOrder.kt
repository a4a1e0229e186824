/*
 * Shows a list of orders in a RecyclerView, one card per order with its ID, status, date and
 * optional track and invoice actions. The adapter reads rows straight from the shared
 * arrayListAdapter, so the caller owns that list and must notify the adapter when it changes. A
 * null entry in the list is drawn as a loading row instead of an order. Taps are handed to
 * AdapterMyOrderClickListener, and the companion functions open the order detail screen, the
 * tracking page or the invoice, but only while the network is reachable.
 */
package com.brinoria.diya_library.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibMyorderFullView
import com.brinoria.diya_library.model.DiyaLibOrderList
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK

import java.util.ArrayList

/**
 * The RecyclerView passed in is used only to attach a scroll listener; it should already have its
 * LinearLayoutManager set, because the manager is read once here.
 */
class DiyaLibAdapterMyOrder(var activity: Context, var arrayListAdapter: ArrayList<DiyaLibOrderList>, list: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var isLoading: Boolean = false
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    /**
     * VIEW_TYPE_ITEM and VIEW_TYPE_NO_DATA both start at 0, so getItemViewType only ever returns 0
     * for orders and 1 for loading rows.
     */
    private val visibleThreshold = 1
    private var VIEW_TYPE_ITEM = 0
    private var VIEW_TYPE_NO_DATA = 0
    private val VIEW_TYPE_LOADING = 1


    init {

        val adminlist = list
        // Captured at construction, so a layout manager set later is never seen and a null one
        // makes the !! in onScrolled throw on the first scroll.
        val linearLayoutManager = adminlist.layoutManager as LinearLayoutManager?
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Each scroll records the layout manager's item count and the last visible
                // position, for example 10 and 9 when the final row comes into view, and logs
                // both.
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = (linearLayoutManager.findLastVisibleItemPosition())
                println("total count : $totalItemCount")
                println("last count : $lastVisibleItem")
            }
        })
    }

    /**
     * Clears the isLoading flag so the next page load can be marked.
     */
    fun setLoaded() {
        isLoading = false
    }

    override fun getItemCount(): Int {
        return (if (arrayListAdapter == null) 0 else arrayListAdapter.size)
    }

    /**
     * For example, a list of [order, order, null] gives types 0, 0, 1, and the last row becomes a
     * loading or footer row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (arrayListAdapter.get(position) == null)
            VIEW_TYPE_LOADING
        else
            VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       // Type 1 builds the no-data footer only when VIEW_TYPE_NO_DATA is non-zero, and that field
       // is never changed from 0 inside this class.
       return if (viewType == VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_order, parent, false)
            DataViewHoldernew(view)
        } else if (viewType == VIEW_TYPE_LOADING) {
            // Loading row unless the no-data footer is selected
            if (VIEW_TYPE_NO_DATA == 0) {
                val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_item_loading, parent, false)
                LoadingViewHolder(view)
            } else {
                val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, parent, false)
                NoDataViewHolder(view)
            }

        } else {
            val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_order, parent, false)
            DataViewHoldernew(view)
        }
       }

    inner class DataViewHoldernew(view: View) : RecyclerView.ViewHolder(view) {
        var text_order_id: TextView
        var text_invoice: TextView
        var text_track: TextView
        var text_track_id: TextView
        var text_date_time: TextView
        var text_status: TextView
        var card_track: CardView
        var card_invoice: CardView
        var layout_track_id: LinearLayout

        init {

            text_order_id = itemView.findViewById<View>(R.id.text_order_id) as TextView
            text_track_id = itemView.findViewById<View>(R.id.text_track_id) as TextView
            text_status = itemView.findViewById<View>(R.id.text_status) as TextView
            text_date_time = itemView.findViewById<View>(R.id.text_date_time) as TextView
            text_track = itemView.findViewById<View>(R.id.text_track) as TextView
            text_invoice = itemView.findViewById<View>(R.id.text_invoice) as TextView
            card_track = itemView.findViewById<View>(R.id.card_track) as CardView
            card_invoice = itemView.findViewById<View>(R.id.cardinvoice) as CardView
            layout_track_id = itemView.findViewById<View>(R.id.layout_track_id) as LinearLayout
        }
    }

    /**
     * Fills the row by holder type; a loading row has its progress bar hidden.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is DataViewHoldernew) {


            viewHolder.text_order_id.setText("Order ID : " + arrayListAdapter.get(position).orderId)
            viewHolder.text_track_id.setText("" + arrayListAdapter.get(position).trackId)
            viewHolder.text_status.setText("" + arrayListAdapter.get(position).orderStatus)
            viewHolder.text_date_time.setText("" + arrayListAdapter.get(position).orderDate)
            // Both branches set visibility explicitly because holders are recycled, and a row with
            // no track ID would otherwise keep the visible state of an earlier row.
            if (arrayListAdapter.get(position).trackId == "") {
                viewHolder.layout_track_id.visibility = View.GONE
                viewHolder.card_track.visibility = View.GONE
            } else {
                viewHolder.layout_track_id.visibility = View.VISIBLE
                viewHolder.card_track.visibility = View.VISIBLE
            }
            if (arrayListAdapter.get(position).invoice == "") {
                viewHolder.text_invoice.visibility = View.GONE
                viewHolder.card_invoice.visibility = View.GONE
            } else {
                viewHolder.text_invoice.visibility = View.VISIBLE
                viewHolder.card_invoice.visibility = View.VISIBLE
            }
            // A Returned order hides the track and invoice views even when it has a track ID and
            // an invoice, overriding the two checks above.
            if (arrayListAdapter.get(position).orderStatus == "Returned"){

                viewHolder.layout_track_id.visibility = View.GONE
                viewHolder.card_track.visibility = View.GONE
                viewHolder.text_invoice.visibility = View.GONE
                viewHolder.card_invoice.visibility = View.GONE
            }

            // The third argument tells the listener which view was tapped: 0 for the whole row, 1
            // for the track text and 2 for the invoice text.
            viewHolder.itemView.setOnClickListener(AdapterMyOrderClickListener(this, position, 0))
            viewHolder.text_track.setOnClickListener(AdapterMyOrderClickListener(this, position, 1))
            viewHolder.text_invoice.setOnClickListener(AdapterMyOrderClickListener(this, position, 2))
        } else if (viewHolder is NoDataViewHolder) {


            // The footer shows the network message when offline and a fixed end-of-list text
            // otherwise.
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {


                (viewHolder as NoDataViewHolder).id_no.setText(NET_CHECK)
            } else {

                (viewHolder as NoDataViewHolder).id_no.setText("No more admin details")
            }
        } else if (viewHolder is LoadingViewHolder) {


            (viewHolder as LoadingViewHolder).progressBar.visibility = View.GONE
        }
    }


    inner class NoDataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var id_no: TextView
init {

    id_no=itemView.findViewById<View>(R.id.id_no) as TextView
}
    }

    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var progressBar: ProgressBar

        init {
            progressBar = itemView.findViewById<View>(R.id.progressBar) as ProgressBar

        }
    }

    companion object {
        /**
         * Passes the whole order object under the key orderdetails; when offline it only shows a
         * toast and opens nothing.
         */
        @JvmStatic
        fun openOrderDetails(order: DiyaLibAdapterMyOrder, position: Int, v: View) = with(order) {
            if (DiyaLibUtils.isNetworkAvailable(activity)) {
                val intent = Intent(activity, DiyaLibMyorderFullView::class.java)
                intent.putExtra("orderdetails", arrayListAdapter.get(position))
                activity.startActivity(intent)
            } else {
                DiyaLibUtils.showToastMessage(
                    activity,
                    NET_CHECK
                )
            }
        }

        @JvmStatic
        fun openTrackUrl(order: DiyaLibAdapterMyOrder, position: Int, v: View) = with(order) {
            if (DiyaLibUtils.isNetworkAvailable(activity)) {
                val TrackUrl = if (!arrayListAdapter.get(position)
                        .trackUrl!!.startsWith("https://") && !arrayListAdapter.get(position).trackUrl!!.startsWith("http://")
                ) {
                    "https://" + arrayListAdapter.get(position).trackUrl
                } else {
                    arrayListAdapter.get(position).trackUrl

                }
                // Opens the resulting address through DiyaLibUtils.custom_tabs_without_openwith,
                // with the "" prefix turning the value into a String.
                DiyaLibUtils.custom_tabs_without_openwith(
                    activity,
                    "" + TrackUrl
                )
            } else {
                // Unlike openOrderDetails, the offline toast here uses the tapped view's context
                // rather than the adapter's.
                DiyaLibUtils.showToastMessage(
                    v.context,
                    NET_CHECK
                )
            }
        }

        @JvmStatic
        fun openInvoiceUrl(order: DiyaLibAdapterMyOrder, position: Int, v: View) = with(order) {
            if (DiyaLibUtils.isNetworkAvailable(activity)) {
                // Same scheme handling as the tracking address, applied to the invoice field,
                // which the binding shows only when it is not empty.
                val InvoiceUrl = if (!arrayListAdapter.get(position)
                        .invoice!!.startsWith("https://") && !arrayListAdapter.get(position).invoice!!.startsWith("http://")
                ) {
                    "https://" + arrayListAdapter.get(position).invoice
                } else {
                    arrayListAdapter.get(position).invoice

                }
                DiyaLibUtils.custom_tabs_without_openwith(
                    activity,
                    "" + InvoiceUrl
                )
            } else {
                DiyaLibUtils.showToastMessage(
                    v.context,
                    NET_CHECK
                )
            }
        }
    }
}
