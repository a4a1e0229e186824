/*
 * Shows an account menu screen with a profile header, cart and wishlist badges, links to account
 * screens and web pages, a language picker and a customer-support sheet. Menu taps reach the
 * companion's handlers, which check network and login state before starting an activity or asking
 * a guest to register. The language picker and the support sheet share one request: getLanguage
 * asks the view model for the language list, and the observer set up in initViewModel reads
 * clickcustomercare to choose which dialog opens. The picked language is held in select_id and the
 * items' lang_set flags until applySelectedLanguage stores it and restarts a screen.
 */
package com.brinoria.diya_library.fragment

import android.app.Dialog
import app.click.LongClickAction
import com.brinoria.diya_library.activity.DialogDismissClickListener
import com.brinoria.diya_library.activity.NotiClickListener
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibActivityHomePageDynamic
import com.brinoria.diya_library.activity.DiyaLibAddressList
import com.brinoria.diya_library.activity.DiyaLibCartList
import com.brinoria.diya_library.activity.DiyaLibMyOrder
import com.brinoria.diya_library.activity.DiyaLibWebView
import com.brinoria.diya_library.activity.DiyaLibWishList
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.databinding.DiyaLibLayoutFragmentMyAccountNewBinding
import com.brinoria.diya_library.model.DiyaLibLanguageListModel
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibCountValues
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.objects.DiyaLibOtherMenuClick
import com.brinoria.diya_library.support.DiyaLibSharedPreference
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.URL_ABOUT
import com.brinoria.diya_library.support.URL_PRIVACY
import com.brinoria.diya_library.support.URL_REFUND
import com.brinoria.diya_library.support.URL_SHIPPING
import com.brinoria.diya_library.support.URL_TERMS
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getAppFCMToken
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress
import java.util.HashMap

/**
 * The host must be an AppCompatActivity: fragmentActivityMyAccount is only assigned in onAttach
 * for that case, and every handler reads it, so any other host throws when the lateinit property
 * is first read.
 */
class DiyaLibFragmentMyAccount : Fragment() {
    /**
     * Read from the fragment arguments in onCreate and written by newInstance; nothing else in
     * this class reads it.
     */
    private var columnCount = 1

    lateinit var binding: DiyaLibLayoutFragmentMyAccountNewBinding
    lateinit var fragmentActivityMyAccount: AppCompatActivity


    lateinit var viewModel: DiyaLibViewModel
    /**
     * Replaced wholesale by each language-list response; the picker adapter and onItemClick index
     * into it, so its positions must match the adapter's.
     */
    var arrayDiyaLangList: List<DiyaLibLanguageListModel.languagelists> =
        mutableListOf()
    /**
     * Language id the picker would apply; compared as a string against the stored USER_LANGUAGE
     * preference in applySelectedLanguage.
     */
    var select_id = 1
    /**
     * 0 means the pending language request should open the language picker, 1 means it should open
     * the customer-support sheet; the observer in initViewModel branches on it.
     */
    var clickcustomercare = 0
    /**
     * Cached HTML for the support sheet; while empty, a support tap fetches the list first, and
     * once filled, later taps reuse it without a request.
     */
    var customercaredetails = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Other hosts leave fragmentActivityMyAccount uninitialised, so the class requires an
        // AppCompatActivity host.
        if (context is AppCompatActivity) {
            fragmentActivityMyAccount = context
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, so a bundle without ARG_COLUMN_COUNT sets
            // columnCount to 0 rather than keeping 1.
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DiyaLibLayoutFragmentMyAccountNewBinding.inflate(inflater, container, false)

        // Each menu view gets a listener carrying this fragment and a distinct index; the index is
        // what tells the listener which menu item was tapped.
        binding.myaddress.setOnClickListener(MyAccountClickListener(this, 7))

        binding.language.setOnClickListener(MyAccountClickListener(this, 9))
        binding.customerSupport.setOnClickListener(MyAccountClickListener(this, 10))

        binding.wishlist.setOnClickListener(MyAccountClickListener(this, 0))
        binding.mycart.setOnClickListener(MyAccountClickListener(this, 1))
        binding.aboutus.setOnClickListener(MyAccountClickListener(this, 2))
        binding.cancelrefund.setOnClickListener(MyAccountClickListener(this, 3))
        binding.privacypolicy.setOnClickListener(MyAccountClickListener(this, 4))

        binding.shipping.setOnClickListener(MyAccountClickListener(this, 5))

        binding.termscondition.setOnClickListener(MyAccountClickListener(this, 6))

        binding.myorders.setOnClickListener(MyAccountClickListener(this, 8))
        // The extra menu (rate, feedback, share) is shown only when the DIRECT_APP preference is
        // 1; applySelectedLanguage reads the same flag to pick which screen to restart.
        if (DiyaLibSharedPreference().getInt(fragmentActivityMyAccount, "DIRECT_APP") == 1) {
            binding.othermenulayout.visibility = View.VISIBLE
        } else {
            binding.othermenulayout.visibility = View.GONE
        }
        binding.rateus.setOnClickListener(MyAccountStaticClickListener(0))
        binding.feedback.setOnClickListener(MyAccountStaticClickListener(1))
        binding.appshare.setOnClickListener(MyAccountStaticClickListener(2))
        binding.versioncodeText.setText("Version : ${getVersionName(fragmentActivityMyAccount)}")


        // Must run here and not earlier, because the observer is bound to viewLifecycleOwner,
        // which exists only while the fragment view is being created or alive.
        initViewModel()
        // The stored language code picks the header logo; a code not listed here, including an
        // empty one, falls through to diya_logo_english.
        if (getUserLanguage(fragmentActivityMyAccount) == "2") {
            binding.profilePicture.setImageResource(R.drawable.diya_app_logo)
        } else if (getUserLanguage(fragmentActivityMyAccount) == "3") {
            binding.profilePicture.setImageResource(R.drawable.diya_logo_telugu)
        } else if (getUserLanguage(fragmentActivityMyAccount) == "5") {
            binding.profilePicture.setImageResource(R.drawable.diya_logo_kanada)
        } else if (getUserLanguage(fragmentActivityMyAccount) == "4") {
            binding.profilePicture.setImageResource(R.drawable.diya_logo_hindi)
        } else {
            binding.profilePicture.setImageResource(R.drawable.diya_logo_english)
        }


        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Counts are read again on every resume so badges follow changes made on other screens;
        // zero or negative counts hide the badge.
        if (DiyaLibCountValues.cartCount <= 0) {
            binding.cartBadge.visibility = View.GONE
        } else {
            binding.cartBadge.visibility = View.VISIBLE
            binding.cartBadge.text = DiyaLibCountValues.cartCount.toString()
        }

        if (DiyaLibCountValues.wishlistCount <= 0) {
            binding.wishlistBadge.visibility = View.GONE
        } else {
            binding.wishlistBadge.visibility = View.VISIBLE
            binding.wishlistBadge.text = DiyaLibCountValues.wishlistCount.toString()
        }

        // Login status is compared case-insensitively with "success"; any other value, empty
        // included, shows the text "Guest" in place of a mobile number.
        if (getUserLoginStatus(fragmentActivityMyAccount).lowercase() == "success") {
            binding.profileMobile.text = getUserMobile(fragmentActivityMyAccount)
            binding.profileMobile.visibility = View.VISIBLE
        } else {
            binding.profileMobile.text = "Guest"
            binding.profileMobile.visibility = View.VISIBLE
        }
    }

    /**
     * Prompts a guest to register, with a message keyed by fromButton ("address", "mycart",
     * "wishlist" or "myorder"); any other key gives an empty message under the "Attention" title.
     */
    fun alartDialogfunction(fromButton: String) {
        val title = when (fromButton) {

            "address" -> {
                "You are guest. Please register your mobile number and get Address Details."


            }

            "mycart" -> {
                "You are guest. Please register your mobile number and Place Order from My Cart."

            }

            "wishlist" -> {
                "You are guest. Please register your mobile number and Buy Product from your Wishlist."

            }

            "myorder" -> {
                "You are guest. Please register your mobile number and Track your Order."

            }

            else -> {
                ""
            }
        }
        val dialog_de = MaterialAlertDialogBuilder(fragmentActivityMyAccount)
        dialog_de.setMessage(title)
        // Not cancelable, so the user must choose Login or Cancel to close it.
        dialog_de.setCancelable(false)

        // Login passes fromButton on to openRegistration, which stores it in
        // DiyaLibGotoKeys.keyFrom before opening registration.
        dialog_de.setPositiveButton("Login") { di, i -> openRegistration(fromButton, this, di, i) }

        dialog_de.setNegativeButton("Cancel") { di, i -> dismissDialog(di, i) }
        val aa_len = dialog_de.create()
        aa_len.setTitle("Attention")
        aa_len.show()
    }

    /**
     * Shows a loading dialog and starts the language-list request; the result arrives in the
     * observer registered in initViewModel, which opens the dialog that clickcustomercare names.
     */
    private fun getLanguage() {
        loadingProgress(fragmentActivityMyAccount, messageLoading, false).show()
        val hashMap = HashMap<String, String>()
        hashMap["action"] = "LanguageList"
        viewModel.getLanguageList(fragmentActivityMyAccount, hashMap)

    }

    /**
     * Builds the repository on a Retrofit instance for diyaBaseUrl and scopes the view model to
     * this fragment, so it lives as long as the fragment does.
     */
    private fun initViewModel() {
        val repository = DiyaLibRepository(
            DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
                .create(DiyaLibRetrofitInterface::class.java)!!
        )
        val factory = DiyaLibViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory)[DiyaLibViewModel::class.java]
        // One observer serves both the picker and the support sheet; clickcustomercare, set by
        // whichever handler called getLanguage, decides the branch.
        viewModel.getlanguagelist.observe(
            viewLifecycleOwner
        ) { res ->
            arrayDiyaLangList = res.languagelist
            if (clickcustomercare == 0) {
                customercaredetails = "For Further Queries Please Contact"
                // Marks the entry whose languageId equals the stored language so the picker opens
                // with it highlighted, and builds the support HTML in the same pass.
                if (arrayDiyaLangList.size > 0) {
                    for (i in arrayDiyaLangList.indices) {
                        if (arrayDiyaLangList[i].languageId.toString() == "" + getUserLanguage(
                                fragmentActivityMyAccount
                            )
                        ) arrayDiyaLangList[i].lang_set = "set"
                        // Each entry appends a numbered line with a tel: link; spaces are removed
                        // only from the link target. Example: stateText "A" with mobile "98 76"
                        // adds "<br><br>1. A : <a href=tel:9876>98 76</a>". A null mobile throws
                        // here.
                        customercaredetails =
                            customercaredetails + "<br><br>" + (i + 1) + ". " + (arrayDiyaLangList[i].stateText) + " : <a href=tel:" + (arrayDiyaLangList[i].mobile!!.replace(
                                " ", ""
                            )) + ">" + (arrayDiyaLangList[i].mobile) + "</a>"

                    }
                }
                // Passes 0, so the picker opens cancelable with its close icon shown.
                languageDialog(fragmentActivityMyAccount, 0)
            } else {
                // The support branch rebuilds the same HTML without touching lang_set, then opens
                // the call sheet.
                customercaredetails = "For Further Queries Please Contact"
                for (i in arrayDiyaLangList.indices) {
                    customercaredetails =
                        customercaredetails + "<br><br>" + (i + 1) + ". " + (arrayDiyaLangList[i].stateText) + " : <a href=tel:" + (arrayDiyaLangList[i].mobile!!.replace(
                            " ", ""
                        )) + ">" + (arrayDiyaLangList[i].mobile) + "</a>"
                }
                callDialog()
            }
            // Closes the loading dialog that getLanguage opened, but only when it has been
            // initialised and is still visible.
            if (isloadingInit(fragmentActivityMyAccount)) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    /**
     * languageok 0 makes the dialog cancelable with the close icon visible; any other value makes
     * it non-cancelable with the icon hidden.
     */
    private fun languageDialog(context: Context, languageok: Int) {

        val dialog = Dialog(context)
        dialog.setContentView(R.layout.diya_layout_language)

        // ColorDrawable(0) is fully transparent, so only the layout's own card is drawn and not
        // the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val layoutMenu = dialog.findViewById<LinearLayout>(R.id.layout_menu)!!
        val progress = dialog.findViewById<ProgressBar>(R.id.progress)!!
        val cardSelectLang = dialog.findViewById<CardView>(R.id.card_select_lang)!!


        val langList = dialog.findViewById<RecyclerView>(R.id.lang_list)!!
        langList.layoutManager = GridLayoutManager(context, 2)
        val imageClose = dialog.findViewById<ImageView>(R.id.image_close)!!

        imageClose.setOnClickListener(DialogDismissClickListener(dialog, 9))
        // The confirm card applies select_id; item taps only change the highlight and select_id
        // without saving anything.
        cardSelectLang.setOnClickListener { applySelectedLanguage(this, context, dialog, it) }

        if (languageok == 0) {
            dialog.setCancelable(true)
            imageClose.visibility = View.VISIBLE
        } else {
            dialog.setCancelable(false)
            imageClose.visibility = View.GONE
        }

        // The adapter is attached synchronously, so the progress bar is hidden again before the
        // dialog is shown.
        layoutMenu.visibility = View.GONE
        progress.visibility = View.VISIBLE
        langList.adapter = RecyclerViewAdapter(
            context, arrayDiyaLangList
        )
        progress.visibility = View.GONE
        layoutMenu.visibility = View.VISIBLE

        dialog.show()
    }

    /**
     * Shows customercaredetails in a WebView inside a cancelable dialog, turning taps on links
     * into dialer or browser actions.
     */
    fun callDialog() {
        val dialog = Dialog(
            fragmentActivityMyAccount,
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        dialog.setContentView(R.layout.diya_layout_dialog_call)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val loading = dialog.findViewById<ImageView>(R.id.loading)!!
        val mWebView = dialog.findViewById<WebView>(R.id.webview)!!
        mWebView.setOnLongClickListener(LongClickAction(6))
        val webSettings = mWebView.settings
        webSettings.javaScriptEnabled = true

        // Wraps the HTML in a page that declares the 'bamini' font from the app's asset
        // baamini.ttf.
        val customCss =
            "<!DOCTYPE html> <html><head><style> body { } table {  <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body >"
        val endHtml = "<br><br></body></html>"


        // An empty base URL is passed along with the markup; the markup itself has only tel: links
        // pointing anywhere.
        mWebView.loadDataWithBaseURL(
            "", customCss + customercaredetails + endHtml, "text/html", "utf-8", null
        )


        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Visibility changes are wrapped so any exception here is ignored and the page
                // load carries on.
                try {
                    loading.visibility = View.GONE

                } catch (_: Exception) {
                }

                super.onPageFinished(view, url)

            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                try {
                    loading.visibility = View.VISIBLE

                } catch (_: Exception) {
                }
                super.onPageStarted(view, url, favicon)

            }

            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {
            }

            // Returns true for every URL, so the WebView never navigates itself: tel: links open
            // the dialer with the number filled in, and any other link goes to
            // DiyaLibUtils.custom_tabs.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val link = url
                println("==== link $link")
                if (link.startsWith("tel:")) {
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(link)
                        startActivity(intent)
                    } catch (_: Exception) {
                    }
                } else {
                    try {


                        DiyaLibUtils.custom_tabs(fragmentActivityMyAccount, link)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                return true

            }
        }

        val title = dialog.findViewById<AppCompatTextView>(R.id.text_title)!!
        title.text = "Customer Support"


        dialog.show()


    }


    companion object {

        const val ARG_COLUMN_COUNT = "column-count"

        /**
         * Returns true, which marks a long press as consumed so the view's default long-press
         * handling does not run.
         */
        @JvmStatic
        fun consumeLongClick(view: View): Boolean {
            return true
        }

        /**
         * Dismisses only when the dialog is showing, so a repeat tap does nothing.
         */
        @JvmStatic
        fun onLanguageDialogCloseClick(dialog: Dialog, view: View) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        /**
         * Single selection: clears every "set" flag, marks the tapped row, records its languageId
         * in select_id and redraws the whole list. A null languageId throws.
         */
        @JvmStatic
        fun onItemClick(owner: DiyaLibFragmentMyAccount, position: Int, adapter: RecyclerViewAdapter, view: View) = with(owner) {
            for (index in arrayDiyaLangList.indices) {
                if (arrayDiyaLangList[index].lang_set == "set") {
                    arrayDiyaLangList[index].lang_set = ""
                }
            }
            arrayDiyaLangList[position].lang_set = "set"
            select_id = arrayDiyaLangList[position].languageId!!
            adapter.notifyDataSetChanged()
        }

        // Targets of MyAccountClickListener and MyAccountStaticClickListener, one per menu item.
        @JvmStatic
        fun onAddressClick(account: DiyaLibFragmentMyAccount, v: View) = with(account) {
            // Network is checked before login, so an offline guest sees the network toast and not
            // the registration prompt.
            if (!DiyaLibUtils.isNetworkAvailable(fragmentActivityMyAccount)) {
                DiyaLibUtils.showToastMessage(fragmentActivityMyAccount, NET_CHECK)
                return@with
            }
            // to check login
            val userStatus = getUserLoginStatus(fragmentActivityMyAccount)

            if (userStatus.lowercase() == "success") {
                startActivity(
                    Intent(
                        fragmentActivityMyAccount, DiyaLibAddressList::class.java
                    ).putExtra(
                        "activity_from", "myaccount"
                    )
                )
            } else {
                alartDialogfunction("address")
            }
        }

        /**
         * Resets select_id to the stored language so that confirming without tapping an item saves
         * nothing; a code that is not an integer keeps the previous select_id.
         */
        @JvmStatic
        fun onLanguageClick(account: DiyaLibFragmentMyAccount, v: View) = with(account) {
            if (DiyaLibUtils.isNetworkAvailable(fragmentActivityMyAccount)) {
                clickcustomercare = 0
                select_id = ("" + getUserLanguage(fragmentActivityMyAccount)).toIntOrNull() ?: select_id
                getLanguage()
            } else {
                DiyaLibUtils.showToastMessage(fragmentActivityMyAccount, NET_CHECK)
            }
        }

        /**
         * The first tap fetches the list with clickcustomercare 1; later taps, or taps after the
         * picker has loaded the list, reuse the cached HTML.
         */
        @JvmStatic
        fun onCustomerSupportClick(account: DiyaLibFragmentMyAccount, v: View) = with(account) {
            if (DiyaLibUtils.isNetworkAvailable(fragmentActivityMyAccount)) {
                if (customercaredetails.isEmpty()) {
                    clickcustomercare = 1
                    getLanguage()
                } else {
                    callDialog()
                }

            } else {
                DiyaLibUtils.showToastMessage(fragmentActivityMyAccount, NET_CHECK)
            }
        }

        /**
         * Needs the network but no login; the WISH_LIST preference is cleared to an empty string
         * before the wishlist screen opens.
         */
        @JvmStatic
        fun onWishListClick(account: DiyaLibFragmentMyAccount, v: View) = with(account) {
            if (DiyaLibUtils.isNetworkAvailable(fragmentActivityMyAccount)) {

                DiyaLibUtils.diyaSharedPreference.putString(fragmentActivityMyAccount, "WISH_LIST", "")

                startActivity(Intent(fragmentActivityMyAccount, DiyaLibWishList::class.java))
            } else {
                DiyaLibUtils.showToastMessage(fragmentActivityMyAccount, NET_CHECK)
            }
        }

        /**
         * Login is checked before network, so a guest gets the registration prompt even while
         * offline.
         */
        @JvmStatic
        fun onMyCartClick(account: DiyaLibFragmentMyAccount, v: View) = with(account) {
            if (getUserLoginStatus(fragmentActivityMyAccount).lowercase() == "success") {
                if (DiyaLibUtils.isNetworkAvailable(fragmentActivityMyAccount)) {
                    startActivity(
                        Intent(
                            fragmentActivityMyAccount, DiyaLibCartList::class.java
                        ).putExtra(
                            "activity_from", "wishlist"
                        )
                    )
                } else {
                    DiyaLibUtils.showToastMessage(fragmentActivityMyAccount, NET_CHECK)
                }
            } else {
                alartDialogfunction("mycart")
            }
        }

        /**
         * Opens the in-app web screen with the URL_ABOUT constant as the "url" extra, after a
         * network check.
         */
        @JvmStatic
        fun onAboutClick(account: DiyaLibFragmentMyAccount, v: View) = with(account) {
            if (!DiyaLibUtils.isNetworkAvailable(fragmentActivityMyAccount)) {
                DiyaLibUtils.showToastMessage(fragmentActivityMyAccount, NET_CHECK)

            } else {

                startActivity(Intent(fragmentActivityMyAccount, DiyaLibWebView::class.java).putExtra("url",
                    URL_ABOUT
                ))
            }
        }

        /**
         * Same pattern as onAboutClick with URL_REFUND.
         */
        @JvmStatic
        fun onRefundClick(account: DiyaLibFragmentMyAccount, v: View) = with(account) {
            if (!DiyaLibUtils.isNetworkAvailable(fragmentActivityMyAccount)) {
                DiyaLibUtils.showToastMessage(fragmentActivityMyAccount, NET_CHECK)

            } else {

                startActivity(Intent(fragmentActivityMyAccount, DiyaLibWebView::class.java).putExtra("url",
                    URL_REFUND
                ))
            }
        }

        /**
         * Same pattern as onAboutClick with URL_PRIVACY.
         */
        @JvmStatic
        fun onPrivacyClick(account: DiyaLibFragmentMyAccount, v: View) = with(account) {
            if (!DiyaLibUtils.isNetworkAvailable(fragmentActivityMyAccount)) {
                DiyaLibUtils.showToastMessage(fragmentActivityMyAccount, NET_CHECK)

            } else {

                startActivity(Intent(fragmentActivityMyAccount, DiyaLibWebView::class.java).putExtra("url",
                    URL_PRIVACY
                ))
            }
        }

        /**
         * Same pattern as onAboutClick with URL_SHIPPING.
         */
        @JvmStatic
        fun onShippingClick(account: DiyaLibFragmentMyAccount, v: View) = with(account) {
            if (!DiyaLibUtils.isNetworkAvailable(fragmentActivityMyAccount)) {
                DiyaLibUtils.showToastMessage(fragmentActivityMyAccount, NET_CHECK)

            } else {

                startActivity(Intent(fragmentActivityMyAccount, DiyaLibWebView::class.java).putExtra("url",
                    URL_SHIPPING
                ))
            }
        }

        /**
         * Same pattern as onAboutClick with URL_TERMS.
         */
        @JvmStatic
        fun onTermsClick(account: DiyaLibFragmentMyAccount, v: View) = with(account) {
            if (!DiyaLibUtils.isNetworkAvailable(fragmentActivityMyAccount)) {
                DiyaLibUtils.showToastMessage(fragmentActivityMyAccount, NET_CHECK)

            } else {

                startActivity(Intent(fragmentActivityMyAccount, DiyaLibWebView::class.java).putExtra("url",
                    URL_TERMS
                ))
            }
        }

        /**
         * Login is checked before network, as in onMyCartClick; a guest gets the "myorder"
         * registration prompt.
         */
        @JvmStatic
        fun onMyOrdersClick(account: DiyaLibFragmentMyAccount, v: View) = with(account) {
            if (getUserLoginStatus(fragmentActivityMyAccount).lowercase() == "success") {
                if (DiyaLibUtils.isNetworkAvailable(fragmentActivityMyAccount)) {

                    startActivity(
                        Intent(
                            fragmentActivityMyAccount, DiyaLibMyOrder::class.java
                        )
                    )
                } else {
                    DiyaLibUtils.showToastMessage(fragmentActivityMyAccount, NET_CHECK)

                }
            } else {
                alartDialogfunction("myorder")
            }
        }

        /**
         * Runs the callback stored in DiyaLibOtherMenuClick; if none is set, the tap does nothing.
         */
        @JvmStatic
        fun invokeRateUs(v: View) {
            DiyaLibOtherMenuClick.functionRateus?.invoke()
        }

        @JvmStatic
        fun onFeedbackClick(v: View) {
            DiyaLibOtherMenuClick.functionFeedback?.invoke()
        }

        @JvmStatic
        fun onAppShareClick(v: View) {
            DiyaLibOtherMenuClick.functionAppShare?.invoke()
        }

        /**
         * Stores columnCount in the arguments so onCreate can read it back, including after the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(columnCount: Int): DiyaLibFragmentMyAccount {
            return DiyaLibFragmentMyAccount().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
        }
    }

    private fun openRegistration(
        fromButton: String, owner: DiyaLibFragmentMyAccount, _dialog: DialogInterface, _which: Int
    ) {
        // Stored in a shared object and not in the intent, so the registration screen must read
        // DiyaLibGotoKeys.keyFrom to know which menu item sent the user.
        DiyaLibGotoKeys.keyFrom = fromButton
        owner.startActivity(
            Intent(
                owner.fragmentActivityMyAccount, DiyaLibMobileNumbereRegistration::class.java
            )
        )
    }

    private fun dismissDialog(_dialog: DialogInterface, _which: Int) {
        _dialog.dismiss()
    }

    // Consumes long presses so the WebView shows no text selection


    private fun applySelectedLanguage(
        owner: DiyaLibFragmentMyAccount,context: Context, dialog: Dialog, _view: View
    ) {
        // Offline, the picker stays open so the user can retry; online, it closes before the
        // choice is compared and saved.
        if (!DiyaLibUtils.isNetworkAvailable(owner.fragmentActivityMyAccount)) {
            DiyaLibUtils.showToastMessage(context, NET_CHECK)
            return
        }
        if (dialog.isShowing) {
            dialog.dismiss()
        }


        val user_language =
            DiyaLibUtils.diyaSharedPreference
                .getString(context, "USER_LANGUAGE")
        // select_id is set to the stored language when the picker opens and changes when an item
        // is tapped. If it already equals the stored language, nothing is saved and no screen is
        // restarted.
        if (user_language != (owner.select_id.toString())) {
            // Saves the new code, then calls sentFcm with the app token and getUserLanguage, after
            // the preference has been written.
            DiyaLibUtils.diyaSharedPreference
                .putString(context, "USER_LANGUAGE", "" + owner.select_id)
            DiyaLibUtils.sentFcm(
                owner.fragmentActivityMyAccount,
                getAppFCMToken(owner.fragmentActivityMyAccount),
                getUserLanguage(owner.fragmentActivityMyAccount)
            )

            // With DIRECT_APP 0 the home page is reopened and this activity finished; otherwise
            // the activity from getOpenActivity is restarted in a new, cleared task. If that
            // lookup returns null, the language is saved but no screen restarts.
            if (DiyaLibUtils.diyaSharedPreference.getInt(context, "DIRECT_APP") == 0) {
                val intent = Intent(
                    context, DiyaLibActivityHomePageDynamic::class.java
                )
                intent.putExtra("activity_from", "language")
                owner.fragmentActivityMyAccount.startActivity(intent)
                owner.fragmentActivityMyAccount.finish()
            } else {
                if (DiyaLibUtils.getOpenActivity(context) != null) {
                    val intent =
                        Intent(
                            context, DiyaLibUtils.getOpenActivity(context)
                        )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("activity_from", "language")
                    owner.fragmentActivityMyAccount.startActivity(intent)
                    owner.fragmentActivityMyAccount.finish()
                }
            }
        }
    }

    /**
     * Inner class, so rows use the fragment's resources for colours and hand the fragment itself
     * to each row's click listener.
     */
    inner class RecyclerViewAdapter(
        var activity: Context,
        var arrayListAdapter: List<DiyaLibLanguageListModel.languagelists>?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var VIEW_TYPE_ITEM = 0
        private var isLoading = false

        override fun getItemCount(): Int {
            // A null list counts as empty, so the picker shows no rows instead of failing.
            return if (arrayListAdapter == null) 0 else arrayListAdapter!!.size
        }

        override fun getItemViewType(position: Int): Int {
            return VIEW_TYPE_ITEM
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if (viewHolder is DataViewHoldernew) {
                viewHolder.text_lang_name.text = "" + arrayListAdapter!![position].languageName
                viewHolder.text_letter.text = "" + arrayListAdapter!![position].l_letter
                // The row flagged "set" gets the theme background with white text; every other row
                // is reset to the default colours, because recycled holders keep the colours they
                // had before.
                if (arrayListAdapter!![position].lang_set == "set") {
                    viewHolder.text_lang_name.setTextColor(resources.getColor(R.color.white))
                    viewHolder.card_select.setCardBackgroundColor(resources.getColor(R.color.app_theme_color))
                } else {
                    viewHolder.card_select.setCardBackgroundColor(resources.getColor(R.color.diyaCardBackground))
                    viewHolder.text_lang_name.setTextColor(resources.getColor(R.color.diyaTxt))
                }
                // The listener gets the fragment, the row position, this adapter and the value 2;
                // the position must still match arrayDiyaLangList when the tap is handled.
                viewHolder.itemView.setOnClickListener(NotiClickListener(this@DiyaLibFragmentMyAccount, position, this, 2))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.diya_layout_list_item_language, parent, false)
            return DataViewHoldernew(view!!)
        }

        fun setLoaded() {
            isLoading = false
        }

        /**
         * Looks up the three row views once per holder so binding does no further searches.
         */
        inner class DataViewHoldernew(view: View) : RecyclerView.ViewHolder(view) {
            var text_lang_name: TextView = itemView.findViewById<TextView>(R.id.text_lang_name)!!
            var text_letter: TextView = itemView.findViewById<TextView>(R.id.text_letter)!!
            var card_select: CardView = itemView.findViewById<CardView>(R.id.card_select)!!
        }
    }
}
