/*
 * Shows one order's full details on a portrait screen: the order passed in the launching intent
 * under "orderdetails" is read once in onCreate and then fills the header, delivery address, item
 * totals, a horizontal product list and a two-step timeline. The order is kept in myorderDetails,
 * which the companion helpers read back through the activity reference when the invoice or
 * tracking card is tapped. Back presses and the toolbar home button both go through one callback
 * that finishes the activity. The timeline's second step is first set from the dispatch and cancel
 * flags, and the later status checks for returns overwrite it, so the order of these blocks
 * decides what is shown.
 */
package com.brinoria.diya_library.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinoria.diya_library.R
import com.brinoria.diya_library.adapter.DiyaLibAdapterOrderFullView
import com.brinoria.diya_library.databinding.DiyaLayoutMyorderViewBinding
import com.brinoria.diya_library.model.DiyaLibOrderList
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK

class DiyaLibMyorderFullView : AppCompatActivity() {
    /**
     * Assigned first in onCreate; every view access below goes through it.
     */
    lateinit var binding: DiyaLayoutMyorderViewBinding
    /**
     * Filled from the intent extra in onCreate and read again later by openInvoice and
     * openTrackUrl through the activity reference.
     */
    private lateinit var myorderDetails: DiyaLibOrderList
    private var recyclerViewAdapter: DiyaLibAdapterOrderFullView? = null

    /**
     * Created enabled (true), so it handles every back press while the activity is started, and
     * simply finishes without setting a result.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = DiyaLayoutMyorderViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Passing this activity as lifecycle owner ties the callback's registration to the
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = "Order Details"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)

        val intent = intent
        if (intent != null) {
                // On API 33 and above the typed overload of getSerializableExtra is used; older
                // versions use the untyped call with a cast to DiyaLibOrderList.
                myorderDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getSerializableExtra("orderdetails", DiyaLibOrderList::class.java)!!
                else
                    intent.getSerializableExtra("orderdetails") as DiyaLibOrderList

        }



        binding.textOrderId.text=myorderDetails.orderId
        binding.textStatus.text=myorderDetails.orderStatus
        binding.textDateTime.text=myorderDetails.orderDate

        if (myorderDetails.invoice!!.length==0){
            binding.cardInvoice.visibility=View.GONE
        }
        // A cash-on-delivery cancellation ("1") hides the invoice card here, but the block further
        // down decides the invoice card's visibility again.
        if (myorderDetails.cod_cancel=="1"){
            binding.cardInvoice.visibility=View.GONE
        }

        binding.textName.text=myorderDetails.name

        // Fields are joined with commas and line breaks, e.g. door_no "12", street "Main St", city
        // "Town", landmark "Park", district "North", statename "State" give "12,Main
        // St,Town,Park\nNorth\nState"; the landmark part is skipped when it is empty.
        var address=myorderDetails.door_no+","+myorderDetails.street+","+myorderDetails.city
        if (myorderDetails.landmark!!.isNotEmpty())
        {
            address=address+","+myorderDetails.landmark
        }

        address=address+"\n"+myorderDetails.district
        address=address+"\n"+myorderDetails.statename
        binding.textAddress.text=address

        binding.textPincode.text="Pincode: ${myorderDetails.pincode}"
        binding.textNumber.text="Mobile: ${myorderDetails.delivery_mobile_number}"
        // Counts product entries, not units; the quantity sum comes next.
        binding.textTotalItems.text="${myorderDetails.productDetails!!.size}"

        // Each productQty string is parsed as an Int and added, so quantities "2" and "3" give 5;
        // an empty product list gives the range 0..-1, which runs no iterations and leaves 0.
        var item_qty=0
        for (i in 0..(myorderDetails.productDetails!!.size-1))
        {
           item_qty+=myorderDetails.productDetails!![i].productQty!!.toInt()
        }
        binding.textTotalItemsQuantity.text="$item_qty"

        // Item amount is the transaction amount minus shipping as Floats, e.g. txnAmount "550" and
        // shipingAmnt "50" show "₹500.0", while the two lines below show the raw strings.
        binding.textTotalItemsAmount.text="\u20B9"+(myorderDetails.txnAmount!!.toFloat()-myorderDetails.shipingAmnt!!.toFloat())
        binding.textShippingCharge.text="\u20B9"+myorderDetails.shipingAmnt
        binding.textTotalAmount.text="\u20B9"+myorderDetails.txnAmount

        // Runs after the checks above, so a non-empty invoice makes the invoice card visible again
        // even when cod_cancel is "1"; only the "Returned" check at the end hides it afterwards.
        if (myorderDetails.invoice.isNullOrEmpty())
        {
            binding.textInvoice.visibility=View.GONE
            binding.cardInvoice.visibility=View.GONE
        }else{
            binding.textInvoice.visibility=View.VISIBLE
            binding.cardInvoice.visibility=View.VISIBLE
        }

        // The lambda hands this activity and the tapped view to the companion helper, which reads
        // the invoice from the activity.
        binding.textInvoice.setOnClickListener { v -> openInvoice(this, v) }

        // Products scroll sideways in one row.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewAdapter = DiyaLibAdapterOrderFullView(this,myorderDetails.productDetails)
        binding.recyclerView.adapter = recyclerViewAdapter

        binding.orderdatetime.text=myorderDetails.orderDate

        // The first timeline step is always drawn green with the active marker, whatever the
        // order's state.
        binding.timelineView1.setEndLineColor(ContextCompat.getColor(this, R.color.diyagreen), 0)
        binding.timelineView1.setStartLineColor(ContextCompat.getColor(this, R.color.diyagreen), 0)
        binding.timelineView1.marker = ContextCompat.getDrawable(this, R.drawable.diya_icon_marker_active)
        binding.timelineView1.markerColor = ContextCompat.getColor(this, R.color.diyagreen)

        // A dispatch flag of 1 marks step two green with the dispatch date; the tracking card is
        // shown only when trackUrl is not blank after trimming.
        if (myorderDetails.is_dispatch()==1)
        {
            binding.timelineView2.setEndLineColor(ContextCompat.getColor(this, R.color.diyagreen), 0)
            binding.timelineView2.setStartLineColor(ContextCompat.getColor(this, R.color.diyagreen), 0)
            binding.timelineView2.marker = ContextCompat.getDrawable(this, R.drawable.diya_icon_marker_active)
            binding.timelineView2.markerColor = ContextCompat.getColor(this, R.color.diyagreen)
            binding.dispatchtitle.text = "Dispatched"
            binding.dispatchsubtitle.text = "Your order has been dispatched"
            binding.dispatchdate.text = myorderDetails.dispatchDate
             if (myorderDetails.trackUrl!!.trim().isEmpty()) {
                 binding.cardTrack.visibility = View.GONE
             } else {
                 binding.cardTrack.visibility = View.VISIBLE
             }
        }else{
            // Not dispatched and cancelled: step two turns red and the tracking card is removed
            // from the layout.
            if (myorderDetails.cod_cancel=="1"){
                binding.timelineView2.setEndLineColor(ContextCompat.getColor(this, R.color.diyared), 0)
                binding.timelineView2.setStartLineColor(ContextCompat.getColor(this, R.color.diyared), 0)
                binding.timelineView2.marker = ContextCompat.getDrawable(this, R.drawable.diya_icon_marker_active)
                binding.timelineView2.markerColor = ContextCompat.getColor(this, R.color.diyared)
                binding.dispatchtitle.text = "Canceled"
                binding.dispatchsubtitle.text = "Your order has been canceled"
                binding.dispatchdate.text=""
                binding.cardTrack.alpha = 0.5.toFloat()
                binding.cardTrack.visibility= View.GONE
            }else{
                // Not dispatched and not cancelled: step two is red with a fixed delivery
                // estimate, and the tracking card stays visible at half opacity.
                binding.timelineView2.setEndLineColor(ContextCompat.getColor(this, R.color.diyared), 0)
                binding.timelineView2.setStartLineColor(ContextCompat.getColor(this, R.color.diyared), 0)
                binding.timelineView2.marker = ContextCompat.getDrawable(this, R.drawable.diya_icon_marker_active)
                binding.timelineView2.markerColor = ContextCompat.getColor(this, R.color.diyared)
                binding.dispatchtitle.text = "Waiting for Dispatch"
                binding.dispatchsubtitle.text = "Processing..."
                binding.dispatchdate.text = "5 to 7 Working Days"
                binding.cardTrack.alpha = 0.5.toFloat()
                binding.cardTrack.visibility= View.VISIBLE
            }
        }

        // Checked after the dispatch branches, so a "Returned" status replaces whatever step two
        // was set to above.
        if (myorderDetails.orderStatus == "Returned"){
            binding.timelineView2.setEndLineColor(ContextCompat.getColor(this, R.color.diyared), 0)
            binding.timelineView2.setStartLineColor(ContextCompat.getColor(this, R.color.diyared), 0)
            binding.timelineView2.marker = ContextCompat.getDrawable(this, R.drawable.diya_icon_marker_active)
            binding.timelineView2.markerColor = ContextCompat.getColor(this, R.color.diyared)
            binding.dispatchtitle.text = "Returned"
            binding.dispatchsubtitle.text = "Your order has been Returned"
            binding.dispatchdate.text = "Product returned by user"
            binding.cardTrack.visibility= View.GONE
        }

        // A partial return keeps step two green and, like the dispatched case, shows the tracking
        // card only for a non-blank trackUrl.
        if (myorderDetails.orderStatus == "Dispatched & Returned") {
            binding.timelineView2.setEndLineColor(ContextCompat.getColor(this, R.color.diyagreen), 0)
            binding.timelineView2.setStartLineColor(ContextCompat.getColor(this, R.color.diyagreen), 0)
            binding.timelineView2.marker = ContextCompat.getDrawable(this, R.drawable.diya_icon_marker_active)
            binding.timelineView2.markerColor = ContextCompat.getColor(this, R.color.diyagreen)
            binding.dispatchtitle.text = "Dispatched & Returned"
            binding.dispatchsubtitle.text = "Some product returned from this order"
            binding.dispatchdate.text = myorderDetails.dispatchDate
            if (myorderDetails.trackUrl!!.trim().isEmpty()) {
                binding.cardTrack.visibility = View.GONE
            } else {
                binding.cardTrack.visibility = View.VISIBLE
            }
        }
        // Set for every state; when the card is visible but trackUrl is blank, openTrackUrl
        // returns without doing anything.
        binding.cardTrack.setOnClickListener { v -> openTrackUrl(this, v) }

        // Applied last so a fully returned order never shows the invoice or tracking card,
        // overriding the invoice block above.
        if (myorderDetails.orderStatus=="Returned")
        {
            binding.cardTrack.visibility=View.GONE
            binding.cardInvoice.visibility=View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up button finishes the activity through the same callback as a back press,
        // and the super result is still returned.
        if (id == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        // Opens the order's invoice in a custom tab when the network is available
        private fun openInvoice(activity: DiyaLibMyorderFullView, v: View) {
            // Connectivity is checked at tap time; without it only the NET_CHECK toast is shown.
            if(DiyaLibUtils.isNetworkAvailable(activity))
            {
                DiyaLibUtils.custom_tabs_without_openwith(activity,"${if (activity.myorderDetails.invoice!!.startsWith("https://") || activity.myorderDetails.invoice!!.startsWith("http://")) "" else "https://"}${activity.myorderDetails.invoice}")
            }
            else{
                DiyaLibUtils.showToastMessage(v.context,NET_CHECK)
            }
        }



        // Opens the tracking link, adding the https:// prefix when it is missing
        private fun openTrackUrl(activity: DiyaLibMyorderFullView, v: View) {
            // Without a network a toast is shown and nothing is opened.
            if(!DiyaLibUtils.isNetworkAvailable(activity))
            {
                DiyaLibUtils.showToastMessage(activity,NET_CHECK)
                return
            }
            // A blank tracking link opens nothing and shows no message.
            if(activity.myorderDetails.trackUrl!!.trim().isEmpty())
            {
                return
            }
            if(DiyaLibUtils.isNetworkAvailable(activity))
            {
                DiyaLibUtils.custom_tabs_without_openwith(activity,"${if (activity.myorderDetails.trackUrl!!.startsWith("https://", ignoreCase = true) || activity.myorderDetails.trackUrl!!.startsWith("http://", ignoreCase = true)) {
                    activity.myorderDetails.trackUrl!!
                } else {
                        "https://${activity.myorderDetails.trackUrl!!}"
                }}")
            }else{
                DiyaLibUtils.showToastMessage(activity,NET_CHECK)
            }
        }

    }

}
