/*
 * Shows the products of one category in a two-column grid, fetches them page by page from the
 * product API, and lets the user add them to the cart or toggle them in a wishlist. onCreateView
 * reads cat_id, opens the local diya_database and calls firstLoad. firstLoad clears the shared
 * product list, requests the first page and, on success, builds a new RecyclerViewAdapter over
 * that same list. The adapter's scroll listener calls onLoadMore, which appends a null footer row
 * and calls loadMore for the next page. Registered users change the wishlist through the server in
 * addWishlist, which mirrors the change in the local wishlist table; other users toggle only that
 * table.
 */
package brinoria.diya_library.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.h_2;
import com.google.android.material.snackbar.Snackbar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.activity.DiyaMainPage;
import brinoria.diya_library.activity.DiyaMyCard;
import brinoria.diya_library.activity.DiyaMyWishList;
import brinoria.diya_library.activity.DiyaOnLoadMoreListener;
import brinoria.diya_library.activity.DiyaProductView;
import brinoria.diya_library.anim_wishlist.LikeButton;
import brinoria.diya_library.anim_wishlist.OnLikeListener;
import brinoria.diya_library.pojo.DiyaCartWishlist;
import brinoria.diya_library.pojo.DiyaProduct;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import brinoria.diya_library.shimmer.ShimmerFrameLayout;

import sc.d_2;
import sc.u_2;

/**
 * The host context must implement OnClickCallbackFromFragment, because onAttach casts it. The
 * fragment, its adapter and the callbacks all share the fields below, above all
 * arrayListDiyaProduct and the two loading flags.
 */
public class DiyaFragmentProductList extends Fragment {

    public RecyclerView recyclerView;
    public RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Opened in onCreateView and closed in onDestroyView. The item handlers, addWishlist and
     * checkWishList all read and write its wishlist table, which this class never creates.
     */
    public SQLiteDatabase sqLiteDatabase;
    public SwipeRefreshLayout swipeRefreshLayout;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public RelativeLayout parentLayout;
    public RelativeLayout layout_menu, layout_warning;
    public ImageView warning_imageView;
    public TextView warning_text, warning_text_click;
    public DiyaAPIInterface diyaApiInterface;
    /**
     * Each adapter gets this same list object, so addAll, set and the null footer rows added here
     * are exactly what the grid binds. A null entry is never a product: getItemViewType turns it
     * into a loading or offline footer row.
     */
    public ArrayList<DiyaProduct> arrayListDiyaProduct = new ArrayList<>();
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * load_more is 1 from the moment onLoadMore starts a page request until loadMore's success or
     * failure path resets it, and firstLoad also resets it. click_pos is reset to 0 on the first
     * load and on refresh, and a successful addWishlist sets it to that item's position. load is
     * set to 1 only after a first page succeeds.
     */
    public int load = 0, load_more = 0, click_pos = 0;
    public DiyaProduct diyaProduct;
    /**
     * Called after a local wishlist toggle, a successful server wishlist change and a successful
     * cart add, so the host can react to the updated counts saved in DiyaSharedPreference.
     */
    private OnClickCallbackFromFragment onClickCallbackFromFragment;
    /**
     * The hosting activity implements this interface. The fragment passes no data through it; the
     * counts travel through shared preferences instead.
     */
    public interface OnClickCallbackFromFragment {

        void onClick();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnClickCallbackFromFragment makes this cast throw
        // ClassCastException, so every activity that hosts this fragment has to implement it.
        onClickCallbackFromFragment = (OnClickCallbackFromFragment) context;
    }

    /**
     * Comes from the "cat_id" argument and goes into the cat_id parameter of every product
     * request. A missing key leaves it null, and the request maps then send the text "null",
     * because "" + null is "null".
     */
    public String category_id = "";

    public DiyaFragmentProductList() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.diya_layout_test, container, false);
        Bundle bundle = this.getArguments();
        // The fragment must be created with an arguments Bundle. Without one, getArguments returns
        // null and this line throws before any view is set up.
        category_id = bundle.getString("cat_id");
        System.out.println("=====category_id  " + category_id);
        // Opens the database with mode 0 in the activity's private storage. Every call to
        // onCreateView opens it again, which pairs with the close in onDestroyView.
        sqLiteDatabase = getActivity().openOrCreateDatabase("diya_database", 0, null);
        warning_text_click = (TextView) view.findViewById(R.id.warning_text_click);
        warning_text = (TextView) view.findViewById(R.id.warning_text);
        warning_imageView = (ImageView) view.findViewById(R.id.warning_imageView);
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);

        parentLayout = (RelativeLayout) view.findViewById(R.id.parentLayout);
        layout_menu = (RelativeLayout) view.findViewById(R.id.layout_menu);
        layout_warning = (RelativeLayout) view.findViewById(R.id.layout_warning);
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // The adapter constructor later casts this manager to LinearLayoutManager. The cast works
        // because GridLayoutManager extends LinearLayoutManager, so a maintainer who swaps the
        // layout manager must keep that relation.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Every request in this class, for products, cart and wishlist, goes through this one API
        // interface taken from the shared Retrofit instance.
        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color);
        // Pull-to-refresh. When online, it resets click_pos and load, makes the list area visible
        // again and reloads through firstLoad, whose callbacks stop the spinner on every response
        // and failure. When offline, the spinner is stopped at once, and the current list and any
        // warning stay as they are.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.h_2() {
            @Override
            public void onRefresh() {
                if (UseMe.isNetworkAvailable(getContext())) {
                    click_pos = 0;
                    if (recyclerViewAdapter != null) {
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                    load = 0;
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                    firstLoad();
                } else {
                    // Without this call the refresh spinner would keep turning, because no request
                    // is made when offline.
                    swipeRefreshLayout.setRefreshing(false);
                    Snackbar.k(parentLayout, "" + UseString.NET_CHECK).n();
                }

            }
        });
        // The single action button of the warning view: "Retry", "Try again" or "Refresh" all end
        // up here. When online, it reloads the first page. When offline, it only builds a
        // NET_CHECK Snackbar, and the warning stays on screen.
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UseMe.isNetworkAvailable(getActivity())) {
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                    firstLoad();
                } else {
                    Snackbar.k(parentLayout, UseString.NET_CHECK).n();
                }

            }
        });

        // First fetch when the view is created. When offline, no request is made; the warning view
        // is set up instead so that its button can start firstLoad later.
        if (UseMe.isNetworkAvailable(getActivity())) {
            click_pos = 0;
            layout_menu.setVisibility(View.VISIBLE);
            layout_warning.setVisibility(View.GONE);
            firstLoad();
        } else {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }
        return view;
    }

    /**
     * Restarts the list from scratch. It resets both paging flags and empties the shared list, so
     * any footer row is dropped, and then requests the first page. On success, it replaces the
     * adapter. It is called from onCreateView, from refresh, from the warning button and from
     * onResume.
     */
    private void firstLoad() {

        load = 0;
        load_more = 0;
        // The list is cleared before the request map is built, so the limit sent below is the size
        // of an empty list.
        arrayListDiyaProduct.clear();
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.notifyDataSetChanged();
        }
        mShimmerViewContainer.startShimmer();
        mShimmerViewContainer.setVisibility(View.VISIBLE);

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "get_product");
        map.put("cat_id", "" + category_id);
        // Always "0" here, since the list was just cleared. loadMore sends the count of products
        // already shown instead, so limit acts as the starting offset of the page.
        map.put("limit", "" + arrayListDiyaProduct.size());
        // Every identity value comes from DiyaSharedPreference. A missing value goes out as
        // whatever getString returns, turned into text by the "" + prefix.
        map.put("mobileno", "" + diyaSharedPreference.getString(getActivity(), "USER_MOBILE"));
        map.put("from_app", "" + diyaSharedPreference.getString(getActivity(), "USER_APP"));
        map.put("lang", "" + diyaSharedPreference.getString(getActivity(), "USER_LANGUAGE"));
        map.put("user_id", "" + diyaSharedPreference.getString(getActivity(), "USER_ID"));
        System.out.println("==alex 123456 ");
        System.out.println("==limit " + arrayListDiyaProduct.size());

        diyaApiInterface.getProduct(map).B(new d_2<List<DiyaProduct>>() {
            // The success path adds the page to the list and builds a new adapter. The other paths
            // switch to the warning view and leave the list empty.
            @Override
            public void onResponse(sc.b_2<List<DiyaProduct>> call, u_2<List<DiyaProduct>> response) {
                // The spinner is stopped first, so every branch below, including the early return,
                // leaves it stopped.
                swipeRefreshLayout.setRefreshing(false);

                // A null response.b is treated like a server error: the warning shows the
                // "something wrong" image and a "Try again" button.
                if (response.b == null) {
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Try again");
                    return;
                }
                if (response.b.size() > 0) {
                    // Only the first element's status decides for the whole page. For example, a
                    // page whose first item has status "Success" is added in full, whatever the
                    // later items carry.
                    if (response.b.get(0).getStatus().equals("Success")) {
                        arrayListDiyaProduct.addAll(response.b);

                        // Each adapter constructor adds its own scroll listener to the
                        // RecyclerView. The old one is removed here, otherwise the listeners of
                        // replaced adapters would keep calling onLoadMore on every scroll.
                        if (recyclerViewAdapter != null) {
                            recyclerView.removeOnScrollListener(recyclerViewAdapter.scrollListener);
                        }
                        // The adapter wraps arrayListDiyaProduct itself, not a copy, so later
                        // changes made by loadMore, addCartlist and addWishlist through this list
                        // appear in the grid.
                        recyclerViewAdapter = new RecyclerViewAdapter(getContext(), arrayListDiyaProduct, recyclerView);
                        recyclerView.setAdapter(recyclerViewAdapter);
                        // Set right after construction. Until this line runs, a scroll that
                        // reaches the end sets isLoading but finds no listener to call.
                        recyclerViewAdapter.setOnLoadMoreListener(new DiyaOnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {
                                if (!UseMe.isNetworkAvailable(getContext())) {
                                    // A footer is appended only when the last row is not already a
                                    // footer, so repeated scrolls while offline add one footer at
                                    // most. setLoadNoData(1) makes newly created footer holders
                                    // use the offline footer layout.
                                    if (arrayListDiyaProduct.isEmpty() || arrayListDiyaProduct.get(arrayListDiyaProduct.size() - 1) != null) {
                                        arrayListDiyaProduct.add(null);
                                        recyclerViewAdapter.setLoadNoData(1);
                                        recyclerViewAdapter.notifyItemInserted(arrayListDiyaProduct.size() - 1);
                                    }
                                    // Clears isLoading so the next scroll to the end checks the
                                    // network again. That way paging resumes on its own once the
                                    // device is back online.
                                    recyclerViewAdapter.setLoaded();
                                    return;
                                }
                                // Back online: the offline footer is taken away before paging
                                // continues.
                                if (load_more == 0 && !arrayListDiyaProduct.isEmpty() && arrayListDiyaProduct.get(arrayListDiyaProduct.size() - 1) == null) {
                                    arrayListDiyaProduct.remove(arrayListDiyaProduct.size() - 1);
                                    recyclerViewAdapter.notifyItemRemoved(arrayListDiyaProduct.size());
                                }

                                System.out.println("=====load 2 " + arrayListDiyaProduct.size());
                                // Paging starts only with at least 10 entries. For example, a
                                // first page of 7 products never requests more. With 10 products,
                                // a footer goes in at index 10, and loadMore sends limit "10".
                                if (arrayListDiyaProduct.size() > 9) {
                                    if (load_more == 0) {
                                        // setLoadNoData(0) makes the footer created for this row
                                        // use the loading layout rather than the offline layout.
                                        arrayListDiyaProduct.add(null);
                                        recyclerViewAdapter.setLoadNoData(0);
                                        recyclerViewAdapter.notifyItemInserted(arrayListDiyaProduct.size() - 1);
                                        // Set before loadMore runs, so a second onLoadMore
                                        // arriving while the request is pending skips this block.
                                        load_more = 1;
                                        loadMore();
                                        System.out.println("==alex 123456789 ");

                                    }

                                }
                            }
                        });

                        // These steps run only on the success path. The shimmer stays active in
                        // the other branches of onResponse.
                        mShimmerViewContainer.stopShimmer();
                        mShimmerViewContainer.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        load = 1;
                        layout_menu.setVisibility(View.VISIBLE);
                        layout_warning.setVisibility(View.GONE);

                    } else {
                        // A non-"Success" status on the first page is shown as an empty category,
                        // with a "Refresh" button that reloads through warning_text_click.
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);
                        warning_text.setText("Product list is empty!");
                        warning_text_click.setText("Refresh");
                    }
                } else {
                    // An empty response.b list is treated as an error, unlike a list whose first
                    // status is not "Success".
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Try again");
                }
            }

            // A transport failure: the call is cancelled, the spinner stops and the error warning
            // with "Try again" is shown, while the list stays empty.
            @Override
            public void onFailure(sc.b_2<List<DiyaProduct>> call, Throwable e) {
                call.cancel();
                swipeRefreshLayout.setRefreshing(false);
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Try again");
            }
        });
    }

    /**
     * DiyaMainPage.load_resume is a static flag that this fragment reads and clears. Add-to-cart
     * and buy-now clicks set it to 0 before they may start another activity, so returning from
     * those screens does not reload unless the flag is 1 again by then.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (DiyaMainPage.load_resume == 1) {
            DiyaMainPage.load_resume = 0;
            firstLoad();
        }

    }

    /**
     * Closes the database that onCreateView opened. Handlers bound to the old views use the same
     * field, which onCreateView replaces with a new open database when the view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Fetches the next page. It relies on the footer null that onLoadMore appended just before it
     * was called, both for the limit and for the removal done in the callbacks.
     */
    private void loadMore() {
        System.out.println("==load more1 " + arrayListDiyaProduct.size());
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "get_product");
        map.put("cat_id", "" + category_id);
        // The trailing footer is not a product, so one is subtracted. For example, 10 products
        // plus the footer give a size of 11, and the limit sent is "10".
        map.put("limit", "" + (arrayListDiyaProduct.size() - 1));
        map.put("mobileno", "" + diyaSharedPreference.getString(getActivity(), "USER_MOBILE"));
        map.put("from_app", "" + diyaSharedPreference.getString(getActivity(), "USER_APP"));
        map.put("lang", "" + diyaSharedPreference.getString(getActivity(), "USER_LANGUAGE"));
        map.put("user_id", "" + diyaSharedPreference.getString(getActivity(), "USER_ID"));
        System.out.println("==limit " + arrayListDiyaProduct.size());
        // The adapter is captured at request time so that the callbacks can tell whether firstLoad
        // has built a new one in the meantime.
        final RecyclerViewAdapter adapter = recyclerViewAdapter;

        diyaApiInterface.getProduct(map).B(new d_2<List<DiyaProduct>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaProduct>> call, u_2<List<DiyaProduct>> response) {
                // A response for a list that has since been reloaded is dropped.
                if (load_more == 0 || adapter != recyclerViewAdapter) {
                    return;
                }
                // When response.b is null or empty, nothing is changed.
                if (response.b != null) {
                    if (response.b.size() > 0) {
                        System.out.println("==load more1 " + response.b.get(0).getStatus());
                        if (response.b.get(0).getStatus().equals("Success")) {
                            // The footer added by onLoadMore is the last entry and is taken out
                            // before the page is appended, so new products follow the last real
                            // one.
                            if (arrayListDiyaProduct.size() != 0) {
                                arrayListDiyaProduct.remove(arrayListDiyaProduct.size() - 1);
                                int scrollPosition = arrayListDiyaProduct.size();
                                recyclerViewAdapter.notifyItemInserted(scrollPosition);
                            }
                            arrayListDiyaProduct.addAll(response.b);
                            recyclerViewAdapter.setLoaded();
                            // Rebinds every row, so the appended products appear and the removed
                            // footer disappears from the grid.
                            recyclerViewAdapter.notifyDataSetChanged();
                            System.out.println("==load more123 " + arrayListDiyaProduct.size());
                            // load_more is reset to 0 here and after a failed request.
                            load_more = 0;
                        } else {
                            // With a non-"Success" status, the footer is removed, but load_more
                            // stays 1 and isLoading stays set. This adapter therefore makes no
                            // further page request until firstLoad builds a new one.
                            if (arrayListDiyaProduct.size() != 0) {
                                arrayListDiyaProduct.remove(arrayListDiyaProduct.size() - 1);
                                int scrollPosition = arrayListDiyaProduct.size();
                                recyclerViewAdapter.notifyItemRemoved(scrollPosition);

                            }
                        }
                    }
                }

            }

            // The guard runs after cancel, so a failure of a superseded request neither touches
            // the new list nor resets its flags.
            @Override
            public void onFailure(sc.b_2<List<DiyaProduct>> call, Throwable e) {
                System.out.println("====getStaff " + e.getMessage());
                call.cancel();
                if (load_more == 0 || adapter != recyclerViewAdapter) {
                    return;
                }
                // Drops the loading footer. For example, 10 products plus the footer become 10
                // again, and notifyItemRemoved(10) clears the footer's slot.
                if (arrayListDiyaProduct.size() != 0) {
                    arrayListDiyaProduct.remove(arrayListDiyaProduct.size() - 1);
                    recyclerViewAdapter.notifyItemRemoved(arrayListDiyaProduct.size());
                }
                recyclerViewAdapter.setLoaded();
                // Together with setLoaded, this allows a retry: the next scroll to the end calls
                // onLoadMore again, which appends a footer and sends the same limit.
                load_more = 0;
            }
        });
    }


    /**
     * Binds product rows and footer rows from the shared list, triggers paging from scroll
     * position, and runs the cart and wishlist requests, which write their results back into
     * arrayListDiyaProduct.
     */
    public class RecyclerViewAdapter extends RecyclerView.g_2<RecyclerView.d0_2> {

        /**
         * Only these two values come from getItemViewType. VIEW_TYPE_NO_DATA below is a flag and
         * not a view type: 0 picks the loading layout and 1 picks the offline footer when a footer
         * holder is created.
         */
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        private int VIEW_TYPE_NO_DATA = 0;
        /**
         * Starts false, so the first scroll that reaches the end can trigger paging.
         */
        private boolean isLoading = false;
        private DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        public ArrayList<DiyaProduct> arrayListAdapter;
        public Context activity;
        /**
         * Paging starts once the last visible position is within one row of the item count.
         */
        private final int visibleThreshold = 1;
        private int lastVisibleItem, totalItemCount;
        /**
         * Kept so firstLoad can remove this adapter's listener before it installs a new adapter.
         */
        private RecyclerView.t_2 scrollListener;


        /**
         * The constructor stores the list reference it is given and attaches its own scroll
         * listener to the passed RecyclerView right away, before setAdapter is called.
         */
        public RecyclerViewAdapter(Context activity, ArrayList<DiyaProduct> arrayListAdapter, RecyclerView recyclerView) {
            this.arrayListAdapter = arrayListAdapter;
            this.activity = activity;
            // The cast relies on the grid manager that onCreateView installed.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(scrollListener = new RecyclerView.t_2() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.F();
                    lastVisibleItem = linearLayoutManager.U0();
                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);
                    // isLoading becomes true even when no listener is set or the listener makes no
                    // request. Only setLoaded clears it, so no further load-more call is made
                    // until it is cleared.
                    if (!isLoading) {
                        // For example, totalItemCount 10 and lastVisibleItem 9 give 10 <= 10, so
                        // paging is triggered. lastVisibleItem 8 gives 10 <= 9, so it is not.
                        if (totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            isLoading = true;
                            if (mDiyaOnLoadMoreListener != null) {
                                mDiyaOnLoadMoreListener.onLoadMore();
                            }
                        }
                    }
                }
            });
        }


        /**
         * A null entry becomes a footer row, so every footer null placed in the list by the
         * fragment is rendered through the loading or offline layouts.
         */
        @Override
        public int getItemViewType(int position) {
            return arrayListAdapter.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @NonNull
        @Override
        public RecyclerView.d0_2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            if (i == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item, viewGroup, false);
                return new DataViewHoldernew(view);
            } else if (i == VIEW_TYPE_LOADING) {
                if (VIEW_TYPE_NO_DATA == 0) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_item_loading, viewGroup, false);
                    return new LoadingViewHolder(view);
                } else {
                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, viewGroup, false);
                    return new NoDataViewHolder(view);

                }
            }
            return null;
        }

        /**
         * The handlers set up here capture position as it was at bind time, and they read
         * arrayListAdapter at that index when clicked.
         */
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.d0_2 holder1, final int position) {
            if (holder1 instanceof DataViewHoldernew) {
                final DataViewHoldernew holder = (DataViewHoldernew) holder1;
                // A discount of "0", after trimming, hides the offer label. Any other value is
                // shown with a suffix, so "15" becomes "15% offer".
                if (arrayListAdapter.get(position).getDiscountPercentage().trim().equals("0")) {
                    holder.offer_txt.setVisibility(View.GONE);
                } else {
                    holder.offer_txt.setText(arrayListAdapter.get(position).getDiscountPercentage().toString() + "% offer");
                    holder.offer_txt.setVisibility(View.VISIBLE);
                }

                // The amounts are compared as trimmed strings, so "400" and "400.00" count as
                // different and show the strike-through price and the save line. Whenever the save
                // text is built, both amounts must parse as decimal numbers.
                if (arrayListAdapter.get(position).getTotalAmt().trim().equals(arrayListAdapter.get(position).getProAmt().trim())) {
                    holder.tot_amt_txt.setVisibility(View.GONE);
                    holder.save_txt.setVisibility(View.GONE);
                } else {
                    holder.tot_amt_txt.setVisibility(View.VISIBLE);
                    holder.save_txt.setVisibility(View.VISIBLE);
                }
                holder.title_txt.setText(arrayListAdapter.get(position).getTitle().toString());
                holder.final_amt_txt.setText("\u20B9" + arrayListAdapter.get(position).getTotalAmt().toString());
                holder.tot_amt_txt.setText(Html.fromHtml("<strike> " + "\u20B9" + arrayListAdapter.get(position).getProAmt().toString() + "</strike>"));
                // Both amounts are parsed as decimal numbers. Example: ProAmt "500" and TotalAmt
                // "400" show ₹400, a struck-through ₹500 and "Save ₹100".
                holder.save_txt.setText("Save " + "\u20B9" + (new BigDecimal(arrayListAdapter.get(position).getProAmt().toString().trim()).subtract(new BigDecimal(arrayListAdapter.get(position).getTotalAmt().toString().trim())).toPlainString()));

                // Only the first comma-separated image is used in the grid. For example,
                // "a.jpg,b.jpg" gives "a.jpg", and a value without commas is used whole.
                String de[] = arrayListAdapter.get(position).getImage().toString().split(",");
                y2.a_2 request = com.bumptech.glide.b_2.f(activity).l(de[0]);
                ((h_2) ((h_2) ((h_2) ((h_2) ((h_2) ((h_2) request.g(R.drawable.diya_image_loading)).l(R.drawable.diya_image_loading)).q(true))
                        .d(i2.l_2.a)).e()).f()).C(holder.main_img);


                // Opens the product page for this item, with activity_from "home" and the product
                // id as extras. When offline, it only shows a centered NET_CHECK toast.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            Intent intent = new Intent(view.getContext(), DiyaProductView.class);
                            intent.putExtra("activity_from", "home");
                            intent.putExtra("product_id", arrayListAdapter.get(position).getId());
                            startActivity(intent);
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }

                    }
                });
                holder.text_addtocart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cleared before the user may be sent to another screen, so onResume does
                        // not reload the list when this fragment comes back.
                        DiyaMainPage.load_resume = 0;
                        // Only a user whose USER_REG_STATUS is "SUCCESS" can add to the cart.
                        // Everyone else is sent to mobile verification first.
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                // The button label holds the cart state. It is set from
                                // cart_list_in during bind and by addCartlist, and "Go to cart"
                                // opens the cart instead of adding the item again.
                                if (holder.text_addtocart.getText().equals("Go to cart")) {
                                    Intent intent = new Intent(activity, DiyaMyCard.class);

                                    startActivity(intent);
                                } else {
                                    addCartlist(position, holder.text_addtocart, 0, arrayListAdapter.get(position).getId());
                                }

                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            // The product id is saved under USER_ADD_TO_CART_ID before
                            // verification, so the verification flow can find which product the
                            // user chose.
                            if (UseMe.isNetworkAvailable(activity)) {
                                diyaSharedPreference.putString(activity, "USER_ADD_TO_CART_ID", arrayListAdapter.get(position).getId());
                                Intent intent = new Intent(activity, DiyaActivityMobileVerify.class);
                                intent.putExtra("click_from", "my_cart");
                                startActivity(intent);
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        }
                    }
                });
                // Buy-now follows the same rules as add-to-cart. It reads the add-to-cart button's
                // label and passes mode 1 to addCartlist, so a successful add opens the cart right
                // away.
                holder.text_buynow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DiyaMainPage.load_resume = 0;
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                if (holder.text_addtocart.getText().equals("Go to cart")) {
                                    Intent intent = new Intent(activity, DiyaMyCard.class);
                                    startActivity(intent);
                                } else {
                                    addCartlist(position, holder.text_addtocart, 1, arrayListAdapter.get(position).getId());
                                }

                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            if (UseMe.isNetworkAvailable(activity)) {
                                diyaSharedPreference.putString(activity, "USER_ADD_TO_CART_ID", arrayListAdapter.get(position).getId());
                                Intent intent = new Intent(activity, DiyaActivityMobileVerify.class);
                                intent.putExtra("click_from", "my_cart");
                                startActivity(intent);
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        }

                    }
                });
                // The registered path changes the wishlist through the server. The other path
                // toggles the local table directly and updates this image itself.
                holder.fav_img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                addWishlist(position, arrayListAdapter.get(position).getWishlist_in(), arrayListAdapter.get(position).getId());
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            // The toggle depends on whether a row exists, not on the icon. A
                            // missing row is inserted and an existing one is deleted, so two quick
                            // taps add and then remove the product.
                            String id = arrayListAdapter.get(position).getId();
                            try {
                                Cursor cursor = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{String.valueOf(id)});
                                cursor.moveToFirst();
                                if (cursor.getCount() == 0) {
                                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{String.valueOf(id)});
                                    // diya_icon_unfav marks a product that is in the wishlist.
                                    // Bind and checkWishList use the same mapping.
                                    holder.fav_img1.setImageResource(R.drawable.diya_icon_unfav);
                                    Snackbar snackbar = Snackbar.k(parentLayout, "Added to Wishlist");
                                    snackbar.l("Go to Wishlist", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (UseMe.isNetworkAvailable(getActivity())) {
                                                Intent intent = new Intent(getActivity(), DiyaMyWishList.class);
                                                startActivity(intent);
                                            } else {
                                                UseMe.toast_center(getActivity(), UseString.NET_CHECK);
                                            }

                                        }
                                    });
                                    snackbar.m();
                                    snackbar.n();
                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(id)});
                                    holder.fav_img1.setImageResource(R.drawable.diya_icon_fav);
                                    Snackbar.k(parentLayout, "Removed from Wishlist").n();
                                }
                                try {
                                    // The count saved is the number of rows in the whole local
                                    // table. For example, inserting into a table of 2 rows stores
                                    // 3 in USER_WISHLIST_COUNT.
                                    Cursor wishlist = sqLiteDatabase.rawQuery("select * from wishlist", null);
                                    wishlist.moveToFirst();

                                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", wishlist.getCount());

                                    System.out.println("Error count : " + wishlist.getCount());
                                    wishlist.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("Error : " + e.getMessage());
                                }
                                cursor.close();
                                // The host is told only when the toggle reaches this point without
                                // an exception.
                                onClickCallbackFromFragment.onClick();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }
                        }

                    }
                });
                // Both liked and unLiked perform the same action: a server toggle based on
                // wishlist_in for registered users, or a local toggle based on row presence
                // otherwise. The button's own like state does not pick between add and remove.
                holder.fav_img.setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                addWishlist(position, arrayListAdapter.get(position).getWishlist_in(), arrayListAdapter.get(position).getId());
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            // Same local toggle as fav_img1 above, except that the LikeButton's
                            // drawables are left unchanged in this handler.
                            String id = arrayListAdapter.get(position).getId();
                            try {
                                Cursor cursor = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{String.valueOf(id)});
                                cursor.moveToFirst();
                                if (cursor.getCount() == 0) {
                                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{String.valueOf(id)});
                                    Snackbar snackbar = Snackbar.k(parentLayout, "Added to Wishlist");
                                    snackbar.l("Go to Wishlist", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (UseMe.isNetworkAvailable(getActivity())) {
                                                Intent intent = new Intent(getActivity(), DiyaMyWishList.class);
                                                startActivity(intent);
                                            } else {
                                                UseMe.toast_center(getActivity(), UseString.NET_CHECK);
                                            }

                                        }
                                    });
                                    snackbar.m();
                                    snackbar.n();
                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(id)});
                                    Snackbar.k(parentLayout, "Removed from Wishlist").n();
                                }
                                try {
                                    Cursor wishlist = sqLiteDatabase.rawQuery("select * from wishlist", null);
                                    wishlist.moveToFirst();

                                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", wishlist.getCount());

                                    System.out.println("Error count : " + wishlist.getCount());
                                    wishlist.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("Error : " + e.getMessage());
                                }
                                cursor.close();
                                onClickCallbackFromFragment.onClick();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }
                        }

                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                addWishlist(position, arrayListAdapter.get(position).getWishlist_in(), arrayListAdapter.get(position).getId());
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            // The unLiked path also swaps the LikeButton drawables so that they
                            // follow the result of the toggle.
                            String id = arrayListAdapter.get(position).getId();
                            try {
                                Cursor cursor = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{String.valueOf(id)});
                                cursor.moveToFirst();
                                if (cursor.getCount() == 0) {
                                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{String.valueOf(id)});
                                    // After an insert, the like drawable is diya_icon_fav and the
                                    // unlike drawable is diya_icon_unfav. The delete branch below
                                    // sets the reverse pair.
                                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_fav);
                                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_unfav);
                                    Snackbar snackbar = Snackbar.k(parentLayout, "Added to Wishlist");
                                    snackbar.l("Go to Wishlist", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (UseMe.isNetworkAvailable(getActivity())) {
                                                Intent intent = new Intent(getActivity(), DiyaMyWishList.class);
                                                startActivity(intent);
                                            } else {
                                                UseMe.toast_center(getActivity(), UseString.NET_CHECK);
                                            }

                                        }
                                    });
                                    snackbar.m();
                                    snackbar.n();
                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(id)});
                                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_unfav);
                                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_fav);
                                    Snackbar.k(parentLayout, "Removed from Wishlist").n();
                                }
                                try {
                                    Cursor wishlist = sqLiteDatabase.rawQuery("select * from wishlist", null);
                                    wishlist.moveToFirst();

                                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", wishlist.getCount());

                                    System.out.println("Error count : " + wishlist.getCount());
                                    wishlist.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("Error : " + e.getMessage());
                                }
                                cursor.close();
                                onClickCallbackFromFragment.onClick();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }
                        }

                    }
                });

                // This label is what the add-to-cart and buy-now handlers read. "1" means the
                // product is already in the cart.
                if (arrayListAdapter.get(position).getCart_list_in().equals("1")) {
                    holder.text_addtocart.setText("Go to cart");
                } else {
                    holder.text_addtocart.setText("Add to cart");
                }

                // Registered users get the icon from the server's wishlist_in field. Others get it
                // from the local table through checkWishList, which runs a query on every bind.
                if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                    if (arrayListAdapter.get(position).getWishlist_in().equals("1")) {
                        holder.fav_img1.setImageResource(R.drawable.diya_icon_unfav);
                    } else {
                        holder.fav_img1.setImageResource(R.drawable.diya_icon_fav);
                    }
                } else
                    checkWishList(arrayListAdapter.get(position).getId(), holder.fav_img1);

            } else if (holder1 instanceof NoDataViewHolder) {
                ((NoDataViewHolder) holder1).id_no.setVisibility(View.GONE);
                // A Snackbar with NET_CHECK is built each time an offline footer row is bound
                // while the device is offline, not just once.
                if (!UseMe.isNetworkAvailable(activity))
                    Snackbar.k(parentLayout, UseString.NET_CHECK).n();
            } else if (holder1 instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder1).progressBar.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 500);
            }
        }

        /**
         * The count includes any null footer row, so it can be one more than the number of
         * products.
         */
        @Override
        public int getItemCount() {
            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        /**
         * Called after a successful page or a failed request in loadMore, or while offline, which
         * allows the next load-more trigger.
         */
        public void setLoaded(){
            isLoading = false;
        }
        /**
         * Only holders created after this call are affected. Pass 0 for the loading layout and 1
         * for the offline footer.
         */
        public void setLoadNoData(int p){
            VIEW_TYPE_NO_DATA=p;
        }

        /**
         * firstLoad sets this right after building the adapter. The scroll listener does nothing
         * but set isLoading while it is unset.
         */
        public void setOnLoadMoreListener(DiyaOnLoadMoreListener mOnLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = mOnLoadMoreListener;
        }


        /**
         * Looks up each view of a product row once, when the holder is created, so binding only
         * fills in values.
         */
        public class DataViewHoldernew extends RecyclerView.d0_2 {
            public TextView title_txt, final_amt_txt, text_addtocart, text_buynow, tot_amt_txt, save_txt, offer_txt;

            public ImageView main_img, fav_img1;
            public LikeButton fav_img;

            public DataViewHoldernew(@NonNull View itemView) {
                super(itemView);
                save_txt = (TextView) itemView.findViewById(R.id.save_txt);
                offer_txt = (TextView) itemView.findViewById(R.id.offer_txt);
                fav_img1 = (ImageView) itemView.findViewById(R.id.fav_img1);
                fav_img = (LikeButton) itemView.findViewById(R.id.fav_img);
                main_img = (ImageView) itemView.findViewById(R.id.main_img);
                title_txt = (TextView) itemView.findViewById(R.id.title);
                final_amt_txt = (TextView) itemView.findViewById(R.id.final_amt_txt);
                text_addtocart = itemView.findViewById(R.id.text_addtocart);
                text_buynow = itemView.findViewById(R.id.text_buynow);
                tot_amt_txt = (TextView) itemView.findViewById(R.id.tot_amt_txt);
            }
        }

        /**
         * Holder for the loading footer. Binding hides its progress bar.
         */
        public class LoadingViewHolder extends RecyclerView.d0_2 {
            public ProgressBar progressBar;

            public LoadingViewHolder(View view) {
                super(view);
                progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            }
        }
        /**
         * Holder for the offline footer layout. Binding hides id_no.
         */
        public class NoDataViewHolder extends RecyclerView.d0_2 {
            public TextView id_no;

            public NoDataViewHolder(View view) {
                super(view);
                id_no = (TextView) view.findViewById(R.id.id_no);
            }
        }
        /**
         * pos is the list index, and the parameter named position is a mode: 0 for add-to-cart and
         * 1 for buy-now. The dialog cannot be cancelled, so the user waits until a response or a
         * failure dismisses it.
         */
        private void addCartlist(int pos, final TextView text_addtocart, final int position, String id) {
            final ProgressDialog mProgress = new ProgressDialog(activity);
            mProgress.setMessage("Adding...");
            mProgress.setCancelable(false);
            mProgress.show();
            HashMap<String, String> map = new HashMap<>();
            map.put("action", "add_card");
            map.put("pro_id", "" + id);
            map.put("mobileno", "" + diyaSharedPreference.getString(activity, "USER_MOBILE"));
            map.put("user_id", "" + diyaSharedPreference.getString(activity, "USER_ID"));
            map.put("lang_id", "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE"));
            // The quantity is always 1 for each add from this grid.
            map.put("qty", "1");
            System.out.println("==pro_id " + id);
            System.out.println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"));
            diyaApiInterface.getCartWishlist(map).B(new d_2<List<DiyaCartWishlist>>() {
                @Override
                public void onResponse(sc.b_2<List<DiyaCartWishlist>> call, u_2<List<DiyaCartWishlist>> response) {

                    // An empty or non-"Success" response only shows a centered RESPONSE_MSG toast.
                    // The item and the label stay unchanged.
                    if (response.b != null && !response.b.isEmpty()) {
                        if (response.b.get(0).getStatus().equals("Success")) {
                            // The list entry is replaced by a copy of the fields set below, with
                            // cart_list_in "1". Since arrayListAdapter and arrayListDiyaProduct
                            // are the same list, later binds keep showing "Go to cart".
                            DiyaProduct diyaProduct = new DiyaProduct();
                            diyaProduct.setId(arrayListAdapter.get(pos).getId());
                            diyaProduct.setCard_id(arrayListAdapter.get(pos).getCard_id());
                            diyaProduct.setWishlist_in(arrayListAdapter.get(pos).getWishlist_in());
                            diyaProduct.setCart_list_in("1");
                            diyaProduct.setDiscountAmt(arrayListAdapter.get(pos).getDiscountAmt());
                            diyaProduct.setDiscountPercentage(arrayListAdapter.get(pos).getDiscountPercentage());
                            diyaProduct.setDiscription(arrayListAdapter.get(pos).getDiscription());
                            diyaProduct.setImage(arrayListAdapter.get(pos).getImage());
                            diyaProduct.setProAmt(arrayListAdapter.get(pos).getProAmt());
                            diyaProduct.setQty(arrayListAdapter.get(pos).getQty());
                            diyaProduct.setShippingAmt(arrayListAdapter.get(pos).getShippingAmt());
                            diyaProduct.setShippingCharges(arrayListAdapter.get(pos).getShippingCharges());
                            diyaProduct.setStatus(arrayListAdapter.get(pos).getStatus());
                            diyaProduct.setSubtags(arrayListAdapter.get(pos).getSubtags());
                            diyaProduct.setTitle(arrayListAdapter.get(pos).getTitle());
                            diyaProduct.setTotalAmt(arrayListAdapter.get(pos).getTotalAmt());
                            diyaProduct.setWeight(arrayListAdapter.get(pos).getWeight());
                            arrayListDiyaProduct.set(pos, diyaProduct);
                            // Mode 0 stays on this screen and offers a "Go to Cart" Snackbar
                            // action. Mode 1 goes straight to the cart.
                            if (position == 0) {
                                Snackbar snackbar = Snackbar.k(parentLayout, "Added to Cart");
                                snackbar.l("Go to Cart", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (UseMe.isNetworkAvailable(getActivity())) {
                                            startActivity(new Intent(getActivity(), DiyaMyCard.class));
                                        } else {
                                            UseMe.toast_center(getActivity(), UseString.NET_CHECK);
                                        }

                                    }
                                });
                                snackbar.m();
                                snackbar.n();
                                text_addtocart.setText("Go to cart");
                                // getCartItem must be a decimal integer string for parseInt. For
                                // example, "3" stores 3 in USER_CART_COUNT before the host is
                                // notified.
                                diyaSharedPreference.putInt(activity, "USER_CART_COUNT", Integer.parseInt(response.b.get(0).getCartItem()));
                                onClickCallbackFromFragment.onClick();
                            } else {
                                // Buy-now updates the label, the count and the host in the same
                                // way, then opens the cart.
                                text_addtocart.setText("Go to cart");
                                diyaSharedPreference.putInt(activity, "USER_CART_COUNT", Integer.parseInt(response.b.get(0).getCartItem()));
                                onClickCallbackFromFragment.onClick();
                                Intent intent = new Intent(activity, DiyaMyCard.class);
                                startActivity(intent);
                            }

                        } else {
                            UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                        }
                    } else {
                        UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                    }
                    // Dismissed after every branch of the response, whatever the status was.
                    mProgress.dismiss();
                }

                // A failure leaves the label, the list and the stored cart count unchanged.
                @Override
                public void onFailure(sc.b_2<List<DiyaCartWishlist>> call, Throwable e) {
                    System.out.println("==error " + e.getMessage());
                    mProgress.dismiss();
                    call.cancel();
                    UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                }
            });
        }


        /**
         * status is the item's current wishlist_in. "0", after trimming, sends add_wishlist, and
         * any other value sends remove_favorite, so each call flips the server state.
         */
        private void addWishlist(int position, String status, String pro_id) {
            HashMap<String, String> map = new HashMap<>();
            if (status.trim().equals("0")) {
                map.put("action", "add_wishlist");
            } else {
                map.put("action", "remove_favorite");
            }
            map.put("pro_id", "" + pro_id);
            map.put("mobileno", "" + diyaSharedPreference.getString(activity, "USER_MOBILE"));
            map.put("user_id", "" + diyaSharedPreference.getString(activity, "USER_ID"));
            map.put("lang_id", "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE"));
            System.out.println("==pro_id " + pro_id);
            System.out.println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"));
            diyaApiInterface.getCartWishlist(map).B(new d_2<List<DiyaCartWishlist>>() {
                @Override
                public void onResponse(sc.b_2<List<DiyaCartWishlist>> call, u_2<List<DiyaCartWishlist>> response) {
                    if (response.b != null && !response.b.isEmpty()) {
                        if (response.b.get(0).getStatus().equals("Success")) {
                            // click_pos is updated only when the server reports success.
                            click_pos = position;
                            try {
                                // Keeps the local table in line with the server by toggling the
                                // row. A missing row is inserted and an existing one is deleted,
                                // whichever action was sent.
                                Cursor cursor = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{String.valueOf(pro_id)});
                                cursor.moveToFirst();
                                if (cursor.getCount() == 0) {
                                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{String.valueOf(pro_id)});
                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(pro_id)});
                                }
                                cursor.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }
                            // The replaced entry carries the flipped flag. "0" becomes "1" with an
                            // "Added to Wishlist" Snackbar, and anything else becomes "0".
                            if (status.trim().equals("0")) {
                                DiyaProduct diyaProduct = new DiyaProduct();
                                diyaProduct.setId(arrayListAdapter.get(position).getId());
                                diyaProduct.setCard_id(arrayListAdapter.get(position).getCard_id());
                                diyaProduct.setWishlist_in("1");
                                diyaProduct.setCart_list_in(arrayListAdapter.get(position).getCart_list_in());
                                diyaProduct.setDiscountAmt(arrayListAdapter.get(position).getDiscountAmt());
                                diyaProduct.setDiscountPercentage(arrayListAdapter.get(position).getDiscountPercentage());
                                diyaProduct.setDiscription(arrayListAdapter.get(position).getDiscription());
                                diyaProduct.setImage(arrayListAdapter.get(position).getImage());
                                diyaProduct.setProAmt(arrayListAdapter.get(position).getProAmt());
                                diyaProduct.setQty(arrayListAdapter.get(position).getQty());
                                diyaProduct.setShippingAmt(arrayListAdapter.get(position).getShippingAmt());
                                diyaProduct.setShippingCharges(arrayListAdapter.get(position).getShippingCharges());
                                diyaProduct.setStatus(arrayListAdapter.get(position).getStatus());
                                diyaProduct.setSubtags(arrayListAdapter.get(position).getSubtags());
                                diyaProduct.setTitle(arrayListAdapter.get(position).getTitle());
                                diyaProduct.setTotalAmt(arrayListAdapter.get(position).getTotalAmt());
                                diyaProduct.setWeight(arrayListAdapter.get(position).getWeight());
                                arrayListDiyaProduct.set(position, diyaProduct);
                                Snackbar snackbar = Snackbar.k(parentLayout, "Added to Wishlist");
                                snackbar.l("Go to Wishlist", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (UseMe.isNetworkAvailable(getActivity())) {
                                            Intent intent = new Intent(getActivity(), DiyaMyWishList.class);
                                            startActivity(intent);
                                        } else {
                                            UseMe.toast_center(getActivity(), UseString.NET_CHECK);
                                        }

                                    }
                                });
                                snackbar.m();
                                snackbar.n();
                            } else {
                                DiyaProduct diyaProduct = new DiyaProduct();
                                diyaProduct.setId(arrayListAdapter.get(position).getId());
                                diyaProduct.setCard_id(arrayListAdapter.get(position).getCard_id());
                                diyaProduct.setWishlist_in("0");
                                diyaProduct.setCart_list_in(arrayListAdapter.get(position).getCart_list_in());
                                diyaProduct.setDiscountAmt(arrayListAdapter.get(position).getDiscountAmt());
                                diyaProduct.setDiscountPercentage(arrayListAdapter.get(position).getDiscountPercentage());
                                diyaProduct.setDiscription(arrayListAdapter.get(position).getDiscription());
                                diyaProduct.setImage(arrayListAdapter.get(position).getImage());
                                diyaProduct.setProAmt(arrayListAdapter.get(position).getProAmt());
                                diyaProduct.setQty(arrayListAdapter.get(position).getQty());
                                diyaProduct.setShippingAmt(arrayListAdapter.get(position).getShippingAmt());
                                diyaProduct.setShippingCharges(arrayListAdapter.get(position).getShippingCharges());
                                diyaProduct.setStatus(arrayListAdapter.get(position).getStatus());
                                diyaProduct.setSubtags(arrayListAdapter.get(position).getSubtags());
                                diyaProduct.setTitle(arrayListAdapter.get(position).getTitle());
                                diyaProduct.setTotalAmt(arrayListAdapter.get(position).getTotalAmt());
                                diyaProduct.setWeight(arrayListAdapter.get(position).getWeight());
                                arrayListDiyaProduct.set(position, diyaProduct);
                                Snackbar.k(parentLayout, "Removed from Wishlist").n();
                            }
                            // The server's getWislistItem value must parse as an integer. It
                            // overwrites the locally counted value that unregistered toggles
                            // store.
                            diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", Integer.parseInt(response.b.get(0).getWislistItem()));
                            onClickCallbackFromFragment.onClick();
                        } else {
                            UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                        }
                    } else {
                        UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                    }

                    // Runs after every response, error statuses included, so all rows rebind their
                    // wishlist icons from wishlist_in.
                    notifyDataSetChanged();
                }

                // A failure only shows a toast. There is no rebind, so the icons keep their
                // earlier state.
                @Override
                public void onFailure(sc.b_2<List<DiyaCartWishlist>> call, Throwable e) {
                    System.out.println("==error " + e.getMessage());
                    call.cancel();
                    UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                }
            });
        }

        /**
         * Sets the icon from the local table: no matching row gives diya_icon_fav, and a row gives
         * diya_icon_unfav. Both branches also make the image visible.
         */
        private void checkWishList(String p_id, final ImageView imageView) {
            Cursor cursor = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{String.valueOf(p_id)});
            cursor.moveToFirst();
            if (cursor.getCount() == 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.diya_icon_fav);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.diya_icon_unfav);
            }
            cursor.close();
        }
    }
}
