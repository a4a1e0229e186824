/*
 * Collects a mobile number, checks it and two consent boxes, then posts a "check_user" request
 * and, on success, opens the OTP screen. onCreate binds the views, fills in the stored number when
 * launched with click_from "my_edit", and attaches the listeners. getotp runs the input checks and
 * hands off to otp_send. otp_send saves the mobile, user id and OTP from the reply into shared
 * preferences and forwards click_from to DiyaActivityOtpVerify. Terms shows the terms page in a
 * dialog whose own checkbox is copied back to checkboxTerms, and sent shows a dialog that asks the
 * user to confirm the typed number.
 */
package brinoria.diya_library.register;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.activity.DiyaPrivacyPolicy;
import brinoria.diya_library.pojo.DiyaOtp;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiyaActivityMobileVerify extends AppCompatActivity {
    /**
     * Set in onCreate; otp_send dereferences it, so no request can be made before onCreate has
     * run.
     */
    public DiyaAPIInterface diyaApiInterface;
    public AppCompatEditText editTextMobile;
    public CardView card_send_otp;
    /**
     * Every value saved here ("USER_MOBILE", "USER_ID", "USER_OTP") or read ("USER_APP",
     * "USER_LANGUAGE") is keyed by a Context passed on each call.
     */
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * Refreshed from the edit text at the start of otp_send and of sent, so it holds the text as
     * it was when either last ran.
     */
    public String userMobile;
    public TextView text_send_otp;
    /**
     * onCreate replaces the "" default with the launch extra, which can be null; the "my_edit"
     * comparison is written as a constant-first equals so a null value is handled.
     */
    public String click_from = "";
    public AppCompatCheckBox checkboxTerms, checkboxPrivacy;
    public TextView text_checkboxTerms, text_checkboxPrivacy;

    /**
     * Shows a progress dialog the user cannot cancel, builds the request map and enqueues the call
     * asynchronously; each branch of both callbacks dismisses that dialog, so the screen is never
     * left blocked.
     */
    private void otp_send(Context context) {
        userMobile = editTextMobile.getText().toString();
        final ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Loading...");
        mProgress.setCancelable(false);
        mProgress.show();

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "check_user");
        // Appending "" turns a null preference value into the literal text "null", so the request
        // always carries all four keys.
        map.put("mobileno", userMobile + "");
        map.put("from_app", diyaSharedPreference.getString(context, "USER_APP") + "");
        map.put("lang", diyaSharedPreference.getString(context, "USER_LANGUAGE") + "");

        System.out.println("==alex mobileno " + userMobile);

        // enqueue returns at once; on Android, Retrofit delivers the callbacks on the main thread,
        // which is why they can show toasts and start activities directly.
        Call<List<DiyaOtp>> call = diyaApiInterface.sendOtp(map);
        call.enqueue(new Callback<List<DiyaOtp>>() {
            @Override
            public void onResponse(Call<List<DiyaOtp>> call, Response<List<DiyaOtp>> response) {

                if (response.body() != null) {
                    // Only the first list element is read. Any status other than "failed",
                    // ignoring case, counts as success: "Success" passes, while "FAILED" goes to
                    // the else branch.
                    if (!response.body().get(0).getStatus().toLowerCase().equals("failed")) {
                        mProgress.dismiss();
                        System.out.println("=====retrofit result 1 " + response.body().get(0).getStatus());
                        System.out.println("=====retrofit result 2 " + response.body().get(0).getMobile());
                        UseMe.toast_center(context, "The OTP number was sent to the mobile number you entered");
                        // These three keys are read by the next screen's flow; a null field is
                        // stored as the text "null" because of the string concatenation.
                        diyaSharedPreference.putString(context, "USER_MOBILE", response.body().get(0).getMobile() + "");
                        diyaSharedPreference.putString(context, "USER_ID", response.body().get(0).getUser_id() + "");
                        diyaSharedPreference.putString(context, "USER_OTP", response.body().get(0).getOtp() + "");

                        Intent i = new Intent(context, DiyaActivityOtpVerify.class);
                        i.putExtra("click_from", click_from);
                        startActivity(i);
                        // Finishing here removes this screen from the back stack, so pressing back
                        // on the OTP screen does not return to number entry.
                        finish();

                    } else {
                        // A "failed" status and an empty body both show the same generic message
                        // and leave the user on this screen to retry.
                        mProgress.dismiss();
                        UseMe.toast_center(context, UseString.RESPONSE_MSG);
                    }
                } else {
                    mProgress.dismiss();
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
            }

            @Override
            public void onFailure(Call<List<DiyaOtp>> call, Throwable t) {
                // Reached on transport errors or when the response cannot be converted; the user
                // sees the same generic message as for a failed status.
                System.out.println("====retrofit error " + t.getMessage());
                call.cancel();
                mProgress.dismiss();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });
    }

    /**
     * Builds a confirmation dialog that shows the typed number in red and underlined; it cannot be
     * closed by an outside touch or by back, so one of its two buttons must be pressed.
     */
    private void sent() {
        userMobile = editTextMobile.getText().toString();
        Dialog no_datefun = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        no_datefun.setContentView(R.layout.diya_layout_dialog_warning1);
        no_datefun.setCanceledOnTouchOutside(false);
        no_datefun.setCancelable(false);
        TextView text_no = no_datefun.findViewById(R.id.text_no);
        TextView text_yes = no_datefun.findViewById(R.id.text_yes);
        AppCompatTextView text_head = no_datefun.findViewById(R.id.text_head);
        TextView text_content = no_datefun.findViewById(R.id.text_content);
        text_no.setText("தொடர");
        text_yes.setText("திருத்து");
        text_head.setText("சேவை மையம்");
        text_head.setVisibility(View.GONE);
        text_content.setText(Html.fromHtml("நீங்கள் பதிவு செய்த அலைபேசி எண் : <font color=red><u>" + userMobile + "</u></font> சரி எனில்  <font color=blue>தொடர</font> கிளிக் செய்யவும், தவறு எனில் <font color=blue>திருத்து</font> கிளிக் செய்யவும்."));

        text_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, this button leaves the dialog open; only with a network does it
                // dismiss it.
                if (!UseMe.isNetworkAvailable(view.getContext())) {
                    UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                    return;
                }
                no_datefun.dismiss();
            }
        });

        text_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button only dismisses the dialog, leaving the number in the edit text for
                // the user to change.
                no_datefun.dismiss();
            }
        });

        no_datefun.show();
    }

    /**
     * Runs the checks in a fixed order and stops at the first one that fails: network, empty
     * input, length under 10, terms box, privacy box. For example, "98765" is rejected with "Check
     * Mobile Number"; any entry of 10 or more characters passes the length check.
     */
    public void getotp(View view) {
        if (!UseMe.isNetworkAvailable(view.getContext())) {
            UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
            return;
        }
        if (editTextMobile.getText().toString().length() == 0) {
            UseMe.toast_center(view.getContext(), "Enter Mobile Number");
            return;
        }
        if (editTextMobile.getText().toString().length() < 10) {
            UseMe.toast_center(view.getContext(), "Check Mobile Number");
            return;
        }
        if (!checkboxTerms.isChecked()) {
            UseMe.toast_center(view.getContext(), "Please Accept Our Terms & Conditions");
            return;
        }
        if (!checkboxPrivacy.isChecked()) {
            UseMe.toast_center(view.getContext(), "Please Accept Our Privacy Policy");
            return;
        }
        otp_send(view.getContext());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_mobile_verification);
        // The retrofit service is fetched once here and reused for every request this screen
        // makes.
        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().getService();
        card_send_otp = findViewById(R.id.card_send_otp);
        text_send_otp = findViewById(R.id.text_send_otp);
        editTextMobile = findViewById(R.id.edittext_mobile);

        checkboxTerms = findViewById(R.id.checkboxTerms);
        checkboxPrivacy = findViewById(R.id.checkboxPrivacy);
        text_checkboxTerms = findViewById(R.id.text_checkboxTerms);
        text_checkboxPrivacy = findViewById(R.id.text_checkboxPrivacy);

        SpannableString content = new SpannableString("Terms & Conditions");
        // The span covers the whole string, from 0 to its length, so the entire label is
        // underlined.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        text_checkboxTerms.setText(content);

        SpannableString content_p = new SpannableString("Privacy Policy");
        content_p.setSpan(new UnderlineSpan(), 0, content_p.length(), 0);
        text_checkboxPrivacy.setText(content_p);

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, so click_from can be null from
            // this point on.
            click_from = intent.getStringExtra("click_from");
        }
        System.out.println("====click_from " + click_from);
        if ("my_edit".equals(click_from)) {
            // In edit mode, the stored number is shown and the cursor is placed after its trimmed
            // length, so typing continues at the end.
            editTextMobile.setText(diyaSharedPreference.getString(DiyaActivityMobileVerify.this, "USER_MOBILE") + "");
            editTextMobile.setSelection(diyaSharedPreference.getString(DiyaActivityMobileVerify.this, "USER_MOBILE").trim().length());
        } else {
            editTextMobile.setText("");
        }

        // The card starts at half opacity because both boxes start unchecked. In every listener
        // branch below it stays enabled, and only its opacity shows whether both boxes are ticked.
        card_send_otp.setAlpha(0.5f);
        card_send_otp.setEnabled(true);
        text_send_otp.setEnabled(true);

        editTextMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once exactly 10 characters are present, the keyboard is hidden; shorter or
                // longer text leaves it open.
                if (s.length() == 10) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editTextMobile.getWindowToken(), 0);
                }
            }
        });
        // Full opacity is set only when this box is checked and the privacy box is already
        // checked. Every other combination sets the card back to 0.5.
        checkboxTerms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (checkboxPrivacy.isChecked()) {
                    card_send_otp.setAlpha(1);
                    card_send_otp.setEnabled(true);
                    text_send_otp.setEnabled(true);
                } else {
                    card_send_otp.setAlpha(0.5f);
                    card_send_otp.setEnabled(true);
                    text_send_otp.setEnabled(true);
                }
                // getSystemService can return null, hence the guard before hiding the keyboard.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(checkboxTerms.getWindowToken(), 0);
                }
            } else {
                card_send_otp.setAlpha(0.5f);
                card_send_otp.setEnabled(true);
                text_send_otp.setEnabled(true);
            }
        });

        // Mirrors the terms listener with the roles of the two boxes swapped, so the card's
        // opacity depends on both boxes whichever one changes.
        checkboxPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (checkboxTerms.isChecked()) {
                    card_send_otp.setAlpha(1);
                    card_send_otp.setEnabled(true);
                    text_send_otp.setEnabled(true);
                } else {
                    card_send_otp.setAlpha(0.5f);
                    card_send_otp.setEnabled(true);
                    text_send_otp.setEnabled(true);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(checkboxPrivacy.getWindowToken(), 0);
                }
            } else {
                card_send_otp.setAlpha(0.5f);
                card_send_otp.setEnabled(true);
                text_send_otp.setEnabled(true);
            }
        });

        text_checkboxTerms.setOnClickListener(v -> {
            // When offline, tapping the label unticks the box instead of opening the page, which
            // also dims the card through the listener above.
            if (!UseMe.isNetworkAvailable(text_checkboxTerms.getContext())) {
                UseMe.toast_center(text_checkboxTerms.getContext(), UseString.NET_CHECK);
                checkboxTerms.setChecked(false);
            } else {
                Intent intent1 = new Intent(text_checkboxTerms.getContext(), DiyaPrivacyPolicy.class);
                intent1.putExtra("url", UseString.URL_TERMS);
                startActivity(intent1);
            }
        });

        text_checkboxPrivacy.setOnClickListener(v -> {
            if (!UseMe.isNetworkAvailable(text_checkboxPrivacy.getContext())) {
                UseMe.toast_center(text_checkboxPrivacy.getContext(), UseString.NET_CHECK);
                checkboxPrivacy.setChecked(false);
            } else {
                // The policy screen receives its page address through the "url" extra; the terms
                // label passes the terms address in the same way.
                Intent intent1 = new Intent(text_checkboxPrivacy.getContext(), DiyaPrivacyPolicy.class);
                intent1.putExtra("url", UseString.URL_PRIVACY);
                startActivity(intent1);
            }
        });
    }

    /**
     * Opens a dialog that loads the terms page in a WebView. Its checkbox starts with
     * checkboxTerms' state, and its OK card stays dim and disabled until that checkbox is ticked.
     */
    public void Terms() {
        final Dialog rating_dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        rating_dialog.setContentView(R.layout.diya_layout_web_dialog);
        AppCompatButton btnSend = rating_dialog.findViewById(R.id.btnSend);
        CardView ok_card = rating_dialog.findViewById(R.id.ok_card);
        WebView webView = rating_dialog.findViewById(R.id.webb);
        LinearLayout bottom_lay = rating_dialog.findViewById(R.id.bottom_lay);
        AppCompatTextView titleText = rating_dialog.findViewById(R.id.textView1);
        titleText.setVisibility(View.GONE);
        bottom_lay.setVisibility(View.GONE);
        ok_card.setAlpha(0.5f);
        ok_card.setEnabled(false);

        AppCompatCheckBox tc_chcek = rating_dialog.findViewById(R.id.tc_chcek);
        tc_chcek.setChecked(checkboxTerms.isChecked());
        tc_chcek.setVisibility(View.VISIBLE);
        tc_chcek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ok_card.setAlpha(1);
                    ok_card.setEnabled(true);
                } else {
                    ok_card.setAlpha(0.5f);
                    ok_card.setEnabled(false);
                }
            }
        });

        // Returning true consumes long presses, so the WebView's default long-press handling, such
        // as text selection, does not appear.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Any link tapped on the page opens through UseMe.custom_tabs; returning true
                    // stops the WebView from loading it itself. A failure is only printed.
                    UseMe.custom_tabs(DiyaActivityMobileVerify.this, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // Dismisses the progress dialog shown by onPageStarted through UseMe's shared
                    // field; any exception from the dismiss is ignored.
                    UseMe.mProgress.dismiss();
                } catch (Exception e) {
                }
                bottom_lay.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new progress dialog is shown each time a page starts loading, and
                // onPageFinished dismisses the one held in UseMe.mProgress.
                UseMe.mProgress(DiyaActivityMobileVerify.this, "Loading...", false).show();
                super.onPageStarted(view, url, favicon);

            }
        });

        webView.loadUrl(UseString.URL_TERMS + "");
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating_dialog.dismiss();
                // Setting checkboxTerms fires its change listener, so the send card's opacity
                // updates to match the choice made in the dialog.
                checkboxTerms.setChecked(tc_chcek.isChecked());
            }
        });
        // The dialog is shown only while the activity is not finishing, so no window is attached
        // to an activity that is closing.
        if (!isFinishing()) {
            rating_dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back simply closes this screen without any confirmation.
        finish();
    }
}
