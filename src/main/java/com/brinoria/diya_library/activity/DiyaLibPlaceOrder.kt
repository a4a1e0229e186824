/*
 * Runs the checkout screen for a direct order: it shows the delivery address and products from the
 * shared DiyaLibPlaceOnOrderValues, fetches payment options and the cash-on-delivery charge, and
 * lets the user pay online or by COD. In onCreate the views and listeners are bound first, and
 * then initViewModel starts observing the view model before getdetails sends the stockCheck
 * request. The observer stores the reply and calls setAllValues. That checks online pay, which
 * fires the radio listener that writes all totals. The pay card sends online payment to a PhonePe
 * order request that opens the payment screen. COD goes through a confirmation dialog, then a COD
 * request that updates cart callbacks and opens the COD screen. DiyaLibPlaceOnOrderValues must
 * already hold the products, ids, quantities and amounts before this activity starts.
 */
package com.brinoria.diya_library.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.brinoria.diya_library.R
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterPlaceOrder
import com.brinoria.diya_library.databinding.DiyaLibLayoutPlaceOrderNewBinding
import com.brinoria.diya_library.model.DiyaLibCodResponse
import com.brinoria.diya_library.model.DiyaLibGetPaymentStatus
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.model.DiyaLibPhonepe
import com.brinoria.diya_library.model.DiyaLibPlaceOrder.paymentoption
import com.brinoria.diya_library.model.DiyaLibPlaceOrder.postalmaster
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibCountValues
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues
import com.brinoria.diya_library.support.*
import androidx.appcompat.app.AppCompatActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiyaLibPlaceOrder : AppCompatActivity() {
    lateinit var binding: DiyaLibLayoutPlaceOrderNewBinding
    lateinit var productAdapter: DiyaLibRecyclerViewAdapterPlaceOrder
    lateinit var viewModel: DiyaLibViewModel
    /**
     * COD shipping charge in whole rupees, taken from weight_amount in the stockCheck reply. It is
     * added to the displayed total only while COD is checked. It is also copied as a string into
     * DiyaLibPlaceOnOrderValues.codAmount, which confirmCodOrder reads.
     */
    var codShipingCharge = 0

    var activity_from: String? = ""
    var addressString: String? = ""
    var addressName: String? = ""
    /**
     * Filled by the observer. setAllValues reads index 0 as the online option and index 1 as the
     * cash-on-delivery option, so the reply has to list them in that order.
     */
    var arrayListPaymentOption: ArrayList<paymentoption> = ArrayList()
    var arrayListpostalmaster: ArrayList<postalmaster> = ArrayList()
    /**
     * Holds the server's COD warning. When it is non-empty, setAllValues greys out and disables
     * COD, and selectCodIfAvailable refuses to select it.
     */
    var codMessage = ""
    /**
     * CALLBACK_URL and ORDER_ID are set from the PhonePe order reply and passed as intent extras
     * to DiyaLibPaymentUpiNewPhonePe.
     */
    var CALLBACK_URL = ""
    var ORDER_ID = ""
    /**
     * The list the product adapter displays: only the first product while collapsed, every product
     * once expanded. The adapter is built on this same instance, so toggleProductList changes it
     * in place rather than replacing it.
     */
    var productListlocal: ArrayList<DiyaLibGetProductList> = ArrayList()


    /**
     * The system back gesture and the toolbar home arrow both come here, via
     * onOptionsItemSelected, and simply close the screen.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DiyaLibLayoutPlaceOrderNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Address text and name come only from the launching intent. A missing extra gives null,
        // which leaves the label empty.
        if (intent != null) {
            activity_from = intent.getStringExtra("activity_from")
            addressString = intent.getStringExtra("address")
            addressName = intent.getStringExtra("addressName")

        }
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
            title = "Place Order"
        }
        binding.textName.text = addressName
        binding.textAddress.text = addressString
        // The list starts collapsed with only the first product. Reading index 0 means productList
        // must be filled before this screen opens.
        productListlocal.add(DiyaLibPlaceOnOrderValues.productList[0])
        productAdapter = DiyaLibRecyclerViewAdapterPlaceOrder(this, productListlocal)
        
        // A one-column grid acts as a vertical list. Nested scrolling is off and the size is not
        // fixed, so the list grows inside the outer scroll view when rows are added.
        binding.productrecycler.apply {
            layoutManager = GridLayoutManager(context, 1)
            adapter = productAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
        }
        
        binding.viewmore.setOnClickListener { toggleProductList(this, it) }

        // A single product has nothing more to reveal, so the view-more toggle is hidden.
        if (DiyaLibPlaceOnOrderValues.productList.size == 1){
            binding.viewmore.visibility = View.GONE
        }else{
            binding.viewmore.visibility = View.VISIBLE
        }
        
        // The two radio buttons are not grouped. Each listener unchecks the other button and
        // rewrites the shipping charge, totals and savings for its own option.
        binding.radioButtonOnlinePay.setOnCheckedChangeListener { buttonView, isChecked ->
            onOnlinePayCheckedChanged(this, buttonView, isChecked)
        }
        binding.radioButtonCod.setOnCheckedChangeListener { buttonView, isChecked ->
            onCodCheckedChanged(this, buttonView, isChecked)
        }
        
        // The bill-breakup link, the two option cards, the pay card and the change-address link
        // each forward to a companion helper along with this activity.
        binding.billbreakup.setOnClickListener { scrollToBottom(this, it) }
        binding.layoutRadio1.setOnClickListener { selectOnlinePayFromOnlineTitle(this, it) }
        binding.layoutRadio2.setOnClickListener { selectCodIfAvailable(this, it) }
        binding.cardPay.setOnClickListener { proceedToPayment(this, it) }
        binding.changeAddress.setOnClickListener { openAddressList(this, it) }
        
        // Runs last because its observer writes into the views bound above.
        initViewModel()
    }


    
    /**
     * Sends the stockCheck request. The reply carries the payment options, COD charge, COD warning
     * and postal data. It arrives through the placeorderDetails LiveData observed in
     * initViewModel, not as a return value.
     */
    private fun getdetails() {
        // The dialog opened here stays up until setAllValues dismisses loadingDialog after the
        // reply arrives.
        loadingProgress(this, "Please wait...", false).show()
        val map = HashMap<String, String>()
        map["action"] = "stockCheck"
        map["lang_id"] = getUserLanguage(this)
        map["userId"] = getUserId(this)
        map["from_app"] = getUserFromApp(this)

        // Product ids go as indexed form keys: ids 12 and 40 become ProId[0]=12 and ProId[1]=40.
        // With no ids, a single ProId[0]=0 is sent instead.
        if (DiyaLibPlaceOnOrderValues.productIdList.isNotEmpty()) {
            val productidlist=DiyaLibPlaceOnOrderValues.productIdList
            productidlist.forEachIndexed { index, s ->
                map["ProId[${index}]"] = productidlist[index]
            }
        }else{
            map["ProId[${0}]"] = "0"
        }
        
        // Total item weight and the saved address id go with the ids, and the server prices the
        // COD charge from them.
        map["weight"] = DiyaLibPlaceOnOrderValues.itemWeight
        map["address_id"] = getUserAddressId(this)
        

        viewModel.getPlaceOrderDetails(this, map)
    }

    
    private fun initViewModel() {

        // A Retrofit service on diyaBaseUrl is wrapped in a repository and a factory so
        // ViewModelProvider can build the view model with that dependency. The provider keeps the
        // same view model for this activity across configuration changes.
        val retrofitService = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(
            DiyaLibRetrofitInterface::class.java
        )
        val repository = DiyaLibRepository(retrofitService)
        val viewModelProviderFactory = DiyaLibViewModelFactory(repository)
        viewModel = ViewModelProvider(this, viewModelProviderFactory)[DiyaLibViewModel::class.java]
        val gss = viewModel.placeorderDetails

        // Observing starts before getdetails runs so the reply is not missed. Each delivery
        // appends to both lists, then refreshes every label through setAllValues. The postal,
        // payment, weight and warning fields are read with non-null assertions.
        gss.observe(this) { data ->
            arrayListpostalmaster.addAll(data.getpostalmaster!!)
            arrayListPaymentOption.addAll(data.getpaymentoption!!)

            codShipingCharge = data.weight_amount!!
            DiyaLibPlaceOnOrderValues.codAmount = codShipingCharge.toString()
            codMessage = data.cod_warning_msg!!
            // The server names any product that went out of stock; the order would be refused.
            if (!data.msg.isNullOrEmpty()) DiyaLibUtils.showToastMessage(this, data.msg)

            setAllValues()
        }
        getdetails()
    }

    
    /**
     * Fills the payment cards and item summary from the stockCheck reply and the shared order
     * values. It then dismisses loadingDialog, but only if it has been set up and is showing.
     */
    private fun setAllValues() {
        binding.textTitleOnlinePay.text = arrayListPaymentOption[0].msg
        binding.textOnlinePay.text = arrayListPaymentOption[0].method
        binding.textTitleCod.text = arrayListPaymentOption[1].msg
        binding.textCod.text = arrayListPaymentOption[1].delivery

        // Checking online pay fires onOnlinePayCheckedChanged, which writes the shipping charge,
        // both totals and the savings line. That is why no total is computed here.
        binding.radioButtonOnlinePay.isChecked = true

        // With a COD warning, the COD radio is disabled, its delivery text is replaced by the
        // warning, and both COD labels turn grey. Only the online title then gets a click
        // listener.
        if (codMessage.isNotEmpty()) {
            binding.radioButtonCod.isEnabled = false
            binding.textCod.text = codMessage
            binding.textTitleCod.text = "Cash On Delivery (Not Available)"
            binding.textTitleCod.setTextColor(Color.parseColor("#bdbdbd"))
            binding.textCod.setTextColor(Color.parseColor("#bdbdbd"))
            binding.textTitleOnlinePay.setOnClickListener { selectOnlinePayOption(this, it) }
        } else {
            binding.textTitleOnlinePay.setOnClickListener { selectOnlinePayFromTitle(this, it) }
            binding.textTitleCod.setOnClickListener { selectCodOption(this, it) }
        }

        // Counts and amounts are shown as the strings stored in DiyaLibPlaceOnOrderValues. The
        // discount is prefixed with a minus sign.
        binding.textTotalItems.text = DiyaLibPlaceOnOrderValues.totalItem
        binding.textTotalItemsQuantity.text = DiyaLibPlaceOnOrderValues.totalquantity
        binding.textTotalItemsAmount.text = "₹" + DiyaLibPlaceOnOrderValues.totalActualAmount
        binding.textTotalItemsDiscAmount.text = "-₹" + DiyaLibPlaceOnOrderValues.discountAmount
        if (isloadingInit(this)) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }

    }


    
    /**
     * Asks for confirmation before a COD order. The view with id text_no is labelled Proceed and
     * places the order through confirmCodOrder. The view with id text_yes is labelled Cancel and
     * only closes the dialog. Tapping outside also cancels.
     */
    private fun warningDialog() {
        val dialog = Dialog(
            this,
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        dialog.setContentView(R.layout.diya_layout_dialog_warning)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val textNo = dialog.findViewById<TextView>(R.id.text_no)!!
        val textYes = dialog.findViewById<TextView>(R.id.text_yes)!!
        val textHead = dialog.findViewById<AppCompatTextView>(R.id.text_head)!!
        val textContent = dialog.findViewById<AppCompatTextView>(R.id.text_content)!!

        textNo.text = "Proceed"
        textYes.text = "Cancel"
        textHead.visibility = View.GONE
        // Html.fromHtml renders the font tag, so the words Cash On Delivery appear in red.
        textContent.text = Html.fromHtml(
            "Are you sure want to proceed <font color=red>Cash On Delivery</font> payment option?"
        )

        textNo.setOnClickListener { confirmCodOrder(dialog, this, it) }
        textYes.setOnClickListener { dismissDialog(dialog, it) }
        dialog.show()
    }


    
    /**
     * Creates a PhonePe order for online payment. On a usable reply it opens
     * DiyaLibPaymentUpiNewPhonePe with the callback URL and order id. paytype 0 marks online
     * payment, where confirmCodOrder sends 1, and the amount is totalAmount with no COD charge
     * added.
     */
    fun getPaymentDetailsPhonePe(context: Context?) {
        loadingProgress(context!!, "Loading...", false).show()
        val map = HashMap<String, String>()
        map["paytype"] = "0"
        map["postalID"] = "direct order"
        map["addressID"] = getUserAddressId(this)

        // Product ids, cart ids and quantities go as three indexed key families: ProID[i],
        // card_id[i] and Qty[i], each numbered from zero. An empty list sends no keys of its
        // family.
        if (DiyaLibPlaceOnOrderValues.productIdList.isNotEmpty()) {
            val productidlist = DiyaLibPlaceOnOrderValues.productIdList
            productidlist.forEachIndexed { index, s ->
                map["ProID[${index}]"] = productidlist[index]
            }
        }
        if (DiyaLibPlaceOnOrderValues.cartIdList.isNotEmpty()) {
            val cartlist = DiyaLibPlaceOnOrderValues.cartIdList
            cartlist.forEachIndexed { index, s ->
                map["card_id[${index}]"] = cartlist[index]
                val sOutput = "${map}"
                print(sOutput)
            }

        }
        if (DiyaLibPlaceOnOrderValues.itemquantityList.isNotEmpty()) {
            val qtyList = DiyaLibPlaceOnOrderValues.itemquantityList
            qtyList.forEachIndexed { index, s ->
                map["Qty[${index}]"] = qtyList[index]
            }
        }
        
        map["mobile"] = DiyaLibPlaceOnOrderValues.deliveryMobile
        map["amount"] = DiyaLibPlaceOnOrderValues.totalAmount
        map["lang_id"] = getUserLanguage(this)
        map["userId"] = getUserId(this)
        map["login_mobile"] = getUserMobile(this)
        map["from_app"] = getUserFromApp(this)
        map["pay_gateway"] = "phonepe"
        map["platform"] = "app_diya"
        map["app_diya"] = "1"


        map["fromapp"] = "app_diya"
        // Install source, medium and campaign are read from the library's shared preferences and
        // sent with the order.
        map["install_source"] =
            DiyaLibUtils.diyaSharedPreference.getString(this, "install_source")
        map["install_medium"] =
            DiyaLibUtils.diyaSharedPreference.getString(this, "install_medium")
        map["install_campaign"] =
            DiyaLibUtils.diyaSharedPreference.getString(this, "install_campaign")


        val s = "==== map input: $map"
        println(s)

        val retrofit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaphonepeURL)!!.create(
            DiyaLibRetrofitInterface::class.java
        )
        // Device id, version code, version name, app source and language are passed as separate
        // arguments alongside the form map.
        retrofit.getPaymentDetailsPhonePe(
            getAndroidId(this),
            getVersionCode(this).toString(),
            getVersionName(this),
            getUserFromApp(this),
            getUserLanguage(this),
            map
        )
            .enqueue(object : Callback<DiyaLibPhonepe> {
                // On a network failure the call is cancelled, a RESPONSE_MSG toast is shown and
                // the loading dialog closes. The user stays on this screen and can tap pay again.
                override fun onFailure(call: Call<DiyaLibPhonepe>, t: Throwable) {
                    call.cancel()
                    val s = "==== map response error : " + t.message
                    println(s)
                    DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
                    if (isloadingInit(this@DiyaLibPlaceOrder)) {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                }

                override fun onResponse(
                    call: Call<DiyaLibPhonepe>,
                    response: Response<DiyaLibPhonepe>
                ) {

                    val s = "==== map output: " + com.google.gson.Gson().toJson(response.body())
                    println(s)
                    if (response.body() != null) {
                        println("== diya response ORDER_ID : " + response.body()!!.orderid)
                        println("== diya response CALLBACK_URL : " + response.body()!!.url)
                        // Navigation needs a non-blank order id and a non-empty URL. A blank order
                        // id only closes the dialog below. An empty URL shows a toast instead.
                        if (response.body()!!.orderid!!.trim().isNotEmpty()) {
                            CALLBACK_URL = response.body()!!.url!!
                            ORDER_ID = response.body()!!.orderid.toString()

                            if (CALLBACK_URL.isNotEmpty()) {
                                val intent =
                                    Intent(
                                        this@DiyaLibPlaceOrder,
                                        DiyaLibPaymentUpiNewPhonePe::class.java
                                    )
                                intent.putExtra("CALLBACK_URL", CALLBACK_URL.toString())
                                intent.putExtra("ORDER_ID", ORDER_ID)
                                // This screen stays open beneath the payment screen, unlike the
                                // COD path, which finishes it.
                                startActivity(intent)
                            } else {
                                DiyaLibUtils.showToastMessage(context, "Payment URL not found")
                            }
                        }
                    } else {
                        DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
                    }

                    // This runs after every branch of the reply, so the dialog closes whether or
                    // not the payment screen opened.
                    if (isloadingInit(this@DiyaLibPlaceOrder)) {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                }
            })
    }

    
    /**
     * Asks the payment-type endpoint about the phonepe method. Only when the first entry of the
     * reply has status success does it close its own dialog and continue to
     * getPaymentDetailsPhonePe, which opens a new one.
     */
    fun getPaymentType(context: Context, v: View) {
        loadingProgress(context, "Please Wait", false).show()

        val map = HashMap<String, String>()
        map["action"] = "get_payment_type"
        map["payment_method"] = "phonepe"

        val s = "input: " + map
        println(s)

        val retrofit = DiyaLibRetrofitInstance.getRetrofitInstance(diyapaymentType)!!
            .create(DiyaLibRetrofitInterface::class.java)
        retrofit.getPaymentType(
            getAndroidId(this),
            getVersionCode(this).toString(),
            getVersionName(this),
            getUserFromApp(this),
            getUserLanguage(this),
            map
        )
            .enqueue(object : Callback<List<DiyaLibGetPaymentStatus>> {
                override fun onFailure(call: Call<List<DiyaLibGetPaymentStatus>>, t: Throwable) {
                    if (isloadingInit(this@DiyaLibPlaceOrder)) {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                    }
                    call.cancel()
                }

                override fun onResponse(
                    call: Call<List<DiyaLibGetPaymentStatus>>,
                    response: Response<List<DiyaLibGetPaymentStatus>>
                ) {

                    val s = "==== map output: " + com.google.gson.Gson().toJson(response.body())
                    println(s)

                    if (response.body() != null) {
                        if (response.body()!![0].status == "success") {
                            if (isloadingInit(this@DiyaLibPlaceOrder)) {
                                if (loadingDialog.isShowing) {
                                    loadingDialog.dismiss()
                                }
                            }
                            // The clicked view's context supplies the Context for the next
                            // request's loading dialog.
                            getPaymentDetailsPhonePe(v.context)
                        }
                    }
                }
            })
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home arrow reuses the back callback, so both paths close the screen the
            // same way.
            onBackPressedCallback.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object{
  


        /**
         * Size 1 marks the collapsed state. Expanding appends products 1 to n−1 after the first,
         * so with three products [p0] becomes [p0, p1, p2]. Collapsing clears the list and re-adds
         * only p0. The label and arrow swap each time, and notifyDataSetChanged redraws because
         * the adapter shares productListlocal.
         */
        @JvmStatic
        private fun toggleProductList(order: DiyaLibPlaceOrder, v: View) {
            if (order.productListlocal.size == 1) {
                for (i in 0 until DiyaLibPlaceOnOrderValues.productList.size) {
                    if (i != 0) {
                        order.productListlocal.add(DiyaLibPlaceOnOrderValues.productList[i])
                    }
                }
                order.binding.viewmore.text = "View Less Items"
                order.binding.viewmore.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(order, R.drawable.diya_icon_down_raw),
                    null
                )
            } else {
                order.productListlocal.clear()
                order.productListlocal.add(DiyaLibPlaceOnOrderValues.productList[0])
                order.binding.viewmore.text = "View All Items"
                order.binding.viewmore.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(order, R.drawable.diya_icon_down_arrow_raw),
                    null
                )
            }

            order.productAdapter.notifyDataSetChanged()
        }

        @JvmStatic
        private fun selectCodOption(order: DiyaLibPlaceOrder, v: View) {
            order.binding.radioButtonCod.isChecked = true
        }

        @JvmStatic
        private fun proceedToPayment(order: DiyaLibPlaceOrder, v: View) {
            if (order.binding.radioButtonOnlinePay.isChecked) {
                order.getPaymentDetailsPhonePe(order)
            } else {
                order.warningDialog()
            }
        }

        @JvmStatic
        private fun openAddressList(order: DiyaLibPlaceOrder, v: View) {
            // Needs a network connection. It opens the address list with activity_from set to
            // checkout, then closes this screen through the back callback.
            if (!DiyaLibUtils.isNetworkAvailable(order)) {
                DiyaLibUtils.showToastMessage(order, NET_CHECK)
                return
            }
            val intent = Intent(order, DiyaLibAddressList::class.java)
            intent.putExtra("activity_from", "checkout")
            order.startActivity(intent)
            order.onBackPressedCallback.handleOnBackPressed()
        }

        @JvmStatic
        private fun selectCodIfAvailable(order: DiyaLibPlaceOrder, v: View) {
            if (order.codMessage.isEmpty()) {
                order.binding.radioButtonCod.isChecked = true
            }
        }

        @JvmStatic
        private fun selectOnlinePayOption(order: DiyaLibPlaceOrder, v: View) {
            order.binding.radioButtonOnlinePay.isChecked = true
        }

        @JvmStatic
        private fun onCodCheckedChanged(order: DiyaLibPlaceOrder, buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                order.binding.radioButtonOnlinePay.isChecked = false
                order.binding.textShippingCharge.text = "+₹" + order.codShipingCharge.toString()
                order.binding.textTotalAmount.text = "₹" + (Integer.parseInt(
                    DiyaLibPlaceOnOrderValues.totalAmount
                ) + order.codShipingCharge)
                order.binding.totalamount.text = "₹" + (Integer.parseInt(
                    DiyaLibPlaceOnOrderValues.totalAmount
                ) + order.codShipingCharge)
                order.binding.saveprice.text = "You save ₹" + (Integer.parseInt(
                    DiyaLibPlaceOnOrderValues.totalActualAmount
                ) - Integer.parseInt(
                    DiyaLibPlaceOnOrderValues.totalAmount
                )) + " from this order"
                order.binding.layoutRadio2.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_with_orange)
                order.binding.layoutRadio1.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle)
            }
        }

        @JvmStatic
        private fun onOnlinePayCheckedChanged(order: DiyaLibPlaceOrder, buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                order.binding.radioButtonCod.isChecked = false
                order.binding.textShippingCharge.text = "0"
                order.binding.textTotalAmount.text = "₹" + DiyaLibPlaceOnOrderValues.totalAmount
                order.binding.totalamount.text = "₹" + DiyaLibPlaceOnOrderValues.totalAmount
                order.binding.saveprice.text = "You save ₹" + (Integer.parseInt(
                    DiyaLibPlaceOnOrderValues.totalActualAmount
                ) - Integer.parseInt(
                    DiyaLibPlaceOnOrderValues.totalAmount
                )) + " from this order"
                order.binding.layoutRadio1.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_with_orange)
                order.binding.layoutRadio2.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle)
            }
        }

        @JvmStatic
        private fun scrollToBottom(order: DiyaLibPlaceOrder, v: View) {
            // Scrolls the outer view to its end, where the bill breakdown sits.
            order.binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
        }

        @JvmStatic
        private fun selectOnlinePayFromTitle(order: DiyaLibPlaceOrder, v: View) {
            order.binding.radioButtonOnlinePay.isChecked = true
        }

        @JvmStatic
        private fun selectOnlinePayFromOnlineTitle(order: DiyaLibPlaceOrder, v: View) {
            order.binding.radioButtonOnlinePay.isChecked = true
        }

        @JvmStatic
        fun dismissDialog(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        private fun confirmCodOrder(dialog: Dialog, order: DiyaLibPlaceOrder, v: View) {
            if (!DiyaLibUtils.isNetworkAvailable(v.context)) {
                DiyaLibUtils.showToastMessage(v.context, NET_CHECK)
                return
            }
            dialog.dismiss()

            // The amount includes the COD charge: totalAmount "500" plus codAmount "40" sends 540.
            // Both strings must hold whole numbers, and codAmount comes from the stockCheck reply.
            val finalamount = Integer.parseInt(DiyaLibPlaceOnOrderValues.totalAmount) + Integer.parseInt(DiyaLibPlaceOnOrderValues.codAmount)
            loadingProgress(order, "Please wait...", false).show()
            val map = HashMap<String, String>()
            // paytype 1 marks cash on delivery. The id, cart and quantity keys follow the same
            // indexed layout as getPaymentDetailsPhonePe.
            map["paytype"] = "1"
            map["postalID"] = "direct order"
            map["addressID"] = getUserAddressId(order)
            if (DiyaLibPlaceOnOrderValues.productIdList.isNotEmpty()) {
                val productidlist = DiyaLibPlaceOnOrderValues.productIdList
                productidlist.forEachIndexed { index, s ->
                    map["ProID[${index}]"] = productidlist[index]
                }
            }
            if (DiyaLibPlaceOnOrderValues.cartIdList.isNotEmpty()) {
                val cartlist = DiyaLibPlaceOnOrderValues.cartIdList
                cartlist.forEachIndexed { index, s ->
                    map["card_id[${index}]"] = cartlist[index]
                    val sOutput = "${map}"
                    print(sOutput)
                }

            }
            if (DiyaLibPlaceOnOrderValues.itemquantityList.isNotEmpty()) {
                val qtyList = DiyaLibPlaceOnOrderValues.itemquantityList
                qtyList.forEachIndexed { index, s ->
                    map["Qty[${index}]"] = qtyList[index]
                }
            }
            map["mobile"] = DiyaLibPlaceOnOrderValues.deliveryMobile
            map["amount"] = finalamount.toString()
            map["lang_id"] = getUserLanguage(order)
            map["userId"] = getUserId(order)
            map["login_mobile"] = getUserMobile(order)
            map["from_app"] = getUserFromApp(order)
            map["platform"] = "app_diya"
            map["install_source"] = DiyaLibUtils.diyaSharedPreference.getString(order, "install_source")
            map["install_medium"] = DiyaLibUtils.diyaSharedPreference.getString(order, "install_medium")
            map["install_campaign"] = DiyaLibUtils.diyaSharedPreference.getString(order, "install_campaign")
            val s = "===print map : $map"
            print(s)

            val retrofit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaCodURL)!!.create(
                DiyaLibRetrofitInterface::class.java
            )
            retrofit.codresponse(
                getAndroidId(order),
                getVersionCode(order).toString(),
                getVersionName(order),
                getUserFromApp(order),
                getUserLanguage(order),
                map
            )
                .enqueue(object : Callback<DiyaLibCodResponse> {
                    // On failure the dialog closes and the generic message is shown. The screen
                    // stays, so the order can be confirmed again.
                    override fun onFailure(call: Call<DiyaLibCodResponse>, t: Throwable) {
                        val s = "---retrofit error : " + t.message
                        println(s)
                        call.cancel()
                        if (isloadingInit(order)) {
                            if (loadingDialog.isShowing) {
                                loadingDialog.dismiss()
                            }
                        }
                        DiyaLibUtils.showToastMessage(order, RESPONSE_MSG)
                    }

                    override fun onResponse(
                        call: Call<DiyaLibCodResponse>,
                        response: Response<DiyaLibCodResponse>
                    ) {
                        if (isloadingInit(order)) {
                            if (loadingDialog.isShowing) {
                                loadingDialog.dismiss()
                            }
                        }
                        val s = "---retrofit output : " + response.body().toString()
                        println(s)
                        // Error responses carry no body, so the redirect URL may be missing here
                        println("---retrofit output : " + response.body()?.redirectUrl)

                        // isSuccessful covers codes 200 to 299, so together the two tests accept
                        // only 200. Any other code, such as 201, shows the generic message and
                        // keeps the screen.
                        if (response.code() == 200 && response.isSuccessful) {
                            // Each DiyaLibFunctionHolder entry is a nullable function reference,
                            // invoked only when something has set it. Every ordered product id is
                            // passed to four of them with the same arguments.
                            DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                            for (i in 0 until DiyaLibPlaceOnOrderValues.productIdList.size) {
                                DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(
                                    DiyaLibPlaceOnOrderValues.productIdList[i], "0", "", "1"
                                )
                                DiyaLibFunctionHolder.functionChageCartWishListFromCart?.invoke(
                                    DiyaLibPlaceOnOrderValues.productIdList[i], "0", "", "1"
                                )
                                DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(
                                    DiyaLibPlaceOnOrderValues.productIdList[i], "0", "", "1"
                                )
                                DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(
                                    DiyaLibPlaceOnOrderValues.productIdList[i], "0", "", "1"
                                )
                            }

                            // The shared cart count drops by the number of ordered products: a
                            // count of 5 with two ordered ids becomes 3.
                            DiyaLibCountValues.cartCount =
                                (DiyaLibCountValues.cartCount - DiyaLibPlaceOnOrderValues.productIdList.size)
                            DiyaLibFunctionHolder.functionGetProductFullView?.invoke()
                            DiyaLibFunctionHolder.functionOnresumeCartList?.invoke()
                            val intent = Intent(
                                v.context,
                                DiyaLibPaymentCod::class.java
                            )
                            // The COD screen receives the server's redirectUrl. This checkout then
                            // finishes, so pressing back does not return to an order already
                            // placed.
                            intent.putExtra("url", response.body()!!.redirectUrl)
                            order.startActivity(intent)
                            order.finish()
                        } else {
                            DiyaLibUtils.showToastMessage(order, RESPONSE_MSG)
                        }
                    }
                })
        }
    }
}
