/*
 * Shows the user's wishlist as a two-column grid of product cards. Product ids stored in the local
 * `wishlist` table are joined and sent, along with values from shared preferences, to the product
 * endpoint. A reply whose first item has status "Success" fills `arrayListDiyaProduct` and gets a
 * fresh `RecyclerViewAdapter`. Empty, failed or offline loads hide `layout_menu` and show
 * `layout_warning` with a label that the warning click reads back. Removing an item asks for
 * confirmation first: registered users go through the `remove_favorite` endpoint and a full
 * reload, while others only change the local table and the list in place.
 */
package brinoria.diya_library.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.h_2;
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
import brinoria.diya_library.pojo.DiyaCartWishlist;
import brinoria.diya_library.pojo.DiyaProduct;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.shimmer.ShimmerFrameLayout;

import sc.u_2;

/**
 * Activity holding the shared state (list, database handle, API interface, warning views) that
 * `firstLoad`, the adapter and the removal paths all read and write.
 */
public class DiyaMyWishList extends AppCompatActivity {
    public RecyclerView recyclerView;
    public RelativeLayout layout_menu, layout_warning,parentLayout;
    public DiyaAPIInterface diyaApiInterface;
    public SQLiteDatabase sqLiteDatabase;
    public TextView warning_text_click, warning_text;
    public ImageView warning_imageView;
    public RecyclerViewAdapter recyclerViewAdapter;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public ArrayList<DiyaProduct> arrayListDiyaProductDummy = new ArrayList<>();
    /**
     * Backing list handed to the adapter by reference, so clearing or removing here changes what
     * the adapter shows; the adapter must then be notified.
     */
    public ArrayList<DiyaProduct> arrayListDiyaProduct = new ArrayList<>();
    /**
     * `load` is 0 while `firstLoad` runs and 1 after a successful reply. `click_pos` is the
     * position the grid scrolls to once a load finishes. It is reset to 0 for refreshes and set to
     * the removed item's position before a server-side removal.
     */
    public int load = 0, load_more = 0, click_pos = 0;
    public SwipeRefreshLayout swipeRefreshLayout;
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Reload request checked in `onResume`. Being static, it can be set without an instance of
     * this activity, and it is reset to 0 before reloading, so each request triggers one reload.
     */
    public static int load_resume = 0;
    public Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_mywishlist);
        // Opens the private `diya_database`. Its `wishlist` table is the local list of saved
        // product ids that `firstLoad`, `wishList` and `removeWishlist` read or change.
        sqLiteDatabase = openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null);
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().s("My Wishlist");
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        getSupportActionBar().p(R.drawable.diya_icon_back_arrow);
        warning_text_click = (TextView) findViewById(R.id.warning_text_click);
        warning_text = (TextView) findViewById(R.id.warning_text);
        warning_imageView = (ImageView) findViewById(R.id.warning_imageView);
        parentLayout=(RelativeLayout) findViewById(R.id.parentLayout);
        layout_menu=(RelativeLayout) findViewById(R.id.layout_menu);
        layout_warning=(RelativeLayout) findViewById(R.id.layout_warning);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // `GridLayoutManager` extends `LinearLayoutManager`, which the adapter constructor relies
        // on when it casts the layout manager.
        recyclerView.setLayoutManager(new GridLayoutManager(DiyaMyWishList.this, 2));
        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();
        // The label on `warning_text_click` was set by whichever warning state was shown last.
        // "Shop now" (empty wishlist) closes this screen; "Retry" and "Try again" reload.
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UseMe.isNetworkAvailable(DiyaMyWishList.this)) {
                    if (warning_text_click.getText().toString().equals("Shop now")) {
                        finish();
                    }else {
                        layout_menu.setVisibility(View.VISIBLE);
                        layout_warning.setVisibility(View.GONE);
                        firstLoad(DiyaMyWishList.this);
                    }
                } else {
                    // Offline: only a message is shown and the warning layout stays visible.
                    Snackbar.k(parentLayout, UseString.NET_CHECK).n();
                }
            }
        });
        swipeRefreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.h_2() {
            @Override
            public void onRefresh() {
                if (UseMe.isNetworkAvailable(DiyaMyWishList.this)) {
                    // Refresh starts again from the top, so the scroll target is reset before
                    // reloading.
                    click_pos=0;
                    if (recyclerViewAdapter != null)
                        recyclerViewAdapter.notifyDataSetChanged();
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                    firstLoad(DiyaMyWishList.this);
                } else {
                    // No load starts offline, so the refresh spinner is stopped here; otherwise it
                    // would keep spinning.
                    swipeRefreshLayout.setRefreshing(false);
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                    warning_text.setText(UseString.NET_CHECK_LOAD);
                    warning_text_click.setText("Retry");
                }

            }
        });
        // Initial load uses the same online/offline split as pull-to-refresh.
        if (UseMe.isNetworkAvailable(DiyaMyWishList.this)) {
            click_pos=0;
            layout_menu.setVisibility(View.VISIBLE);
            layout_warning.setVisibility(View.GONE);
            firstLoad(DiyaMyWishList.this);
        } else {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }
    }

    /**
     * The toolbar's home arrow is routed to `onBackPressed`, and the superclass result is still
     * returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Resets state, clears the shared list, shows the shimmer and sends every locally stored id in
     * one request. A successful reply replaces the adapter, and every outcome turns off the
     * refresh spinner.
     */
    private void firstLoad(Context context) {
        load = 0;
        load_more = 0;
        // Clearing first leaves the grid empty behind the shimmer during the request. The old
        // adapter shares this list, so it is notified to drop its rows.
        arrayListDiyaProduct.clear();
        if (recyclerViewAdapter != null)
            recyclerViewAdapter.notifyDataSetChanged();
        mShimmerViewContainer.startShimmer();
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        String pro_id = "";
        // Collect the locally stored wishlist ids as a comma separated list
        Cursor cursor = sqLiteDatabase.rawQuery("select wishlist_id from wishlist", null);
        StringBuilder stringBuilder = new StringBuilder();
        // Rows "12", "45", "7" build "12,45,7". An empty table leaves the builder empty, so
        // `pro_id` is sent as an empty string.
        while (cursor.moveToNext()){
            if (stringBuilder.length() == 0)
                stringBuilder.append(cursor.getString(0));
            else {
                stringBuilder.append(",");
                stringBuilder.append(cursor.getString(0));
            }

        }
        cursor.close();
        pro_id = stringBuilder.toString();
        System.out.println("== diya pro_id "+ pro_id);

        System.out.println("== diya mobileno "+diyaSharedPreference.getString(DiyaMyWishList.this, "USER_MOBILE"));
        System.out.println("== diya lang "+diyaSharedPreference.getString(DiyaMyWishList.this, "USER_LANGUAGE"));
        System.out.println("== diya from_app "+(diyaSharedPreference.getString(DiyaMyWishList.this, "USER_APP")));
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "get_product_wishlist");
        map.put("pro_id", "" + pro_id);
        // The mobile number is sent only when `USER_REG_STATUS` is exactly "SUCCESS"; unregistered
        // users send an empty string.
        map.put("mobileno", diyaSharedPreference.getString(DiyaMyWishList.this, "USER_REG_STATUS").equals("SUCCESS") ? "" + diyaSharedPreference.getString(DiyaMyWishList.this, "USER_MOBILE") : "");
        map.put("lang", "" + diyaSharedPreference.getString(DiyaMyWishList.this, "USER_LANGUAGE"));
        map.put("from_app", ""+(diyaSharedPreference.getString(DiyaMyWishList.this, "USER_APP")));
        System.out.println("=== map : " + map);
        // The request is asynchronous, so the list and views change only inside these callbacks,
        // after `firstLoad` has returned.
        diyaApiInterface.getProduct(map).B(new sc.d_2<List<DiyaProduct>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaProduct>> call, u_2<List<DiyaProduct>> response) {
                if (response.b != null) {
                        // Only the first element's status decides the outcome; on "Success" the
                        // whole reply list is appended.
                        if (response.b.get(0).getStatus().equals("Success")) {
                            arrayListDiyaProduct.addAll(response.b);
                            arrayListDiyaProductDummy.addAll(response.b);
                            System.out.println("=====load 11 " + arrayListDiyaProduct.size());
                            // Detaching the previous adapter's scroll listener before a new
                            // adapter adds its own keeps repeated reloads from stacking listeners
                            // on the same `recyclerView`.
                            if (recyclerViewAdapter != null)
                                recyclerView.removeOnScrollListener(recyclerViewAdapter.scrollListener);
                            recyclerViewAdapter = new RecyclerViewAdapter(context, arrayListDiyaProduct, recyclerView);
                            recyclerView.setAdapter(recyclerViewAdapter);
                            mShimmerViewContainer.stopShimmer();
                            mShimmerViewContainer.setVisibility(View.GONE);
                            load = 1;
                            getSupportActionBar().s("My Wishlist (" + arrayListDiyaProduct.size() + ")");
                        }
                    else {
                        // A non-"Success" first status is treated as an empty wishlist. The "Shop
                        // now" label makes the warning click finish the activity instead of
                        // retrying.
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_imageView.setImageResource(R.drawable.diya_image_wishlist_empty);
                        warning_text.setText("Your wishlist is empty!");
                        warning_text_click.setText("Shop now");
                        getSupportActionBar().s("My Wishlist");
                    }

                } else {
                    // When `response.b` is null the generic error state is shown, and the "Try
                    // again" label makes the warning click reload.
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Try again");
                    getSupportActionBar().s("My Wishlist");
                }
                // Runs after both the success and the warning branches, so the spinner always
                // stops and the grid scrolls to `click_pos`.
                swipeRefreshLayout.setRefreshing(false);
                recyclerView.smoothScrollToPosition(click_pos);
            }

            @Override
            public void onFailure(sc.b_2<List<DiyaProduct>> call, Throwable t) {
                // Network or parsing failure shows the same retryable error state as a null
                // `response.b`.
                call.cancel();
                swipeRefreshLayout.setRefreshing(false);
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Try again");
                getSupportActionBar().s("My Wishlist");
            }
        });
    }

    /**
     * Adapter over the activity's own list. Non-null entries become product cards; null entries
     * become either a loading row or a footer row, chosen by `VIEW_TYPE_NO_DATA`.
     */
    public class RecyclerViewAdapter extends RecyclerView.g_2<RecyclerView.d0_2> {
        public Context activity;
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        /**
         * Not returned by `getItemViewType`. When a null entry's holder is created, 0 inflates the
         * loading layout and any other value inflates the footer.
         */
        private int VIEW_TYPE_NO_DATA = 0;
        private DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        public ArrayList<DiyaProduct> arrayListAdapter;
        private boolean isLoading = false;
        /**
         * Kept so that `firstLoad` can detach it from `recyclerView` before attaching a
         * replacement adapter.
         */
        private RecyclerView.t_2 scrollListener;
        private int totalItemCount;
        private int lastVisibleItem;
        /**
         * How many positions from the end the last visible item may be before more data is
         * requested.
         */
        private final int visibleThreshold = 1;

        public RecyclerViewAdapter(Context context, ArrayList<DiyaProduct> diyaProductArrayList, RecyclerView recyclerView) {
            this.arrayListAdapter = diyaProductArrayList;
            this.activity = context;
            // The cast works because `onCreate` installs a `GridLayoutManager`, a subclass of
            // `LinearLayoutManager`.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            scrollListener = new RecyclerView.t_2() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.F();
                    lastVisibleItem = linearLayoutManager.U0();
                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);

                    // Ask for more items once the end of the list is within reach
                    if (!isLoading) {
                        // With `totalItemCount` 10 and `lastVisibleItem` 9, 10 <= 10 triggers a
                        // load; with `lastVisibleItem` 8, 10 <= 9 does not.
                        if ((totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                            if (mDiyaOnLoadMoreListener != null) {
                                mDiyaOnLoadMoreListener.onLoadMore();
                            }
                            // Set even when no listener is registered, so after one trigger
                            // nothing fires again until `setLoaded` clears it.
                            isLoading = true;
                        }
                    }
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
        }

        @Override
        public RecyclerView.d0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only types 0 and 1 come from `getItemViewType`; any other type yields null.
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_wishlist, parent, false);
                return new DataViewHoldernew(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                if (VIEW_TYPE_NO_DATA == 0) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_item_loading, parent, false);
                    return new LoadingViewHolder(view);
                } else {
                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, parent, false);
                    return new NoDataViewHolder(view);
                }

            }
            return null;

        }

        @Override
        public void onBindViewHolder(final RecyclerView.d0_2 holder123, final int position) {
            if (holder123 instanceof DataViewHoldernew) {
                final DataViewHoldernew holder = (DataViewHoldernew) holder123;
                // A discount of "0" hides the offer label with INVISIBLE, which keeps its space so
                // card layouts stay aligned.
                if (arrayListAdapter.get(position).getDiscountPercentage().trim().equals("0")) {
                    holder.offer_txt.setVisibility(View.INVISIBLE);
                } else {
                    holder.offer_txt.setText(arrayListAdapter.get(position).getDiscountPercentage().toString() + "% offer");
                    holder.offer_txt.setVisibility(View.VISIBLE);
                }
                // Equal total and product amounts mean no reduction, so both the struck-through
                // price and the saving line are hidden.
                if (arrayListAdapter.get(position).getTotalAmt().trim().equals(arrayListAdapter.get(position).getProAmt().trim())) {
                    holder.tot_amt_txt.setVisibility(View.GONE);
                    holder.save_txt.setVisibility(View.GONE);
                } else {
                    holder.tot_amt_txt.setVisibility(View.VISIBLE);
                    holder.save_txt.setVisibility(View.VISIBLE);
                }
                // Set for every card, including those whose offer label was just hidden.
                holder.offer_txt.setText(arrayListAdapter.get(position).getDiscountPercentage().toString() + "% offer");
                holder.title_txt.setText(arrayListAdapter.get(position).getTitle().toString());
                holder.final_amt_txt.setText("₹" + arrayListAdapter.get(position).getTotalAmt().toString());
                // `Html.fromHtml` turns the strike tag into a styled span, showing the original
                // price crossed out.
                holder.tot_amt_txt.setText(Html.fromHtml("<strike> ₹" + arrayListAdapter.get(position).getProAmt().toString() + "</strike>"));
                // The saving is the product amount minus the total amount. For example, ProAmt
                // "500" and TotalAmt "350" show "Save ₹150". Both strings are parsed as decimal
                // numbers.
                holder.save_txt.setText("Save ₹" + (new BigDecimal(arrayListAdapter.get(position).getProAmt().trim()).subtract(new BigDecimal(arrayListAdapter.get(position).getTotalAmt().trim())).toPlainString()));
                // `getImage` holds a comma-separated list and only the first entry is shown:
                // "a.jpg,b.jpg" gives "a.jpg". An empty string still splits into one element, so
                // `images[0]` exists.
                String images[] = arrayListAdapter.get(position).getImage().toString().split(",");
                ((h_2) ((h_2) ((h_2) ((h_2) ((h_2) ((h_2) com.bumptech.glide.b_2.f(activity).l(images[0]).g(R.drawable.diya_image_loading)).l(R.drawable.diya_image_loading)).q(true)).d(l_2.a)).e()).f()).C(holder.main_img);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the card opens the product screen, tagged as coming from the
                        // wishlist and carrying the product id.
                        Intent intent = new Intent(v.getContext(), DiyaProductView.class);
                        intent.putExtra("activity_from", "wishlist");
                        intent.putExtra("product_id", arrayListAdapter.get(position).getId());
                        startActivity(intent);
                    }
                });
                // Both branches set "View more", so the button below always takes its product-view
                // branch.
                if (arrayListAdapter.get(position).getCart_list_in().equals("1")) {
                    holder.text_addtocart.setText("View more");
                } else {
                    holder.text_addtocart.setText("View more");
                }
                // The like button is hidden because every item on this screen is already in the
                // wishlist.
                holder.fav_img.setVisibility(View.GONE);
                holder.text_addtocart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            if (holder.text_addtocart.getText().equals("Go to cart")) {
                                Intent intent = new Intent(activity, DiyaMyCard.class);
                                startActivity(intent);
                            } else if (holder.text_addtocart.getText().equals("View more")) {
                                Intent intent = new Intent(v.getContext(), DiyaProductView.class);
                                intent.putExtra("activity_from", "wishlist");
                                intent.putExtra("product_id", arrayListAdapter.get(position).getId());
                                startActivity(intent);
                            }
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }

                    }
                });
                holder.card_remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            // Marks the main page for a reload on its next resume; this happens
                            // before the dialog, even if the user then cancels.
                            DiyaMainPage.load_resume = 1;
                            // `position` is the index captured when this row was bound, and it is
                            // used later to read the title and remove the row.
                            deleteDialog(position,arrayListAdapter.get(position).getId());
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });
            } else if (holder123 instanceof NoDataViewHolder) {
                NoDataViewHolder holder = (NoDataViewHolder) holder123;
                // Footer text reflects the network state at bind time.
                if (!UseMe.isNetworkAvailable(activity)) {
                    holder.id_no.setText(UseString.NET_CHECK);
                } else {
                    holder.id_no.setText("No more admin details");
                }

            } else if (holder123 instanceof LoadingViewHolder) {

                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder123;
                // The progress bar in the loading row is hidden as soon as it is bound.
                loadingViewHolder.progressBar.setVisibility(View.GONE);
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {


                    }
                };
                new Handler().postDelayed(runnable, 500);
            }

        }

        @Override
        public int getItemViewType(int position) {
            // A null entry is the placeholder for the loading or footer row.
            return arrayListAdapter.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of failing.
            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        /**
         * Takes effect only for loading rows created after the call, since the choice is made in
         * `onCreateViewHolder`.
         */
        public void setLoadNoData(int i) {
            VIEW_TYPE_NO_DATA = i;
        }

        public void setOnLoadMoreListener(DiyaOnLoadMoreListener mDiyaOnLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener;
        }

        /**
         * Re-arms the load-more trigger after a page has been handled.
         */
        public void setLoaded() {
            isLoading = false;
        }

        /**
         * Looks up each card view once per inflated row, so rebinding only sets values.
         */
        public class DataViewHoldernew extends RecyclerView.d0_2 {
            public TextView text_addtocart, save_txt, offer_txt, title_txt, tot_amt_txt, final_amt_txt;
            public ImageView main_img;
            public LikeButton fav_img;
            public CardView card_remove;

            public DataViewHoldernew(View itemView) {
                super(itemView);

                save_txt = (TextView) itemView.findViewById(R.id.save_txt);
                offer_txt = (TextView) itemView.findViewById(R.id.offer_txt);
                fav_img = (LikeButton) itemView.findViewById(R.id.fav_img);
                main_img = (ImageView) itemView.findViewById(R.id.main_img);
                title_txt = (TextView) itemView.findViewById(R.id.title);
                final_amt_txt = (TextView) itemView.findViewById(R.id.final_amt_txt);
                text_addtocart = (TextView) itemView.findViewById(R.id.text_addtocart);
                tot_amt_txt = (TextView) itemView.findViewById(R.id.tot_amt_txt);
                card_remove = itemView.findViewById(R.id.card_remove);
            }

        }

        public class LoadingViewHolder extends RecyclerView.d0_2 {

            public ProgressBar progressBar;

            public LoadingViewHolder(View itemView) {
                super(itemView);
                progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);

            }
        }

        public class NoDataViewHolder extends RecyclerView.d0_2 {

            public TextView id_no;

            public NoDataViewHolder(View itemView) {
                super(itemView);
                id_no = (TextView) itemView.findViewById(R.id.id_no);

            }

        }

        /**
         * Confirmation dialog. The `text_no` view is labeled "Remove" and performs the removal;
         * `text_yes` is labeled "Cancel" and only dismisses. Tapping outside or pressing back also
         * cancels.
         */
        private void deleteDialog(int position,String id) {
            final Dialog dialog = new Dialog(DiyaMyWishList.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            dialog.setContentView(R.layout.diya_layout_dialog_warning);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            TextView text_no = (TextView) dialog.findViewById(R.id.text_no);
            TextView text_yes = (TextView) dialog.findViewById(R.id.text_yes);
            AppCompatTextView  text_head = (AppCompatTextView) dialog.findViewById(R.id.text_head);
            AppCompatTextView  text_content = (AppCompatTextView) dialog.findViewById(R.id.text_content);

            text_no.setText("Remove");
            text_yes.setText("Cancel");
            text_head.setVisibility(View.GONE);
            // The product title is wrapped in a font tag so `Html.fromHtml` shows it in red inside
            // the question.
            text_content.setText(Html.fromHtml("Are you sure want to remove <font color=red>"+arrayListAdapter.get(position).getTitle() + "</font>?"));

            text_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Registered users remove on the server and then reload everything.
                    // `click_pos` is stored first so the reloaded grid scrolls back near the
                    // removed card. Other users change only the local table.
                    if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                        dialog.dismiss();
                        click_pos=position;
                        removeWishlist(id);
                    }else {
                        dialog.dismiss();
                        wishList(position);
                    }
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
         * Toggles the product's row in the local `wishlist` table. If present, it deletes the row
         * and the card; otherwise it inserts the row. It then recounts rows into
         * `USER_WISHLIST_COUNT` and switches between the grid and the empty state.
         */
        private void wishList(int position) {
            try {
                String wishlist_id = String.valueOf(arrayListAdapter.get(position).getId());
                // The id is passed as a bound argument rather than joined into the SQL text.
                Cursor c = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{wishlist_id});
                c.moveToFirst();
                if (c.getCount() != 0) {
                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{wishlist_id});
                    Snackbar.k(parentLayout,"Removed from Wishlist").n();
                    arrayListDiyaProduct.remove(position);
                    // `notifyItemRemoved` animates the card away. The full refresh 500 ms later
                    // rebinds the remaining rows, so their click handlers capture their new,
                    // shifted positions.
                    recyclerViewAdapter.notifyItemRemoved(position);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerViewAdapter.notifyDataSetChanged();
                        }
                    }, 500);
                }
                else {
                    // The row was missing locally, so it is added back; the displayed list is left
                    // unchanged.
                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{wishlist_id});
                    Snackbar.k(parentLayout,"Added to Wishlist").n();
                }
                c.close();
                int TOTAL_LIST_ITEMS = 0;
                try {
                    // The stored count is the number of local rows, for example 3 rows give 3.
                    Cursor cursor = sqLiteDatabase.rawQuery("select * from wishlist", null);
                    cursor.moveToFirst();
                    TOTAL_LIST_ITEMS = cursor.getCount();
                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", TOTAL_LIST_ITEMS);
                    System.out.println("Error count : " + cursor.getCount());
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("Error : " + e.getMessage());
                }
                // Removing the last card shows the same empty-wishlist state that `firstLoad`
                // shows.
                if(arrayListDiyaProduct.size()==0){
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    getSupportActionBar().s("My Wishlist");
                    warning_imageView.setImageResource(R.drawable.diya_image_wishlist_empty);
                    warning_text.setText("Your wishlist is empty!");
                    warning_text_click.setText("Shop now");
                }else {
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                    getSupportActionBar().s("My Wishlist (" + arrayListDiyaProduct.size() + ")");
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("Error : " + e.getMessage());
            }
        }

    }
    /**
     * Reloads only when `load_resume` is 1. The flag starts at 0, so the first resume after
     * `onCreate` does not load twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (DiyaMyWishList.load_resume==1){
            DiyaMyWishList.load_resume=0;
            if (UseMe.isNetworkAvailable(DiyaMyWishList.this)) {
                layout_menu.setVisibility(View.VISIBLE);
                layout_warning.setVisibility(View.GONE);
                firstLoad(DiyaMyWishList.this);
            } else {
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                warning_text.setText(UseString.NET_CHECK_LOAD);
                warning_text_click.setText("Retry");
            }
        }
    }

    /**
     * Server-side removal behind a modal, non-cancelable progress dialog. Every callback path
     * dismisses it.
     */
    private void removeWishlist(String pro_id) {
        final ProgressDialog mProgress = new ProgressDialog(DiyaMyWishList.this);
        mProgress.setMessage("Removing...");
        mProgress.setCancelable(false);
        mProgress.show();

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "remove_favorite");
        map.put("pro_id", "" + pro_id);
        map.put("mobileno", "" + diyaSharedPreference.getString(DiyaMyWishList.this, "USER_MOBILE"));
        System.out.println("==pro_id "+pro_id);
        System.out.println("==mobileno "+diyaSharedPreference.getString(DiyaMyWishList.this, "USER_MOBILE"));
        diyaApiInterface.getCartWishlist(map).B(new sc.d_2<List<DiyaCartWishlist>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaCartWishlist>> call, u_2<List<DiyaCartWishlist>> response) {
                // Checks for a null or empty reply before reading the first element's status.
                if (response.b != null && !response.b.isEmpty()) {
                    if (response.b.get(0).getStatus().equals("Success")) {
                        try {
                            String wishlist_id = String.valueOf(pro_id);
                            Cursor cursor = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{wishlist_id});
                            // The local row is deleted only if it exists, keeping the table in
                            // step with the server.
                            if (cursor.getCount() != 0) {
                                sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{wishlist_id});
                            }
                            cursor.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("Error : " + e.getMessage());
                        }

                        // The stored count comes from the server's reply rather than from counting
                        // local rows.
                        diyaSharedPreference.putInt(DiyaMyWishList.this, "USER_WISHLIST_COUNT", Integer.parseInt(response.b.get(0).getWislistItem()));
                        Snackbar.k(parentLayout, "Item removed successfully").n();
                        // The reload clears and refetches the list, then scrolls to the
                        // `click_pos` stored in the dialog.
                        firstLoad(DiyaMyWishList.this);
                    }else {
                        UseMe.toast_center(DiyaMyWishList.this, UseString.RESPONSE_MSG);
                    }
                } else {
                    UseMe.toast_center(DiyaMyWishList.this, UseString.RESPONSE_MSG);
                }
                mProgress.dismiss();
            }

            @Override
            public void onFailure(sc.b_2<List<DiyaCartWishlist>> call, Throwable t) {
                mProgress.dismiss();
                call.cancel();
                UseMe.toast_center(DiyaMyWishList.this, UseString.RESPONSE_MSG);
            }
        });
    }
    /**
     * Plain back navigation; the home arrow reaches it too, through `onOptionsItemSelected`.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
