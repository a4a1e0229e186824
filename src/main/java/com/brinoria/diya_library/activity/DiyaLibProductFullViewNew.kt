/*
 * Drives one product page from a get_single_product request. getProduct shows the shimmer and
 * sends the request, and the observer passes the reply to showProduct, which fills the page and
 * rebuilds the description tabs. Selecting a tab loads its HTML into the WebView. Logged-in users
 * change the cart and favourites through the view model, and guests use local prefs or a login
 * prompt. Successful replies update getProduct, the shared DiyaLibCountValues and the other shop
 * screens through DiyaLibFunctionHolder. Buy now fills DiyaLibPlaceOnOrderValues before it goes on
 * to login, the cart or checkout.
 */
package com.brinoria.diya_library.activity

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibAdapterQuantity
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.autoimageslider.SliderAdapterFullView
import com.brinoria.diya_library.autoimageslider.SliderAnimations
import com.brinoria.diya_library.databinding.DiyaLibLayoutProductFullViewNewBinding
import com.brinoria.diya_library.model.DiyaLibGetImage
import com.brinoria.diya_library.model.DiyaLibGetProductFullView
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
import com.brinoria.diya_library.support.getVersionCodeLibrary
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.messageCartAdding
import com.brinoria.diya_library.support.messageError
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.putUserWishList

/**
 * Product detail: images, title, prices, stock, description tabs, add to cart, buy now with a
 * quantity, favourite, share and the cart badge. Extras: product_id, product_url, activity_from.
 */
class DiyaLibProductFullViewNew : AppCompatActivity() {
    lateinit var binding: DiyaLibLayoutProductFullViewNewBinding
    lateinit var viewModel: DiyaLibViewModel
    /** The product on screen; getProduct() (re)loads it. */
    var getProduct = DiyaLibGetProductFullView()
    var activity_from: String? = ""
    /**
     * Starts as the intent extra; showProduct replaces it with the loaded product's id, so a retry
     * asks for that id.
     */
    var product_id: String? = ""
    var product_url: String? = ""
    /** Quantity and button of the pending add-to-cart request, read back by its observer. */
    var cartqtyString = "1"
    /**
     * Origin of the pending add-to-cart: "buynow" moves a successful reply on to checkout, and any
     * other value just shows a toast.
     */
    var fromWhich = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibLayoutProductFullViewNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Back and the toolbar arrow share this callback, which can open the shop home for
        // deep-link entries before closing.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        activity_from = intent.getStringExtra("activity_from")
        product_id = intent.getStringExtra("product_id")
        product_url = intent.getStringExtra("product_url")
        setSupportActionBar(binding.diyaLibProductFullViewToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        supportActionBar!!.title = ""

        // Static hooks let other shop screens push changes into this page; a newer product screen
        // overwrites the hooks of an older one.
        DiyaLibFunctionHolder.functionGetProductFullView = getProductHook
        // A favourite change applies only when it is for the product on screen; other ids are
        // ignored.
        DiyaLibFunctionHolder.functionToExecute = { productId, fav -> if (productId == getProduct.id) showFav(fav) }
        // Copies a cart change for this product into getProduct, then refreshes the button and the
        // badge.
        DiyaLibFunctionHolder.functionChageCartListFromCart = { productId, cart, cartid, cartqty ->
            if (productId == getProduct.id) {
                getProduct.isCart = cart
                getProduct.cartid = cartid
                getProduct.cartqty = cartqty
                showCart()
            }
        }

        // JavaScript is enabled for the description HTML, which the custom client watches.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = DiyaLibProductFullViewNewWebViewClient(this)
        binding.webView.setOnLongClickListener { onWebViewLongClick(it) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selecting a tab loads its description. In TabLayout, the first tab added to an empty
            // layout is selected, so showProduct's rebuild loads tab 0 without a tap.
            override fun onTabSelected(tab: TabLayout.Tab) = loadDescription(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // checkNet also gates the guest path, although that path only touches prefs.
        binding.diyalibfav.setOnClickListener { if (checkNet()) addToWishList() }
        binding.diyalibshare.setOnClickListener { share() }
        binding.diyaLibProductFullViewToolbarRelativeLayoutCart.setOnClickListener { if (checkNet()) openCart("mycart") }
        binding.textViewAddToCart.setOnClickListener {
            if (checkNet()) {
                // Already in the cart: open the cart (guests get the login prompt). Otherwise add
                // one unit.
                if (getProduct.isCart == "1") openCart("addtocart") else addToCart("cartbutton", 1)
            }
        }
        binding.textViewBuyNow.setOnClickListener { if (checkNet()) showBottomSheetDialog() }
        binding.textvisitcategory.setOnClickListener {
            startActivity(Intent(this, DiyaLibCategoryProductListNew::class.java)
                .putExtra("category_id", getProduct.category).putExtra("category_name", getProduct.categoryName))
        }
        binding.warningTextClick.setOnClickListener {
            // The same button retries after "Retry"; after "Exit" (a failed reply), it leaves
            // through the back handler.
            if (binding.warningTextClick.text == "Retry") { if (checkNet()) getProduct() } else onBackPressedCallback.handleOnBackPressed()
        }
        // initViewModel also starts the first load, so the listeners above are set before any
        // reply can arrive.
        initViewModel()
    }

    private fun initViewModel() {
        // The !! needs getRetrofitInstance to return an instance for diyaBaseUrl.
        val api = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(DiyaLibRetrofitInterface::class.java)
        viewModel = ViewModelProvider(this, DiyaLibViewModelFactory(DiyaLibRepository(api)))[DiyaLibViewModel::class.java]
        // The observer receives the reply as Any and casts it to the full-view model.
        viewModel.getProductFullView.observe(this, DiyaLibProductFullViewNewSamAndroidxLifecycleObserver0 {
            showProduct(it as DiyaLibGetProductFullView)
        })
        // "timeout" shows the server message, and anything else shows the offline text; both offer
        // Retry.
        viewModel.noInternetMessage.observe(this) { showWarning(if (it == "timeout") RESPONSE_MSG else NET_CHECK_LOAD, "Retry") }
        viewModel.getAddCartStatus.observe(this) {
            dismissLoading()
            if (it.status == "success") {
                // The shared count grows only if the product was not already in the cart, so a
                // repeat add keeps the badge number.
                if (getProduct.isCart != "1") DiyaLibCountValues.cartCount += 1
                getProduct.isCart = "1"
                getProduct.cartid = it.cart_id.toString()
                // The quantity is taken from cartqtyString, which addToCart set before sending.
                getProduct.cartqty = cartqtyString
                showCart()
                DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
                // The three list screens receive the same change; each hook is null while its
                // screen is not registered.
                DiyaLibFunctionHolder.functionChageCartWishListFromCart?.invoke(getProduct.id, "1", getProduct.cartid, cartqtyString)
                DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(getProduct.id, "1", getProduct.cartid, cartqtyString)
                DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(getProduct.id, "1", getProduct.cartid, cartqtyString)
                // For buy now, onBuyClick already filled the order values; the cart id is replaced
                // here with the one from this reply before checkout.
                if (fromWhich == "buynow") {
                    DiyaLibPlaceOnOrderValues.cartIdList = listOf(getProduct.cartid)
                    startActivity(Intent(this, DiyaLibAddressList::class.java).putExtra("activity_from", "checkout"))
                } else {
                    DiyaLibUtils.showToastMessage(this, CART_LIST_ADD)
                }
            } else {
                // A null or empty server message falls back to messageError.
                DiyaLibUtils.showToastMessage(this, it.msg?.ifEmpty { null } ?: messageError)
            }
        }
        viewModel.getWishListStatus.observe(this) {
            dismissLoading()
            if (it.status == "success") {
                // is_rem "0" gives favourite "1"; any other value gives "0".
                val fav = if (it.is_rem == "0") "1" else "0"
                changeFav(fav)
            } else {
                DiyaLibUtils.showToastMessage(this, messageError)
            }
        }
        // Offline at start: the warning with Retry instead of a request.
        if (checkNet()) getProduct() else showWarning(NET_CHECK_LOAD, "Retry")
    }

    fun getProduct() {
        // Content, bottom bar and warning are hidden behind the shimmer until showProduct or
        // showWarning replaces it.
        binding.relativeLayoutMenu.visibility = View.GONE
        binding.layoutBottom.visibility = View.GONE
        binding.relativeLayoutWarning.visibility = View.GONE
        binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
        val map = HashMap<String, String>()
        map["action"] = "get_single_product"
        // Null extras are sent as empty strings.
        map["product_id"] = product_id ?: ""
        map["product_url"] = product_url ?: ""
        map["lang_id"] = getUserLanguage(this)
        map["userId"] = getUserId(this)
        map["from_app"] = getUserFromApp(this)
        viewModel.getProductFullView(this, map)
    }

    private fun showProduct(product: DiyaLibGetProductFullView) {
        // A non-success reply shows the warning with "Exit", whose button then leaves the screen.
        if (product.status != "success") {
            showWarning(RESPONSE_MSG, "Exit")
            return
        }
        // From here on, every handler reads this product.
        getProduct = product
        product_id = product.id
        binding.producttitle.text = product.titles
        binding.textViewprice.text = "\u20B9" + product.totalAmt
        binding.textoriginalprizerate.text = HtmlCompat.fromHtml("<strike>\u20B9" + product.price + "</strike>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.discounttext.text = " (" + product.discount + "% Offer)"
        binding.textsaveprizerate.text = "Save \u20B9" + product.discountAmt
        binding.textViewPurchasecount.text = product.purchaseCount + " people bought this product"
        // The buyers line is hidden for an empty or "0" count.
        binding.usercountlayout.visibility = if (product.purchaseCount.isEmpty() || product.purchaseCount == "0") View.GONE else View.VISIBLE
        // Stock labels as on the product cards: 0 "Out of Stock", under 10 "Only n left", else "In Stock"
        val stock = product.stock.toIntOrNull() ?: 0
        // e.g. stock "7" gives "Only 7 left" and "25" gives "In Stock"; a non-number counts as 0
        // and gives "Out of Stock".
        binding.availabletext.text = if (stock == 0) "Out of Stock" else if (stock < 10) "Only $stock left" else "In Stock"
        // Red for anything under 10, including 0, and green otherwise.
        binding.availabletext.setTextColor(ContextCompat.getColor(this, if (stock < 10) R.color.diyared else R.color.diyagreen))
        binding.deliverytime.text = product.delivery
        binding.cashondeliverytext.text = if (product.isCod == "1") "Cash on Delivery available" else "Cash on Delivery not available"
        binding.textvisitcategory.text = "Visit " + product.categoryName
        // With no stock, add-to-cart is hidden and buy now is disabled with a changed label.
        binding.textViewAddToCart.visibility = if (stock == 0) View.GONE else View.VISIBLE
        binding.textViewBuyNow.isEnabled = stock != 0
        binding.textViewBuyNow.text = if (stock == 0) "Out of Stock" else "Buy Now"
        showCart()
        // Logged-in users get the server's isFav; guests get membership in the local wishlist set.
        showFav(if (getUserLoginStatus(this).lowercase() == "success") product.isFav
                else if (getUserWishList(this)!!.contains(product.id)) "1" else "0")

        val images = ArrayList<String>()
        product.images?.forEach { images.add(it.src) }
        // A YouTube embed URL is added after the images as the last slide.
        if (product.videoUrl.contains("youtube.com/embed/")) images.add(product.videoUrl)
        binding.imageSlider.setSliderAdapter(SliderAdapterFullView(this, images))
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        binding.imageSlider.setScrollTimeInSec(3)
        binding.imageSlider.startAutoCycle()

        // Tabs are rebuilt on every load; removing them clears the selection, so the first new tab
        // is selected again.
        binding.tabLayout.removeAllTabs()
        // Without dynamic heads a single "Description" tab appears.
        val heads = product.dynamicDesc?.descHead ?: listOf("Description")
        heads.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it)) }
    }

    /** Shows the description of tab [position]; the WebView client reveals the screen once loaded. */
    fun loadDescription(position: Int) {
        // With no dynamic entry at position, the plain discription is used, as for the single
        // default tab.
        val html = getProduct.dynamicDesc?.description?.getOrNull(position) ?: getProduct.discription
        // The HTML is wrapped with the same 15px body style and bamini asset font as the blog
        // page.
        binding.webView.loadDataWithBaseURL("", "<!DOCTYPE html><html><head><style>body{font-size:15px;}@font-face{font-family:'bamini';src:url('file:///android_asset/baamini.ttf')}</style></head><body>$html</body></html>", "text/html", "utf-8", null)
    }

    private fun showWarning(text: String, button: String) {
        binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
        binding.relativeLayoutMenu.visibility = View.GONE
        binding.layoutBottom.visibility = View.GONE
        binding.relativeLayoutWarning.visibility = View.VISIBLE
        // The picture follows the button label: "Retry" shows the net-check image and "Exit" the
        // something-wrong image.
        binding.lottieAnimationViewCartEmpty.setImageResource(if (button == "Retry") R.drawable.diya_image_net_check else R.drawable.diya_image_something_wrong)
        binding.warningText.text = text
        // onCreate's warning click checks this label to decide between retrying and leaving.
        binding.warningTextClick.text = button
    }

    private fun showCart() {
        // The label follows isCart; the click handler in onCreate uses the same test.
        binding.textViewAddToCart.text = if (getProduct.isCart == "1") "Go to Cart" else "Add to Cart"
        val count = DiyaLibCountValues.cartCount
        binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        // The badge is hidden at 0 and capped as "9+"; e.g. 12 shows "9+".
        binding.diyaLibProductFullViewToolbarTextViewCartCount.text = if (count <= 9) count.toString() else "9+"
        // Blinks on every refresh while the count is above 0.
        if (count > 0) binding.diyaLibProductFullViewToolbarTextViewCartCount.startAnimation(AnimationUtils.loadAnimation(this, R.anim.diya_lib_blink))
    }

    private fun showFav(fav: String) {
        // Stored in getProduct so the next toggle and the bottom sheet read the current state.
        getProduct.isFav = fav
        binding.diyalibfavimg.setImageResource(if (fav == "1") R.drawable.diya_icon_unfav else R.drawable.diya_icon_fav)
    }

    private fun checkNet(): Boolean {
        // Returns the network state after a toast when there is none.
        if (!DiyaLibUtils.isNetworkAvailable(this)) DiyaLibUtils.showToastMessage(this, NET_CHECK)
        return DiyaLibUtils.isNetworkAvailable(this)
    }

    private fun dismissLoading() {
        // isloadingInit is checked first, so loadingDialog is read only once it has been set up.
        if (isloadingInit(this) && loadingDialog.isShowing) loadingDialog.dismiss()
    }

    /**
     * The status is compared case-insensitively with "success".
     */
    private fun isLoggedIn() = getUserLoginStatus(this).lowercase() == "success"

    /** Logged in: the cart; a guest gets the register prompt and keyFrom. */
    private fun openCart(keyFrom: String) {
        if (isLoggedIn()) {
            startActivity(Intent(this, DiyaLibCartList::class.java).putExtra("activity_from", "wishlist"))
        } else {
            // Guests' order values are set to this product with quantity 1 before the prompt
            // shows.
            DiyaLibPlaceOnOrderValues.productIdList = listOf(getProduct.id)
            DiyaLibPlaceOnOrderValues.totalquantity = "1"
            val dialog = MaterialAlertDialogBuilder(this)
                .setMessage("You are guest. Please register your mobile number and add this product in Cart.")
                .setCancelable(false)
                .setPositiveButton("Login") { _, _ ->
                    DiyaLibGotoKeys.keyFrom = keyFrom
                    startActivity(Intent(this, DiyaLibMobileNumbereRegistration::class.java))
                }
                .setNegativeButton("Cancel") { d, _ -> d.dismiss() }
                .create()
            dialog.setTitle("Attention")
            dialog.show()
        }
    }

    private fun addToCart(from: String, qty: Int) {
        // Guests never send the request; they get the same prompt as the cart button.
        if (!isLoggedIn()) {
            openCart("addtocart")
            return
        }
        // Both fields are set before sending because the add-cart observer reads them when the
        // reply arrives.
        fromWhich = from
        cartqtyString = qty.toString()
        // The observer closes this dialog through dismissLoading.
        loadingProgress(this, messageCartAdding, false).show()
        val map = HashMap<String, String>()
        map["action"] = "addToCart"
        map["lang_id"] = getUserLanguage(this)
        map["userId"] = getUserId(this)
        map["from_app"] = getUserFromApp(this)
        map["mobile"] = getUserMobile(this)
        // e.g. id 42 and qty 2 give [{"productId":"42","qty":"2","c":"","m":"","s":""}].
        map["proArray"] = "[{\"productId\":\"${getProduct.id}\",\"qty\":\"$qty\",\"c\":\"\",\"m\":\"\",\"s\":\"\"}]"
        map["fcm_id"] = getAppFCMToken(this)
        map["android_id"] = getAndroidId(this)
        map["version_code_app"] = getVersionCode(this).toString()
        map["version_code_lib"] = getVersionCodeLibrary()
        map["login_via"] = "app"
        viewModel.addCart(this, map)
    }

    private fun addToWishList() {
        if (!isLoggedIn()) {
            // Guests toggle in a copy of the local set: remove() returning true means the id was
            // there, so fav becomes "0"; otherwise the id is added and fav becomes "1". The copy
            // is then saved.
            val favs = HashSet(getUserWishList(this)!!)
            changeFav(if (favs.remove(getProduct.id)) "0" else { favs.add(getProduct.id); "1" })
            putUserWishList(this, favs)
            return
        }
        // The wishlist observer in initViewModel closes this and applies the result.
        loadingProgress(this, messageLoading, false).show()
        val map = HashMap<String, String>()
        map["action"] = "addToFavourite"
        map["lang_id"] = getUserLanguage(this)
        map["userId"] = getUserId(this)
        map["from_app"] = getUserFromApp(this)
        map["mobile"] = getUserMobile(this)
        map["proArray"] = "[{\"productId\":${getProduct.id}}]"
        map["fcm_id"] = getAppFCMToken(this)
        map["android_id"] = getAndroidId(this)
        map["version_code_app"] = getVersionCode(this).toString()
        map["version_code_lib"] = getVersionCodeLibrary()
        map["login_via"] = "app"
        viewModel.getWishListStatus(this, map)
    }

    /** A changed favourite: count, toast and the lists of the other screens. */
    private fun changeFav(fav: String) {
        showFav(fav)
        // The shared count moves by one on each toggle, up for "1" and down for "0".
        DiyaLibCountValues.wishlistCount += if (fav == "1") 1 else -1
        DiyaLibUtils.showToastMessage(this, if (fav == "1") WISHLIST_ADD else WISHLIST_REMOVE)
        // Each hook is null unless its screen is registered.
        DiyaLibFunctionHolder.functionRemoveWishlist?.invoke(getProduct.id, fav)
        DiyaLibFunctionHolder.functionRemoveWishlistCategory?.invoke(getProduct.id, fav)
        DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch?.invoke(getProduct.id, fav)
        DiyaLibFunctionHolder.functionOnresumewishlist?.invoke()
    }

    private fun share() {
        // Spaces in productUrl become %20 before the id is appended as a query parameter.
        val link = "https://sridiya.com/" + getProduct.productUrl.replace(" ", "%20") + "?id=" + getProduct.id
        val text = DiyaLibUtils.getShareContentFromMetaData(this) + "\n\n" + getProduct.titles + "\nRs." + getProduct.totalAmt + "\n\nFor more details click this link : " + link
        // If no dialog comes back, nothing is shown.
        DiyaLibUtils.shareDialogproduct(this, text)?.show()
    }

    /** The product as a list item, for checkout. */
    private fun orderItem(qty: String): DiyaLibGetProductList {
        val item = DiyaLibGetProductList()
        item.id = getProduct.id
        item.titles = getProduct.titles
        item.totalAmt = getProduct.totalAmt
        item.price = getProduct.price
        item.discountAmt = getProduct.discountAmt
        item.weight = getProduct.weight
        item.stock = getProduct.stock
        item.isCod = getProduct.isCod
        item.cartid = getProduct.cartid
        item.qty = qty
        // Images are copied as new DiyaLibGetImage objects that hold only src.
        item.images = getProduct.images?.map { DiyaLibGetImage().apply { src = it.src } } ?: listOf()
        return item
    }

    fun showBottomSheetDialog() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.diya_lib_bottomsheet_dialog, null)
        val button = view.findViewById<Button>(R.id.idbtndismiss)!!
        val textViewQuantity = view.findViewById<TextView>(R.id.textViewQuantity)!!
        val textTotalItemsAmount = view.findViewById<TextView>(R.id.text_total_items_amount)!!
        val textTotalItemsQuantity = view.findViewById<TextView>(R.id.text_total_items_quantity)!!
        val textTotalAmount = view.findViewById<TextView>(R.id.text_total_amount)!!
        val cartdetails = view.findViewById<TextView>(R.id.cartdetails)!!
        // A product in the cart starts at its cart quantity, and any other product at 1.
        val qty = if (getProduct.isCart == "1") getProduct.cartqty else "1"
        view.findViewById<TextView>(R.id.title)!!.text = getProduct.titles
        view.findViewById<TextView>(R.id.textViewTotalAmount)!!.text = "\u20B9" + getProduct.totalAmt
        view.findViewById<TextView>(R.id.textViewDiscountPercent)!!.text = " (" + getProduct.discount + "% Offer)"
        view.findViewById<TextView>(R.id.textViewDiscountAmount)!!.text = HtmlCompat.fromHtml("<strike> \u20B9" + getProduct.price + "</strike>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.findViewById<TextView>(R.id.logininfo)!!.visibility = if (isLoggedIn()) View.GONE else View.VISIBLE
        button.text = if (isLoggedIn()) "Continue to Buy" else "Login to Buy"
        cartdetails.text = if (getProduct.isCart == "1") "This product already in cart with $qty quantity."
            else "If you want to add more quantity of same product, change quantity."
        textViewQuantity.text = qty
        textTotalItemsAmount.text = "\u20B9" + getProduct.totalAmt
        textTotalItemsQuantity.text = qty
        // Total = qty × unit price; e.g. qty 3 with totalAmt "250" shows ₹750. Both values must be
        // whole numbers for toInt.
        textTotalAmount.text = "\u20B9" + qty.toInt() * getProduct.totalAmt.toInt()
        view.findViewById<ImageView>(R.id.close_icon)!!.setOnClickListener { onDialogCancelClick(dialog, it) }
        view.findViewById<LinearLayout>(R.id.layoutQuantity)!!.setOnClickListener {
            // The picker opens only online and gets every view it may update.
            if (checkNet()) showQuantity(textViewQuantity, cartdetails, textTotalItemsAmount, textTotalItemsQuantity, textTotalAmount)
        }
        // The first image loads with a listener that gets the sheet's progress bar.
        Glide.with(this).load(getProduct.images?.firstOrNull()?.src)
            .listener(DiyaLibProductFullViewNewShowBottomSheetDialog3(view.findViewById<ProgressBar>(R.id.circularProgress)!!))
            .into(view.findViewById<ImageView>(R.id.imageView)!!)
        button.setOnClickListener {
            if (checkNet()) {
                // Reads the quantity from the text view, which the picker may have changed; the
                // sheet closes only when online.
                onBuyClick(textViewQuantity.text.toString())
                dialog.dismiss()
            }
        }
        // Not cancelable: only the close icon or a successful buy click dismisses it.
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.show()
    }

    private fun showQuantity(textViewQuantity: TextView, cartdetails: TextView, textTotalItemsAmount: TextView, textTotalItemsQuantity: TextView, textTotalAmount: TextView) {
        val quantityList = ArrayList<String>()
        // Offers 1 up to the stock, at most 10: stock 4 gives 1–4, stock 25 gives 1–10, and no
        // stock gives an empty list.
        for (i in 1..minOf(getProduct.stock.toIntOrNull() ?: 0, 10)) quantityList.add(i.toString())
        val view = LayoutInflater.from(this).inflate(R.layout.diya_lib_layout_spinner_quantity_list, null)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.elevation = 50.0f
        popupWindow.showAsDropDown(textViewQuantity, 25, 0, Gravity.TOP)
        PopupWindowCompat.setWindowLayoutType(popupWindow, 1024)
        val list = view.findViewById<RecyclerView>(R.id.recyclerViewQuantity)!!
        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        list.adapter = DiyaLibAdapterQuantity(this, quantityList)
        // The item-click handler receives the quantity list, the popup and the text views of the
        // sheet.
        list.addOnItemTouchListener(DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener(this, list,
            DiyaLibProductFullViewNewShowQuantity1(cartdetails, textViewQuantity, quantityList, popupWindow, textTotalItemsAmount, this, textTotalItemsQuantity, textTotalAmount)))
    }

    /** Buy now with [qty]: the order values for one product, then the cart and checkout. */
    private fun onBuyClick(qty: String) {
        // qty must be numeric; it comes from the picker list or the starting value.
        val q = qty.toInt()
        DiyaLibPlaceOnOrderValues.productList = arrayListOf(orderItem(qty))
        DiyaLibPlaceOnOrderValues.productIdList = listOf(getProduct.id)
        // For a product not yet in the cart, the add-cart reply later replaces this id.
        DiyaLibPlaceOnOrderValues.cartIdList = listOf(getProduct.cartid)
        DiyaLibPlaceOnOrderValues.itemquantityList = listOf(qty)
        // Weight and amounts scale with q; e.g. weight "0.5" and q 3 give "1.5", and totalAmt
        // "200" gives "600".
        DiyaLibPlaceOnOrderValues.itemWeight = ((getProduct.weight.toFloatOrNull() ?: 0f) * q).toString()
        DiyaLibPlaceOnOrderValues.totalquantity = qty
        DiyaLibPlaceOnOrderValues.totalAmount = (getProduct.totalAmt.toInt() * q).toString()
        DiyaLibPlaceOnOrderValues.discountAmount = (getProduct.discountAmt.toInt() * q).toString()
        DiyaLibPlaceOnOrderValues.totalActualAmount = (getProduct.price.toInt() * q).toString()
        DiyaLibPlaceOnOrderValues.totalItem = "1"
        // Guests go to registration with keyFrom "buynow". A product not in the cart is added, and
        // that reply goes on to checkout. A changed cart quantity is updated first. Otherwise
        // checkout opens directly.
        if (!isLoggedIn()) {
            DiyaLibGotoKeys.keyFrom = "buynow"
            startActivity(Intent(this, DiyaLibMobileNumbereRegistration::class.java))
        } else if (getProduct.isCart != "1") {
            addToCart("buynow", q)
        } else if (getProduct.cartqty != qty) {
            updateQuantity(qty)
        } else {
            startActivity(Intent(this, DiyaLibAddressList::class.java).putExtra("activity_from", "checkout"))
        }
    }

    /** UpdateCart for a product already in the cart; the reply goes on to checkout. */
    private fun updateQuantity(qty: String) {
        // Set before sending, so the sheet reopens with this quantity.
        getProduct.cartqty = qty
        loadingProgress(this, messageLoading, false).show()
        val map = HashMap<String, String>()
        map["action"] = "UpdateCart"
        map["lang_id"] = getUserLanguage(this)
        map["userId"] = getUserId(this)
        map["from_app"] = getUserFromApp(this)
        map["mobile"] = getUserMobile(this)
        map["proArray"] = "[{\"productId\":\"${getProduct.id}\",\"qty\":\"$qty\",\"c\":\"\",\"m\":\"\",\"s\":\"\"}]"
        // Sent directly with enqueue, not through the view model; the callback gets the product
        // and cart ids, qty and this screen.
        DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(DiyaLibRetrofitInterface::class.java)
            .updateCart(getAndroidId(this), getVersionCode(this).toString(), getVersionName(this), getUserFromApp(this), getUserLanguage(this), map)
            .enqueue(DiyaLibProductFullViewNewUpdateQuantity1(this, getProduct.id, getProduct.cartid, qty, this))
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the button and the badge on return, since other screens change the shared cart
        // count.
        if (this::binding.isInitialized) showCart()
    }

    /**
     * Created at construction, before onCreate registers it; onDestroy compares it by identity to
     * see whether the hooks still belong to this screen.
     */
    private val getProductHook = DiyaLibProductFullViewNewOnCreate8(this)

    override fun onDestroy() {
        // The three hooks are set together in onCreate; a newer product screen may hold them now.
        if (DiyaLibFunctionHolder.functionGetProductFullView === getProductHook) {
            DiyaLibFunctionHolder.functionGetProductFullView = null
            DiyaLibFunctionHolder.functionToExecute = null
            DiyaLibFunctionHolder.functionChageCartListFromCart = null
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressedCallback.handleOnBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /** From a deep link back opens the shop's home (or the host's main screen); otherwise it closes. */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity_from == "deeplink" || activity_from == "openproduct") {
                // DIRECT_APP 0 opens the shop home; otherwise the host's open activity opens, and
                // nothing opens when that is null.
                val target = if (DiyaLibUtils.diyaSharedPreference.getInt(this@DiyaLibProductFullViewNew, "DIRECT_APP") == 0)
                    DiyaLibActivityHomePageDynamic::class.java else DiyaLibUtils.getOpenActivity(this@DiyaLibProductFullViewNew)
                if (target != null) startActivity(Intent(this@DiyaLibProductFullViewNew, target).putExtra("activity_from", activity_from))
            }
            // The screen closes in every case.
            finish()
        }
    }

    companion object {
        /** The description WebView consumes long presses (no text selection). */
        @JvmStatic
        fun onWebViewLongClick(view: View?): Boolean = true

        /**
         * Dismisses the bottom sheet; the clicked view is ignored.
         */
        @JvmStatic
        fun onDialogCancelClick(dialog: Dialog, view: View?) = dialog.dismiss()
    }
}
