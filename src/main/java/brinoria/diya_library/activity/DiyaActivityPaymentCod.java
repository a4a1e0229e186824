/*
 * Places a cash-on-delivery order: it reads the stored user, cart and pay-detail lists from
 * DiyaSharedPreference, joins the cart rows into comma-separated id, cart-id and quantity strings,
 * adds the product amount to the COD shipping amount, and POSTs everything with the user's details
 * and stored campaign values to UseString.URL_COD_PAYMENT in a WebView. The loaded page then calls
 * showToast on the object registered as "Android" to finish this screen or to open the main page,
 * order list, cart or a stored activity in a cleared task. The back key is ignored, so the page
 * controls how the user leaves.
 */
package brinoria.diya_library.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import i9.i_2;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.pojo.DiyaCartList;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;

public class DiyaActivityPaymentCod extends AppCompatActivity {

    public WebView webView;
    public Toolbar toolbar;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * Each list starts empty and is replaced in onCreate by the result of gson.b for its stored
     * string.
     */
    public ArrayList<DiyaOtpCheck.UserDtail> arrayListUser = new ArrayList<>();
    public ArrayList<DiyaCartList.ItemDetail> arrayItemDetail = new ArrayList<>();
    public ArrayList<DiyaCartList.CartListDetail> arrayCartListDetail = new ArrayList<>();

    /**
     * Filled by the loop in onCreate; the empty string marks that no value has been appended yet,
     * so the first value goes in without a leading comma.
     */
    public String pro_id = "", cart_id = "", quantity = "";
    public String url = "";
    public DiyaAPIInterface diyaApiInterface;
    public i_2 gson;
    public Type type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_web);
        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();
        gson = new i_2();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        getSupportActionBar().p(R.drawable.diya_icon_back_arrow);

        webView = findViewById(R.id.web);

        // All three keys must have been written by earlier screens before this activity starts;
        // nothing else feeds the order data.
        String str_String = diyaSharedPreference.getString(DiyaActivityPaymentCod.this, "ARRAY_USER_DETAILS");
        String str_item_Detail = diyaSharedPreference.getString(DiyaActivityPaymentCod.this, "ARRAY_USER_PLACE_ORDER_LIST");
        String Str_order_Details = diyaSharedPreference.getString(DiyaActivityPaymentCod.this, "ARRAY_USER_PAY_DETAILS");

        // The single type field is reassigned before each gson.b call, so every call depends on
        // the assignment directly above it.
        type = new p9.a_2<ArrayList<DiyaOtpCheck.UserDtail>>() {
        }.getType();
        arrayListUser = gson.b(str_String, type);

        type = new p9.a_2<ArrayList<DiyaCartList.CartListDetail>>() {
        }.getType();
        arrayCartListDetail = gson.b(str_item_Detail, type);

        type = new p9.a_2<ArrayList<DiyaCartList.ItemDetail>>() {
        }.getType();
        arrayItemDetail = gson.b(Str_order_Details, type);

        // Joins the cart rows into three aligned lists, one value per row in the same order. Rows
        // (id 4, cart 20, qty 3) and (id 9, cart 21, qty 1) give pro_id "4,9", cart_id "20,21" and
        // quantity "3,1"; an empty cart leaves them all empty.
        for (int i = 0; i < arrayCartListDetail.size(); i++) {
            if (pro_id.equals("")) {
                pro_id = arrayCartListDetail.get(i).getId();
            } else {
                pro_id = pro_id + "," + arrayCartListDetail.get(i).getId();
            }
            if (cart_id.equals("")) {
                cart_id = arrayCartListDetail.get(i).getCartId();
            } else {
                cart_id = cart_id + "," + arrayCartListDetail.get(i).getCartId();
            }
            if (quantity.equals("")) {
                quantity = arrayCartListDetail.get(i).getQty();
            } else {
                quantity = quantity + "," + arrayCartListDetail.get(i).getQty();
            }
        }


        url = UseString.URL_COD_PAYMENT;
        String postData = null;
        // The try exists because URLEncoder.encode with a charset name declares
        // UnsupportedEncodingException, which UTF-8 never raises on a Java platform.
        try {
            // Every user field comes from element 0, so the stored user list must not be empty;
            // trim on a stored campaign, source or medium value throws NullPointerException if
            // getString returns null.
            System.out.println("== diya login_mobile " + arrayListUser.get(0).getLoginMobile());
            System.out.println("== diya mobile " + arrayListUser.get(0).getMobile());
            System.out.println("== diya url " + url);
            System.out.println("== diya c " + diyaSharedPreference.getString(DiyaActivityPaymentCod.this, "USER_CAMPAIGN").trim());
            System.out.println("== diya s " + diyaSharedPreference.getString(DiyaActivityPaymentCod.this, "USER_SOURCE").trim());
            System.out.println("== diya m " + diyaSharedPreference.getString(DiyaActivityPaymentCod.this, "USER_MEDIUM").trim());

            // Unlike the online flow, the total is worked out here: both strings from the first
            // pay-detail row are parsed as int and added, so "499" and "50" give 549. Each must be
            // a plain integer; "499.00" or an empty string throws NumberFormatException, which the
            // UnsupportedEncodingException catch below does not handle. A sum above 2147483647
            // wraps to a negative number.
            int total_amount = Integer.parseInt(arrayItemDetail.get(0).getProAmt()) + Integer.parseInt(arrayItemDetail.get(0).getCod_shipping_amt());
            System.out.println("== diya total_amt " + total_amount);

            // Each value is joined to "" so null turns into the text "null", then URL-encoded,
            // turning commas into %2C ("4,9" is sent as pro_id[]=4%2C9) and spaces into "+".
            // total_amt carries the computed COD total, and c, s and m carry the trimmed campaign,
            // source and medium values.
            postData = "pro_id[]=" + URLEncoder.encode("" + pro_id, "UTF-8")
                    + "&card_id[]=" + URLEncoder.encode("" + cart_id, "UTF-8")
                    + "&total_qty[]=" + URLEncoder.encode("" + quantity, "UTF-8")
                    + "&total_amt=" + URLEncoder.encode("" + total_amount, "UTF-8")
                    + "&from_app=" + URLEncoder.encode("" + diyaSharedPreference.getString(DiyaActivityPaymentCod.this, "USER_APP"), "UTF-8")
                    + "&lang_id=" + URLEncoder.encode("" + diyaSharedPreference.getString(DiyaActivityPaymentCod.this, "USER_LANGUAGE"), "UTF-8")
                    + "&user_id=" + URLEncoder.encode("" + arrayListUser.get(0).getUser_id(), "UTF-8")
                    + "&name=" + URLEncoder.encode("" + arrayListUser.get(0).getName(), "UTF-8")
                    + "&mobile=" + URLEncoder.encode("" + arrayListUser.get(0).getMobile(), "UTF-8")
                    + "&login_mobile=" + URLEncoder.encode("" + arrayListUser.get(0).getLoginMobile(), "UTF-8")
                    + "&state=" + URLEncoder.encode("" + arrayListUser.get(0).getState_id(), "UTF-8")
                    + "&email=" + URLEncoder.encode("" + arrayListUser.get(0).getEmail(), "UTF-8")
                    + "&address=" + URLEncoder.encode("" + arrayListUser.get(0).getAddress(), "UTF-8")
                    + "&pincode=" + URLEncoder.encode("" + arrayListUser.get(0).getPincode(), "UTF-8")
                    + "&c=" + URLEncoder.encode("" + diyaSharedPreference.getString(DiyaActivityPaymentCod.this, "USER_CAMPAIGN").trim(), "UTF-8")
                    + "&s=" + URLEncoder.encode("" + diyaSharedPreference.getString(DiyaActivityPaymentCod.this, "USER_SOURCE").trim(), "UTF-8")
                    + "&m=" + URLEncoder.encode("" + diyaSharedPreference.getString(DiyaActivityPaymentCod.this, "USER_MEDIUM").trim(), "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Logs the whole body, including name, mobile, email and address; the next line prints the
        // byte array's identity string rather than its contents.
        System.out.println("== diya postData " + postData);
        System.out.println("== diya postData " + postData.getBytes());
        // The body is pure ASCII after URL encoding, so the default charset used by getBytes does
        // not change it.
        webView.postUrl(url, postData.getBytes());
        // Page scripts reach WebAppInterface as window.Android, and only methods marked
        // @JavascriptInterface, here showToast, are visible to them.
        webView.addJavascriptInterface(new WebAppInterface(DiyaActivityPaymentCod.this), "Android");

        // Initial scale 1 with overview mode and a wide viewport fits the page to the screen
        // width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Clears history, form data and both memory and disk cache; LOAD_NO_CACHE then keeps later
        // loads from using cached copies.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("==== link " + url);
                // This check finds "tel:" at the start of the URL. ACTION_DIAL only prefills the
                // dialer, and a missing dialer app is ignored.
                if (url.startsWith("tel:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        view.loadUrl(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }
        });
        // Consuming the long press blocks the WebView's default long-press behaviour such as text
        // selection.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * No call to super, so pressing back leaves the screen open; exit comes from the page through
     * showToast.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Being an inner class, its finish and startActivity calls act on this activity, and context
     * stores the same activity for UseMe and the intents.
     */
    public class WebAppInterface {
        public Context context;

        public WebAppInterface(DiyaActivityPaymentCod c) {
            context = c;
        }

        @JavascriptInterface
        public void showToast(String response) {
            System.out.println("== diya response : " + response);
            if (response.toLowerCase().equals("try_again")) {
                finish();
            }
            if (response.toLowerCase().equals("home")) {
                if (UseMe.isNetworkAvailable(context)) {
                    // DIRECT_APP equal to 0 sends the user to DiyaMainPage; otherwise the class
                    // from UseMe.getOpenActivity is opened, and a null class means no launch and
                    // no finish.
                    if (diyaSharedPreference.getInt(context, "DIRECT_APP") == 0) {
                        Intent intent = new Intent(context, DiyaMainPage.class);
                        // NEW_TASK plus CLEAR_TASK discards the existing task so the target starts
                        // in a fresh one, and finish then ends this screen too.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("activity_from", "payment");
                        startActivity(intent);
                        finish();
                    } else {
                        if (UseMe.getOpenActivity(context) != null) {
                            Intent user_profile = new Intent(context, UseMe.getOpenActivity(context));
                            user_profile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            user_profile.putExtra("activity_from", "home");
                            startActivity(user_profile);
                            finish();
                        }
                    }
                } else {
                    UseMe.toast_center(context, UseString.NET_CHECK);
                }
            }
            if (response.toLowerCase().equals("my_order")) {
                if (UseMe.isNetworkAvailable(context)) {
                    Intent intent = new Intent(context, DiyaMyOrder.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("activity_from", "payment");
                    startActivity(intent);
                    finish();
                } else {
                    UseMe.toast_center(context, UseString.NET_CHECK);
                }
            }
            // The cart launch sends no activity_from extra, unlike the home and order launches.
            if (response.toLowerCase().equals("my_cart")) {
                if (UseMe.isNetworkAvailable(context)) {
                    Intent intent = new Intent(context, DiyaMyCard.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    UseMe.toast_center(context, UseString.NET_CHECK);
                }
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
