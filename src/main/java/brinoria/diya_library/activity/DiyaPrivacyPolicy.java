/*
 * Shows the page named by the "url" intent extra in a WebView. A loading image is visible while
 * each page loads. Back navigation returns to DiyaMainPage as a fresh task when a stored
 * DIYA_OTHERS flag is 1.
 */
package brinoria.diya_library.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.b_2;

import i2.l_2;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;

public class DiyaPrivacyPolicy extends AppCompatActivity {

    public String url = "";
    public ImageView loading;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();

    @Override
    public void onBackPressed() {
        // The flag is set back to 0 before leaving, so the redirect applies to one back press
        // only. The new task flags clear any existing task before DiyaMainPage starts with
        // activity_from "deeplink".
        if (diyaSharedPreference.getInt(this, "DIYA_OTHERS") == 1) {
            diyaSharedPreference.putInt(this, "DIYA_OTHERS", 0);
            Intent intent = new Intent(DiyaPrivacyPolicy.this, DiyaMainPage.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("activity_from", "deeplink");
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_privacy_policy);

        Intent intent = getIntent();

        if (intent != null) {
            // url stays null if the extra is missing; it is then passed as is to loadUrl.
            url = intent.getStringExtra("url");
        }

        loading = findViewById(R.id.loading);
        // The image starts hidden and is shown from onPageStarted, then hidden again in
        // onPageFinished.
        loading.setVisibility(View.GONE);

        b_2.c(this).g(this).k(R.drawable.diya_icon_loading).q(true).d(l_2.a).C(loading);

        WebView webb = findViewById(R.id.web);

        // The cache, including disk files because of true, and the back history are cleared, so
        // the page is fetched fresh with no earlier entries.
        webb.clearCache(true);
        webb.clearHistory();

        webb.getSettings().setJavaScriptEnabled(true);
        webb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webb.loadUrl(url);
        webb.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes every long press, so the WebView's default long-press
                // handling does not run.
                return true;
            }
        });
        webb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    loading.setVisibility(View.GONE);
                } catch (Exception e) {

                }

                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // The visibility change is posted to the UI thread before the superclass callback
                // runs.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            loading.setVisibility(View.VISIBLE);
                        } catch (Exception e) {

                        }
                    }
                });
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

            }

            // Returning true keeps navigation under this method's control. tel: links open the
            // dialer, http(s) links load in this same WebView, and every other link is ignored.
            // The tel: check matches only at the start of the URL; the http(s) checks match anywhere.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                System.out.println("==== link " + url);

                if (url.startsWith("tel:")) {
                    // If no app can handle ACTION_DIAL, the exception is swallowed and the tap
                    // does nothing.
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                    }

                } else if (url.contains("http://") || url.contains("https://")) {
                    try {
                        webb.loadUrl(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return true;
            }
        });
    }
}
