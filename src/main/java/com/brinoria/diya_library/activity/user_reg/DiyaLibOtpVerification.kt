/*
 * Verifies a four-digit one-time code sent to a mobile number and then finishes the login that the
 * code confirms. onCreate reads the number from the intent, links the four one-character boxes so
 * focus moves forward and back, and starts a 90-second countdown before the resend link appears.
 * checkOTP joins the digits and calls verifyOtp, which posts the code, device and app data, the
 * saved wishlist and, for buy-now or add-to-cart, the pending cart item. On a success status it
 * stores the login, notifies the callbacks held in DiyaLibFunctionHolder and routes by
 * DiyaLibGotoKeys.keyFrom. The shared objects DiyaLibCampaign, DiyaLibPlaceOnOrderValues and
 * DiyaLibGotoKeys are read here and partly reset, so they must be filled before this screen opens.
 */
package com.brinoria.diya_library.activity.user_reg

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.brinoria.diya_library.activity.DiyaLibAddressList
import com.brinoria.diya_library.activity.DiyaLibCartList
import com.brinoria.diya_library.activity.DiyaLibMyOrder
import com.brinoria.diya_library.activity.DiyaLibWishList
import com.brinoria.diya_library.databinding.DiyaLayoutOtpVerificationBinding
import com.brinoria.diya_library.model.DiyaLibNotifySave
import com.brinoria.diya_library.model.DiyaLibOTPVerify
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.getVersionCodeLibrary
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getAppFCMToken
import com.brinoria.diya_library.support.getUserWishList
import com.brinoria.diya_library.support.putUserLoginStatus
import com.brinoria.diya_library.support.putUserId
import com.brinoria.diya_library.support.putUserMobile
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.DiyaLibUtils

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiyaLibOtpVerification : AppCompatActivity() {
    /**
     * Set in onCreate from the "mobile_number" extra through a string template, so a missing extra
     * becomes the literal text null. It is reused by resendOtp, checkOTP and onEditNumberClick.
     */
    lateinit var mobileNumber: String
    lateinit var binding: DiyaLayoutOtpVerificationBinding
    /**
     * Seconds shown in the resend prompt. Each timer tick shows the current value and then
     * subtracts one, so the first tick shows 90. resend sets it back to 90 before starting a new
     * timer.
     */
    var counter = 90
    /**
     * Markup for the resend link. Once Html.fromHtml renders it, its visible text trims to "RESEND
     * OTP", which is the exact string resend() checks before sending a new code.
     */
    var st_resend = "<font color=red size=4> <u>RESEND OTP</u></font>"
    /**
     * Holds the running countdown so onDestroy can cancel it. resend() replaces it with a fresh
     * timer.
     */
    private var resendTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLayoutOtpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Locks the screen to portrait, so the layout and the running countdown are not rebuilt on
        // rotation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val in1 = intent
        if (in1 != null) {
            mobileNumber = "${in1.getStringExtra("mobile_number")}"

        }
        binding.mobileNumber.text = mobileNumber
        // The three clickable views share one listener class and differ only by the index passed:
        // 0 here, 1 for cardVerify, 2 for textResend.
        binding.searchBut.setOnClickListener(OtpVerificationClickListener(this, 0))


        // Each box keeps at most one character, so the watchers below only ever see lengths 0 or 1
        // and can use them as full or empty.
        binding.editTextOtp1.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        binding.editTextOtp2.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        binding.editTextOtp3.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        binding.editTextOtp4.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        // The first box only moves focus forward. It has no box before it to step back to when
        // emptied.
        binding.editTextOtp1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    binding.editTextOtp1.clearFocus()
                    binding.editTextOtp2.requestFocus()
                }

            }
        })
        binding.editTextOtp2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Moving focus back when a box becomes empty lets repeated backspace step leftward
            // through the boxes.
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    binding.editTextOtp2.clearFocus()
                    binding.editTextOtp3.requestFocus()
                }
                if (s.length == 0) {
                    binding.editTextOtp1.requestFocus()
                    binding.editTextOtp2.clearFocus()
                }

            }
        })
        binding.editTextOtp3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    binding.editTextOtp3.clearFocus()
                    binding.editTextOtp4.requestFocus()
                }
                if (s.length == 0) {
                    binding.editTextOtp2.requestFocus()
                    binding.editTextOtp3.clearFocus()
                }

            }
        })
        binding.editTextOtp4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The last box closes the soft keyboard. It enables verify only when the four trimmed
            // boxes add up to four characters. For example, "1", "2", "", "4" adds up to 3, so the
            // button stays disabled. Nothing here disables the button again if a box is later
            // cleared.
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    binding.editTextOtp4.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editTextOtp4.windowToken, 0)
                    // Enable the verify button once all four digits are entered
                    if (binding.editTextOtp1.text.toString()
                            .trim { it <= ' ' }.length + binding.editTextOtp2.text.toString()
                            .trim { it <= ' ' }.length + binding.editTextOtp3.text.toString()
                            .trim { it <= ' ' }.length + binding.editTextOtp4.text.toString()
                            .trim { it <= ' ' }.length == 4
                    ) {
                        binding.cardVerify.isEnabled = true
                        binding.cardVerify.alpha = 1f
                    }

                }
                // Emptying the last box hands focus back to the third box, the same backward step
                // as the middle boxes.
                if (s.length == 0) {
                    binding.editTextOtp3.requestFocus()
                    binding.editTextOtp4.clearFocus()
                }

            }
        })

        binding.textView.text = "OTP Verification"
        // Verify starts disabled and half transparent. Only the fourth box's watcher enables it,
        // once all four digits are present.
        binding.cardVerify.isEnabled = false
        binding.cardVerify.alpha = 0.5f
        // Ticks about once a second for 90 seconds and rewrites the prompt with counter each time.
        // When it finishes, the prompt becomes the RESEND OTP link that resend() waits for.
        resendTimer = object : CountDownTimer(90000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.textResend.text =
                    Html.fromHtml("If OTP not received? <font color=red size=4> <u>" + counter + "</u></font>")
                counter--
            }

            override fun onFinish() {
                binding.textResend.text = Html.fromHtml(st_resend)
            }
        }.start()

        binding.cardVerify.setOnClickListener(OtpVerificationClickListener(this, 1))
        binding.textResend.setOnClickListener(OtpVerificationClickListener(this, 2))
    }

    /**
     * Cancels the timer held in resendTimer so its ticks stop writing to the binding after the
     * activity is gone.
     */
    override fun onDestroy() {
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }

    /**
     * Runs when the resend text is tapped. After the network check it acts only once the countdown
     * has finished and the link text is shown. A tap during the countdown does nothing. When it
     * acts, it requests a new code, resets counter and starts a new 90-second timer.
     */
    fun resend() {
        if (!DiyaLibUtils.isNetworkAvailable(this)) {
            DiyaLibUtils.showToastMessage(
                this,
                NET_CHECK
            )
            return
        }
        println("==== print " + binding.textResend.text)
        // Compares the rendered text, not the markup. The trim removes the space that comes before
        // the underlined text in st_resend.
        if (binding.textResend.text.toString().trim() == "RESEND OTP") {
            resendOtp()
            // Reset before the new timer starts, so its first tick shows 90 again instead of the
            // value left by the earlier countdown.
            counter = 90
            resendTimer = object : CountDownTimer(90000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.textResend.text =
                        Html.fromHtml("If OTP not received? <font color=red size=4> <u>" + counter + "</u></font>")
                    counter--
                }

                override fun onFinish() {
                    binding.textResend.text = Html.fromHtml(st_resend)
                }
            }.start()
        }
    }

    /**
     * Shows the shared loading dialog and sends an asynchronous getOtp request with the mobile
     * number and language id. Device id, version code, version name, from-app value and language
     * are passed as separate arguments. Every branch of the callback dismisses the dialog if it
     * was set up and is still showing.
     */
    private fun resendOtp() {
        loadingProgress(this, "Please wait...", false).show()
        val map = HashMap<String, String>()
        map["action"] = "getOtp"
        map["mobile"] = "" + mobileNumber
        map["lang_id"] = getUserLanguage(this)
        val retroFit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
        val call: Call<DiyaLibNotifySave> = retroFit.create(DiyaLibRetrofitInterface::class.java)
            .getOTP(
                getAndroidId(this@DiyaLibOtpVerification),
                getVersionCode(this@DiyaLibOtpVerification).toString(),
                getVersionName(this@DiyaLibOtpVerification),
                getUserFromApp(this@DiyaLibOtpVerification),
                getUserLanguage(this@DiyaLibOtpVerification),
                map
            )
        call.enqueue(object : Callback<DiyaLibNotifySave> {
            override fun onResponse(
                call: Call<DiyaLibNotifySave>,
                response: Response<DiyaLibNotifySave>
            ) {
                // A null body, for example from an error response that Retrofit could not parse
                // into DiyaLibNotifySave, is reported with the generic RESPONSE_MSG.
                if (response.body() != null) {
                    val status = response.body()!!.status
                    // The status comparison ignores case, so "Success" and "SUCCESS" both count as
                    // success.
                    if (status!!.lowercase(Locale.getDefault()) == "success") {
                        if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        DiyaLibUtils.showToastMessage(
                            this@DiyaLibOtpVerification,
                            "OTP has been resent"
                        )
                        // Puts the form back to its starting state for the new code. Clearing each
                        // box fires its watcher and moves focus back, so the four clearFocus calls
                        // come last to leave no box focused.
                        binding.textView.text = "OTP Verification"
                        binding.cardVerify.isEnabled = false
                        binding.cardVerify.alpha = 0.5f

                        binding.editTextOtp1.setText("")
                        binding.editTextOtp2.setText("")
                        binding.editTextOtp3.setText("")
                        binding.editTextOtp4.setText("")
                        binding.editTextOtp1.clearFocus()
                        binding.editTextOtp2.clearFocus()
                        binding.editTextOtp3.clearFocus()
                        binding.editTextOtp4.clearFocus()
                    } else {
                        if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        DiyaLibUtils.showToastMessage(
                            this@DiyaLibOtpVerification,
                            RESPONSE_MSG
                        )
                    }
                } else {
                    if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    DiyaLibUtils.showToastMessage(
                        this@DiyaLibOtpVerification,
                        RESPONSE_MSG
                    )
                }
            }

            override fun onFailure(call: Call<DiyaLibNotifySave>, t: Throwable) {
                println("====retrofit error " + t.message)
                // Cancels the failed call, dismisses the dialog and shows the generic message. The
                // countdown already started by resend() keeps running.
                call.cancel()
                if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                DiyaLibUtils.showToastMessage(
                    this@DiyaLibOtpVerification,
                    RESPONSE_MSG
                )
            }
        })
    }

    /**
     * Builds the code from the four trimmed boxes. Each box holds at most one character, so the
     * code reaches length 4 only when every box has a non-blank character. Otherwise the user gets
     * a toast and no request is sent.
     */
    fun checkOTP() {
        if (!DiyaLibUtils.isNetworkAvailable(this)) {
            DiyaLibUtils.showToastMessage(
                this,
                NET_CHECK
            )
            return
        }
        val otp = (binding.editTextOtp1.text.toString().trim { it <= ' ' } +
                binding.editTextOtp2.text.toString().trim { it <= ' ' } +
                binding.editTextOtp3.text.toString().trim { it <= ' ' } +
                binding.editTextOtp4.text.toString().trim { it <= ' ' })

        if (otp.length != 4) {
            DiyaLibUtils.showToastMessage(
                this,
                "Enter the correct OTP"
            )
        } else if (otp == "") {
            DiyaLibUtils.showToastMessage(
                this,
                "Enter the correct OTP"
            )
        } else {
            verifyOtp(otp, mobileNumber)
        }
    }

    /**
     * Sends the code together with the login context: language, source app, FCM token, device id,
     * app and library version codes, saved wishlist and pending cart item. The callback then
     * completes the login and navigation.
     */
    fun verifyOtp(otp: String, mobile: String) {
        loadingProgress(this, "Please wait...", false).show()
        val map = HashMap<String, String>()
        map["action"] = "getUserData"
        map["mobile"] = mobile
        map["lang_id"] = getUserLanguage(this)
        map["otp"] = otp
        map["login_via"] = "app"
        map["from_app"] = getUserFromApp(this)
        map["fcm_id"] = getAppFCMToken(this)
        map["android_id"] = getAndroidId(this)
        map["version_code_app"] = getVersionCode(this).toString()
        map["version_code_lib"] = getVersionCodeLibrary()
        // The stored wishlist is cast to HashSet, so its iteration order, and therefore the order
        // of ids sent, is not fixed.
        val set = getUserWishList(this) as HashSet<String>
        // Wishlist product ids are sent as a list of JSON-like objects
        if (set.isNotEmpty()) {
            val all_array: MutableList<HashMap<String, String>> = ArrayList()
            val itr: Iterator<String> = set.iterator()
            while (itr.hasNext()) {
                val nestedArray = HashMap<String, String>()
                val item = itr.next()
                nestedArray["productId"] = item
                all_array.add(nestedArray)
            }
            val good_old_temp_value: MutableList<String> = ArrayList()
            for (item in all_array) {
                val temp: MutableList<String> = ArrayList(item.size)
                for (e in item.entries) {
                    temp.add("\"${e.key}\":${e.value}")
                }
                val d = "{" + temp.joinToString(",") + "}"
                good_old_temp_value.add(d)
            }
            map["fav_pro_id"] = good_old_temp_value.toString()
        } else {
            map["fav_pro_id"] = ""
        }
        // Only buy-now and add-to-cart carry a pending item: the first entry of productIdList,
        // totalquantity and the campaign fields c, m and s. Here every value is quoted, e.g.
        // productId 55 with quantity 2 gives entries like "productId":"55","qty":"2". Key order
        // follows HashMap iteration.
        if (DiyaLibGotoKeys.keyFrom == "buynow" || DiyaLibGotoKeys.keyFrom == "addtocart") {
            val all_array: MutableList<HashMap<String, String>> = ArrayList()
            val nestedArray = hashMapOf(
                "productId" to "" + DiyaLibPlaceOnOrderValues.productIdList[0],
                "qty" to "" + DiyaLibPlaceOnOrderValues.totalquantity,
                "c" to "" + DiyaLibCampaign.c,
                "m" to "" + DiyaLibCampaign.m,
                "s" to "" + DiyaLibCampaign.s
            )
            all_array.add(nestedArray)
            val good_old_temp_value = ArrayList<String>()
            for (item in all_array) {
                val temp: MutableList<String> = ArrayList(item.size)
                for ((key, value) in item) {
                    temp.add("\"$key\":\"$value\"")
                }
                val d = "{" + temp.joinToString(",") + "}"
                good_old_temp_value.add(d)
            }
            map["cart_pro_id"] = good_old_temp_value.toString()
            DiyaLibCampaign.c = ""
            DiyaLibCampaign.m = ""
            DiyaLibCampaign.s = ""
        } else {
            map["cart_pro_id"] = ""
        }
        // The campaign fields are cleared whatever keyFrom is, so a campaign value is sent with at
        // most one verification request.
        DiyaLibCampaign.c = ""
        DiyaLibCampaign.m = ""
        DiyaLibCampaign.s = ""
        // Subtracting the key set makes a copy without the otp and fcm_id entries for the log
        // line. The request itself still sends both.
        Log.e("", "----retrofit input ${map - setOf("otp", "fcm_id")}")
        val retroFit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
        val call: Call<DiyaLibOTPVerify> = retroFit.create(DiyaLibRetrofitInterface::class.java)
            .checkOTP(
                getAndroidId(this),
                getVersionCode(this).toString(),
                getVersionName(this),
                getUserFromApp(this),
                getUserLanguage(this),
                map
            )
        // On a success status this stores the login, syncs the other screens and navigates. Any
        // other status keeps the user here with the boxes still filled.
        call.enqueue(object : Callback<DiyaLibOTPVerify> {
            override fun onResponse(
                call: Call<DiyaLibOTPVerify>,
                response: Response<DiyaLibOTPVerify>
            ) {
                if (response.body() != null) {
                    val status = response.body()!!.status
                    // userid and usermobileno are read with !!, so a success response must contain
                    // both before the login values are stored.
                    if (status!!.lowercase(Locale.getDefault()) == "success") {
                        if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        DiyaLibUtils.showToastMessage(
                            this@DiyaLibOtpVerification,
                            "OTP verified"
                        )
                        putUserLoginStatus(
                            this@DiyaLibOtpVerification,
                            "success"
                        )
                        putUserId(
                            this@DiyaLibOtpVerification,
                            response.body()!!.userid!!
                        )
                        putUserMobile(
                            this@DiyaLibOtpVerification,
                            response.body()!!.usermobileno!!
                        )
                        // Each DiyaLibFunctionHolder entry is nullable and invoked with ?., so a
                        // screen that has not registered a callback is skipped.
                        DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()

                        // For each item in cart_rem_pro, the product view refresh runs and the
                        // four cart-change callbacks get the product id, "1", the cart id and the
                        // cart quantity, all as strings.
                        for (i in response.body()!!.cart_rem_pro) {
                            DiyaLibFunctionHolder.functionGetProductFullView?.invoke()
                            DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(
                                i.proId.toString() + "",
                                "1",
                                i.cartId.toString() + "",
                                i.cartqty.toString() + ""
                            )
                            DiyaLibFunctionHolder.functionChageCartWishListFromCart?.invoke(
                                i.proId.toString() + "",
                                "1",
                                i.cartId.toString() + "",
                                i.cartqty.toString() + ""
                            )
                            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(
                                i.proId.toString() + "",
                                "1",
                                i.cartId.toString() + "",
                                i.cartqty.toString() + ""
                            )
                            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(
                                i.proId.toString() + "",
                                "1",
                                i.cartId.toString() + "",
                                i.cartqty.toString() + ""
                            )
                        }


                        // Each id in fav_rem_pro is passed with "1" to four wishlist callbacks.
                        // After the loop the wishlist screen's resume callback runs once.
                        for (i in response.body()!!.fav_rem_pro) {
                            DiyaLibFunctionHolder.functionToExecute?.invoke(i, "1")
                            DiyaLibFunctionHolder.functionRemoveWishlist?.invoke(i, "1")
                            DiyaLibFunctionHolder.functionRemoveWishlistCategory?.invoke(i, "1")
                            DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch?.invoke(i, "1")
                        }
                        DiyaLibFunctionHolder.functionOnresumewishlist?.invoke()

                        // keyFrom records where login was started and picks the next screen. A
                        // value not listed here opens no screen and leaves this activity open.
                        when (DiyaLibGotoKeys.keyFrom) {
                            "buynow" -> {
                                // For buy-now, a first cart id of "0" or "" means the item has no
                                // cart row yet. The loop looks it up in cart_rem_pro by the first
                                // product id and replaces cartIdList with that single id before
                                // opening the address list in checkout mode. If no item matches,
                                // cartIdList is left unchanged. Any other first id shows an error
                                // toast and stays on this screen.
                                if (DiyaLibPlaceOnOrderValues.cartIdList.size != 0) {
                                    if (DiyaLibPlaceOnOrderValues.cartIdList[0] == "0" || DiyaLibPlaceOnOrderValues.cartIdList[0] == "") {
                                        for (`object` in response.body()!!
                                            .cart_rem_pro) {
                                            if (DiyaLibPlaceOnOrderValues.productIdList[0] == `object`.proId) {
                                                DiyaLibPlaceOnOrderValues.cartIdList =
                                                    listOf(`object`.cartId.toString() + "")
                                                break
                                            }
                                        }
                                        val intent = Intent(
                                            this@DiyaLibOtpVerification,
                                            DiyaLibAddressList::class.java
                                        )
                                        intent.putExtra("activity_from", "checkout")
                                        startActivity(intent)
                                        finish()
                                    } else {
                                        DiyaLibUtils.showToastMessage(
                                            this@DiyaLibOtpVerification,
                                            "Something went wrong. Try again later."
                                        )
                                    }
                                } else {
                                    // An empty cartIdList takes the same lookup and checkout
                                    // navigation as the "0" or "" case above.
                                    for (`object` in response.body()!!
                                        .cart_rem_pro) {
                                        if (DiyaLibPlaceOnOrderValues.productIdList[0] == `object`.proId) {
                                            DiyaLibPlaceOnOrderValues.cartIdList =
                                                listOf(`object`.cartId.toString() + "")
                                            break
                                        }
                                    }
                                    val intent = Intent(
                                        this@DiyaLibOtpVerification,
                                        DiyaLibAddressList::class.java
                                    )
                                    intent.putExtra("activity_from", "checkout")
                                    startActivity(intent)
                                    finish()
                                }
                            }

                            "myorderinside" -> {
                                // Logging in from inside the orders screen only refreshes that
                                // screen through its callback and closes, returning to it.
                                DiyaLibFunctionHolder.functionOnresumeMyOrder?.invoke()
                                finish()
                            }

                            "address" -> {
                                val intent = Intent(
                                    this@DiyaLibOtpVerification,
                                    DiyaLibAddressList::class.java
                                )
                                // The address list is opened with an empty activity_from, unlike
                                // the checkout value used for buy-now.
                                intent.putExtra("activity_from", "")
                                startActivity(intent)
                                finish()
                            }

                            "mycart" -> {
                                val intent = Intent(
                                    this@DiyaLibOtpVerification,
                                    DiyaLibCartList::class.java
                                )
                                intent.putExtra("activity_from", "checkout")
                                startActivity(intent)
                                finish()
                            }

                            "wishlist" -> {
                                val intent = Intent(
                                    this@DiyaLibOtpVerification,
                                    DiyaLibWishList::class.java
                                )
                                intent.putExtra("activity_from", "checkout")
                                startActivity(intent)
                                finish()
                            }

                            "addtocart" -> {
                                // The pending item was already sent in cart_pro_id with this
                                // request, so this branch only confirms it with a toast and
                                // closes.
                                DiyaLibUtils.showToastMessage(
                                    this@DiyaLibOtpVerification,
                                    "Product Added to Cart"
                                )
                                finish()
                            }

                            "mycartinside" -> {
                                // Refreshes the existing cart screen through its callback instead
                                // of opening a new one, then closes.
                                DiyaLibFunctionHolder.functionOnresumeCartList?.invoke()
                                finish()
                            }

                            "myorder" -> {
                                val intent =
                                    Intent(this@DiyaLibOtpVerification, DiyaLibMyOrder::class.java)
                                intent.putExtra("activity_from", "checkout")
                                startActivity(intent)
                                finish()
                            }

                            "fragmentcart" ->
                                finish()
                        }
                    } else {
                        // A non-success status shows "Enter correct OTP" and leaves the typed
                        // digits and the enabled verify button as they are.
                        if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        DiyaLibUtils.showToastMessage(
                            this@DiyaLibOtpVerification,
                            "Enter correct OTP"
                        )
                    }
                } else {
                    // A null body gets the generic RESPONSE_MSG, not the wrong-code message,
                    // because the server gave no status to check.
                    if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    DiyaLibUtils.showToastMessage(
                        this@DiyaLibOtpVerification,
                        RESPONSE_MSG
                    )
                }
            }

            override fun onFailure(call: Call<DiyaLibOTPVerify>, t: Throwable) {
                // Cancels the failed call, dismisses the dialog and shows the generic message. No
                // login state is stored.
                call.cancel()
                if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                DiyaLibUtils.showToastMessage(
                    this@DiyaLibOtpVerification,
                    RESPONSE_MSG
                )
            }
        })
    }

    /**
     * Static entry points that take the activity and the clicked view. Each runs its body with the
     * activity as receiver through with(otp), and the view argument is not used.
     */
    companion object {
        @JvmStatic
        fun onEditNumberClick(otp: DiyaLibOtpVerification, v: View) = with(otp) {
            val intent = Intent(this, DiyaLibMobileNumbereRegistration::class.java)
            intent.putExtra("mobile_number", mobileNumber)
            intent.putExtra("click_from", "my_edit")
            startActivity(intent)
            finish()
        }

        @JvmStatic
        fun onVerifyClick(otp: DiyaLibOtpVerification, v: View) = with(otp) {
            // Runs checkOTP on the given activity, the same path the verify button takes.
            checkOTP()
        }

        @JvmStatic
        fun onResendClick(otp: DiyaLibOtpVerification, v: View) = with(otp) {
            // Runs resend on the given activity, which does nothing until the countdown has
            // finished.
            resend()
        }
    }
}
