/*
 * Shows the user's order list with a shimmer placeholder, pull-to-refresh and a warning panel for
 * the empty, guest, timeout and offline states. onCreate sets up the toolbar and list, shows the
 * guest panel when the login status is not "success", then calls initViewModel. initViewModel
 * wires a Retrofit-backed view model, observes the order list and the network-error messages, and
 * fetches only for logged-in users. Every fetch goes through getdetails: the swipe handler, the
 * warning button in handleClick and the shared onResumeHook all call it. The warning button's
 * label doubles as state that decides what handleClick does.
 */
package com.brinoria.diya_library.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibAdapterMyOrder
import com.brinoria.diya_library.databinding.DiyaLayoutMyorderBinding
import com.brinoria.diya_library.model.DiyaLibOrderList
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getUserMobile
import app.click.DispatchClickListener

/**
 * The back callback and the resume hook are both held in fields so that other code can reach the
 * same instances.
 */
internal class DiyaLibMyOrder : AppCompatActivity() {
    lateinit var binding: DiyaLayoutMyorderBinding
    var recyclerViewAdapter: DiyaLibAdapterMyOrder? = null
    lateinit var viewModel: DiyaLibViewModel
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each non-empty result,
     * never appended to.
     */
    var arrayDiyaOrderList: ArrayList<DiyaLibOrderList> = ArrayList()

    /**
     * Comes from the intent extra "activity_from" and stays null when that extra is absent; back
     * handling looks for "payment" or "deeplink" inside it.
     */
    var activity_from: String? = ""

    /**
     * Builds the request map; "mobileno" and "userId" both carry the mobile number and "user_Id"
     * carries getUserId. The result comes back asynchronously through the myOrderDetails or
     * noInternetMessage observers.
     */
    private fun getdetails(){

        val map = HashMap<String, String>()
        map["action"] = "MyOrder_details"
        map["mobileno"] = """${getUserMobile(this)}"""
        map["userId"] = """${getUserMobile(this)}"""
        map["user_Id"] = """${getUserId(this)}"""
        map["from_app"] = """${getUserFromApp(this)}"""
        map["lang_id"] = """${getUserLanguage(this)}"""

        viewModel.getMyOrderDetails(this, map)
    }

    private fun initViewModel() {
        val retrofitInstance = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)
        // The !! throws if getRetrofitInstance returns null, so the screen cannot start without a
        // Retrofit instance.
        val api: DiyaLibRetrofitInterface = retrofitInstance!!.create(DiyaLibRetrofitInterface::class.java)

        val repository = DiyaLibRepository(api)
        val factory = DiyaLibViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory)[DiyaLibViewModel::class.java]

        // A null list throws at it!!. A non-empty list rebuilds the adapter and puts the count in
        // the title, so 3 orders give "My Orders (3)". An empty list shows the cart-empty panel
        // labelled "Shop Now".
        viewModel.myOrderDetails.observe(this) {
            if (it!!.isNotEmpty()) {
                arrayDiyaOrderList.clear()
                arrayDiyaOrderList.addAll(it)

                recyclerViewAdapter = DiyaLibAdapterMyOrder(
                    this, arrayDiyaOrderList, binding.recyclerView
                )
                binding.recyclerView.adapter = recyclerViewAdapter
                binding.shimmerViewContainer.stopShimmer()
                binding.shimmerViewContainer.visibility = View.GONE
                supportActionBar!!.title = "My Orders (${arrayDiyaOrderList.size})"
                binding.layoutMenu.visibility = View.VISIBLE
            } else {
                binding.shimmerViewContainer.stopShimmer()
                binding.shimmerViewContainer.visibility = View.GONE
                binding.layoutMenu.visibility = View.GONE
                binding.layoutWarning.visibility = View.VISIBLE

                binding.warningImageView.setImageResource(R.drawable.diya_image_cart_empty)
                binding.warningText.text = "Your order list is empty!"
                binding.warningTextClick.text = "Shop Now"
                supportActionBar!!.title = "My Orders"
            }

            // Both branches stop the swipe spinner, whether the refresh came from a swipe or not.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        viewModel.noInternetMessage.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.layoutMenu.visibility = View.GONE
            binding.layoutWarning.visibility = View.VISIBLE
            supportActionBar!!.title = "My Orders"

            // Only the exact value "timeout" picks the error image and RESPONSE_MSG; any other
            // value is treated as no network.
            if (it.toString() == "timeout") {
               binding.warningImageView.setImageResource(R.drawable.diya_image_something_wrong)
                binding.warningText.text = RESPONSE_MSG
            } else {
                binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                binding.warningText.text = NET_CHECK_LOAD
            }

            // The "Retry" label sends handleClick to its refetch branch.
            binding.warningTextClick.text = "Retry"
        }

        // Guests skip the fetch, so the guest panel set up in onCreate stays visible.
        val loginstatus = getUserLoginStatus(this).lowercase()
        if (loginstatus.equals("success")) {
            getdetails()
        }
    }

    /**
     * Restores the list view and turns swipe back on, since it is disabled for guests, then
     * refetches. It runs through onResumeHook when other code invokes
     * DiyaLibFunctionHolder.functionOnresumeMyOrder.
     */
    fun onResumeFromOtherClass(){
        binding.layoutMenu.visibility = View.VISIBLE
        binding.layoutWarning.visibility = View.GONE
        binding.swipeRefreshLayout.isEnabled = true
        getdetails()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLayoutMyorderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The callback property is declared below but initialized when the object is built, so it
        // already exists here.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = "My Orders"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)

        val myIntent = this.intent
        if (myIntent != null) {
            activity_from = myIntent.getStringExtra("activity_from")
        }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)

        binding.warningTextClick.setOnClickListener(DispatchClickListener(this, 8))

        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color
        )
        // When online, the panel is reset and the list refetched. When offline, the spinner stops
        // at once, because no observer will fire, and a snackbar appears.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (DiyaLibUtils.isNetworkAvailable(this)) {
                recyclerViewAdapter?.notifyDataSetChanged()
                binding.layoutMenu.visibility = View.VISIBLE
                binding.layoutWarning.visibility = View.GONE
                getdetails()
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
                Snackbar.make(binding.parentLayout, NET_CHECK, Snackbar.LENGTH_LONG).show()

            }
        }

        // Guest state: swipe is disabled and the "LOGIN" label makes handleClick open
        // registration. This runs before initViewModel, which also skips the fetch for guests.
        val loginstatus = getUserLoginStatus(this).lowercase()
        if (!loginstatus.equals("success")) {
            binding.swipeRefreshLayout.isEnabled = false
            binding.layoutMenu.visibility = View.GONE
            binding.layoutWarning.visibility = View.VISIBLE


            binding.warningImageView.setImageResource(R.drawable.diya_image_mobile_verify)
            binding.warningText.text = "You are guest. Please register your mobile number and Check your purchased orders Track."
            binding.warningTextClick.text = "LOGIN"
            supportActionBar!!.title = "My Orders"

        }

        initViewModel()

        // Publishes this instance's hook globally; onDestroy clears it only if it is still this
        // hook.
        DiyaLibFunctionHolder.functionOnresumeMyOrder = onResumeHook
    }

    /**
     * Kept in a val so the identity check in onDestroy can match; a new lambda would never be ===
     * to the stored one.
     */
    private val onResumeHook: () -> Unit = {
        onResumeFromOtherClass()
    }

    override fun onDestroy() {
        // A newer instance may have replaced the hook, and clearing it then would break that
        // instance's refresh.
        if (DiyaLibFunctionHolder.functionOnresumeMyOrder === onResumeHook) {
            DiyaLibFunctionHolder.functionOnresumeMyOrder = null
        }
        super.onDestroy()
    }

    // Opened from a payment or a deep link: restart the app's entry screen instead of just closing
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Either substring triggers the relaunch, for example an activity_from of
            // "payment_done".
            if ((activity_from != null && activity_from!!.contains("payment")) ||
                activity_from?.contains("deeplink") == true) {
                // A stored "DIRECT_APP" of 0 relaunches DiyaLibActivityHomePageDynamic; any other
                // value defers to the activity stored by DiyaLibUtils.
                if (DiyaLibUtils.diyaSharedPreference.getInt(this@DiyaLibMyOrder, "DIRECT_APP") == 0) {
                    val nextActivity = DiyaLibActivityHomePageDynamic::class.java
                    val intent = Intent(this@DiyaLibMyOrder, nextActivity)
                    // These flags clear the task, so the launched screen becomes the only one in
                    // the back stack, and finish() then closes this one.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("activity_from", activity_from)
                    startActivity(intent)
                    finish()
                }else{
                    // If no open activity is stored, the screen just closes.
                    if (DiyaLibUtils.getOpenActivity(this@DiyaLibMyOrder) != null){
                        val nextActivity = DiyaLibUtils.getOpenActivity(this@DiyaLibMyOrder)
                        val intent = Intent(this@DiyaLibMyOrder, nextActivity)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("activity_from", activity_from)
                        startActivity(intent)
                        finish()
                    } else {
                        finish()
                    }
                }
            } else {
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow runs the same back logic, and the super result is still
            // returned.
            onBackPressedCallback.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** The warning panel's button (DispatchClickListener 8). */
        fun handleClick(order: DiyaLibMyOrder, view: View) = with(order) {
            // The offline check comes first, so no branch runs without a network, including the
            // "LOGIN" branch.
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                Snackbar.make(binding.parentLayout, NET_CHECK, Snackbar.LENGTH_LONG).show()
                return@with
            }

           // The label's text selects the action. "Shop Now" comes from the empty list: it invokes
           // the tab-change hook if one is set, then goes back. "LOGIN" comes from the guest state
           // and opens registration with keyFrom set. Any other label, meaning "Retry", restores
           // the panel and refetches.
           if (binding.warningTextClick.text.toString() == "Shop Now"){
               DiyaLibFunctionHolder.functionChangeTabPosition?.invoke()

               onBackPressedCallback.handleOnBackPressed()
            }else if (binding.warningTextClick.text == "LOGIN"){
               DiyaLibGotoKeys.keyFrom = "myorderinside"
               startActivity(Intent(
                   this,
                   DiyaLibMobileNumbereRegistration::class.java
               ))
            }else{
               binding.layoutMenu.visibility = View.VISIBLE
               binding.layoutWarning.visibility = View.GONE
               getdetails()
            }
        }
    }
}
