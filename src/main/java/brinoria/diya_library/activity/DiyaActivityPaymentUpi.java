/*
 * Posts a UPI payment's outcome to a callback page in a WebView and lets that page send navigation
 * commands back to the app. The launching intent supplies the callback URL, status, amount and
 * order id. These are form-encoded together with the stored app id and UPI transaction reference,
 * then posted to the callback URL. The page calls back through the JavaScript object "Android",
 * whose showToast command can close the screen or open the home, orders or cart screen. A result
 * with request code 10001 carries a UPI "response" string, which upiPaymentDataOperation parses
 * into a success or failure status for Send_Transaction_Details.
 */
package brinoria.diya_library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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

public class DiyaActivityPaymentUpi extends AppCompatActivity {

    public Toolbar toolbar;
    public WebView webView;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public ArrayList<DiyaOtpCheck.UserDtail> arrayListUser = new ArrayList<>();
    public ArrayList<DiyaCartList.ItemDetail> arrayItemDetail = new ArrayList<>();
    public ArrayList<DiyaCartList.CartListDetail> arrayCartListDetail = new ArrayList<>();
    public String upi_package = "";
    public DiyaAPIInterface diyaApiInterface;
    public i_2 gson;
    public Type type;
    public String url = "", CALLBACK_URL = "", CALLBACK_STATUS = "", TXNAMOUNT = "", ORDER_ID = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("=====", "onActivityResult: " + data);
        // 10001 is the request code of the UPI payment app
        if ((data != null) && (requestCode == 10001)) {
            Log.d("=====", "onActivityResult: " + data);
            // A missing "response" extra gives null, which upiPaymentDataOperation turns into
            // "discard" and so treats as a cancellation; the list holds one element because only
            // index 0 is read.
            String trxt = data.getStringExtra("response");
            ArrayList<String> dataList = new ArrayList<>();
            dataList.add(trxt);
            // Passes this activity's own preference helper and WebView, so the parsing method
            // works on the same state the screen uses.
            upiPaymentDataOperation(this, dataList, diyaSharedPreference, webView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_web);
        Intent intent = getIntent();
        if (intent != null) {
            // Any extra that is absent stays null here; the "" + prefix used when encoding turns
            // such a null into the text "null" rather than throwing.
            CALLBACK_URL = intent.getStringExtra("url");
            CALLBACK_STATUS = intent.getStringExtra("status");
            TXNAMOUNT = intent.getStringExtra("amount");
            ORDER_ID = intent.getStringExtra("order_id");
        }

        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();
        gson = new i_2();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        getSupportActionBar().p(R.drawable.diya_icon_back_arrow);

        webView = findViewById(R.id.web);

        String custval = null;
        try {

            System.out.println("==== CALLBACK : " + CALLBACK_STATUS);
            System.out.println("==== CALLBACK : " + CALLBACK_URL);
            System.out.println("==== CALLBACK : " + ORDER_ID);
            System.out.println("==== CALLBACK : " + TXNAMOUNT);

            // Every value is URL-encoded as UTF-8, so with status "ok", amount "10.50" and order
            // id "A 1" the body contains "STATUS=ok", "TXNAMOUNT=10.50" and "ORDERID=A+1", and
            // payment_type is always "upi_payment".
            custval = "STATUS=" + URLEncoder.encode("" + CALLBACK_STATUS, "UTF-8") +
                    "&from_app=" + URLEncoder.encode("" + diyaSharedPreference.getString(DiyaActivityPaymentUpi.this, "USER_APP"), "UTF-8") +
                    "&TXNAMOUNT=" + URLEncoder.encode("" + TXNAMOUNT, "UTF-8") +
                    "&ORDERID=" + URLEncoder.encode("" + ORDER_ID, "UTF-8") +
                    "&TXNID=" + URLEncoder.encode("" + diyaSharedPreference.getString(DiyaActivityPaymentUpi.this, "upi_transaction_ref_id"), "UTF-8") +
                    "&payment_type=" + URLEncoder.encode("upi_payment", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Sends the encoded form as the body of a POST to the callback URL instead of adding it to
        // the URL as a query string.
        webView.postUrl(CALLBACK_URL, custval.getBytes());

        // Exposes WebAppInterface to page scripts as window.Android, so the page can call, for
        // example, Android.showToast("home").
        webView.addJavascriptInterface(new WebAppInterface(DiyaActivityPaymentUpi.this), "Android");

        // With overview mode and a wide viewport, the minimal initial scale lets the page show
        // zoomed out to its full width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // History, form data and cache are cleared, and caching is turned off below, so each
        // callback page comes from the network.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("==== link " + url);

                // tel: links open the dialer with the number filled in, and a failure to start it
                // is ignored; every other link loads in this same WebView, and returning true
                // keeps the WebView from handling the link a second time.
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
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
        // Returning false leaves the WebView's default long-press handling in place.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the no-network message and returns before parsing when the device is offline. The
     * response is read as "key=value" pairs joined by "&": "Status=SUCCESS&ApprovalRefNo=123"
     * gives status "success" and approvalRefNo "123", which leads to "TXN_SUCCESS". Keys are
     * compared without regard to case.
     */
    public void upiPaymentDataOperation(Activity act, ArrayList<String> data, DiyaSharedPreference dsp, WebView wv) {
        if (!UseMe.isNetworkAvailable(act)) {
            UseMe.toast_center(act, UseString.NET_CHECK);
            return;
        }
        String str = data.get(0);
        Log.d("=====", "upiPaymentDataOperation: " + str);
        Log.d("UPIPAY", "upiPaymentDataOperation: " + str);
        String paymentCancel = "";
        // Null, like an empty string, becomes a single segment with no "=", so it follows the
        // cancelled path.
        if (str == null) str = "discard";
        String status = "";
        String approvalRefNo = "";
        String response[] = str.split("&");
        for (String item : response) {
            String[] equalStr = item.split("=");
            // A segment with no "=", or with an empty value such as "Status=" (split drops the
            // trailing empty part), marks the payment as cancelled.
            if (equalStr.length >= 2) {
                if (equalStr[0].toLowerCase().equals("Status".toLowerCase())
                ) {
                    // Status is lowercased so "SUCCESS" and "Success" both match the check below;
                    // if ApprovalRefNo and txnRef both appear, the later one wins.
                    status = equalStr[1].toLowerCase();
                } else if (equalStr[0].toLowerCase().equals("ApprovalRefNo".toLowerCase()) ||
                        equalStr[0].toLowerCase().equals("txnRef".toLowerCase())
                ) {
                    approvalRefNo = equalStr[1];
                }
            } else {
                paymentCancel = "Payment cancelled by user.";
            }
        }
        dsp.getString(act, "EMPLOYER_PLAN_AMOUND");
        dsp.getString(act, "EMPLOYER_PLAN_ID");
        // Success is checked first, so a response with status success still counts as successful
        // even if another segment set the cancel message.
        if (status.equals("success")) {
            UseMe.toast_center(act, "Transaction successful.");
            Log.d("UPI", "responseStr: " + approvalRefNo);

            // Upper-casing the matched status gives exactly "TXN_SUCCESS"; both other branches
            // send "TXN_FAILURE".
            Send_Transaction_Details("TXN_" + status.toUpperCase());

        } else if ("Payment cancelled by user.".equals(paymentCancel)) {
            UseMe.toast_center(act, "Payment cancelled by user.");
            Send_Transaction_Details("TXN_FAILURE");
        } else {
            UseMe.toast_center(act, "Transaction failed.Please try again");
            Send_Transaction_Details("TXN_FAILURE");
        }
    }


    private void Send_Transaction_Details(final String payment_status) {
    }


    /**
     * Page scripts reach the activity through this class; it holds the activity as its context and
     * calls the outer activity's startActivity and finish.
     */
    public class WebAppInterface {
        public Context context;

        /**
         * Instantiate the interface and set the context
         */
        public WebAppInterface(DiyaActivityPaymentUpi c) {
            context = c;
        }

        /**
         * Handles navigation commands sent from the web page
         */
        @JavascriptInterface
        public void showToast(String toast) {
            try {
                Intent intent = null;

                System.out.println("== diya response : " + toast);
                // Commands are matched without regard to case, and at most one of these
                // independent checks can match. Any other text is ignored, and a null command
                // throws and is caught below.
                if (toast.toLowerCase().equals("try_again")) {
                    finish();
                }
                if (toast.toLowerCase().equals("home")) {
                    if (UseMe.isNetworkAvailable(context)) {
                        // A DIRECT_APP value of 0 returns to DiyaMainPage. Otherwise the app's
                        // registered open activity is used, and if none is set, nothing happens
                        // and the screen stays open.
                        if (diyaSharedPreference.getInt(context, "DIRECT_APP") == 0) {
                            intent = new Intent(context, DiyaMainPage.class);
                            // The new-task and clear-task flags start the target as a fresh task
                            // and drop this payment screen and anything under it, so the user
                            // cannot go back into the payment flow.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("activity_from", "payment");
                            startActivity(intent);
                            finish();
                        } else if (UseMe.getOpenActivity(context) != null) {
                            intent = new Intent(context, UseMe.getOpenActivity(context));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("activity_from", "home");
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK);
                    }
                }
                if (toast.toLowerCase().equals("my_order")) {
                    if (UseMe.isNetworkAvailable(context)) {
                        // Each navigation first checks the network and only shows the no-network
                        // message when offline, leaving this screen open.
                        intent = new Intent(context, DiyaMyOrder.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("activity_from", "payment");
                        startActivity(intent);
                        finish();
                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK);
                    }
                }
                if (toast.toLowerCase().equals("my_cart")) {
                    if (UseMe.isNetworkAvailable(context)) {
                        // The cart screen is started without an activity_from extra, unlike the
                        // other targets.
                        intent = new Intent(context, DiyaMyCard.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK);
                    }
                }


            } catch (Exception e) {
                // Any failure during navigation, including a null command, is only printed, so a
                // bad message from the page never reaches the WebView as an exception.
                System.out.println("== diya response error : " + e.getMessage());
            }
        }
    }
}
