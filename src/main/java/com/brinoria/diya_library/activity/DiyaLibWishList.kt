/*
 * Shows the saved wishlist as one section of products and lets the user remove items, add them to
 * the cart, or start a one-item checkout. initViewModel registers the view model observers and
 * then calls getProduct: a logged-in user gets favourites from the server, and a guest sends the
 * product ids stored on the device. Each reply rebuilds arrayListProduct, which categoryAdapter
 * displays. Removal and cart actions then edit that list in place and notify the adapter. The
 * fields productId, fromWhich and cartqtyString carry each request's inputs to the observer that
 * handles its reply, and static hooks in DiyaLibFunctionHolder let this screen and other screens
 * update each other.
 */
package com.brinoria.diya_library.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibAdapterQuantity
import com.brinoria.diya_library.adapter.DiyaLibFragmentCategoryAdapter
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.databinding.DiyaLibLayoutWishListBinding
import com.brinoria.diya_library.model.DiyaLibGetCategoryProduct
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibCountValues
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.CART_LIST_ADD
import com.brinoria.diya_library.support.messageError
import com.brinoria.diya_library.support.messageRemoving
import com.brinoria.diya_library.support.messageCartAdding
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionCodeLibrary
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.getAppFCMToken
import com.brinoria.diya_library.support.getUserWishList
import com.brinoria.diya_library.support.putUserWishList
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class DiyaLibWishList : AppCompatActivity() {
    /**
     * Assigned first in onCreate; every view access in this class goes through it, so nothing may
     * touch it before setContentView runs.
     */
    lateinit var binding: DiyaLibLayoutWishListBinding
    /**
     * Set to this in onCreate.
     */
    lateinit var activity: AppCompatActivity
    /**
     * Enabled from construction (true), so it handles every back press and the toolbar home arrow.
     * A deeplink entry opens a replacement screen in a fresh task before finishing. Any other
     * entry just finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // activity_from can be null because onCreate overwrites it with getStringExtra. This
            // check matches any value that contains "deeplink", while onCreate compares it
            // exactly.
            if (activity_from != null && activity_from!!.contains("deeplink")) {
                if (DiyaLibUtils.diyaSharedPreference.getInt(
                        this@DiyaLibWishList, "DIRECT_APP"
                    ) == 0
                ) {
                    // DIRECT_APP equal to 0 sends the user to the dynamic home page with a cleared
                    // task, so it becomes the root of the back stack.
                    val intent =
                        Intent(this@DiyaLibWishList, DiyaLibActivityHomePageDynamic::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("activity_from", "deeplink")
                    startActivity(intent)
                    finish()
                } else if (DiyaLibUtils.getOpenActivity(this@DiyaLibWishList) != null) {
                    val openActivity = DiyaLibUtils.getOpenActivity(this@DiyaLibWishList)
                    val intent = Intent(this@DiyaLibWishList, openActivity)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("activity_from", "deeplink")
                    startActivity(intent)
                    finish()
                }
            }
            // Reached on every path, including after a replacement screen was started, so back
            // always ends this activity.
            finish()
        }
    }

    /**
     * Created in initViewModel. Its LiveData observers are tied to this activity's lifecycle.
     */
    lateinit var viewModel: DiyaLibViewModel
    /**
     * Assigned in onCreate after initViewModel has already queued the first fetch. This is safe
     * because LiveData delivers to observers only once the activity is started.
     */
    lateinit var categoryAdapter: DiyaLibFragmentCategoryAdapter
    /**
     * Shared by reference with categoryAdapter, so each change here must be followed by a notify
     * call. Only sections whose type is "item" are searched. The getProductList observer builds at
     * most one such section.
     */
    var arrayListProduct: ArrayList<DiyaLibGetCategoryProduct> = ArrayList()
    /**
     * One-shot flag. Other screens set it through functionOnresumewishlist, and
     * changeCartListFromCart sets it too. onResume then redraws the whole list once and clears it.
     */
    var onResumeKey: Boolean = false
    /**
     * One-shot flag set by onrefreshwishlist. onResume refetches the list and clears it.
     */
    var onResumerefreshList: Boolean = false
    /**
     * Holds the "activity_from" extra. It stays "" only if the intent itself is null.
     */
    var activity_from: String? = ""
    /**
     * productId, fromWhich and cartqtyString record the last cart or wishlist request, because the
     * reply observers receive no product id. A second request made before the first reply arrives
     * overwrites them.
     */
    var productId: String = ""
    var fromWhich: String = ""
    /**
     * Starts at "1". A guest's addToCart copies it into DiyaLibPlaceOnOrderValues.totalquantity.
     */
    var cartqtyString: String = "1"

    /**
     * Chooses an action from fromWhich. For a logged-in user, "cartbutton" adds quantity 1
     * directly, "addedtocart" opens the cart screen when online, and any other value finds the
     * product and opens the quantity sheet. A guest gets the login prompt for "cartbutton" and the
     * sheet for everything else, including "addedtocart".
     */
    internal fun addToCart(productId: String, fromWhich: String) {

        // The comparison ignores case, so "Success" and "success" both count as logged in.
        if (getUserLoginStatus(this).lowercase() == "success") {
            if (fromWhich == "cartbutton") {
                addToCartAdition(productId, fromWhich, 1)
            } else if (fromWhich == "addedtocart") {
                if (!DiyaLibUtils.isNetworkAvailable(this)) {
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)
                } else {
                    val i = Intent(this, DiyaLibCartList::class.java)
                    i.putExtra("activity_from", "wishlist")
                    startActivity(i)
                }
            } else if (arrayListProduct.isNotEmpty()) {
                // Linear search over every item section. The break leaves only the inner loop, so
                // a product listed in two sections would open one sheet per match.
                for (i in 0 until arrayListProduct.size) {
                    if (arrayListProduct[i].type == "item") {
                        if (arrayListProduct[i].productsList != null && arrayListProduct[i].productsList!!.isNotEmpty()) {
                            for (j in 0 until (arrayListProduct[i].productsList?.size ?: 0)) {
                                if (arrayListProduct[i].productsList?.get(j)?.id == productId) {
                                    showBottomSheetDialog(productId, fromWhich, arrayListProduct[i].productsList?.get(j)!!)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Before any prompt, the guest's chosen product and current quantity are stored for
            // the order flow.
            DiyaLibPlaceOnOrderValues.productIdList = listOf(productId)
            DiyaLibPlaceOnOrderValues.totalquantity = cartqtyString

            // Only "cartbutton" shows the guest login dialog. Other values still open the sheet,
            // whose button then leads to registration.
            if (fromWhich == "cartbutton") {
                alartDialogfunction("addtocart")
            } else if (arrayListProduct.isNotEmpty()) {
                for (i in 0 until arrayListProduct.size) {
                    if (arrayListProduct[i].type == "item") {
                        if (arrayListProduct[i].productsList != null && arrayListProduct[i].productsList!!.isNotEmpty()) {
                            for (j in 0 until (arrayListProduct[i].productsList?.size ?: 0)) {
                                if (arrayListProduct[i].productsList?.get(j)?.id == productId) {
                                    showBottomSheetDialog(productId, fromWhich, arrayListProduct[i].productsList?.get(j)!!)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a logged-in add-to-cart with quantity i. The three fields are stored so that the
     * getAddCartStatus observer can update the matching row and decide what happens next through
     * changeCartList. The bottom sheet passes its chosen quantity here; the cart button passes 1.
     */
    private fun addToCartAdition(productId: String, fromWhich: String, i: Int) {
        this@DiyaLibWishList.productId = productId
        this@DiyaLibWishList.fromWhich = fromWhich
        this@DiyaLibWishList.cartqtyString = i.toString()
        // This loading dialog is dismissed when the getAddCartStatus observer runs, on both
        // success and failure.
        loadingProgress(this, messageCartAdding, false).show()

        // A single entry whose c, m and s keys are sent empty.
        val list = listOf(
            hashMapOf(
                "productId" to productId,
                "qty" to i,
                "c" to "",
                "m" to "",
                "s" to ""
            )
        )
        // Hand-built JSON with every value quoted. For productId "42" and i 2, the object is
        // {"productId":"42","qty":"2","c":"","m":"","s":""}. The key order follows HashMap
        // iteration and may differ.
        val optionValueslist = ArrayList<String>()
        for (option in list) {
            val valuesList = ArrayList<String>()
            for ((key, value) in option) {
                valuesList.add("\"$key\":\"$value\"")
            }
            optionValueslist.add("{${valuesList.joinToString(",")}}")
        }


        val map = HashMap<String, String>()
        map["action"] = "addToCart"
        map["lang_id"] = getUserLanguage(this)
        map["userId"] = getUserId(this)
        map["from_app"] = getUserFromApp(this)
        map["mobile"] = getUserMobile(this)
        // ArrayList.toString wraps the objects in brackets joined by ", ", which yields a JSON
        // array string such as [{...}].
        map["proArray"] = optionValueslist.toString()

        map["fcm_id"] = getAppFCMToken(this)
        map["android_id"] = getAndroidId(this)
        map["version_code_app"] = getVersionCode(this).toString()
        map["version_code_lib"] = getVersionCodeLibrary()
        map["login_via"] = "app"
        // The reply arrives through viewModel.getAddCartStatus.
        viewModel.addCart(this, map)
    }

    /**
     * Called from the remove confirmation in warningDialog. A logged-in user's request goes to the
     * server, and the getWishListStatus observer decides from is_rem whether the row goes. A
     * guest's id is dropped from the stored set, and the list, count and other screens are updated
     * at once.
     */
    private fun addToWishList(productId: String) {
        this@DiyaLibWishList.productId = productId
        // Dismissed by changeWishList, or by the observer when the server reports failure.
        loadingProgress(this, messageRemoving, false).show()
        if (getUserLoginStatus(this).lowercase() == "success") {
            // Only the "productId" key is sent here.
            val optionsList = listOf(hashMapOf("productId" to productId.toString()))

            val optionValuessList = ArrayList<String>()
            for (option in optionsList) {
                val valuesList = ArrayList<String>()
                for ((key, value) in option) {
                    // Unlike the cart request, the value is written without quotes, so id 42
                    // becomes {"productId":42}.
                    valuesList.add("\"$key\":$value")
                }
                optionValuessList.add("{${valuesList.joinToString(",")}}")
            }


            val map = HashMap<String, String>()
            map["action"] = "addToFavourite"
            map["lang_id"] = getUserLanguage(this)
            map["userId"] = getUserId(this)
            map["from_app"] = getUserFromApp(this)
            map["mobile"] = getUserMobile(this)
            map["proArray"] = optionValuessList.toString()

            map["fcm_id"] = getAppFCMToken(this)
            map["android_id"] = getAndroidId(this)
            map["version_code_app"] = getVersionCode(this).toString()
            map["version_code_lib"] = getVersionCodeLibrary()
            map["login_via"] = "app"
            viewModel.getWishListStatus(this, map)
        } else {
            // The guest wishlist lives in local storage as a set of product id strings.
            val savedWishList = getUserWishList(this)
            // Nothing is removed and no count changes when the stored value is not a HashSet or
            // lacks the id. The set is still written back below.
            if (savedWishList is HashSet<String> && savedWishList.contains(productId)) {
                savedWishList.remove(productId)
                changeWishList(productId, "0")
                // The shared count is decremented by one here for guests, and by the
                // getWishListStatus observer for logged-in users.
                DiyaLibCountValues.wishlistCount = DiyaLibCountValues.wishlistCount - 1
                // Each hook is optional and invoked only if another screen has registered it.
                // Every hook receives the id with "0" to mark the product as no longer a
                // favourite.
                DiyaLibFunctionHolder.functionToExecute?.invoke(productId, "0")

                DiyaLibFunctionHolder.functionRemoveWishlist?.invoke(productId, "0")
                DiyaLibFunctionHolder.functionRemoveWishlistCategory?.invoke(productId, "0")
                DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch?.invoke(productId, "0")
            }
            // Runs even when nothing was removed, so the stored value is rewritten as read.
            putUserWishList(this, savedWishList)
        }
    }

    /**
     * Sets isFav on the matching product and removes it when fav is "0". An item section left
     * empty is then dropped, and once no sections remain the empty-wishlist panel replaces the
     * list. The loading dialog is always dismissed at the end, including when no product matched.
     */
    internal fun changeWishList(productId: String, fav: String) {
        if (arrayListProduct.isNotEmpty()) {
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (arrayListProduct[i].productsList != null && arrayListProduct[i].productsList!!.isNotEmpty()) {
                        for (j in 0 until (arrayListProduct[i].productsList?.size ?: 0)) {
                            if (arrayListProduct[i].productsList?.get(j)?.id == productId) {
                                arrayListProduct[i].productsList?.get(j)?.isFav = fav
                                // Only "0" removes the product. "1" keeps the row and just updates
                                // its flag.
                                if (fav == "0") {
                                    arrayListProduct[i].productsList?.removeAt(j)
                                }
                                // The whole section row is redrawn, because its products live
                                // inside one adapter item.
                                categoryAdapter.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                    // Checked for every item section, even one that had no matching product.
                    if (arrayListProduct[i].productsList != null && arrayListProduct[i].productsList?.isEmpty()!!) {
                        arrayListProduct.removeAt(i)
                        categoryAdapter.notifyItemRemoved(i)
                    }
                    // Shows the same empty state as the list observer. The "Start Adding" label
                    // makes handleClick close the screen instead of retrying.
                    if (arrayListProduct.isEmpty()) {
                        binding.relativeLayoutMenu.visibility = View.GONE
                        binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                        binding.relativeLayoutWarning.visibility = View.VISIBLE
                        binding.warningImageView.setImageResource(R.drawable.diya_image_wishlist_empty)
                        "Your wishlist is empty".also { binding.warningText.text = it }
                        "Start Adding".also { binding.warningTextClick.text = it }
                    }
                }
            }
        }
        // isloadingInit is checked before loadingDialog is read.
        if (isloadingInit(this)) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Guest prompt shown before buying or adding to the cart. Any fromButton other than "buynow"
     * or "addtocart" leaves the message empty.
     */
    fun alartDialogfunction(fromButton: String) {
        val buyMsg =
            "You are guest. Please register your mobile number and buy this product."
        val addtoCartMsg =
            "You are guest. Please register your mobile number and add this product in Cart."

        var msg: String? = ""
        if (fromButton == "buynow") {
            msg = buyMsg
        } else if (fromButton == "addtocart") {
            msg = addtoCartMsg
        }

        val alertDialog = MaterialAlertDialogBuilder(this)
        alertDialog.setMessage(msg)
        // The dialog can close only through its two buttons.
        alertDialog.setCancelable(false)
        // fromButton is stored in DiyaLibGotoKeys.keyFrom before registration opens, so the
        // registration screen can learn which action started it.
        alertDialog.setPositiveButton("Login") { _, _ ->
            DiyaLibGotoKeys.keyFrom = fromButton
            startActivity(Intent(this, DiyaLibMobileNumbereRegistration::class.java))
        }

        alertDialog.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        val alert = alertDialog.create()
        alert.setTitle("Attention")
        alert.show()
    }

    /**
     * Sends only the action and userId. The reply goes to WishListCountUpdater through the
     * getCartCount observer.
     */
    private fun getCartCount() {
        val map = HashMap<String, String>()
        map["action"] = "getCartCount"
        map["userId"] = getUserId(this)
        viewModel.getCartCount(this, map)
    }

    /**
     * Shows the shimmer placeholder while loading, then builds the request. A logged-in user's
     * request asks for server favourites. A guest's request sends the stored ids as "dataForLocal"
     * so the server returns their product details.
     */
    private fun getProduct() {
        binding.relativeLayoutMenu.visibility = View.GONE
        binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
        val map = HashMap<String, String>()


        // This check is case-sensitive, unlike the other login checks in this class, so only the
        // exact value "success" takes the server-favourites path.
        if (getUserLoginStatus(this) == "success") {
            map["action"] = "getFavouriteItem"
            map["lang_id"] = getUserLanguage(this)
            map["userId"] = getUserId(this)
            map["from_app"] = getUserFromApp(this)
        } else {
            // The stored wishlist must be a HashSet for this cast to succeed.
            val existingData = getUserWishList(this) as HashSet<String>
            val newData = ArrayList<HashMap<String, String>>()
            for (id in existingData) {
                newData.add(hashMapOf("productId" to id.toString()))
            }


            // For stored ids {"7","9"}, proArray becomes [{"productId":7}, {"productId":9}], in
            // set iteration order and with the values unquoted.
            val optionValuesList = ArrayList<String>()
            for (option in newData) {
                val valuesList = ArrayList<String>()
                for ((key, value) in option) {
                    valuesList.add("\"$key\":$value")
                }
                optionValuesList.add("{${valuesList.joinToString(",")}}")
            }

            // Guest requests carry no userId, only the language and the id list.
            map["action"] = "dataForLocal"
            map["lang_id"] = getUserLanguage(this)

            map["proArray"] = optionValuesList.toString()

        }

        // A successful reply reaches the getProductList observer. A network failure or timeout
        // reaches noInternetMessage instead.
        viewModel.getProductList(this, map)
    }




    /**
     * Builds the Retrofit service, repository and factory, then gets the view model scoped to this
     * activity. It registers every observer with this activity as owner, so no observer outlives
     * the screen. It ends by starting the first list fetch.
     */
    private fun initViewModel() {
        val retrofit =
            DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(DiyaLibRetrofitInterface::class.java)
        val repository = DiyaLibRepository(retrofit)
        val viewModelProviderFactory = DiyaLibViewModelFactory(repository)
        // ViewModelProvider returns the existing instance for this activity if one was already
        // created.
        viewModel =
            ViewModelProvider(
                this,
                viewModelProviderFactory
            )[DiyaLibViewModel::class.java]

        // Each reply replaces the list entirely. The adapter is notified of the clear before the
        // new section is inserted, so it never holds stale positions.
        viewModel.getProductList.observe(this) {
            // The shared wishlist count is reset to 0 here and then set from the reply size.
            arrayListProduct.clear()
            categoryAdapter.notifyDataSetChanged()
            DiyaLibCountValues.wishlistCount = 0
            // The reply is assumed non-null. All returned products become one "item" section
            // marked as favourites.
            if (it!!.isNotEmpty()) {
                val products = DiyaLibGetCategoryProduct()
                products.type = "item"
                products.productsList = it
                for (i in it) {
                    i.isFav = "1"
                }
                // For example, 5 returned products set the count to 5, and each later removal
                // subtracts 1.
                DiyaLibCountValues.wishlistCount = it.size
                arrayListProduct.add(products)
                // An empty reply adds no section, which leads to the empty-state panel below.
                categoryAdapter.notifyItemInserted(arrayListProduct.size - 1)
            }

            // Both branches stop the pull-to-refresh spinner and hide the shimmer. The list is
            // shown only if a section was added.
            if (arrayListProduct.isNotEmpty()) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.relativeLayoutMenu.visibility = View.VISIBLE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.relativeLayoutWarning.visibility = View.GONE
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.relativeLayoutWarning.visibility = View.VISIBLE
                binding.warningImageView.setImageResource(R.drawable.diya_image_wishlist_empty)
                "Your wishlist is empty".also { binding.warningText.text = it }
                "Start Adding".also { binding.warningTextClick.text = it }
            }
        }
        // A "timeout" message shows the something-wrong image with RESPONSE_MSG. Any other message
        // shows the network image with NET_CHECK_LOAD. Both set the "Retry" label that handleClick
        // checks.
        viewModel.noInternetMessage.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.relativeLayoutMenu.visibility = View.GONE
            binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            binding.relativeLayoutWarning.visibility = View.VISIBLE
            if (it == "timeout") {
                binding.warningImageView.setImageResource(R.drawable.diya_image_something_wrong)
                RESPONSE_MSG.also { binding.warningText.text = it }
            } else {
                binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                NET_CHECK_LOAD.also { binding.warningText.text = it }
            }
            "Retry".also { binding.warningTextClick.text = it }
        }
        // is_rem "0" keeps the product with fav "1"; any other value sets fav "0", which removes
        // it. When it is removed, other screens are then told the product is no longer a
        // favourite. A failed reply changes nothing.
        viewModel.getWishListStatus.observe(this) {
            if (it.status != "success") {
                if (isloadingInit(this) && loadingDialog.isShowing) loadingDialog.dismiss()
                DiyaLibUtils.showToastMessage(this, messageError)
                return@observe
            }
            // productId is the field set by addToWishList, so the reply is applied to the most
            // recent removal request.
            val newFav = if (it.is_rem == "0") "1" else "0"
            changeWishList(productId, newFav)
            if (newFav == "0") {
                DiyaLibCountValues.wishlistCount = DiyaLibCountValues.wishlistCount - 1
                DiyaLibFunctionHolder.functionToExecute?.invoke(productId, "0")

                DiyaLibFunctionHolder.functionRemoveWishlist?.invoke(productId, "0")
                DiyaLibFunctionHolder.functionRemoveWishlistCategory?.invoke(productId, "0")
                DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch?.invoke(productId, "0")
            }
        }

        // The loading dialog from addToCartAdition is dismissed before the result is checked, so
        // it closes on failure too.
        viewModel.getAddCartStatus.observe(this) {
            if (isloadingInit(this)) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
            // On success, the product is marked as in the cart with the returned cart_id and the
            // stored quantity. changeCartList then runs the follow-up chosen by fromWhich, and
            // other screens are told about the new cart state.
            if (it.status == "success") {
                changeCartList(
                    productId,
                    "1",
                    fromWhich,
                    it.cart_id.toString(),
                    cartqtyString
                )

                // Both hooks are optional and run only when another screen has set them.
                DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()

                DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(
                    productId,
                    "1",
                    it.cart_id.toString(),
                    cartqtyString
                )
            } else {
                DiyaLibUtils.showToastMessage(this, messageError)
            }
        }

        viewModel.getCartCount.observe(this) { WishListCountUpdater(it) }
        // This runs before onCreate assigns categoryAdapter, but the reply cannot be delivered
        // until the activity is started, and by then the adapter exists.
        getProduct()
    }

    /**
     * The order matters here. Binding and content come first. The view model and observers are set
     * up before the adapter because delivery waits for the started state. Hooks are registered
     * here and cleared in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated from this activity's own layoutInflater.
        binding = DiyaLibLayoutWishListBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity = this
        // Tied to this lifecycle, so the callback is removed automatically when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        if (intent != null) {
            // getStringExtra returns null when the extra is missing. The back handler and the
            // deeplink check both tolerate that.
            activity_from = intent.getStringExtra("activity_from")
        }
        initViewModel()
        // Other screens invoke this to request a full redraw on the next resume. Nothing is
        // redrawn while this screen is in the background.
        DiyaLibFunctionHolder.functionOnresumewishlist = {
            onResumeKey = true
        }
        // removeWishlistHook was created when the activity was constructed, so onDestroy can
        // compare by identity and clear the three hooks only if they are still this instance's.
        DiyaLibFunctionHolder.functionRemoveWishlist = removeWishlistHook
        DiyaLibFunctionHolder.functionChageCartWishListFromCart = WishListCartChangeAction(this)
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        actionBar.title = "My Wishlist"
        // The adapter receives arrayListProduct itself, along with the warning and add-to-cart
        // actions, and "Fav" is passed as its mode.
        categoryAdapter = DiyaLibFragmentCategoryAdapter(
            this,
            arrayListProduct,
            WishListWarningAction(this),
            WishListAddToCartAction(this),
            "Fav"
        )

        binding.recyclerView.also {
            // A one-column grid, so each section takes a full row.
            it.layoutManager =
                GridLayoutManager(it.context, 1)
            it.adapter = categoryAdapter
            it.isNestedScrollingEnabled = false
            it.setHasFixedSize(false)
        }

        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.diya_lib_theme_color, R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color
        )
        // When online, the list and recycled view pool are cleared so that rows bind fresh, and a
        // new fetch starts under the shimmer. When offline, the spinner stops, the list empties,
        // and the network panel with "Retry" is shown.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (DiyaLibUtils.isNetworkAvailable(this)) {
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
                binding.relativeLayoutWarning.visibility = View.GONE
                arrayListProduct.clear()
                // Clearing the pool drops cached row views, so rows are not reused from the old
                // data.
                binding.recyclerView.recycledViewPool.clear()
                categoryAdapter.notifyDataSetChanged()
                getProduct()
            } else {
                // Offline, no request is made. The retry label lets handleClick try again once
                // connectivity returns.
                binding.swipeRefreshLayout.isRefreshing = false
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.relativeLayoutWarning.visibility = View.VISIBLE
                binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                NET_CHECK_LOAD.also { binding.warningText.text = it }
                "Retry".also { binding.warningTextClick.text = it }
                arrayListProduct.clear()
                binding.recyclerView.recycledViewPool.clear()
                categoryAdapter.notifyDataSetChanged()
            }
        }

        binding.warningTextClick.setOnClickListener(DispatchClickListener(this, 9))
        // Exact match here, unlike the back handler's substring check. A deeplink entry fetches
        // the cart count for a logged-in user and resets it to 0 for a guest.
        if (activity_from == "deeplink") {
            if (getUserLoginStatus(this).lowercase() == "success") {
                getCartCount()
            } else {
                DiyaLibCountValues.cartCount = 0
            }
        }
    }

    /**
     * The home arrow runs the same back logic, so it also finishes this screen or restarts the
     * home flow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
        }
        // The super result is returned even for the home arrow.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs both one-shot flags from other screens. The redraw uses the data already held, while
     * the refresh calls the server again.
     */
    override fun onResume() {
        super.onResume()
        if (onResumeKey) {
            categoryAdapter.notifyDataSetChanged()
            onResumeKey = false
        }
        // The refetch waits until this screen is visible again.
        if (onResumerefreshList) {
            getProduct()
            onResumerefreshList = false
        }
    }

    /**
     * Only sets the flag. The actual fetch happens in onResume.
     */
    fun onrefreshwishlist() {
        onResumerefreshList = true
    }

    /**
     * One instance per activity. onDestroy compares against it by reference.
     */
    private val removeWishlistHook = WishListChangeAction(this)

    override fun onDestroy() {
        // The three hooks are set together in onCreate; a newer wishlist screen may hold them now.
        if (DiyaLibFunctionHolder.functionRemoveWishlist === removeWishlistHook) {
            DiyaLibFunctionHolder.functionOnresumewishlist = null
            DiyaLibFunctionHolder.functionRemoveWishlist = null
            DiyaLibFunctionHolder.functionChageCartWishListFromCart = null
        }
        super.onDestroy()
    }

    //CartList
    fun changeCartList(productId: String?, cart: String?, fromWhere: String, cartid: String, cartqty: String) {
        // Updates the product's cart fields, then acts on fromWhere. "cartbutton" shows a toast
        // and "addedtocart" opens the cart. Any other value, which is what the bottom sheet passes
        // on, fills DiyaLibPlaceOnOrderValues for a one-item checkout and opens the address list.
        // The product stays blank if no row matches.
        var mylist = DiyaLibGetProductList()

        if (arrayListProduct.isNotEmpty()) {
            var weight = ""
            var totalAmt = ""
            var discountAmt = ""
            var price = ""
            // The captured weight and prices come from the last matching product. Each is
            // converted with toString, so a null field becomes "null".
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (arrayListProduct[i].productsList != null && arrayListProduct[i].productsList!!.isNotEmpty()) {
                        for (j in 0 until (arrayListProduct[i].productsList?.size ?: 0)) {
                            if (arrayListProduct[i].productsList?.get(j)?.id == productId) {
                                arrayListProduct[i].productsList?.get(j)?.isCart = cart
                                arrayListProduct[i].productsList?.get(j)?.cartid = cartid
                                arrayListProduct[i].productsList?.get(j)?.cartqty = cartqty
                                weight = arrayListProduct[i].productsList?.get(j)?.weight.toString()
                                totalAmt = arrayListProduct[i].productsList?.get(j)?.totalAmt.toString()
                                discountAmt = arrayListProduct[i].productsList?.get(j)?.discountAmt.toString()
                                price = arrayListProduct[i].productsList?.get(j)?.price.toString()
                                mylist = arrayListProduct[i].productsList?.get(j)!!
                                categoryAdapter.notifyData(i, j)
                                break
                            }
                        }
                    }
                }
            }

            // No other action follows when arrayListProduct is empty, because this whole block
            // sits inside the non-empty check.
            if (fromWhere == "cartbutton") {
                DiyaLibUtils.showToastMessage(this, CART_LIST_ADD)
            } else if(fromWhere == "addedtocart") {
                if (!DiyaLibUtils.isNetworkAvailable(this)) {
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)
                } else {
                    val intent = Intent(this, DiyaLibCartList::class.java)
                    intent.putExtra("activity_from", "wishlist")
                    startActivity(intent)
                }
            }else{
                // Checkout requires the network. Offline, the cart fields are still updated but
                // only a toast appears.
                if (!DiyaLibUtils.isNetworkAvailable(this)) {
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)
                } else {

                    // The product list is overwritten, so the checkout holds exactly this one
                    // product with the ordered quantity.
                    DiyaLibPlaceOnOrderValues.productList.clear()
                    mylist.qty = cartqty
                    DiyaLibPlaceOnOrderValues.productList.add(mylist)
                    DiyaLibPlaceOnOrderValues.productIdList = listOf(productId.toString())
                    DiyaLibPlaceOnOrderValues.cartIdList = listOf(cartid)
                    DiyaLibPlaceOnOrderValues.itemquantityList = listOf(cartqty)

                    // Totals are per-unit values times cartqty. With qty "3", weight "0.5",
                    // totalAmt "200", discountAmt "20" and price "220", the results are itemWeight
                    // "1.5", totalAmount "600", discountAmount "60" and totalActualAmount "660".
                    val item_weight = weight.toFloat()
                    DiyaLibPlaceOnOrderValues.itemWeight = (cartqty.toFloat() * item_weight).toString()
                    DiyaLibPlaceOnOrderValues.totalquantity = cartqty
                    // The amount strings must be whole numbers because they are parsed with toInt.
                    val sale_price = totalAmt.toInt()
                    DiyaLibPlaceOnOrderValues.totalAmount = (cartqty.toInt() * sale_price).toString()
                    val discount_price = discountAmt.toInt()
                    DiyaLibPlaceOnOrderValues.discountAmount = (cartqty.toInt() * discount_price).toString()
                    val actual_price = price.toInt()
                    DiyaLibPlaceOnOrderValues.totalActualAmount = (cartqty.toInt() * actual_price).toString()
                    DiyaLibPlaceOnOrderValues.totalItem = "1"

                    val intent = Intent(this, DiyaLibAddressList::class.java)
                    intent.putExtra("activity_from", "checkout")
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * Applies a cart change made on another screen. The model is updated and onResumeKey is set,
     * so the list redraws when this screen resumes rather than while another screen is in front.
     */
    fun changeCartListFromCart(product_id: String, cart: String, cartid: String, cartqty: String) {
        if (arrayListProduct.isNotEmpty()) {
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (arrayListProduct[i].productsList != null && arrayListProduct[i].productsList!!.isNotEmpty()) {
                        for (j in 0 until (arrayListProduct[i].productsList?.size ?: 0)) {
                            if (arrayListProduct[i].productsList?.get(j)?.id == product_id) {
                                arrayListProduct[i].productsList?.get(j)?.isCart = cart
                                arrayListProduct[i].productsList?.get(j)?.cartid = cartid
                                arrayListProduct[i].productsList?.get(j)?.cartqty = cartqty
                                // No adapter call is made here. The deferred notifyDataSetChanged
                                // in onResume covers it.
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
     * Changes only the stored cartqty of the matching product. The bottom sheet calls it before
     * sending the quantity update.
     */
    private fun setcartqty(productId: String, cartqty: String) {
        if (arrayListProduct.isNotEmpty()) {
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (arrayListProduct[i].productsList != null && arrayListProduct[i].productsList!!.isNotEmpty()) {
                        for (j in 0 until (arrayListProduct[i].productsList?.size ?: 0)) {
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
     * Builds a non-cancelable quantity sheet for one product. It shows the price, discount,
     * current cart state and a running total. The quantity row opens a picker capped at the stock
     * or 10. The main button fills the checkout values and then updates the cart, adds to it, goes
     * to checkout, or opens registration.
     */
    fun showBottomSheetDialog(product_id: String, fromwhich: String, productlist: DiyaLibGetProductList) {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.diya_lib_bottomsheet_dialog, null)
        // The sheet layout must contain every id looked up here, because each lookup is
        // force-unwrapped.
        val button: Button = view.findViewById(R.id.idbtndismiss)!!
        val imageView: ImageView = view.findViewById(R.id.imageView)!!
        val progressBar: ProgressBar = view.findViewById(R.id.circularProgress)!!
        val title: TextView = view.findViewById(R.id.title)!!
        val textViewTotalAmount: TextView = view.findViewById(R.id.textViewTotalAmount)!!
        val textViewDiscountPercent: TextView = view.findViewById(R.id.textViewDiscountPercent)!!
        val textViewDiscountAmount: TextView = view.findViewById(R.id.textViewDiscountAmount)!!
        val layoutQuantity: LinearLayout = view.findViewById(R.id.layoutQuantity)!!
        val textViewQuantity: TextView = view.findViewById(R.id.textViewQuantity)!!

        val text_total_items_amount: TextView = view.findViewById(R.id.text_total_items_amount)!!
        val text_total_items_quantity: TextView = view.findViewById(R.id.text_total_items_quantity)!!
        val text_total_amount: TextView = view.findViewById(R.id.text_total_amount)!!
        val cartdetails: TextView = view.findViewById(R.id.cartdetails)!!
        val closeIcon: ImageView = view.findViewById(R.id.close_icon)!!

        val logininformation: TextView = view.findViewById(R.id.logininfo)!!

        // Guests see the login note and a "Login to Buy" button. A logged-in user sees "Continue
        // to Buy".
        val login_status = getUserLoginStatus(this)
        if (login_status.lowercase() == "success") {
            logininformation.visibility = View.GONE
            "Continue to Buy".also { button.text = it }
        } else {
            logininformation.visibility = View.VISIBLE
            "Login to Buy".also { button.text = it }
        }

        closeIcon.setOnClickListener { v1: View? ->
            bottomSheetDialog.dismiss()
        }
        // isCart "1" marks a product already in the cart, and its stored cartqty is shown.
        if (productlist.isCart == "1") {
            "This product already in cart with ${productlist.cartqty} quantity.".also {
                cartdetails.text = it
            }
        } else {
            "If you want to add more quantity of same product, change quantity.".also {
                cartdetails.text = it
            }
        }

        // The amount fields take the currency sign as a prefix.
        text_total_items_amount.text = "\u20b9" + productlist.totalAmt
        text_total_items_quantity.text = productlist.cartqty
        // cartqty and totalAmt must be integer strings. For example, cartqty "2" with totalAmt
        // "150" gives a total of 300.
        val total_amount = productlist.cartqty!!.toInt() * productlist.totalAmt!!.toInt()
        text_total_amount.text = "\u20b9$total_amount"

        // The picker opens only when online. The chosen value is written into textViewQuantity,
        // which the buy button reads.
        layoutQuantity.setOnClickListener {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
                return@setOnClickListener
            }
            val quantityList = ArrayList<String>()
            // Stock is capped at 10 and the cap is written back into productlist.stock. For
            // example, stock "25" becomes "10" and offers "1" to "10", stock "3" offers "1" to
            // "3", and stock "0" offers an empty list.
            if (productlist.stock!!.toInt() >= 10) {
                productlist.stock = "10"
            }
            val stock = productlist.stock!!.toInt()
            var count = 0
            while (count < stock) {
                count++
                quantityList.add(count.toString())
            }
            // The picker updates the quantity and total views in place. The product's stored
            // cartqty is changed only by the buy button.
            showQuantity(this, textViewQuantity, quantityList, text_total_items_amount, text_total_items_quantity, text_total_amount, cartdetails, productlist)
        }

        title.text = productlist.titles
        textViewTotalAmount.text = "\u20b9" + productlist.totalAmt
        textViewDiscountPercent.text = " (" + productlist.discount + "% Offer)"
        textViewDiscountAmount.text =
            HtmlCompat.fromHtml("<strike> \u20b9" + productlist.price + "</strike>", HtmlCompat.FROM_HTML_MODE_LEGACY)

        textViewQuantity.text = productlist.cartqty
        val requestManager = Glide.with(this)
        requestManager.setDefaultRequestOptions(
            RequestOptions()
                .error(R.drawable.diya_image_loading)
                .placeholder(R.drawable.diya_image_loading)
        )
        // The product must have at least one image, because the first one is loaded without a
        // check. The listener hides the progress bar.
        requestManager.load(productlist.images!![0].src).skipMemoryCache(false)
            .listener(BottomSheetImageListener(progressBar))
            .into(imageView)
        // The network is checked before any checkout value is touched. Offline, the sheet stays
        // open with a toast.
        button.setOnClickListener {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
                return@setOnClickListener
            }

            // Every press overwrites the shared checkout values with this product at the quantity
            // shown, before any branch is chosen.
            DiyaLibPlaceOnOrderValues.productList.clear()
            productlist.qty = textViewQuantity.text.toString()
            DiyaLibPlaceOnOrderValues.productList.add(productlist)
            DiyaLibPlaceOnOrderValues.productIdList = listOf(productlist.id.toString())
            DiyaLibPlaceOnOrderValues.cartIdList = listOf(productlist.cartid.toString())
            DiyaLibPlaceOnOrderValues.itemquantityList = listOf(textViewQuantity.text.toString())
            // itemWeight is the per-unit weight times the quantity. For example, weight "0.25" and
            // quantity 4 give "1.0".
            DiyaLibPlaceOnOrderValues.itemWeight =
                (productlist.weight!!.toFloat() * textViewQuantity.text.toString().toInt()).toString()
            DiyaLibPlaceOnOrderValues.totalquantity = textViewQuantity.text.toString()
            val sale_price = productlist.totalAmt!!.toInt()
            DiyaLibPlaceOnOrderValues.totalAmount = (textViewQuantity.text.toString().toInt() * sale_price).toString()
            val discount_price = productlist.discountAmt!!.toInt()
            DiyaLibPlaceOnOrderValues.discountAmount = (textViewQuantity.text.toString().toInt() * discount_price).toString()
            val actual_price = productlist.price!!.toInt()
            DiyaLibPlaceOnOrderValues.totalActualAmount = (textViewQuantity.text.toString().toInt() * actual_price).toString()
            DiyaLibPlaceOnOrderValues.totalItem = "1"

            // For a logged-in user: if the product is in the cart with a different quantity, the
            // cart is updated; if the quantity is the same, checkout opens directly; if the
            // product is not in the cart, it is added with the chosen quantity, and the reply
            // continues in changeCartList. A guest goes to registration with keyFrom "buynow".
            if (getUserLoginStatus(this).lowercase() == "success") {
                if (productlist.isCart == "1") {
                    if (productlist.cartqty != textViewQuantity.text) {
                        productlist.cartqty = textViewQuantity.text.toString()
                        setcartqty(productlist.id.toString(), textViewQuantity.text.toString())
                        // The reply to this request is handled by UpdateQuantityCallback, not by
                        // the view model observers.
                        updateQuantity(this, productlist.id.toString(), productlist.cartid.toString(), textViewQuantity.text.toString())
                    } else {
                        // The quantity is unchanged, so the existing cart entry is used as is.
                        val intent = Intent(this, DiyaLibAddressList::class.java)
                        intent.putExtra("activity_from", "checkout")
                        startActivity(intent)
                    }
                } else {
                    // fromwhich is passed through, so changeCartList runs its checkout branch when
                    // the add succeeds.
                    addToCartAdition(product_id, fromwhich, textViewQuantity.text.toString().toInt())
                }
            } else {
                DiyaLibGotoKeys.keyFrom = "buynow"
                startActivity(Intent(this, DiyaLibMobileNumbereRegistration::class.java))
            }
            // Reached on every branch that passed the network check.
            bottomSheetDialog.dismiss()
        }

        // below line is use to set cancelable to avoid closing dialog box when clicking on the screen.
        bottomSheetDialog.setCancelable(false)
        // The sheet shows a view inflated without a parent.
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    /**
     * Opens a focusable dropdown of quantities under textViewQuantity. Tapping a row closes the
     * popup, sets the quantity, and recomputes the total from totalAmt without changing the
     * product itself.
     */
    private fun showQuantity(context: Context, textViewQuantity: TextView, listArr: ArrayList<String>, text_total_items_amount: TextView, text_total_items_quantity: TextView, text_total_amount: TextView, cartdetails: TextView, mylist: DiyaLibGetProductList) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView: View = inflater.inflate(R.layout.diya_lib_layout_spinner_quantity_list, null)

        // create the popup window
        val popupWindow = PopupWindow(
            customView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow.elevation = 50f
        // Shown 25 pixels to the right of the quantity view's bottom edge.
        popupWindow.showAsDropDown(textViewQuantity, 25, 0, android.view.Gravity.TOP)
        PopupWindowCompat.setWindowLayoutType(popupWindow, 1024)
        // The adapter displays the strings built from stock, "1" up to the cap.
        val customAdapter = DiyaLibAdapterQuantity(context, listArr)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
        val rvquantitylist: RecyclerView = customView.findViewById(R.id.recyclerViewQuantity)!!
        rvquantitylist.layoutManager = layoutManager
        rvquantitylist.adapter = customAdapter
        // Row taps are detected by a touch listener, not by the adapter.
        rvquantitylist.addOnItemTouchListener(
            DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener(context,
                rvquantitylist,
                object : DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        popupWindow.dismiss()
                        textViewQuantity.text = listArr[position]
                        text_total_items_amount.text = "\u20b9" + mylist.totalAmt
                        text_total_items_quantity.text = listArr[position]
                        // For example, picking "4" with totalAmt "99" shows a total of 396.
                        val total_amount = listArr[position].toInt() * mylist.totalAmt!!.toInt()
                        text_total_amount.text = "\u20b9$total_amount"
                    }
                })
        )
    }

    /**
     * Sends the new cart quantity directly through Retrofit; UpdateQuantityCallback handles the
     * reply.
     */
    private fun updateQuantity(context: Context, productId: String, cartId: String, cartQty: String) {
        // The loading dialog is opened with the caller's context and is left for the reply path to
        // handle.
        loadingProgress(context, messageLoading, false).show()

        // Same JSON shape as the add request, with the chosen quantity string quoted, for example
        // "qty":"3".
        val list = listOf(
            hashMapOf(
                "productId" to productId.toString(),
                "qty" to cartQty,
                "c" to "",
                "m" to "",
                "s" to ""
            )
        )
        val optionValuessList = ArrayList<String>()
        for (option in list) {
            val valuesList = ArrayList<String>()
            for ((key, value) in option) {
                valuesList.add("\"$key\":\"$value\"")
            }
            optionValuessList.add("{${valuesList.joinToString(",")}}")
        }


        // Unlike the add request, this map omits the fcm, android id and version keys, which are
        // passed as separate arguments below.
        val map = HashMap<String, String>()

        map["action"] = "UpdateCart"
        map["lang_id"] = getUserLanguage(context)
        map["userId"] = getUserId(context)
        map["from_app"] = getUserFromApp(context)
        map["mobile"] = getUserMobile(context)
        map["proArray"] = optionValuessList.toString()


        println("---retrofit input : $map")

        // The Retrofit interface is called directly instead of going through the view model, so
        // none of this screen's LiveData observers see this reply.
        val retrofit =
            DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(DiyaLibRetrofitInterface::class.java)

        // The reply refreshes the other screens and goes on to checkout.
        retrofit.updateCart(
            getAndroidId(context),
            getVersionCode(context).toString(),
            getVersionName(context),
            getUserFromApp(context),
            getUserLanguage(context), map).enqueue(UpdateQuantityCallback(context, productId, cartId, cartQty, this))
    }

    /**
     * Confirmation before removal. The dialog closes on back or an outside tap, and it is also
     * closed by either button.
     */
    internal fun warningDialog(productid: String) {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_dialog_warning)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val tv_no = dialog.findViewById<TextView>(R.id.text_no)!!
        val tv_yes = dialog.findViewById<TextView>(R.id.text_yes)!!
        val tv_title = dialog.findViewById<AppCompatTextView>(R.id.text_head)!!
        val tv_con = dialog.findViewById<AppCompatTextView>(R.id.text_content)!!

        // The view with id text_no carries the "Remove" action, and text_yes carries "Cancel".
        tv_no.text =  "Remove"
        tv_yes.text = "Cancel"
        tv_title.visibility = View.GONE
        tv_con.text = Html.fromHtml("Are you sure Want to remove from wishlist?")
        // The network is checked before the dialog is dismissed, so offline the dialog stays open
        // and only a toast appears.
        tv_no.setOnClickListener { v ->
            if (!DiyaLibUtils.isNetworkAvailable(v.context)) {
                DiyaLibUtils.showToastMessage(v.context, NET_CHECK)
                return@setOnClickListener
            }
            // The dialog is dismissed before addToWishList shows its loading dialog.
            dialog.dismiss()
            addToWishList(productid)
        }
        // Delegates to the static helper, which ignores the clicked view.
        tv_yes.setOnClickListener { onDialogCancelClick(dialog, it) }

        dialog.show()
    }

    /**
     * Static helpers that receive the dialog or activity they act on as a parameter.
     */
    companion object {
        @JvmStatic
        fun onDialogCancelClick(dialog: Dialog, view: View?) = dialog.dismiss()

        /** Retry / Start Adding on the warning panel (DispatchClickListener 9). */
        @JvmStatic
        fun handleClick(target: DiyaLibWishList, view: View): Unit = with(target) {
            // Offline, the tap does nothing and no message is shown.
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                return
            }
            // The button's label chooses the action. "Retry" fetches again. Any other label, such
            // as "Start Adding", runs the back logic to close this screen and then asks the
            // registered hook, if any, to change the tab.
            if (binding.warningTextClick.text == "Retry") {
                getProduct()
            } else {
                // The back logic runs before the tab hook, so the tab change is requested after
                // this screen has begun finishing.
                onBackPressedCallback.handleOnBackPressed()
                DiyaLibFunctionHolder.functionChangeTabPosition?.invoke()
            }
        }
    }
}
