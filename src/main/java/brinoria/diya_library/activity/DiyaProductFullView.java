/*
 * Shows one product fetched from a server: its title, prices, discount, HTML description, image
 * and video slider, wishlist state and cart buttons. onCreate binds the views and reads product_id
 * from the intent. If the network is available it calls firstLoad, which posts a
 * get_single_product request and fills the views from the first element of the reply, or shows the
 * warning layout instead. The add-to-cart and buy-now buttons open DiyaMyCard, call addCartlist,
 * or send unregistered users to DiyaActivityMobileVerify. Both buttons set load to 1, so onResume
 * reloads the product once when the user comes back.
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.g0_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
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

import sc.u_2;

//Activity For Product View
public class DiyaProductFullView extends AppCompatActivity {

    /**
     * Preference wrapper for every user value this screen reads or writes: registration status,
     * user id, mobile, language, app source and cart count.
     */
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public RelativeLayout parentLayout, layout_menu, layout_bottom1,layout_warning;
    public LikeButton image_wishlist;
    public TextView title, subtags, offer_txt, description, final_amt_txt, tot_amt_txt, save_txt, textCartItemCount, text_addtocart, text_buynow,warning_text_click,warning_text;
    /**
     * Filled by firstLoad with the reply list; element 0 is the product used by both buttons and
     * by shareLinks. It stays empty until a load succeeds with status "Success".
     */
    public ArrayList<DiyaSingleProduct> arrayListProduct = new ArrayList<>();
    public DiyaAPIInterface diyaApiInterface;
    private ShimmerFrameLayout shimmerFrameLayout;
    public Menu defaultMenu;
    public Toolbar toolbar;
    /**
     * product_id comes from the intent and is sent as pro_id. image_url is rebuilt in firstLoad as
     * a comma-separated list of slide URLs.
     */
    public String product_id = "", image_url = "";
    public WebView webview;
    public ImageView loading,warning_imageView, icon_back;
    public SliderView sliderView;
    private SliderAdapterExample adapter;
    /**
     * Reload flag: the cart buttons set it to 1 before navigating away. onResume resets it to 0
     * and calls firstLoad, so the reload happens only once per press.
     */
    public int load=0; // 1 Reload
    /**
     * The split of image_url. The slider adapter is filled from this array in the same order, so a
     * slide position is also an index into this array.
     */
    public String[] ImagesArray = {};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_product_view);
        webview = findViewById(R.id.webview);
        layout_bottom1 = findViewById(R.id.layout_bottom1);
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
        parentLayout = findViewById(R.id.parentLayout);
        image_wishlist = findViewById(R.id.image_wishlist);

        layout_bottom1.setVisibility(View.GONE);

        // A single API interface, taken from the Retrofit instance, serves both the add_card and
        // get_single_product requests.
        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().s("My Cart");
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        getSupportActionBar().p(R.drawable.diya_icon_back_arrow);

        getSupportActionBar().s("" + getString(R.string.diya_app_name));

        layout_warning =  findViewById(R.id.layout_warning);
        warning_text_click = findViewById(R.id.warning_text_click);

        warning_text = findViewById(R.id.warning_text);

        warning_imageView = findViewById(R.id.warning_imageView);
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);

        // Whatever label the warning button shows ("Retry" or "Exit"), a tap only calls
        // onBackPressed.
        warning_text_click.setOnClickListener((l) -> onBackPressed());

        shimmerFrameLayout = findViewById(R.id.shimmerFrameLayout);
        // The shimmer placeholder stays visible and layout_menu stays hidden until firstLoad gets
        // a "Success" reply or fails.
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        layout_menu.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);

        // Glide loads the loading drawable into the hidden loading ImageView. The WebView client
        // later shows that view while the description page loads.
        com.bumptech.glide.b_2.c(this).g(this).k(R.drawable.diya_icon_loading).q(true).d(l_2.a).C(loading);

        /*********************************************************
         * get intent
         *****************************************************/

        Intent intent = getIntent();
        if (intent != null) {
            // product_id stays "" when there is no intent. Otherwise it takes the extra as given,
            // which is null if the "product_id" extra is absent.
            product_id = intent.getStringExtra("product_id");
        }

        icon_back = findViewById(R.id.icon_back);
        icon_back.setOnClickListener((l) -> onBackPressed());

        // Add-to-cart branches: a registered user who is online gets the cart opened if the label
        // already reads "Go to cart", and otherwise addCartlist with clickType 1. An unregistered
        // user who is online has the product id saved under USER_ADD_TO_CART_ID and is sent to
        // mobile verification with click_from "my_cart". In all cases load is set first, so
        // onResume refreshes the product.
        text_addtocart.setOnClickListener((t) -> {
            load = 1;
            if (diyaSharedPreference.getString(DiyaProductFullView.this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(this)) {
                    if (text_addtocart.getText().equals("Go to cart")) {
                        Intent cart = new Intent(this, DiyaMyCard.class);
                        startActivity(cart);
                    } else {
                        addCartlist(1,DiyaProductFullView.this, text_addtocart, arrayListProduct.get(0).getId());
                    }
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK);
                }
            }else{
                if (UseMe.isNetworkAvailable(this)){
                    diyaSharedPreference.putString(DiyaProductFullView.this, "USER_ADD_TO_CART_ID", arrayListProduct.get(0).getId());
                    Intent intent2 = new Intent(this, DiyaActivityMobileVerify.class);
                    intent2.putExtra("click_from", "my_cart");
                    startActivity(intent2);

                }else{
                    UseMe.toast_center(this, UseString.NET_CHECK);

                }

            }
        });

        // Same branches as add-to-cart, but addCartlist gets clickType 2, which opens the cart
        // right after a successful add. The "Go to cart" check reads the add-to-cart label,
        // because only that label reflects whether the product is in the cart.
        text_buynow.setOnClickListener((t) -> {
            load = 1;
            if (diyaSharedPreference.getString(DiyaProductFullView.this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(this)) {
                    if (text_addtocart.getText().equals("Go to cart")) {
                        Intent cart = new Intent(this, DiyaMyCard.class);
                        startActivity(cart);
                    } else {
                        addCartlist(2,DiyaProductFullView.this, text_addtocart, arrayListProduct.get(0).getId());
                    }
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK);
                }
            }else{
                if (UseMe.isNetworkAvailable(this)){
                    diyaSharedPreference.putString(DiyaProductFullView.this, "USER_ADD_TO_CART_ID", arrayListProduct.get(0).getId());
                    Intent intent2 = new Intent(this, DiyaActivityMobileVerify.class);
                    intent2.putExtra("click_from", "my_cart");
                    startActivity(intent2);
                }else{
                    UseMe.toast_center(this, UseString.NET_CHECK);
                }
            }
        });

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        sliderView = findViewById(R.id.imageSlider);
        // One adapter is created here and refilled by every firstLoad call.
        adapter = new SliderAdapterExample(this);

        // When offline at start, no request is made and the warning shows the net-check image with
        // a "Retry" label.
        if (UseMe.isNetworkAvailable(this)) {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.GONE);
            firstLoad(DiyaProductFullView.this);
        } else {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }

    }

    /*********************************************************
     * Add product to cart
     ****************************************************/

    private void addCartlist(int clickType,Context context, TextView textview, String proId) {
        // Posts an add_card request with qty "1" behind a progress dialog that cannot be
        // cancelled; the dialog is dismissed in both callbacks. On a reply whose first element has
        // status "Success", the server's cart count is stored. With clickType 1 the label changes
        // and a snackbar is shown; with clickType 2 the cart opens.
        ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Adding...");
        mProgress.setCancelable(false);
        mProgress.show();
        String actionName = "add_card";
        HashMap<String, String> map = new HashMap<>();
        map.put("action", actionName);
        map.put("pro_id", "" + proId);
        // Concatenating with "" always yields a String, so a null preference value is sent as the
        // text "null".
        map.put("mobileno", diyaSharedPreference.getString(context, "USER_MOBILE") + "");
        map.put("user_id", diyaSharedPreference.getString(context, "USER_ID") + "");
        map.put("lang_id", diyaSharedPreference.getString(context, "USER_LANGUAGE") + "");
        map.put("qty", "1");
        System.out.println("==pro_id " + proId);
        System.out.println("==mobileno " + diyaSharedPreference.getString(context, "USER_MOBILE"));
        diyaApiInterface.getCartWishlist(map).B(new sc.d_2<List<DiyaCartWishlist>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaCartWishlist>> call, u_2<List<DiyaCartWishlist>> response) {
                // A reply counts only if response.b is non-null and non-empty and its first
                // element has status exactly "Success". Anything else shows the generic response
                // message.
                if (response.b != null && !response.b.isEmpty()) {
                    if (response.b.get(0).getStatus().equals("Success")) {
                        // The stored count feeds the toolbar badge through updateBadge on the next
                        // menu prepare or resume. A cart item value that is not an integer makes
                        // parseInt throw.
                        diyaSharedPreference.putInt(context, "USER_CART_COUNT", Integer.parseInt(response.b.get(0).getCartItem()));
                        if (clickType==1) {
                            // After this label change, a tap on either button opens the cart
                            // instead of adding the product again.
                            textview.setText("Go to cart");
                            Snackbar snackbar = Snackbar.k(parentLayout, "Added to Cart");
                            // The snackbar action checks the network again at tap time, because
                            // the connection may have dropped since the add.
                            snackbar.l("Go to Cart", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (UseMe.isNetworkAvailable(context)) {
                                        startActivity(new Intent(context, DiyaMyCard.class));
                                    } else {
                                        UseMe.toast_center(context, UseString.NET_CHECK);
                                    }
                                }
                            });
                            snackbar.m();
                            snackbar.n();
                        }else{
                                // clickType 2 (buy now) skips the snackbar and goes straight to
                                // the cart.
                                Intent cart = new Intent(DiyaProductFullView.this, DiyaMyCard.class);
                                startActivity(cart);
                        }
                    } else {
                        UseMe.toast_center(context, UseString.RESPONSE_MSG);
                    }
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
                // Runs after every reply branch, so the dialog never outlives a response.
                mProgress.dismiss();
            }

            @Override
            public void onFailure(sc.b_2<List<DiyaCartWishlist>> call, Throwable t) {
                System.out.println("==error " + t.getMessage());
                mProgress.dismiss();
                // On a transport failure the dialog is dismissed and the call is cancelled before
                // the message is shown.
                call.cancel();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });
    }

    /*********************************************************
     * Get Product Datas
     ****************************************************/
    private void firstLoad(Context context) {
        // Restarts the shimmer and posts get_single_product for product_id. On success it fills
        // prices, the description, wishlist icons, the cart label and the slider, then reveals
        // layout_menu. A failure, a null reply or a non-"Success" status hides the menu and shows
        // the "something wrong" warning with "Exit".
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();

        map.put("action", "get_single_product");
        map.put("pro_id", "" + product_id);
        map.put("mobileno", diyaSharedPreference.getString(context, "USER_MOBILE") + "");
        map.put("from_app", diyaSharedPreference.getString(context, "USER_APP") + "");
        // This request sends the language under "lang", whereas add_card sends it under "lang_id".
        map.put("lang", diyaSharedPreference.getString(context, "USER_LANGUAGE") + "");
        map.put("user_id", diyaSharedPreference.getString(context, "USER_ID") + "");

        System.out.println("== diya product_id " + product_id);
        diyaApiInterface.getSingleProduct(map).B(new sc.d_2<List<DiyaSingleProduct>>() {
            @Override
            public void onFailure(sc.b_2<List<DiyaSingleProduct>> call, Throwable t) {
                // A network failure shows the same warning as a bad reply, with the label set to
                // "Exit".
                call.cancel();
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);

                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Exit");
            }

            @Override
            public void onResponse(sc.b_2<List<DiyaSingleProduct>> call, u_2<List<DiyaSingleProduct>> response) {
                // Only null is checked here; the status test then reads element 0 of response.b.
                if (response.b != null) {
                    if (response.b.get(0).getStatus().equals("Success")) {
                        // The list is cleared before adding, so element 0 is always the latest
                        // product after a reload.
                        arrayListProduct.clear();
                        arrayListProduct.addAll(response.b);
                        // A discount of "0", after trimming, hides the badge. For example, "20"
                        // shows "20% offer".
                        if (response.b.get(0).getDiscountPercentage().trim().equals("0")) {
                            offer_txt.setVisibility(View.GONE);
                        } else {
                            offer_txt.setText(response.b.get(0).getDiscountPercentage().toString() + "% offer");
                            offer_txt.setVisibility(View.VISIBLE);
                        }
                        // The prices are compared as trimmed strings. For example, "500" and "500"
                        // hide the struck-out price and the saving, while "500" and "350" show
                        // both.
                        if (response.b.get(0).getTotalAmt().trim().equals(response.b.get(0).getProAmt().trim())){
                            tot_amt_txt.setVisibility(View.GONE);
                            save_txt.setVisibility(View.GONE);

                        }else{
                            tot_amt_txt.setVisibility(View.VISIBLE);
                            save_txt.setVisibility(View.VISIBLE);

                        }
                        title.setText("" + response.b.get(0).getTitle());
                        // The offer text is set again on every load; its visibility was already
                        // decided above.
                        offer_txt.setText("" + response.b.get(0).getDiscountPercentage() + "% offer");
                        description.setText(Html.fromHtml("" + response.b.get(0).getDiscription()));
                        final_amt_txt.setText("₹" + response.b.get(0).getTotalAmt());
                        tot_amt_txt.setText(Html.fromHtml("<strike> ₹"+response.b.get(0).getProAmt()+"</strike>"));
                        // Saving is the list price minus the final price, both parsed as decimal
                        // numbers. For example, 500 and 350 give "Save ₹150".
                        save_txt.setText("Save ₹"+(new BigDecimal(response.b.get(0).getProAmt().trim()).subtract(new BigDecimal(response.b.get(0).getTotalAmt().trim())).toPlainString()));

                        // Returning true consumes every long press, so the WebView shows no
                        // selection or context menu.
                        webview.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                return true;
                            }
                        });

                        webview.getSettings().setJavaScriptEnabled(true);
                        // Wraps the description in a page that sets a 15px body and 20px tables
                        // and declares a 'bamini' font loaded from baamini.ttf in the app's
                        // assets.
                        String banner_html = "<!DOCTYPE html> <html><head><style> body { font-size:15px; } table { font-size:20px; <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body ><br>" + response.b.get(0).getDiscription() + "</body></html>";
                        // Loaded with an empty base URL. Any link the user taps is routed through
                        // shouldOverrideUrlLoading below.
                        webview.loadDataWithBaseURL("", banner_html, "text/html", "utf-8", null);
                        webview.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                // The loading image is hidden when the page finishes and shown
                                // again when it starts; any exception from the view is ignored.
                                try {
                                    loading.setVisibility(View.GONE);
                                } catch (Exception ignored) {
                                }
                                super.onPageFinished(view, url);
                            }

                            @Override
                            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                try {
                                    loading.setVisibility(View.VISIBLE);
                                } catch (Exception ignored) {
                                }
                                super.onPageStarted(view, url, favicon);
                            }

                            // Every link in the description is intercepted, and returning true
                            // keeps the WebView on the description. A URL starting with "tel:"
                            // opens the dialer (ACTION_DIAL needs no call permission);
                            // all others go to UseMe.custom_tabs.
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                                System.out.println("==== link " + url);

                                if (url.startsWith("tel:")) {

                                    try {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse(url));
                                        startActivity(intent);
                                    } catch (Exception ignored) {
                                    }

                                } else {

                                    try {
                                        UseMe.custom_tabs(DiyaProductFullView.this, url);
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

                        // The LikeButton drawables are swapped according to the server flag. With
                        // "1", the like state uses the filled icon; with any other value, the two
                        // icons trade places.
                        if (response.b.get(0).getWishlistIn().equals("1")) {
                            image_wishlist.setLikeDrawableRes(R.drawable.diya_icon_fav);
                            image_wishlist.setUnlikeDrawableRes(R.drawable.diya_icon_unfav);

                        } else {
                            image_wishlist.setLikeDrawableRes(R.drawable.diya_icon_unfav);
                            image_wishlist.setUnlikeDrawableRes(R.drawable.diya_icon_fav);

                        }

                        // This label drives the branching in both button listeners: "Go to cart"
                        // means the product is already in the cart.
                        if (response.b.get(0).getCartListIn().equals("1")) {
                            text_addtocart.setText("Go to cart");
                        } else {
                            text_addtocart.setText("Add to cart");
                        }

                        // The image field is treated as comma-separated URLs. For example,
                        // "a.jpg,b.jpg" plus an embed video gives three slides.
                        image_url = response.b.get(0).getImage();
                        if (response.b.get(0).getVideo_url().trim().length() != 0) {

                            // A video URL is added only if it contains the YouTube embed prefix;
                            // any other non-empty video URL is ignored.
                            if (response.b.get(0).getVideo_url().trim().contains("https://www.youtube.com/embed/")) {
                                System.out.println("== diya video url " + response.b.get(0).getVideo_url());
                                image_url = image_url + "," + response.b.get(0).getVideo_url();
                            }
                        }

                        System.out.println("== diya video url " + image_url);

                        ImagesArray = image_url.split(",");
                        // Giving the adapter a fresh empty list drops the previous slides, so a
                        // reload does not duplicate them.
                        adapter.renewItems(new ArrayList<>());
                        for (String item : ImagesArray) {
                            System.out.println("=== result image " + item);
                            DiyaSliderItem diyaSliderItem = new DiyaSliderItem();
                            diyaSliderItem.setImageUrl(item);
                            adapter.addItem(diyaSliderItem);
                        }

                        // The slider auto-cycles to the right every 3 seconds with the simple
                        // transform.
                        sliderView.setSliderAdapter(adapter);
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT);
                        sliderView.setScrollTimeInSec(3);
                        sliderView.setAutoCycle(true);
                        sliderView.startAutoCycle();

                        // The shimmer is also stopped in each error branch below.
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        // The product menu is revealed only on this success path.
                        layout_menu.setVisibility(View.VISIBLE);
                    } else {

                        // Status other than "Success": the warning shows the generic error.
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                        warning_text.setText(UseString.RESPONSE_MSG);
                        warning_text_click.setText("Exit");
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
        });

    }


    /**
     * An inner, non-static class, so it can use the activity's ImagesArray, parentLayout and
     * startActivity. Slides whose URL contains the YouTube embed prefix show a video thumbnail and
     * play icon; all other slides show the image itself.
     */
    public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

        private Context context;
        private List<DiyaSliderItem> mDiyaSliderItems = new ArrayList<>();

        public SliderAdapterExample(Context context) {
            this.context = context;
        }

        public void addItem(DiyaSliderItem sliderItem) {
            mDiyaSliderItems.add(sliderItem);
            // Each add notifies the slider, so filling it with n items triggers n refreshes.
            notifyDataSetChanged();
        }

        public void deleteItem(int position) {
            mDiyaSliderItems.remove(position);
            notifyDataSetChanged();
        }

        public void renewItems(List<DiyaSliderItem> sliderItems) {
            // Keeps the given list object itself as the backing list and refreshes the slider.
            this.mDiyaSliderItems = sliderItems;
            notifyDataSetChanged();
        }

        @Override
        public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
            // Each slide view is inflated without a parent.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.diya_layout_image_slider_products, null);
            return new SliderAdapterVH(inflate);
        }

        @Override
        public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

            final DiyaSliderItem diyaSliderItem = mDiyaSliderItems.get(position);
            viewHolder.textViewDescription.setTextSize(16);
            viewHolder.textViewDescription.setTextColor(Color.WHITE);

            if (diyaSliderItem.getImageUrl().trim().contains("https://www.youtube.com/embed/")) {

                // YouTube thumbnail for the embedded video id
                String start_embed = diyaSliderItem.getImageUrl().trim().substring(diyaSliderItem.getImageUrl().trim().lastIndexOf("embed/"));

                com.bumptech.glide.b_2.g(viewHolder.itemView).l("http://img.youtube.com/vi/" + start_embed.trim().replaceAll("embed/", "") + "/hqdefault.jpg").h().q(false).d(l_2.a).C(viewHolder.imageViewBackground);

            } else {
                com.bumptech.glide.b_2.g(viewHolder.itemView).l(diyaSliderItem.getImageUrl()).h().q(false).d(l_2.a).C(viewHolder.imageViewBackground);
            }


            // The play icon marks video slides, using the same prefix test as the thumbnail
            // choice.
            if (diyaSliderItem.getImageUrl().trim().contains("https://www.youtube.com/embed/")) {
                viewHolder.image_play.setVisibility(View.VISIBLE);
            } else {
                viewHolder.image_play.setVisibility(View.GONE);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The connection is checked at tap time; when offline, a snackbar on
                    // parentLayout is shown instead of navigating.
                    if (UseMe.isNetworkAvailable(context)) {

                        if (diyaSliderItem.getImageUrl().trim().contains("https://www.youtube.com/embed/")) {
                            String start_embed = diyaSliderItem.getImageUrl().trim().substring(diyaSliderItem.getImageUrl().trim().lastIndexOf("embed/"));
                            // Opens the watch URL built from the same id as the thumbnail, using
                            // ACTION_VIEW so the system picks the handler.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + start_embed.trim().replaceAll("embed/", "")));
                            startActivity(intent);
                        } else {
                            // The full-screen viewer gets the tapped position and the whole
                            // ImagesArray. The indexes match because the slides were added from
                            // that array in order.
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

        /**
         * Holds the slide's views, found once when the holder is created.
         */
        public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

            public View itemView;
            public ImageView imageGifContainer, image_play;
            public ImageView imageViewBackground;
            public TextView textViewDescription;

            public SliderAdapterVH(View itemView) {
                super(itemView);
                image_play = itemView.findViewById(R.id.image_play);
                imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
                imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
                textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
                this.itemView = itemView;
            }
        }

    }





    /**
     * Does nothing until a product has loaded. It builds a long dynamic link from the product deep
     * link plus manifest meta-data, asks for a short link, and then opens a share dialog with the
     * title, price and short link. A progress dialog covers the request and is dismissed when the
     * task fails or does not succeed.
     */
    private void shareLinks() {
        if (arrayListProduct.isEmpty()) {
            return;
        }
        UseMe.mProgress(DiyaProductFullView.this, "Sharing...", false).show();
        // A one-element array, so the anonymous completion listener can write the text into a
        // local that is effectively final.
        final String[] share = {""};

        String lang = diyaSharedPreference.getString(DiyaProductFullView.this, "USER_LANGUAGE").trim();
        String product_slug = arrayListProduct.get(0).getDeep_link();
        // For example, a slug S, language "en" and source "shop" give S +
        // "&lang=en&c=shop_product_share".
        String link_url = product_slug + "&lang=" + lang + "&c=" + UseMe.getContentFromMetaData(this, "app_source_name_diya_store") + "_product_share";

        String apn = UseMe.getContentFromMetaData(this, "apn_for_diya_store");
        String domain = UseMe.getContentFromMetaData(this, "page_link_for_diya_store");
        // The long link is the manifest domain with apn and link query parameters; it is stored in
        // the builder's Bundle under "dynamicLink".
        final String page_link = domain + "?apn=" + apn + "&link=" + link_url;
        g0_2 dynamicLink = z7.a_2.b().a();


        Uri uri = Uri.parse(page_link);
        Bundle bundle = (Bundle) dynamicLink.b;
        bundle.putParcelable("dynamicLink", uri);

        // Shorten dynamic link
        dynamicLink.b().addOnCompleteListener(this, new OnCompleteListener<z7.b_2>() {
            @Override
            public void onComplete(Task<z7.b_2> task) {
                if (task.isSuccessful()) {
                    Uri url = task.getResult().Q();
                    task.getResult().B();


                    // The share dialog opens only when the short link is non-empty.
                    if (url.toString().length() != 0) {

                        if (arrayListProduct.size() != 0) {
                            // Share text: the manifest share prefix, a blank line, the title,
                            // "Rs." plus the final amount, then the short link.
                            share[0] = UseMe.getShareContentFromMetaData(DiyaProductFullView.this) + "\n\n"
                                    + arrayListProduct.get(0).getTitle() + "\nRs." + arrayListProduct.get(0).getTotalAmt() + "\n\nFor more details click this link : " + url.toString() + "\n\n";
                        }

                        UseMe.mProgress.dismiss();
                        UseMe.shareDialog(DiyaProductFullView.this, share[0]);
                        UseMe.shareDialog.show();
                    }
                } else {
                    UseMe.mProgress.dismiss();
                }
            }
        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A failed shortening only dismisses the progress dialog and logs the message.
                UseMe.mProgress.dismiss();
                System.out.println("---Error : " + e.getMessage());
            }
        });
    }

    //=================================menu_action====================================

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share item is made visible and the cart item hidden. The cart item's action view
        // holds the badge, and its click listener forwards to onOptionsItemSelected, because taps
        // on a custom action view do not reach that method on their own.
        getMenuInflater().inflate(R.menu.diya_toolmenu_product, menu);
        defaultMenu = menu;
        MenuItem shareItem = menu.findItem(R.id.action_share);
        shareItem.setVisible(true);
        final MenuItem alertMenuItem = menu.findItem(R.id.action_cart);
        alertMenuItem.setVisible(false);
        View rootView = alertMenuItem.getActionView();
        textCartItemCount = rootView.findViewById(R.id.cart_badge);
        Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        textCartItemCount.startAnimation(startAnimation);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionsItemSelected(alertMenuItem);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home does not return early; the method goes on through the remaining checks and then
        // calls super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (item.getItemId() == R.id.action_cart) {
            // The cart item follows the same registration check as the buttons. When offline, both
            // branches show the response message instead of the net-check message.
            if (diyaSharedPreference.getString(this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(this)) {
                    startActivity(new Intent(this, DiyaMyCard.class));
                } else {
                    UseMe.toast_center(this, UseString.RESPONSE_MSG);
                }

            }else{
                if (UseMe.isNetworkAvailable(this)) {
                    Intent intent = new Intent(this, DiyaActivityMobileVerify.class);
                    intent.putExtra("click_from", "my_cart");
                    startActivity(intent);
                } else {
                    UseMe.toast_center(this, UseString.RESPONSE_MSG);
                }
            }

        }

        if (item.getItemId() == R.id.action_share) {
            shareLinks();
        }

        return super.onOptionsItemSelected(item);
    }

    // Show or hide the cart count badge
    private void updateBadge(Menu menu) {
        // Requires textCartItemCount, which onCreateOptionsMenu sets. The count 0 hides the badge
        // and stops its blink; any other count shows that number with the blink restarted.
        System.out.println("== diya cart count1 " + diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT"));
        System.out.println("== diya wishlist count1 " + diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_WISHLIST_COUNT"));

        if (diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT") == 0) {
            textCartItemCount.clearAnimation();
            textCartItemCount.setVisibility(View.GONE);
        } else {
            textCartItemCount.setVisibility(View.VISIBLE);
            Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
            textCartItemCount.startAnimation(startAnimation);
            textCartItemCount.setText("" + diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT"));
        }

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        defaultMenu = menu;
        // The Android framework calls this after onCreateOptionsMenu, so the badge view exists by
        // the time updateBadge runs.
        updateBadge(menu);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();

        // defaultMenu is null until the menu has been created, so the first resume skips the badge
        // update.
        if (defaultMenu != null) {
            updateBadge(defaultMenu);
        }

        if (UseMe.isNetworkAvailable(this)) {

            // load is reset before firstLoad, so only one reload follows each button-triggered
            // navigation.
            if (load==1){
                load=0;
                firstLoad(DiyaProductFullView.this);
            }

        } else {
            // When offline, load stays 1, so the next resume with a connection still reloads the
            // product.
            UseMe.toast_center(this,UseString.NET_CHECK);
        }

    }


}
