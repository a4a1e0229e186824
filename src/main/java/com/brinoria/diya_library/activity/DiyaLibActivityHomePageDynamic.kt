/*
 * Runs a four-tab home screen in which a bottom bar drives a ViewPager2 that cannot be swiped, and
 * a page-change callback changes the toolbar for each tab. onCreate builds the pager, click
 * handlers and back handling. It then publishes three lambdas into the shared
 * DiyaLibFunctionHolder so other code can refresh the cart badge or jump back to the home tab, and
 * finally calls initViewModel. Cart and wishlist counts live in the shared DiyaLibCountValues
 * object, and the badge is redrawn from it in three places: on post-resume, through the local
 * hook, and when the server's count response arrives. onDestroy clears only those hooks that still
 * point at this instance's own lambdas.
 */
package com.brinoria.diya_library.activity

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibAdapterViewPager2
import com.brinoria.diya_library.bottombar.DiyaLibNiceBottomBar
import com.brinoria.diya_library.databinding.DiyaLibLayoutIncludeHomePageDynamicBinding
import com.brinoria.diya_library.fragment.DiyaLibFragmentMyAccount
import com.brinoria.diya_library.fragment.dynamic.DiyaHomeFragmentDynamic
import com.brinoria.diya_library.fragment.dynamic.DiyaLibFragmentBlogNew
import com.brinoria.diya_library.fragment.dynamic.DiyaLibFragmentCategoryNew
import com.brinoria.diya_library.model.DiyaLibCartWishlist
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibCountValues
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.support.DiyaLibSharedPreference
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.getAppFCMToken
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getUserWishList
import com.brinoria.diya_library.support.getVersionCodeLibrary
import java.util.HashMap

/**
 * Host activity for the home, category, blog and account tabs; it also owns the toolbar cart
 * badge.
 */
class DiyaLibActivityHomePageDynamic : AppCompatActivity() {

    lateinit var bottomBar: DiyaLibNiceBottomBar
    lateinit var viewPager2: ViewPager2
    lateinit var adapterViewPager2: DiyaLibAdapterViewPager2
    /**
     * The order of this list fixes the tab positions 0 to 3, and both the bottom bar index and the
     * page-change callback's when branches rely on that order.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    var diyaSharedPreference = DiyaLibSharedPreference()

    lateinit var binding: DiyaLibLayoutIncludeHomePageDynamicBinding
    lateinit var viewModel: DiyaLibViewModel
    /**
     * Read from the "activity_from" extra in onCreate and is null when the extra is missing; the
     * back callback uses safe calls, so null is treated like an ordinary launch.
     */
    var fromApp:String?= ""
    /**
     * Registered with this activity as lifecycle owner, so it is removed automatically and needs
     * no manual unregistering.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back from another tab returns to the home tab first
            if (bottomBar.getActiveItem() != 0) {
                bottomBar.setActiveItem(0)
                viewPager2.setCurrentItem(0, true)
            }else{
                // Only launches marked as payment or deeplink restart the configured opening
                // activity on back; every other launch simply finishes.
                if (fromApp?.contains("payment") == true || fromApp?.contains("deeplink") == true) {
                    // When no opening activity is configured, back from the home tab just
                    // finishes this screen.
                    if (DiyaLibUtils.getOpenActivity(this@DiyaLibActivityHomePageDynamic) != null) {
                        val intent = Intent(
                            this@DiyaLibActivityHomePageDynamic,
                            DiyaLibUtils.getOpenActivity(this@DiyaLibActivityHomePageDynamic)
                        )
                        // NEW_TASK together with CLEAR_TASK empties the current task, so the
                        // opening activity starts as the only screen, and finish ends this one as
                        // well.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * The hooks are kept as fields so that the exact lambda registered in the holder can later be
     * compared by identity; a new lambda built at destroy time would never match.
     */
    private val updateCartCountHook: () -> Unit = { updateCartCount() }
    private val updateLocalCartHook: () -> Unit = { updateLocalcartvalue() }
    private val changeTabPositionHook: () -> Unit = { changeTabPosition() }

    override fun onDestroy() {
        DiyaLibFunctionHolder.apply {
            // The identity check leaves alone any hooks that a newer instance registered after
            // this one. Matching hooks are replaced with no-ops, so the holder stops keeping a
            // lambda that captures this destroyed activity.
            if (functionUpdateCartCount === updateCartCountHook) functionUpdateCartCount = {}
            if (functionUpdateCartCountlocal === updateLocalCartHook) functionUpdateCartCountlocal = {}
            if (functionChangeTabPosition === changeTabPositionHook) functionChangeTabPosition = {}
        }
        super.onDestroy()
    }

    /**
     * The result is not returned here: it arrives through the viewModel.getCartCount LiveData that
     * initViewModel observes.
     */
    private fun getCartCount() {
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "getCartCount"
        params["userId"] = getUserId(this)
        viewModel.getCartCount(this, params)
    }

    private fun initViewModel() {
        // Builds the Retrofit interface, repository and factory by hand, and ViewModelProvider
        // scopes the resulting view model to this activity.
        val retrofitInstance = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)
        val diyaLibRetrofitInterface = retrofitInstance!!.create(DiyaLibRetrofitInterface::class.java)
        val diyaLibRepository = DiyaLibRepository(diyaLibRetrofitInterface!!)
        val modelFactory = DiyaLibViewModelFactory(diyaLibRepository)
        viewModel = ViewModelProvider(this, modelFactory).get(DiyaLibViewModel::class.java)
        // The observer is tied to this activity's lifecycle and overwrites both shared counts; the
        // !! throws if the response leaves out either count.
        viewModel.getCartCount.observe(this) { responseBody: DiyaLibCartWishlist ->
            DiyaLibCountValues.apply {
                wishlistCount = responseBody.wishlistCount!!
                cartCount = responseBody.cartCount!!
                if (cartCount > 0) {
                    binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.VISIBLE
                    val blinkAnimation: Animation =
                        AnimationUtils.loadAnimation(
                            this@DiyaLibActivityHomePageDynamic,
                            R.anim.diya_lib_blink
                        )
                    binding.diyaLibProductFullViewToolbarTextViewCartCount.startAnimation(
                        blinkAnimation
                    )
                    // The badge shows a single digit at most: a count of 7 shows "7", while 12
                    // shows "9+".
                    if (cartCount <= 9) {
                        binding.diyaLibProductFullViewToolbarTextViewCartCount.text =
                            cartCount.toString()
                    } else {
                        binding.diyaLibProductFullViewToolbarTextViewCartCount.text =
                            "9+"
                    }
                } else {
                    binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.GONE
                    binding.diyaLibProductFullViewToolbarTextViewCartCount.clearAnimation()
                }
            }
        }
        // Only a stored status equal to "success", ignoring case, counts as logged in. Guests make
        // no request: their cart count is set to 0 and their wishlist count to the size of the
        // locally stored wishlist.
        if (getUserLoginStatus(this).lowercase() == "success") {
            getCartCount()
        }else{
            DiyaLibCountValues.apply {
                cartCount = 0
                wishlistCount = getUserWishList(this@DiyaLibActivityHomePageDynamic).size
            }
        }

        // The token is sent only when it is non-empty and the stored int reads 0. Because the key
        // ends with the library version code, each version code has its own flag.
        if (getAppFCMToken(this).isNotEmpty()) {
            if (diyaSharedPreference.getInt(this, "FCM_TOKEN_FOR_LANGUAGE"+getVersionCodeLibrary())==0){
                DiyaLibUtils.sentFcm(this, getAppFCMToken(this), getUserLanguage(this))
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibLayoutIncludeHomePageDynamicBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val intent = getIntent()
        if (intent != null) {
            fromApp = intent.getStringExtra("activity_from")
        }
        // bottomBar is assigned just below, but the callback only runs on a back press, which
        // comes after onCreate has finished.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        bottomBar = binding.diyaLibHomePageBottomBar
        viewPager2 = binding.diyaLibHomePageViewPager2

        bottomBar.setActiveItem(0)

        // Selection flows only from the bar to the pager; code that moves the pager itself must
        // also set the bar, as changeTabPosition and the back callback both do.
        bottomBar.setOnItemSelected { position ->
            println("Item $position selected")
            viewPager2.setCurrentItem(position, true)
        }

        bottomBar.setOnItemReselected { position ->
            println("Item $position re-selected")
        }

        bottomBar.setOnItemLongClick { position ->
            println("Item $position long click selected")
        }

        setupViewPager2(viewPager2)
        // Swiping is disabled, so pages change only through the bar or code, which keeps the bar
        // and the visible page in step.
        viewPager2.setUserInputEnabled(false)
        // Only tab 0 shows the logo in place of the title, tab 2 hides search, and tab 3 hides
        // both search and the cart. The whatsapp group is looked up on every page change and may
        // be absent, hence the null-safe set.
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(pos: Int) {
                val viewGroup = findViewById<View>(R.id.diya_lib_whatsapp_id) as ViewGroup?
                when (pos) {
                    0 -> {
                        binding.diyalibhomepagetiltlelay.visibility = View.GONE
                        binding.diyaLibHomePageToolbarImageViewTitleLogo.visibility = View.VISIBLE
                        binding.diyaLibHomePageToolbarRelativeLayoutCart.visibility = View.VISIBLE
                        binding.diyalibhomepagetiltle.text = "Demo Store"
                        binding.diyaLibHomePageToolbarRelativeLayoutSearch.visibility = View.VISIBLE
                        viewGroup?.visibility= View.VISIBLE
                    }
                    1 -> {
                        binding.diyalibhomepagetiltlelay.visibility = View.VISIBLE
                        binding.diyaLibHomePageToolbarImageViewTitleLogo.visibility = View.GONE
                        binding.diyaLibHomePageToolbarRelativeLayoutCart.visibility = View.VISIBLE
                        binding.diyalibhomepagetiltle.text = "Category"
                        binding.diyaLibHomePageToolbarRelativeLayoutSearch.visibility = View.VISIBLE
                        viewGroup?.visibility= View.VISIBLE
                    }
                    2 -> {
                        binding.diyalibhomepagetiltlelay.visibility = View.VISIBLE
                        binding.diyaLibHomePageToolbarImageViewTitleLogo.visibility = View.GONE
                        binding.diyaLibHomePageToolbarRelativeLayoutCart.visibility = View.VISIBLE
                        binding.diyalibhomepagetiltle.text = "Blog"
                        binding.diyaLibHomePageToolbarRelativeLayoutSearch.visibility = View.GONE
                        viewGroup?.visibility= View.VISIBLE
                    }
                    3 -> {
                        binding.diyalibhomepagetiltlelay.visibility = View.VISIBLE
                        binding.diyaLibHomePageToolbarImageViewTitleLogo.visibility = View.GONE
                        binding.diyaLibHomePageToolbarRelativeLayoutCart.visibility = View.GONE
                        binding.diyalibhomepagetiltle.text = "My Account"
                        binding.diyaLibHomePageToolbarRelativeLayoutSearch.visibility = View.GONE
                        viewGroup?.visibility= View.VISIBLE
                    }
                }
            }
        }
        // Registered after setupViewPager2 has already moved to page 0 without animation.
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        binding.diyaLibProductFullViewToolbarRelativeLayoutNotification.visibility = View.GONE

        // Guests get the login dialog keyed "mycart". Logged-in users without a network get a
        // toast; otherwise the cart list opens with the "activity_from" extra set to "wishlist".
        binding.diyaLibHomePageToolbarRelativeLayoutCart.setOnClickListener {
            if (getUserLoginStatus(this).lowercase() == "success") {
                if (!DiyaLibUtils.isNetworkAvailable(this)) {
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)
                } else {
                    val i = Intent(this, DiyaLibCartList::class.java)
                    i.putExtra("activity_from", "wishlist")
                    startActivity(i)
                }
            } else {
                alartDialogfunction("mycart")
            }
        }

        binding.diyaLibHomePageToolbarImageViewSearch.setOnClickListener {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
            } else {
                startActivity(Intent(this, DiyaLibSearchProduct::class.java))
            }
        }
        // From here on, other code calling the holder's functions reaches this instance's
        // updateCartCount, updateLocalcartvalue and changeTabPosition.
        DiyaLibFunctionHolder.apply {
            functionUpdateCartCount = updateCartCountHook
            functionUpdateCartCountlocal = updateLocalCartHook
            functionChangeTabPosition = changeTabPositionHook
        }


        // Called last because the cart-count observer writes into binding, which must already be
        // inflated.
        initViewModel()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Takes the hooks back after another home instance has cleared them at its destroy.
        DiyaLibFunctionHolder.apply {
            functionUpdateCartCount = updateCartCountHook
            functionUpdateCartCountlocal = updateLocalCartHook
            functionChangeTabPosition = changeTabPositionHook
        }
        // Redraws the badge from the shared counts on every resume, so changes made by other
        // screens while this one was hidden show up; no request is made.
        DiyaLibCountValues.apply {
            if (cartCount > 0) {
                binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.VISIBLE
                val blinkAnimation: Animation =
                    AnimationUtils.loadAnimation(
                        this@DiyaLibActivityHomePageDynamic,
                        R.anim.diya_lib_blink
                    )
                binding.diyaLibProductFullViewToolbarTextViewCartCount.startAnimation(
                    blinkAnimation
                )
                if (cartCount <= 9) {
                    binding.diyaLibProductFullViewToolbarTextViewCartCount.text =
                        cartCount.toString()
                } else {
                    binding.diyaLibProductFullViewToolbarTextViewCartCount.text =
                        "9+"
                }
            } else {
                binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.GONE
                binding.diyaLibProductFullViewToolbarTextViewCartCount.clearAnimation()
            }
        }
        binding.diyaLibProductFullViewToolbarTextViewNotificationCount.setVisibility(View.GONE)
    }

    /**
     * The message is chosen by key, and unknown keys give an empty message. The dialog cannot be
     * cancelled, so only its buttons close it. Login stores the key in DiyaLibGotoKeys.keyFrom
     * before opening mobile number registration.
     */
    fun alartDialogfunction(fromButton: String) {
        val s = when (fromButton) {
            "myorder" -> "You are guest. Please register your mobile number and Track your Order."
            "mycart" -> "You are guest. Please register your mobile number and Place Order from My Cart."
            "wishlist" -> "You are guest. Please register your mobile number and Buy Product from your Wishlist."
            "address" -> "You are guest. Please register your mobile number and get Address Details."
            else -> ""
        }
        val ala = MaterialAlertDialogBuilder(this)
        ala.setMessage(s)
        ala.setCancelable(false)
        ala.setPositiveButton("Login") { d: DialogInterface, w: Int ->
            DiyaLibGotoKeys.keyFrom = fromButton
            startActivity(Intent(this, DiyaLibMobileNumbereRegistration::class.java))
        }
        ala.setNegativeButton("Cancel") { d: DialogInterface, w: Int -> d.dismiss() }
        val al = ala.create()
        al.setTitle("Attention")
        al.show()
    }

    /**
     * Sets both the pager and the bar because moving the pager does not update the bar's active
     * item.
     */
    fun changeTabPosition() {
        viewPager2.setCurrentItem(0, true)
        bottomBar.setActiveItem(0)
    }

    /**
     * Builds the four fragments, passes the list to the adapter, and starts on page 0 without
     * animation. The offscreen limit of 1 keeps one neighbouring page alive on each side of the
     * current one.
     */
    private fun setupViewPager2(viewPager2: ViewPager2) {
        fragmentList.clear()
        fragmentList.add(DiyaHomeFragmentDynamic())
        fragmentList.add(DiyaLibFragmentCategoryNew())
        fragmentList.add(DiyaLibFragmentBlogNew())
        fragmentList.add(DiyaLibFragmentMyAccount())
        adapterViewPager2 = DiyaLibAdapterViewPager2(this, fragmentList)
        viewPager2.adapter = adapterViewPager2
        viewPager2.setOffscreenPageLimit(1)
        viewPager2.setCurrentItem(0, false)
    }

    /**
     * For logged-in users this only sends the request, and the badge changes when the observer
     * gets the response. The guest branch just sets the shared counts, which appear on the next
     * redraw through updateLocalcartvalue or onPostResume.
     */
    fun updateCartCount() {
        if (getUserLoginStatus(this).lowercase() == "success") {
            getCartCount()
        }else{
            DiyaLibCountValues.apply {
                cartCount = 0
                wishlistCount = getUserWishList(this@DiyaLibActivityHomePageDynamic).size
            }
        }
    }

    /**
     * Redraws the badge from the counts already held in DiyaLibCountValues, with no request, using
     * the same single-digit and "9+" rule as the observer.
     */
    fun updateLocalcartvalue(){
        DiyaLibCountValues.apply {
            if (cartCount > 0) {
                binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.VISIBLE
                val blinkAnimation: Animation =
                    AnimationUtils.loadAnimation(
                        this@DiyaLibActivityHomePageDynamic,
                        R.anim.diya_lib_blink
                    )
                binding.diyaLibProductFullViewToolbarTextViewCartCount.startAnimation(
                    blinkAnimation
                )
                if (cartCount <= 9) {
                    binding.diyaLibProductFullViewToolbarTextViewCartCount.text =
                        cartCount.toString()
                } else {
                    binding.diyaLibProductFullViewToolbarTextViewCartCount.text =
                        "9+"
                }
            } else {
                binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.GONE
                binding.diyaLibProductFullViewToolbarTextViewCartCount.clearAnimation()
            }
        }
    }
}
