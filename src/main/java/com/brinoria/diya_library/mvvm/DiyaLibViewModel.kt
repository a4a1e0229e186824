package com.brinoria.diya_library.mvvm

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds one LiveData per request type. Each fetch method runs its repository call off the main
 * thread and passes the result to a matching response function on the main thread.
 */
class DiyaLibViewModel(private val repository: DiyaLibRepository) : ViewModel() {
    var TAG = "DiyaLibViewModel"
    /**
     * Every fetch method below overwrites this, so it always refers to the request started last.
     */
    var job: Job? = null

    val getHomeDynamicData: MutableLiveData<Resource<HomeDynamicLayoutModel>> =
        MutableLiveData()

    val getCategoryListNew: MutableLiveData<Resource<AllCategoryModel>> = MutableLiveData()

    val getBlogListNew: MutableLiveData<Resource<BlogListModel>> = MutableLiveData()


    val getBlogFullViewNew: MutableLiveData<Resource<BlogFullviewModel>> = MutableLiveData()

    val getProductList: MutableLiveData<Resource<ProductListModel>> = MutableLiveData()


    val getProductFullView: MutableLiveData<Resource<ProductListModel>> = MutableLiveData()

    val getStatus: MutableLiveData<Resource<AddCartModel>> = MutableLiveData()
    val getCartCount = MutableLiveData<Resource<AddCartModel>>()

    val responseCode: MutableLiveData<String> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val noInternetMessage: MutableLiveData<String> = MutableLiveData()

    val getWishListStatus = MutableLiveData<Resource<ProductListModel>>()
    val getAddCartStatus = MutableLiveData<Resource<AddCartModel>>()

    val getStateList = MutableLiveData<Resource<StateListModel>>()
    val getAddressList = MutableLiveData<Resource<AddressListModel>>()
    val getSingleAddress = MutableLiveData<Resource<SingleAddressModel>>()

    val getAddressStatus = MutableLiveData<Resource<StatusModel>>()
    val getAddressDeleteStatus = MutableLiveData<Resource<StatusModel>>()

    val getlanguagelist = MutableLiveData<Resource<LanguageModel>>()
    val placeorderDetails = MutableLiveData<Resource<PlaceOrderModel>>()
    val myOrderDetails = MutableLiveData<Resource<OrderList>>()

    fun getHomeDynamic(context: Context, map: Map<String, String> = HashMap()) {

        // The whole request map is written to the log at error level on every call, whatever
        // values it holds.
        Log.e(TAG, "-- retrofit input : $map")
        // Each request builds its own scope on Dispatchers.IO instead of sharing one. If the
        // repository call throws, the handler built for this request receives the exception, and
        // the Main step below is never reached.
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(getHomeDynamicExceptionHandler(this))
        ).launch {
            val response = repository.getHomeDynamic(context, map)
            // The response function runs on Main because LiveData.setValue must be called on the
            // main thread. Setting values from the IO thread would need postValue instead.
            withContext(Dispatchers.Main) {
                getHomeDynamicResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getCategoryListNew(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                getCategoryListNewExceptionHandler(this)
            )
        ).launch {
            val response = repository.getCategoryListNew(context, map)
            withContext(Dispatchers.Main) {
                getCategoryListNewResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getBlogListNew(
        context: Context,
        map: Map<String, String> = HashMap(),
        endurl: String
    ) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                getBlogListNewExceptionHandler(this)
            )
        ).launch {
            val response = repository.getBlogListNew(context, map, endurl)
            withContext(Dispatchers.Main) {
                getBlogListNewResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getBlogSingleViewNew(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                getBlogSingleViewNewExceptionHandler(this)
            )
        ).launch {
            val response = repository.getBlogSingleViewNew(context, map)
            withContext(Dispatchers.Main) {
                getBlogSingleViewNewResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getProductList(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                getProductListExceptionHandler(this)
            )
        ).launch {
            val response = repository.getProductList(context, map)
            withContext(Dispatchers.Main) {
                getProductListResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getProductFullView(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                getProductFullViewExceptionHandler(this)
            )
        ).launch {
            val response = repository.getProductFullView(context, map)
            withContext(Dispatchers.Main) {
                getProductFullViewResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun addCart(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                addCartExceptionHandler(this)
            )
        ).launch {
            val response = repository.removeCart(context, map)
            withContext(Dispatchers.Main) {
                addCartResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun removeCart(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                removeCartExceptionHandler(this)
            )
        ).launch {
            val response = repository.removeCart(context, map)
            withContext(Dispatchers.Main) {
                removeCartResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getCartCount(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                getCartCountExceptionHandler(this)
            )
        ).launch {
            val response = repository.cartCount(context, map)
            withContext(Dispatchers.Main) {
                getCartCountResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getWishListStatus(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                getWishListStatusExceptionHandler(this)
            )
        ).launch {
            val response = repository.getWishListStatus(context, map)
            withContext(Dispatchers.Main) {
                getWishListStatusResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getStateList(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                getStateListExceptionHandler(this)
            )
        ).launch {
            val response = repository.getStateList(context, map)
            withContext(Dispatchers.Main) {
                getStateListResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getAddressList(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                getAddressListExceptionHandler(this)
            )
        ).launch {
            val response = repository.getAddressList(context, map)
            withContext(Dispatchers.Main) {
                getAddressListResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getSingleAddress(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                getSingleAddressExceptionHandler(this)
            )
        ).launch {
            val response = repository.getSingleAddress(context, map)
            withContext(Dispatchers.Main) {
                getSingleAddressResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun deleteAddress(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                deleteAddressExceptionHandler(this)
            )
        ).launch {
            val response = repository.deleteAddress(context, map)
            withContext(Dispatchers.Main) {
                deleteAddressResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun addAddress(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                addAddressExceptionHandler(this)
            )
        ).launch {
            val response = repository.addAddress(context, map)
            withContext(Dispatchers.Main) {
                addAddressResponse(this@DiyaLibViewModel, response)
            }
        }
    }


    fun getLanguageList(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                getLanguageListExceptionHandler(this)
            )
        ).launch {
            val response = repository.languageList(context, map)
            withContext(Dispatchers.Main) {
                getLanguageListResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getPlaceOrderDetails(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                getPlaceOrderDetailsExceptionHandler(this)
            )
        ).launch {
            val response = repository.getPlaceOrder(context, map)
            withContext(Dispatchers.Main) {
                getPlaceOrderDetailsResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    fun getMyOrderDetails(context: Context, map: Map<String, String> = HashMap()) {

        Log.e(TAG, "-- retrofit input : $map")
        job = CoroutineScope(
            Dispatchers.IO + CoroutineExceptionHandler(
                getMyOrderDetailsExceptionHandler(this)
            )
        ).launch {
            val response = repository.getMyorder(context, map)
            withContext(Dispatchers.Main) {
                getMyOrderDetailsResponse(this@DiyaLibViewModel, response)
            }
        }
    }

    /**
     * Cancels only the job held in job, which is the most recently launched request.
     */
    public override fun onCleared() {
        job?.cancel()
    }
}
