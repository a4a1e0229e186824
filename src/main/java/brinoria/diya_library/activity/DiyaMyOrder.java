/*
 * Fetches the signed-in user's orders from a server and shows them as a single-column list.
 * onCreate wires the views, opens a private local database and either calls firstLoad or shows a
 * warning panel with a Retry label. firstLoad builds the request from stored preference values.
 * Its callback fills arrayDiyaOrderList, installs a new RecyclerViewAdapter over it, or swaps in a
 * warning panel for an empty or failed reply. The warning button and swipe-to-refresh both run
 * firstLoad again when the network is available. Back navigation depends on the activity_from
 * extra, and onDestroy closes the database opened in onCreate.
 */
package brinoria.diya_library.activity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.pojo.DiyaOrderList;
import brinoria.diya_library.pojo.DiyaProduct;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.shimmer.ShimmerFrameLayout;

import sc.u_2;

public class DiyaMyOrder extends AppCompatActivity {


    public Toolbar toolbar;
    public RelativeLayout layout_menu, layout_warning, parentLayout;
    public ImageView warning_imageView;
    public TextView warning_text, warning_text_click;
    private ShimmerFrameLayout mShimmerViewContainer;
    public SQLiteDatabase sqLiteDatabase;
    public RecyclerView recyclerView;
    public RecyclerViewAdapter recyclerViewAdapter;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * The adapter holds this same list instance, so firstLoad clearing or refilling it changes
     * what the adapter shows after notifyDataSetChanged.
     */
    public ArrayList<DiyaOrderList> arrayDiyaOrderList = new ArrayList<>();
    public ArrayList<DiyaOrderList.ProductDetail> arrayOrderListProductDetail = new ArrayList<>();

    public DiyaProduct diyaProduct;
    public DiyaAPIInterface diyaApiInterface;
    /**
     * firstLoad sets load to 0 when a fetch starts, and the success branch of its callback sets it
     * to 1; load_more is only reset to 0 there.
     */
    public int load = 0, load_more = 0;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * activity_from comes from the launching intent and steers onBackPressed; it stays null when
     * the extra is missing, which the "payment".equals check below handles without throwing.
     */
    public String category_id = "", activity_from = "";

    @Override
    public void onBackPressed() {

        // Only a launch tagged "payment" opens another screen on back. A stored DIRECT_APP of 0
        // leads to DiyaMainPage, any other value to the class UseMe.getOpenActivity returns, and
        // activity_from is passed on in both cases.
        if ("payment".equals(activity_from)) {

            if (diyaSharedPreference.getInt(this, "DIRECT_APP") == 0) {
                Intent intent = new Intent(this, DiyaMainPage.class);
                intent.putExtra("activity_from", activity_from);
                startActivity(intent);
                finish();
            } else {

                // If getOpenActivity gives null, back does nothing and this screen stays open.
                if (UseMe.getOpenActivity(this) != null) {
                    Intent intent = new Intent(this, UseMe.getOpenActivity(this));
                    intent.putExtra("activity_from", activity_from);
                    startActivity(intent);
                    finish();
                }

            }

        } else {


            // Any other source, including a null activity_from, just closes this screen.
            finish();
        }


    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate reached
        // openOrCreateDatabase.
        if (sqLiteDatabase != null) sqLiteDatabase.close();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_myorder);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().s("My Orders");
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        getSupportActionBar().p(R.drawable.diya_icon_back_arrow);

        Intent intent = getIntent();
        if (intent != null)
            activity_from = intent.getStringExtra("activity_from");

        // The handle is opened with MODE_PRIVATE and kept in a field so onDestroy can close it.
        sqLiteDatabase = openOrCreateDatabase("diya_database", MODE_PRIVATE, null);

        warning_text_click = findViewById(R.id.warning_text_click);
        warning_text = findViewById(R.id.warning_text);
        warning_imageView = findViewById(R.id.warning_imageView);
        layout_menu = findViewById(R.id.layout_menu);
        layout_warning = findViewById(R.id.layout_warning);
        parentLayout = findViewById(R.id.parentLayout);

        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);

        recyclerView = findViewById(R.id.recyclerView);
        // A GridLayoutManager with span count 1 gives one column. Because it extends
        // LinearLayoutManager, the cast in the RecyclerViewAdapter constructor succeeds.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();

        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UseMe.isNetworkAvailable(DiyaMyOrder.this)) {

                    // The button label doubles as state. "Shop now" is set only for a reply whose
                    // status is not "Success", so tapping it closes this screen. The "Retry" and
                    // "Try again" labels instead restore the list area and fetch again.
                    if (warning_text_click.getText().toString().equals("Shop now")) {

                        finish();

                    } else {

                        layout_menu.setVisibility(View.VISIBLE);
                        layout_warning.setVisibility(View.GONE);
                        firstLoad(DiyaMyOrder.this);

                    }
                } else {

                    // Offline taps leave the warning panel in place and pass UseString.NET_CHECK
                    // to Snackbar on parentLayout.
                    Snackbar.k(parentLayout, UseString.NET_CHECK).n();

                }
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color);


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.h_2() {
            @Override
            public void onRefresh() {

                // Checking the internet connection
                if (UseMe.isNetworkAvailable(DiyaMyOrder.this)) {


                    // Refreshes the current adapter before the new fetch; firstLoad then clears
                    // the list and notifies it again.
                    if (recyclerViewAdapter != null)
                        recyclerViewAdapter.notifyDataSetChanged();

                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);

                    firstLoad(DiyaMyOrder.this);

                } else {
                    // firstLoad is skipped offline, and only its callbacks clear the refresh
                    // state, so it is cleared here.
                    swipeRefreshLayout.setRefreshing(false);
                    Snackbar.k(parentLayout, UseString.NET_CHECK).n();
                }

            }
        });

        // The first fetch runs only when online. Otherwise the warning panel shows a Retry label,
        // and its click handler loads the list once the network returns.
        if (UseMe.isNetworkAvailable(DiyaMyOrder.this)) {

            layout_menu.setVisibility(View.VISIBLE);
            layout_warning.setVisibility(View.GONE);

            firstLoad(DiyaMyOrder.this);

        } else {

            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");

        }

    }

    /**
     * Resets the paging counters, empties the shared list and notifies any adapter so old rows
     * disappear before the reply. It then starts the shimmer and sends the "my_orders" request.
     * All later UI changes happen in the callback, which runs after this method returns.
     */
    private void firstLoad(Context context) {

        load = 0;
        load_more = 0;
        arrayDiyaOrderList.clear();
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.notifyDataSetChanged();
        }

        // Only the success branch of the callback below stops and hides this shimmer.
        mShimmerViewContainer.startShimmer();
        mShimmerViewContainer.setVisibility(View.VISIBLE);

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "my_orders");
        // Each value is concatenated onto "", so a missing preference that comes back null is sent
        // as the text "null" rather than a null map value.
        map.put("mobileno", "" + diyaSharedPreference.getString(context, "USER_MOBILE"));
        map.put("user_id", "" + diyaSharedPreference.getString(context, "USER_ID"));
        map.put("from_app", "" + diyaSharedPreference.getString(context, "USER_APP"));
        map.put("lang", "" + diyaSharedPreference.getString(context, "USER_LANGUAGE"));

        sc.b_2<List<DiyaOrderList>> call = diyaApiInterface.getOrderList(map);

        call.B(new sc.d_2<List<DiyaOrderList>>() {
            @Override
            public void onFailure(sc.b_2<List<DiyaOrderList>> call, Throwable t) {

                call.cancel();

                // A failed call clears the swipe spinner and shows the error panel with "Try
                // again", whose click calls firstLoad again.
                swipeRefreshLayout.setRefreshing(false);

                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Try again");

                getSupportActionBar().s("My Orders");
            }

            @Override
            public void onResponse(sc.b_2<List<DiyaOrderList>> call, u_2<List<DiyaOrderList>> response) {

                // There are three outcomes. If response.b is non-null and its first element's
                // status is "Success", the list is shown. If that status is anything else, the
                // empty-orders panel appears. If response.b is null, the error panel appears. The
                // status is read from element 0 only and decides for the whole reply.
                if (response.b != null) {

                    if (response.b.get(0).getStatus().equals("Success")) {


                        // Replaces the contents of the list instance rather than the instance
                        // itself, so arrayDiyaOrderList stays the object the adapter reads.
                        arrayDiyaOrderList.clear();
                        arrayDiyaOrderList.addAll(response.b);

                        // The adapter constructor adds its own scroll listener to recyclerView.
                        // Clearing first keeps each refresh from stacking another listener bound
                        // to a discarded adapter.
                        recyclerView.clearOnScrollListeners();
                        recyclerViewAdapter = new DiyaMyOrder.RecyclerViewAdapter(context, arrayDiyaOrderList, recyclerView);
                        recyclerView.setAdapter(recyclerViewAdapter);
                        mShimmerViewContainer.stopShimmer();
                        mShimmerViewContainer.setVisibility(View.GONE);

                        load = 1;

                        // The order count is appended to the text; for example, 3 orders give "My
                        // Orders (3)".
                        getSupportActionBar().s("My Orders (" + arrayDiyaOrderList.size() + ")");


                    } else {

                        // Every status other than "Success" is shown as an empty order list with a
                        // "Shop now" button.
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);
                        warning_text.setText("Your order list is empty!");
                        warning_text_click.setText("Shop now");

                        getSupportActionBar().s("My Orders");

                    }

                } else {

                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Try again");

                    getSupportActionBar().s("My Orders");

                }

                // Both reply branches end here, so the swipe spinner stops whatever the outcome.
                swipeRefreshLayout.setRefreshing(false);

            }
        });

    }


    /**
     * Binds each order to a card. A null entry in the list becomes a loading row or footer row
     * instead. The constructor adds a scroll listener that asks mDiyaOnLoadMoreListener for more
     * rows when the end of the list comes into view.
     */
    public class RecyclerViewAdapter extends RecyclerView.g_2<RecyclerView.d0_2> {
        public Context activity;
        public ArrayList<DiyaOrderList> arrayListAdapter;
        private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
        /**
         * Controls which row a null entry becomes. 0, the default, gives a loading row, and any
         * other value passed to setLoadNoData gives the footer.
         */
        private int VIEW_TYPE_NO_DATA = 0;
        private DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        private int lastVisibleItem, totalItemCount;
        private boolean isLoading = false;
        /**
         * The load-more call fires once the last visible position is within this many items of the
         * end.
         */
        private final int visibleThreshold = 1;

        public RecyclerViewAdapter(final Context activity1, ArrayList<DiyaOrderList> arrayListAdapter, RecyclerView recyclerView) {
            this.arrayListAdapter = arrayListAdapter;
            this.activity = activity1;

            // This cast needs the RecyclerView's layout manager to be a LinearLayoutManager or a
            // subclass; onCreate sets a GridLayoutManager.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.t_2() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.F();
                    lastVisibleItem = linearLayoutManager.U0();

                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);

                    // For example, with totalItemCount 10 and lastVisibleItem 9, the test 10 <= 9
                    // + 1 passes. onLoadMore then runs once, and isLoading stays true until
                    // setLoaded is called, so further scrolling does not repeat the call.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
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


            // A null list entry is the marker for a loading or footer row; any non-null entry is a
            // normal order row.
            return (arrayListAdapter.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;

        }

        @Override
        public RecyclerView.d0_2 onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_order, parent, false);
                return new DataViewHoldernew(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                // VIEW_TYPE_NO_DATA is read only when a holder is created, so setLoadNoData
                // affects rows created after the call.
                if (VIEW_TYPE_NO_DATA == 0) {

                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_item_loading, parent, false);
                    return new LoadingViewHolder(view);
                } else {

                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, parent, false);
                    return new NoDataViewHolder(view);
                }
            }
            // Only view types 0 and 1 produce a holder; any other value returns null.
            return null;

        }

        public void setOnLoadMoreListener(DiyaOnLoadMoreListener mDiyaOnLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener;
        }

        @Override
        public void onBindViewHolder(RecyclerView.d0_2 holder, final int position) {

            if (holder instanceof DataViewHoldernew) {

                DataViewHoldernew dataViewHoldernew = (DataViewHoldernew) holder;

                // Values are concatenated into strings, so a null field appears as "null" on the
                // card.
                dataViewHoldernew.text_order_id.setText("Order ID : " + arrayListAdapter.get(position).getOrderId());
                dataViewHoldernew.text_track_id.setText("" + arrayListAdapter.get(position).getTrackId());
                dataViewHoldernew.text_status.setText("" + arrayListAdapter.get(position).getProductStatus());
                dataViewHoldernew.text_date_time.setText("" + arrayListAdapter.get(position).getOrderDate() + " " + arrayListAdapter.get(position).getOrderTime());


                // An isDispatch value of "0" hides the tracking-id row, and any other value shows
                // it.
                if (arrayListAdapter.get(position).getIsDispatch().equals("0")) {

                    dataViewHoldernew.layout_track_id.setVisibility(View.GONE);
                    dataViewHoldernew.card_track.setVisibility(View.GONE);
                } else {

                    dataViewHoldernew.layout_track_id.setVisibility(View.VISIBLE);
                    dataViewHoldernew.card_track.setVisibility(View.GONE);
                }

                dataViewHoldernew.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping a card opens DiyaMyOrderView with that order's id when online;
                        // otherwise it only shows a centred toast.
                        if (UseMe.isNetworkAvailable(activity)) {

                            Intent intent = new Intent(activity, DiyaMyOrderView.class);
                            intent.putExtra("order_id", arrayListAdapter.get(position).getOrderId());
                            startActivity(intent);

                        } else {

                            UseMe.toast_center(activity, UseString.NET_CHECK);

                        }

                    }
                });

                dataViewHoldernew.text_track.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!UseMe.isNetworkAvailable(activity)) {
                            UseMe.toast_center(v.getContext(), UseString.NET_CHECK);
                        } else {

                            String url = "";

                            if (!arrayListAdapter.get(position).getTrackUrl().contains("https://")) {
                                url = "https://" + arrayListAdapter.get(position).getTrackUrl();
                            } else {
                                url = arrayListAdapter.get(position).getTrackUrl();
                            }
                            UseMe.custom_tabs(activity, "" + url);
                        }
                    }
                });

                dataViewHoldernew.text_invoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UseMe.isNetworkAvailable(activity)) {
                            UseMe.toast_center(v.getContext(), UseString.NET_CHECK);
                        } else {
                            String url = "";
                            // The invoice link gets the same prefix rule as the tracking link
                            // before it is opened with UseMe.custom_tabs.
                            if (!arrayListAdapter.get(position).getInvoice().contains("https://")) {
                                url = "https://" + arrayListAdapter.get(position).getInvoice();
                            } else {
                                url = arrayListAdapter.get(position).getInvoice();
                            }
                            UseMe.custom_tabs(activity, "" + url);
                        }
                    }
                });

            } else if (holder instanceof NoDataViewHolder) {
                NoDataViewHolder noDataViewHolder = (NoDataViewHolder) holder;

                // The footer text depends on the network state at bind time, not when the row was
                // created.
                if (!UseMe.isNetworkAvailable(activity)) {

                    noDataViewHolder.id_no.setText(UseString.NET_CHECK);

                } else {
                    noDataViewHolder.id_no.setText("No more admin details");
                }

            } else if (holder instanceof LoadingViewHolder) {
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setVisibility(View.GONE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 500);


            }
        }

        @Override
        public int getItemCount() {

            // A null list counts as zero rows.
            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        /**
         * Re-arms the scroll trigger; until it is called, the load-more check in the scroll
         * listener stays blocked.
         */
        public void setLoaded() {
            isLoading = false;
        }

        public void setLoadNoData(int type) {

            VIEW_TYPE_NO_DATA = type;
        }

        public class DataViewHoldernew extends RecyclerView.d0_2 {

            public TextView text_order_id, text_track_id, text_status, text_date_time, text_track, text_invoice;
            public CardView card_track;
            public LinearLayout layout_track_id;

            public DataViewHoldernew(View itemView) {
                super(itemView);
                text_order_id = itemView.findViewById(R.id.text_order_id);
                text_track_id = itemView.findViewById(R.id.text_track_id);
                text_status = itemView.findViewById(R.id.text_status);
                text_date_time = itemView.findViewById(R.id.text_date_time);
                text_track = itemView.findViewById(R.id.text_track);
                text_invoice = itemView.findViewById(R.id.text_invoice);
                card_track = itemView.findViewById(R.id.card_track);

                layout_track_id = itemView.findViewById(R.id.layout_track_id);


            }
        }

        public class LoadingViewHolder extends RecyclerView.d0_2 {
            public ProgressBar progressBar;

            public LoadingViewHolder(View view) {
                super(view);
                progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            }
        }

        public class NoDataViewHolder extends RecyclerView.d0_2 {

            public TextView id_no;

            public NoDataViewHolder(View view) {
                super(view);

                id_no = (TextView) view.findViewById(R.id.id_no);

            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button goes through onBackPressed, so it follows the same
        // activity_from routing as the back key.
        if (id == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
