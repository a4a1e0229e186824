/*
 * Shows the signed-in user's cart, splits the fetched items into in-stock and out-of-stock lists,
 * totals the in-stock items and hands a snapshot of them to the address screen for checkout. Data
 * flows from getProduct through the view model into the getProductList observer, which refills
 * both lists, recomputes totals in updatePriceDetails and switches the layout between shimmer,
 * list and a warning panel. Removal runs from an adapter click through a confirm dialog to
 * deleteCartItem; a success status tells other screens through DiyaLibFunctionHolder and reloads
 * the cart. The warning panel's button label decides what a tap on it does, so the label text
 * doubles as UI state.
 */
package com.brinoria.diya_library.activity

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.databinding.DiyaLibLayoutCartListBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutDialogConfirmBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutDialogWarningBinding
import com.brinoria.diya_library.interfaces.DiyaLibOnClickItemListener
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
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield

/**
 * Screen activity that also receives remove and quantity-update callbacks from both cart adapters.
 */
class DiyaLibCartList : AppCompatActivity(),
    DiyaLibOnClickItemListener {

    /**
     * Running sums over in-stock items only; updatePriceDetails resets and refills them after each
     * successful fetch, and checkout copies them as strings.
     */
    var discountAmount = 0
    var totalAmount = 0
    var totalItems = 0
    /**
     * Sum of weight times quantity over in-stock items, kept as Double.
     */
    var totalitemWeight = 0.0
    var totalActualAmount = 0
    var totalItemsQuantity = 0
    /**
     * Items whose stock is not "0"; backs productAdapter and is the only list sent to checkout.
     */
    var arrayListProduct: ArrayList<DiyaLibGetProductList> = arrayListOf()
    /**
     * Items whose stock is exactly "0"; backs outofstockproductAdapter, shown under its own header
     * and left out of checkout and totals.
     */
    var arrayListoutOfStock: ArrayList<DiyaLibGetProductList> = arrayListOf()
    /**
     * Read from the launching intent; the value "deeplink" changes what back does.
     */
    var activity_from: String? = ""

    lateinit var viewModel: DiyaLibViewModel
    lateinit var productAdapter: DiyaLibRecyclerViewAdapterCart
    lateinit var outofstockproductAdapter: DiyaLibRecyclerViewAdapterCart
    /**
     * Product id of the item pending removal. It is passed to the other screens' holders after a
     * successful delete.
     */
    var itemRemoveId: Int = 0
    /**
     * 0 makes getProduct show the shimmer while loading; 1 keeps the current layout and lets the
     * list observer dismiss loadingDialog when data arrives.
     */
    var isUpdate = 0
    /**
     * Holds the product title shown in red in the remove dialog.
     */
    var itemRemovePosition = ""
    /** Cart id of the item pending removal, sent as "cartid" in deleteCartItem. */
    var itemRemoveCartId = ""

    lateinit var binding:DiyaLibLayoutCartListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding= DiyaLibLayoutCartListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Locks the screen to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Stored in a global holder so other screens can reload this cart. The holder keeps a
        // reference to this activity until it is reassigned or this screen is destroyed.
        DiyaLibFunctionHolder.functionOnresumeCartList = ::onResumeFromOtherClass
        // A missing extra leaves activity_from null, which the back callback treats as a plain
        // finish.
        if (this.intent != null) activity_from = this.intent.getStringExtra("activity_from")

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        supportActionBar!!.setTitle("My Cart")

        // Both adapters share the same lists by reference, so clearing or refilling a list must be
        // followed by a notify call on its adapter.
        productAdapter = DiyaLibRecyclerViewAdapterCart(this, arrayListProduct, this)
        outofstockproductAdapter = DiyaLibRecyclerViewAdapterCart(this, arrayListoutOfStock, this)

        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(context, 1)
            adapter = productAdapter
            isNestedScrollingEnabled = false
            // Nested scrolling is off because both lists sit inside nestedScrollView, which does
            // the scrolling.
            setHasFixedSize(false)
        }
        with(binding.recyclerViewOutofStock) {
            layoutManager = GridLayoutManager(context, 1)
            adapter = outofstockproductAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
        }

        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color
        )

        binding.swipeRefreshLayout.setOnRefreshListener { onSwipeRefreshCart(diyaLibCartList = this) }

        // Picks the start layout: online and signed in shows the bottom bar and waits for
        // initViewModel's fetch; online guest shows a LOGIN prompt with pull-to-refresh disabled;
        // offline shows a Retry prompt.
        if (DiyaLibUtils.isNetworkAvailable(context = this)) {
            // Login status is compared case-insensitively to "success"; any other value is treated
            // as a guest.
            if (getUserLoginStatus(this).lowercase() == "success") {
                isUpdate = 0
                binding.layoutBottom.visibility = View.VISIBLE
                binding.layoutWarning.visibility = View.GONE
            } else {
                supportActionBar!!.setTitle("My Cart")
                binding.layoutWarning.visibility = View.VISIBLE
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.layoutBottom.visibility = View.GONE
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_mobile_verify)
                binding.warningText.text = "You are guest. Please register your mobile number and Place Order from My Cart."
                binding.warningTextClick.text = "LOGIN"
                // Stays disabled until onResumeFromOtherClass turns it back on, such as after the
                // guest registers.
                binding.swipeRefreshLayout.isEnabled = false
            }
        } else {
            supportActionBar!!.setTitle("My Cart")
            binding.layoutWarning.visibility = View.VISIBLE
            binding.relativeLayoutMenu.visibility = View.GONE
            binding.layoutBottom.visibility = View.GONE
            binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
            binding.warningText.text = NET_CHECK_LOAD
            binding.warningTextClick.text = "Retry"
        }

        with(binding){
            textViewContinueShopping.setOnClickListener { onContinueShoppingClick(diyaLibCartList = this@DiyaLibCartList, it) }

            warningTextClick.setOnClickListener { onWarningTextClick(diyaLibCartList = this@DiyaLibCartList, it) }

            textViewCheckOut.setOnClickListener { onCheckoutClick(diyaLibCartList = this@DiyaLibCartList, it) }
        }


        // Must come after the adapters and bindings exist, because initViewModel may start a fetch
        // whose observer writes to both.
        initViewModel()
    }

    /**
     * Offline shows a toast; with no in-stock items shows a snackbar; otherwise copies the
     * in-stock list, its ids, cart ids and quantities plus the current totals into
     * DiyaLibPlaceOnOrderValues and opens the address list marked as checkout.
     */
    private fun onCheckoutClick(diyaLibCartList: DiyaLibCartList, it: View) {
        if (!DiyaLibUtils.isNetworkAvailable(context = diyaLibCartList)) {
            DiyaLibUtils.showToastMessage(context = diyaLibCartList, NET_CHECK)
        } else {
            if (diyaLibCartList.arrayListProduct.isEmpty()){
                Snackbar.make(
                    it,
                    "Your products are 'Out Of Stock'. Please select another product.",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            else{
                DiyaLibPlaceOnOrderValues.productList = diyaLibCartList.arrayListProduct
                // Each list is built from arrayListProduct in the same order, so index i of
                // productIdList, cartIdList and itemquantityList refer to the same cart line.
                DiyaLibPlaceOnOrderValues.productIdList = diyaLibCartList.arrayListProduct.map { it.id.toString() }
                DiyaLibPlaceOnOrderValues.cartIdList = diyaLibCartList.arrayListProduct.map { it.cartid.toString() }
                DiyaLibPlaceOnOrderValues.itemquantityList = diyaLibCartList.arrayListProduct.map { it.qty.toString() }
                DiyaLibPlaceOnOrderValues.itemWeight = diyaLibCartList.totalitemWeight.toString()
                DiyaLibPlaceOnOrderValues.totalquantity = diyaLibCartList.totalItemsQuantity.toString()
                DiyaLibPlaceOnOrderValues.totalAmount = diyaLibCartList.totalAmount.toString()
                DiyaLibPlaceOnOrderValues.discountAmount = diyaLibCartList.discountAmount.toString()
                DiyaLibPlaceOnOrderValues.totalActualAmount = diyaLibCartList.totalActualAmount.toString()
                DiyaLibPlaceOnOrderValues.totalItem = diyaLibCartList.totalItems.toString()

                diyaLibCartList.startActivity(
                    Intent(
                        diyaLibCartList,
                        DiyaLibAddressList::class.java
                    ).apply { putExtra("activity_from", "checkout") })
            }
        }
    }

    /**
     * Branches are checked in order, so the offline case wins over any label: offline with a
     * "login" label shows a toast, offline with any other label does nothing.
     */
    private fun onWarningTextClick(diyaLibCartList: DiyaLibCartList, it: View) {
        when {
            !DiyaLibUtils.isNetworkAvailable(context = diyaLibCartList) -> {
                if (diyaLibCartList.binding.warningTextClick.text.toString()
                        .lowercase() == "login"
                ) {
                    DiyaLibUtils.showToastMessage(context = diyaLibCartList, NET_CHECK)
                }
            }

            // "Retry" shows the shimmer and refetches; the result or error arrives through the
            // view-model observers.
            diyaLibCartList.binding.warningTextClick.text == "Retry" -> {
                diyaLibCartList.binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
                diyaLibCartList.binding.layoutWarning.visibility = View.GONE
                diyaLibCartList.binding.layoutBottom.visibility = View.GONE
                diyaLibCartList.binding.relativeLayoutMenu.visibility = View.GONE
                diyaLibCartList.getProduct()
            }

            diyaLibCartList.binding.warningTextClick.text == "LOGIN" -> {
                // keyFrom is set before opening registration so that screen knows it was opened
                // from inside the cart.
                DiyaLibGotoKeys.keyFrom = "mycartinside"
                diyaLibCartList.startActivity(Intent(diyaLibCartList, DiyaLibMobileNumbereRegistration::class.java))
            }

            else -> {
                DiyaLibFunctionHolder.functionChangeTabPosition?.invoke()
                diyaLibCartList.onBackPressedCallback.handleOnBackPressed()
            }
        }
    }

    private fun onContinueShoppingClick(diyaLibCartList: DiyaLibCartList, it: View) {
        if(!DiyaLibUtils.isNetworkAvailable(context = diyaLibCartList)) {
            DiyaLibUtils.showToastMessage(context = diyaLibCartList,NET_CHECK)
        }else{
            DiyaLibFunctionHolder.functionChangeTabPosition?.invoke()
            diyaLibCartList.onBackPressedCallback.handleOnBackPressed()
        }
    }

    /**
     * Pull-to-refresh entry point; the spinner is stopped later by the list or error observer, or
     * at once when offline.
     */
    private fun onSwipeRefreshCart(diyaLibCartList: DiyaLibCartList){
        diyaLibCartList.onCreateLambdaRefresh()
    }

    /**
     * Online: empties both lists, clears recycled views so no stale rows are reused, refetches
     * with the shimmer (isUpdate 0) and scrolls to the top. Offline: stops the spinner and shows
     * the Retry panel.
     */
    private fun DiyaLibCartList.onCreateLambdaRefresh() {
        if (DiyaLibUtils.isNetworkAvailable(context = this@onCreateLambdaRefresh)) {
            this.isUpdate = 0
            this.binding.layoutWarning.visibility = View.GONE
            this.binding.relativeLayoutMenu.visibility = View.GONE
            this.binding.layoutBottom.visibility = View.VISIBLE
            this.binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            this.arrayListProduct.clear()
            this.arrayListoutOfStock.clear()
            this.binding.recyclerView.recycledViewPool.clear()
            this.binding.recyclerViewOutofStock.recycledViewPool.clear()
            this.productAdapter.notifyDataSetChanged()
            this.outofstockproductAdapter.notifyDataSetChanged()
            this.getProduct()
            this.binding.nestedScrollView.scrollTo(0, 0) // scroll to top
        } else {
            this@onCreateLambdaRefresh.supportActionBar!!.setTitle("My Cart")
            this@onCreateLambdaRefresh.binding.swipeRefreshLayout.isRefreshing = false
            this@onCreateLambdaRefresh.binding.layoutWarning.visibility = View.VISIBLE
            this@onCreateLambdaRefresh.binding.relativeLayoutMenu.visibility = View.GONE
            this@onCreateLambdaRefresh.binding.layoutBottom.visibility = View.GONE
            this@onCreateLambdaRefresh.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            this@onCreateLambdaRefresh.binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
            this@onCreateLambdaRefresh.binding.warningText.text = NET_CHECK_LOAD
            this@onCreateLambdaRefresh.binding.warningTextClick.text = "Retry"
        }
    }

    /**
     * For a deeplink entry, back starts a new root task instead of returning to a missing back
     * stack. A DIRECT_APP value of 0 opens the dynamic home page. Otherwise the activity from
     * getOpenActivity opens, and if that is null, this screen just finishes.
     * Any other or null activity_from just finishes.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity_from != null) {
                if (activity_from == "deeplink") {
                    if (DiyaLibUtils.diyaSharedPreference.getInt(this@DiyaLibCartList,"DIRECT_APP") == 0) {
                        startActivity(
                            Intent(
                                this@DiyaLibCartList,
                                DiyaLibActivityHomePageDynamic::class.java
                            ).apply {
                                // CLEAR_TASK together with NEW_TASK removes every activity in the
                                // task, so the started screen becomes its only entry.
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                putExtra("activity_from", "deeplink")
                            })
                        finish()
                    } else {
                        // A non-zero DIRECT_APP value falls through to whatever activity class
                        // getOpenActivity returns.
                        if(DiyaLibUtils.getOpenActivity(this@DiyaLibCartList) != null) {
                            val openAct = DiyaLibUtils.getOpenActivity(this@DiyaLibCartList)
                            startActivity(
                                Intent(
                                    this@DiyaLibCartList,
                                    openAct
                                ).apply {
                                    flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    putExtra("activity_from", "deeplink")
                                })
                            finish()
                        } else {
                            finish()
                        }
                    }
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }
    }


    /**
     * Builds the Retrofit API, repository and factory by hand and gets the view model scoped to
     * this activity; a null Retrofit instance or API throws at the !! checks.
     */
    private fun initViewModel() {
        val retrofitInstance = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
        val api = retrofitInstance.create(DiyaLibRetrofitInterface::class.java)!!
        val repository = DiyaLibRepository(api)
        val factory = DiyaLibViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory)[DiyaLibViewModel::class.java]

        // Observers are registered before the first getProduct call below so the first response is
        // not missed. A non-empty list rebuilds the screen; an empty list shows the empty-cart
        // panel with "Shop Now" and sets the shared cart count to 0. A null value throws at the !!
        // check.
        viewModel.getProductList.observe(this) { it ->
            if (it!!.isNotEmpty()) {
                // Only refreshes started by a quantity change close loadingDialog, and only after
                // isloadingInit confirms it can be touched.
                if (isUpdate == 1 && isloadingInit(this)) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }

                arrayListProduct.clear()
                arrayListoutOfStock.clear()
                outofstockproductAdapter.notifyDataSetChanged()
                productAdapter.notifyDataSetChanged()

                // Stock is compared as the string "0"; any other value, including an empty one,
                // counts as in stock.
                for (list in 0 until it.size) {
                    if (it[list].stock == "0") {
                        arrayListoutOfStock.add(it[list])
                    } else {
                        arrayListProduct.add(it[list])
                    }
                }

                outofstockproductAdapter.notifyItemInserted(arrayListoutOfStock.size - 1)
                productAdapter.notifyItemInserted(arrayListProduct.size - 1)

                if (arrayListoutOfStock.size == 0) {
                    binding.outstockheader.visibility = View.GONE
                    binding.recyclerViewOutofStock.visibility = View.GONE
                } else {
                    binding.outstockheader.visibility = View.VISIBLE
                    binding.recyclerViewOutofStock.visibility = View.VISIBLE
                }

                if (arrayListProduct.size == 0) {
                    binding.stockheader.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.stockheader.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.VISIBLE
                }

                // The shared count and the title include out-of-stock items, while totals cover
                // in-stock items only. Example: 3 in stock and 1 out of stock gives "My Cart (4)"
                // with totals over 3 items.
                DiyaLibCountValues.cartCount = arrayListProduct.size + arrayListoutOfStock.size
                updatePriceDetails(arrayListProduct)
                supportActionBar!!.setTitle("My Cart (" + (arrayListProduct.size + arrayListoutOfStock.size).toString() + ")")
                binding.textViewTotalItems.text = totalItems.toString()
                binding.textViewTotalItemsQuantity.text = totalItemsQuantity.toString()
                binding.textViewTotalAmount.text = "\u20B9 " + totalAmount.toString()

                binding.relativeLayoutMenu.visibility = View.VISIBLE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.layoutBottom.visibility = View.VISIBLE
                binding.layoutWarning.visibility = View.GONE
            } else {
                DiyaLibCountValues.cartCount = 0
                supportActionBar!!.setTitle("My Cart")
                binding.layoutWarning.visibility = View.VISIBLE
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.layoutBottom.visibility = View.GONE
                binding.lottieAnimationViewCartEmpty.setAnimation(R.raw.diya_lib_lottie_empty_cart)
                binding.warningText.text = "Your cart is empty!"
                binding.warningTextClick.text = "Shop Now"
            }
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Any error message replaces the content with a Retry panel; "timeout" shows the
        // something-wrong image and RESPONSE_MSG, any other value the no-network image and
        // NET_CHECK_LOAD.
        viewModel.noInternetMessage.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            supportActionBar!!.setTitle("My Cart")
            binding.layoutWarning.visibility = View.VISIBLE
            binding.relativeLayoutMenu.visibility = View.GONE
            binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            binding.layoutBottom.visibility = View.GONE
            if (it.toString() == "timeout") {
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_something_wrong)
                binding.warningText.text = RESPONSE_MSG
            } else {
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                binding.warningText.text = NET_CHECK_LOAD
            }
            binding.warningTextClick.text = "Retry"
        }

        // Only a "success" status acts. It updates the cart count and other screens' views of the
        // removed product through the global holders, each only if set, then reloads the cart with
        // the shimmer. Any other status changes nothing on screen.
        viewModel.getStatus.observe(this) {
            if (it.status == "success") {
                DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(itemRemoveId.toString(), "0", "", "1")
                DiyaLibFunctionHolder.functionChageCartWishListFromCart?.invoke(itemRemoveId.toString(), "0", "", "1")
                DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(itemRemoveId.toString(), "0", "", "1")
                DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(itemRemoveId.toString(), "0", "", "1")
                DiyaLibFunctionHolder.functionGetProductFullView?.invoke()
                isUpdate = 0
                binding.layoutWarning.visibility = View.GONE
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
                arrayListProduct.clear()
                arrayListoutOfStock.clear()
                binding.recyclerView.recycledViewPool.clear()
                binding.recyclerViewOutofStock.recycledViewPool.clear()
                productAdapter.notifyDataSetChanged()
                outofstockproductAdapter.notifyDataSetChanged()
                getProduct()
                DiyaLibUtils.showToastMessage(context = this,"Item removed successfully from your cart")
            }
        }

        // Guests never fetch, so their screen keeps the LOGIN panel set in onCreate.
        if (getUserLoginStatus(this).lowercase() == "success") {
            getProduct()
        }
    }


    /**
     * Totals are zeroed at request start, so until the response arrives checkout would copy zeros.
     * The request posts action getCartItem with the user's language, id and app source.
     */
    private fun getProduct() {
        totalItems = 0
        totalAmount = 0
        discountAmount = 0
        totalActualAmount = 0
        totalItemsQuantity = 0
        totalitemWeight = 0.0
        if (isUpdate == 0) {
            binding.relativeLayoutMenu.visibility = View.GONE
            binding.layoutBottom.visibility = View.GONE
            binding.layoutWarning.visibility = View.GONE
            binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
        }
        val map = HashMap<String, String>()
        map["action"] = "getCartItem"
        map["lang_id"] = getUserLanguage(this)
        map["userId"] = getUserId(this)
        map["from_app"] = getUserFromApp(this)
        viewModel.getProductList(this, map)
    }

    /**
     * The adapter passes the product id as position; its cart id is looked up for deleteCartItem.
     * The title is shown in the remove dialog.
     */
    override fun onItemClickPosition(position: Int, title: String, clickType: String) {
        // Both lists are searched because out-of-stock rows can be removed too; first throws if no
        // item has that id.
        if (clickType == "Remove") {
            itemRemoveId = position
            itemRemoveCartId = (arrayListProduct + arrayListoutOfStock).first { it.id == position.toString() }.cartid.toString()
            itemRemovePosition = title
            removeCart()
        }
    }

    /**
     * A quantity change reloads with isUpdate 1, so the list stays visible instead of the shimmer
     * and the observer closes loadingDialog.
     */
    override fun onUpdateCartQuantity(position: Int, clickType: String, quantity: String) {
        if (clickType == "UpdateCart") {
            isUpdate = 1
            getProduct()
        }
    }

    /**
     * Called through DiyaLibFunctionHolder by other screens; re-enables pull-to-refresh, which a
     * guest start disabled, and reloads with the shimmer.
     */
    fun onResumeFromOtherClass() {
        isUpdate = 0
        binding.swipeRefreshLayout.isEnabled = true
        getProduct()
    }

    /**
     * Cancelable confirm dialog for the item chosen in onItemClickPosition; the title is inserted
     * as HTML in red font.
     */
    private fun removeCart() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val binding= DiyaLibLayoutDialogWarningBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        binding.textViewHead.text = "Remove Item"
        binding.textViewRemove.text = "Remove"
        binding.textViewCancel.text = "Cancel"
        binding.textViewDes.text = HtmlCompat.fromHtml("Are you sure want to remove <font color=red>$itemRemovePosition</font>?", HtmlCompat.FROM_HTML_MODE_LEGACY)

        with(binding){
            textViewRemove.setOnClickListener { onRemoveCartConfirmClick(diyaLibCartList = this@DiyaLibCartList, dialog = dialog, it) }
            textViewCancel.setOnClickListener { dismissRemoveCartDialog(dialog, it) }
        }

        dialog.show()
    }


    /**
     * Offline keeps the dialog open and shows a toast; online closes it and sends deleteCartItem
     * with the stored cart id, with the outcome handled by the getStatus observer.
     */
    private fun onRemoveCartConfirmClick(diyaLibCartList: DiyaLibCartList,dialog: Dialog, it: View) {
        if(!DiyaLibUtils.isNetworkAvailable(context = diyaLibCartList)) {
            DiyaLibUtils.showToastMessage(context = diyaLibCartList,NET_CHECK)
        }else{
            dialog.dismiss()
            val map = HashMap<String, String>()
            map["action"] = "deleteCartItem"
            map["lang_id"] = getUserLanguage(diyaLibCartList)
            map["userId"] = getUserId(diyaLibCartList)
            map["from_app"] = getUserFromApp(diyaLibCartList)
            map["cartid"] = diyaLibCartList.itemRemoveCartId
            diyaLibCartList.viewModel.removeCart(diyaLibCartList, map)
        }
    }

    /**
     * Non-cancellable "Removed!" dialog whose only visible button reloads the cart; its cancel
     * button is hidden.
     */
    private fun removeConfirm() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val binding=DiyaLibLayoutDialogConfirmBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        binding.textViewHead.text = "Removed!"
        binding.textViewRemove.text = "Refresh Cart"
        binding.textViewCancel.text = "Cancel"
        binding.textViewCancel.visibility = View.GONE
        binding.textViewDes.text = HtmlCompat.fromHtml("Item removed successfully from your cart", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.textViewRemove.setOnClickListener { onRemoveConfirmRefreshClick(diyaLibCartList = this,dialog = dialog, it) }
        binding.textViewCancel.setOnClickListener { dismissRemoveConfirmDialog(dialog, it) }
        dialog.show()
    }

    /**
     * Offline keeps the dialog and shows a toast; online closes it and reloads both lists with the
     * shimmer.
     */
    private fun onRemoveConfirmRefreshClick(diyaLibCartList: DiyaLibCartList,dialog: Dialog, it: View) {
        if (!DiyaLibUtils.isNetworkAvailable(context = diyaLibCartList)) {
            DiyaLibUtils.showToastMessage(context = diyaLibCartList,NET_CHECK)
        } else {
            dialog.dismiss()
            diyaLibCartList.isUpdate = 0
            diyaLibCartList.binding.layoutWarning.visibility = View.GONE
            diyaLibCartList.binding.relativeLayoutMenu.visibility = View.GONE
            diyaLibCartList.binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            diyaLibCartList.arrayListProduct.clear()
            diyaLibCartList.arrayListoutOfStock.clear()
            diyaLibCartList.binding.recyclerView.recycledViewPool.clear()
            diyaLibCartList.binding.recyclerViewOutofStock.recycledViewPool.clear()
            diyaLibCartList.productAdapter.notifyDataSetChanged()
            diyaLibCartList.outofstockproductAdapter.notifyDataSetChanged()
            diyaLibCartList.getProduct()
        }
    }

    /**
     * runBlocking runs on the calling thread; the launched child runs on the same event loop once
     * the outer block suspends at join, and yield just hands back control once. So all totals are
     * final when this returns. A null or non-numeric qty, totalAmt, discountAmt or price throws.
     */
    private fun updatePriceDetails(list: ArrayList<DiyaLibGetProductList>) {
        runBlocking {
            totalItems = 0
            totalAmount = 0
            discountAmount = 0
            totalActualAmount = 0
            totalItemsQuantity = 0
            totalitemWeight = 0.0
            val job= launch {
                yield()
                totalItems=list.size
                for(i in 0 until list.size){
                    totalItemsQuantity+=list[i].qty!!.toInt()
                    // Per-unit amounts are multiplied by quantity. Example: qty 2, totalAmt 50,
                    // discountAmt 10, price 60 adds 2 items, 100 to totalAmount, 20 to
                    // discountAmount and 120 to totalActualAmount.
                    totalAmount+=list[i].totalAmt!!.toInt()*list[i].qty!!.toInt()
                    discountAmount+=list[i].discountAmt!!.toInt()*list[i].qty!!.toInt()
                    totalActualAmount+=list[i].price!!.toInt()*list[i].qty!!.toInt()
                    // Weight is multiplied and added as decimals, then stored back as Double.
                    totalitemWeight = (totalitemWeight.toBigDecimal() + list[i].weight!!.toDouble().toBigDecimal() * list[i].qty!!.toInt().toBigDecimal()).toDouble()
                }
            }
            job.join()
        }
    }

    /**
     * Clears the global callback only when it still points at this instance's method, so a newer
     * cart screen's registration is kept.
     */
    override fun onDestroy() {
        if (DiyaLibFunctionHolder.functionOnresumeCartList == ::onResumeFromOtherClass) {
            DiyaLibFunctionHolder.functionOnresumeCartList = null
        }
        super.onDestroy()
    }

    /**
     * The toolbar arrow goes through the same back logic as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Static dismiss helpers for the dialogs' cancel buttons.
     */
    companion object {
        @JvmStatic
        fun dismissRemoveCartDialog(dialog: Dialog, view: View?) = dialog.dismiss()

        @JvmStatic
        fun dismissRemoveConfirmDialog(dialog: Dialog, view: View?) = dialog.dismiss()
    }
}
