/*
 * Shows the signed-in user's cart and lets them change item quantities, remove items and go on to
 * place an order. firstLoad requests the cart from the server and fills three shared lists:
 * product rows, a totals summary and payment details. A trailing null is appended to the product
 * list so that the adapter draws a totals footer after the last row. Quantity changes
 * (addCartlist) and removals (deleteDialog, then removeCart) call the server and then run
 * firstLoad again to rebuild the screen. placeOrder writes the lists to shared preferences for the
 * next screens and sets load, so that onResume fetches the cart again when the user comes back. A
 * warning layout replaces the cart whenever there is no network, the cart is empty or the request
 * fails.
 */
package brinoria.diya_library.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.p0_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import h.f_2;

import i2.l_2;

import i9.i_2;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.anim_wishlist.LikeButton;
import brinoria.diya_library.pojo.DiyaCartList;
import brinoria.diya_library.pojo.DiyaCartWishlist;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import brinoria.diya_library.register.DiyaActivityUserReg;
import brinoria.diya_library.shimmer.ShimmerFrameLayout;

import sc.b_2;
import sc.d_2;
import sc.u_2;

public class DiyaMyCard extends AppCompatActivity {

    public SwipeRefreshLayout swipeRefreshLayout;
    public DiyaAPIInterface diyaApiInterface;
    /**
     * Cart rows from the latest successful response, followed by one null entry that the adapter
     * shows as the totals footer. The adapter keeps this same list instance, so clearing or
     * trimming it here also changes what the adapter sees.
     */
    public ArrayList<DiyaCartList.CartListDetail> arrayListProduct = new ArrayList<>();
    /**
     * Totals entries from the response. Element 0 fills the header totals and the footer row, and
     * placeOrder writes the whole list to preferences.
     */
    public ArrayList<DiyaCartList.ItemDetail> arrayListPaymentItem = new ArrayList<>();
    /**
     * Payment details from the response. In this class they are only written to preferences by
     * placeOrder.
     */
    public ArrayList<DiyaCartList.PaymentDetail> arrayListPaymentDetails = new ArrayList<>();
    public RecyclerViewAdapter recyclerViewAdapter;
    public SQLiteDatabase sqLiteDatabase;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public Toolbar toolbar;
    private ShimmerFrameLayout mShimmerViewContainer;
    public RecyclerView recyclerView;
    public RelativeLayout layout_included, layout_menu, layout_warning;
    public ImageView warning_imageView;
    public TextView warning_text, warning_text_click, text_total_items, text_total_items_quantity, text_total_items_amount,
            text_shipping_charge, text_total_amount, menu_text_total_amount;
    public RelativeLayout parentLayout;
    /**
     * Set to 1 by placeOrder so that the next onResume reloads the cart once. onResume sets it
     * back to 0 before reloading, so each order attempt causes only one refetch.
     */
    public int load = 0;
    public String category_id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_mycart);


        // Opened with the activity and closed in onDestroy.
        sqLiteDatabase = openOrCreateDatabase("diya_database", MODE_PRIVATE, null);

        // Every time the screen is created, COD_FLAG goes back to 0. placeOrder recomputes it from
        // the cart items before it leaves this screen.
        diyaSharedPreference.putInt(DiyaMyCard.this, "COD_FLAG", 0);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().s("My Cart");
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        getSupportActionBar().p(R.drawable.diya_icon_back_arrow);

        warning_text_click = findViewById(R.id.warning_text_click);
        warning_text = findViewById(R.id.warning_text);

        warning_imageView = findViewById(R.id.warning_imageView);
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);

        text_total_items = findViewById(R.id.text_total_items);
        text_total_items_quantity = findViewById(R.id.text_total_items_quantity);
        text_total_items_amount = findViewById(R.id.text_total_items_amount);
        text_shipping_charge = findViewById(R.id.text_shipping_charge);
        text_total_amount = findViewById(R.id.text_total_amount);

        parentLayout = findViewById(R.id.parentLayout);
        layout_menu = findViewById(R.id.layout_menu);
        layout_warning = findViewById(R.id.layout_warning);
        layout_included = findViewById(R.id.layout_include);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);

        recyclerView = findViewById(R.id.recyclerView);
        // The grid has one column, so it lays out like a plain list. The adapter constructor casts
        // this manager to LinearLayoutManager, which works because GridLayoutManager extends it.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // This one API interface is shared by firstLoad, addCartlist and removeCart.
        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();

        // The action depends on the link's current label. "Shop now" is set only by the empty-cart
        // branch of firstLoad and leaves the screen. Any other label ("Retry" or "Try again")
        // hides the warning and reloads the cart.
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (UseMe.isNetworkAvailable(DiyaMyCard.this)) {
                    if (warning_text_click.getText().toString().equals("Shop now")) {

                        // When DIRECT_APP is 0 the screen always closes. Otherwise it closes only
                        // if UseMe.getOpenActivity returns a non-null value, and if not, the user
                        // stays on the warning.
                        if (diyaSharedPreference.getInt(view.getContext(), "DIRECT_APP") == 0) {
                            finish();
                        } else {
                            if (UseMe.getOpenActivity(view.getContext()) != null) {
                                finish();
                            }
                        }
                    } else {
                        layout_menu.setVisibility(View.VISIBLE);
                        layout_warning.setVisibility(View.GONE);
                        firstLoad(DiyaMyCard.this);
                    }
                } else {
                    // With no network, the net-check text is shown in a Snackbar on parentLayout
                    // and the warning stays as it is.
                    Snackbar.k(parentLayout, UseString.NET_CHECK).n();
                }

            }
        });
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color);
        // With a network, the visibility is reset and firstLoad runs, and firstLoad's callbacks
        // stop the refresh spinner. Without one, no request is sent, so the spinner is stopped
        // here and the network warning with "Retry" is shown.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.h_2() {
            @Override
            public void onRefresh() {

                if (UseMe.isNetworkAvailable(DiyaMyCard.this)) {
                    if (recyclerViewAdapter != null) {
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_included.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad(DiyaMyCard.this);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                    warning_text.setText(UseString.NET_CHECK_LOAD);
                    warning_text_click.setText("Retry");
                }
            }
        });
        // The first load on creation follows the same network check as pull-to-refresh and
        // onResume: fetch the cart, or show the network warning with a "Retry" link.
        if (UseMe.isNetworkAvailable(DiyaMyCard.this)) {
            layout_menu.setVisibility(View.VISIBLE);
            layout_warning.setVisibility(View.GONE);
            firstLoad(DiyaMyCard.this);
        } else {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.diya_toolmenu_cart, menu);
        // The item uses a custom action view that shows the cart amount. Its TextView is kept in
        // menu_text_total_amount so firstLoad can fill it. The field stays null until this method
        // runs, which is why firstLoad checks it for null.
        final MenuItem action_text = menu.findItem(R.id.action_text);

        action_text.setVisible(true);

        View view = action_text.getActionView();
        menu_text_total_amount = view.findViewById(R.id.text_total_amount);
        // A custom action view does not pass its clicks to onOptionsItemSelected, so the click is
        // routed there by hand. Because this item is not android.R.id.home, it only reaches the
        // superclass.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionsItemSelected(action_text);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * When from_account is 1, the flag is cleared and the main page, or the host's open activity,
     * is started in a fresh task with activity_from set to "my_cart". In every other case with a
     * network, this screen simply finishes.
     */
    public void continueShopping(View view) {

        if (UseMe.isNetworkAvailable(view.getContext())) {
            if (diyaSharedPreference.getInt(view.getContext(), "from_account") == 1) {

                diyaSharedPreference.putInt(view.getContext(), "from_account", 0);

                if (diyaSharedPreference.getInt(view.getContext(), "DIRECT_APP") == 0) {

                    Intent i = new Intent(view.getContext(), DiyaMainPage.class);
                    // Together these flags clear the existing task, so the started page becomes
                    // the only activity in the back stack.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.putExtra("activity_from", "my_cart");
                    startActivity(i);
                } else {
                    if (UseMe.getOpenActivity(view.getContext()) != null) {
                        Intent i = new Intent(view.getContext(), UseMe.getOpenActivity(view.getContext()));
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.putExtra("activity_from", "my_cart");
                        startActivity(i);
                    }
                }
            } else {
                finish();
            }
        } else {
            UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
        }
    }

    /**
     * Copies the current cart state into shared preferences, works out whether cash on delivery
     * applies, then opens registration for new users or the order screen for everyone else.
     */
    public void placeOrder(View view) {

        if (UseMe.isNetworkAvailable(view.getContext())) {
            // Set first, so that onResume rebuilds the cart (including the footer entry removed
            // below) when the user comes back from the next screen.
            load = 1;
            i_2 gson = new i_2();

            // The anonymous subclass keeps the full generic list type available at runtime. That
            // type is passed along with the string stored under ARRAY_USER_DETAILS, and only
            // element 0 of the result is read.
            Type type = new p9.a_2<ArrayList<DiyaOtpCheck.UserDtail>>() {
            }.getType();
            ArrayList<DiyaOtpCheck.UserDtail> userDetails = gson.b(diyaSharedPreference.getString(DiyaMyCard.this, "ARRAY_USER_DETAILS"), type);

            System.out.println("== diya getUser_status " + userDetails.get(0).getUser_status());

            // Each list is serialized and stored under its own key (ARRAY_USER_PAY_DETAILS,
            // ARRAY_USER_PLACE_ORDER_LIST, ARRAY_USER_PAYMENT_DETAILS_LIST) for the screens that
            // follow.
            String s1 = gson.f(arrayListPaymentItem);
            diyaSharedPreference.putString(DiyaMyCard.this, "ARRAY_USER_PAY_DETAILS", s1);

            // drop the null footer entry before storing the order list
            if (arrayListProduct.get(arrayListProduct.size() - 1) == null) {
                // This also removes the footer from the adapter's list, because both share the
                // same instance. The load flag set above makes sure onResume rebuilds the list.
                arrayListProduct.remove(arrayListProduct.size() - 1);
            }
            String s2 = gson.f(arrayListProduct);
            diyaSharedPreference.putString(view.getContext(), "ARRAY_USER_PLACE_ORDER_LIST", s2);

            String s3 = gson.f(arrayListPaymentDetails);
            diyaSharedPreference.putString(view.getContext(), "ARRAY_USER_PAYMENT_DETAILS_LIST", s3);

            // COD_FLAG becomes 1 only when some item has is_cod "1" and none has "0". For example,
            // ["1","1"] gives 1, ["1","0"] gives 0, ["0"] gives 0 and an empty cart gives 0.
            // Values other than "0" and "1" do not affect the result.
            ArrayList<String> codFlagArray = new ArrayList<>();
            for (int i = 0; i < arrayListProduct.size(); i++) {
                codFlagArray.add(arrayListProduct.get(i).getIs_cod());
            }
            System.out.println("==== cod array - " + codFlagArray);
            if (codFlagArray.contains("1") && codFlagArray.contains("0")) {
                diyaSharedPreference.putInt(DiyaMyCard.this, "COD_FLAG", 0);
            } else if (codFlagArray.contains("1")) {
                diyaSharedPreference.putInt(DiyaMyCard.this, "COD_FLAG", 1);
            } else if (codFlagArray.contains("0")) {
                diyaSharedPreference.putInt(DiyaMyCard.this, "COD_FLAG", 0);
            } else {
                diyaSharedPreference.putInt(DiyaMyCard.this, "COD_FLAG", 0);
            }

            // A user_status of "New User" goes to registration with click "add" and activity_from
            // "my_place_order". Every other status opens DiyaActivityPlaceOrder directly.
            if (userDetails.get(0).getUser_status().equals("New User")) {
                Intent i = new Intent(DiyaMyCard.this, DiyaActivityUserReg.class);
                i.putExtra("click", "add");
                i.putExtra("activity_from", "my_place_order");
                startActivity(i);
            } else {
                startActivity(new Intent(DiyaMyCard.this, DiyaActivityPlaceOrder.class));
            }
        } else {
            UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is reloaded only after placeOrder has set the flag, so ordinary returns to this
        // screen keep what is already shown.
        if (load == 1) {
            load = 0;
            if (UseMe.isNetworkAvailable(DiyaMyCard.this)) {
                layout_menu.setVisibility(View.VISIBLE);
                layout_warning.setVisibility(View.GONE);
                firstLoad(DiyaMyCard.this);
            } else {
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                warning_text.setText(UseString.NET_CHECK_LOAD);
                warning_text_click.setText("Retry");
            }
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Closes the database that onCreate opened.
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Behaves exactly like the back button.
     */
    public void shopNow(View view) {
        onBackPressed();
    }

    /**
     * Fetches the cart and rebuilds the list, the totals, the title and the warning state. The
     * lists are emptied before the request, so anything drawn while waiting sees no data. The
     * shimmer runs until a successful response arrives.
     */
    private void firstLoad(final Context context) {
        arrayListProduct.clear();
        arrayListPaymentItem.clear();
        arrayListPaymentDetails.clear();

        mShimmerViewContainer.startShimmer();
        mShimmerViewContainer.setVisibility(View.VISIBLE);

        // The "" + prefix turns each value into a String, so a null preference is sent as the text
        // "null".
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "get_card_list");
        map.put("mobileno", "" + diyaSharedPreference.getString(context, "USER_MOBILE"));
        map.put("user_id", "" + diyaSharedPreference.getString(context, "USER_ID"));
        map.put("from_app", "" + diyaSharedPreference.getString(context, "USER_APP"));
        map.put("lang", "" + diyaSharedPreference.getString(context, "USER_LANGUAGE"));

        System.out.println("==== map : " + map);

        diyaApiInterface.getCartList(map).B(new d_2<List<DiyaCartList>>() {
            @Override
            public void onResponse(b_2<List<DiyaCartList>> call, u_2<List<DiyaCartList>> response) {
                if (response.b != null) {
                    // The cart counts as successful only when the first cart entry's status is
                    // "Success". Any other status is treated as an empty cart.
                    if (response.b.get(0).getCartDetails().get(0).getStatus().equals("Success")) {
                        // The lists are cleared again before refilling, so two loads that overlap
                        // (for example a refresh and a resume) cannot both add their rows.
                        arrayListProduct.clear();
                        arrayListPaymentItem.clear();
                        arrayListPaymentDetails.clear();
                        arrayListProduct.addAll(response.b.get(0).getCartDetails());
                        arrayListPaymentItem.addAll(response.b.get(0).getItemDetails());
                        arrayListPaymentDetails.addAll(response.b.get(0).getPaymentDetails());
                        // null entry is shown as the totals footer row
                        arrayListProduct.add(null);
                        // Each successful load creates a new adapter. Its constructor replaces any
                        // scroll listener left by the previous adapter.
                        recyclerViewAdapter = new RecyclerViewAdapter(context, arrayListProduct, recyclerView);
                        recyclerView.setAdapter(recyclerViewAdapter);

                        // The stored cart count comes from TotalCart in the first totals entry,
                        // the same value that goes into the title.
                        diyaSharedPreference.putInt(DiyaMyCard.this, "USER_CART_COUNT", Integer.parseInt(response.b.get(0).getItemDetails().get(0).getTotalCart()));
                        text_total_items.setText("" + response.b.get(0).getItemDetails().get(0).getTotalCart());
                        text_total_items_quantity.setText("" + response.b.get(0).getItemDetails().get(0).getTotalQty());
                        text_total_items_amount.setText("₹" + response.b.get(0).getItemDetails().get(0).getProAmt());
                        text_shipping_charge.setText("₹" + response.b.get(0).getItemDetails().get(0).getShippingChages());
                        text_total_amount.setText("₹" + response.b.get(0).getItemDetails().get(0).getTotalAmt());
                        if (menu_text_total_amount != null) {
                            menu_text_total_amount.setText("₹" + response.b.get(0).getItemDetails().get(0).getProAmt());
                        }

                        mShimmerViewContainer.stopShimmer();
                        mShimmerViewContainer.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                        if (arrayListProduct.size() == 0) {
                            getSupportActionBar().s("My Cart");
                        } else {
                            getSupportActionBar().s("My Cart (" + response.b.get(0).getItemDetails().get(0).getTotalCart() + ")");
                        }
                        layout_menu.setVisibility(View.VISIBLE);
                        layout_warning.setVisibility(View.GONE);
                        layout_included.setVisibility(View.VISIBLE);
                    } else {
                        // When the status is not "Success", the cart count is set to 0 and the
                        // empty-cart warning is shown with the "Shop now" label. The click
                        // listener treats that label as leaving the screen.
                        diyaSharedPreference.putInt(DiyaMyCard.this, "USER_CART_COUNT",0);
                        layout_menu.setVisibility(View.GONE);
                        layout_included.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_text.setText("Your cart is empty!");
                        warning_text_click.setText("Shop now");
                        getSupportActionBar().s("My Cart");
                    }
                } else {
                    // When the response has no body, an error warning is shown with "Try again",
                    // and the click listener reloads on that label.
                    layout_menu.setVisibility(View.GONE);
                    layout_included.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text_click.setText("Try again");
                    getSupportActionBar().s("My Cart");
                }

                // This runs for all three outcomes. In the two non-success branches the product
                // list is still empty from the clear at the start of firstLoad, so the title has
                // no count and the menu amount is blanked.
                if (arrayListProduct.size() == 0) {
                    getSupportActionBar().s("My Cart");
                    if (menu_text_total_amount != null) {
                        menu_text_total_amount.setText("");
                    }
                } else {
                    getSupportActionBar().s("My Cart (" + response.b.get(0).getItemDetails().get(0).getTotalCart() + ")");
                    if (menu_text_total_amount != null) {
                        menu_text_total_amount.setText("₹" + response.b.get(0).getItemDetails().get(0).getProAmt());
                    }
                }
                swipeRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onFailure(b_2<List<DiyaCartList>> call, Throwable t) {
                // On failure the call is cancelled, the spinner stops and the same error warning
                // as a missing body is shown, with "Try again" to reload.
                call.cancel();
                swipeRefreshLayout.setRefreshing(false);
                layout_menu.setVisibility(View.GONE);
                layout_included.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text_click.setText("Try again");
                getSupportActionBar().s("My Cart");
            }
        });
    }

    /**
     * Shows one row per cart item. Every null entry becomes a footer, and the footer's layout is
     * chosen by VIEW_TYPE_NO_DATA.
     */
    public class RecyclerViewAdapter extends RecyclerView.g_2<RecyclerView.d0_2> {

        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        /**
         * When 0, the default, footers use the cart totals layout. setLoadNoData can switch them
         * to the plain footer layout that NoDataViewHolder uses.
         */
        private int VIEW_TYPE_NO_DATA = 0;

        private DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        private int lastVisibleItem, totalItemCount;
        private boolean isLoading = false;
        /**
         * Load-more fires when the total item count is at most the last visible index plus 1. For
         * example, with 5 items and index 4 visible, 5 <= 5 and it fires.
         */
        private final int visibleThreshold = 1;
        public Context activity;
        public ArrayList<DiyaCartList.CartListDetail> arrayListAdapter;

        public RecyclerViewAdapter(Context activity, ArrayList<DiyaCartList.CartListDetail> arrayListAdapter, RecyclerView recyclerView) {
            this.arrayListAdapter = arrayListAdapter;
            this.activity = activity;

            // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager or a
            // subclass of it.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Without this, each new adapter created by firstLoad would add another scroll
            // listener on top of the old ones.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.t_2() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.F();
                    lastVisibleItem = linearLayoutManager.U0();

                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);

                    // isLoading stays true after the first trigger until setLoaded is called, so
                    // the listener runs at most once in between. The callback runs only if a
                    // listener has been set.
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }
                }
            });

        }

        @Override
        public int getItemViewType(int position) {
            // Null entries, such as the trailing entry added by firstLoad, get the footer type.
            // Every other entry is a product row.
            return arrayListAdapter.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @Override
        public RecyclerView.d0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_cart, parent, false);
                return new DataViewHoldernew(view);
            } else if (viewType == VIEW_TYPE_LOADING) {

                // VIEW_TYPE_NO_DATA is read when the view holder is created. A change after that
                // affects only footers created later.
                if (VIEW_TYPE_NO_DATA == 0) {

                    View footerLoading = LayoutInflater.from(activity).inflate(R.layout.diya_layout_cart_bottom, parent, false);
                    return new LoadingViewHolder(footerLoading);

                } else {
                    View footerNoData = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, parent, false);
                    return new NoDataViewHolder(footerNoData);
                }
            }
            return null;
        }

        /**
         * Sends add_card with the product id and the quantity picked from the popup. On "Success"
         * it stores the new cart count and runs firstLoad to redraw everything. A dialog that
         * cannot be cancelled blocks input until either callback dismisses it.
         */
        private void addCartlist(final TextView view, final int position, String id, String quantity) {
            final ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Adding...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            HashMap<String, String> map = new HashMap<>();
            map.put("action", "add_card");
            map.put("pro_id", "" + id);
            map.put("mobileno", "" + diyaSharedPreference.getString(activity, "USER_MOBILE"));
            map.put("user_id", "" + diyaSharedPreference.getString(activity, "USER_ID"));
            map.put("lang_id", "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE"));
            map.put("qty", "" + quantity);

            System.out.println("==pro_id " + id);
            System.out.println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"));

            diyaApiInterface.getCartWishlist(map).B(new d_2<List<DiyaCartWishlist>>() {
                @Override
                public void onResponse(b_2<List<DiyaCartWishlist>> call, u_2<List<DiyaCartWishlist>> response) {
                    // A missing or empty body is handled the same way as a non-success status: an
                    // error toast and no reload.
                    if (response.b != null && !response.b.isEmpty()) {
                        if (response.b.get(0).getStatus().equals("Success")) {
                            diyaSharedPreference.putInt(DiyaMyCard.this, "USER_CART_COUNT", Integer.parseInt(response.b.get(0).getCartItem()));
                            firstLoad(DiyaMyCard.this);
                        } else {
                            UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                        }
                    } else {
                        UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                    }
                    // The dialog is dismissed after every response outcome, not only after
                    // success.
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(b_2<List<DiyaCartWishlist>> call, Throwable t) {
                    System.out.println("==error " + t.getMessage());
                    progressDialog.dismiss();
                    call.cancel();
                    UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                }
            });
        }

        @Override
        public void onBindViewHolder(final RecyclerView.d0_2 holder1, final int position) {
            if (holder1 instanceof DataViewHoldernew) {
                final DataViewHoldernew holder = (DataViewHoldernew) holder1;

                // Amounts are compared as trimmed strings. When they are equal there is no
                // discount, so the struck-out price and the saving are hidden.
                if (arrayListAdapter.get(position).getTotalAmt().trim().equals(arrayListAdapter.get(position).getProAmt().trim())) {
                    holder.tot_amt_txt.setVisibility(View.GONE);
                    holder.save_txt.setVisibility(View.GONE);
                } else {
                    holder.tot_amt_txt.setVisibility(View.VISIBLE);
                    holder.save_txt.setVisibility(View.VISIBLE);
                }

                holder.offer_txt.setText(arrayListAdapter.get(position).getDiscountPercentage().toString() + "% offer");

                holder.title_txt.setText(arrayListAdapter.get(position).getTitle().toString());

                holder.final_amt_txt.setText("₹" + arrayListAdapter.get(position).getTotalAmt().toString());

                // The strike tag, read through Html.fromHtml, draws the original price crossed
                // out.
                holder.tot_amt_txt.setText(Html.fromHtml("<strike> ₹" + arrayListAdapter.get(position).getProAmt().toString() + "</strike>"));

                // The saving is the original amount minus the final amount, so 500 and 450 give
                // "Save ₹50". Both are parsed as decimal numbers.
                holder.save_txt.setText("Save ₹" + (new BigDecimal(arrayListAdapter.get(position).getProAmt().trim()).subtract(new BigDecimal(arrayListAdapter.get(position).getTotalAmt().trim())).toPlainString()));

                holder.text_quantity.setText("" + arrayListAdapter.get(position).getQty().toString());
                // The image field can hold several URLs separated by commas, and only the first is
                // loaded. A value without a comma is used as it is.
                List<String> imgList = Arrays.asList(arrayListAdapter.get(position).getImage().toString().split(","));

                String imageurl = imgList.get(0);

                // Glide loads the first image URL into main_img, with the diya_image_loading
                // drawable passed for its image-resource options.
                com.bumptech.glide.b_2.f(activity)
                        .l(imageurl)
                        .g(R.drawable.diya_image_loading)
                        .l(R.drawable.diya_image_loading)
                        .q(true)
                        .d(l_2.a)
                        .e()
                        .f()
                        .C(holder.main_img);

                // Tapping the row opens the full product view for this item's id, but only when
                // the network is available.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            Intent i = new Intent(view.getContext(), DiyaProductFullView.class);
                            i.putExtra("product_id", arrayListAdapter.get(position).getId());
                            startActivity(i);
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

                // Before the confirmation dialog opens, the static reload flags on DiyaMainPage
                // and DiyaProductView are set to 1, even if the user then cancels.
                holder.card_remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            DiyaMainPage.load_resume = 1;
                            DiyaProductView.load = 1;
                            deleteDialog(position, arrayListAdapter.get(position).getCartId());
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

                // Picking a quantity updates the label at once. A registered user (USER_REG_STATUS
                // "SUCCESS") then sends it with add_card. Anyone else has the product id stored
                // under USER_ADD_TO_CART_ID and is sent to mobile verification with click_from
                // "my_cart".
                holder.text_quantity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            p0_2 popupMenu = new p0_2(activity, view1);
                            new f_2(activity).inflate(R.menu.diya_quantity_menu_item, popupMenu.b);
                            popupMenu.e = new p0_2.a_2() {
                                public boolean onMenuItemClick(MenuItem item) {
                                    holder.text_quantity.setText("" + item.getTitle());
                                    if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                                        if (UseMe.isNetworkAvailable(activity)) {
                                            addCartlist(holder.text_addtocart, position, arrayListAdapter.get(position).getId(), "" + item.getTitle());
                                        } else {
                                            UseMe.toast_center(activity, UseString.NET_CHECK);
                                        }
                                    } else {
                                        if (UseMe.isNetworkAvailable(activity)) {
                                            diyaSharedPreference.putString(activity, "USER_ADD_TO_CART_ID", arrayListAdapter.get(position).getId());
                                            Intent i = new Intent(activity, DiyaActivityMobileVerify.class);
                                            i.putExtra("click_from", "my_cart");
                                            startActivity(i);
                                        } else {
                                            UseMe.toast_center(activity, UseString.NET_CHECK);
                                        }
                                    }
                                    return false;
                                }
                            };
                            popupMenu.d.e();
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

                // Gives the whole quantity area the same popup and actions as the quantity text.
                holder.layout_quantity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            p0_2 popupMenu = new p0_2(activity, view1);
                            new f_2(activity).inflate(R.menu.diya_quantity_menu_item, popupMenu.b);
                            popupMenu.e = new p0_2.a_2() {
                                public boolean onMenuItemClick(MenuItem item) {
                                    holder.text_quantity.setText("" + item.getTitle());
                                    if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                                        if (UseMe.isNetworkAvailable(activity)) {
                                            addCartlist(holder.text_addtocart, position, arrayListAdapter.get(position).getId(), "" + item.getTitle());
                                        } else {
                                            UseMe.toast_center(activity, UseString.NET_CHECK);
                                        }
                                    } else {
                                        if (UseMe.isNetworkAvailable(activity)) {
                                            diyaSharedPreference.putString(activity, "USER_ADD_TO_CART_ID", arrayListAdapter.get(position).getId());
                                            Intent i = new Intent(activity, DiyaActivityMobileVerify.class);
                                            i.putExtra("click_from", "my_cart");
                                            startActivity(i);
                                        } else {
                                            UseMe.toast_center(activity, UseString.NET_CHECK);
                                        }
                                    }
                                    return false;
                                }
                            };
                            popupMenu.d.e();
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

            } else if (holder1 instanceof LoadingViewHolder) {
                // The totals footer reads from element 0 of arrayListPaymentItem, so it shows the
                // same figures as the header totals.
                LoadingViewHolder footerHolder = (LoadingViewHolder) holder1;

                footerHolder.text_total_items.setText(String.valueOf(arrayListPaymentItem.get(0).getTotalCart()));
                footerHolder.text_total_items_quantity.setText(String.valueOf(arrayListPaymentItem.get(0).getTotalQty()));
                footerHolder.text_total_items_amount.setText("₹" + arrayListPaymentItem.get(0).getProAmt());
                footerHolder.text_shipping_charge.setText("₹" + arrayListPaymentItem.get(0).getShippingChages());
                footerHolder.text_total_amount.setText("₹" + arrayListPaymentItem.get(0).getTotalAmt());

            }
        }

        @Override
        public int getItemCount() {
            // The count includes the null footer entry, so a cart with 3 products reports 4.
            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        /**
         * Holds the views of the totals footer that is drawn for null entries.
         */
        public class LoadingViewHolder extends RecyclerView.d0_2 {
            public TextView text_total_items, text_total_items_quantity, text_total_items_amount, text_shipping_charge, text_total_amount;

            public LoadingViewHolder(View view) {
                super(view);
                text_total_items = view.findViewById(R.id.text_total_items);
                text_total_items_quantity = view.findViewById(R.id.text_total_items_quantity);
                text_total_items_amount = view.findViewById(R.id.text_total_items_amount);
                text_shipping_charge = view.findViewById(R.id.text_shipping_charge);
                text_total_amount = view.findViewById(R.id.text_total_amount);
            }
        }

        /**
         * Holds the views of one cart item row. The binding above uses every view except fav_img
         * and text_addtocart.
         */
        public class DataViewHoldernew extends RecyclerView.d0_2 {
            public TextView save_txt, offer_txt, title_txt, tot_amt_txt, final_amt_txt, text_quantity, text_addtocart;
            public ImageView main_img;
            public LikeButton fav_img;
            public CardView card_remove;
            public LinearLayout layout_quantity;

            public DataViewHoldernew(View itemView) {
                super(itemView);
                save_txt = itemView.findViewById(R.id.save_txt);
                offer_txt = itemView.findViewById(R.id.offer_txt);
                fav_img = itemView.findViewById(R.id.fav_img);
                main_img = itemView.findViewById(R.id.main_img);
                title_txt = itemView.findViewById(R.id.title);
                final_amt_txt = itemView.findViewById(R.id.final_amt_txt);
                text_quantity = itemView.findViewById(R.id.text_quantity);
                text_addtocart = itemView.findViewById(R.id.text_addtocart);
                tot_amt_txt = itemView.findViewById(R.id.tot_amt_txt);
                card_remove = itemView.findViewById(R.id.card_remove);
                layout_quantity = itemView.findViewById(R.id.layout_quantity);

            }
        }

        /**
         * Used for null entries instead of the totals footer when VIEW_TYPE_NO_DATA is not 0.
         */
        public class NoDataViewHolder extends RecyclerView.d0_2 {

            public TextView id_no;

            public NoDataViewHolder(View itemView) {
                super(itemView);
                id_no = itemView.findViewById(R.id.id_no);
            }
        }

        /**
         * Lets the scroll listener fire load-more again.
         */
        public void setLoaded() {
            isLoading = false;
        }

        public void setOnLoadMoreListener(DiyaOnLoadMoreListener diyaOnLoadMoreListener) {
            mDiyaOnLoadMoreListener = diyaOnLoadMoreListener;
        }

        public void setLoadNoData(int boolean_type) {

            VIEW_TYPE_NO_DATA = boolean_type;
        }

        /**
         * The labels are swapped: the view with id text_no reads "Remove" and removes the item,
         * while text_yes reads "Cancel" and only closes the dialog.
         */
        private void deleteDialog(final int position, final String id) {
            final Dialog dialog = new Dialog(DiyaMyCard.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            dialog.setContentView(R.layout.diya_layout_dialog_warning);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            final TextView noButton = dialog.findViewById(R.id.text_no);
            final TextView yesButton = dialog.findViewById(R.id.text_yes);
            final AppCompatTextView textHead = dialog.findViewById(R.id.text_head);
            final AppCompatTextView textContent = dialog.findViewById(R.id.text_content);

            noButton.setText("Remove");
            yesButton.setText("Cancel");
            textHead.setVisibility(View.GONE);
            // The item title appears in red because Html.fromHtml reads the font tag.
            textContent.setText(Html.fromHtml("Are you sure want to remove <font color=red>" + arrayListAdapter.get(position).getTitle() + "</font>?"));

            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The removal request is sent only for registered users. For anyone else,
                    // "Remove" just closes the dialog.
                    if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                        dialog.dismiss();
                        removeCart(id);
                    } else {
                        dialog.dismiss();
                    }
                }
            });

            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    /**
     * Despite the parameter name, the value is sent as cart_id, and the caller passes the row's
     * cart id. On "Success" it shows a confirmation, stores the new cart count and runs firstLoad.
     */
    private void removeCart(String proId) {
        final ProgressDialog progressDialog = new ProgressDialog(DiyaMyCard.this);
        progressDialog.setMessage("Removing...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "remove_card");
        map.put("cart_id", "" + proId);
        map.put("mobileno", "" + diyaSharedPreference.getString(DiyaMyCard.this, "USER_MOBILE"));

        System.out.println("==pro_id " + proId);
        System.out.println("==mobileno " + diyaSharedPreference.getString(DiyaMyCard.this, "USER_MOBILE"));

        diyaApiInterface.getCartWishlist(map).B(new d_2<List<DiyaCartWishlist>>() {
            @Override
            public void onResponse(b_2<List<DiyaCartWishlist>> call, u_2<List<DiyaCartWishlist>> response) {
                if (response.b != null && !response.b.isEmpty()) {
                    if (response.b.get(0).getStatus().equals("Success")) {
                        Snackbar vertalSnackbar = Snackbar.k(parentLayout, "Item removed from cart");
                        BaseTransientBottomBar.g_2 vertalSnackbarView = vertalSnackbar.c;
                        // The cast assumes the snackbar's view uses FrameLayout.LayoutParams.
                        // CENTER_VERTICAL moves the snackbar to the middle of the screen.
                        FrameLayout.LayoutParams vertalSnackbarParams = (FrameLayout.LayoutParams) vertalSnackbarView.getLayoutParams();
                        vertalSnackbarParams.gravity = Gravity.CENTER_VERTICAL;
                        vertalSnackbarView.setLayoutParams(vertalSnackbarParams);
                        vertalSnackbar.n();
                        diyaSharedPreference.putInt(DiyaMyCard.this, "USER_CART_COUNT", Integer.parseInt(response.b.get(0).getCartItem()));
                        firstLoad(DiyaMyCard.this);
                    } else {
                        UseMe.toast_center(DiyaMyCard.this, UseString.RESPONSE_MSG);
                    }
                } else {
                    UseMe.toast_center(DiyaMyCard.this, UseString.RESPONSE_MSG);
                }
                // Dismissed after every response outcome, so the dialog never stays open once a
                // response has arrived.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(b_2<List<DiyaCartWishlist>> call, Throwable t) {
                // On failure the dialog is closed, the call is cancelled and an error toast is
                // shown. The cart is not reloaded.
                progressDialog.dismiss();
                call.cancel();
                UseMe.toast_center(DiyaMyCard.this, UseString.RESPONSE_MSG);
            }
        });
    }
}
