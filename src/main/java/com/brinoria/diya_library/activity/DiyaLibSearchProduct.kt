/*
 * Runs a product search screen: a typed or spoken keyword is sent page by page through the view
 * model, and the results are shown as rows in a RecyclerView inside a NestedScrollView. From each
 * product the user can toggle the wishlist, add it to the cart or open a buy sheet. Each search
 * trigger resets limit and both lists and then calls getProduct. The getProductList observer
 * appends one "item" row per page, records the ids, raises limit by 10 and may add a trailing
 * "loading" row that scrolling later replaces. Before a request goes out, productId, fromWhich and
 * cartqtyString store what it is about, and the observers read them back. Checkout data is written
 * into DiyaLibPlaceOnOrderValues before the address screen starts, and global callbacks in
 * DiyaLibFunctionHolder are registered in onCreate and cleared in onDestroy.
 */
package com.brinoria.diya_library.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ShareTargetClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibAdapterQuantity
import com.brinoria.diya_library.adapter.DiyaLibFragmentCategoryAdapter
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.databinding.DiyaLayoutSearchBinding
import com.brinoria.diya_library.model.DiyaLibGetCategoryProduct
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.model.DiyaLibGetStatus
import com.brinoria.diya_library.model.DiyaLibGetWishListStatus
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibCountValues
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues
import com.brinoria.diya_library.support.CART_LIST_ADD
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.WISHLIST_ADD
import com.brinoria.diya_library.support.WISHLIST_REMOVE
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getAppFCMToken
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.getUserWishList
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.messageCartAdding
import com.brinoria.diya_library.support.messageError
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.putUserWishList
import com.brinoria.diya_library.support.getVersionCodeLibrary
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.util.Locale

class DiyaLibSearchProduct : AppCompatActivity() {
    lateinit var binding: DiyaLayoutSearchBinding
    /**
     * onResult compares against this value, and the launcher callback passes this same value in,
     * so that check passes for every voice result the launcher delivers.
     */
    var REQUEST_CODE = 2525
    lateinit var viewModel: DiyaLibViewModel
    /**
     * Adapter rows, shared by reference with categoryAdapter, so every change here needs a
     * matching notify call. A row has type "item", holding one page in productsList, or type
     * "loading", a placeholder that only ever sits at the end.
     */
    var arrayListProduct: ArrayList<DiyaLibGetCategoryProduct> = ArrayList()
    lateinit var categoryAdapter: DiyaLibFragmentCategoryAdapter
    /**
     * Ids of products already shown, sent with each page request as ProId[0], ProId[1] and so on.
     * It is cleared on every new search.
     */
    var arrayListProductId: ArrayList<String> = ArrayList()
    /**
     * Set true when a scroll to the bottom asks for the next page, and set false when that page
     * arrives or the failure observer reports while rows exist. While true, further scroll events
     * send no request.
     */
    private var isLoading = false
    /**
     * Offset sent as "limit". A value of 0 marks the first page: shimmer is shown and the observer
     * replaces the rows. It rises by 10 for each non-empty page, and scroll paging runs only when
     * it is not 0.
     */
    private var limit = 0
    /**
     * Product of the latest wishlist or cart request. The status observers get only a status
     * object, so they read this field, along with fromWhich and cartqtyString, to know which
     * product and flow the reply belongs to.
     */
    var productId = ""
    var fromWhich = ""
    var cartqtyString = "1"
    /**
     * Set when a product's data changed without a full redraw. onResume then calls
     * notifyDataSetChanged once and clears it.
     */
    var onResumeKey = false
    /**
     * Identity of the callbacks this instance put into DiyaLibFunctionHolder. onDestroy clears a
     * holder slot only if it still holds this exact object, so a newer instance's registration is
     * left in place.
     */
    private var wishlistReference: Any? = null
    private var cartFromCartReference: Any? = null

    /**
     * -1 is Activity.RESULT_OK. Results that are cancelled or carry no data are dropped here
     * before reaching onResult.
     */
    var activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == -1) {
            val data = result.data
            if (data != null) {
                onResult(REQUEST_CODE, result.resultCode, data)
            }
        }
    }

    /**
     * Adds a placeholder row at the end and scrolls to it. The getProductList observer removes it
     * before appending the next page.
     */
    private fun addLoding() {
        val getCategoryProduct = DiyaLibGetCategoryProduct()
        getCategoryProduct.type = "loading"
        arrayListProduct.add(getCategoryProduct)
        categoryAdapter.notifyItemInserted(arrayListProduct.size - 1)
        binding.recyclerView.scrollToPosition(arrayListProduct.size - 1)
    }

    /**
     * runBlocking on the calling thread, which here is the LiveData observer on the main thread.
     * The async job is awaited at once, so this returns only after addProductIdJob finishes,
     * before isLoading is cleared and limit is raised.
     */
    private fun addProductId(arrayList: ArrayList<DiyaLibGetProductList>) {
        runBlocking {
            val job = async { addProductIdJob(this@DiyaLibSearchProduct, arrayList) }
            job.await()
            println("Loop completed. Result size: ${arrayListProductId.size}")
        }
    }

    /**
     * Logged-in users: "cartbutton" adds one unit, "addedtocart" opens the cart list, and "buynow"
     * or any other value opens the buy sheet for the matching product. Guests get the login prompt
     * for "cartbutton" and the buy sheet otherwise.
     */
    internal fun addToCart(productId: String, fromWhich: String) {
        if (getUserLoginStatus(this).lowercase(Locale.ROOT) == "success") {
            when (fromWhich) {
                "buynow" -> {
                    // Searches every "item" row for the product. break leaves only the inner loop,
                    // so an id present in two pages would open a sheet for each match.
                    if (arrayListProduct.isNotEmpty()) {
                        for (i in 0 until arrayListProduct.size) {
                            if (arrayListProduct[i].type == "item") {
                                if (arrayListProduct[i].productsList?.isNotEmpty() == true) {
                                    for (j in 0 until arrayListProduct[i].productsList?.size!!) {
                                        if (arrayListProduct[i].productsList?.get(j)?.id == productId) {
                                            showBottomSheetDialog(
                                                productId, fromWhich, arrayListProduct[i].productsList?.get(j)!!
                                            )
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                "cartbutton" -> {
                    // Quantity is fixed at 1. The reply comes back through the getAddCartStatus
                    // observer, which calls changeCartList with fromWhich "cartbutton" to show the
                    // toast.
                    addToCartAdition(productId, fromWhich, 1)
                }

                "addedtocart" -> {
                    // The cart list is opened only when the network is up; otherwise a toast is
                    // shown and nothing else happens.
                    if (!DiyaLibUtils.isNetworkAvailable(this)) {
                        DiyaLibUtils.showToastMessage(this, NET_CHECK)
                        return
                    }
                    val intent = Intent(this, DiyaLibCartList::class.java)
                    intent.putExtra("activity_from", "wishlist")
                    startActivity(intent)
                }

                else -> {
                    if (arrayListProduct.isNotEmpty()) {
                        for (i in 0 until arrayListProduct.size) {
                            if (arrayListProduct[i].type == "item") {
                                if (arrayListProduct[i].productsList?.isNotEmpty() == true) {
                                    for (j in 0 until arrayListProduct[i].productsList?.size!!) {
                                        if (arrayListProduct[i].productsList?.get(j)?.id == productId) {
                                            showBottomSheetDialog(
                                                productId, fromWhich, arrayListProduct[i].productsList?.get(j)!!
                                            )
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // For guests the product id is stored in the shared order values before either the
            // prompt or the sheet is shown, replacing any earlier list.
            DiyaLibPlaceOnOrderValues.productIdList = arrayListOf(productId)

            if (fromWhich == "cartbutton") {
                alartDialogfunction("addtocart")
            } else {
                if (arrayListProduct.isNotEmpty()) {
                    for (i in 0 until arrayListProduct.size) {
                        if (arrayListProduct[i].type == "item") {
                            if (arrayListProduct[i].productsList?.isNotEmpty() == true) {
                                for (j in 0 until arrayListProduct[i].productsList?.size!!) {
                                    if (arrayListProduct[i].productsList?.get(j)?.id == productId) {
                                        showBottomSheetDialog(
                                            productId, fromWhich, arrayListProduct[i].productsList?.get(j)!!
                                        )
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the product, flow and quantity for the getAddCartStatus observer, then shows a
     * non-cancellable loading dialog that the observer dismisses. Example: productId "42", qty 2
     * gives proArray like [{"productId":"42", "qty":"2", "c":"", "m":"", "s":""}]. Every value is
     * quoted, and the key order follows HashMap iteration.
     */
    private fun addToCartAdition(productId: String, fromWhich: String, cartqty: Int) {
        this.productId = productId
        this.fromWhich = fromWhich
        cartqtyString = cartqty.toString()
        loadingProgress(this, messageCartAdding, false).show()
        val data = arrayOf(
            hashMapOf("productId" to productId, "qty" to cartqty, "c" to "", "m" to "", "s" to "")
        ).toList().map { "{" + it.map { "\"" + it.key + "\":\"" + it.value + "\"" }.joinToString() + "}" }

        val input = HashMap<String, String>()
        input["action"] = "addToCart"
        input["lang_id"] = getUserLanguage(this)
        input["userId"] = getUserId(this)
        input["from_app"] = getUserFromApp(this)
        input["mobile"] = getUserMobile(this)
        // toString on the List wraps the single element in brackets, so the request field holds a
        // one-element JSON-array-shaped string.
        input["proArray"] = data.toString()
        input["fcm_id"] = getAppFCMToken(this)
        input["android_id"] = getAndroidId(this)
        input["version_code_app"] = getVersionCode(this).toString()
        input["version_code_lib"] = getVersionCodeLibrary()
        input["login_via"] = "app"
        viewModel.addCart(this, input)
    }

    /**
     * Logged-in users: the server toggles the item and the getWishListStatus observer updates the
     * row and the count. Guests: the id is toggled in the locally stored set, the row and
     * wishlistCount are updated here, and the set is saved back.
     */
    internal fun addToWishList(productId: String) {
        this.productId = productId
        if (getUserLoginStatus(this).lowercase(Locale.ROOT) == "success") {
            loadingProgress(this, messageLoading, false).show()

            // Unlike the cart payload, the value is not quoted. Product id 42 gives
            // [{"productId":42}].
            val data = arrayOf(
                hashMapOf(
                    "productId" to productId,
                )
            ).toList().map { "{" + it.map { "\"" + it.key + "\":" + it.value }.joinToString() + "}" }

            val input = HashMap<String, String>()
            input["action"] = "addToFavourite"
            input["lang_id"] = getUserLanguage(this)
            input["userId"] = getUserId(this)
            input["from_app"] = getUserFromApp(this)
            input["mobile"] = getUserMobile(this)
            input["proArray"] = data.toString()
            input["fcm_id"] = getAppFCMToken(this)
            input["android_id"] = getAndroidId(this)
            input["version_code_app"] = getVersionCode(this).toString()
            input["version_code_lib"] = getVersionCodeLibrary()
            input["login_via"] = "app"
            viewModel.getWishListStatus(this, input)
            print("===wishlist" + input)
        } else {
            // The toggle runs only when the stored value is a HashSet. Otherwise nothing changes,
            // but putUserWishList is still called with that value as it was read.
            val data = getUserWishList(this)
            if (data is HashSet<*>) {
                if ((data as HashSet<String>).contains(productId)) {
                    data.remove(productId)
                    changeWishlist(productId, "0")
                    DiyaLibCountValues.wishlistCount--
                    DiyaLibUtils.showToastMessage(this, WISHLIST_REMOVE)
                } else {
                    data.add(productId)
                    changeWishlist(productId, "1")
                    DiyaLibCountValues.wishlistCount++
                    DiyaLibUtils.showToastMessage(this, WISHLIST_ADD)
                }
            }
            putUserWishList(this, data)
        }
    }

    /**
     * Sets isFav ("1" or "0") on the matching product and redraws that product through
     * notifyData(row, item). It also sets onResumeKey, so the whole list is redrawn the next time
     * the screen resumes.
     */
    internal fun changeWishlist(productId: String, fav: String) {
        if (arrayListProduct.isNotEmpty()) {
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (arrayListProduct[i].productsList?.isNotEmpty() == true) {
                        for (j in 0 until arrayListProduct[i].productsList?.size!!) {
                            if (arrayListProduct[i].productsList?.get(j)?.id == productId) {
                                arrayListProduct[i].productsList?.get(j)?.isFav = fav
                                categoryAdapter.notifyData(i, j)
                                onResumeKey = true
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the add-to-cart observer after success. It writes the cart state into the matching
     * product and captures its weight and amounts. It then acts on fromWhere: "cartbutton" shows a
     * toast, "addedtocart" opens the cart, and any other value fills the order values for a
     * one-product checkout and opens the address list.
     */
    fun changeCartList(productId: String?, cart: String?, fromWhere: String, cartid: String, cartqty: String) {
        var data = DiyaLibGetProductList()
        if (arrayListProduct.isNotEmpty()) {
            var weight = ""
            var totalAmount = ""
            var discountAmount = ""
            var actualAmount = ""
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (arrayListProduct[i].productsList?.isNotEmpty() == true) {
                        for (j in 0 until arrayListProduct[i].productsList?.size!!) {
                            if (arrayListProduct[i].productsList?.get(j)?.id == productId) {
                                arrayListProduct[i].productsList?.get(j)?.isCart = cart
                                arrayListProduct[i].productsList?.get(j)?.cartid = cartid
                                arrayListProduct[i].productsList?.get(j)?.cartqty = cartqty
                                weight = arrayListProduct[i].productsList?.get(j)?.weight.toString()
                                totalAmount = arrayListProduct[i].productsList?.get(j)?.totalAmt.toString()
                                discountAmount = arrayListProduct[i].productsList?.get(j)?.discountAmt.toString()
                                actualAmount = arrayListProduct[i].productsList?.get(j)?.price.toString()
                                val found = arrayListProduct[i].productsList?.get(j)!!
                                categoryAdapter.notifyData(i, j)
                                data = found
                                break
                            }
                        }
                    }
                }
            }
            // This branch runs after the loop whether or not a product matched. An empty row list
            // skips it entirely, so nothing is shown or opened.
            if (fromWhere == "cartbutton") {
                DiyaLibUtils.showToastMessage(this, CART_LIST_ADD)
            } else if (fromWhere == "addedtocart") {
                if (!DiyaLibUtils.isNetworkAvailable(this)) {
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)
                    return
                }
                val intent = Intent(this, DiyaLibCartList::class.java)
                intent.putExtra("activity_from", "wishlist")
                startActivity(intent)
            } else {
                if (!DiyaLibUtils.isNetworkAvailable(this)) {
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)
                    return
                }
                // The order values describe only this product. Example: weight "0.5", price
                // amounts totalAmt "200", discountAmt "20", price "220" with cartqty "3" give
                // itemWeight "1.5", totalAmount "600", discountAmount "60" and totalActualAmount
                // "660".
                DiyaLibPlaceOnOrderValues.productList.clear()
                data.qty = cartqty
                DiyaLibPlaceOnOrderValues.productList.add(data)
                DiyaLibPlaceOnOrderValues.productIdList = arrayListOf(productId.toString())
                DiyaLibPlaceOnOrderValues.cartIdList = arrayListOf(cartid)
                DiyaLibPlaceOnOrderValues.itemquantityList = arrayListOf(
                    cartqty
                )
                DiyaLibPlaceOnOrderValues.itemWeight =
                    (weight.toFloat() * cartqty.toFloat()).toString()
                DiyaLibPlaceOnOrderValues.totalquantity = cartqty
                DiyaLibPlaceOnOrderValues.totalAmount =
                    (Integer.parseInt(totalAmount) * Integer.parseInt(
                        cartqty
                    )).toString()
                DiyaLibPlaceOnOrderValues.discountAmount =
                    (Integer.parseInt(discountAmount) * Integer.parseInt(
                        cartqty
                    )).toString()
                DiyaLibPlaceOnOrderValues.totalActualAmount =
                    (Integer.parseInt(actualAmount) * Integer.parseInt(
                        cartqty
                    )).toString()
                DiyaLibPlaceOnOrderValues.totalItem = "1"
                val intent = Intent(this, DiyaLibAddressList::class.java)
                intent.putExtra("activity_from", "checkout")
                startActivity(intent)
            }
        }
    }

    /**
     * Updates cart fields without notifying the adapter. Setting onResumeKey defers the redraw to
     * onResume, which suits a change made while another screen is in front.
     */
    fun changeCartListFromCart(
        product_id: String,
        cart: String,
        cartid: String,
        cartqty: String
    ) {
        if (arrayListProduct.isNotEmpty()) {
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (arrayListProduct[i].productsList?.isNotEmpty() == true) {
                        for (j in 0 until arrayListProduct[i].productsList?.size!!) {
                            if (arrayListProduct[i].productsList?.get(j)?.id == product_id) {

                                arrayListProduct[i].productsList?.get(j)?.isCart = cart
                                arrayListProduct[i].productsList?.get(j)?.cartid = cartid
                                arrayListProduct[i].productsList?.get(j)?.cartqty = cartqty
                                onResumeKey = true
                                break
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * The binding must be inflated before setContentView, and initViewModel runs last. It attaches
     * the observers and shows the initial prompt state, which replaces whatever visibility the
     * layout had.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DiyaLayoutSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        supportActionBar!!.title = "Search Product"

        // Registers this screen in the global holder so other screens can push wishlist and cart
        // changes into its rows. The same objects are kept in the fields for the identity check in
        // onDestroy.
        DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch = ChangeWishlistReference(this)
        DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch = ChangeCartListFromCartReference(this)
        wishlistReference = DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch
        cartFromCartReference = DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch
        // The adapter gets the same arrayListProduct instance, and the two references route its
        // wishlist and cart taps back to addToWishList and addToCart.
        categoryAdapter = DiyaLibFragmentCategoryAdapter(
            this,
            arrayListProduct,
            AddToWishListReference(this),
            AddToCartReference(this),
            "category"
        )

        binding.recyclerView.apply {
            // A span count of 1 makes the grid a single-column list.
            layoutManager = GridLayoutManager(context, 1)
            adapter = categoryAdapter
            // The list does not scroll by itself. The NestedScrollView scrolls it, and that view's
            // listener drives paging.
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
        }
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color
        )

        // Pull-to-refresh repeats the current search from the first page. With an empty field it
        // only stops the spinner, and offline it shows the network warning.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (DiyaLibUtils.isNetworkAvailable(this)) {
                if (binding.searchEdit.text.toString().isNotEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.shimmerViewContainer.visibility = View.VISIBLE
                    binding.layoutWarning.visibility = View.GONE
                    // Reset order for a fresh search. limit 0 makes getProduct and the observer
                    // treat the reply as page one. The cleared id list makes getProduct send
                    // ProId[0]="0". The view pool is cleared before notifyDataSetChanged so old
                    // row views are not reused.
                    limit = 0
                    arrayListProduct.clear()
                    arrayListProductId.clear()
                    binding.recyclerView.recycledViewPool.clear()
                    categoryAdapter.notifyDataSetChanged()
                    getProduct()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.recyclerView.visibility = View.GONE
                binding.shimmerViewContainer.visibility = View.GONE
                binding.layoutWarning.visibility = View.VISIBLE
                binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                binding.cardSendOtp.visibility = View.VISIBLE
                binding.warningText.text = NET_CHECK_LOAD
                binding.warningTextClick.text = "TRY AGAIN"
            }
        }

        // The TextWatcher disables this button when the trimmed text is blank. This handler still
        // checks the untrimmed text, so a field with only spaces never reaches it because the
        // button is disabled.
        binding.cardSearch.setOnClickListener {
            if (DiyaLibUtils.isNetworkAvailable(this)) {
                if (binding.searchEdit.text.toString().isNotEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.shimmerViewContainer.visibility = View.VISIBLE
                    binding.layoutWarning.visibility = View.GONE

                    limit = 0
                    arrayListProduct.clear()
                    arrayListProductId.clear()
                    binding.recyclerView.recycledViewPool.clear()
                    // Scrolls back to the top so the bottom-reached paging check does not fire at
                    // once against the shortened content.
                    binding.nestedScrollView.scrollTo(0, 0)
                    categoryAdapter.notifyDataSetChanged()
                    DiyaLibUtils.hideKeyboardFrom(this, binding.cardSearch)
                    getProduct()

                } else {
                    DiyaLibUtils.showToastMessage(this, "Type any product name as you want in the input field.")
                }
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.recyclerView.visibility = View.GONE
                binding.shimmerViewContainer.visibility = View.GONE
                binding.layoutWarning.visibility = View.VISIBLE
                binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                binding.cardSendOtp.visibility = View.VISIBLE
                binding.warningText.text = NET_CHECK_LOAD
                binding.warningTextClick.text = "Try Again"
            }
        }
        // Retry from the warning layout does nothing while offline. Otherwise it runs the same
        // first-page reset as the search button.
        binding.warningTextClick.setOnClickListener {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                return@setOnClickListener
            }
            if (binding.searchEdit.text.toString().isNotEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.shimmerViewContainer.visibility = View.VISIBLE
                binding.layoutWarning.visibility = View.GONE
                limit = 0
                arrayListProduct.clear()
                arrayListProductId.clear()
                binding.recyclerView.recycledViewPool.clear()
                binding.nestedScrollView.scrollTo(0, 0)
                categoryAdapter.notifyDataSetChanged()
                getProduct()
            } else {
                DiyaLibUtils.showToastMessage(this, "Type any product name as you want in the input field.")
            }
        }

        // Loads the next page once the list is scrolled down to its end
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            println("---childCount " + v.getChildAt(v.childCount - 1))
            // The last child is the scrolled content. The check skips the case where the scroll
            // view has no child.
            if (v.getChildAt(v.childCount - 1) != null) {
                // Fires when scrolling downward reaches the bottom. Example: content 3000 px tall
                // in a 1800 px viewport triggers at scrollY >= 1200, and only when scrollY grew.
                if ((scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight)) && scrollY > oldScrollY) {
                    // No paging before the first page has arrived (limit 0). isLoading is set
                    // before the request so further bottom hits are ignored until the reply.
                    if (!isLoading && limit != 0) {
                        println("---retrofit load more called")
                        isLoading = true
                        if (binding.searchEdit.text.toString().isNotEmpty()) {
                            getProduct()
                        }
                    }
                }
            }
        }

        binding.searchEdit.requestFocus()
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Enables the search button only when the trimmed text is non-empty, and dims it to
            // half alpha otherwise.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim().isEmpty()) {
                    binding.cardSearch.isEnabled = false
                    binding.cardSearch.alpha = 0.5f
                } else {
                    binding.cardSearch.isEnabled = true
                    binding.cardSearch.alpha = 1.0f
                }
            }
        })

        // Handles the keyboard's search action the same way as the search button, but it checks
        // the trimmed text and shows a different toast when the field is blank.
        binding.searchEdit.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (DiyaLibUtils.isNetworkAvailable(
                        v.context
                    )
                ) {
                    if (binding.searchEdit.text.toString().trim().isEmpty()) {
                        binding.searchEdit.requestFocus()
                        DiyaLibUtils.showToastMessage(this, "Enter keyword to search Product")
                    } else {
                        DiyaLibUtils.hideKeyboardFrom(v.context, v)
                        binding.recyclerView.visibility = View.GONE
                        binding.shimmerViewContainer.visibility = View.VISIBLE
                        binding.layoutWarning.visibility = View.GONE
                        limit = 0
                        arrayListProduct.clear()
                        arrayListProductId.clear()
                        binding.recyclerView.recycledViewPool.clear()
                        binding.nestedScrollView.scrollTo(0, 0)
                        categoryAdapter.notifyDataSetChanged()
                        getProduct()
                    }
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.shimmerViewContainer.visibility = View.GONE
                    binding.layoutWarning.visibility = View.VISIBLE
                    binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                    binding.cardSendOtp.visibility = View.VISIBLE
                    binding.warningText.text = NET_CHECK_LOAD
                    binding.warningTextClick.text = "Try Again"
                }
            }
            // Returning false reports the action as unhandled, so the editor's default handling
            // still runs.
            false
        }

        binding.iconVoice.setOnClickListener {
            searchVoice()
        }

        initViewModel()
    }

    /**
     * The toolbar up arrow finishes the screen through the back callback. super is still called
     * and its result returned.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                onBackPressedCallback.handleOnBackPressed()
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Clears a holder slot only when it still points at this instance's object. If a newer
     * instance has already registered, its callbacks stay in place.
     */
    override fun onDestroy() {
        if (DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch === wishlistReference) {
            DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch = null
        }
        if (DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch === cartFromCartReference) {
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch = null
        }
        super.onDestroy()
    }

    /**
     * Applies changes made to row data while this screen was not showing, in one full redraw.
     */
    override fun onResume() {
        super.onResume()
        if (onResumeKey) {
            categoryAdapter.notifyDataSetChanged()
            onResumeKey = false
        }
    }

    /**
     * Back simply finishes the activity. The up arrow reuses this callback.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Starts free-form speech recognition through the launcher. Any exception from launching, such
     * as no recognizer being installed, is swallowed, so the tap does nothing.
     */
    fun searchVoice() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            activityResultLauncher.launch(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the recognizer's candidate phrases in a list dialog. Tapping a row goes to
     * onVoiceResultClick through ShareTargetClickListener.
     */
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            println("==== result " + data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS))
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.diya_layout_dialog_search_key)
            dialog.setTitle("Select Matching Text")
            val list = dialog.findViewById<ListView>(R.id.list)!!
            val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
            list.adapter = ArrayAdapter(
                this, android.R.layout.simple_list_item_1, results
            )
            list.onItemClickListener = ShareTargetClickListener(this, results, dialog, ShareTargetClickListener.KIND_DIYA_SEARCH)
            // Skips showing the dialog if the activity is already finishing, since its window
            // would be going away.
            if (!this.isFinishing) {
                dialog.show()
            }
        }
    }

    /**
     * Sends one page request. Only the first page (limit 0) switches to the shimmer; later pages
     * keep the list visible under the loading row. Example: ids ["5","9"] with limit 10 send
     * ProId[0]=5, ProId[1]=9 and limit=10.
     */
    private fun getProduct() {
        if (limit == 0) {
            binding.recyclerView.visibility = View.GONE
            binding.shimmerViewContainer.visibility = View.VISIBLE
            binding.layoutWarning.visibility = View.GONE
        }
        val input = HashMap<String, String>()
        if (arrayListProductId.isNotEmpty()) {
            for (i in arrayListProductId.indices) {
                input["ProId[$i]"] = arrayListProductId[i]
            }
        } else {
            input["ProId[0]"] = "0"
        }
        input["action"] = "Search_product_data"
        input["Search_data"] = binding.searchEdit.text.toString()
        input["lang_id"] = getUserLanguage(this)
        input["userId"] = getUserId(this)
        input["from_app"] = getUserFromApp(this)
        input["limit"] = limit.toString()
        input["app_via"] = "diya"
        viewModel.getProductList(this, input)
    }


    /**
     * Builds the Retrofit service, repository and factory. ViewModelProvider returns the view
     * model scoped to this activity, and the observers below are tied to its lifecycle.
     */
    private fun initViewModel() {
        val api = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(
            DiyaLibRetrofitInterface::class.java)!!
        val repository = DiyaLibRepository(api)
        val viewModelProviderFactory = DiyaLibViewModelFactory(repository)
        viewModel = ViewModelProvider(
            this, viewModelProviderFactory
        )[DiyaLibViewModel::class.java]
        // Page handler: on page one the rows are replaced; on later pages the trailing loading row
        // is removed first. After removal, size equals the old last index. For example, with 3
        // rows the row at index 2 is removed and notifyItemRemoved(2) is sent.
        viewModel.getProductList.observe(
            this
        ) { arrayList: ArrayList<DiyaLibGetProductList>? ->
            if (limit == 0) {
                arrayListProduct.clear()
            } else {
                if (arrayListProduct.size != 0 && (arrayListProduct[arrayListProduct.size - 1]).type == "loading") {
                    arrayListProduct.removeAt(arrayListProduct.size - 1)
                    categoryAdapter.notifyItemRemoved(arrayListProduct.size)
                }
            }
            if (arrayList!!.isNotEmpty()) {
                val getCategoryProduct = DiyaLibGetCategoryProduct()
                getCategoryProduct.type = "item"
                getCategoryProduct.productsList = arrayList
                arrayListProduct.add(getCategoryProduct)
                val wishlistData = getUserWishList(this)

                // The trailing loading row has already been removed here, so every row is an item
                // row with a productsList. Ids in the stored wishlist are marked "1". This pass
                // never sets any product back to "0".
                for (i in arrayListProduct) {
                    for (data in i.productsList!!) {
                        if (wishlistData is HashSet<*> && wishlistData.contains(
                                data.id
                            )
                        ) {
                            data.isFav = "1"
                        }
                    }
                }

                categoryAdapter.notifyItemInserted(arrayListProduct.size - 1)
                println("===diya running start")
                addProductId(arrayList)
                println("===diya running end")
                isLoading = false
                // limit rises by 10 for any non-empty page. A page of 10 or more also gets a
                // loading row. Example: a first page of 10 gives limit 10 plus a loading row; a
                // next page of 4 gives limit 20 and no loading row.
                limit += 10
                if (arrayList.size > 9) {
                    addLoding()
                }
            }
            // An empty reply with no rows at all shows the not-found message, and return keeps the
            // list hidden. An empty later page falls through and leaves the existing rows visible.
            if (arrayList.isEmpty()) {
                if (arrayListProduct.size <= 0) {
                    binding.swipeRefreshLayout.setRefreshing(false)
                    binding.recyclerView.visibility = View.GONE
                    binding.shimmerViewContainer.visibility = View.GONE
                    binding.layoutWarning.visibility = View.VISIBLE
                    binding.warningImageView.setImageResource(R.drawable.diya_image_cart_empty)
                    binding.cardSendOtp.visibility = View.GONE
                    binding.warningText.text = "Your Search product '" + binding.searchEdit.text + "' is not available. Try another product."
                    binding.warningTextClick.text = "SEARCH BY PRODUCTS"
                    return@observe
                }
            }
            binding.swipeRefreshLayout.setRefreshing(false)
            binding.recyclerView.visibility = View.VISIBLE
            binding.shimmerViewContainer.visibility = View.GONE
            binding.layoutWarning.visibility = View.GONE

        }
        // Network or timeout failure. With no rows, the full warning layout is shown ("timeout"
        // gets the generic message, anything else the network message). With rows already shown,
        // only a snackbar appears and isLoading is cleared so scrolling can retry.
        viewModel.noInternetMessage.observe(this) { mess: String? ->
            if (arrayListProduct.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.shimmerViewContainer.visibility = View.GONE
                binding.layoutWarning.visibility = View.VISIBLE
                binding.cardSendOtp.visibility = View.VISIBLE
                if (mess == "timeout") {
                    binding.warningImageView.setImageResource(R.drawable.diya_image_something_wrong)
                    binding.warningText.text = RESPONSE_MSG
                } else {
                    binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                    binding.warningText.text = NET_CHECK_LOAD
                }
                binding.warningTextClick.text = "TRY AGAIN"
            } else {
                isLoading = false
                Snackbar.make(binding.parentLayout, NET_CHECK, Snackbar.LENGTH_LONG).show()
            }
        }
        // Dismisses the loading dialog opened by addToWishList, if it was created and is showing.
        // is_rem "0" means the product was added, so isFav becomes "1"; any other value sets "0",
        // lowers the count and shows the removed toast.
        viewModel.getWishListStatus.observe(this) { status: DiyaLibGetWishListStatus ->
            if (isloadingInit(this) && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            if (status.status == "success") {
                val wishliststatus = if (status.is_rem == "0") "1" else "0"
                changeWishlist(productId, wishliststatus)

                // Passes the new state to any screen registered in functionToExecute so its copy
                // of the product matches.
                DiyaLibFunctionHolder.functionToExecute?.invoke(productId, wishliststatus)
                if (wishliststatus == "1") {
                    DiyaLibCountValues.wishlistCount++
                    DiyaLibUtils.showToastMessage(this, WISHLIST_ADD)
                } else {
                    DiyaLibCountValues.wishlistCount--
                    DiyaLibUtils.showToastMessage(this, WISHLIST_REMOVE)
                }
            } else {
                DiyaLibUtils.showToastMessage(this, messageError)
            }
        }
        // Reply to addToCartAdition. On success it applies the cart id and quantity through
        // changeCartList, which also picks the next step from fromWhich, and then asks other
        // registered screens to update their cart count and rows.
        viewModel.getAddCartStatus.observe(
            this
        ) { status: DiyaLibGetStatus ->
            if (isloadingInit(this) && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            if (status.status == "success") {
                changeCartList(
                    productId, "1", fromWhich, status.cart_id.toString(), cartqtyString
                )
                DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(productId, "1", status.cart_id.toString(), cartqtyString)
            } else {
                DiyaLibUtils.showToastMessage(this, messageError)
            }
        }
        // Start state before any search: the list and shimmer are hidden and the prompt is shown
        // in the warning layout with the verify image.
        binding.recyclerView.visibility = View.GONE
        binding.shimmerViewContainer.visibility = View.GONE
        binding.layoutWarning.visibility = View.VISIBLE
        binding.warningImageView.setImageResource(R.drawable.diya_image_mobile_verify)
        binding.cardSendOtp.visibility = View.GONE
        binding.warningText.text = "Type your prompt to buy a product."
        binding.warningTextClick.text = "Try Again"
    }

    /**
     * Buy sheet for one product. It shows price, discount and the current cart quantity, lets the
     * user pick a quantity up to stock (at most 10), and on confirm either updates the cart, adds
     * to the cart, goes to checkout, or sends a guest to registration. Example: cartqty "2",
     * totalAmt "150" shows a total of ₹300.
     */
    fun showBottomSheetDialog(product_id: String, fromwhich: String, productlist: DiyaLibGetProductList) {
        val dialog = BottomSheetDialog(this)
        val sheetView = layoutInflater.inflate(R.layout.diya_lib_bottomsheet_dialog, null)

        val btnDismiss = sheetView.findViewById<Button>(R.id.idbtndismiss)!!
        val dialogimage = sheetView.findViewById<ImageView>(R.id.imageView)!!
        val progressBar = sheetView.findViewById<ProgressBar>(R.id.circularProgress)!!

        val textViewTitle: TextView = sheetView.findViewById(R.id.title)!!
        val textViewTotalAmount = sheetView.findViewById<TextView>(R.id.textViewTotalAmount)!!
        val textViewDiscountPercent =
            sheetView.findViewById<TextView>(R.id.textViewDiscountPercent)!!
        val textViewDiscountAmount =
            sheetView.findViewById<TextView>(R.id.textViewDiscountAmount)!!
        val layout_quantity =
            sheetView.findViewById<LinearLayout>(R.id.layoutQuantity)!!
        val textViewQuantity = sheetView.findViewById<TextView>(R.id.textViewQuantity)!!

        val text_total_items_amount =
            sheetView.findViewById<TextView>(R.id.text_total_items_amount)!!
        val text_total_items_quantity =
            sheetView.findViewById<TextView>(R.id.text_total_items_quantity)!!

        val text_total_amount = sheetView.findViewById<TextView>(R.id.text_total_amount)!!

        val cartdetails = sheetView.findViewById<TextView>(R.id.cartdetails)!!
        val close_icon = sheetView.findViewById<ImageView>(R.id.close_icon)!!
        val logininfo = sheetView.findViewById<TextView>(R.id.logininfo)!!

        // The same button reads "Continue to Buy" for logged-in users and "Login to Buy" for
        // guests, and the login note is shown only to guests.
        if (getUserLoginStatus(this).lowercase(Locale.ROOT) == "success") {
            logininfo.visibility = View.GONE
            btnDismiss.text = "Continue to Buy"
        } else {
            logininfo.visibility = View.VISIBLE
            btnDismiss.text = "Login to Buy"
        }

        close_icon.setOnClickListener { dialog.dismiss() }

        if (productlist.isCart == "1") {
            cartdetails.text = "This product already in cart with " + productlist.cartqty + " quantity."
        } else {
            cartdetails.text =
                "If you want to add more quantity of same product, change quantity."
        }

        text_total_items_amount.text =
            "\u20B9" + productlist.totalAmt
        text_total_items_quantity.text =
            productlist.cartqty
        text_total_amount.text =
            "\u20B9" + Integer.parseInt(productlist.cartqty!!) * Integer.parseInt(productlist.totalAmt!!)

        // Builds the choices 1..stock. Stock of 10 or more is written back into the product as
        // "10", so later sheets see 10. Stock "4" gives 1 to 4, and stock "0" gives an empty list.
        layout_quantity.setOnClickListener {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(
                    this,
                    NET_CHECK
                )
                return@setOnClickListener
            }
            val quentityarray = ArrayList<String>()
            if (Integer.parseInt(productlist.stock!!) >= 10) {
                productlist.stock = "10"
            }
            for (i in 1..Integer.parseInt(productlist.stock!!)) {
                quentityarray.add(i.toString())
            }

            showQuantity(
                this,
                textViewQuantity,
                quentityarray,
                text_total_items_amount,
                text_total_items_quantity,
                text_total_amount,
                cartdetails,
                productlist
            )
        }

        textViewTitle.text =
            productlist.titles
        textViewTotalAmount.text =
            "\u20B9" + productlist.totalAmt
        textViewDiscountPercent.text = " (" + productlist.discount + "% Offer)"
        textViewDiscountAmount.text =
            HtmlCompat.fromHtml("<strike> \u20B9" + productlist.price + "</strike>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        textViewQuantity.text =
            productlist.cartqty

        val requestManager = Glide.with(this)
        requestManager.setDefaultRequestOptions(RequestOptions())
        // Loads the first image; progressBar is handed to BottomSheetImageListener.
        requestManager.load(productlist.images!![0].src)
            .skipMemoryCache(false)
            .listener(BottomSheetImageListener(progressBar))
            .into(dialogimage)

        // Offline, nothing happens and the sheet stays open. Otherwise the order values are filled
        // for a one-product checkout using the selected quantity, before the branch below decides
        // between updating the cart, adding to it, going straight to the address list, or
        // registering.
        btnDismiss.setOnClickListener {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(
                    this,
                    NET_CHECK
                )
                return@setOnClickListener
            }
            DiyaLibPlaceOnOrderValues.productList.clear()
            productlist.qty = textViewQuantity.text.toString()
            DiyaLibPlaceOnOrderValues.productList.add(productlist)
            DiyaLibPlaceOnOrderValues.productIdList = arrayListOf(
                productlist.id.toString()
            )
            DiyaLibPlaceOnOrderValues.cartIdList = arrayListOf(
                productlist.cartid.toString()
            )
            DiyaLibPlaceOnOrderValues.itemquantityList = arrayListOf(
                textViewQuantity.text.toString()
            )
            DiyaLibPlaceOnOrderValues.itemWeight =
                (productlist.weight!!.toFloat() * Integer.parseInt(textViewQuantity.text.toString())).toString()
            DiyaLibPlaceOnOrderValues.totalquantity = textViewQuantity.text.toString()
            DiyaLibPlaceOnOrderValues.totalAmount =
                (Integer.parseInt(productlist.totalAmt!!) * Integer.parseInt(
                    textViewQuantity.text.toString()
                )).toString()
            DiyaLibPlaceOnOrderValues.discountAmount =
                (Integer.parseInt(productlist.discountAmt!!) * Integer.parseInt(
                    textViewQuantity.text.toString()
                )).toString()

            DiyaLibPlaceOnOrderValues.totalActualAmount =
                (Integer.parseInt(productlist.price!!) * Integer.parseInt(
                    textViewQuantity.text.toString()
                )).toString()
            DiyaLibPlaceOnOrderValues.totalItem = "1"

            // Logged in with the product in the cart: a changed quantity updates the cart, and the
            // callback continues from there; the same quantity goes straight to checkout. Not in
            // the cart: the product is added with the chosen quantity, and changeCartList then
            // continues based on fromwhich.
            if (getUserLoginStatus(this).lowercase(Locale.ROOT) == "success") {
                if (productlist.isCart == "1") {
                    if (productlist.cartqty != textViewQuantity.text) {
                        productlist.cartqty = textViewQuantity.text.toString()
                        setcartqty(productlist.id.toString(), textViewQuantity.text.toString())
                        updateQuantity(
                            this,
                            productlist.id.toString(),
                            productlist.cartid.toString(),
                            textViewQuantity.text.toString()
                        )
                    } else {
                        val intent = Intent(this, DiyaLibAddressList::class.java)
                        intent.putExtra("activity_from", "checkout")
                        startActivity(intent)
                    }
                } else {
                    addToCartAdition(
                        product_id,
                        fromwhich,
                        textViewQuantity.text.toString().toInt()
                    )
                }
            } else {
                // Guests are sent to mobile registration with keyFrom "buynow". The order values
                // filled above are left in place.
                DiyaLibGotoKeys.keyFrom = "buynow"
                val intent = Intent(this, DiyaLibMobileNumbereRegistration::class.java)
                startActivity(intent)
            }
            dialog.dismiss()
        }

        // Not cancellable, so only the close icon or the main button closes the sheet.
        dialog.setCancelable(false)
        dialog.setContentView(sheetView)
        dialog.show()
    }

    /**
     * Calls Retrofit directly rather than through the view model; UpdateQuantityCallback handles
     * the reply.
     */
    private fun updateQuantity(
        context: Context,
        productId: String,
        cartid: String,
        quantity: String
    ) {
        // Non-cancellable loading dialog shown while the update request runs.
        loadingProgress(
            context,
            messageLoading,
            false
        ).show()
        // Same quoted-value payload format as addToCartAdition, with the action "UpdateCart".
        val data = arrayOf(
            hashMapOf(
                "productId" to productId,
                "qty" to quantity,
                "c" to "",
                "m" to "",
                "s" to ""
            )
        ).toList()
            .map { "{" + it.map { "\"" + it.key + "\":\"" + it.value + "\"" }.joinToString() + "}" }
        val input = HashMap<String, String>()
        input["action"] = "UpdateCart"
        input["lang_id"] = getUserLanguage(context)
        input["userId"] = getUserId(context)
        input["from_app"] = getUserFromApp(
            context
        )
        input["mobile"] = getUserMobile(
            context
        )
        input["proArray"] = data.toString()
        println("---retrofit input : $input")

        val retrofitInstance = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(
            DiyaLibRetrofitInterface::class.java
        )

        // Device id, version code and name, app flag and language go as separate call arguments,
        // not in the input map.
        val response = retrofitInstance.updateCart(
            getAndroidId(context),
            getVersionCode(context).toString(),
            getVersionName(context),
            getUserFromApp(context),
            getUserLanguage(context),
            input
        )

        // The reply refreshes the other screens and goes on to checkout.
        response.enqueue(UpdateQuantityCallback(context, productId, cartid, quantity, this))
    }

    /**
     * Updates only the stored quantity of the matching product without notifying the adapter. It
     * is used before updateQuantity so the next sheet shows the new quantity.
     */
    private fun setcartqty(productId: String, cartqty: String) {
        if (arrayListProduct.isNotEmpty()) {
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (arrayListProduct[i].productsList?.isNotEmpty() == true) {
                        for (j in 0 until arrayListProduct[i].productsList?.size!!) {
                            if (arrayListProduct[i].productsList?.get(j)?.id == productId) {
                                arrayListProduct[i].productsList?.get(j)?.cartqty = cartqty
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Drop-down list of quantities under the quantity text. A chosen row updates the quantity, the
     * per-item price and the total in the open sheet; nothing is sent to the server here.
     */
    private fun showQuantity(
        context: Context,
        textViewQuantity: TextView,
        data: ArrayList<String>,
        textTotalItemsAmount: TextView,
        textTotalItemsQuantity: TextView,
        textTotalAmount: TextView,
        cartdetails: TextView,
        product: DiyaLibGetProductList
    ) {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.diya_lib_layout_spinner_quantity_list, null)

        // Created focusable, so it takes focus from the sheet while open.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        popupWindow.elevation = 50.0f
        popupWindow.showAsDropDown(textViewQuantity, 25, 0, Gravity.TOP)
        PopupWindowCompat.setWindowLayoutType(popupWindow, 1024)

        val adapter = DiyaLibAdapterQuantity(context, data)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val rvQuantity = popupView.findViewById<RecyclerView>(R.id.recyclerViewQuantity)!!

        rvQuantity.layoutManager = layoutManager
        rvQuantity.adapter = adapter
        rvQuantity.addOnItemTouchListener(
            DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener(
                context,
                rvQuantity,
                object : DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener {
                    // Example: picking "3" with totalAmt "150" shows a total of ₹450. The in-cart
                    // note keeps showing the stored cartqty, not the new pick.
                    override fun onItemClick(view: View, position: Int) {
                        textViewQuantity.text = data[position]
                        textTotalItemsQuantity.text = data[position]
                        textTotalItemsAmount.text = "\u20B9" + product.totalAmt
                        textTotalAmount.text =
                            "\u20B9" + Integer.parseInt(data[position]) * Integer.parseInt(product.totalAmt!!)
                        if (product.isCart == "1") {
                            cartdetails.text = "This product already in cart with " + product.cartqty + " quantity."
                        }
                        popupWindow.dismiss()
                    }
                }
            )
        )
    }

    /**
     * Guest prompt. "buynow" and "addtocart" get their own message, and any other value gets an
     * empty one. Login saves the button key in DiyaLibGotoKeys before opening registration; Cancel
     * only closes the dialog.
     */
    fun alartDialogfunction(fromButton: String) {
        val message = when (fromButton) {
            "buynow" -> "You are guest. Please register your mobile number and buy this product."
            "addtocart" -> "You are guest. Please register your mobile number and add this product in Cart."
            else -> ""
        }

        val ab = MaterialAlertDialogBuilder(this)
        ab.setMessage(message)
        ab.setCancelable(false)
        ab.setPositiveButton("Login") { _, _ ->
            DiyaLibGotoKeys.keyFrom = fromButton
            startActivity(Intent(this, DiyaLibMobileNumbereRegistration::class.java))
        }
        ab.setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.dismiss() }
        val alert = ab.create()
        alert.setTitle("Attention")
        alert.show()
    }

    companion object {
        /** Row tap in the voice-result dialog (ShareTargetClickListener KIND_DIYA_SEARCH). */
        @JvmStatic
        fun onVoiceResultClick(target: DiyaLibSearchProduct, results: ArrayList<String>, dialog: Dialog, parent: AdapterView<*>, view: View, position: Int, id: Long) = with(target) {
            // Puts the chosen phrase in the field and places the cursor at its end. No search is
            // started, so the user still has to tap search or press the keyboard action.
            binding.searchEdit.setText(results[position])
            binding.searchEdit.setSelection(results[position].length)
            dialog.dismiss()
        }
    }
}
