/*
 * Exposes one public LiveData holder per result type, plus one launcher method per remote call,
 * for shop, cart, address, blog, language and order data. Each launcher logs its parameter map and
 * starts a coroutine on Dispatchers.IO in a newly built scope whose context includes a per-call
 * exception handler object. The coroutine awaits the matching repository call, switches to
 * Dispatchers.Main and passes the response to a per-call handler. Some handlers also receive this
 * ViewModel and others get only the response. Only the most recently launched Job is kept, and
 * onCleared cancels that one.
 */
package com.brinoria.diya_library.mvvm

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinoria.diya_library.model.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository is the only data source used here; the Context passed to each launcher goes
 * straight through to it and is not stored on the ViewModel.
 */
class DiyaLibViewModel(private val repository: DiyaLibRepository) : ViewModel() {
    var TAG = "DiyaLibViewModel"
    /**
     * Every launcher overwrites this reference, so after several calls it points only at the last
     * coroutine started; earlier ones run in their own scopes and are not reached by onCleared.
     */
    var job: Job? = null

    /**
     * No method in this class assigns these holders directly; their values come from the handler
     * code run after each call, which for most calls is handed this ViewModel.
     */
    val getHomeDynamicData: MutableLiveData<ArrayList<DiyaLibHomePageDynamic>> =
        MutableLiveData()

    /**
     * Several holders share a name with a launcher method, which Kotlin allows:
     * vm.getCategoryListNew reads the LiveData, and vm.getCategoryListNew(ctx) starts the request.
     */
    val getCategoryListNew: MutableLiveData<DiyaLibCategoryModelNew> = MutableLiveData()

    val getBlogListNew: MutableLiveData<DiyaLibBlogModeNew> = MutableLiveData()


    val getBlogFullViewNew: MutableLiveData<DiyaLibBlogModeSingleViewNew> = MutableLiveData()

    val getProductList: MutableLiveData<ArrayList<DiyaLibGetProductList>> = MutableLiveData()


    val getProductFullView: MutableLiveData<DiyaLibGetProductFullView> = MutableLiveData()

    val getStatus: MutableLiveData<DiyaLibGetStatus> = MutableLiveData()
    val getCartCount = MutableLiveData<DiyaLibCartWishlist>()

    /**
     * These three are not tied to one request; they are shared outlets that any handler or
     * exception handler holding this ViewModel can write to.
     */
    val responseCode: MutableLiveData<Int> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val noInternetMessage: MutableLiveData<String> = MutableLiveData()

    val getWishListStatus = MutableLiveData<DiyaLibGetWishListStatus>()
    val getAddCartStatus = MutableLiveData<DiyaLibGetStatus>()

    val getStateList = MutableLiveData<DiyaLibGetAddress>()
    val getAddressList = MutableLiveData<DiyaLibGetAddress>()
    /**
     * Unlike getAddressList, this holds a plain list of the nested GetUserAddress type rather than
     * the wrapping DiyaLibGetAddress model.
     */
    val getSingleAddress = MutableLiveData<ArrayList<DiyaLibGetAddress.GetUserAddress>>()

    val getAddressStatus = MutableLiveData<DiyaLibGetStatus>()
    /**
     * Holds a list of status objects, while getAddressStatus holds a single one.
     */
    val getAddressDeleteStatus = MutableLiveData<ArrayList<DiyaLibGetStatus>>()

    val getlanguagelist = MutableLiveData<DiyaLibLanguageListModel>()
    val placeorderDetails = MutableLiveData<DiyaLibPlaceOrder>()
    val myOrderDetails = MutableLiveData<List<DiyaLibOrderList>>()

    /**
     * The map defaults to a new empty HashMap, so calling with only a Context sends no parameters;
     * the same default and flow repeat in every launcher below.
     */
    fun getHomeDynamic(context: Context, map: Map<String, String> = HashMap()) {

        // Logs at error level on every call, so the full request map shows up even in filtered
        // logcat output; an empty map prints as {}.
        Log.e(TAG, "-- retrofit input : $map")
        // A fresh CoroutineScope per call means requests do not share cancellation; the exception
        // handler is added to the scope context and is given this ViewModel so it has somewhere to
        // report a failure.
        job = CoroutineScope(
            Dispatchers.IO + HomeDynamicExceptionHandler(this)
        ).launch {
            val response = repository.getHomeDynamic(context, map)
            // The response handler runs on the main thread, so anything it sets on a
            // MutableLiveData can use setValue rather than postValue.
            withContext(Dispatchers.Main) {
                HomeDynamicResponseHandler(this@DiyaLibViewModel, response).handle()
            }
        }
    }

    fun getCategoryListNew(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CategoryListNewExceptionHandler(this)
        ).launch {
            val response = repository.getCategoryListNew(context, map)
            withContext(Dispatchers.Main) {
                CategoryListNewResponseHandler(this@DiyaLibViewModel, response).handle()
            }
        }
    }

    /**
     * endurl has no default but follows a defaulted map, so a caller has to pass the map
     * positionally or give endurl by name, for example getBlogListNew(ctx, endurl = "x").
     */
    fun getBlogListNew(
        context: Context,
        map: Map<String, String> = HashMap(),
        endurl: String
    ) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + GetBlogListNewExceptionHandler(this)
        ).launch {
            // endurl is passed to the repository unchanged, beside the map.
            val response = repository.getBlogListNew(context, map, endurl)
            withContext(Dispatchers.Main) {
                handleGetBlogListNewResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getBlogSingleViewNew(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + GetBlogSingleViewNewExceptionHandler(this)
        ).launch {
            val response = repository.getBlogSingleViewNew(context, map)
            withContext(Dispatchers.Main) {
                handleGetBlogSingleViewNewResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getProductList(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + ProductListExceptionHandler(this)
        ).launch {
            val response = repository.getProductList(context, map)
            withContext(Dispatchers.Main) {
                // This handler is called with the response alone, so it reaches the LiveData
                // through the ViewModel it is invoked on rather than through an argument.
                handleProductListResponse(response)
            }
        }
    }

    fun getProductFullView(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + ProductFullViewExceptionHandler(this)
        ).launch {
            val response = repository.getProductFullView(context, map)
            withContext(Dispatchers.Main) {
                ProductFullViewResponseHandler(this@DiyaLibViewModel, response).handle()
            }
        }
    }

    fun addCart(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + AddCartExceptionHandler(this)
        ).launch {
            val response = repository.addCart(context, map)
            withContext(Dispatchers.Main) {
                handleAddCartResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun removeCart(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + RemoveCartExceptionHandler(this)
        ).launch {
            val response = repository.removeCart(context, map)
            withContext(Dispatchers.Main) {
                handleRemoveCartResponse(response)
            }
        }
    }

    /**
     * Shares its name with the getCartCount LiveData; the repository method it calls is cartCount.
     */
    fun getCartCount(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + GetCartCountExceptionHandler(this)
        ).launch {
            val response = repository.cartCount(context, map)
            withContext(Dispatchers.Main) {
                CartCountResponseHandler(this@DiyaLibViewModel, response).handle()
            }
        }
    }

    fun getWishListStatus(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + WishListStatusExceptionHandler(this)
        ).launch {
            val response = repository.getWishListStatus(context, map)
            withContext(Dispatchers.Main) {
                // Called with the response only, like the product list and cart removal handlers.
                handleWishListStatusResponse(response)
            }
        }
    }

    fun getStateList(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + StateListExceptionHandler(this)
        ).launch {
            val response = repository.getStateList(context, map)
            withContext(Dispatchers.Main) {
                handleStateListResponse(response)
            }
        }
    }

    fun getAddressList(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + GetAddressListExceptionHandler(this)
        ).launch {
            val response = repository.getAddressList(context, map)
            withContext(Dispatchers.Main) {
                handleGetAddressListResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getSingleAddress(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + SingleAddressExceptionHandler(this)
        ).launch {
            val response = repository.getSingleAddress(context, map)
            withContext(Dispatchers.Main) {
                handleSingleAddressResponse(response)
            }
        }
    }

    fun deleteAddress(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + DeleteAddressExceptionHandler(this)
        ).launch {
            val response = repository.deleteAddress(context, map)
            withContext(Dispatchers.Main) {
                // Given both this ViewModel and the response, so the handler can choose which
                // holder to update, such as getAddressDeleteStatus.
                handleDeleteAddressResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun addAddress(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + AddAddressExceptionHandler(this)
        ).launch {
            val response = repository.addAddress(context, map)
            withContext(Dispatchers.Main) {
                handleAddAddressResponse(this@DiyaLibViewModel, response)
            }
        }
    }


    fun getLanguageList(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + LanguageListExceptionHandler(this)
        ).launch {
            // The repository method is named languageList, while the result holder is
            // getlanguagelist.
            val response = repository.languageList(context, map)
            withContext(Dispatchers.Main) {
                LanguageListResponseHandler(this@DiyaLibViewModel, response).handle()
            }
        }
    }

    fun getPlaceOrderDetails(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + PlaceOrderDetailsExceptionHandler(this)
        ).launch {
            // The repository call is getPlaceOrder; its handler is expected to fill
            // placeorderDetails through the ViewModel it receives.
            val response = repository.getPlaceOrder(context, map)
            withContext(Dispatchers.Main) {
                PlaceOrderDetailsResponseHandler(this@DiyaLibViewModel, response).handle()
            }
        }
    }

    fun getMyOrderDetails(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + MyOrderDetailsExceptionHandler(this)
        ).launch {
            // The repository method is getMyorder, and the result type held in myOrderDetails is a
            // List rather than an ArrayList.
            val response = repository.getMyorder(context, map)
            withContext(Dispatchers.Main) {
                MyOrderDetailsResponseHandler(this@DiyaLibViewModel, response).handle()
            }
        }
    }

    /**
     * The ViewModel framework calls this when the owner is finished; job is null if no launcher
     * has run yet, and then nothing is cancelled.
     */
    public override fun onCleared() {
        job?.cancel()
    }
}
