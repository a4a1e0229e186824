/*
 * Collects a delivery address from the user and submits it as a new or updated record, depending
 * on the activity_type extra. onCreate reads the extras, sets the title and wires up the view
 * model; for an update, getSingleAddress fetches the saved record and its observer fills the form.
 * Submitting runs a network check, then checkAddressFields, then addAddress, whose reply observer
 * stores the address id, returns RESULT_OK and closes the screen. The state picker reuses
 * arrayStateList when it already has entries; otherwise it fetches the states and opens the picker
 * once they arrive. Each request shows a loading dialog that the matching observer dismisses.
 */
package com.brinoria.diya_library.activity.user_reg

import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brinoria.diya_library.R
import com.brinoria.diya_library.databinding.DiyaLibLayoutAddAddressBinding
import com.brinoria.diya_library.model.DiyaLibGetAddress.GetStateList
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.search_dialog.ContactSearchDialogCompat
import com.brinoria.diya_library.search_dialog.core.BaseSearchDialogCompat
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.messageLoading

class DiyaLibAddAddress : AppCompatActivity() {

    lateinit var binding : DiyaLibLayoutAddAddressBinding
    lateinit var viewModel : DiyaLibViewModel
    /**
     * Holds the states offered by the picker; it is filled from the intent and then replaced by
     * whatever a non-empty state-list reply brings.
     */
    var arrayStateList : ArrayList<GetStateList> = ArrayList()
    /**
     * Expected to be "addAddress" or "updateAddress"; the title, the button text, the add-request
     * id and the success toast all branch on it.
     */
    var activity_type = ""
    var addressId = ""

    /**
     * Closes the screen without setting a result, so the caller receives the default cancelled
     * result; a saved address is reported only through setResult in the status observer.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DiyaLibLayoutAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

        intent?.let {
            // getStringExtra returns null for a missing extra, and toString turns that into the
            // text "null", so neither title branch below would match.
            activity_type = intent.getStringExtra("activity_type").toString()
            addressId = intent.getStringExtra("addressId").toString()
            arrayStateList = intent.getSerializableExtra("arrayStateList") as ArrayList<GetStateList>
        }

        onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)

        // This field only shows the logged-in number; the request reads login_mobile from the
        // stored value, not from this view.
        binding.editTextLoginMobile.setText(getUserMobile(this))

        if (activity_type == "addAddress"){
            supportActionBar!!.title = "Add Address"
        }
        if (activity_type == "updateAddress"){
            supportActionBar!!.title = "Update Address"
            binding.textViewAdd.text = "Update"
        }
        // The view model and its observers are always set up; the update prefill runs only if the
        // network is up when the screen is created.
        initViewModel()

        binding.textViewState.setOnClickListener(AddAddressClickListener(this, 0))
        binding.textViewCancel.setOnClickListener(AddAddressClickListener(this, 1))
        binding.textViewAdd.setOnClickListener(AddAddressClickListener(this, 2))

    }
    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears per
     * tap; the request is sent only when every check passes.
     */
    fun checkAddressFields() {

        if (binding.editTextName.text.toString().trim().isEmpty()){
            DiyaLibUtils.showToastMessage(this, "Enter Name")
            return
        }
        if (binding.editTextMobile.text.toString().trim().isEmpty()){
            DiyaLibUtils.showToastMessage(this, "Enter Delivery Mobile Number")
            return
        }
        // Only the trimmed length is tested here. For example, "98765" has length 5, which is
        // below 10, so the valid-number toast is shown and nothing is sent.
        if (binding.editTextMobile.text.toString().trim().length < 10){
            DiyaLibUtils.showToastMessage(this, "Enter Valid Delivery Mobile Number")
            return
        }
        if (binding.editTextDoor.text.toString().trim().isEmpty()){
            DiyaLibUtils.showToastMessage(this, "Enter Door Number, Flat Number, Building Name")
            return
        }
        if (binding.editTextStreet.text.toString().trim().isEmpty()){
            DiyaLibUtils.showToastMessage(this, "Enter Street, Area, Sector, Village, Road Name, Colony")
            return
        }
        if (binding.editTextTwon.text.toString().trim().isEmpty()){
            DiyaLibUtils.showToastMessage(this, "Enter Town/City")
            return
        }
        if (binding.editTextDistrict.text.toString().trim().isEmpty()){
            DiyaLibUtils.showToastMessage(this, "Enter District")
            return
        }
        // The state is chosen through the picker rather than typed, so an empty label means no
        // state has been picked yet.
        if (binding.textViewState.text.toString().trim().isEmpty()){
            DiyaLibUtils.showToastMessage(this, "Select State")
            return
        }
        if (binding.editTextPincode.text.toString().trim().isEmpty()){
            DiyaLibUtils.showToastMessage(this, "Enter Pincode")
            return
        }
        // Same length-only rule as the mobile number: "6000" has length 4, which is below 6, so it
        // is rejected.
        if (binding.editTextPincode.text.toString().trim().length < 6){
            DiyaLibUtils.showToastMessage(this, "Enter Vaild Pincode")
            return
        }

        // The landmark field is not validated, so it may be sent empty.
        addAddress()

    }
    /**
     * Adding and updating use the same "addUserAddress" action; only addID tells them apart, being
     * empty for a new address and the existing id for an update.
     */
    private fun addAddress() {

        val loading = loadingProgress(this, messageLoading, false)
        loading.show()

        val body: MutableMap<String, String> = HashMap()
        body["action"] = "addUserAddress"
        body["lang_id"] = getUserLanguage(this)
        body["userId"] = getUserId(this)
        body["user_id"] = getUserId(this)
        body["from_app"] = getUserFromApp(this)
        body["login_mobile"] = getUserMobile(this)
        body["Door_No"] = binding.editTextDoor.text.toString()
        if (activity_type == "updateAddress"){
            body["addID"] = addressId
        }else{
            body["addID"] = ""
        }
        // The landmark input is sent under the "address" key, which matches how the single-address
        // observer fills editTextLandmark from the address field.
        body["address"] = binding.editTextLandmark.text.toString()
        body["city"] = binding.editTextTwon.text.toString()
        body["district"] = binding.editTextDistrict.text.toString()
        body["mobile"] = binding.editTextMobile.text.toString()
        body["name"] = binding.editTextName.text.toString()
        body["pincode"] = binding.editTextPincode.text.toString()
        // Sends the state id kept in the label's tag, not the visible name; the picker and the
        // prefill observer set that tag.
        body["state"] = binding.textViewState.tag.toString()
        body["street"] = binding.editTextStreet.text.toString()

        // The reply arrives through getAddressStatus, whose observer dismisses the loading dialog.
        viewModel.addAddress(this,body)

    }
    private fun getSingleAddress() {

        val loading = loadingProgress(this, messageLoading, false)
        loading.show()

        val body: MutableMap<String, String> = HashMap()
        body["action"] = "getUserAddressSingle"
        body["lang_id"] = getUserLanguage(this)
        body["userId"] = getUserId(this)
        body["user_id"] = getUserId(this)
        body["from_app"] = getUserFromApp(this)
        // Uses the id passed in the intent; this is called only for updates.
        body["addID"] = addressId

        viewModel.getSingleAddress(this,body)

    }
    private fun getStateList() {

        val loading = loadingProgress(this, messageLoading, false)
        loading.show()

        val body: MutableMap<String, String> = HashMap()
        body["action"] = "addressCheck"
        body["lang_id"] = getUserLanguage(this)
        body["userId"] = getUserId(this)
        body["from_app"] = getUserFromApp(this)

        // The reply arrives through getStateList, whose observer stores the states and opens the
        // picker.
        viewModel.getStateList(this,body)

    }
    /**
     * Builds the Retrofit API from diyaBaseUrl, wraps it in the repository and factory, and gets a
     * view model scoped to this activity; the observers are tied to the activity's lifecycle, so
     * they stop with it.
     */
    private fun initViewModel() {

        val retrofitInstance = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)
        val retrofitApi = retrofitInstance!!.create(DiyaLibRetrofitInterface::class.java)

        val repository = DiyaLibRepository(retrofitApi)
        val viewModelProviderFactory = DiyaLibViewModelFactory(repository)
        viewModel =  ViewModelProvider(this, viewModelProviderFactory)[DiyaLibViewModel::class.java]

        viewModel.getSingleAddress.observe(this) { user_add_info ->

            if (isloadingInit(this) && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }

            // Only the first record is used, and the form is filled only when its id is non-empty;
            // otherwise the fields stay blank. The state label gets the name and its tag gets the
            // id.
            if (user_add_info[0].id!!.isNotEmpty()){
                binding.editTextName.setText(user_add_info[0].name)
                binding.editTextMobile.setText(user_add_info[0].mobile!!)
                binding.editTextDoor.setText(user_add_info[0].doorNo!!)
                binding.editTextLandmark.setText(user_add_info[0].address!!)
                binding.editTextStreet.setText(user_add_info[0].street!!)
                binding.editTextTwon.setText(user_add_info[0].city!!)
                binding.editTextDistrict.setText(user_add_info[0].district!!)
                binding.editTextPincode.setText(user_add_info[0].pincode!!)
                binding.textViewState.text = user_add_info[0].statename
                binding.textViewState.tag = user_add_info[0].state
            }

        }
        viewModel.getAddressStatus.observe(this) {

            if (isloadingInit(this) && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }

            // Any status other than "success" leaves the screen open with the form intact, so the
            // user can retry.
            if (it.status == "success") {
                if (activity_type == "addAddress"){ DiyaLibUtils.showToastMessage(this,"Address Added Successfully") }
                if (activity_type == "updateAddress"){ DiyaLibUtils.showToastMessage(this,"Address Updated Successfully"); }
                // Stores the edited address id after an update and an empty string after an add.
                if (addressId.isEmpty()){
                    DiyaLibUtils.diyaSharedPreference.putString(this, "DIYA_USER_ADDRESS_ID", "")
                }else{
                    DiyaLibUtils.diyaSharedPreference.putString(this, "DIYA_USER_ADDRESS_ID", addressId)
                }
                setResult(RESULT_OK, Intent())
                finish()

            }else{  DiyaLibUtils.showToastMessage(this,"Something Went Wrong... Try again...") }
        }

        viewModel.getStateList.observe(this) {
            if (isloadingInit(this) && loadingDialog.isShowing) loadingDialog.dismiss()

            // An empty list leaves the cached states untouched and opens no picker.
            if (it!!.getStateList!!.isNotEmpty()){
                arrayStateList.clear()
                arrayStateList.addAll(it.getStateList!!)
                // The picker opens here because openStateList fetches the states only when none
                // are cached; the tap that started the fetch is completed by this reply.
                state_list()
            }
        }

        if (activity_type == "updateAddress" && DiyaLibUtils.isNetworkAvailable(this)){
            getSingleAddress()
        }

    }

    // Picking a different state clears the town, district and pincode entered for the previous one
    private var onStateSelected: (BaseSearchDialogCompat<GetStateList>, GetStateList, Int) -> Unit = { dialog, stateList: GetStateList, _ ->
        DiyaLibUtils.hideKeyboardFrom(this, binding.textViewState)
        if (binding.textViewState.text != "" && binding.textViewState.text != stateList.statename) {
            binding.editTextTwon.setText("")
            binding.editTextDistrict.setText("")
            binding.editTextPincode.setText("")
        }
        binding.textViewState.text = "" + stateList.statename
        binding.textViewState.tag = "" + stateList.id
        dialog.dismiss()
    }
    /**
     * Does nothing when no states are loaded, so it is safe to call before any fetch has returned.
     */
    private fun state_list() {

        if (arrayStateList.isNotEmpty()){
            ContactSearchDialogCompat(
                this, "Select State", "Search State", null, arrayStateList, onStateSelected
            ).show()
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar arrow goes through the same callback as the system back button, so both
            // close the screen without a result.
            onBackPressedCallback.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    companion object {

        /**
         * These static helpers take the activity as context and reach its members directly,
         * including private ones such as state_list and getStateList.
         */
        @JvmStatic
        fun openStateList(context: DiyaLibAddAddress, view: View) {
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            // Once a state list exists, reopening the picker needs no network round trip.
            if (context.arrayStateList.size > 0) {
                context.state_list()
            } else {
                context.getStateList()
            }
        }
        @JvmStatic
        fun onBackClick(context: DiyaLibAddAddress, view: View) {
            context.onBackPressedCallback.handleOnBackPressed()
        }
        @JvmStatic
        fun onSubmitClick(context: DiyaLibAddAddress, view: View) {
            // The network check comes before validation, so an offline user sees the network
            // message even when the form is incomplete.
            if (!DiyaLibUtils.isNetworkAvailable(context)) {
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
                return
            }
            context.checkAddressFields()
        }

    }
}
