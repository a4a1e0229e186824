/*
 * Starts an online payment: it reads the stored user, cart and pay-detail lists from
 * DiyaSharedPreference, joins the cart rows into comma-separated id, cart-id and quantity strings,
 * and POSTs them with the user's details and the stored campaign values to UseString.URL_PAYMENT
 * in a WebView. From then on the page drives the screen by calling showToast on the object
 * registered as "Android", which either finishes this activity or starts the main page, order
 * list, cart or a stored activity in a cleared task. Back presses are ignored, so leaving the
 * screen depends on the page.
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

public class DiyaActivityPayment extends AppCompatActivity {

    public WebView webView;
    public Toolbar toolbar;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * The three list fields start empty but are replaced in onCreate by whatever gson.b returns
     * for the stored strings.
     */
    public ArrayList<DiyaOtpCheck.UserDtail> arrayListUser = new ArrayList<>();
    public ArrayList<DiyaCartList.ItemDetail> arrayItemDetail = new ArrayList<>();
    public ArrayList<DiyaCartList.CartListDetail> arrayCartListDetail = new ArrayList<>();

    /**
     * Built up in onCreate as comma-separated lists in cart order; an empty string means nothing
     * has been added yet, which is how the loop decides whether to put a comma first.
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

        // These three keys must already have been saved by earlier screens; their strings are the
        // only source of the user, cart and amount data sent below.
        String str_String = diyaSharedPreference.getString(DiyaActivityPayment.this, "ARRAY_USER_DETAILS");
        String str_item_Detail = diyaSharedPreference.getString(DiyaActivityPayment.this, "ARRAY_USER_PLACE_ORDER_LIST");
        String Str_order_Details = diyaSharedPreference.getString(DiyaActivityPayment.this, "ARRAY_USER_PAY_DETAILS");

        // The shared type field is overwritten before each of the three gson.b calls, so each call
        // has to stay right after its own type assignment.
        type = new p9.a_2<ArrayList<DiyaOtpCheck.UserDtail>>() {
        }.getType();
        arrayListUser = gson.b(str_String, type);

        type = new p9.a_2<ArrayList<DiyaCartList.CartListDetail>>() {
        }.getType();
        arrayCartListDetail = gson.b(str_item_Detail, type);

        type = new p9.a_2<ArrayList<DiyaCartList.ItemDetail>>() {
        }.getType();
        arrayItemDetail = gson.b(Str_order_Details, type);

        // Walks the cart rows once and appends each row's id, cart id and quantity to three
        // parallel strings, keeping positions aligned. For rows (id 12, cart 7, qty 2) and (id 15,
        // cart 9, qty 1) the result is pro_id "12,15", cart_id "7,9", quantity "2,1". An empty
        // cart leaves all three as empty strings.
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

        // Calling trim on the stored value throws NullPointerException if getString returns null
        // for this key.
        System.out.println("== diya USER_CAMPAIGN "+diyaSharedPreference.getString(DiyaActivityPayment.this, "USER_CAMPAIGN").trim());

        url = UseString.URL_PAYMENT;
        String postData = null;
        // URLEncoder.encode with a charset name declares UnsupportedEncodingException, hence the
        // try; UTF-8 is a charset every Java platform must support.
        try {
            // Element 0 of the user list supplies every user field sent below, so the stored user
            // list must hold at least one entry or get(0) throws IndexOutOfBoundsException.
            System.out.println("== diya login_mobile "+arrayListUser.get(0).getLoginMobile());
            System.out.println("== diya mobile "+arrayListUser.get(0).getMobile());
            System.out.println("== diya url "+url);
            System.out.println("== diya c "+diyaSharedPreference.getString(DiyaActivityPayment.this, "USER_CAMPAIGN").trim());
            System.out.println("== diya s "+diyaSharedPreference.getString(DiyaActivityPayment.this, "USER_SOURCE").trim());
            System.out.println("== diya m "+diyaSharedPreference.getString(DiyaActivityPayment.this, "USER_MEDIUM").trim());


            // Builds a form-encoded body. Each value is first joined to "" so a null becomes the
            // text "null", then encoded, so commas in the joined lists become %2C (pro_id "12,15"
            // is sent as pro_id[]=12%2C15) and spaces become "+". The amount is taken as stored
            // from the first pay-detail row's getTotalAmt, and c, s and m carry the trimmed
            // campaign, source and medium values.
            postData = "pro_id[]=" + URLEncoder.encode("" + pro_id, "UTF-8")
                    + "&card_id[]=" + URLEncoder.encode("" + cart_id, "UTF-8")
                    + "&total_qty[]=" + URLEncoder.encode("" + quantity, "UTF-8")
                    + "&total_amt=" + URLEncoder.encode("" + arrayItemDetail.get(0).getTotalAmt(), "UTF-8")
                    + "&from_app=" + URLEncoder.encode("" + diyaSharedPreference.getString(DiyaActivityPayment.this, "USER_APP"), "UTF-8")
                    + "&lang_id=" + URLEncoder.encode("" + diyaSharedPreference.getString(DiyaActivityPayment.this, "USER_LANGUAGE"), "UTF-8")
                    + "&user_id=" + URLEncoder.encode("" + arrayListUser.get(0).getUser_id(), "UTF-8")
                    + "&name=" + URLEncoder.encode("" + arrayListUser.get(0).getName(), "UTF-8")
                    + "&mobile=" + URLEncoder.encode("" + arrayListUser.get(0).getMobile(), "UTF-8")
                    + "&login_mobile=" + URLEncoder.encode("" + arrayListUser.get(0).getLoginMobile(), "UTF-8")
                    + "&state=" + URLEncoder.encode("" + arrayListUser.get(0).getState_id(), "UTF-8")
                    + "&email=" + URLEncoder.encode("" + arrayListUser.get(0).getEmail(), "UTF-8")
                    + "&address=" + URLEncoder.encode("" + arrayListUser.get(0).getAddress(), "UTF-8")
                    + "&pincode=" + URLEncoder.encode("" + arrayListUser.get(0).getPincode(), "UTF-8")
                    + "&c=" + URLEncoder.encode("" + diyaSharedPreference.getString(DiyaActivityPayment.this, "USER_CAMPAIGN").trim(), "UTF-8")
                    + "&s=" + URLEncoder.encode("" + diyaSharedPreference.getString(DiyaActivityPayment.this, "USER_SOURCE").trim(), "UTF-8")
                    + "&m=" + URLEncoder.encode("" + diyaSharedPreference.getString(DiyaActivityPayment.this, "USER_MEDIUM").trim(), "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // getBytes uses the platform default charset, which is harmless here because URL encoding
        // leaves only ASCII characters in the body.
        webView.postUrl(url, postData.getBytes());
        // Exposes WebAppInterface to page scripts as window.Android; only its @JavascriptInterface
        // method, showToast, can be called from the page.
        webView.addJavascriptInterface(new WebAppInterface(DiyaActivityPayment.this), "Android");

        // Scale 1 together with overview mode and a wide viewport lets the page zoom out to fit
        // the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // History, form data and the memory and disk cache are wiped, and LOAD_NO_CACHE makes
        // later loads fetch from the network rather than the cache.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("==== link " + url);
                // This matches "tel:" only as the scheme. ACTION_DIAL
                // opens the dialer prefilled without placing the call, and the exception is
                // swallowed when no app can take it.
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
        // Consuming every long press stops the WebView's default long-press handling, such as text
        // selection.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * Overridden without calling super, so the back key does not close this screen; the page has
     * to send a command through showToast instead.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * As an inner class its finish and startActivity calls act on the enclosing activity, and
     * context holds that same activity for the UseMe helpers and intents.
     */
    public class WebAppInterface {
        public Context context;

        public WebAppInterface(DiyaActivityPayment c) {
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
                    // A DIRECT_APP value of 0 opens DiyaMainPage; any other value opens the class
                    // from UseMe.getOpenActivity, and if that is null nothing happens and this
                    // screen stays open.
                    if (diyaSharedPreference.getInt(context, "DIRECT_APP")==0) {
                        Intent intent = new Intent(context, DiyaMainPage.class);
                        // NEW_TASK with CLEAR_TASK clears the existing task so the target starts
                        // fresh, and finish then closes this screen as well.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("activity_from", "payment");
                        startActivity(intent);
                        finish();
                    }else {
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
            // Unlike the other targets, the cart launch adds no activity_from extra.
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
