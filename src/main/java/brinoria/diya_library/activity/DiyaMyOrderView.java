/*
 * Shows the details of one order. It reads order_id from the launching intent and sends an
 * order-details request with the stored mobile number, app and language. From the first element of
 * the reply it fills a horizontal product strip, a vertical tracking timeline, the payment totals,
 * the delivery address and an invoice card. Three panels take turns on screen: layout_progress
 * while loading, layout_menu for content and layout_warning for errors. The initial load,
 * swipe-to-refresh and the warning button each check the network and then call firstLoad, which
 * rebuilds both adapters. The tracking adapter reads cod_cancel, which firstLoad stores on each
 * successful load.
 */
package brinoria.diya_library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import i2.l_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.pojo.DiyaOrderDetails;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.timeline_view.TimelineView;

import sc.b_2;
import sc.d_2;
import sc.u_2;

/**
 * Activity that owns the shared lists and views that both inner adapters read, so the adapters are
 * inner (non-static) classes and use the activity's fields, resources and startActivity directly.
 */
public class DiyaMyOrderView extends AppCompatActivity {

    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public DiyaAPIInterface diyaApiInterface;

    public Toolbar toolbar;

    /**
     * Only one of layout_progress, layout_menu and layout_warning is made visible at a time; every
     * branch below sets all three so the screen never shows two panels at once.
     */
    public RelativeLayout layout_progress, layout_menu, layout_warning, parentLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView warning_text, warning_text_click;
    public ImageView warning_imageView, image_loading;

    /**
     * Holds the whole response list of the last successful load; the invoice click handler reads
     * element 0 of it, so it is replaced only after a reply with status "Success".
     */
    public ArrayList<DiyaOrderDetails> arrayListDiyaOrderDetails = new ArrayList<>();
    /**
     * These four lists are passed by reference into the adapters, so clearing and refilling them
     * in firstLoad changes what the adapters show without copying.
     */
    public ArrayList<DiyaOrderDetails.ProductDetail> arrayListProductDetails = new ArrayList<>();
    public ArrayList<DiyaOrderDetails.UserDetail> arrayListUserDetails = new ArrayList<>();
    public ArrayList<DiyaOrderDetails.PaymentDetail> arrayListPaymentDetails = new ArrayList<>();
    public ArrayList<DiyaOrderDetails.TrackDetail> arrayListTrackDetails = new ArrayList<>();

    public RecyclerView recyclerView, recyclerViewTrack;
    public RecyclerViewAdapter recyclerViewAdapter;
    public RecyclerViewAdapterTrack recyclerViewAdapterTrack;

    public TextView text_total_items, text_total_items_quantity, text_total_items_amount, text_shipping_charge, text_total_amount, text_order_id, text_status, text_date_time, text_track_id, text_track, text_invoice;
    public TextView text_name, text_address, text_number, text_pincode;
    public CardView card_track, card_invoice;
    public LinearLayout layout_track_id;

    /**
     * order_id comes from the intent; cod_cancel is the trimmed flag from the last successful
     * reply, where "1" hides the invoice card and changes how undispatched tracking steps are
     * drawn.
     */
    public String order_id = "", cod_cancel = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_myorder_view);
        // Must be assigned before any firstLoad call, since every order-details request goes
        // through this interface.
        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().s("Order Details");
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        getSupportActionBar().p(R.drawable.diya_icon_back_arrow);

        // getStringExtra returns null when the extra is absent; order_id then holds null and the
        // request below sends the text "null", because it is built by string concatenation.
        Intent intent = getIntent();
        if (intent != null) {
            order_id = intent.getStringExtra("order_id");
        }

        image_loading = findViewById(R.id.image_loading);
        com.bumptech.glide.b_2.c(DiyaMyOrderView.this).g(DiyaMyOrderView.this).k(R.drawable.diya_icon_loading).g(R.drawable.diya_image_loading).l(R.drawable.diya_image_loading).q(true).d(l_2.a).e().f().C(image_loading);

        recyclerView = findViewById(R.id.recyclerView);
        // Products scroll sideways while tracking steps stack vertically; the product adapter's
        // scroll listener depends on this layout manager being a LinearLayoutManager, because it
        // casts to that type.
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));

        recyclerViewTrack = findViewById(R.id.recyclerViewTrack);
        recyclerViewTrack.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        parentLayout = findViewById(R.id.parentLayout);
        layout_progress = findViewById(R.id.layout_progress);
        layout_menu = findViewById(R.id.layout_menu);
        layout_warning = findViewById(R.id.layout_warning);

        warning_text_click = findViewById(R.id.warning_text_click);
        warning_text = findViewById(R.id.warning_text);
        warning_imageView = findViewById(R.id.warning_imageView);
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);

        text_total_items = findViewById(R.id.text_total_items);
        text_total_items_quantity = findViewById(R.id.text_total_items_quantity);
        text_total_items_amount = findViewById(R.id.text_total_items_amount);

        text_shipping_charge = findViewById(R.id.text_shipping_charge);
        text_total_amount = findViewById(R.id.text_total_amount);

        text_order_id = findViewById(R.id.text_order_id);
        text_track_id = findViewById(R.id.text_track_id);
        text_status = findViewById(R.id.text_status);
        text_date_time = findViewById(R.id.text_date_time);
        text_track = findViewById(R.id.text_track);
        text_invoice = findViewById(R.id.text_invoice);

        card_track = findViewById(R.id.card_track);
        card_invoice = findViewById(R.id.card_invoice);

        layout_track_id = findViewById(R.id.layout_track_id);
        // Hidden here and again on each successful load; nothing in this class ever shows it.
        layout_track_id.setVisibility(View.GONE);

        text_name = findViewById(R.id.text_name);
        text_address = findViewById(R.id.text_address);
        text_number = findViewById(R.id.text_number);
        text_pincode = findViewById(R.id.text_pincode);

        // Start in the loading state; the network check at the end of onCreate decides whether a
        // request is actually made.
        layout_progress.setVisibility(View.VISIBLE);
        layout_menu.setVisibility(View.GONE);
        layout_warning.setVisibility(View.GONE);
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (UseMe.isNetworkAvailable(view.getContext())) {
                    // The button's behaviour is keyed on its current text: firstLoad sets "Shop
                    // now" when the reply status is not "Success", and the offline branches set
                    // "Retry". "Shop now" closes the screen, anything else reloads.
                    if (warning_text_click.getText().toString().equals("Shop now")) {
                        finish();
                    } else {
                        layout_progress.setVisibility(View.VISIBLE);
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.GONE);
                        firstLoad(view.getContext());
                    }
                } else {
                    // Offline taps leave the warning panel in place and only show a snackbar on
                    // the root layout.
                    Snackbar.k(parentLayout, UseString.NET_CHECK).n();
                }
            }
        });

        // The same theme colour is passed three times, so the spinner animation uses a single
        // colour.
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color);
        // A refresh with network shows the progress panel and reloads. Without network it stops
        // the spinner right away and switches to the offline warning with a "Retry" button, since
        // no callback will ever clear the refreshing state.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.h_2() {
            @Override
            public void onRefresh() {
                if (UseMe.isNetworkAvailable(DiyaMyOrderView.this)) {
                    // The adapter is null until the first successful load, so the guard avoids a
                    // call on a missing adapter.
                    if (recyclerViewAdapter != null) {
                        recyclerViewAdapter.notifyDataSetChanged();
                    }

                    layout_progress.setVisibility(View.VISIBLE);
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.GONE);
                    firstLoad(DiyaMyOrderView.this);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    layout_progress.setVisibility(View.GONE);
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                    warning_text.setText(UseString.NET_CHECK_LOAD);
                    warning_text_click.setText("Retry");
                }
            }
        });

        // Opens the invoice from the latest successful reply; the card is shown only when that
        // invoice is non-blank and cod_cancel is not "1", so a tap implies
        // arrayListDiyaOrderDetails has been filled.
        text_invoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (UseMe.isNetworkAvailable(view.getContext())) {
                    String url = "", invoice = arrayListDiyaOrderDetails.get(0).getInvoice();
                    if (!invoice.contains("https://")) {
                        url = "https://" + invoice;
                    } else {
                        url = invoice;
                    }
                    UseMe.custom_tabs(view.getContext(), "" + url);
                } else {
                    UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                }

            }
        });
        // Initial load: with network the request starts at once; without it the warning panel
        // offers "Retry", whose click handler runs the same load later.
        if (UseMe.isNetworkAvailable(DiyaMyOrderView.this)) {
            layout_progress.setVisibility(View.VISIBLE);
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.GONE);
            firstLoad(DiyaMyOrderView.this);
        } else {
            layout_progress.setVisibility(View.GONE);
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }

    }

    /**
     * Requests the details for order_id and, on success, refills the shared lists, builds fresh
     * adapters for both lists and fills every text view. Callers are expected to have shown the
     * progress panel first; the callbacks switch panels and clear the swipe spinner.
     */
    private void firstLoad(final Context context) {
        // The four child lists are cleared before the request so the reply's items are not
        // appended to the previous load's items. arrayListDiyaOrderDetails is kept until a
        // successful reply replaces it.
        arrayListProductDetails.clear();
        arrayListUserDetails.clear();
        arrayListPaymentDetails.clear();
        arrayListTrackDetails.clear();

        System.out.println("== diya order_id " + order_id);

        // Request parameters: a fixed action name, the order id and three values from shared
        // preferences. The "" + prefix turns a missing preference into the text "null" rather than
        // a null value.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "orders_details");
        hashMap.put("order_id", "" + order_id);
        hashMap.put("mobileno", "" + diyaSharedPreference.getString(context, "USER_MOBILE"));
        hashMap.put("from_app", "" + diyaSharedPreference.getString(context, "USER_APP"));
        hashMap.put("lang", "" + diyaSharedPreference.getString(context, "USER_LANGUAGE"));

        // The reply is handled in onResponse or onFailure below; both end by stopping the
        // swipe-refresh spinner.
        diyaApiInterface.getOrderDetails(hashMap).B(new d_2<List<DiyaOrderDetails>>() {
            @Override
            public void onResponse(b_2<List<DiyaOrderDetails>> call, u_2<List<DiyaOrderDetails>> response) {
                // Only element 0 of the returned list is used. It must report status "Success" and
                // carry at least one payment and one user detail, because the text fields below
                // read index 0 of both.
                if (response.b != null) {
                    if (response.b.size() > 0) {
                        if (response.b.get(0).getStatus().equals("Success")) {
                            // The outer list is cleared here, and the child lists were cleared at
                            // the start of firstLoad, so after a refresh each list holds exactly
                            // one reply's data.
                            arrayListDiyaOrderDetails.clear();
                            arrayListDiyaOrderDetails.addAll(response.b);
                            arrayListProductDetails.addAll(response.b.get(0).getProductDetails());
                            arrayListUserDetails.addAll(response.b.get(0).getUserDetails());
                            arrayListPaymentDetails.addAll(response.b.get(0).getPaymentDetails());
                            arrayListTrackDetails.addAll(response.b.get(0).getTrackDetails());

                            // A new product adapter is made on each successful load. Its
                            // constructor adds one more scroll listener to recyclerView, and older
                            // adapters' listeners check which adapter is current and return early.
                            recyclerViewAdapter = new RecyclerViewAdapter(context, arrayListProductDetails, recyclerView);
                            recyclerView.setAdapter(recyclerViewAdapter);
                            recyclerViewAdapter.setOnLoadMoreListener(new DiyaOnLoadMoreListener() {
                                @Override
                                public void onLoadMore() {
                                    // When scrolling reaches the end without network, a null entry
                                    // is appended. getItemViewType maps null to VIEW_TYPE_LOADING,
                                    // and setLoadNoData(1) makes onCreateViewHolder inflate the
                                    // footer layout, so the row reads the network message. With
                                    // network, the load-more call only logs the list size.
                                    if (!UseMe.isNetworkAvailable(context)) {
                                        // Append a footer item showing the no-network message
                                        arrayListProductDetails.add(null);
                                        recyclerViewAdapter.setLoadNoData(1);
                                        recyclerViewAdapter.notifyItemInserted(arrayListProductDetails.size() - 1);
                                    } else {
                                        System.out.println("=====load 2 " + arrayListProductDetails.size());
                                    }
                                }
                            });

                            // The track adapter's constructor clears recyclerViewTrack's earlier
                            // scroll listeners before adding its own, so repeated loads do not
                            // pile up listeners there.
                            recyclerViewAdapterTrack = new RecyclerViewAdapterTrack(context, arrayListTrackDetails, recyclerViewTrack);
                            recyclerViewTrack.setAdapter(recyclerViewAdapterTrack);

                            // Totals come from the first payment detail; the four amount fields
                            // get a rupee sign in front, while the item count and quantity are
                            // shown bare.
                            text_total_items.setText("" + response.b.get(0).getPaymentDetails().get(0).getTotalCart());
                            text_total_items_quantity.setText("" + response.b.get(0).getPaymentDetails().get(0).getTotalQty());
                            text_total_items_amount.setText("₹" + response.b.get(0).getPaymentDetails().get(0).getProAmt());
                            text_shipping_charge.setText("₹" + response.b.get(0).getPaymentDetails().get(0).getShippingChages());
                            text_total_amount.setText("₹" + response.b.get(0).getPaymentDetails().get(0).getTotalAmt());

                            text_name.setText("" + response.b.get(0).getUserDetails().get(0).getName());
                            // Address and state name are joined with a newline so they appear on
                            // two lines in the one text view.
                            text_address.setText("" + response.b.get(0).getUserDetails().get(0).getAddress() + "\n" + response.b.get(0).getUserDetails().get(0).getStateName());
                            text_number.setText("Phone Number : " + response.b.get(0).getUserDetails().get(0).getMobile());
                            text_pincode.setText("Pincode : " + response.b.get(0).getUserDetails().get(0).getPincode());

                            text_order_id.setText("" + response.b.get(0).getOrderId());
                            text_status.setText("" + response.b.get(0).getProductStatus());
                            text_date_time.setText("" + response.b.get(0).getOrderDate() + " " + response.b.get(0).getOrderTime());
                            layout_track_id.setVisibility(View.GONE);
                            // cod_cancel is stored after the track adapter is attached, yet the
                            // track rows read it when they are bound during the list's later
                            // layout pass, so the new value is the one they use.
                            cod_cancel = response.b.get(0).getCod_cancel().trim();
                            // The invoice card shows only when the trimmed invoice is non-empty
                            // and cod_cancel is not "1". For example, an invoice of "  " hides it
                            // whatever cod_cancel is.
                            if (response.b.get(0).getInvoice().trim().length() == 0) {
                                card_invoice.setVisibility(View.GONE);
                            } else {
                                if (cod_cancel.equals("1")) {
                                    card_invoice.setVisibility(View.GONE);
                                } else {
                                    card_invoice.setVisibility(View.VISIBLE);
                                }
                            }

                            layout_progress.setVisibility(View.GONE);
                            layout_menu.setVisibility(View.VISIBLE);
                            layout_warning.setVisibility(View.GONE);
                        } else {
                            // Any status other than "Success" resets the stored cart count to 0
                            // and shows the empty-cart warning. Its "Shop now" text makes the
                            // warning button close the screen instead of retrying.
                            diyaSharedPreference.putInt(DiyaMyOrderView.this, "USER_CART_COUNT", 0);
                            layout_progress.setVisibility(View.GONE);
                            layout_menu.setVisibility(View.GONE);
                            layout_warning.setVisibility(View.VISIBLE);
                            warning_text.setText("Your cart is empty!");
                            warning_text_click.setText("Shop now");
                        }
                    } else {
                        // A null or empty reply only shows a toast; the panel visibility set
                        // before the request is left as it was.
                        UseMe.toast_center(context, UseString.RESPONSE_MSG);
                    }
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
                // Runs for every branch of onResponse, so the spinner stops whether or not the
                // data was usable.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(b_2<List<DiyaOrderDetails>> call, Throwable t) {
                // On a failed request the spinner is stopped and a toast is shown; the panels are
                // not changed.
                call.cancel();
                swipeRefreshLayout.setRefreshing(false);
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });
    }

    /**
     * Adapter for the product strip. Rows with a product show it, and a null row becomes a footer
     * whose layout depends on VIEW_TYPE_NO_DATA. A scroll listener fires the load-more callback
     * once, when the last item comes into view.
     */
    public class RecyclerViewAdapter extends RecyclerView.g_2<RecyclerView.d0_2> {

        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        /**
         * Mutable despite its constant-style name: 0 makes null rows use the cart-bottom layout
         * with a progress bar, and 1 makes them use the footer text layout.
         */
        private int VIEW_TYPE_NO_DATA = 0;
        /**
         * Set true after the first end-of-list trigger, so the callback fires once; it is cleared
         * only through setLoaded.
         */
        private boolean isLoading = false;
        private final int visibleThreshold = 1;
        private int lastVisibleItem, totalItemCount;
        private DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;

        public ArrayList<DiyaOrderDetails.ProductDetail> arrayListAdapter;
        public Context activity;

        /**
         * Registers a scroll listener on the given RecyclerView. Because each successful load
         * creates a new adapter, several listeners can exist on recyclerView at once.
         */
        public RecyclerViewAdapter(Context activity, ArrayList<DiyaOrderDetails.ProductDetail> arrayList, RecyclerView recyclerView) {
            this.arrayListAdapter = arrayList;
            this.activity = activity;

            // The cast requires the RecyclerView to already have a LinearLayoutManager set, as
            // onCreate does before any adapter is made.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.t_2() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only the adapter currently in use reacts to scrolling.
                    if (recyclerViewAdapter != RecyclerViewAdapter.this) {
                        return;
                    }
                    totalItemCount = linearLayoutManager.F();
                    lastVisibleItem = linearLayoutManager.U0();
                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);
                    // Fires when the last visible position reaches the end: with totalItemCount 3
                    // and lastVisibleItem 2, 3 <= 3 holds and the callback runs, while
                    // lastVisibleItem 1 gives 3 <= 2 and nothing happens.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + 1)) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }
                }
            });
        }

        @Override
        public RecyclerView.d0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_myorder, parent, false);
                return new DataViewHoldernew(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                // The footer layout is chosen when the holder is created, so a later setLoadNoData
                // call affects only holders inflated after it.
                if (VIEW_TYPE_NO_DATA == 0) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_cart_bottom, parent, false);
                    return new LoadingViewHolder(view);
                } else {
                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, parent, false);
                    return new NoDataViewHolder(view);
                }
            }
            return null;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.d0_2 viewHolder, final int position) {
            // Product rows: name, rupee-prefixed amount and quantity come straight from the list
            // entry at this position.
            if (viewHolder instanceof RecyclerViewAdapter.DataViewHoldernew) {
                ((RecyclerViewAdapter.DataViewHoldernew) viewHolder).text_title.setText("" + arrayListAdapter.get(position).getProductName().toString());
                ((RecyclerViewAdapter.DataViewHoldernew) viewHolder).text_amount.setText("₹" + arrayListAdapter.get(position).getProductAmt().toString());
                ((RecyclerViewAdapter.DataViewHoldernew) viewHolder).text_quantity.setText("Quantity : " + arrayListAdapter.get(position).getProductQty().toString());

                // The image field may hold several comma-separated names; only the first is
                // loaded, so "a.jpg,b.jpg" shows "a.jpg".
                String[] images = arrayListAdapter.get(position).getProductImage().toString().split(",");
                com.bumptech.glide.b_2.f(activity).l(images[0]).g(R.drawable.diya_image_loading).l(R.drawable.diya_image_loading).q(true).d(l_2.a).e().f().C(((RecyclerViewAdapter.DataViewHoldernew) viewHolder).main_img);

                // The whole row and the "view details" text both open the product screen with this
                // entry's product id, and both need network.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            Intent intent_cart_add = new Intent(v.getContext(), DiyaProductFullView.class);
                            intent_cart_add.putExtra("product_id", arrayListAdapter.get(position).getProId());
                            startActivity(intent_cart_add);
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

                ((RecyclerViewAdapter.DataViewHoldernew) viewHolder).text_view_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            Intent intent_cart_add = new Intent(v.getContext(), DiyaProductFullView.class);
                            intent_cart_add.putExtra("product_id", arrayListAdapter.get(position).getProId());
                            startActivity(intent_cart_add);
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }

                    }
                });

            } else if (viewHolder instanceof RecyclerViewAdapter.NoDataViewHolder) {
                RecyclerViewAdapter.NoDataViewHolder noView = (RecyclerViewAdapter.NoDataViewHolder) viewHolder;
                // The footer text is decided at bind time, so it shows the network message if the
                // device is still offline and the fixed "No more admin details" text otherwise.
                if (!UseMe.isNetworkAvailable(activity)) {
                    noView.id_no.setText(UseString.NET_CHECK);
                } else {
                    noView.id_no.setText("No more admin details");
                }
            } else if (viewHolder instanceof RecyclerViewAdapter.LoadingViewHolder) {
                RecyclerViewAdapter.LoadingViewHolder loadingViewHolder = (RecyclerViewAdapter.LoadingViewHolder) viewHolder;
            }

        }

        @Override
        public int getItemViewType(int position) {
            // Null entries, added only by the no-network load-more path, are the sole source of
            // footer rows.
            return arrayListAdapter.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        /**
         * Chooses which layout null rows inflate; see VIEW_TYPE_NO_DATA.
         */
        public void setLoadNoData(int loadNoData) {
            this.VIEW_TYPE_NO_DATA = loadNoData;
        }

        /**
         * The only way to reset isLoading so the end-of-list callback can fire again.
         */
        public void setLoaded() {
            isLoading = false;
        }

        public void setOnLoadMoreListener(DiyaOnLoadMoreListener diyaOnLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = diyaOnLoadMoreListener;
        }

        public class NoDataViewHolder extends RecyclerView.d0_2 {
            public TextView id_no;

            public NoDataViewHolder(View view) {
                super(view);
                id_no = view.findViewById(R.id.id_no);

            }
        }

        public class LoadingViewHolder extends RecyclerView.d0_2 {
            public ProgressBar progressBar;

            public LoadingViewHolder(View view) {
                super(view);
                progressBar = view.findViewById(R.id.progressBar);
            }
        }

        public class DataViewHoldernew extends RecyclerView.d0_2 {
            public ImageView main_img;
            public TextView text_title, text_amount, text_quantity, text_view_details;

            public DataViewHoldernew(View itemView) {
                super(itemView);
                main_img = itemView.findViewById(R.id.main_img);
                text_title = itemView.findViewById(R.id.text_title);
                text_amount = itemView.findViewById(R.id.text_amount);
                text_quantity = itemView.findViewById(R.id.text_quantity);
                text_view_details = itemView.findViewById(R.id.text_view_details);
            }

        }

    }

    /**
     * Adapter for the tracking timeline. Each step's colours, marker, opacity and track-link card
     * depend on its title, its dispatch flag and the activity's cod_cancel, and tapping the card
     * opens the step's tracking URL.
     */
    public class RecyclerViewAdapterTrack extends RecyclerView.g_2<RecyclerView.d0_2> {

        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        private int VIEW_TYPE_NO_DATA = 0;
        private boolean isLoading = false;
        private final int visibleThreshold = 1;
        private int lastVisibleItem, totalItemCount;
        private DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;

        public ArrayList<DiyaOrderDetails.TrackDetail> arrayListAdapter;
        public Context activity;

        public RecyclerViewAdapterTrack(Context activity, ArrayList<DiyaOrderDetails.TrackDetail> arrayList, RecyclerView recyclerView) {
            this.arrayListAdapter = arrayList;
            this.activity = activity;

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Removes every scroll listener on the track list before adding this one, so only the
            // newest track adapter reacts to scrolling.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.t_2() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.F();
                    lastVisibleItem = linearLayoutManager.U0();
                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);
                    if (!isLoading && totalItemCount <= (lastVisibleItem + 1)) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }
                }
            });
        }

        /**
         * Only VIEW_TYPE_ITEM rows get a holder here.
         */
        @Override
        public RecyclerView.d0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_track, parent, false);
                return new DataViewHoldernew(view);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.d0_2 viewHolder, final int position) {
            // Title, status and date-time are shown as text; the branches below then decide the
            // step's timeline look.
            if (viewHolder instanceof RecyclerViewAdapterTrack.DataViewHoldernew) {
                ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).text_track_title.setText("" + arrayListAdapter.get(position).getTitle().toString());
                ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).text_track_status.setText("" + arrayListAdapter.get(position).getStatus().toString());
                ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).text_track_date_time.setText("" + arrayListAdapter.get(position).getOrderDateTime().toString());

                // Completed steps are green, a cancelled COD order is red and pending steps are faded
                if (arrayListAdapter.get(position).getTitle().toLowerCase().contains("order")) {
                    ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setEndLineColor(getResources().getColor(R.color.green), 0);
                    ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setStartLineColor(getResources().getColor(R.color.green), 0);
                    ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setMarker(getResources().getDrawable(R.drawable.diya_icon_marker_active));
                    ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setMarkerColor(getResources().getColor(R.color.green));
                    ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).layout_track.setAlpha(1.0f);
                    ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).card_track.setVisibility(View.GONE);
                } else if (arrayListAdapter.get(position).getIsDispatch().equals("1")) {
                    ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setEndLineColor(getResources().getColor(R.color.green), 0);
                    ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setStartLineColor(getResources().getColor(R.color.green), 0);
                    ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setMarker(getResources().getDrawable(R.drawable.diya_icon_marker_active));
                    ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setMarkerColor(getResources().getColor(R.color.green));
                    ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).layout_track.setAlpha(1.0f);
                    // A dispatched step shows the track-link card only when its trimmed URL is
                    // non-empty, so a blank URL hides the card even though the step is drawn as
                    // done.
                    if (arrayListAdapter.get(position).getTrackUrl().trim().length() != 0) {
                        ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).card_track.setVisibility(View.VISIBLE);
                    } else {
                        ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).card_track.setVisibility(View.GONE);
                    }
                } else {
                    // Steps that are neither order steps nor dispatched are drawn in red. With
                    // cod_cancel "1" they get the active marker, full opacity and no track card;
                    // otherwise the inactive marker, half opacity and a visible track card.
                    if (cod_cancel.equals("1")) {
                        ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setEndLineColor(getResources().getColor(R.color.red), 0);
                        ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setStartLineColor(getResources().getColor(R.color.red), 0);
                        ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setMarker(getResources().getDrawable(R.drawable.diya_icon_marker_active));
                        ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setMarkerColor(getResources().getColor(R.color.red));
                        ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).layout_track.setAlpha(1.0f);
                        ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).card_track.setVisibility(View.GONE);
                    } else {
                        ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setEndLineColor(getResources().getColor(R.color.red), 0);
                        ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setStartLineColor(getResources().getColor(R.color.red), 0);
                        ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setMarker(getResources().getDrawable(R.drawable.diya_icon_marker_inactive));
                        ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).timelineView.setMarkerColor(getResources().getColor(R.color.red));
                        ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).layout_track.setAlpha(0.5f);
                        ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).card_track.setVisibility(View.VISIBLE);
                    }
                }

                ((RecyclerViewAdapterTrack.DataViewHoldernew) viewHolder).card_track.setOnClickListener(new View.OnClickListener() {
                    // Set on every bind whether the card is shown or not; it opens the step's
                    // tracking URL as given, with no https prefixing, and shows a toast when
                    // offline.
                    @Override
                    public void onClick(View v) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            UseMe.custom_tabs(activity, "" + arrayListAdapter.get(position).getTrackUrl());
                        } else {
                            UseMe.toast_center(v.getContext(), UseString.NET_CHECK);
                        }
                    }
                });

            }

        }

        @Override
        public int getItemViewType(int position) {
            // A null track entry would map to VIEW_TYPE_LOADING, which onCreateViewHolder here
            // does not inflate.
            return arrayListAdapter.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        public void setLoadNoData(int loadNoData) {
            this.VIEW_TYPE_NO_DATA = loadNoData;
        }

        public void setLoaded() {
            isLoading = false;
        }

        public void setOnLoadMoreListener(DiyaOnLoadMoreListener diyaOnLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = diyaOnLoadMoreListener;
        }

        /**
         * Holds the timeline marker, the three text fields, the track-link card and the row layout
         * whose opacity marks faded steps.
         */
        public class DataViewHoldernew extends RecyclerView.d0_2 {
            public TimelineView timelineView;
            public TextView text_track_title, text_track_status, text_track_date_time;
            public CardView card_track;
            public LinearLayout layout_track;

            public DataViewHoldernew(View itemView) {
                super(itemView);
                timelineView = itemView.findViewById(R.id.timelineView);
                text_track_title = itemView.findViewById(R.id.text_track_title);
                text_track_status = itemView.findViewById(R.id.text_track_status);
                text_track_date_time = itemView.findViewById(R.id.text_track_date_time);
                card_track = itemView.findViewById(R.id.card_track);
                layout_track = itemView.findViewById(R.id.layout_track);
            }

        }

    }

    /**
     * The toolbar's home button behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The superclass is still called after home is handled, and its result is returned for
        // every item.
        return super.onOptionsItemSelected(item);
    }

}
