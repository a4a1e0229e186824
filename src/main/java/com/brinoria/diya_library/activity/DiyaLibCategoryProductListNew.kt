/*
 * Shows the products of one category or collection as a paged list where the user can favourite a
 * product, add it to the cart or buy it at once. onCreate reads the category from the Intent and
 * initViewModel registers the LiveData observers, then asks for the first page. Each page reply is
 * appended as one row, and scrolling to the bottom of the NestedScrollView asks for the next page,
 * with limit as the offset. Cart and wishlist requests store the product id and quantity in fields
 * that the matching observer reads back when the reply comes. Buying fills the shared
 * DiyaLibPlaceOnOrderValues and opens the address list for checkout, while guests are sent to
 * mobile registration. Callbacks placed in DiyaLibFunctionHolder while this screen is alive let
 * other screens change its rows.
 */
package com.brinoria.diya_library.activity

import app.click.DispatchClickListener
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibAdapterQuantity
import com.brinoria.diya_library.adapter.DiyaLibFragmentCategoryAdapter
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.databinding.DiyaLibCategoryViewNewBinding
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
import com.brinoria.diya_library.support.DiyaLibUtils.showToastMessage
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
import com.brinoria.diya_library.support.getVersionCodeLibrary
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.messageCartAdding
import com.brinoria.diya_library.support.messageError
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.putUserWishList
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class DiyaLibCategoryProductListNew : AppCompatActivity() {

    lateinit var binding : DiyaLibCategoryViewNewBinding
    /**
     * Created in initViewModel. Every request except the quantity update goes through it, and its
     * LiveData observers handle the replies.
     */
    lateinit var viewModel: DiyaLibViewModel
    /**
     * Built in onCreate over arrayListProduct. The code calls a notify method on it after each
     * change it makes to that list.
     */
    lateinit var categoryAdapter : DiyaLibFragmentCategoryAdapter

    /**
     * Offset of the next page request. 0 means the first page is still to come. It grows by 10 for
     * each non-empty page and goes back to 0 on refresh and retry.
     */
    private var limit: Int = 0
    /**
     * Set when a scroll to the bottom starts a request. Cleared when a page arrives or a network
     * error is reported, so only one load-more request runs at a time.
     */
    private var isLoading: Boolean = false
    /**
     * Sent under both the category and id keys of each page request.
     */
    var category_id : String? = ""
    var category_name : String? = ""
    /**
     * Either collectionList or categoryFilter, chosen in onCreate and sent as the request action.
     */
    var category_action : String? = ""
    /**
     * Adapter rows. Each "item" row holds one whole page in productsList, and at most one
     * "loading" row sits at the end.
     */
    var arrayListProduct: ArrayList<DiyaLibGetCategoryProduct> = ArrayList()
    /**
     * Ids of the products already shown, sent back as ProId[i] so the server can leave them out of
     * later pages.
     */
    var arrayListProductId: ArrayList<String> = arrayListOf()
    /**
     * productId, fromWhich and cartqtyString describe the latest cart or wishlist request. The
     * observers read them when the reply comes, because the reply alone does not say which product
     * it is for.
     */
    var productId : String = ""
    var fromWhich : String = ""
    /**
     * Starts at "1". A guest's choice also passes this value into
     * DiyaLibPlaceOnOrderValues.totalquantity.
     */
    var cartqtyString = "1"
    /**
     * Where the screen was opened from. The back handler tests it for "deeplink" and
     * "openproduct", and onCreate tests it for "deeplink".
     */
    var activity_from : String? = ""
    /**
     * Set when rows change without a matching notify call, or change while the screen may be
     * hidden. onResume then redraws the whole list once and clears it.
     */
    var onResumeKey = false
    /**
     * Kept as fields so the same two objects are registered in onCreate and onResume, and compared
     * by identity in onDestroy.
     */
    private val removeWishlistCallback = DiyaLibCategoryProductListNewOnCreate1(this)
    private val cartWishlistCallback = DiyaLibCategoryProductListNewOnCreate2(this)

    // Appends a "loading" row at the end of the list while the next page is fetched
    private fun addLoding() {
        val product = DiyaLibGetCategoryProduct()
        // The page observer in initViewModel finds this row by its type and removes it before
        // appending the next page.
        product.type = "loading"
        arrayListProduct.add(product)
        categoryAdapter.notifyItemInserted(arrayListProduct.size - 1)
        binding.recyclerView.scrollToPosition(arrayListProduct.size - 1)
    }

    // Collects the ids of the loaded products; they are sent with the next page request
    private fun addProductId(productsList: ArrayList<DiyaLibGetProductList>) {
        // runBlocking holds the calling thread until addProductIdJob returns. In the page observer
        // this means arrayListProductId is complete before isLoading is cleared and another scroll
        // can ask for a page.
        runBlocking {
            val job = async { addProductIdJob(productsList) }
            job.await()
            val s = "Loop completed. Result size: ${arrayListProductId.size}"
            println(s)
        }
    }

    /**
     * Handles a product button by its source. Logged-in users add one unit at once with
     * "cartbutton", go to the cart list with "addedtocart", and get the quantity sheet for
     * "buynow" or any other value. Guests get a login prompt for "cartbutton" and the sheet for
     * the rest.
     */
    internal fun addToCart(productId: String, from_where: String) {
        // The login status is compared without regard to case, so "Success" also counts as logged
        // in.
        if (getUserLoginStatus(this).lowercase() == "success") {
            when (from_where) {
                "cartbutton" -> {
                    // A cart button adds a single unit directly, with no sheet.
                    addToCartAdition(productId, from_where, 1)
                }

                "buynow" -> {
                    // Finds the product in the loaded pages and opens the sheet for it. The break
                    // leaves only the inner loop, so the outer loop goes on through the later
                    // pages.
                    if (arrayListProduct.isNotEmpty()) {
                        for (i in 0 until arrayListProduct.size) {
                            if (arrayListProduct[i].type == "item") {
                                if (arrayListProduct[i].productsList.isNullOrEmpty()) {
                                    continue
                                }
                                for (j in 0 until arrayListProduct[i].productsList!!.size) {
                                    val pId = arrayListProduct[i].productsList!![j]?.id
                                    if (pId == productId) {
                                        val productList = arrayListProduct[i].productsList!![j]
                                        showBottomSheetDialog(productId, from_where, productList!!)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }

                "addedtocart" -> {
                    // The product is already in the cart, so no request is sent and the cart list
                    // is opened.
                    if (DiyaLibUtils.isNetworkAvailable(this)) {
                        val intent = Intent(this, DiyaLibCartList::class.java)
                        intent.putExtra("activity_from", "wishlist")
                        startActivity(intent)
                    } else {
                        showToastMessage(this, NET_CHECK)
                    }
                }

                else -> {
                    // Any other source takes the same lookup-and-sheet path as buy now.
                    if (arrayListProduct.isNotEmpty()) {
                        for (i in 0 until arrayListProduct.size) {
                            if (arrayListProduct[i].type == "item") {
                                if (arrayListProduct[i].productsList.isNullOrEmpty()) {
                                    continue
                                }
                                for (j in 0 until arrayListProduct[i].productsList!!.size) {
                                    val pId = arrayListProduct[i].productsList!![j]?.id
                                    if (pId == productId) {
                                        val productList = arrayListProduct[i].productsList!![j]
                                        showBottomSheetDialog(productId, from_where, productList!!)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // For guests the product and the current cartqtyString go into the shared order values
            // before the prompt or the sheet appears.
            DiyaLibPlaceOnOrderValues.productIdList = arrayListOf(productId)
            DiyaLibPlaceOnOrderValues.totalquantity = cartqtyString
            if (from_where == "cartbutton") {
                // A guest's cart button only shows the login prompt; nothing is sent to the
                // server.
                alartDialogfunction("addtocart")
            } else if (arrayListProduct.isNotEmpty()) {
                for (i in 0 until arrayListProduct.size) {
                    if (arrayListProduct[i].type == "item") {
                        if (arrayListProduct[i].productsList.isNullOrEmpty()) {
                            continue
                        }
                        for (j in 0 until arrayListProduct[i].productsList!!.size) {
                            val pId = arrayListProduct[i].productsList!![j]?.id
                            if (pId == productId) {
                                val productList = arrayListProduct[i].productsList!![j]
                                showBottomSheetDialog(productId, from_where, productList!!)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    private fun addToCartAdition(productId: String, from_where: String, cartQty: Int) {
        // These three assignments are what the getAddCartStatus observer uses. They always hold
        // the most recent add request.
        this.productId = productId
        this.fromWhich = from_where
        this.cartqtyString = cartQty.toString()
        val mloadingDialog = loadingProgress(this, messageCartAdding, false)
        mloadingDialog.show()

        // Every value is quoted. Product 42 with quantity 1 gives entries such as "productId":"42"
        // and "qty":"1", in HashMap iteration order. List.toString then wraps the single object in
        // brackets for proArray.
        val productIdList = listOf(hashMapOf("productId" to productId, "qty" to cartQty, "c" to "", "m" to "", "s" to ""))
        val jsonListString = productIdList.map { it.entries.joinToString(prefix = "{", postfix = "}") { (key, value) -> "\"$key\":\"$value\"" } }

        val map = hashMapOf<String, String>()
        map["action"] = "addToCart"
        map["lang_id"] = getUserLanguage(this)
        map["userId"] = getUserId(this)
        map["from_app"] = getUserFromApp(this)
        map["mobile"] = getUserMobile(this)
        map["proArray"] = jsonListString.toString()
        map["fcm_id"] = getAppFCMToken(this)
        map["android_id"] = getAndroidId(this)
        map["version_code_app"] = getVersionCode(this).toString()
        map["version_code_lib"] = getVersionCodeLibrary()
        map["login_via"] = "app"
        // The reply arrives in the getAddCartStatus observer registered in initViewModel.
        viewModel.addCart(this,map)

    }

    internal fun addToWishList(productId: String) {
        // Stored first so that the getWishListStatus observer applies the reply to this product.
        this.productId = productId
        if (getUserLoginStatus(this).lowercase() == "success") {
            val monevaiteprogressDialog = loadingProgress(this, messageLoading, false)
            monevaiteprogressDialog.show()
            val productIdList = listOf(hashMapOf("productId" to productId.toString()))
            // Unlike the cart payload, the value is not quoted here: product 42 becomes
            // [{"productId":42}] once List.toString adds the brackets.
            val jsonListString = productIdList.map { map -> "{" + map.entries.joinToString() { "\"${it.key}\":${it.value}" } + "}" }

            val map = hashMapOf<String, String>()
            map["action"] = "addToFavourite"
            map["lang_id"] = getUserLanguage(this)
            map["userId"] = getUserId(this)
            map["from_app"] = getUserFromApp(this)
            map["mobile"] = getUserMobile(this)
            map["proArray"] = jsonListString.toString()
            map["fcm_id"] = getAppFCMToken(this)
            map["android_id"] = getAndroidId(this)
            map["version_code_app"] = getVersionCode(this).toString()
            map["version_code_lib"] = getVersionCodeLibrary()
            map["login_via"] = "app"
            // The reply goes to the getWishListStatus observer, which toggles isFav and the
            // wishlist count.
            viewModel.getWishListStatus(this,map)
            print("===wishlist$map")
        } else {
            // Guests keep favourites in a locally stored set. A tap toggles membership, the isFav
            // flag and the global count without any request.
            val favoriteSet = getUserWishList(this)
            // If the stored set is not a HashSet, nothing is toggled, but the set is still written
            // back below.
            if (favoriteSet is HashSet<String>) {
                if (favoriteSet.contains(productId))
                {
                    favoriteSet.remove(productId)
                    changeWishlist(productId, "0")
                    DiyaLibCountValues.wishlistCount -= 1
                    showToastMessage(this, WISHLIST_REMOVE)
                } else {
                    favoriteSet.add(productId)
                    changeWishlist(productId, "1")
                    DiyaLibCountValues.wishlistCount += 1
                    showToastMessage(this, WISHLIST_ADD)
                }
            }
            // Saves the toggled set, so the page observer can mark these favourites again the next
            // time pages load.
            putUserWishList(this, favoriteSet)
        }
    }

    /**
     * Sets isFav on the matching product and redraws its cell with notifyData(row, position). It
     * also sets onResumeKey, so the whole list is redrawn on the next resume.
     */
    internal fun changeWishlist(productId: String, change: String) {
        if (arrayListProduct.isNotEmpty()) {
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (arrayListProduct[i].productsList.isNullOrEmpty()) {
                        continue
                    }
                    for (j in 0 until arrayListProduct[i].productsList!!.size) {
                        if (arrayListProduct[i].productsList!![j].id == productId) {
                            arrayListProduct[i].productsList!![j].isFav = change
                            categoryAdapter.notifyData(i, j)
                            onResumeKey = true
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the action and the user id are sent. The reply is handed to the getCartCount observer,
     * and onCreate calls this for deep links of logged-in users.
     */
    private fun getCartCount() {
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "getCartCount"
        params["userId"] = getUserId(this)
        viewModel.getCartCount(this, params )
    }

    private fun initViewModel() {
        // The Retrofit service feeds the repository, and the repository feeds the factory, so that
        // ViewModelProvider builds DiyaLibViewModel around this repository.
        val retrofit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)
        val apiService = retrofit!!.create(DiyaLibRetrofitInterface::class.java)
        val repository = DiyaLibRepository(apiService)
        val viewModelFactory = DiyaLibViewModelFactory(repository)
        viewModel = ViewModelProvider(this, viewModelFactory)[DiyaLibViewModel::class.java]

        // Runs once per page reply. With limit 0 the rows are replaced; otherwise the trailing
        // loading row is dropped before the new page is appended.
        viewModel.getProductList.observe(this) { getProductList : ArrayList<DiyaLibGetProductList>? ->

            if (limit == 0) {
                arrayListProduct.clear()
            } else {
                if (arrayListProduct.size != 0 && arrayListProduct.get(arrayListProduct.size - 1).type == "loading") {
                    arrayListProduct.removeAt(arrayListProduct.size - 1)
                    // After removeAt, size equals the removed row's old index. With three rows and
                    // the loader at index 2, size is 2 and item 2 is reported as removed.
                    categoryAdapter.notifyItemRemoved(arrayListProduct.size)
                }
            }

            if (getProductList!!.isNotEmpty()) {
                // The whole page becomes one "item" row, and the adapter renders its productsList.
                val data = DiyaLibGetCategoryProduct()
                data.type = "item"
                data.productsList = getProductList
                arrayListProduct.add(data)

                // Every loaded product that is in the local favourites set gets isFav "1".
                // Products that are not in the set keep the value the server sent.
                val favoriteSet = getUserWishList(this)
                arrayListProduct.forEach { list ->
                    list.productsList!!.forEach { list2 ->
                        if (favoriteSet is HashSet<String>) {
                            if (favoriteSet.contains(list2.id)) {
                                list2.isFav = "1"
                            }
                        }
                    }
                }
                // The header image comes from the first product of the newest page, so each page
                // can replace it.
                Glide.with(this).load(data.productsList!![0].cat_image)
                    .transition(DrawableTransitionOptions.withCrossFade(300)).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).also {
                    it.into(binding.collapseImage)
                }

                categoryAdapter.notifyItemInserted(arrayListProduct.size - 1)
                println("===diya running start")
                // addProductId finishes storing ids before the offset moves on. After a first page
                // of 10, limit is 10 and the next request starts at 10.
                addProductId(getProductList)
                println("===diya running end")
                isLoading = false
                limit += 10

                // Only a page of more than 9 products gets a loader row. A shorter page leaves the
                // list without one.
                if (getProductList.size > 9) {
                    addLoding()
                }
            }
            // The empty panel appears only when nothing has been loaded at all. An empty later
            // page leaves the shown rows in place.
            if (getProductList.isEmpty() && arrayListProduct.size <= 0) {
                this.binding.swipeRefreshLayout.isRefreshing = false
                this.binding.relativeLayoutMenu.visibility = View.GONE
                this.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                this.binding.layoutWarning.visibility = View.VISIBLE
                this.binding.appBarLayout.visibility = View.GONE
                this.binding.warningImageView.setImageResource(R.drawable.diya_image_cart_empty)
                this.binding.warningText.text = RESPONSE_MSG
                this.binding.warningTextClick.text = "RETRY"
            } else {
                this.binding.swipeRefreshLayout.isRefreshing = false
                this.binding.relativeLayoutMenu.visibility = View.VISIBLE
                this.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                this.binding.layoutWarning.visibility = View.GONE

                // For collections the app bar is hidden only when the first product's cat_image is
                // an empty string. A null cat_image gives false here, so the bar stays visible.
                if (category_action.equals("collectionList", false)) {
                    if (arrayListProduct[0].productsList?.get(0)?.cat_image?.isEmpty() == true) {
                        this.binding.appBarLayout.visibility = View.GONE
                    } else {
                        this.binding.appBarLayout.visibility = View.VISIBLE
                    }
                } else {
                    this.binding.appBarLayout.visibility = View.VISIBLE
                }
            }
        }

        // With no rows the error fills the screen. With rows already shown, only a toast appears
        // and isLoading is cleared, so the next scroll to the bottom asks for the page again.
        viewModel.noInternetMessage.observe(this) { error ->
            if (arrayListProduct.isEmpty()) {
                this.binding.swipeRefreshLayout.isRefreshing = false
                this.binding.relativeLayoutMenu.visibility = View.GONE
                this.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                this.binding.layoutWarning.visibility = View.VISIBLE
                this.binding.appBarLayout.visibility = View.GONE

                // Only the exact value timeout picks the generic error image. Any other value is
                // shown as a connection problem.
                if (error == "timeout") {
                    this.binding.warningImageView.setImageResource(R.drawable.diya_image_something_wrong)
                    this.binding.warningText.text = RESPONSE_MSG
                } else {
                    this.binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                    this.binding.warningText.text = NET_CHECK
                }
                this.binding.warningTextClick.text = "RETRY"
            } else {
                isLoading = false
                showToastMessage(this,NET_CHECK)
            }
        }

        viewModel.getWishListStatus.observe(this) { getWishListStatus : DiyaLibGetWishListStatus ->
            if (isloadingInit(this)) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
            if (getWishListStatus.status == "success") {
                // An is_rem of "0" means the product was added, so isFav becomes "1". Any other
                // value counts as a removal and gives "0". The product is the one stored by
                // addToWishList.
                var wishStatus = "0"
                if (getWishListStatus.is_rem == "0") {
                    wishStatus = "1"
                }
                changeWishlist(productId, wishStatus)
                // Forwards the change to the callback another screen stored in
                // DiyaLibFunctionHolder, if one is set.
                DiyaLibFunctionHolder.functionToExecute?.invoke(productId, wishStatus)
                if (wishStatus == "1") {
                    DiyaLibCountValues.wishlistCount += 1
                    showToastMessage(this, WISHLIST_ADD)
                } else {
                    DiyaLibCountValues.wishlistCount -= 1
                    showToastMessage(this, WISHLIST_REMOVE)
                }
            } else {
                showToastMessage(this, messageError)
            }
        }

        viewModel.getAddCartStatus.observe(this) { getAddCartStatus : DiyaLibGetStatus ->
            if (isloadingInit(this)) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
            if (getAddCartStatus.status == "success") {
                // Marks the product as in the cart, with the returned cart_id and the quantity
                // saved by addToCartAdition. changeCartList then picks a toast, the cart list or
                // checkout by fromWhich.
                changeCartList(productId, "1",fromWhich,getAddCartStatus.cart_id.toString(),cartqtyString)
                // Then the cart-count callback and the cart-list callback in DiyaLibFunctionHolder
                // are invoked, each only if it is set.
                DiyaLibFunctionHolder.functionUpdateCartCount?.let { it() }
                DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(productId,"1",getAddCartStatus.cart_id.toString(),cartqtyString)
            } else {
                showToastMessage(this,messageError)
            }
        }

        viewModel.getCartCount.observe(this) { DiyaLibCategoryProductListNewInitViewModel5(it) }

        // The first page is requested only after all observers are registered.
        getProduct()
    }

    private fun getProduct() {
        // limit 0 marks a first load, so the shimmer replaces the list, the warning and the app
        // bar until the reply.
        if (limit == 0)
        {
            this.binding.relativeLayoutMenu.visibility = View.GONE
            this.binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            this.binding.layoutWarning.visibility = View.GONE
            this.binding.appBarLayout.visibility = View.GONE
        }
        val map = HashMap<String,String>()
        // Ids already shown go as ProId[0], ProId[1] and so on. With none loaded, a single
        // ProId[0] of "0" is sent.
        if (arrayListProductId.isNotEmpty()) {
            for (i in arrayListProductId.indices) {
                val pId = "ProId[$i]"
                map[pId] = arrayListProductId[i]
            }
        } else {
            map["ProId[0]"] = "0"
        }

        // category_action becomes the action. The page offset goes as limit, and the price and
        // stock filters are fixed at "0".
        map["action"] = category_action.toString()
        map["lang_id"] = getUserLanguage(this)
        map["userId"] = getUserId(this)
        map["from_app"] = getUserFromApp(this)
        map["category"] = category_id.toString()
        map["id"] = category_id.toString()
        map["limit"] = limit.toString()
        map["priceFilter"] = "0"
        map["stock"] = "0"
        viewModel.getProductList(this,map)
    }

    /**
     * Handles the sheet's main button. It first resets the shared order values to this one product
     * at the chosen quantity. Logged-in users then update the cart, add the product or go straight
     * to checkout. Guests go to registration.
     */
    private fun onBottomSheetBuyClick(activity: DiyaLibCategoryProductListNew, productList: DiyaLibGetProductList, textViewQuantity: TextView, productId: String, from_where: String, dlg: BottomSheetDialog, view: View) {
        if (DiyaLibUtils.isNetworkAvailable(activity)) {
            // Order values are the unit amounts times the chosen quantity. With totalAmt 120 and
            // quantity 3, totalAmount is 360; with weight 0.5, itemWeight is 1.5.
            DiyaLibPlaceOnOrderValues.productList.clear()
            productList.qty = textViewQuantity.text.toString()
            DiyaLibPlaceOnOrderValues.productList.add(productList)
            DiyaLibPlaceOnOrderValues.productIdList = arrayListOf(productList.id.toString())
            DiyaLibPlaceOnOrderValues.cartIdList = arrayListOf(productList.cartid.toString())
            DiyaLibPlaceOnOrderValues.itemquantityList = arrayListOf(textViewQuantity.text.toString())
            DiyaLibPlaceOnOrderValues.itemWeight = ((productList.weight!!.toFloat()) * (textViewQuantity.text.toString().toInt())).toString()
            DiyaLibPlaceOnOrderValues.totalquantity = textViewQuantity.text.toString()
            DiyaLibPlaceOnOrderValues.totalAmount = ((productList.totalAmt!!.toInt()) * (textViewQuantity.text.toString().toInt())).toString()
            DiyaLibPlaceOnOrderValues.discountAmount = ((productList.discountAmt!!.toInt()) * (textViewQuantity.text.toString().toInt())).toString()
            DiyaLibPlaceOnOrderValues.totalActualAmount = ((productList.price!!.toInt()) * (textViewQuantity.text.toString().toInt())).toString()
            DiyaLibPlaceOnOrderValues.totalItem = "1"
            // Checkout opens directly only when the product is already in the cart at the same
            // quantity. A changed quantity first updates the cart through updateQuantity, whose
            // reply goes on to checkout.
            if (getUserLoginStatus(activity).lowercase() == "success") {
                if (productList.isCart == "1") {
                    if (productList.cartqty != textViewQuantity.text) {
                        productList.cartqty = textViewQuantity.text.toString()
                        activity.setcartqty(productList.id.toString(), textViewQuantity.text.toString())
                        activity.updateQuantity(activity,productList.id.toString(), productList.cartid.toString(), textViewQuantity.text.toString())
                    } else {
                        val intent = Intent(activity, DiyaLibAddressList::class.java)
                        intent.putExtra("activity_from", "checkout")
                        activity.startActivity(intent)
                    }
                } else {
                    // Not in the cart yet: the product is added with the chosen quantity. Its
                    // reply passes fromWhich to changeCartList, which opens checkout for buy now.
                    activity.addToCartAdition(productId, from_where, textViewQuantity.text.toString().toInt())
                }
            } else {
                // Guests go to registration with keyFrom buynow. The order values set above stay
                // in DiyaLibPlaceOnOrderValues.
                DiyaLibGotoKeys.keyFrom = "buynow"
                activity.startActivity(Intent(activity, DiyaLibMobileNumbereRegistration::class.java))
            }
            // The sheet closes only when online; offline it stays open and shows a toast.
            dlg.dismiss()
        } else {
            showToastMessage(activity, NET_CHECK)
        }
    }

    /**
     * Pull to refresh. With a connection, the offset, the sent ids and the rows are reset so
     * getProduct loads the first page again. Without one, the rows are cleared and the connection
     * warning is shown. Both paths clear the recycled view pool, so old cell views are not reused.
     */
    private fun onCreateRefresh(activity: DiyaLibCategoryProductListNew) {
        if (DiyaLibUtils.isNetworkAvailable(activity)) {
            activity.binding.relativeLayoutMenu.visibility = View.GONE
            activity.binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            activity.binding.layoutWarning.visibility = View.GONE
            activity.limit = 0
            activity.arrayListProduct.clear()
            activity.arrayListProductId.clear()
            activity.binding.recyclerView.recycledViewPool.clear()
            activity.categoryAdapter.notifyDataSetChanged()
            activity.getProduct()
        } else {
            // The spinner must be stopped here, since no reply will arrive to stop it.
            activity.binding.swipeRefreshLayout.isRefreshing = false
            activity.binding.relativeLayoutMenu.visibility = View.GONE
            activity.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            activity.binding.layoutWarning.visibility = View.VISIBLE
            activity.binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
            activity.binding.warningText.text = NET_CHECK_LOAD
            activity.binding.warningTextClick.text = "RETRY"
            activity.arrayListProduct.clear()
            activity.arrayListProductId.clear()
            activity.binding.recyclerView.recycledViewPool.clear()
            activity.categoryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Asks for the next page when a downward scroll reaches the bottom of the last child. With a
     * child 2400 px tall in an 800 px view, this happens at scrollY 1600 or more. limit 0 blocks
     * it until the first page is in, and isLoading blocks a second request before the first reply.
     */
    private fun onScrollChanged(activity: DiyaLibCategoryProductListNew, v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val childView=v.getChildAt(v.childCount -1)
        println("---childCount $childView")
        // There is no child to measure before the layout is filled, so nothing is done then.
        if (childView!=null) {
            if((scrollY >=(v.getChildAt(v.childCount-1).measuredHeight-v.measuredHeight))
                && scrollY>oldScrollY){
                //code to fetch more data for endless scrolling
                if (!activity.isLoading && activity.limit != 0) {
                    println("---retrofit load more called")
                    activity.isLoading = true
                    activity.getProduct()
                }
            }
        }
    }

    /**
     * Retry from the warning panel does the same reset as a refresh, but only when online. Offline
     * the tap does nothing. Because limit is 0, getProduct swaps the menu for the shimmer again
     * until the reply.
     */
    private fun onRetryClick(activity: DiyaLibCategoryProductListNew) {
        if (DiyaLibUtils.isNetworkAvailable(activity)) {
            activity.binding.swipeRefreshLayout.isRefreshing = false
            activity.binding.relativeLayoutMenu.visibility = View.VISIBLE
            activity.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            activity.binding.layoutWarning.visibility = View.GONE
            activity.limit = 0
            activity.arrayListProduct.clear()
            activity.arrayListProductId.clear()
            activity.binding.recyclerView.recycledViewPool.clear()
            activity.categoryAdapter.notifyDataSetChanged()
            activity.getProduct()
        }
    }

    /**
     * keyFrom records which button led to the registration screen.
     */
    private fun onLoginDialogClick(from_where:String,activity: DiyaLibCategoryProductListNew, dialog: DialogInterface, which: Int) {
        DiyaLibGotoKeys.keyFrom = from_where
        val intent = Intent(activity, DiyaLibMobileNumbereRegistration::class.java)
        activity.startActivity(intent)
    }

    private fun onCancelDialogClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Updates only the stored cartqty of the matching product. No notify call is made here.
     */
    private fun setcartqty(productId: String?, cartQty: String) {
        if (arrayListProduct.isNotEmpty()) {
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (arrayListProduct[i].productsList.isNullOrEmpty()) {
                        continue
                    }
                    for (j in 0 until arrayListProduct[i].productsList!!.size) {
                        if (arrayListProduct[i].productsList!![j].id == productId) {
                            arrayListProduct[i].productsList!![j].cartqty = cartQty
                            break
                        }
                    }
                }
            }
        }
    }

    private fun onCloseDialogClick(dlg: BottomSheetDialog, view: View) {
        dlg.dismiss()
    }

    /**
     * Builds the quantity choices 1 to n, where n is the stock capped at 10. Stock 25 gives 1 to
     * 10, stock 3 gives 1 to 3, and stock 0 gives an empty list.
     */
    private fun showBottomSheetDialogRowClick(activity: DiyaLibCategoryProductListNew, productList: DiyaLibGetProductList, textViewQuantity: TextView, textViewTotalItems: TextView, textViewTotalItemsQuantity: TextView, textViewTotalAmount: TextView, textViewCartStatus: TextView, view: View) {
        if (DiyaLibUtils.isNetworkAvailable(activity)) {
            val quantityList = ArrayList<String>()
            // The cap is written back to productList.stock, so the product keeps "10" after the
            // sheet closes.
            if (productList.stock!!.toInt() >= 10) {
                productList.stock = "10"
            }
            for (i in 0 until productList.stock!!.toInt()) {
                quantityList.add((i+1).toString())
            }
            showQuantity(activity, textViewQuantity, quantityList, textViewTotalItems, textViewTotalItemsQuantity, textViewTotalAmount, textViewCartStatus, productList)
        } else {
            showToastMessage(activity,NET_CHECK)
        }
    }

    /**
     * Opens a focusable popup below the quantity text, 25 px to the right, that lists
     * quantityList. A tap on a row is handled by the listener object, which is given the sheet's
     * views, the list, the popup and the product.
     */
    private fun showQuantity(context: Context, textViewQuantity: TextView, quantityList: ArrayList<String>, textViewTotalItems: TextView, textViewTotalItemsQuantity: TextView, textViewTotalAmount: TextView, textViewCartStatus: TextView, productList: DiyaLibGetProductList) {
        val layoutInflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.diya_lib_layout_spinner_quantity_list, null)
        val age_list = view.findViewById<RecyclerView>(R.id.recyclerViewQuantity)!!

        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.elevation = 50.0f
        popupWindow.showAsDropDown(textViewQuantity, 25, 0, Gravity.TOP)
        PopupWindowCompat.setWindowLayoutType(popupWindow, 1024)

        val quantityAdapter = DiyaLibAdapterQuantity(context, quantityList)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        age_list.layoutManager = layoutManager
        age_list.adapter = quantityAdapter
        // The chosen quantity goes to the sheet's text only; the product's unit amounts stay as they are.
        age_list.addOnItemTouchListener(DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener(context, age_list,
            DiyaLibCategoryProductListNewShowQuantity1(textViewCartStatus, textViewQuantity, quantityList, popupWindow, textViewTotalItems, productList, textViewTotalItemsQuantity, textViewTotalAmount)))
    }

    /**
     * This call goes straight to Retrofit instead of through the view model, so its result is
     * handled by its callback and not by the observers.
     */
    private fun updateQuantity(context: Context,productID: String, cartID: String, qty: String) {
        loadingProgress(context, messageLoading, false).show()

        // Built the same way as in addToCartAdition, so a quantity of 3 is sent as "3".
        val productIdList = listOf(hashMapOf("productId" to productID, "qty" to qty, "c" to "", "m" to "", "s" to ""))
        val jsonListString = productIdList.map { it.entries.joinToString(prefix = "{", postfix = "}") { (key, value) -> "\"$key\":\"$value\"" } }

        val params = HashMap<String, String>()
        params["action"] = "UpdateCart"
        params["lang_id"] = getUserLanguage(context)
        params["userId"] = getUserId(context)
        params["from_app"] = getUserFromApp(context)
        params["mobile"] = getUserMobile(context)
        params["proArray"] = jsonListString.toString()
        println("---retrofit input : $params")

        // The service is built from diyaBaseUrl here rather than taken from viewModel.
        val retrofit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)
        val apiInterface = retrofit!!.create(DiyaLibRetrofitInterface::class.java)
        // The reply refreshes the other screens and goes on to checkout.
        apiInterface.updateCart(getAndroidId(context),getVersionCode(context).toString(),getVersionName(context),getUserFromApp(context),getUserLanguage(context),params)
            .enqueue(DiyaLibCategoryProductListNewUpdateQuantity1(context, productID, cartID, qty, this))
    }

    /**
     * Prompts a guest to register. Only buynow and addtocart have a message; any other value
     * leaves it empty. The dialog cannot be dismissed by back or an outside touch, so the user
     * must choose Login or Cancel.
     */
    fun alartDialogfunction(fromButton : String) {
        var alertText = ""
        if (fromButton == "buynow") {
            alertText = "You are guest. Please register your mobile number and buy this product."
        } else if (fromButton == "addtocart") {
            alertText = "You are guest. Please register your mobile number and add this product in Cart."
        }
        MaterialAlertDialogBuilder(this).also { alertDialog ->
            alertDialog.setMessage(alertText)
            alertDialog.setCancelable(false)
            alertDialog.setPositiveButton("Login") { dialog, which -> onLoginDialogClick(fromButton, this, dialog, which) }
            alertDialog.setNegativeButton("Cancel") { dialog, which -> onCancelDialogClick(dialog, which) }
            val dialog = alertDialog.create()
            dialog.setTitle("Attention")
            dialog.show()
        }
    }

    /**
     * Updates the matching product's cart fields, redraws its cell and keeps its unit amounts. It
     * then acts by fromWhere: cartbutton shows a toast, addedtocart opens the cart list, and buy
     * now or any other source fills the order values and opens checkout. Nothing happens when no
     * rows are loaded.
     */
    fun changeCartList(productId: String?, cartstatus: String?, fromWhere: String, cartid : String,cartqty : String) {
        var weight = ""
        var totalAmt = ""
        var discountAmt = ""
        var price = ""
        // Starts as an empty product and is replaced by the match. The order list gets whichever
        // one it holds.
        var productList = DiyaLibGetProductList()
        if (arrayListProduct.isNotEmpty()) {
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (arrayListProduct[i].productsList.isNullOrEmpty()) {
                        continue
                    }
                    for (j in 0 until arrayListProduct[i].productsList!!.size) {
                        if (arrayListProduct[i].productsList!![j].id == productId) {
                            arrayListProduct[i].productsList!![j].isCart = cartstatus
                            arrayListProduct[i].productsList!![j].cartid = cartid
                            arrayListProduct[i].productsList!![j].cartqty = cartqty
                            // The unit amounts are kept as strings and multiplied by cartqty
                            // further down.
                            weight = arrayListProduct[i].productsList!![j].weight.toString()
                            totalAmt = arrayListProduct[i].productsList!![j].totalAmt.toString()
                            discountAmt = arrayListProduct[i].productsList!![j].discountAmt.toString()
                            price = arrayListProduct[i].productsList!![j].price.toString()
                            productList = arrayListProduct[i].productsList!![j]
                            categoryAdapter.notifyData(i, j)
                            break
                        }
                    }
                }
            }
            if (fromWhere == "cartbutton") {
                showToastMessage(this,CART_LIST_ADD)
            } else if (fromWhere == "addedtocart") {
                if (DiyaLibUtils.isNetworkAvailable(this)) {
                    val intent = Intent(this, DiyaLibCartList::class.java)
                    intent.putExtra("activity_from", "wishlist")
                    startActivity(intent)
                } else {
                    showToastMessage(this, NET_CHECK)
                }
            } else {
                if (DiyaLibUtils.isNetworkAvailable(this)) {
                    DiyaLibPlaceOnOrderValues.productList.clear()
                    productList.qty = cartqty
                    DiyaLibPlaceOnOrderValues.productList.add(productList)
                    DiyaLibPlaceOnOrderValues.productIdList = arrayListOf(productId.toString())
                    DiyaLibPlaceOnOrderValues.cartIdList = arrayListOf(cartid)
                    // Checkout totals are the unit amounts times the quantity in the cart. With a
                    // totalAmt of 120 and cartqty "2", totalAmount is 240.
                    DiyaLibPlaceOnOrderValues.itemquantityList = arrayListOf(cartqty)
                    DiyaLibPlaceOnOrderValues.itemWeight = ((weight.toFloat()) * (cartqty.toFloat())).toString()
                    DiyaLibPlaceOnOrderValues.totalquantity = cartqty
                    DiyaLibPlaceOnOrderValues.totalAmount = ((totalAmt.toInt()) * (cartqty.toInt())).toString()
                    DiyaLibPlaceOnOrderValues.discountAmount = ((discountAmt.toInt()) * (cartqty.toInt())).toString()
                    DiyaLibPlaceOnOrderValues.totalActualAmount = ((price.toInt()) * (cartqty.toInt())).toString()
                    DiyaLibPlaceOnOrderValues.totalItem = "1"
                    val intent = Intent(this, DiyaLibAddressList::class.java)
                    intent.putExtra("activity_from", "checkout")
                    startActivity(intent)
                } else {
                    showToastMessage(this,NET_CHECK)
                }

            }
        }
    }

    /**
     * Applies a cart change made on another screen. Only the fields are updated and onResumeKey is
     * set, so the list redraws when this screen resumes rather than now.
     */
    fun changeCartListFromCart(product_id: String,cart: String,cartid : String,cartqty : String) {
        if (arrayListProduct.isNotEmpty()) {
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (arrayListProduct[i].productsList.isNullOrEmpty()) {
                        continue
                    }
                    for (j in 0 until arrayListProduct[i].productsList!!.size) {
                        if (arrayListProduct[i].productsList!![j].id == product_id) {
                            arrayListProduct[i].productsList!![j].isCart = cart
                            arrayListProduct[i].productsList!![j].cartid = cartid
                            arrayListProduct[i].productsList!![j].cartqty = cartqty
                            onResumeKey = true
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's Up arrow runs the same origin-based logic as the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Deep links and "openproduct" entries return to the home page when DIRECT_APP is 0. Otherwise
     * a deep link opens the activity from getOpenActivity, and if that is null the screen just
     * finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Handle back button pressed event
            if (activity_from != null && activity_from == "deeplink") {
                if (DiyaLibUtils.diyaSharedPreference.getInt(this@DiyaLibCategoryProductListNew, "DIRECT_APP") == 0) {
                    val intent = Intent(this@DiyaLibCategoryProductListNew, DiyaLibActivityHomePageDynamic::class.java)
                    intent.putExtra("activity_from", activity_from)
                    startActivity(intent)
                    finish()
                } else {
                    DiyaLibUtils.getOpenActivity(this@DiyaLibCategoryProductListNew)?.let {
                        val intent = Intent(this@DiyaLibCategoryProductListNew, it)
                        intent.putExtra("activity_from", activity_from)
                        startActivity(intent)
                        finish()
                    } ?: finish()
                }
            } else if (activity_from != null && activity_from == "openproduct") {
                if (DiyaLibUtils.diyaSharedPreference.getInt(this@DiyaLibCategoryProductListNew, "DIRECT_APP") == 0) {
                    val intent = Intent(this@DiyaLibCategoryProductListNew, DiyaLibActivityHomePageDynamic::class.java)
                    intent.putExtra("activity_from", activity_from)
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            } else {
                // Any other origin, including a null one, just closes the screen.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibCategoryViewNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Registering the callback here lets it handle back presses from the dispatcher for as
        // long as this activity is alive.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        var from_where: String? = ""
        if (intent != null) {
            activity_from = intent.getStringExtra("activity_from")
            category_id = intent.getStringExtra("category_id")
            category_name = intent.getStringExtra("category_name")
            from_where = intent.getStringExtra("category_action")
        }
        // Only "collection" selects collectionList. Any other value, or a missing extra, gives
        // categoryFilter.
        category_action = if (from_where != null && from_where == "collection") {
            "collectionList"
        } else {
            "categoryFilter"
        }
        this.setSupportActionBar(binding.toolbar)
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        this.supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        // The title is set only for a non-empty name; otherwise the default title stays.
        if (category_name != null && category_name!!.isNotEmpty()) {
            this.supportActionBar!!.title = category_name
        }
        initViewModel()

        // Registers this screen's callbacks in the global holder. onResume registers them again,
        // and onDestroy removes them only while they are still the registered ones.
        DiyaLibFunctionHolder.functionRemoveWishlistCategory = removeWishlistCallback

        DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory = cartWishlistCallback

        // The adapter is built over arrayListProduct with two listener objects bound to this
        // activity and the tag category.
        categoryAdapter = DiyaLibFragmentCategoryAdapter(this, arrayListProduct, DiyaLibCategoryProductListNewOnCreate3(this), DiyaLibCategoryProductListNewOnCreate4(this), "category")
        this.binding.recyclerView.also { rencyclerView ->
            rencyclerView.layoutManager = GridLayoutManager(this, 1)
            rencyclerView.adapter = categoryAdapter
            // The enclosing NestedScrollView does the scrolling, and its scroll listener below
            // starts each page request.
            rencyclerView.isNestedScrollingEnabled = false
            rencyclerView.setHasFixedSize(false)
        }

        with(binding.swipeRefreshLayout) {
            setColorSchemeResources(R.color.diya_lib_theme_color, R.color.diya_lib_theme_color, R.color.diya_lib_theme_color)
            setOnRefreshListener { onCreateRefresh(this@DiyaLibCategoryProductListNew) }
        }
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(this@DiyaLibCategoryProductListNew, v!!, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        binding.warningTextClick.setOnClickListener(DispatchClickListener(this, 7))
        // For deep links the cart count is fetched when the user is logged in, and set to 0 for
        // guests.
        if (activity_from == "deeplink") {
            if (getUserLoginStatus(this).lowercase() == "success") {
                getCartCount()
            } else {
                DiyaLibCountValues.cartCount = 0
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Takes the callbacks back after another instance of this screen has cleared them.
        DiyaLibFunctionHolder.functionRemoveWishlistCategory = removeWishlistCallback
        DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory = cartWishlistCallback
        // Changes that were made without a notify call, or while the screen was away, are drawn
        // once by a full refresh.
        if (onResumeKey) {
            categoryAdapter.notifyDataSetChanged()
            onResumeKey = false
        }
    }

    override fun onDestroy() {
        // The identity check makes sure only this instance's own callbacks are cleared. Callbacks
        // registered by a newer instance of the screen stay in place.
        if (DiyaLibFunctionHolder.functionRemoveWishlistCategory === removeWishlistCallback) {
            DiyaLibFunctionHolder.functionRemoveWishlistCategory = null
        }
        if (DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory === cartWishlistCallback) {
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory = null
        }
        super.onDestroy()
    }

    /**
     * Builds the buy sheet with title, price, discount, image and a quantity picker that starts at
     * the product's cartqty. Its button passes the chosen quantity to onBottomSheetBuyClick. It
     * cannot be cancelled by back or an outside touch; only the close icon or a completed buy
     * dismisses it.
     */
    fun showBottomSheetDialog(product_id: String, fromwhich: String, productlist: DiyaLibGetProductList) {
        val dlg = BottomSheetDialog(this)
        val view: View = layoutInflater.inflate(R.layout.diya_lib_bottomsheet_dialog, null)

        val button = view.findViewById<Button>(R.id.idbtndismiss)!!
        val imageView = view.findViewById<ImageView>(R.id.imageView)!!
        val circularProgress = view.findViewById<ProgressBar>(R.id.circularProgress)!!
        val textViewTitle = view.findViewById<TextView>(R.id.title)!!
        val textViewAmount = view.findViewById<TextView>(R.id.textViewTotalAmount)!!
        val textViewDiscountPercentage = view.findViewById<TextView>(R.id.textViewDiscountPercent)!!
        val textViewDiscountAmount = view.findViewById<TextView>(R.id.textViewDiscountAmount)!!
        val layoutQuantity = view.findViewById<LinearLayout>(R.id.layoutQuantity)!!
        val textViewQuantity = view.findViewById<TextView>(R.id.textViewQuantity)!!
        val textViewTotalItems = view.findViewById<TextView>(R.id.text_total_items_amount)!!
        val textViewTotalItemsQuantity = view.findViewById<TextView>(R.id.text_total_items_quantity)!!
        val textViewTotalAmount = view.findViewById<TextView>(R.id.text_total_amount)!!
        val textViewCartStatus = view.findViewById<TextView>(R.id.cartdetails)!!
        val closeIcon = view.findViewById<ImageView>(R.id.close_icon)!!
        val textViwLogin = view.findViewById<TextView>(R.id.logininfo)!!

        // The button text tells guests that buying needs a login first.
        if (getUserLoginStatus(this).lowercase() == "success") {
            textViwLogin.visibility = View.GONE
            button.text = "Continue to Buy"
        } else {
            textViwLogin.visibility = View.VISIBLE
            button.text = "Login to Buy"
        }

        closeIcon.setOnClickListener { view -> onCloseDialogClick(dlg,view) }

        if (productlist.isCart== "1") {
            textViewCartStatus.text = "This product already in cart with " + productlist.cartqty + " quantity."
        } else {
            textViewCartStatus.text = "If you want to add more quantity of same product, change quantity."
        }

        // The sheet starts from cartqty: with cartqty "2" and totalAmt "150" it shows a unit price
        // of 150, a quantity of 2 and a total of 300.
        textViewTotalItems.text = "\u20b9" + productlist.totalAmt
        textViewTotalItemsQuantity.text = productlist.cartqty

        textViewTotalAmount.text = "\u20b9" + (productlist.cartqty!!.toInt() * productlist.totalAmt!!.toInt())

        layoutQuantity.setOnClickListener { view -> showBottomSheetDialogRowClick(this,productlist,textViewQuantity,textViewTotalItems,textViewTotalItemsQuantity,textViewTotalAmount,textViewCartStatus,view) }
        textViewTitle.text = productlist.titles
        textViewAmount.text = "\u20b9" + productlist.totalAmt
        textViewDiscountPercentage.text = " (" + productlist.discount + "% Offer)"

        // The original price is shown struck through beside the discounted totalAmt.
        textViewDiscountAmount.text = HtmlCompat.fromHtml("<strike> \u20b9" + productlist.price + "</strike>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        textViewQuantity.text = productlist.cartqty

        val requestManager = Glide.with(this)
        requestManager.setDefaultRequestOptions(RequestOptions())
        // Loads the first product image. The listener object is given the progress bar shown over
        // the image.
        requestManager
            .load(productlist.images!![0]!!.src)
            .skipMemoryCache(false)
            .listener(DiyaLibCategoryProductListNewShowBottomSheetDialog3(circularProgress))
            .into(imageView)

        button.setOnClickListener { view -> onBottomSheetBuyClick(this,productlist,textViewQuantity,product_id, fromwhich,dlg,view) }

        with(dlg) {
            setCancelable(false)
            setContentView(view)
            show()
        }
    }


    companion object {
        /** Retry on the warning panel (DispatchClickListener 7). */
        fun handleClick(list: DiyaLibCategoryProductListNew, view: View) = list.onRetryClick(list)
    }
}
