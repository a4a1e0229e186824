package brinoria.diya_library.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.h_2;

import i2.l_2;

import i9.i_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.pojo.DiyaCartList;
import brinoria.diya_library.pojo.DiyaGetPayment;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;

import p9.a_2;

import sc.u_2;

/**
 * The view fields are assigned in onCreate and later read by the listeners, onResume and the
 * payment dialog, so none of them may be used before onCreate has run.
 */
public class DiyaActivityPlaceOrder extends AppCompatActivity {

    public DiyaAPIInterface diyaApiInterface;
    public Toolbar toolbar;
    public RadioButton radio_button_online_pay, radio_button_cod;
    public TextView text_name,text_number, text_address, text_email, text_pincode, text_state,
            text_title_online_pay, text_online_pay, text_title_cod, text_cod;
    public LinearLayout layout_radio1, layout_radio2;
    public CardView card_pay;
    /**
     * One helper instance serves every read and write here; each value is addressed by a string
     * key such as "ARRAY_USER_DETAILS" or "COD_FLAG".
     */
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * Replaced wholesale in onCreate and onResume from the stored user string; only element 0 is
     * ever displayed.
     */
    public ArrayList<DiyaOtpCheck.UserDtail> arrayListUser = new ArrayList<>();
    public TextView text_total_items, text_total_items_quantity, text_total_items_amount,
            text_shipping_charge, text_cod_charge, text_total_amount;
    public RelativeLayout layout_cod_charge;
    /**
     * Created in onCreate; onResume tests it for null before reloading the user details.
     */
    public i_2 gson;
    public Type type;
    // upi
    public String CALLBACK_URL = "", CALLBACK_STATUS = "", TXNAMOUNT = "", ORDER_ID = "";

    /**
     * Called only from upiPaymentDataOperation, and it opens DiyaActivityPaymentUpi. Only Status
     * comes from the caller; url, amount and order_id are the fields filled in getPaymentDetails'
     * onResponse. Each extra is built as "" + value, so a field that is null arrives as the text
     * "null" rather than as a missing extra.
     */
    private void Send_Transaction_Details(String Status) {
        System.out.println("==== CALLBACK : " + Status);
        System.out.println("==== CALLBACK : " + CALLBACK_URL);
        System.out.println("==== CALLBACK : " + TXNAMOUNT);
        Intent i = new Intent(DiyaActivityPlaceOrder.this, DiyaActivityPaymentUpi.class);
        i.putExtra("url", "" + CALLBACK_URL);
        i.putExtra("status", "" + Status);
        i.putExtra("amount", "" + TXNAMOUNT);
        i.putExtra("order_id", "" + ORDER_ID);
        startActivity(i);
    }

    /**
     * Uses getPackageInfo as a presence test: a NameNotFoundException means the package is absent
     * and yields false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home item is handled. It acts like the back key, and super still
        // receives the item afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_place_order);
        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        getSupportActionBar().p(R.drawable.diya_icon_back_arrow);

        gson = new i_2();
        // The anonymous a_2 subclass keeps the full generic type ArrayList<DiyaOtpCheck.UserDtail>
        // at run time, so gson.b can rebuild typed elements from the stored string.
        Type type1 = new a_2<ArrayList<DiyaOtpCheck.UserDtail>>() {
        }.getType();
        // Every line below reads arrayListUser.get(0), so at least one user must be stored; an
        // empty list throws IndexOutOfBoundsException and the screen cannot open.
        arrayListUser = gson.b(diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS"),
                type1);
        card_pay = findViewById(R.id.card_pay);
        text_name = findViewById(R.id.text_name);
        text_number = findViewById(R.id.text_number);
        text_address = findViewById(R.id.text_address);
        text_email = findViewById(R.id.text_email);
        text_pincode = findViewById(R.id.text_pincode);
        text_state = findViewById(R.id.text_state);
        radio_button_online_pay = findViewById(R.id.radio_button_online_pay);
        text_title_online_pay = findViewById(R.id.text_title_online_pay);
        text_online_pay = findViewById(R.id.text_online_pay);
        radio_button_cod = findViewById(R.id.radio_button_cod);
        text_title_cod = findViewById(R.id.text_title_cod);
        text_cod = findViewById(R.id.text_cod);
        layout_cod_charge = findViewById(R.id.layout_cod_charge);
        layout_radio1 = findViewById(R.id.layout_radio1);
        layout_radio2 = findViewById(R.id.layout_radio2);
        System.out.println("=== cod flag : " + diyaSharedPreference.getInt(this, "COD_FLAG"));
        // default value
        text_name.setText(arrayListUser.get(0).getName().toString().trim());
        // Here the number comes from getLoginMobile, while onResume writes getMobile into the same
        // view.
        text_number.setText("Phone number : "+arrayListUser.get(0).getLoginMobile().toString().trim());

        // An empty email hides the row completely; its text is still set, so the view always holds
        // the current value. The pincode and state rows below follow the same rule.
        if (arrayListUser.get(0).getEmail().toString().trim().length() == 0) {

            text_email.setText("Email : " + arrayListUser.get(0).getEmail().toString().trim());
            text_email.setVisibility(View.GONE);


        } else {

            text_email.setText("Email : " + arrayListUser.get(0).getEmail().toString().trim());
            text_email.setVisibility(View.VISIBLE);
        }

        if (arrayListUser.get(0).getPincode().toString().trim().length() == 0) {

            text_pincode.setText("Pincode : " + arrayListUser.get(0).getPincode().toString().trim());
            text_pincode.setVisibility(View.GONE);
        } else {
            text_pincode.setText("Pincode : " + arrayListUser.get(0).getPincode().toString().trim());
            text_pincode.setVisibility(View.VISIBLE);
        }

        if (arrayListUser.get(0).getState_name().toString().trim().length() == 0) {
            text_state.setText("State : " + arrayListUser.get(0).getState_name().toString().trim());
            text_state.setVisibility(View.GONE);
        } else {
            text_state.setText("State : " + arrayListUser.get(0).getState_name().toString().trim());
            text_state.setVisibility(View.VISIBLE);
        }

        text_address.setText(arrayListUser.get(0).getAddress().toString().trim());
        text_total_items = findViewById(R.id.text_total_items);
        text_total_items_quantity = findViewById(R.id.text_total_items_quantity);
        text_total_items_amount = findViewById(R.id.text_total_items_amount);
        text_shipping_charge = findViewById(R.id.text_shipping_charge);
        text_cod_charge = findViewById(R.id.text_cod_charge);
        text_total_amount = findViewById(R.id.text_total_amount);
        // The cart summary lives in element 0 of "ARRAY_USER_PAY_DETAILS". Its amounts are strings
        // and are shown with a rupee sign in front.
        Type type2 = new a_2<ArrayList<DiyaCartList.ItemDetail>>() {
        }.getType();
        ArrayList<DiyaCartList.ItemDetail> arrayList = gson.b(diyaSharedPreference
                .getString(DiyaActivityPlaceOrder.this, "ARRAY_USER_PAY_DETAILS"), type2);
        text_total_items.setText("" + arrayList.get(0).getTotalCart());
        text_total_items_quantity.setText("" + arrayList.get(0).getTotalQty());
        text_total_items_amount.setText("₹" + arrayList.get(0).getProAmt());
        text_shipping_charge.setText("₹" + arrayList.get(0).getShippingChages());
        text_total_amount.setText("₹" + arrayList.get(0).getTotalAmt());
        // The payment texts are fixed by position: element 0 describes cash on delivery and
        // element 1 describes online payment, so the stored list needs at least two entries.
        Type type3 = new a_2<ArrayList<DiyaCartList.PaymentDetail>>() {
        }.getType();
        ArrayList<DiyaCartList.PaymentDetail> arrayList1 = gson.b(diyaSharedPreference
                .getString(DiyaActivityPlaceOrder.this, "ARRAY_USER_PAYMENT_DETAILS_LIST"), type3);
        text_title_cod.setText("" + arrayList1.get(0).title);
        // des is parsed as HTML, so markup sent with the option descriptions is rendered rather
        // than shown as raw tags.
        text_cod.setText(Html.fromHtml("" + arrayList1.get(0).des));

        text_title_online_pay.setText("" + arrayList1.get(1).title);
        text_online_pay.setText(Html.fromHtml("" + arrayList1.get(1).des));
        text_total_items.setText("" + arrayList.get(0).getTotalCart());
        text_total_items_quantity.setText("" + arrayList.get(0).getTotalQty());
        text_total_items_amount.setText("₹" + arrayList.get(0).getProAmt());
        text_shipping_charge.setText("₹" + arrayList.get(0).getShippingChages());
        text_total_amount.setText("₹" + arrayList.get(0).getTotalAmt());
        // This is checked before any listener exists, so it triggers no recalculation. The first
        // total shown is the stored getTotalAmt, not a sum worked out here.
        radio_button_online_pay.setChecked(true);
        // The two radio buttons sit in separate rows, so these listeners enforce mutual exclusion
        // by hand: checking one unchecks the other. The unchecked one then fires its own listener
        // with isChecked false, which does nothing.
        radio_button_online_pay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    layout_cod_charge.setVisibility(View.GONE);

                    // Online total = product amount + normal shipping, for example "500" and "40"
                    // give ₹540. Integer.parseInt throws NumberFormatException if either stored
                    // string is not a plain integer, such as "40.00".
                    int TotalAmount = Integer.parseInt(arrayList.get(0).getProAmt())
                            + Integer.parseInt(arrayList.get(0).getShippingChages());
                    text_shipping_charge.setText("₹" + arrayList.get(0).getShippingChages());
                    text_total_amount.setText("₹" + TotalAmount);
                    radio_button_cod.setChecked(false);
                }
            }
        });


        // Cash on delivery swaps in the COD shipping amount for both the shipping line and the
        // total, for example 500 + 60 shows shipping ₹60 and total ₹560.
        radio_button_cod.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    layout_cod_charge.setVisibility(View.GONE);


                    int TotalAmount = Integer.parseInt(arrayList.get(0).getProAmt()) + Integer.parseInt(arrayList.get(0).getCod_shipping_amt());
                    text_shipping_charge.setText("₹" + arrayList.get(0).getCod_shipping_amt());
                    text_total_amount.setText("₹" + TotalAmount);
                    radio_button_online_pay.setChecked(false);
                }
            }
        });


        // COD_FLAG 0 hides the cash-on-delivery row, leaving only online payment; any other value
        // shows both rows. Because the button is already checked, setChecked(true) here fires no
        // change event.
        if (diyaSharedPreference.getInt(this, "COD_FLAG") == 0) {
            layout_radio1.setVisibility(View.VISIBLE);
            layout_radio2.setVisibility(View.GONE);
            radio_button_online_pay.setChecked(true);

        } else {
            layout_radio1.setVisibility(View.VISIBLE);
            layout_radio2.setVisibility(View.VISIBLE);
            radio_button_online_pay.setChecked(true);
        }

        // Tapping anywhere in a row selects its radio button. The isChecked guard avoids a
        // redundant setChecked call.
        layout_radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!radio_button_online_pay.isChecked()) {
                    radio_button_online_pay.setChecked(true);
                }
            }
        });
        layout_radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!radio_button_cod.isChecked()) {
                    radio_button_cod.setChecked(true);
                }
            }
        });

        // The pay button follows the selected radio. Online payment goes to payment(v), which does
        // its own network check. Cash on delivery is checked for network here and then needs
        // confirmation in warningDialog.
        card_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radio_button_online_pay.isChecked()) {
                    payment(v);
                } else {

                    if (!UseMe.isNetworkAvailable(v.getContext())) {
                        UseMe.toast_center(v.getContext(), UseString.NET_CHECK);
                        return;
                    }
                    warningDialog();
                }
            }
        });
    }

    /**
     * Builds the cash-on-delivery confirmation from the generic warning layout. The view ids and
     * labels are crossed over: text_no reads "Proceed" and continues, and text_yes reads "Cancel"
     * and only dismisses.
     */
    private void warningDialog() {

        final Dialog dialog = new Dialog(DiyaActivityPlaceOrder.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.diya_layout_dialog_warning);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView text_no, text_yes;
        AppCompatTextView text_head, text_content;
        text_no = dialog.findViewById(R.id.text_no);
        text_yes = dialog.findViewById(R.id.text_yes);
        text_head = dialog.findViewById(R.id.text_head);
        text_content = dialog.findViewById(R.id.text_content);
        text_no.setText("Proceed");
        text_yes.setText("Cancel");
        text_head.setVisibility(View.GONE);
        text_content.setText(Html.fromHtml("Are you sure want to proceed <font color=red>Cash On Delivery</font> payment option?"));
        text_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked again when Proceed is pressed; if offline, the dialog
                // stays open and only a toast appears.
                if (!UseMe.isNetworkAvailable(v.getContext())) {
                    UseMe.toast_center(v.getContext(), UseString.NET_CHECK);
                    return;
                }
                dialog.dismiss();

                // DiyaActivityPaymentCod is started without extras, and this screen stays on the
                // back stack beneath it.
                Intent intt = new Intent(v.getContext(), DiyaActivityPaymentCod.class);
                startActivity(intt);
            }
        });


        text_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Opens DiyaMyAccount with activity_from "my_place_order". When the user comes back, onResume
     * reloads the stored user details, so address edits show up on this screen.
     */
    public void updateAddress(View view) {
        if (!UseMe.isNetworkAvailable(view.getContext())) {
            UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
            return;
        }
        Intent intt = new Intent(view.getContext(), DiyaMyAccount.class);
        intt.putExtra("activity_from", "my_place_order");
        startActivity(intt);
    }

    /**
     * Builds the option list in a fixed order: detected UPI app package names, then one generic
     * UPI entry, then "Net Banking", then "Credit or Debit Card". With only the second package
     * installed it becomes [that package, "Other UPI Pay", "Net Banking", "Credit or Debit Card"].
     * Entries that are package names begin with "com.", which is how the adapter and
     * Payment_dialog tell them apart.
     */
    public void payment(final View view) {
        if (!UseMe.isNetworkAvailable(view.getContext())) {
            UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
            return;
        }

        // The click already runs on the main thread, and runOnUiThread executes the Runnable
        // immediately when called from that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ArrayList<String> paymentOptions = new ArrayList<>();
                System.out.println("=== check gpay " + appInstalledOrNot("com.google.android.apps.nbu.paisa.user", DiyaActivityPlaceOrder.this));
                if (appInstalledOrNot("com.google.android.apps.nbu.paisa.user", DiyaActivityPlaceOrder.this)) {
                    paymentOptions.add("com.google.android.apps.nbu.paisa.user");
                }
                if (appInstalledOrNot("com.phonepe.app", DiyaActivityPlaceOrder.this)) {
                    paymentOptions.add("com.phonepe.app");
                }
                // The label depends on whether any app was found: "Other UPI Pay" next to detected
                // apps, or plain "UPI Pay" alone. Both end with "UPI Pay", which is the suffix
                // Payment_dialog and the adapter test.
                if (paymentOptions.size() > 0) {
                    paymentOptions.add("Other UPI Pay");
                } else {
                    paymentOptions.add("UPI Pay");
                }
                paymentOptions.add("Net Banking");
                paymentOptions.add("Credit or Debit Card");
                // The amount shown in the dialog is the label text, including the rupee sign, so
                // it reflects the shipping of the currently selected option.
                Payment_dialog((Activity) view.getContext(), text_total_amount.getText().toString().trim(), getPackageManager(), paymentOptions);
            }
        });
    }

    /**
     * Shows a progress dialog, then gathers the user, cart summary and cart lines from storage and
     * posts them as a form map. On a usable reply it stores the order fields and calls upi_initial
     * with upi_package, which is either a package name or "others". Errors only produce a toast.
     */
    public void getPaymentDetails(final Context context, final String upi_package) {
        UseMe.mProgress(context, "Loading...", false).show();

        DiyaSharedPreference dsp = new DiyaSharedPreference();
        i_2 gson = new i_2();
        ArrayList<DiyaOtpCheck.UserDtail> allListArray = new ArrayList<>();
        String json1 = dsp.getString(context, "ARRAY_USER_DETAILS");
        Type type1 = new a_2<ArrayList<DiyaOtpCheck.UserDtail>>() {
        }.getType();
        allListArray = gson.b(json1, type1);

        ArrayList<DiyaCartList.ItemDetail> arrayList = new ArrayList<>();
        String json2 = dsp.getString(context, "ARRAY_USER_PAY_DETAILS");
        Type type2 = new a_2<ArrayList<DiyaCartList.ItemDetail>>() {
        }.getType();
        arrayList = gson.b(json2, type2);

        ArrayList<DiyaCartList.CartListDetail> cartToken = new ArrayList<>();
        String json3 = dsp.getString(context, "ARRAY_USER_PLACE_ORDER_LIST");
        Type type3 = new a_2<ArrayList<DiyaCartList.CartListDetail>>() {
        }.getType();
        cartToken = gson.b(json3, type3);


        String id = "";
        String cardId = "";
        String totalQty = "";
        // Joins ids, cart ids and quantities into comma-separated strings built in the same loop,
        // so position n in each string belongs to the same cart line. For example, lines (7, qty
        // 1) and (9, qty 3) give "7,9" and "1,3"; an empty cart leaves all three strings empty.
        for (int i = 0; i < cartToken.size(); i++) {
            if (id.equals("")) {
                id = cartToken.get(i).getId();
            } else {
                id = id + "," + cartToken.get(i).getId();
            }

            if (cardId.equals("")) {
                cardId = cartToken.get(i).getCartId();
            } else {
                cardId = cardId + "," + cartToken.get(i).getCartId();
            }

            if (totalQty.equals("")) {
                totalQty = cartToken.get(i).getQty();
            } else {
                totalQty = totalQty + "," + cartToken.get(i).getQty();
            }
        }

        System.out.println("== diya login_mobile " + allListArray.get(0).getLoginMobile());
        System.out.println("== diya mobile " + allListArray.get(0).getMobile());
        System.out.println("== diya pro_id " + id);

        // The keys end in [] but each value is a single joined string, not repeated entries.
        HashMap<String, String> params = new HashMap<>();
        params.put("pro_id[]", id);
        params.put("card_id[]", "" + cardId);
        params.put("total_qty[]", "" + totalQty);
        // The total is the stored cart summary's getTotalAmt, not the amount currently shown on
        // the screen.
        params.put("total_amt", "" + arrayList.get(0).getTotalAmt());
        params.put("from_app", "" + dsp.getString(context, "USER_APP"));
        params.put("lang_id", "" + dsp.getString(context, "USER_LANGUAGE"));
        params.put("user_id", "" + allListArray.get(0).getUser_id());
        params.put("name", "" + allListArray.get(0).getName());
        params.put("mobile", "" + allListArray.get(0).getMobile());
        params.put("login_mobile", "" + allListArray.get(0).getLoginMobile());
        params.put("state", "" + allListArray.get(0).getState_id());
        params.put("email", "" + allListArray.get(0).getEmail());
        params.put("address", "" + allListArray.get(0).getAddress());
        params.put("pincode", "" + allListArray.get(0).getPincode());
        // campaign tracking parameters
        params.put("payment_type", "upi_payment");
        // These three values are trimmed copies of the stored USER_CAMPAIGN, USER_SOURCE and
        // USER_MEDIUM strings.
        params.put("c", "" + dsp.getString(DiyaActivityPlaceOrder.this, "USER_CAMPAIGN").trim());
        params.put("s", "" + dsp.getString(DiyaActivityPlaceOrder.this, "USER_SOURCE").trim());
        params.put("m", "" + dsp.getString(DiyaActivityPlaceOrder.this, "USER_MEDIUM").trim());
        // The request goes through DiyaRetrofitInstance.getInstancePayment(), not through the
        // diyaApiInterface field set in onCreate.
        sc.b_2<List<DiyaGetPayment>> call = ((DiyaAPIInterface) DiyaRetrofitInstance
                .getInstancePayment().b()).getPaymentDetails(params);
        // The callback arrives later. The fields CALLBACK_URL, TXNAMOUNT and ORDER_ID are set only
        // inside it, and Send_Transaction_Details later reads those same fields.
        call.B(new sc.d_2<List<DiyaGetPayment>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaGetPayment>> call, u_2<List<DiyaGetPayment>> response) {

                if (response.b != null) {

                    UseMe.mProgress.dismiss();

                    System.out.println("== diya response ORDER_ID : " + response.b.get(0).getORDERID());
                    System.out.println("== diya response TXN_AMOUNT : " + response.b.get(0).getTXNAMOUNT());
                    System.out.println("== diya response CALLBACK_URL : " + response.b.get(0).getCALLBACKURL());

                    // The UPI step starts only when element 0 carries a non-empty order id.
                    // Otherwise the progress dialog closes and nothing else happens.
                    if (response.b.get(0).getORDERID().trim().length() != 0) {

                        CALLBACK_URL = response.b.get(0).getCALLBACKURL();
                        TXNAMOUNT = response.b.get(0).getTXNAMOUNT() + "";
                        ORDER_ID = response.b.get(0).getORDERID() + "";

                        // The amount passed to the UPI app is the server's TXN amount from the
                        // reply, not the locally stored total.
                        upi_initial("payee@axisbank", response.b.get(0).getORDERID(), ""
                                + response.b.get(0).getTXNAMOUNT(), upi_package);
                    }

                } else {

                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
                UseMe.mProgress.dismiss();
            }

            @Override
            public void onFailure(sc.b_2<List<DiyaGetPayment>> call, Throwable t) {
                // A failed call is cancelled, reported with the generic response message, and the
                // progress dialog is closed. No UPI app is opened.
                call.cancel();
                System.out.println("== diya response error : " + t.getMessage());
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
                UseMe.mProgress.dismiss();
            }
        });
    }

    public void upi_initial(final String UPI_ID, final String ORDER_ID, final String TXN_AMOUNT,
                            final String package_name) {

        ((Activity) DiyaActivityPlaceOrder.this)
                .runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        System.out.println("== diya response UPI_ID : " + UPI_ID);
                        System.out.println("== diya response ORDER_ID : " + ORDER_ID);
                        System.out.println("== diya response TXN_AMOUNT : " + TXN_AMOUNT);

                        // The reference is epoch seconds followed by the stored USER_ID, for
                        // example seconds 1000 and user id 42 give "100042". It is saved under
                        // "upi_transaction_ref_id" first and then read back for tr.
                        String transaction_ref_id = Long.toString(System.currentTimeMillis() / 1000);
                        diyaSharedPreference.putString(DiyaActivityPlaceOrder.this, "upi_transaction_ref_id",
                                transaction_ref_id + "" + diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "USER_ID"));
                        System.out.println("== diya response transaction_ref_id : " + transaction_ref_id);
                        System.out.println("== diya response userid : " + diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "USER_ID"));
                        System.out.println("== diya response upi_transaction_ref_id : " + diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "upi_transaction_ref_id"));
                        Uri.Builder builder = new Uri.Builder();
                        builder.scheme("upi")
                                .authority("pay");
                        builder.appendQueryParameter("pa", "" + UPI_ID);
                        builder.appendQueryParameter("pn", "Diya Store");
                        builder.appendQueryParameter("tr", "" + diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "upi_transaction_ref_id"));
                        builder.appendQueryParameter("tn", "Sri Diya Stores Payment");
                        builder.appendQueryParameter("am", "" + TXN_AMOUNT);
                        builder.appendQueryParameter("cu", "INR");

                        Uri uri = builder.build();


                        // Create intent to start upi app PAY
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        System.out.println("====upi_package : " + package_name);
                        // For "others" no package is set, so any installed app that handles the
                        // upi scheme may answer. Otherwise the intent is limited to the chosen
                        // package, although it still goes through the chooser.
                        if (!package_name.trim().equals("others"))
                            intent.setPackage(package_name);


                        Intent chooser = Intent.createChooser(intent, "Pay with");

                        // If no activity can handle the chooser, the user gets a toast instead of
                        // an ActivityNotFoundException.
                        if (null != chooser.resolveActivity(getPackageManager())) {
                            // Request code 10001 is the one onActivityResult matches.
                            startActivityForResult(chooser, 10001);
                        } else {
                            UseMe.toast_center(DiyaActivityPlaceOrder.this,
                                    "No UPI app found, please install one to continue");
                        }

                    }
                });
    }

    /**
     * A result without an Intent is dropped before the request code is checked, so no status is
     * forwarded in that case. Otherwise the "response" extra is wrapped in a one-element list for
     * upiPaymentDataOperation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("=====", "onActivityResult: "+data);
        if (data==null)
            return;

        if (requestCode == 10001 ) {
            Log.d("=====", "onActivityResult: "+data);
            String trxt = data.getStringExtra("response");
            ArrayList<String> dataList = new ArrayList<>();
            dataList.add(trxt);

            Log.d("=====", "onActivityResult: "+dataList);
            upiPaymentDataOperation(DiyaActivityPlaceOrder.this, dataList);
        }

    }

    /**
     * Parses the UPI app's reply, shaped like "txnId=A1&Status=SUCCESS&ApprovalRefNo=R9", and
     * forwards TXN_SUCCESS or TXN_FAILURE. Keys are compared without regard to case. When offline,
     * it only shows a toast and forwards nothing.
     */
    public void upiPaymentDataOperation(Activity diyaActivityPlaceOrder,
                                        ArrayList<String> data) {
        if (!UseMe.isNetworkAvailable(diyaActivityPlaceOrder)) {
            UseMe.toast_center(diyaActivityPlaceOrder, UseString.NET_CHECK);
            return;
        }
        String str = data.get(0);
        Log.d("=====", "upiPaymentDataOperation: "+str);
        Log.d("UPIPAY", "upiPaymentDataOperation: " + str);
        // A missing reply becomes "discard". That string has no "=", so it is treated as a
        // cancellation by the user.
        if (str == null) {
            str = "discard";
        }
        String paymentCancel = "";
        String status = "";
        String approvalRefNo = "";
        String txnRef = "";
        String response[] = str.split("&");
        for (int i = 0; i < response.length; i++) {
            String equalStr[] = response[i].split("=");
            // Any segment without "=" marks the payment as cancelled. A value that itself contains
            // "=" keeps only the text before its second "=".
            if (equalStr.length >= 2) {
                if (equalStr[0].toLowerCase().equals("Status".toLowerCase())) {
                    status = equalStr[1].toLowerCase();
                } else if (equalStr[0].toLowerCase().equals("ApprovalRefNo".toLowerCase()) || equalStr[0].toLowerCase().equals("txnRef".toLowerCase())) {
                    approvalRefNo = equalStr[1];
                } else if (equalStr[0].toLowerCase().equals("txnId".toLowerCase())) {
                    txnRef = equalStr[1];
                }
            } else {
                paymentCancel = "Payment cancelled by user.";
            }
        }

        // status was lowercased while parsing, so "SUCCESS" matches here and is forwarded
        // uppercased as "TXN_SUCCESS". Success is checked first, so a success status wins even if
        // another segment looked like a cancellation.
        if (status.equals("success")) {
            //Code to handle successful transaction here.
            UseMe.toast_center(diyaActivityPlaceOrder, "Transaction successful.");
            Log.d("UPI", "responseStr: " + approvalRefNo);
            Send_Transaction_Details("TXN_" + status.toUpperCase());
        } else if ("Payment cancelled by user.".equals(paymentCancel)) {
            UseMe.toast_center(diyaActivityPlaceOrder, "Payment cancelled by user.");
            Send_Transaction_Details("TXN_FAILURE");
        } else {
            UseMe.toast_center(diyaActivityPlaceOrder, "Transaction failed.Please try again");
            Send_Transaction_Details("TXN_FAILURE");
        }
    }

    /**
     * Each time the screen returns to the foreground it reloads the stored user and redraws name,
     * number, address and the optional rows, so changes saved elsewhere, such as in DiyaMyAccount,
     * appear. The cart and price views are not refreshed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (gson != null) {
            Type type1 = new a_2<ArrayList<DiyaOtpCheck.UserDtail>>() {
            }.getType();
            arrayListUser = gson.b(diyaSharedPreference.getString(DiyaActivityPlaceOrder.this,
                    "ARRAY_USER_DETAILS"), type1);
            text_name.setText(arrayListUser.get(0).getName().toString().trim());
            // Unlike onCreate, this shows getMobile rather than getLoginMobile.
            text_number.setText("Phone number : "+arrayListUser.get(0).getMobile().toString().trim());
            text_address.setText(arrayListUser.get(0).getAddress().toString().trim());

            // email
            if (arrayListUser.get(0).getEmail().toString().trim().length() == 0) {
                text_email.setText("Email : " + arrayListUser.get(0).getEmail().toString().trim());
                text_email.setVisibility(View.GONE);
            } else {
                text_email.setText("Email : " + arrayListUser.get(0).getEmail().toString().trim());
                text_email.setVisibility(View.VISIBLE);
            }

            // pincode
            if (arrayListUser.get(0).getPincode().toString().trim().length() == 0) {
                text_pincode.setText("Pincode : " + arrayListUser.get(0).getPincode().toString().trim());
                text_pincode.setVisibility(View.GONE);
            } else {
                text_pincode.setText("Pincode : " + arrayListUser.get(0).getPincode().toString().trim());
                text_pincode.setVisibility(View.VISIBLE);
            }

            if (arrayListUser.get(0).getState_name().toString().trim().length() == 0) {
                text_state.setText("State : " + arrayListUser.get(0).getState_name().toString().trim());
                text_state.setVisibility(View.GONE);
            } else {
                text_state.setText("State : " + arrayListUser.get(0).getState_name().toString().trim());
                text_state.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Caches the four views of one payment row. It is stored as the row view's tag, so recycled
     * rows skip the findViewById calls.
     */
    public static class Payment_ViewHolder {
        public CardView item_crd;
        public TextView item_text;
        public ImageView item_img;
        public ImageView item_check;
    }


    /**
     * Row i shows listApp[i] and draws a check mark when check_list[i] is true. check_list is the
     * same list Payment_dialog reads on pay, so the two lists must be the same size and in the
     * same order.
     */
    public static class Diya_Payment_Adapter extends BaseAdapter {

        public Context context;
        public PackageManager pm;
        public List<String> listApp = new ArrayList<>();
        public List<Boolean> check_list;

        public Diya_Payment_Adapter(Context context, List<String> listApp, List<Boolean> check_list, PackageManager pm) {
            this.context = context;
            this.pm = pm;
            this.listApp = listApp;
            this.check_list = check_list;
        }

        @Override
        public int getCount() {
            return listApp.size();
        }

        @Override
        public Object getItem(int i) {
            return listApp.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            Payment_ViewHolder viewHolder;
            Payment_ViewHolder holder;
            if (view == null) {

                view = LayoutInflater.from(context).inflate(R.layout.diya_layout_payment_list_item, viewGroup, false);
                viewHolder = new Payment_ViewHolder();
                viewHolder.item_crd = view.findViewById(R.id.item_crd);
                viewHolder.item_text = view.findViewById(R.id.item_text);
                viewHolder.item_img = view.findViewById(R.id.item_img);
                viewHolder.item_check = view.findViewById(R.id.item_check);
                view.setTag(viewHolder);
            } else {
                holder = (Payment_ViewHolder) view.getTag();
                viewHolder = holder;
            }

            // Package-name entries take their icon and label from PackageManager. If the package
            // has gone, the exception is only printed and the row keeps whatever image and text it
            // already had.
            if (listApp.get(i).startsWith("com.")) {
                try {
                    Drawable drawable = context.getPackageManager().getApplicationIcon(listApp.get(i));
                    viewHolder.item_img.setImageDrawable(drawable);

                    final String appName = (String) pm.getApplicationLabel(pm.getApplicationInfo(listApp.get(i),
                            PackageManager.GET_META_DATA));
                    viewHolder.item_text.setText(appName);


                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                // Fixed labels map to bundled images by prefix or suffix; both "UPI Pay" and
                // "Other UPI Pay" match the suffix test.
                if (listApp.get(i).startsWith("Credit or ")) {
                    viewHolder.item_img.setImageResource(R.drawable.diya_image_credit_card);
                }
                if (listApp.get(i).startsWith("Net Banking")) {
                    viewHolder.item_img.setImageResource(R.drawable.diya_image_cashless_payment);
                }
                if (listApp.get(i).endsWith("UPI Pay")) {
                    viewHolder.item_img.setImageResource(R.drawable.diya_iamge_upi);
                }
                viewHolder.item_text.setText(listApp.get(i));
            }

            if (check_list.get(i)) {
                viewHolder.item_check.setVisibility(View.VISIBLE);
            } else {
                viewHolder.item_check.setVisibility(View.GONE);
            }

            (viewHolder).item_crd.setOnClickListener(view1 -> {
                // Enforces a single selection: every flag is cleared, the tapped row is set, and
                // notifyDataSetChanged redraws all check marks.
                for (int temp = 0; temp < check_list.size(); temp++) {
                    check_list.set(temp, false);
                }
                check_list.set(i, true);
                notifyDataSetChanged();
            });
            return view;
        }

    }

    /**
     * Used by payment() to detect UPI apps. Any exception, not only NameNotFoundException, counts
     * as not installed.
     */
    public static boolean appInstalledOrNot(String uri, Context context) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
            System.out.println("=== check gpay try ");
        } catch (Exception e) {
            app_installed = false;
            System.out.println("=== check gpay2 " + e.getMessage());
        }
        return app_installed;
    }

    /**
     * Shows the payment-method picker with a logo chosen by language, the amount, and the option
     * list. The pay button sends the single selected option to the UPI flow or to
     * DiyaActivityPayment.
     */
    public void Payment_dialog(Activity act, String totalAmt, PackageManager pm,
                               List<String> paymentOptions) {

        Dialog view = new Dialog(act);
        view.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view.setContentView(R.layout.diya_layout_payment_choose_dialog);
        if (view.getWindow() != null)
            view.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        CardView pay_crd = view.findViewById(R.id.pay_crd);
        TextView amount_txt = view.findViewById(R.id.amount_txt);
        TextView plan_name = view.findViewById(R.id.plan_name);
        TextView amount_txt_top = view.findViewById(R.id.amount_txt_top);
        ImageView image_logo = view.findViewById(R.id.image_logo);
        ListView payment_list = view.findViewById(R.id.payment_list);

        // USER_LANGUAGE values "2", "3", "5" and "4" pick their own logo drawables; any other
        // value, including an empty one, keeps diya_logo_english.
        int logo = R.drawable.diya_logo_english;
        if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim().equals("2")) {
            logo = R.drawable.diya_app_logo;
        } else if (diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "USER_LANGUAGE").trim().equals("3")) {
            logo = R.drawable.diya_logo_telugu;
        } else if (diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "USER_LANGUAGE").trim().equals("5")) {
            logo = R.drawable.diya_logo_kanada;
        } else if (diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "USER_LANGUAGE").trim().equals("4")) {
            logo = R.drawable.diya_logo_hindi;
        }

        ((h_2) ((h_2) ((h_2) ((h_2) com.bumptech.glide.b_2.c(this).g(this).l("").l(logo)).h()).q(false))
                .d(l_2.a)).C(image_logo);

        amount_txt.setText("PAY NOW " + totalAmt);
        amount_txt_top.setText("" + totalAmt);
        plan_name.setText("Diya Store Payment");

        // Holds one false flag per option, so nothing is preselected; the adapter's click handler
        // mutates this same list.
        ArrayList<Boolean> check_list = new ArrayList<>();

        for (int i = 0; i < paymentOptions.size(); i++) {
            check_list.add(i, false);
        }

        payment_list.setAdapter(new Diya_Payment_Adapter(act, paymentOptions, check_list, pm));

        // The click requires a selection and a network connection. The loop then acts on the first
        // true flag and breaks, so only one option is ever used.
        pay_crd.setOnClickListener(v -> {

            if (!check_list.contains(true)) {
                UseMe.toast_center(act, "Select any one of the Payment method");
                return;
            }

            if (!UseMe.isNetworkAvailable(act)) {
                UseMe.toast_center(act, UseString.NET_CHECK);
                return;
            }

            for (int i = 0; i < check_list.size(); i++) {
                if (check_list.get(i)) {
                    // Both generic UPI entries go to getPaymentDetails with "others", which leaves
                    // the UPI intent without a target package.
                    if (paymentOptions.get(i).endsWith("UPI Pay")) {
                        try {
                            view.dismiss();
                            getPaymentDetails(act, "others");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    } else {
                        if (paymentOptions.get(i).startsWith("com.")) {
                            try {
                                view.dismiss();
                                getPaymentDetails(act, "" + paymentOptions.get(i));
                            } catch (Exception e) {
                                // This toast appears only if getPaymentDetails throws before its
                                // request is queued; a UPI app's own failure comes back later
                                // through onActivityResult.
                                UseMe.toast_center(act, "Please verify, if account added / registered in that app");
                                e.printStackTrace();
                            }
                            break;
                        } else {
                            view.dismiss();
                            // Net banking and card payments leave this flow for
                            // DiyaActivityPayment with no extras, and no server request is made
                            // here.
                            act.startActivity(new Intent(act, DiyaActivityPayment.class));
                            break;
                        }
                    }
                }
            }
        });
        // The back key closes the dialog, but a touch outside it does not.
        view.setCancelable(true);
        view.setCanceledOnTouchOutside(false);
        view.show();
    }
}
