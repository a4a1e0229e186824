/*
 * Shows the detail page for one product and lets the user add it to the cart, buy it or share it.
 * onCreate binds the views and reads activity_from and product_id from the launching intent. When
 * the network is up, it calls firstLoad, whose reply fills the prices, the HTML description, the
 * wishlist icons, the cart button label and the image/video slider. The cart buttons go through
 * addCartlist or to mobile verification, and they set the static load flag so that onResume
 * fetches the product again on return. The cart count lives in DiyaSharedPreference under
 * USER_CART_COUNT, and updateBadge shows it in the toolbar menu.
 */
package brinoria.diya_library.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.g0_2;

import com.bumptech.glide.h_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import i2.l_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.anim_wishlist.LikeButton;
import brinoria.diya_library.autoimageslider.SliderAnimations;
import brinoria.diya_library.autoimageslider.SliderView;
import brinoria.diya_library.autoimageslider.SliderViewAdapter;
import brinoria.diya_library.pojo.DiyaCartWishlist;
import brinoria.diya_library.pojo.DiyaSingleProduct;
import brinoria.diya_library.pojo.DiyaSliderItem;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import brinoria.diya_library.shimmer.ShimmerFrameLayout;

import sc.b_2;
import sc.d_2;
import sc.u_2;

public class DiyaProductView extends AppCompatActivity {

    /**
     * Assigned in onCreate from DiyaRetrofitInstance, before the first firstLoad call; both
     * firstLoad and addCartlist send their requests through it.
     */
    public DiyaAPIInterface diyaApiInterface;

    private SliderAdapterExample adapter;
    private ShimmerFrameLayout shimmerFrameLayout;

    public TextView text_addtocart, text_buynow;
    public TextView title, tot_amt_txt, save_txt, final_amt_txt, offer_txt, subtags, description,
            warning_text, warning_text_click;
    public ImageView loading, icon_back, warning_imageView;
    public RelativeLayout layout_menu, layout_warning, parentLayout;
    public WebView webview;
    /**
     * Static, so it keeps the pieces of image_url from the latest successful firstLoad. The slider
     * passes this whole array, plus the tapped position, to DiyaViewImage. Items are added in
     * split order, so a slider position is also an index into this array.
     */
    public static String[] ImagesArray = {};
    /**
     * Holds the product entries from the last successful single-product reply. Element 0 supplies
     * the id for the cart buttons and the title, amount and deep link for sharing, so it is only
     * filled once a load has succeeded.
     */
    public ArrayList<DiyaSingleProduct> arrayListProduct = new ArrayList<>();
    public Toolbar toolbar;
    public TextView textCartItemCount;
    public LikeButton image_wishlist;
    public SliderView sliderView;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * activity_from and product_id come from the intent extras, and activity_from equal to
     * "deeplink" changes what back does. image_url is the comma-separated list of slider sources.
     */
    public String activity_from = "", product_id = "", image_url = "";
    /**
     * Null until the options menu is created. Every caller of updateBadge checks it first, because
     * textCartItemCount is found in the same menu-creation step.
     */
    public Menu defaultMenu;
    /**
     * Static flag that both cart buttons set to 1 before leaving this screen. onResume resets it
     * to 0 and reloads the product, so the cart label and wishlist state match what happened on
     * the other screen.
     */
    public static int load = 0;


    /**
     * Adds one unit (qty "1") of the given product id to the cart, behind a non-cancelable
     * progress dialog. Both callbacks dismiss that dialog. With action 1 (add to cart), a success
     * turns the label into "Go to cart", refreshes the badge and offers a snackbar. With any other
     * action (buy now passes 2), a success opens DiyaMyCard straight away.
     */
    private void addCartlist(int action, Context context, TextView textView, String product) {
        final android.app.ProgressDialog mProgress = new android.app.ProgressDialog(context);
        mProgress.setMessage("Adding...");
        mProgress.setCancelable(false);
        mProgress.show();

        // Prefixing with "" turns a null preference value into the text "null" rather than putting
        // a null into the map.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "add_card");
        map.put("pro_id", "" + product);
        map.put("mobileno", "" + diyaSharedPreference.getString(context, "USER_MOBILE"));
        map.put("user_id", "" + diyaSharedPreference.getString(context, "USER_ID"));
        map.put("lang_id", "" + diyaSharedPreference.getString(context, "USER_LANGUAGE"));
        map.put("qty", "1");

        System.out.println("==pro_id " + product);
        System.out.println("==mobileno " + diyaSharedPreference.getString(context, "USER_MOBILE"));

        diyaApiInterface.getCartWishlist(map).B(new d_2<List<DiyaCartWishlist>>() {
            @Override
            public void onResponse(b_2<List<DiyaCartWishlist>> call, u_2<List<DiyaCartWishlist>> response) {
                // Only a non-null, non-empty reply whose first entry has a status of exactly
                // "Success" counts as added; everything else shows the generic response message.
                if (response.b != null && !response.b.isEmpty()) {
                    if (response.b.get(0).getStatus().equals("Success")) {
                        // The server's cart item count must be whole-number text for parseInt; for
                        // example, "3" stores 3, and updateBadge later shows that as the badge.
                        diyaSharedPreference.putInt(context, "USER_CART_COUNT", Integer.parseInt(response.b.get(0).getCartItem()));
                        if (action == 1) {
                            textView.setText("Go to cart");
                            if (defaultMenu != null) {
                                updateBadge(defaultMenu);
                            }
                            DiyaMainPage.load_resume = 1;
                            Snackbar snackbar = Snackbar.k(parentLayout, "Added to Cart");
                            snackbar.l("Go to Cart", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (UseMe.isNetworkAvailable(context)) {
                                        Intent intent = new Intent(context, DiyaMyCard.class);
                                        startActivity(intent);
                                    } else {
                                        UseMe.toast_center(context, UseString.NET_CHECK);
                                    }
                                }
                            });
                            snackbar.m();
                            // The bar's view is recast to FrameLayout.LayoutParams so that
                            // CENTER_VERTICAL can be set before the bar is shown. This places it
                            // in the vertical middle of parentLayout instead of at the bottom.
                            BaseTransientBottomBar.g_2 snackbarView = snackbar.c;
                            FrameLayout.LayoutParams params =(FrameLayout.LayoutParams)snackbarView.getLayoutParams();
                            params.gravity = Gravity.CENTER_VERTICAL;
                            snackbarView.setLayoutParams(params);
                            snackbar.n();
                        } else {
                            // Buy-now path: the item is now in the cart, so checkout continues on
                            // the cart screen with no snackbar.
                            Intent intent = new Intent(DiyaProductView.this, DiyaMyCard.class);
                            startActivity(intent);
                        }
                    } else {
                        UseMe.toast_center(context, UseString.RESPONSE_MSG);
                    }
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
                // Runs after every branch above, so the dialog closes whether or not the server
                // accepted the item.
                mProgress.dismiss();
            }

            @Override
            public void onFailure(b_2<List<DiyaCartWishlist>> call, Throwable t) {
                System.out.println("==error " + t.getMessage());
                mProgress.dismiss();
                call.cancel();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });

    }

    /**
     * Requests the product given by product_id, with the user's mobile, app, language and id taken
     * from preferences, while the shimmer placeholder runs. A "Success" reply fills the page and
     * shows layout_menu. Any other status, a null reply or a network failure stops the shimmer,
     * hides layout_menu and shows layout_warning instead.
     */
    private void firstLoad(Context context) {
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "get_single_product");
        map.put("pro_id", "" + product_id);
        map.put("mobileno", "" + diyaSharedPreference.getString(context, "USER_MOBILE"));
        map.put("from_app", "" + diyaSharedPreference.getString(context, "USER_APP"));
        map.put("lang", "" + diyaSharedPreference.getString(context, "USER_LANGUAGE"));
        map.put("user_id", "" + diyaSharedPreference.getString(context, "USER_ID"));
        System.out.println("== diya product_id " + product_id);

        diyaApiInterface.getSingleProduct(map).B(new d_2<List<DiyaSingleProduct>>() {
            @Override
            public void onResponse(b_2<List<DiyaSingleProduct>> call, u_2<List<DiyaSingleProduct>> response) {
                if (response.b != null) {
                    if (response.b.get(0).getStatus().equals("Success")) {
                        // a reload replaces the product loaded before
                        arrayListProduct.clear();
                        arrayListProduct.addAll(response.b);
                        // The discount is compared as trimmed text; "0" hides the offer label,
                        // while for example "15" shows "15% offer".
                        if (response.b.get(0).getDiscountPercentage().trim().equals("0")) {
                            offer_txt.setVisibility(View.GONE);
                        } else {
                            offer_txt.setText(response.b.get(0).getDiscountPercentage().toString() + "% offer");
                            offer_txt.setVisibility(View.VISIBLE);
                        }

                        // Equal trimmed amount strings mean there is no discount, so the
                        // struck-through price and the savings line are hidden. This is a text
                        // comparison, so "500" and "500.00" count as different.
                        if (response.b.get(0).getTotalAmt().trim().equals(response.b.get(0).getProAmt().trim())) {
                            tot_amt_txt.setVisibility(View.GONE);
                            save_txt.setVisibility(View.GONE);
                        } else {
                            tot_amt_txt.setVisibility(View.VISIBLE);
                            save_txt.setVisibility(View.VISIBLE);
                        }

                        title.setText("" + response.b.get(0).getTitle());
                        offer_txt.setText("" + response.b.get(0).getDiscountPercentage() + "% offer");
                        // The same description HTML is also rendered by the WebView below, with
                        // the bundled font.
                        description.setText(Html.fromHtml("" + response.b.get(0).getDiscription()));
                        final_amt_txt.setText("₹" + response.b.get(0).getTotalAmt());
                        tot_amt_txt.setText(Html.fromHtml("<strike> ₹" + response.b.get(0).getProAmt() + "</strike>"));
                        // Both amounts are parsed as decimal numbers. For example, a product
                        // amount of "500" and a total of "350" show "Save ₹150".
                        save_txt.setText("Save " + "₹" + (new BigDecimal(response.b.get(0).getProAmt().trim()).subtract(new BigDecimal(response.b.get(0).getTotalAmt().trim())).toPlainString()));

                        // Returning true consumes the long press, so the WebView's own long-press
                        // handling, such as text selection, never starts.
                        webview.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // do nothing
                                return true;
                            }
                        });
                        webview.getSettings().setJavaScriptEnabled(true);
                        String pish = "<!DOCTYPE html> <html><head><style> body { } table { " + " <font face=" + "'bamini'" + " > }</style>" + "<style> @font-face { " + "font-family:" + "'bamini'; src: url(" + "'file:///android_asset/baamini.ttf'" + ") } </style>" + " </head> <body ><br>" + response.b.get(0).getDiscription() + "</body></html>";
                        webview.loadDataWithBaseURL("", pish, "text/html", "utf-8", null);
                        // The client is attached after the load call. Its page start and finish
                        // callbacks toggle the loading GIF, and each toggle is wrapped in a try
                        // that ignores any exception.
                        webview.setWebViewClient(new WebViewClient() {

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
                                try {
                                    loading.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                }
                                super.onPageStarted(view, url, favicon);

                            }

                            // Returning true stops the WebView from navigating itself. A URL
                            // starting with "tel:" opens the dialer; every other link opens
                            // through UseMe.custom_tabs.
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                                System.out.println("==== link " + url);
                                if (url.startsWith("tel:")) {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse(url));
                                        startActivity(intent);
                                    } catch (Exception e) {
                                    }
                                } else {
                                    try {
                                        UseMe.custom_tabs(DiyaProductView.this, url);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                return true;
                            }

                            @Override
                            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                            }
                        });

                        // The like and unlike drawables are swapped instead of setting a liked
                        // state: for "1" the like drawable is diya_icon_fav, and otherwise it is
                        // diya_icon_unfav.
                        if (response.b.get(0).getWishlistIn().equals("1")) {
                            image_wishlist.setLikeDrawableRes(R.drawable.diya_icon_fav);
                            image_wishlist.setUnlikeDrawableRes(R.drawable.diya_icon_unfav);
                        } else {
                            image_wishlist.setLikeDrawableRes(R.drawable.diya_icon_unfav);
                            image_wishlist.setUnlikeDrawableRes(R.drawable.diya_icon_fav);
                        }

                        // The label text doubles as cart state: both click handlers compare it
                        // against exactly "Go to cart" to decide between opening the cart and
                        // adding the item.
                        if (response.b.get(0).getCartListIn().equals("1")) {
                            text_addtocart.setText("Go to cart");
                        } else {
                            text_addtocart.setText("Add to cart");
                        }

                        image_url = response.b.get(0).getImage();
                        if (response.b.get(0).getVideo_url().trim().length() != 0 && response.b.get(0).getVideo_url().trim().contains("https://www.youtube.com/embed/")) {
                            System.out.println("== diya video url " + response.b.get(0).getVideo_url());
                            image_url = image_url + "," + response.b.get(0).getVideo_url();
                        }

                        ImagesArray = image_url.split(",");
                        // The adapter list is emptied before adding, so a reload from onResume
                        // replaces the slides instead of appending duplicates.
                        adapter.renewItems(new ArrayList<>());
                        for (String val : ImagesArray) {
                            System.out.println("=== result image " + val);
                            DiyaSliderItem sliderItem = new DiyaSliderItem();
                            sliderItem.setImageUrl(val);
                            adapter.addItem(sliderItem);
                        }
                        sliderView.setSliderAdapter(adapter);
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        sliderView.setAutoCycleDirection(0);
                        // Auto-cycling moves to the next slide every 3 seconds.
                        sliderView.setScrollTimeInSec(3);
                        // to set it scrollable automatically
                        // we use below method.
                        sliderView.setAutoCycle(true);
                        // to start autocycle below method is used.
                        sliderView.startAutoCycle();

                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);

                        layout_menu.setVisibility(View.VISIBLE);
                    } else {
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                    }
                } else {
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(View.GONE);
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Exit");
                }
            }

            @Override
            public void onFailure(b_2<List<DiyaSingleProduct>> call, Throwable t) {
                call.cancel();
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Exit");
            }
        });

    }

    /**
     * Builds a shareable link for the loaded product and opens the share dialog with it. The deep
     * link is the product's own link plus the user's language and a source tag read from manifest
     * meta-data. For example, deep link D, language "en" and source S give
     * "D&lang=en&c=S_product_share". That string is then placed after "?apn=<apn>&link=" on the
     * page link from meta-data.
     */
    private void shareLinks() {

        UseMe.mProgress(DiyaProductView.this, "Sharing...", Boolean.FALSE).show();

        // A one-element array so the anonymous completion listener can assign the message, since
        // captured locals must be effectively final.
        final String[] links = {""};
        String lang = diyaSharedPreference.getString(this, "USER_LANGUAGE").trim();
        String deepLink = "" + arrayListProduct.get(0).getDeep_link() + "&lang=" + lang + "&c=" + UseMe.getContentFromMetaData(this, "app_source_name_diya_store") + "_product_share";
        String apn = UseMe.getContentFromMetaData(this, "apn_for_diya_store");
        String pageLink = UseMe.getContentFromMetaData(this, "page_link_for_diya_store") + "?apn=" + apn + "&link=" + deepLink;

        g0_2 linkBuilder = z7.a_2.b().a();
        ((Bundle) linkBuilder.b).putParcelable("dynamicLink", Uri.parse(pageLink));

        Task<z7.b_2> task = linkBuilder.b();
        task.addOnCompleteListener(DiyaProductView.this, new OnCompleteListener<z7.b_2>() {
            @Override
            public void onComplete(@NonNull Task<z7.b_2> task) {
                if (task.isSuccessful()) {
                    Uri dynamicLinkUri = task.getResult().Q();
                    task.getResult().B();

                    // The dialog opens only for a non-empty returned link. The message joins the
                    // meta-data share text, the title, "Rs." with the total amount, and the link.
                    if (dynamicLinkUri.toString().length() != 0) {
                        if (arrayListProduct.size() != 0) {
                            links[0] = UseMe.getShareContentFromMetaData(DiyaProductView.this) + "\n\n" + arrayListProduct.get(0).getTitle() + "\nRs." + arrayListProduct.get(0).getTotalAmt()
                                    + "\n\nFor more details click this link : " + dynamicLinkUri.toString() + "\n\n";
                        }

                        UseMe.mProgress.dismiss();
                        UseMe.shareDialog(DiyaProductView.this, links[0]);
                        UseMe.shareDialog.show();
                    }

                } else {
                    UseMe.mProgress.dismiss();
                }
            }
        }).addOnFailureListener(DiyaProductView.this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                UseMe.mProgress.dismiss();
                System.out.println("---Error : " + e.getMessage());
            }
        });
    }

    /**
     * Reads USER_CART_COUNT from preferences. Zero stops the blink and hides the badge; any other
     * value shows it blinking with the number. textCartItemCount exists only after
     * onCreateOptionsMenu, which is why callers check defaultMenu first.
     */
    private void updateBadge(Menu menu) {
        System.out.println("== diya cart count1 " + diyaSharedPreference.getInt(this.textCartItemCount.getContext(), "USER_CART_COUNT"));
        System.out.println("== diya wishlist count1 " + diyaSharedPreference.getInt(this.textCartItemCount.getContext(), "USER_WISHLIST_COUNT"));
        if (diyaSharedPreference.getInt(this.textCartItemCount.getContext(), "USER_CART_COUNT") == 0) {
            textCartItemCount.clearAnimation();
            textCartItemCount.setVisibility(View.GONE);
        } else {

            textCartItemCount.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.blink);
            textCartItemCount.startAnimation(anim);

            textCartItemCount.setText("" + diyaSharedPreference.getInt(this.textCartItemCount.getContext(), "USER_CART_COUNT"));
        }
    }

    /**
     * Used by the system back action, the back icon, the toolbar home item and the warning button.
     * When the page was opened from a deep link, finishing alone would leave no screen behind it.
     * So it opens DiyaMainPage when DIRECT_APP is 0, or otherwise the activity class from
     * UseMe.getOpenActivity. If that class is null, the screen stays open.
     */
    @Override
    public void onBackPressed() {

        if ("deeplink".equals(activity_from)) {

            if (diyaSharedPreference.getInt(this, "DIRECT_APP") == 0) {
                Intent intent = new Intent(this, DiyaMainPage.class);
                intent.putExtra("activity_from", activity_from);
                startActivity(intent);
                finish();
            } else {
                if (UseMe.getOpenActivity(this) != null) {
                    Intent intent = new Intent(this, UseMe.getOpenActivity(this));
                    intent.putExtra("activity_from", activity_from);
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Order matters here: the views, product_id, the API interface, the slider view and the
     * adapter are all set before the last step calls firstLoad, because firstLoad's reply uses
     * each of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_product_view);
        webview = findViewById(R.id.webview);
        text_addtocart = findViewById(R.id.text_addtocart);
        text_buynow = findViewById(R.id.text_buynow);

        title = findViewById(R.id.title);
        tot_amt_txt = findViewById(R.id.tot_amt_txt);
        save_txt = findViewById(R.id.save_txt);
        final_amt_txt = findViewById(R.id.final_amt_txt);
        offer_txt = findViewById(R.id.offer_txt);
        subtags = findViewById(R.id.subtags);
        description = findViewById(R.id.description);

        subtags = findViewById(R.id.subtags);
        loading = findViewById(R.id.loading);
        layout_menu = findViewById(R.id.layout_menu);
        layout_warning = findViewById(R.id.layout_warning);
        parentLayout = findViewById(R.id.parentLayout);
        image_wishlist = findViewById(R.id.image_wishlist);

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras come back null. "deeplink".equals handles a null activity_from, and a
            // null product_id is sent as the text "null".
            activity_from = intent.getStringExtra("activity_from");
            product_id = intent.getStringExtra("product_id");
        }
        System.out.println("== diya activity_from " + activity_from);
        System.out.println("== diya product_id " + product_id);

        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.getSupportActionBar().s("My Cart");
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        getSupportActionBar().p(R.drawable.diya_icon_back_arrow);
        getSupportActionBar().s("" + getString(R.string.diya_app_name));

        warning_text_click = findViewById(R.id.warning_text_click);
        warning_text = findViewById(R.id.warning_text);
        warning_imageView = findViewById(R.id.warning_imageView);
        // Default warning image; a non-success reply keeps it because that branch sets no image of
        // its own.
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);

        // Whatever label the button shows ("Retry" or "Exit"), a tap runs the back handling.
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        shimmerFrameLayout = findViewById(R.id.shimmerFrameLayout);
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        layout_menu.setVisibility(View.GONE);

        // The loading GIF stays hidden until the WebView reports that a page has started.
        loading.setVisibility(View.GONE);
        ((h_2) ((h_2) com.bumptech.glide.b_2.c(this).g(this).k(R.drawable.diya_icon_loading).q(true)).d(l_2.a)).C(loading);

        icon_back = findViewById(R.id.icon_back);
        icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // load is set before any branch, so returning from the cart, the verification screen or
        // this screen's own reload path triggers a refetch in onResume. Unregistered users get the
        // product id saved under USER_ADD_TO_CART_ID and are sent to mobile verification with
        // click_from "my_cart".
        text_addtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load = 1;
                if (diyaSharedPreference.getString(DiyaProductView.this, "USER_REG_STATUS").equals("SUCCESS")) {
                    if (UseMe.isNetworkAvailable(DiyaProductView.this)) {

                        if (text_addtocart.getText().equals("Go to cart")) {
                            Intent intent = new Intent(DiyaProductView.this, DiyaMyCard.class);
                            startActivity(intent);
                        } else {
                            addCartlist(1, DiyaProductView.this, text_addtocart, arrayListProduct.get(0).getId());
                        }

                    } else {
                        UseMe.toast_center(DiyaProductView.this, UseString.NET_CHECK);
                    }
                } else {
                    if (UseMe.isNetworkAvailable(DiyaProductView.this)) {
                        diyaSharedPreference.putString(DiyaProductView.this, "USER_ADD_TO_CART_ID", arrayListProduct.get(0).getId());
                        Intent intent = new Intent(DiyaProductView.this, DiyaActivityMobileVerify.class);
                        intent.putExtra("click_from", "my_cart");
                        startActivity(intent);
                    } else {
                        UseMe.toast_center(DiyaProductView.this, UseString.NET_CHECK);
                    }
                }

            }
        });
        // Same flow as add to cart, except that it passes action 2, so a successful add goes
        // straight to DiyaMyCard without the snackbar.
        text_buynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load = 1;
                if (diyaSharedPreference.getString(DiyaProductView.this, "USER_REG_STATUS").equals("SUCCESS")) {
                    if (UseMe.isNetworkAvailable(DiyaProductView.this)) {

                        if (text_addtocart.getText().equals("Go to cart")) {
                            Intent intent = new Intent(DiyaProductView.this, DiyaMyCard.class);
                            startActivity(intent);
                        } else {
                            addCartlist(2, DiyaProductView.this, text_addtocart, arrayListProduct.get(0).getId());
                        }

                    } else {
                        UseMe.toast_center(DiyaProductView.this, UseString.NET_CHECK);
                    }
                } else {
                    if (UseMe.isNetworkAvailable(DiyaProductView.this)) {
                        diyaSharedPreference.putString(DiyaProductView.this, "USER_ADD_TO_CART_ID", arrayListProduct.get(0).getId());
                        Intent intent = new Intent(DiyaProductView.this, DiyaActivityMobileVerify.class);
                        intent.putExtra("click_from", "my_cart");
                        startActivity(intent);
                    } else {
                        UseMe.toast_center(DiyaProductView.this, UseString.NET_CHECK);
                    }
                }
            }
        });

        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);

        sliderView = findViewById(R.id.imageSlider);
        adapter = new SliderAdapterExample(this);

        // Offline at start, no request is made; the warning shows the network image and text with
        // a "Retry" label.
        if (UseMe.isNetworkAvailable(this)) {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.GONE);
            firstLoad(this);
        } else {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }
    }

    /**
     * Inflates the toolbar menu, keeps it in defaultMenu and finds the cart badge inside the cart
     * item's custom action view. A custom action view does not deliver item clicks by itself, so
     * its click is forwarded to onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.diya_toolmenu_product, menu);
        defaultMenu = menu;
        menu.findItem(R.id.action_share).setVisible(true);
        MenuItem action_cart = menu.findItem(R.id.action_cart);
        action_cart.setVisible(true);
        View actionView = action_cart.getActionView();
        textCartItemCount = actionView.findViewById(R.id.cart_badge);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.blink);
        textCartItemCount.startAnimation(anim);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(action_cart);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The three checks are separate ifs, so each id is handled on its own. Sharing runs only once
     * a product has loaded. Opening the cart needs USER_REG_STATUS "SUCCESS"; otherwise mobile
     * verification opens.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (menuItem.getItemId() == R.id.action_cart) {
            if (diyaSharedPreference.getString(this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(this)) {
                    Intent intent = new Intent(this, DiyaMyCard.class);
                    startActivity(intent);
                } else {
                    UseMe.toast_center(this, UseString.RESPONSE_MSG);
                }
            } else {
                if (UseMe.isNetworkAvailable(this)) {
                    Intent intent = new Intent(this, DiyaActivityMobileVerify.class);
                    intent.putExtra("click_from", "my_cart");
                    startActivity(intent);
                } else {
                    UseMe.toast_center(this, UseString.RESPONSE_MSG);
                }
            }
        }

        if (menuItem.getItemId() == R.id.action_share && arrayListProduct.size() != 0) {
            shareLinks();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Runs each time the menu is prepared, so the badge is refreshed from preferences without
     * rebuilding the menu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        this.defaultMenu = menu;
        updateBadge(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Refreshes the badge on every resume. The product is fetched again only when load is 1 and
     * the network is up. Offline, load stays 1, so a later resume with network still reloads.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (defaultMenu != null) {
            updateBadge(defaultMenu);
        }
        if (UseMe.isNetworkAvailable(this)) {
            if (load == 1) {
                load = 0;
                firstLoad(this);
            }
        } else {
            UseMe.toast_center(this, UseString.NET_CHECK);
        }
    }

    /**
     * Holds the slider items in order. addItem, deleteItem and renewItems each notify the slider
     * afterward. renewItems swaps in the given list object itself rather than copying it.
     */
    public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

        private Context context;
        private List<DiyaSliderItem> mDiyaSliderItems = new ArrayList<>();

        public SliderAdapterExample(Context context) {
            this.context = context;
        }

        public void addItem(DiyaSliderItem sliderItem) {
            this.mDiyaSliderItems.add(sliderItem);
            notifyDataSetChanged();
        }

        public void deleteItem(int position) {
            this.mDiyaSliderItems.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {

            // Inflating with a null parent means the root layout parameters from the item layout
            // are not applied.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.diya_layout_image_slider_products, null);
            return new SliderAdapterVH(inflate);
        }

        @Override
        public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

            DiyaSliderItem sliderItem = mDiyaSliderItems.get(position);

            viewHolder.textViewDescription.setTextSize(16);
            viewHolder.textViewDescription.setTextColor(Color.WHITE);

            if (sliderItem.getImageUrl().trim().contains("https://www.youtube.com/embed/")) {
                String img = sliderItem.getImageUrl().trim().substring(sliderItem.getImageUrl().trim().lastIndexOf("embed/")).trim();
                String thum = "http://img.youtube.com/vi/" + img.trim().replaceAll("embed/", "") + "/hqdefault.jpg";
                ((h_2) ((h_2) ((h_2) com.bumptech.glide.b_2.g(viewHolder.itemView).l("" + thum).h()).q(false)).d(l_2.a)).C(viewHolder.imageViewBackground);
            } else {
                ((h_2) ((h_2) ((h_2) com.bumptech.glide.b_2.g(viewHolder.itemView).l(sliderItem.getImageUrl()).h()).q(false)).d(l_2.a)).C(viewHolder.imageViewBackground);
            }

            // Only video slides show the play icon over their thumbnail.
            if (sliderItem.getImageUrl().trim().contains("https://www.youtube.com/embed/")) {
                viewHolder.image_play.setVisibility(View.VISIBLE);
            } else {
                viewHolder.image_play.setVisibility(View.GONE);
            }


            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UseMe.isNetworkAvailable(context)) {
                        if (sliderItem.getImageUrl().trim().contains("https://www.youtube.com/embed/")) {
                            String img = sliderItem.getImageUrl().trim().substring(sliderItem.getImageUrl().trim().lastIndexOf("embed/")).trim();
                            DiyaProductView.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?v=" + img.trim().replaceAll("embed/", ""))));
                        } else {
                            Intent intent = new Intent(context, DiyaViewImage.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("image_url_pos", position);
                            intent.putExtra("image_url_array", ImagesArray);
                            startActivity(intent);
                        }
                    } else {
                        Snackbar.k(parentLayout, UseString.NET_CHECK).n();
                    }
                }
            });

        }

        @Override
        public int getCount() {
            return mDiyaSliderItems.size();
        }

        public void renewItems(List<DiyaSliderItem> sliderItems) {
            this.mDiyaSliderItems = sliderItems;
            notifyDataSetChanged();
        }

        /**
         * Looks up the slide's views once, when the holder is created; onBindViewHolder then sets
         * the image, the play icon and the text style on them.
         */
        public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

            public View itemView;
            public ImageView imageViewBackground, imageGifContainer, image_play;
            public TextView textViewDescription;

            public SliderAdapterVH(View itemView) {
                super(itemView);
                imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
                imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
                image_play = itemView.findViewById(R.id.image_play);
                textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
                this.itemView = itemView;
            }
        }
    }
}
