/*
 * Runs the OTP verification screen. It shows the stored mobile number, collects a four-digit code
 * across four one-character fields, and posts it with cart, wishlist, user and language values
 * read from shared preferences. onCreate must run first, because it binds the views, builds the
 * API interface and opens the local database that checkOtp and resendOtp use. A 90-second
 * countdown in the resend label controls resending, and verifyOtp restarts both the request and
 * the countdown once the label reads RESEND OTP. A correct code marks registration successful,
 * caches the user details, records the cart id locally and opens a screen chosen by the click_from
 * extra.
 */
package brinoria.diya_library.register;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import i9.i_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.activity.DiyaMainPage;
import brinoria.diya_library.activity.DiyaMyAccount;
import brinoria.diya_library.activity.DiyaMyCard;
import brinoria.diya_library.activity.DiyaMyOrder;
import brinoria.diya_library.pojo.DiyaOtp;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;

import sc.u_2;

public class DiyaActivityOtpVerify extends AppCompatActivity {

    public TextView mobile_number;
    public AppCompatTextView resend, textView;
    public SQLiteDatabase sqLiteDatabase;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public DiyaAPIInterface diyaApiInterface;
    /**
     * HTML put into the resend label when a countdown finishes. verifyOtp compares the label's
     * plain text with "RESEND OTP" to decide whether a resend is allowed.
     */
    public String st_resend = "<font color=red size=4> <u>RESEND OTP</u></font>";
    /**
     * Seconds left before a resend is offered. Each timer tick shows the current value and then
     * decrements it. Only verifyOtp resets it to 90, just before starting a new countdown.
     */
    public int counter = 90;

    /**
     * User details from the latest correct check_otp response. The list is cleared on every
     * non-empty response, and after a correct code it is serialized into the ARRAY_USER_DETAILS
     * preference.
     */
    public ArrayList<DiyaOtpCheck.UserDtail> arrayListUser = new ArrayList<>();

    /**
     * Four code fields, each limited to one character in onCreate. checkOtp joins them in this
     * order to build the code.
     */
    public AppCompatEditText editTextOtp1, editTextOtp2, editTextOtp3, editTextOtp4;
    /**
     * Verify button. It is disabled and drawn at half alpha until the fourth field's watcher sees
     * four characters, and again after each successful resend.
     */
    public CardView card_verify;

    /**
     * Sends a check_user request for the stored USER_MOBILE and, on success, stores the returned
     * mobile and OTP and resets the form. A non-cancelable progress dialog blocks the screen until
     * one of the callback branches dismisses it.
     */
    private void resendOtp(Context context) {
        final ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Loading...");
        mProgress.setCancelable(false);
        mProgress.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "check_user");
        // String concatenation turns a null preference value into the text "null" instead of
        // putting null into the map.
        map.put("mobileno", diyaSharedPreference.getString(this, "USER_MOBILE") + "");
        System.out.println("==ravi mobileno " + diyaSharedPreference.getString(this, "USER_MOBILE") + "");
        diyaApiInterface.sendOtp(map).B(new sc.d_2<List<DiyaOtp>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaOtp>> call, u_2<List<DiyaOtp>> response) {

                // Three cases share the same generic toast: a null body list, an empty list, or a
                // first item whose status is "failed" in any letter case, since the status is
                // lowercased before the comparison.
                if (response.b != null) {
                    if (response.b.size() > 0) {
                        if (response.b.get(0).getStatus().toLowerCase().equals("failed")) {
                            mProgress.dismiss();
                            UseMe.toast_center(context, UseString.RESPONSE_MSG);
                        } else {
                            mProgress.dismiss();

                            System.out.println("=====retrofit result 1 " + response.b.get(0).getStatus());
                            System.out.println("=====retrofit result 2 " + response.b.get(0).getMobile());
                            UseMe.toast_center(context, "OTP has been resent");

                            // Overwrites the stored mobile and OTP with the server's values, so
                            // the next checkOtp sends the mobile the server returned.
                            diyaSharedPreference.putString(context, "USER_MOBILE", response.b.get(0).getMobile() + "");
                            diyaSharedPreference.putString(context, "USER_OTP", response.b.get(0).getOtp() + "");
                            textView.setText("OTP Verification");

                            // Disables verify again so a fresh four-digit entry is required before
                            // the resent code can be submitted.
                            card_verify.setEnabled(false);
                            card_verify.setAlpha(0.5F);

                            // Emptying each field fires its watcher, which moves focus to the
                            // previous field. The clearFocus calls that follow drop that focus so
                            // no field is left active.
                            editTextOtp1.setText("");
                            editTextOtp2.setText("");
                            editTextOtp3.setText("");
                            editTextOtp4.setText("");

                            editTextOtp1.clearFocus();
                            editTextOtp2.clearFocus();
                            editTextOtp3.clearFocus();
                            editTextOtp4.clearFocus();
                        }
                    } else {
                        mProgress.dismiss();
                        UseMe.toast_center(context, UseString.RESPONSE_MSG);
                    }
                } else {
                    mProgress.dismiss();
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
            }

            @Override
            public void onFailure(sc.b_2<List<DiyaOtp>> call, Throwable throwable) {
                System.out.println("====retrofit error " + throwable.getMessage());
                // On a transport failure the call is cancelled, the dialog is dismissed and the
                // same generic message as a bad response is shown.
                call.cancel();
                mProgress.dismiss();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });
    }

    /**
     * Validates the entered code and submits it as a check_otp request. It returns without any
     * request when the device is offline or when the four fields together do not hold exactly four
     * characters.
     */
    public void checkOtp(final View view) {

        if (!UseMe.isNetworkAvailable(view.getContext())) {
            UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
            return;
        }

        // Each field holds at most one character after trimming, so the joined code is four long
        // only when all fields are filled. For example, "1", "2", "" and "4" give "124", length 3,
        // which is rejected.
        String otp = "" + editTextOtp1.getText().toString().trim() + editTextOtp2.getText().toString().trim() + editTextOtp3.getText().toString().trim() + editTextOtp4.getText().toString().trim();

        if (otp.length() != 4) {
            UseMe.toast_center(view.getContext(), "Enter the correct OTP");
            return;
        }

        if (otp.equals("")) {
            UseMe.toast_center(view.getContext(), "Enter the correct OTP");
            return;
        }

        final ProgressDialog mProgress = new ProgressDialog(view.getContext());
        mProgress.setMessage("Loading");
        mProgress.setCancelable(false);
        mProgress.show();

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "check_otp");
        map.put("mobileno", diyaSharedPreference.getString(this, "USER_MOBILE") + "");
        map.put("otp", otp + "");
        // Besides the mobile and code, the request carries the wishlist id from UseMe.getId, the
        // stored cart and user ids, a fixed quantity of 1, and the stored app and language values.
        // Any missing preference is sent as the text "null".
        map.put("wishlist_id", UseMe.getId(this, "wishlist") + "");
        map.put("cart_id", "" + diyaSharedPreference.getString(this, "USER_ADD_TO_CART_ID"));
        map.put("user_id", "" + diyaSharedPreference.getString(this, "USER_ID"));
        map.put("qty", 1 + "");
        map.put("from_app", "" + diyaSharedPreference.getString(this, "USER_APP"));
        map.put("lang", "" + diyaSharedPreference.getString(this, "USER_LANGUAGE"));

        diyaApiInterface.checkOtp(map).B(new sc.d_2<List<DiyaOtpCheck>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaOtpCheck>> call, u_2<List<DiyaOtpCheck>> response) {

                // A null or empty response list only dismisses the dialog, with no toast. The
                // status must equal "correct" exactly, which is case-sensitive, unlike the
                // "failed" check in resendOtp.
                if (response.b != null && response.b.size() > 0) {
                    // Cleared before the status check, so details from an earlier response never
                    // mix with new ones.
                    arrayListUser.clear();
                    System.out.println("====getStatus " + response.b.get(0).getStatus());
                    if (response.b.get(0).getStatus().equals("correct")) {
                        diyaSharedPreference.putString(view.getContext(), "USER_REG_STATUS", "SUCCESS");
                        // Adds the stored cart id to the local addtocart table only when no row
                        // with that id exists, so repeated verifications do not duplicate it.
                        // Database errors are printed and do not stop the login from completing.
                        try {
                            String cartId = String.valueOf(diyaSharedPreference.getString(DiyaActivityOtpVerify.this, "USER_ADD_TO_CART_ID"));
                            Cursor cursor_wish = sqLiteDatabase.rawQuery("select * from addtocart where addtocart_id = ?", new String[]{cartId});
                            cursor_wish.moveToFirst();
                            if (cursor_wish.getCount() == 0) {
                                sqLiteDatabase.execSQL("Insert into addtocart (addtocart_id) values (?)", new Object[]{cartId});
                            }
                            cursor_wish.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("Error : " + e.getMessage());
                        }
                        arrayListUser.addAll(response.b.get(0).getUserDtails());
                        // USER_NAME comes from the first user detail. The whole list is then
                        // serialized to a string and stored for other screens to read.
                        diyaSharedPreference.putString(view.getContext(), "USER_NAME", "" + response.b.get(0).getUserDtails().get(0).getName());
                        i_2 gson = new i_2();
                        String data = gson.f(arrayListUser);
                        diyaSharedPreference.putString(DiyaActivityOtpVerify.this, "ARRAY_USER_DETAILS", data);
                        // The destination depends on click_from. my_cart opens the cart screen and
                        // sets DiyaMainPage.load_resume to 1, my_order opens orders tagged
                        // otp_screen, and my_account opens registration for a "New User" status or
                        // the account page otherwise. Any other value opens nothing, but finish
                        // still closes this screen.
                        if (click_from.equals("my_cart")) {
                            DiyaMainPage.load_resume = 1;
                            Intent i = new Intent(view.getContext(), DiyaMyCard.class);
                            startActivity(i);
                        }
                        if (click_from.equals("my_order")) {
                            Intent i = new Intent(view.getContext(), DiyaMyOrder.class);
                            i.putExtra("activity_from", "otp_screen");
                            startActivity(i);
                        }
                        if (click_from.equals("my_account")) {
                            if (arrayListUser.get(0).getUser_status().equals("New User")) {
                                Intent i = new Intent(view.getContext(), DiyaActivityUserReg.class);
                                i.putExtra("click", "add");
                                i.putExtra("activity_from", "my_account");
                                startActivity(i);
                            } else {
                                Intent i = new Intent(view.getContext(), DiyaMyAccount.class);
                                i.putExtra("activity_from", "home");
                                startActivity(i);
                            }
                        }
                        finish();
                    } else {
                        UseMe.toast_center(view.getContext(), "Enter the correct OTP");
                    }
                }
                // In the correct case this dismissal runs after finish(), so it is wrapped in try
                // to keep any exception from escaping the callback.
                try {
                    mProgress.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failure: the generic message is shown and the dialog dismissed, while the
            // entered digits stay in place for a retry.
            @Override
            public void onFailure(sc.b_2<List<DiyaOtpCheck>> call, Throwable throwable) {
                System.out.println("====getStaff " + throwable.getMessage());
                UseMe.toast_center(view.getContext(), UseString.RESPONSE_MSG);
                try {
                    mProgress.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Goes back to the mobile number screen with click_from set to my_edit. finish removes this
     * screen, so Back from there does not return to the old number's OTP entry.
     */
    public void editMobile(View _view) {
        Intent i = new Intent(_view.getContext(), DiyaActivityMobileVerify.class);
        i.putExtra("click_from", "my_edit");
        startActivity(i);
        finish();
    }

    public String click_from = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_otp_verification);

        // Both the API interface and the database handle are shared by the network callbacks. The
        // database is closed in onDestroy.
        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();
        sqLiteDatabase = openOrCreateDatabase("diya_database", MODE_PRIVATE, null);

        Intent i = getIntent();
        if (i != null) {
            // click_from decides where checkOtp navigates after a correct code. It stays "" only
            // when there is no intent, and getStringExtra returns null when the extra is absent.
            click_from = i.getStringExtra("click_from");
        }

        System.out.println("====click_from " + click_from);
        System.out.println("==== user mobile " + diyaSharedPreference.getString(this, "USER_MOBILE"));

        mobile_number = findViewById(R.id.mobile_number);
        resend = findViewById(R.id.textResend);

        editTextOtp1 = findViewById(R.id.editTextOtp1);
        editTextOtp2 = findViewById(R.id.editTextOtp2);
        editTextOtp3 = findViewById(R.id.editTextOtp3);
        editTextOtp4 = findViewById(R.id.editTextOtp4);
        card_verify = findViewById(R.id.card_verify);

        mobile_number.setText("" + diyaSharedPreference.getString(this, "USER_MOBILE"));
        // The one-character limit means each typed digit completes its field, so the watchers
        // below advance focus on every keystroke.
        editTextOtp1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        editTextOtp2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        editTextOtp3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        editTextOtp4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});

        // The watchers chain focus: a character in a field moves focus forward, and emptying a
        // field moves focus back. The first field only moves forward, because it has no field
        // before it.
        editTextOtp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() == 1) {
                    editTextOtp1.clearFocus();
                    editTextOtp2.requestFocus();
                }
            }
        });
        editTextOtp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() == 1) {
                    editTextOtp2.clearFocus();
                    editTextOtp3.requestFocus();
                }

                if (editable.length() == 0) {
                    editTextOtp1.requestFocus();
                    editTextOtp2.clearFocus();
                }
            }
        });

        editTextOtp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() == 1) {
                    editTextOtp3.clearFocus();
                    editTextOtp4.requestFocus();
                }

                if (editable.length() == 0) {
                    editTextOtp2.requestFocus();
                    editTextOtp3.clearFocus();
                }
            }
        });
        editTextOtp4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The last field hides the keyboard and enables verify only when the trimmed
                // lengths of all four fields add up to 4. For example, filling field 4 while field
                // 2 is empty gives 3, so the button stays disabled. The button is enabled only
                // from this watcher.
                if (editable.length() == 1) {
                    editTextOtp4.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(editTextOtp4.getWindowToken(), 0);

                    // enable verify only once all four digits are entered
                    int filled = editTextOtp1.getText().toString().trim().length();
                    filled = filled + editTextOtp2.getText().toString().trim().length() + editTextOtp3.getText().toString().trim().length() + editTextOtp4.getText().toString().trim().length();

                    if (filled == 4) {
                        card_verify.setEnabled(true);
                        card_verify.setAlpha(1F);
                    }
                }

                // Deleting the last digit sends focus back to field 3. The button's enabled state
                // is not changed here.
                if (editable.length() == 0) {
                    editTextOtp3.requestFocus();
                    editTextOtp4.clearFocus();
                }
            }
        });
        textView = findViewById(R.id.textView);
        textView.setText("OTP Verification");
        // Verify starts disabled and dimmed until the fourth field's watcher sees a complete code.
        card_verify.setEnabled(false);
        card_verify.setAlpha(0.5F);

        // Counts down 90000 ms in 1000 ms steps, showing counter on each tick. onFinish shows the
        // RESEND OTP text that verifyOtp looks for.
        new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long l) {
                resend.setText(Html.fromHtml("If OTP not received? <font color=red size=4> <u>" + String.valueOf(counter) + "</u></font>"));
                counter--;
            }

            @Override
            public void onFinish() {
                resend.setText(Html.fromHtml(st_resend));
            }
        }.start();

    }

    /**
     * Handles taps on the resend label. When online and the label text equals RESEND OTP, it calls
     * resendOtp, resets counter to 90 and starts a fresh 90-second countdown. While the countdown
     * is still running, a tap does nothing.
     */
    public void verifyOtp(final View view) {

        if (!UseMe.isNetworkAvailable(view.getContext())) {
            UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
            return;
        }

        System.out.println("==== print " + resend.getText().toString());
        // Compares the rendered plain text, not the HTML, so only the finished-countdown text can
        // match, never the numeric tick text.
        if (resend.getText().toString().equals("RESEND OTP")) {
            resendOtp(view.getContext());
            counter = 90;
            new CountDownTimer(90000, 1000) {
                @Override
                public void onTick(long l) {
                    resend.setText(Html.fromHtml("If OTP not received? <font color=red size=4> <u>" + String.valueOf(counter) + "</u></font>"));
                    counter--;
                }

                @Override
                public void onFinish() {
                    resend.setText(Html.fromHtml(st_resend));
                }
            }.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database opened in onCreate. The null check covers an activity that is
        // destroyed before the database was opened.
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this screen and does not open any other screen.
        finish();
    }
}
