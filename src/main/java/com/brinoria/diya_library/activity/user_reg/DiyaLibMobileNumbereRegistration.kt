/*
 * Registration screen that takes a mobile number, asks the user to accept the terms and the
 * privacy policy, and then requests an OTP for that number from the server. onCreate fills the
 * number field and attaches listener objects, each built with this activity and an index. The
 * companion functions receive the activity as reg and read or change its binding. onSendOtpClick
 * checks network, number length and both checkboxes before it calls getOTP. getOTP posts
 * asynchronously; on a "success" status it opens DiyaLibOtpVerification with the number and closes
 * this screen.
 */
package com.brinoria.diya_library.activity.user_reg

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import com.brinoria.diya_library.activity.DiyaLibWebView
import com.brinoria.diya_library.databinding.DiyaLayoutMobileVerificationBinding
import com.brinoria.diya_library.model.DiyaLibNotifySave
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.URL_PRIVACY
import com.brinoria.diya_library.support.URL_TERMS
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.diyaBaseUrl
import androidx.appcompat.app.AppCompatActivity
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiyaLibMobileNumbereRegistration : AppCompatActivity() {
    /**
     * Number passed in the "mobile_number" extra; it is used only to prefill the field when
     * click_from is "my_edit".
     */
    var userMobile: String? = null
    /**
     * Read from the "click_from" extra; only the value "my_edit" changes behaviour, by prefilling
     * the number field.
     */
    var click_from: String? = null
    lateinit var binding: DiyaLayoutMobileVerificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLayoutMobileVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The underline span covers the whole label, from index 0 to its length, so both link
        // texts look clickable.
        val termContent = SpannableString("Terms & Conditions")
        termContent.setSpan(UnderlineSpan(), 0, termContent.length, 0)
        binding.textCheckboxTerms.text = termContent
        val privacyContent = SpannableString("Privacy Policy")
        privacyContent.setSpan(UnderlineSpan(), 0, privacyContent.length, 0)
        binding.textCheckboxPrivacy.text = privacyContent
        val getIntent = intent
        if (getIntent != null) {
            click_from = getIntent.getStringExtra("click_from")
            userMobile = getIntent.getStringExtra("mobile_number")
        }
        println("====click_from $click_from")

        // Kotlin's equals on a nullable String returns false for a null receiver, so a missing
        // extra falls through to the empty field.
        if (click_from.equals("my_edit")) {
            binding.edittextMobile.setText("" + userMobile)
            // Puts the cursor after the trimmed number; trimming drops leading and trailing
            // characters at or below the space character.
            binding.edittextMobile.setSelection(userMobile!!.trim { it <= ' ' }.length)
        } else {
            binding.edittextMobile.setText("")
        }
        // The button starts dimmed but stays enabled, so a tap still runs onSendOtpClick, which
        // reports the unchecked boxes.
        binding.cardSendOtp.alpha = 0.5f
        binding.cardSendOtp.isEnabled = true
        binding.textSendOtp.isEnabled = true
        binding.edittextMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Hides the keyboard when the text is exactly 10 characters long; this watcher
                // does not stop longer input.
                if (s.length == 10) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.edittextMobile.windowToken, 0)
                }
            }
        })
        // Index 0 marks the terms controls, 1 the privacy controls and 2 the send button.
        binding.checkboxTerms.setOnCheckedChangeListener(MobileRegistrationCheckedListener(this, 0))
        binding.checkboxPrivacy.setOnCheckedChangeListener(MobileRegistrationCheckedListener(this, 1))
        binding.textCheckboxTerms.setOnClickListener(MobileRegistrationClickListener(this, 0))
        binding.textCheckboxPrivacy.setOnClickListener(MobileRegistrationClickListener(this, 1))
        binding.cardSendOtp.setOnClickListener(MobileRegistrationClickListener(this, 2))
    }

    fun getOTP(
        mobile: String,
    ) {
        // The callbacks below close the dialog through the shared loadingDialog, and only when
        // isloadingInit reports it as set up.
        val dialogLoading = loadingProgress(this, messageLoading, false)
        dialogLoading.show()
        // Request body: the "getOtp" action, the entered number and the user's language id.
        val jsonObject = HashMap<String, String>()
        jsonObject["action"] = "getOtp"
        jsonObject["mobile"] = mobile
        jsonObject["lang_id"] = getUserLanguage(this)
        Log.e("error", "---retrofit input : " + jsonObject)
        val retrofit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
        val apiService = retrofit.create(DiyaLibRetrofitInterface::class.java)
        // Header values go before the body: device id, version code as a string, version name, the
        // getUserFromApp value and the language.
        val call = apiService.getOTP(
            getAndroidId(this),
            getVersionCode(this).toString(),
            getVersionName(this),
            getUserFromApp(this),
            getUserLanguage(this),
            jsonObject
        )
        // enqueue runs the request in the background, and Retrofit on Android delivers these
        // callbacks on the main thread.
        call.enqueue(object : Callback<DiyaLibNotifySave?> {
            override fun onResponse(
                call: Call<DiyaLibNotifySave?>,
                response: Response<DiyaLibNotifySave?>,
            ) {
                Log.e("error", "---retrofit output : " + com.google.gson.Gson().toJson(response.body()))
                if (isloadingInit(this@DiyaLibMobileNumbereRegistration)) {
                    if (loadingDialog.isShowing) loadingDialog.dismiss()
                }


                // Only status 200 is treated as a reply; any other code, including other 2xx
                // codes, shows the generic RESPONSE_MSG toast.
                if (response.code() == 200 && response.isSuccessful) {


                    val responds: DiyaLibNotifySave = response.body()!!

                    // The status is lowercased with Locale.ROOT, so "SUCCESS" and "Success" both
                    // match "success" whatever the device locale.
                    val res: String =
                        responds.status!!.lowercase(Locale.ROOT)

                    // Any other status only dismisses the loading dialog and leaves the user on
                    // this screen with no message.
                    if (res == "success") {
                        DiyaLibUtils.showToastMessage(
                            this@DiyaLibMobileNumbereRegistration,
                            "The OTP number was sent to the mobile number you entered"
                        )
                        val otpIntent: Intent =
                            Intent(
                                this@DiyaLibMobileNumbereRegistration,
                                DiyaLibOtpVerification::class.java
                            )
                        // Sends the text in the field at reply time, not the mobile argument that
                        // was posted.
                        otpIntent.putExtra("mobile_number", binding.edittextMobile.text.toString())
                        startActivity(otpIntent)
                        // finish removes this screen from the back stack, so Back from the OTP
                        // screen does not return here.
                        finish()
                    }
                } else {
                    DiyaLibUtils.showToastMessage(this@DiyaLibMobileNumbereRegistration, RESPONSE_MSG)

                }
            }

            // Network or parsing failure: the loading dialog is closed and the generic
            // RESPONSE_MSG toast is shown.
            override fun onFailure(call: Call<DiyaLibNotifySave?>, error: Throwable) {
                println("---retrofit error : ${error.message}")
                call.cancel()

                if (isloadingInit(this@DiyaLibMobileNumbereRegistration)) {
                    if (loadingDialog.isShowing) loadingDialog.dismiss()
                }

                DiyaLibUtils.showToastMessage(this@DiyaLibMobileNumbereRegistration, RESPONSE_MSG)

            }
        })
    }


    companion object {
        @JvmStatic
        fun onTermsCheckedChange(reg: DiyaLibMobileNumbereRegistration, button: CompoundButton?, b: Boolean) = with(reg) {
            // Full opacity needs both boxes ticked. For example, terms ticked with privacy
            // unticked gives 0.5. The button stays enabled in every branch, so opacity is the only
            // visual cue.
            if (b) {
                if (binding.checkboxPrivacy.isChecked) {
                    binding.cardSendOtp.alpha = 1f
                } else {
                    binding.cardSendOtp.alpha = 0.5f
                }
                binding.cardSendOtp.isEnabled = true
                binding.textSendOtp.isEnabled = true
                // Hides the keyboard left open by the number field once a box is ticked.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.checkboxTerms.windowToken, 0)
            } else {
                binding.cardSendOtp.alpha = 0.5f
                binding.cardSendOtp.isEnabled = true
                binding.textSendOtp.isEnabled = true
            }
        }

        @JvmStatic
        fun onPrivacyCheckedChange(reg: DiyaLibMobileNumbereRegistration, button: CompoundButton?, b: Boolean) = with(reg) {
            if (b) {
                if (binding.checkboxTerms.isChecked) {
                    binding.cardSendOtp.alpha = 1f
                } else {
                    binding.cardSendOtp.alpha = 0.5f
                }
                binding.cardSendOtp.isEnabled = true
                binding.textSendOtp.isEnabled = true
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.checkboxPrivacy.windowToken, 0)
            } else {
                binding.cardSendOtp.alpha = 0.5f
                binding.cardSendOtp.isEnabled = true
                binding.textSendOtp.isEnabled = true
            }
        }

        @JvmStatic
        fun onTermsTextClick(reg: DiyaLibMobileNumbereRegistration, v: View) = with(reg) {
            // When offline, shows NET_CHECK and unticks the terms box, so the user has to tick it
            // again after reading.
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
                binding.checkboxTerms.isChecked = false
            } else {
                // DiyaLibWebView receives the page address under the "url" extra.
                val terms = Intent(this, DiyaLibWebView::class.java)
                terms.putExtra("url", URL_TERMS)
                startActivity(terms)
            }
        }

        @JvmStatic
        fun onPrivacyTextClick(reg: DiyaLibMobileNumbereRegistration, v: View) = with(reg) {
            // Offline handling matches onTermsTextClick, but it unticks the privacy box.
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
                binding.checkboxPrivacy.isChecked = false
            } else {
                val privacy = Intent(this, DiyaLibWebView::class.java)
                privacy.putExtra("url", URL_PRIVACY)
                startActivity(privacy)
            }
        }

        @JvmStatic
        fun onSendOtpClick(reg: DiyaLibMobileNumbereRegistration, v: View) = with(reg) {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
            } else if (binding.edittextMobile.text.toString().isEmpty()) {
                DiyaLibUtils.showToastMessage(this, "Enter Mobile Number")
            } else if (binding.edittextMobile.text.toString().length < 10) {
                DiyaLibUtils.showToastMessage(this, "Check Mobile Number")
            } else if (!binding.checkboxTerms.isChecked) {
                DiyaLibUtils.showToastMessage(this, "Please Accept Our Terms & Conditions")
            } else if (!binding.checkboxPrivacy.isChecked) {
                DiyaLibUtils.showToastMessage(this, "Please Accept Our Privacy Policy")
            } else {
                // Sends the untrimmed field text as the mobile number.
                getOTP(binding.edittextMobile.text.toString())
            }
        }
    }
}
