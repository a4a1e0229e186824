/*
 * Shows the user's saved addresses in a one-column list and lets them pick, add, edit or delete
 * one; in checkout mode it passes the picked address on to DiyaLibPlaceOrder. A fetch starts in
 * getAddress and goes through DiyaLibViewModel.getAddressList to the observer set up in
 * initViewModel. That observer fills arrayListAddress and arrayStateList, restores or makes the
 * selection, and switches between the list, shimmer and warning layouts. Adds and edits open
 * DiyaLibAddAddress through activityResultLauncher, and an OK result starts a new fetch. Deletes
 * go through a warning dialog, deleteAddress and the getAddressDeleteStatus observer, then
 * removeConfirm refetches. A saved address id, read through getUserAddressId and written through
 * putUserAddressId or under the DIYA_USER_ADDRESS_ID key, carries the selection between these
 * steps.
 */
package com.brinoria.diya_library.activity

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibAddAddress
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterAddress
import com.brinoria.diya_library.databinding.DiyaLibLayoutAddressListBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutDialogConfirmBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutDialogWarningBinding
import com.brinoria.diya_library.model.DiyaLibGetAddress.GetStateList
import com.brinoria.diya_library.model.DiyaLibGetAddress.GetUserAddress
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getUserAddressId
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.putUserAddressId
import com.brinoria.diya_library.support.DiyaLibSharedPreference
import com.brinoria.diya_library.support.DiyaLibUtils

class DiyaLibAddressList : AppCompatActivity(),
    DiyaLibRecyclerViewAdapterAddress.DiyaLibUpdateAddress {
    /**
     * Inflated in onCreate before any other use, because every handler and observer reaches the
     * views through it.
     */
    lateinit var binding: DiyaLibLayoutAddressListBinding
    /**
     * Stays uninitialized when the screen opens offline; getAddress checks this before using it,
     * but deleteAddress does not.
     */
    lateinit var viewModel: DiyaLibViewModel
    /**
     * Every list change is made in place (clear, addAll, isSelect flags) and followed by
     * notifyDataSetChanged on the adapter that was built with this list.
     */
    var arrayListAddress = ArrayList<GetUserAddress>()
    /**
     * Filled only by the list observer, so it is empty when DiyaLibAddAddress is opened before the
     * first successful fetch.
     */
    var arrayStateList = ArrayList<GetStateList>()
    lateinit var addressAdapter: DiyaLibRecyclerViewAdapterAddress
    var diyaSharedPreference: DiyaLibSharedPreference = DiyaLibSharedPreference()
    /**
     * Null when the extra is missing, which gives the non-checkout ("My Address") mode, as does
     * any value other than "checkout".
     */
    var activity_from: String? = ""
    /**
     * Set when a delete is confirmed and read in removeConfirm to tell whether the deleted address
     * was the saved one.
     */
    var temp_delete_address_id = ""

    /**
     * Registered as a property initializer so it exists before the activity starts, which AndroidX
     * requires. Only RESULT_OK from DiyaLibAddAddress reloads the list; any other result leaves
     * the screen as it is.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            // Online: clear the rows and show the shimmer until the observer fills the list again.
            // Offline: show the network warning with a "Retry" action instead.
            if (DiyaLibUtils.isNetworkAvailable(this)) {
                binding.layoutWarning.visibility = View.GONE
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
                arrayListAddress.clear()
                binding.recyclerView.recycledViewPool.clear()
                addressAdapter.notifyDataSetChanged()
                getAddress()
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.layoutWarning.visibility = View.VISIBLE
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.layoutBottom.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                binding.warningText.text = NET_CHECK_LOAD
                binding.warningTextClick.text = "Retry"
            }
        }
    }
    /**
     * Enabled from the start, so back always just finishes this screen; the toolbar home button
     * goes through the same callback.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibLayoutAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Portrait is requested on every create, so the layout is only built for portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
        intent?.also {
            activity_from = it.getStringExtra("activity_from")
        }
        Log.e("", "activityfrom : $activity_from")

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        // In checkout mode both buttons show and textViewContinue moves on to ordering. Otherwise
        // the add button is hidden and textViewContinue is relabelled to open the add-address
        // screen.
        if (activity_from == "checkout") {
            supportActionBar!!.title = "Delivery Address"
            binding.textViewAddAddress.visibility = View.VISIBLE
            binding.textViewContinue.visibility = View.VISIBLE
        } else {
            supportActionBar!!.title = "My Address"
            binding.textViewAddAddress.visibility = View.GONE
            binding.textViewContinue.text = "Add Address"
        }

        // The activity is both the context and the DiyaLibUpdateAddress listener, so row clicks
        // arrive in onItemClickPosition.
        addressAdapter = DiyaLibRecyclerViewAdapterAddress(this, arrayListAddress, this)
        binding.recyclerView.apply {
            // A span count of 1 makes the grid a single column.
            layoutManager = GridLayoutManager(context, 1)
            adapter = addressAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
        }

        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color
        )
        // The online path leaves the spinner running; the list observer stops it when data
        // arrives. The offline path stops it at once and also empties the list, so stale rows do
        // not show under the warning.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (DiyaLibUtils.isNetworkAvailable(this)) {
                binding.layoutWarning.visibility = View.GONE
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
                arrayListAddress.clear()
                binding.recyclerView.recycledViewPool.clear()
                addressAdapter.notifyDataSetChanged()

                getAddress()
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.layoutWarning.visibility = View.VISIBLE
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.layoutBottom.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                binding.warningText.text = NET_CHECK_LOAD
                binding.warningTextClick.text = "Retry"
                arrayListAddress.clear()
                binding.recyclerView.recycledViewPool.clear()
                addressAdapter.notifyDataSetChanged()
            }
        }

        // The ViewModel is only made when online here; offline, the first later fetch makes it
        // through getAddress.
        if (DiyaLibUtils.isNetworkAvailable(this)) {
            binding.layoutWarning.visibility = View.GONE
            initViewModel()
        } else {
            binding.layoutWarning.visibility = View.VISIBLE
            binding.relativeLayoutMenu.visibility = View.GONE
            binding.layoutBottom.visibility = View.GONE
            binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
            binding.warningText.text = NET_CHECK_LOAD
            binding.warningTextClick.text = "Retry"
        }

        binding.textViewAddAddress.setOnClickListener {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
                return@setOnClickListener
            }
            val intent = Intent(this, DiyaLibAddAddress::class.java)
            intent.putExtra("activity_type", "addAddress")
            // The state list goes to DiyaLibAddAddress as a Serializable extra, so GetStateList
            // items must serialize for the intent to be delivered.
            intent.putExtra("arrayStateList", arrayStateList)
            intent.putExtra("addressId", "")
            activityResultLauncher.launch(intent)
        }
        binding.warningTextClick.setOnClickListener {
            if (!DiyaLibUtils.isNetworkAvailable(this)) return@setOnClickListener
            // The branch depends on the label: "Retry" is set in the offline states, and "Add
            // Address" in the empty-list state set by the observer.
            if (binding.warningTextClick.text == "Retry") {
                binding.layoutWarning.visibility = View.GONE
                getAddress()
            } else {
                val intent = Intent(this, DiyaLibAddAddress::class.java)
                intent.putExtra("activity_type", "addAddress")
                intent.putExtra("arrayStateList", arrayStateList)
                intent.putExtra("addressId", "")
                activityResultLauncher.launch(intent)
            }
        }
        binding.textViewContinue.setOnClickListener {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
                return@setOnClickListener
            }
            // All rows are scanned and each selected one overwrites the stored id, name and text.
            // The last selected row wins, although onItemClickPosition keeps at most one selected.
            if (activity_from == "checkout") {
                var name = ""
                var address = ""
                for (i in 0 until arrayListAddress.size) {
                    if (arrayListAddress[i].isSelect) {
                        address = formatAddress(arrayListAddress[i])
                        name = arrayListAddress[i].name.toString()
                        diyaSharedPreference.putString(
                            this,
                            "DIYA_USER_ADDRESS_ID",
                            arrayListAddress[i].id!!
                        )
                    }
                }
                // The decision uses the stored id, not whether the loop found a selection. An id
                // stored earlier still lets the user through even when no row is selected now.
                if (diyaSharedPreference.getString(
                        this,
                        "DIYA_USER_ADDRESS_ID"
                    ) == ""
                ) {
                    if (arrayListAddress.size == 0) {
                        DiyaLibUtils.showToastMessage(this, "Please Add address")
                    } else {
                        DiyaLibUtils.showToastMessage(this, "Please select address")
                    }
                } else {
                    // The screen finishes after starting DiyaLibPlaceOrder, so back from there
                    // does not return to this list.
                    val checkoutIntent = Intent(this, DiyaLibPlaceOrder::class.java)
                    checkoutIntent.putExtra("activity_type", "addAddress")
                    checkoutIntent.putExtra("addressName", name)
                    checkoutIntent.putExtra("address", address)
                    startActivity(checkoutIntent)
                    finish()
                }
            } else {
                val addIntent = Intent(this, DiyaLibAddAddress::class.java)
                addIntent.putExtra("activity_type", "addAddress")
                addIntent.putExtra("arrayStateList", arrayStateList)
                addIntent.putExtra("addressId", "")
                activityResultLauncher.launch(addIntent)
            }
        }
    }

    /**
     * Without a ViewModel it hands off to initViewModel, which ends by calling back here once the
     * ViewModel exists. The result comes back through the getAddressList observer, not as a return
     * value.
     */
    private fun getAddress() {
        // Offline at start leaves the ViewModel unmade; the first fetch after that makes it.
        if (!::viewModel.isInitialized) return initViewModel()
        binding.relativeLayoutMenu.visibility = View.GONE
        binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
        val params: HashMap<String, String> = HashMap()
        params["action"] = "addressCheck"
        params["lang_id"] = getUserLanguage(this)
        params["userId"] = getUserId(this)
        params["from_app"] = getUserFromApp(this)
        viewModel.getAddressList(this, params)

    }

    /**
     * ViewModelProvider keeps one DiyaLibViewModel per activity across configuration changes. Both
     * observers are tied to this activity's lifecycle, so they stop when it is destroyed.
     */
    private fun initViewModel() {
        val repository = DiyaLibRepository(
            DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(DiyaLibRetrofitInterface::class.java)!!)
        val factoryHome = DiyaLibViewModelFactory(repository)
        val viewModelClass = DiyaLibViewModel::class.java
        viewModel = ViewModelProvider(this, factoryHome).get(viewModelClass)
        // A non-empty list shows the rows and bottom bar; an empty one shows the empty-address
        // warning, whose "Add Address" action opens DiyaLibAddAddress.
        viewModel.getAddressList.observe(this) {
            if (it!!.getUserAddress!!.isNotEmpty()) {
                arrayListAddress.clear()
                arrayListAddress.addAll(it.getUserAddress!!)
                var positionAddress = 0
                // Example: saved id "B" with rows A, B, C sets the flags to false, true, false and
                // positionAddress to 1, so the list scrolls to B. With saved id "Z", no row is
                // selected, the id is cleared and the list scrolls to 0.
                if (getUserAddressId(this) != "") {
                    // Restore the saved selection; clear it when that address no longer exists
                    if (arrayListAddress.size != 0) {
                        var isSelect_: Boolean = false
                        for (i in 0 until arrayListAddress.size) {
                            arrayListAddress[i].isSelect =
                                arrayListAddress[i].id!! == getUserAddressId(this)
                            // Every row's flag is set, but positionAddress only records the first
                            // matching index.
                            if (!isSelect_) {
                                isSelect_ = arrayListAddress[i].id!! == getUserAddressId(this)
                                if (isSelect_) {
                                    positionAddress = i
                                }
                            }
                        }
                        if (!isSelect_) {
                            putUserAddressId(this, "")
                        }
                    } else {
                        putUserAddressId(this, "")
                    }
                } else {
                    // With no saved id, the first row is selected and its id is stored at once, so
                    // Continue works without a tap.
                    if (arrayListAddress.size > 0) {
                        arrayListAddress[0].isSelect = true
                        diyaSharedPreference.putString(
                            this,
                            "DIYA_USER_ADDRESS_ID",
                            arrayListAddress[0].id!!
                        )
                    } else {
                        diyaSharedPreference.putString(
                            this,
                            "DIYA_USER_ADDRESS_ID",
                            ""
                        )
                    }
                }
                addressAdapter.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(positionAddress)
                binding.layoutWarning.visibility = View.GONE
                binding.relativeLayoutMenu.visibility = View.VISIBLE
                binding.layoutBottom.visibility = View.VISIBLE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            } else {
                binding.layoutWarning.visibility = View.VISIBLE
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.layoutBottom.visibility = View.GONE
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_address_empty)
                binding.warningText.text = "Your address list is empty!"
                binding.warningTextClick.text = "Add Address"
            }
            // The state list is replaced only when the response has states; an empty one keeps the
            // previous states. This runs for both the filled and the empty address case.
            if (it.getStateList!!.isNotEmpty()) {
                arrayStateList.clear()
                arrayStateList.addAll(it.getStateList!!)
            }
            // Stops the pull-to-refresh spinner after every response, whichever layout was shown.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Only the first entry's status is checked. A missing message, or an empty response, falls
        // back to RESPONSE_MSG in the toast.
        viewModel.getAddressDeleteStatus.observe(this) {
            if (it.firstOrNull()?.status == "success") removeConfirm()
            else DiyaLibUtils.showToastMessage(this, it.firstOrNull()?.msg ?: RESPONSE_MSG)
        }
        getAddress()
    }

    /**
     * Besides building the text, it stores the address's mobile in
     * DiyaLibPlaceOnOrderValues.deliveryMobile, so calling it also changes the delivery number
     * used later.
     */
    private fun formatAddress(data: GetUserAddress): String {
        DiyaLibPlaceOnOrderValues.deliveryMobile = data.mobile.toString()
        val mobile = data.mobile.toString()
        val landmark = data.address?.toString() ?: ""
        // Example: doorNo 12, street Main St, city A, district B, state C, pincode 600001, mobile
        // 111, app user mobile 222 gives "12,Main St\nA\nB\nC\nPincode : 600001 \nMobile Number :
        // 111, 222". When the mobiles match, only one number is shown. A null field prints as
        // "null", but a null landmark is treated as empty and left out.
        val buildName = "${data.doorNo},${data.street}\n${data.city}\n${data.district}\n${data.statename}" +
                (if (landmark.isNotEmpty()) "\nLandmark : $landmark" else "") +
                "\nPincode : ${data.pincode} \nMobile Number : " +
                (if (mobile != getUserMobile(this)) "$mobile, ${getUserMobile(this)}" else mobile)
        return buildName
    }

    /**
     * Requires the ViewModel to be initialized; it is only reached from the delete dialog. The
     * user id is sent under both "userId" and "user_id". The result arrives in the
     * getAddressDeleteStatus observer.
     */
    private fun deleteAddress(id: String) {
        val params: HashMap<String, String> = HashMap()
        params["action"] = "deleteAddress"
        params["lang_id"] = getUserLanguage(this)
        params["userId"] = getUserId(this)
        params["user_id"] = getUserId(this)
        params["from_app"] = getUserFromApp(this)
        params["deleteID"] = id
        viewModel.deleteAddress(this, params)
    }

    /**
     * Delete and edit first ask for confirmation (dialog type 1 and 2). Select only moves the
     * isSelect flag: tapping id "C" in A, B, C gives false, false, true. The id is stored only
     * when Continue is pressed in checkout mode.
     */
    override fun onItemClickPosition(id: String, clickType: String) {
        if (clickType == "AddressDelete") {
            showWarningDialog(1, id)
        }
        if (clickType == "AddressEdit") {
            showWarningDialog(2, id)
        }
        if (clickType == "AddressSelect") {
            for (i in 0 until arrayListAddress.size) {
                arrayListAddress[i].isSelect = arrayListAddress[i].id!! == id
            }
            addressAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The dialog can't be dismissed by back or an outside touch, and its cancel button is hidden,
     * so "Refresh Address List" is the only way out. That button also needs a network connection.
     */
    private fun removeConfirm() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val binding: DiyaLibLayoutDialogConfirmBinding =
            DiyaLibLayoutDialogConfirmBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        binding.apply {
            textViewHead.text = "Removed!"
            textViewRemove.text = "Refresh Address List"
            textViewCancel.text = "Cancel"
            textViewCancel.visibility = View.GONE
            textViewDes.text = HtmlCompat.fromHtml("Address removed successfully", HtmlCompat.FROM_HTML_MODE_LEGACY)

            textViewRemove.setOnClickListener {
                if (!DiyaLibUtils.isNetworkAvailable(this@DiyaLibAddressList)) {
                    DiyaLibUtils.showToastMessage(this@DiyaLibAddressList, NET_CHECK)
                    return@setOnClickListener
                }
                dialog.dismiss()
                this@DiyaLibAddressList.binding.layoutWarning.visibility = View.GONE
                this@DiyaLibAddressList.binding.relativeLayoutMenu.visibility = View.GONE
                this@DiyaLibAddressList.binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
                arrayListAddress.clear()
                this@DiyaLibAddressList.binding.recyclerView.recycledViewPool.clear()
                addressAdapter.notifyDataSetChanged()
                // The saved id is cleared only when it was the address just deleted, so the
                // observer then picks the first row as the new default.
                if (getUserAddressId(this@DiyaLibAddressList) == temp_delete_address_id) {
                    putUserAddressId(this@DiyaLibAddressList, "")
                    temp_delete_address_id = ""
                }
                getAddress()
            }
            textViewCancel.setOnClickListener(DialogDismissClickListener(dialog, 1))
        }

        dialog.show()
    }

    /**
     * Type 1 builds the delete prompt; any other type builds the edit prompt. Unlike the removal
     * confirmation, this dialog can be cancelled by back or an outside touch.
     */
    private fun showWarningDialog(type: Int, id: String) {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val binding: DiyaLibLayoutDialogWarningBinding =
            DiyaLibLayoutDialogWarningBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        binding.apply {
            if (type == 1) {
                textViewRemove.text = "Delete"
                textViewHead.text = "Delete Address"
                textViewDes.text = "Are you sure want to delete this address?"
            } else {
                textViewRemove.text = "Edit"
                textViewHead.text = "Edit Address"
                textViewDes.text = "Are you sure want to edit this address?"
            }
            textViewCancel.text = "Cancel"
            // The confirm button's listener gets this activity, the dialog, the type and the id:
            // the same values that onAddressDialogClick takes before its view.
            textViewRemove.setOnClickListener(NotificationDeleteClickListener(this@DiyaLibAddressList, dialog, type, id))
            textViewCancel.setOnClickListener(DialogDismissClickListener(dialog, 0))
        }
        dialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home runs the back callback, which finishes the activity, and the call still goes on to
        // the superclass.
        if (item.itemId == android.R.id.home)onBackPressedCallback.handleOnBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun onDialogCancelClick(dialog: Dialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onDialogCloseClick(dialog: Dialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onAddressDialogClick(list: DiyaLibAddressList, dialog: Dialog, type: Int, id: String, view: View) = with(list) {
            val updateIntent: Intent
            if (!DiyaLibUtils.isNetworkAvailable(list)) {
                DiyaLibUtils.showToastMessage(list, NET_CHECK)
                return@with
            }
            if (!DiyaLibUtils.isNetworkAvailable(list)) {
                DiyaLibUtils.showToastMessage(list, NET_CHECK)
                return@with
            }
            // The dialog closes only after the network check passes, so offline it stays open with
            // a toast.
            dialog.dismiss()
            // Type 1 records the id and sends the delete request. Any other type opens
            // DiyaLibAddAddress in "updateAddress" mode for that id, and an OK result reloads the
            // list through activityResultLauncher.
            if (type == 1) {
                temp_delete_address_id = id
                deleteAddress(id)
            } else {
                updateIntent = Intent(list, DiyaLibAddAddress::class.java)
                updateIntent.putExtra("activity_type", "updateAddress")
                updateIntent.putExtra("arrayStateList", arrayStateList)
                updateIntent.putExtra("addressId", id)
                activityResultLauncher.launch(updateIntent)
            }
        }
    }
}
