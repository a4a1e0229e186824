/*
 * Shows a product search screen. It fetches products through diyaApiInterface.getProduct, fills a
 * two-column grid, and adds more pages as the user scrolls. arrayListDiyaProduct is one list
 * shared by the activity and its inner adapter: firstLoad clears and refills it, loadMore appends
 * pages behind a null placeholder row, and addWishlist and addCartlist replace single entries once
 * the server reports success. Wishlist state is kept in a local SQLite table named wishlist when
 * USER_REG_STATUS is not "SUCCESS", and comes from the server otherwise. The static
 * DiyaMainPage.load_resume flag, set by the row handlers, decides whether onResume reloads the
 * list or only rebinds it.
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
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import brinoria.diya_library.anim_wishlist.OnLikeListener;
import brinoria.diya_library.pojo.DiyaCartWishlist;
import brinoria.diya_library.pojo.DiyaProduct;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import brinoria.diya_library.shimmer.ShimmerFrameLayout;

import sc.u_2;

/**
 * The activity holds the views, the open database and the product list as fields. The adapter is
 * an inner class, so it reads and changes these fields directly instead of receiving them as
 * arguments.
 */
public class DiyaSearchProduct extends AppCompatActivity {

    public TextView warning_text_click, warning_text;
    public CardView card_search;
    public RecyclerView recyclerView;
    public RecyclerViewAdapter recyclerViewAdapter;
    public RelativeLayout layout_warning, layout_menu, parentLayout;
    public AppCompatEditText search_edit;
    public DiyaAPIInterface diyaApiInterface;
    public ImageView warning_imageView;
    /**
     * Opened in onCreate and closed in onDestroy. Every wishlist query in the activity and the
     * adapter goes through this one handle.
     */
    public SQLiteDatabase sqLiteDatabase;
    /**
     * REQUEST_CODE tags the speech-recognition request, so onActivityResult reacts only to that
     * result. search is 1 after an explicit search from the card or the keyboard, and 0 after
     * start, retry or refresh. With 1, firstLoad shows a blocking progress dialog and loadMore
     * sends the typed text as the search key.
     */
    public int REQUEST_CODE = 2525, search = 0;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Stays 1 while a page request started from onLoadMore is outstanding, and onLoadMore starts
     * another only while it is 0. firstLoad resets it for every new listing.
     */
    public int load_more = 0;
    /**
     * The adapter gets this same object, not a copy, so any add, remove or set here changes what
     * the grid shows after the next notify call. A null entry at the end stands for the loading or
     * no-data footer row.
     */
    public ArrayList<DiyaProduct> arrayListDiyaProduct = new ArrayList<>();
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_search);

        search_edit = findViewById(R.id.search_edit);
        // openOrCreateDatabase creates the database file when it does not exist yet. The handle
        // stays open until onDestroy.
        sqLiteDatabase = openOrCreateDatabase("diya_database", MODE_PRIVATE, null);
        card_search = findViewById(R.id.card_search);
        parentLayout = findViewById(R.id.parentLayout);
        layout_menu = findViewById(R.id.layout_menu);
        layout_warning = findViewById(R.id.layout_warning);
        mShimmerViewContainer = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter's scroll listener casts this manager to LinearLayoutManager. The cast holds
        // because GridLayoutManager extends LinearLayoutManager.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));  // GridLayoutManager 2 represents grid 2 items display
        // Every request made in this file, including the adapter's cart and wishlist calls, goes
        // through this one diyaApiInterface instance.
        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();

        warning_text_click = findViewById(R.id.warning_text_click);
        warning_text = findViewById(R.id.warning_text);
        warning_imageView = findViewById(R.id.warning_imageView);

        // The empty-cart picture is the default until a load or an offline check replaces it.
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);
        // The warning's button serves for "Retry", "Refresh" and "Try again" alike. It always goes
        // back to a general listing: the search flag and the text box are cleared first, so
        // firstLoad sends an empty search key. When offline, nothing reloads and the warning stays
        // on screen.
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UseMe.isNetworkAvailable(view.getContext())) {
                    search = 0;
                    search_edit.setText("");
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                    firstLoad();
                } else {
                    Snackbar.k(parentLayout, UseString.NET_CHECK).n();
                }
            }
        });

        // The search card starts disabled and dimmed. The text watcher below is the only place
        // that enables it, once the box holds non-blank text.
        card_search.setEnabled(false);
        card_search.setAlpha(0.5f);

        // A click is checked for network first and then for blank text. After that it marks the
        // load as an explicit search and hides layout_menu; firstLoad's success path makes
        // layout_menu visible again.
        card_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UseMe.isNetworkAvailable(view.getContext())) {
                    // The text is trimmed before the length check, so input made only of spaces
                    // counts as empty.
                    if (search_edit.getText().toString().trim().length() == 0) {
                        UseMe.toast_center(DiyaSearchProduct.this, "Enter product to search");
                    } else {
                        UseMe.hideKeyboardFrom(view.getContext(), view);
                        search = 1;
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.GONE);
                        firstLoad();
                    }
                } else {
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                    warning_text.setText(UseString.NET_CHECK_LOAD);
                    warning_text_click.setText("Retry");
                }
            }
        });
        // Focus goes to the search box on open so the user can type at once.
        search_edit.requestFocus();

        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The card state follows the trimmed text after every edit. For example, "  "
                // trims to length 0, so the card is disabled at alpha 0.5; "tea" enables it at
                // full alpha.
                if (editable.toString().trim().length() == 0) {
                    card_search.setEnabled(false);
                    card_search.setAlpha(0.5f);
                } else {
                    card_search.setEnabled(true);
                    card_search.setAlpha(1f);
                }
            }
        });

        // The keyboard's search action runs the same network and blank checks as the search card.
        // Unlike the card path, it leaves layout_menu visible while the search loads.
        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (UseMe.isNetworkAvailable(v.getContext())) {
                        if (search_edit.getText().toString().trim().length() == 0) {
                            search_edit.requestFocus();
                            UseMe.toast_center(DiyaSearchProduct.this, "Enter product to search");
                        } else {
                            UseMe.hideKeyboardFrom(v.getContext(), v);
                            layout_menu.setVisibility(View.VISIBLE);
                            layout_warning.setVisibility(View.GONE);
                            search = 1;
                            firstLoad();
                        }
                    } else {
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                        warning_text.setText(UseString.NET_CHECK_LOAD);
                        warning_text_click.setText("Retry");
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default handling for
                // the action still runs.
                return false;
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // The same theme colour is passed three times, so the refresh spinner keeps one colour
        // while it cycles.
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color);
        // A pull to refresh resets to a general listing in the same way as the warning button: the
        // search flag and text are cleared before firstLoad.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.h_2() {
            @Override
            public void onRefresh() {

                if (UseMe.isNetworkAvailable(DiyaSearchProduct.this)) {
                    if (recyclerViewAdapter != null) {
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                    search = 0;
                    search_edit.setText("");
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                    firstLoad();
                } else {
                    // When offline, firstLoad is not called, and firstLoad's callbacks are what
                    // normally turn the spinner off. The spinner is stopped here so it does not
                    // keep turning.
                    swipeRefreshLayout.setRefreshing(false);
                    Snackbar.k(parentLayout, UseString.NET_CHECK).n();
                }
            }
        });

        // Decides the first screen. With network the listing loads; without it, the warning shows
        // with "Retry", whose click runs firstLoad once the network is back.
        if (UseMe.isNetworkAvailable(DiyaSearchProduct.this)) {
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
    }

    @Override
    protected void onDestroy() {
        // The database is closed once the activity is destroyed, because it was opened in
        // onCreate.
        super.onDestroy();
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (DiyaMainPage.load_resume == 1) {
            DiyaMainPage.load_resume = 0;
            // A full reload uses whatever text is in the search box, with the search flag left as
            // it was.
            firstLoad();
        } else {
            if (recyclerViewAdapter != null) {
                recyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts a listing from scratch. It resets the paging state, clears the shared list, shows the
     * shimmer, and requests the first page with the current text. On success it builds a fresh
     * adapter over the same list and installs the paging listener. The warning layouts cover a
     * "not available" status, a null response.b and a failed request.
     */
    private void firstLoad() {
        load_more = 0;
        arrayListDiyaProduct.clear();
        // A dialog is created on every call but shown only for explicit searches. The callbacks
        // dismiss it only when it is showing.
        ProgressDialog mProgress = new ProgressDialog(DiyaSearchProduct.this);

        if (search == 1) {
            mProgress.setMessage("Loading...");
            mProgress.setCancelable(false);
            mProgress.show();
        }

        mShimmerViewContainer.startShimmer();
        mShimmerViewContainer.setVisibility(View.VISIBLE);

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "get_search_key");
        // The key always comes from the text box, whatever the search flag. After retry, refresh
        // or start, the box has just been cleared, so the key is empty.
        map.put("search_key", "" + search_edit.getText().toString().trim());

        // The "limit" value is the number of products already held. It is always 0 here, because
        // the list was cleared at the top of this method; loadMore sends the larger counts.
        map.put("limit", "" + arrayListDiyaProduct.size());
        // The user fields come from shared preferences on every request. Concatenating with ""
        // turns a null preference into the text "null".
        map.put("mobileno", "" + diyaSharedPreference.getString(this, "USER_MOBILE"));
        map.put("from_app", "" + diyaSharedPreference.getString(this, "USER_APP"));
        map.put("lang", "" + diyaSharedPreference.getString(this, "USER_LANGUAGE"));
        map.put("user_id", "" + diyaSharedPreference.getString(this, "USER_ID"));


        System.out.println("==alex 123456 ");
        System.out.println("==limit " + arrayListDiyaProduct.size());

        // The request is sent asynchronously, so the UI changes below happen only when one of the
        // two callbacks runs.
        diyaApiInterface.getProduct(map).B(new sc.d_2<List<DiyaProduct>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaProduct>> call, u_2<List<DiyaProduct>> response) {

                // When response.b is not null, its first element must exist, because get(0) is
                // read before anything else. The status of that first element decides between
                // showing results and showing the "not available" warning.
                if (response.b != null) {
                    if (response.b.get(0).getStatus().equals("Success")) {

                        // The list was cleared when firstLoad started, so after this line it holds
                        // exactly the first page.
                        arrayListDiyaProduct.addAll(response.b);

                        ArrayList<DiyaProduct> arrayListAdapter = arrayListDiyaProduct;
                        // A new adapter is built on every successful first load. Its constructor
                        // replaces the RecyclerView's scroll listeners, so only this adapter's
                        // listener drives paging, and its isLoading starts as false.
                        recyclerViewAdapter = new RecyclerViewAdapter(DiyaSearchProduct.this, arrayListAdapter, recyclerView);
                        recyclerView.setAdapter(recyclerViewAdapter);

                        // The scroll listener calls onLoadMore once it reaches the end. When
                        // offline, a no-data footer is appended. When online, a loading
                        // placeholder is appended and loadMore requests the next page, but only
                        // when more than 9 products are held and no page request is already out.
                        recyclerViewAdapter.setOnLoadMoreListener(new DiyaOnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {

                                if (!UseMe.isNetworkAvailable(DiyaSearchProduct.this)) {

                                    // setLoadNoData must run before notifyItemInserted, because
                                    // onCreateViewHolder reads the flag when it creates the
                                    // footer's view.
                                    arrayListDiyaProduct.add(null);
                                    recyclerViewAdapter.setLoadNoData(1);
                                    recyclerViewAdapter.notifyItemInserted(arrayListDiyaProduct.size() - 1);

                                } else {
                                    System.out.println("=====load 2 " + arrayListDiyaProduct.size() + "");
                                    // A short first page means there is nothing more to fetch. For
                                    // example, 8 products never trigger a request. With 10
                                    // products, the placeholder makes the size 11, and loadMore
                                    // sends limit "10".
                                    if (arrayListDiyaProduct.size() > 9) {
                                        if (load_more == 0) {
                                            arrayListDiyaProduct.add(null);
                                            recyclerViewAdapter.setLoadNoData(0);
                                            recyclerViewAdapter.notifyItemInserted(arrayListDiyaProduct.size() - 1);
                                            // load_more is set before loadMore is called. Together
                                            // with the adapter's isLoading, it keeps at most one
                                            // page request out at a time.
                                            load_more = 1;
                                            loadMore();
                                            System.out.println("==alex 123456789 ");

                                        }
                                    }
                                }
                            }
                        });


                        // The shimmer is hidden and the grid is shown only after the adapter has
                        // been set, so the list appears already filled.
                        mShimmerViewContainer.stopShimmer();
                        mShimmerViewContainer.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        layout_menu.setVisibility(View.VISIBLE);
                        layout_warning.setVisibility(View.GONE);

                    } else {
                        // A status other than "Success" shows the "not available" message with
                        // "Refresh". Its click goes back to a general listing with an empty key.
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);
                        warning_text.setText("Searched product is not available in our list");
                        warning_text_click.setText("Refresh");
                    }
                } else {
                    // A null response.b is treated like a server error: the "something wrong"
                    // picture and "Try again" are shown.
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Try again");
                }

                // This runs after every branch above, so the pull-to-refresh spinner and the
                // search dialog end however the response turned out.
                swipeRefreshLayout.setRefreshing(false);
                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
            }

            @Override
            public void onFailure(sc.b_2<List<DiyaProduct>> call, Throwable t) {
                // A failed request gets the same warning as a null response.b. The pull-to-refresh
                // spinner and the search dialog are also ended here.
                call.cancel();
                swipeRefreshLayout.setRefreshing(false);
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Try again");

                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
            }

        });
    }

    /**
     * Requests the page that follows the products already held. It is called only from onLoadMore,
     * right after the null placeholder has been appended. Both callbacks take that placeholder out
     * again before anything else changes, except when response.b is null or empty.
     */
    private void loadMore() {

        System.out.println("==load more1 " + arrayListDiyaProduct.size() + "");

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "get_search_key");
        // With a general listing (search 0), the key is sent empty even if the user has typed text
        // since, so the pages stay consistent with the first load.
        if (search == 1) {
            map.put("search_key", "" + search_edit.getText().toString().trim());
        } else {
            map.put("search_key", "");
        }
        // the last item is the loading placeholder, so it is not counted
        map.put("limit", "" + (arrayListDiyaProduct.size() - 1));
        map.put("mobileno", "" + diyaSharedPreference.getString(this, "USER_MOBILE"));
        map.put("from_app", "" + diyaSharedPreference.getString(this, "USER_APP"));
        map.put("lang", "" + diyaSharedPreference.getString(this, "USER_LANGUAGE"));
        map.put("user_id", "" + diyaSharedPreference.getString(this, "USER_ID"));


        diyaApiInterface.getProduct(map).B(new sc.d_2<List<DiyaProduct>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaProduct>> call, u_2<List<DiyaProduct>> response) {
                // A null or empty response.b changes nothing here: the list, the placeholder and
                // load_more are left as they were.
                if (response.b != null && response.b.size() > 0) {
                    if (response.b.get(0).getStatus().equals("Success")) {
                        if (arrayListDiyaProduct.size() != 0) {
                            // The placeholder is always the last entry, so removing the last index
                            // takes it out. For example, size 11 becomes 10, and
                            // notifyItemRemoved(10) names the index the placeholder had.
                            arrayListDiyaProduct.remove(arrayListDiyaProduct.size() - 1);
                            int scrollPosition = arrayListDiyaProduct.size();
                            recyclerViewAdapter.notifyItemRemoved(scrollPosition);
                        }
                        // The new page is appended after the placeholder is gone, so the null
                        // never ends up between products.
                        arrayListDiyaProduct.addAll(response.b);
                        // setLoaded is reached only after a successful page or a failed request.
                        // After an error status or the offline footer, isLoading stays true and
                        // the scroll listener stops calling onLoadMore.
                        recyclerViewAdapter.setLoaded();
                        recyclerViewAdapter.notifyDataSetChanged();
                        System.out.println("==load more123 " + arrayListDiyaProduct.size() + "");

                        // Reset here and after a failed request. After an error status load_more
                        // stays 1, so onLoadMore asks for no further page until firstLoad resets it.
                        load_more = 0;
                    } else {
                        // A status other than "Success" only removes the placeholder row and
                        // appends nothing.
                        if (arrayListDiyaProduct.size() != 0) {
                            arrayListDiyaProduct.remove(arrayListDiyaProduct.size() - 1);
                            int scrollPosition = arrayListDiyaProduct.size();
                            recyclerViewAdapter.notifyItemRemoved(scrollPosition);
                        }
                    }
                }
            }

            @Override
            public void onFailure(sc.b_2<List<DiyaProduct>> call, Throwable t) {
                System.out.println("====getStaff " + t.getMessage());
                call.cancel();
                // The placeholder goes and paging is open again, so the next scroll asks once more.
                if (arrayListDiyaProduct.size() != 0) {
                    arrayListDiyaProduct.remove(arrayListDiyaProduct.size() - 1);
                    recyclerViewAdapter.notifyItemRemoved(arrayListDiyaProduct.size());
                }
                recyclerViewAdapter.setLoaded();
                load_more = 0;
            }
        });
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {

        if (request == REQUEST_CODE && result == RESULT_OK) {

            System.out.println("==== result " + data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
            // The recognizer's candidate strings are listed in a dialog. Tapping one puts it in
            // the search box and closes the dialog, but does not start a search. Setting the text
            // fires the text watcher, which enables the search card.
            final Dialog dialog = new Dialog(DiyaSearchProduct.this);
            dialog.setContentView(R.layout.diya_layout_dialog_search_key);
            dialog.setTitle("Select Matching Text");
            ListView lv = (ListView) dialog.findViewById(R.id.list);
            final ArrayList<String> stringArrayList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            ArrayAdapter adapter = new ArrayAdapter(DiyaSearchProduct.this, android.R.layout.simple_list_item_1, stringArrayList);
            lv.setAdapter(adapter);
            lv.setOnItemClickListener((parent, view, position, id) -> {
                search_edit.setText(stringArrayList.get(position));
                // The cursor is placed after the last character so the user can continue typing at
                // the end of the chosen text.
                search_edit.setSelection(stringArrayList.get(position).length());
                dialog.dismiss();
            });
            // The dialog is not shown when the activity is already finishing, because showing a
            // dialog on a closing window can fail.
            if (!isFinishing()) {
                dialog.show();
            }
        }
        super.onActivityResult(request, result, data);
    }

    public void searchVoice(View view) {
        // Starts free-form speech recognition, and the result comes back to onActivityResult under
        // REQUEST_CODE. Any exception from starting it, such as when no activity handles the
        // intent, is caught, and then nothing happens.
        try {
            Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            startActivityForResult(i, REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    /**
     * Binds the shared product list to three kinds of rows: product cards, a loading spinner, and
     * a no-data footer. Null entries become one of the two footer kinds. A scroll listener calls
     * mDiyaOnLoadMoreListener near the end of the list and then blocks further calls through
     * isLoading until setLoaded runs. The row buttons call addWishlist, addCartlist and
     * checkWishList, which change the same list through arrayListDiyaProduct.
     */
    public class RecyclerViewAdapter extends RecyclerView.g_2<RecyclerView.d0_2> {

        public ArrayList<DiyaProduct> arrayListAdapter;
        /**
         * Only these two values are view types. VIEW_TYPE_NO_DATA is a flag that
         * onCreateViewHolder reads to choose the footer layout for a null row: 0 gives the loading
         * spinner, and any other value gives the no-data footer.
         */
        private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
        public Context activity;
        private int lastVisibleItem, totalItemCount;
        private int VIEW_TYPE_NO_DATA = 0;
        private DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;

        /**
         * Starts as false. It is set to true each time the threshold check passes, and only
         * setLoaded clears it again.
         */
        private boolean isLoading = false;
        private final int visibleThreshold = 1;

        /**
         * Keeps a reference to the caller's list instead of copying it, then replaces the
         * RecyclerView's scroll listeners with its own paging listener.
         */
        public RecyclerViewAdapter(Context context, ArrayList<DiyaProduct> productArrayList, RecyclerView recyclerView) {
            this.arrayListAdapter = productArrayList;
            activity = context;

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // firstLoad builds a new adapter on each success. Clearing first means a listener left
            // by an earlier adapter cannot call its own onLoadMore as well.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.t_2() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Both values are read from the layout manager again on every scroll event, in
                    // either direction.
                    totalItemCount = linearLayoutManager.F();
                    lastVisibleItem = linearLayoutManager.U0();
                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);

                    // The check passes when totalItemCount is at most lastVisibleItem + 1. For
                    // example, with 10 and 9, 10 <= 10 passes; with 10 and 7, 10 <= 8 does not.
                    // isLoading is set even when no listener is attached, so the check passes only
                    // once until setLoaded.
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
            // A null entry at any position is drawn as a footer row; every other entry is drawn as
            // a product card.
            return arrayListAdapter.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @Override
        public RecyclerView.d0_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
            if (i == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_search, viewGroup, false);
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

        @Override
        public void onBindViewHolder(RecyclerView.d0_2 viewHolder, int position) {

            if (viewHolder instanceof DataViewHoldernew) {
                DataViewHoldernew holder = (DataViewHoldernew) viewHolder;

                // A discount of exactly "0" after trimming hides the offer badge. Any other value
                // is shown with a suffix, so "15" becomes "15% offer".
                if (arrayListAdapter.get(position).getDiscountPercentage().trim().equals("0")) {
                    holder.offer_txt.setVisibility(View.GONE);
                } else {
                    holder.offer_txt.setText("" + arrayListAdapter.get(position).getDiscountPercentage().toString() + "% offer"
                    );
                    holder.offer_txt.setVisibility(View.VISIBLE);
                }

                // The two amounts are compared as trimmed strings, not as numbers. When they are
                // equal, the struck-through original price and the saving line are both hidden.
                if (arrayListAdapter.get(position).getTotalAmt().trim().equals(arrayListAdapter.get(position).getProAmt().trim())) {
                    holder.tot_amt_txt.setVisibility(View.GONE);
                    holder.save_txt.setVisibility(View.GONE);
                } else {
                    holder.tot_amt_txt.setVisibility(View.VISIBLE);
                    holder.save_txt.setVisibility(View.VISIBLE);
                }

                holder.title_txt.setText(arrayListAdapter.get(position).getTitle().toString());
                holder.offer_txt.setText("" + arrayListAdapter.get(position).getDiscountPercentage().toString() + "% offer");
                holder.title_txt.setText(arrayListAdapter.get(position).getTitle().toString());
                holder.final_amt_txt.setText("₹" + arrayListAdapter.get(position).getTotalAmt().toString());
                // Html.fromHtml renders the strike tag, so the original price appears crossed out
                // next to the final amount.
                holder.tot_amt_txt.setText(Html.fromHtml("<strike> ₹" + arrayListAdapter.get(position).getProAmt().toString() + "</strike>"));
                // Both amounts are parsed as decimal numbers. A product amount of 500 and a total
                // of 350 give "Save ₹150".
                holder.save_txt.setText("Save ₹" + (new BigDecimal(arrayListAdapter.get(position).getProAmt().trim()).subtract(new BigDecimal(arrayListAdapter.get(position).getTotalAmt().trim())).toPlainString()));

                // The image field can hold several comma-separated addresses, and only the first
                // is loaded. "a.jpg,b.jpg" gives "a.jpg"; a value without a comma is used whole.
                String str = "" + arrayListAdapter.get(position).getImage().toString();
                String str2 = str.split(",")[0];

                // Loads that first address into main_img through Glide, passing diya_image_loading
                // to two of the chained calls.
                com.bumptech.glide.b_2.f(activity).l(str2)
                        .g(R.drawable.diya_image_loading)
                        .l(R.drawable.diya_image_loading)
                        .q(true)
                        .d(l_2.a)
                        .e()
                        .f()

                        .C(holder.main_img);

                // Tapping the card clears load_resume, so coming back from the product view only
                // rebinds the rows. The product view is opened with "search" as activity_from and
                // the row's product id.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DiyaMainPage.load_resume = 0;

                        if (UseMe.isNetworkAvailable(activity)) {

                            Intent intent = new Intent(view.getContext(), DiyaProductView.class);
                            intent.putExtra("activity_from", "search");
                            intent.putExtra("product_id", arrayListAdapter.get(position).getId());

                            startActivity(intent);
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }

                    }
                });

                // Sets load_resume to 1 so onResume reloads the list after a change. Registered
                // users toggle on the server through addWishlist, sending the row's wishlist_in.
                // Everyone else toggles a local row keyed by product id, and the icon switches
                // right away.
                holder.fav_img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DiyaMainPage.load_resume = 1;

                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                addWishlist(position, arrayListAdapter.get(position).getWishlist_in(), arrayListAdapter.get(position).getId());
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            String id = arrayListAdapter.get(position).getId();

                            try {
                                // The id is passed as a bound argument, not joined into the SQL
                                // text.
                                Cursor cursor = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{String.valueOf(id)});
                                cursor.moveToFirst();
                                // No matching row means the product is not saved yet. It is
                                // inserted and the icon becomes diya_icon_unfav; otherwise the row
                                // is deleted and the icon returns to diya_icon_fav. checkWishList
                                // uses the same mapping.
                                if (cursor.getCount() == 0) {
                                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{String.valueOf(id)});
                                    holder.fav_img1.setImageResource(R.drawable.diya_icon_unfav);
                                    Snackbar snackbar = Snackbar.k(parentLayout, "Added to Wishlist");
                                    snackbar.l("Go to Wishlist", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (UseMe.isNetworkAvailable(DiyaSearchProduct.this)) {
                                                startActivity(new Intent(DiyaSearchProduct.this, DiyaMyWishList.class));
                                            } else {
                                                UseMe.toast_center(DiyaSearchProduct.this, UseString.NET_CHECK);
                                            }
                                        }
                                    });
                                    snackbar.m();
                                    snackbar.n();
                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(id)});
                                    holder.fav_img1.setImageResource(R.drawable.diya_icon_fav);
                                    Snackbar snackbar = Snackbar.k(parentLayout, "Removed from Wishlist");
                                    snackbar.n();
                                }
                                // After the insert or delete, the whole table is counted again,
                                // and that count is stored as USER_WISHLIST_COUNT, so the stored
                                // figure follows the table and not the server.
                                try {
                                    Cursor cursor1 = sqLiteDatabase.rawQuery("select * from wishlist", null);
                                    cursor1.moveToFirst();

                                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", cursor1.getCount());
                                    System.out.println("Error count : " + cursor1.getCount());
                                    cursor1.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("Error : " + e.getMessage());
                                }
                                cursor.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }
                        }
                    }
                });

                // liked and unLiked both toggle the same way. The local table decides whether a
                // product is added or removed, not which callback fired. Only unLiked also swaps
                // the button's drawables.
                holder.fav_img.setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {
                        // Sets load_resume to 1 so onResume reloads the list after a wishlist
                        // change.
                        DiyaMainPage.load_resume = 1;

                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                addWishlist(position, arrayListAdapter.get(position).getWishlist_in(), arrayListAdapter.get(position).getId());
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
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
                                            if (UseMe.isNetworkAvailable(DiyaSearchProduct.this)) {
                                                startActivity(new Intent(DiyaSearchProduct.this, DiyaMyWishList.class));
                                            } else {
                                                UseMe.toast_center(DiyaSearchProduct.this, UseString.NET_CHECK);
                                            }
                                        }
                                    });
                                    snackbar.m();
                                    snackbar.n();
                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(id)});
                                    Snackbar snackbar = Snackbar.k(parentLayout, "Removed from Wishlist");
                                    snackbar.n();
                                }
                                try {
                                    Cursor cursor1 = sqLiteDatabase.rawQuery("select * from wishlist", null);
                                    cursor1.moveToFirst();

                                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", cursor1.getCount());
                                    System.out.println("Error count : " + cursor1.getCount());
                                    cursor1.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("Error : " + e.getMessage());
                                }
                                cursor.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {
                        // Sets load_resume to 1 so onResume reloads the list after a wishlist
                        // change.
                        DiyaMainPage.load_resume = 1;
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                addWishlist(position, arrayListAdapter.get(position).getWishlist_in(), arrayListAdapter.get(position).getId());
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            String id = arrayListAdapter.get(position).getId();

                            try {
                                Cursor cursor = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{String.valueOf(id)});
                                cursor.moveToFirst();
                                if (cursor.getCount() == 0) {
                                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{String.valueOf(id)});
                                    // After an insert, the like drawable is diya_icon_fav and the
                                    // unlike drawable is diya_icon_unfav. The delete branch sets
                                    // them the other way round.
                                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_fav);
                                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_unfav);
                                    Snackbar snackbar = Snackbar.k(parentLayout, "Added to Wishlist");
                                    snackbar.l("Go to Wishlist", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (UseMe.isNetworkAvailable(DiyaSearchProduct.this)) {
                                                startActivity(new Intent(DiyaSearchProduct.this, DiyaMyWishList.class));
                                            } else {
                                                UseMe.toast_center(DiyaSearchProduct.this, UseString.NET_CHECK);
                                            }
                                        }
                                    });
                                    snackbar.m();
                                    snackbar.n();
                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(id)});
                                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_unfav);
                                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_fav);
                                    Snackbar snackbar = Snackbar.k(parentLayout, "Removed from Wishlist");
                                    snackbar.n();
                                }
                                try {
                                    Cursor cursor1 = sqLiteDatabase.rawQuery("select * from wishlist", null);
                                    cursor1.moveToFirst();

                                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", cursor1.getCount());
                                    System.out.println("Error count : " + cursor1.getCount());
                                    cursor1.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("Error : " + e.getMessage());
                                }
                                cursor.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }
                        }
                    }
                });

                // "Buy now" for a registered user opens the cart if the row is already in it.
                // Otherwise it calls addCartlist with i = 1, which opens the cart once the add
                // succeeds. An unregistered user has the product id stored under
                // USER_ADD_TO_CART_ID and is sent to mobile verification with click_from
                // "my_cart".
                holder.text_buynow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DiyaMainPage.load_resume = 0;
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                // The check reads the button label at click time. That label is
                                // set at the end of this bind from cart_list_in, and addCartlist
                                // updates it after an add.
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
                                Intent mobile = new Intent(activity, DiyaActivityMobileVerify.class);
                                mobile.putExtra("click_from", "my_cart");
                                startActivity(mobile);
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        }
                    }
                });

                // Same flow as "Buy now", but it calls addCartlist with i = 0. After the add, the
                // user stays on this screen with a snackbar and the label changes to "Go to cart".
                holder.text_addtocart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DiyaMainPage.load_resume = 0;
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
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
                            if (UseMe.isNetworkAvailable(activity)) {
                                diyaSharedPreference.putString(activity, "USER_ADD_TO_CART_ID", arrayListAdapter.get(position).getId());
                                Intent mobile = new Intent(activity, DiyaActivityMobileVerify.class);
                                mobile.putExtra("click_from", "my_cart");
                                startActivity(mobile);
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        }

                    }
                });

                // Only a cart_list_in value of "1" gives "Go to cart". The click handlers above
                // read this label later to decide between opening the cart and adding to it.
                if (arrayListAdapter.get(position).getCart_list_in().equals("1")) {
                    holder.text_addtocart.setText("Go to cart");
                } else {
                    holder.text_addtocart.setText("Add to cart");
                }

                // Unregistered users get their icon from the local table. Registered users get it
                // from the server's wishlist_in, where "1" shows diya_icon_unfav and anything else
                // shows diya_icon_fav.
                if (!diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                    checkWishList(arrayListAdapter.get(position).getId(), holder.fav_img1);
                } else {
                    System.out.println("== diya alex");
                    if (arrayListAdapter.get(position).getWishlist_in().equals("1")) {
                        holder.fav_img1.setImageResource(R.drawable.diya_icon_unfav);
                    } else {
                        holder.fav_img1.setImageResource(R.drawable.diya_icon_fav);
                    }
                }

            } else if (viewHolder instanceof NoDataViewHolder) {
                NoDataViewHolder userViewHolder = (NoDataViewHolder) viewHolder;
                // The footer's id_no text is hidden. While offline, each bind of this footer also
                // shows the network message on parentLayout.
                userViewHolder.id_no.setVisibility(View.GONE);

                if (!UseMe.isNetworkAvailable(activity)) {
                    Snackbar.k(parentLayout, UseString.NET_CHECK).n();
                }

            } else if (viewHolder instanceof LoadingViewHolder) {
                LoadingViewHolder userViewHolder = (LoadingViewHolder) viewHolder;
                // The spinner is made visible for each loading row that is bound.
                userViewHolder.progressBar.setVisibility(View.VISIBLE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 500);
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 when there is no list, so RecyclerView asks for no rows.
            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        /**
         * Opens paging again so the next scroll past the threshold calls onLoadMore. loadMore
         * calls it after a successful page and after a failed request.
         */
        public void setLoaded() {
            isLoading = false;
        }

        /**
         * Looks up every child view once when the holder is created, so binding only sets values
         * on views it already holds.
         */
        public class DataViewHoldernew extends RecyclerView.d0_2 {

            public TextView save_txt, offer_txt, title_txt, tot_amt_txt, final_amt_txt, text_addtocart,
                    text_buynow;
            public LikeButton fav_img;
            public CardView card_remove;
            public ImageView fav_img1, main_img;

            public DataViewHoldernew(View itemView) {
                super(itemView);
                save_txt = (TextView) itemView.findViewById(R.id.save_txt);
                offer_txt = (TextView) itemView.findViewById(R.id.offer_txt);
                fav_img1 = (ImageView) itemView.findViewById(R.id.fav_img1);
                fav_img = (LikeButton) itemView.findViewById(R.id.fav_img);
                main_img = (ImageView) itemView.findViewById(R.id.main_img);
                title_txt = (TextView) itemView.findViewById(R.id.title);
                final_amt_txt = (TextView) itemView.findViewById(R.id.final_amt_txt);
                text_addtocart = (TextView) itemView.findViewById(R.id.text_addtocart);
                text_buynow = (TextView) itemView.findViewById(R.id.text_buynow);
                tot_amt_txt = (TextView) itemView.findViewById(R.id.tot_amt_txt);
                card_remove = (CardView) itemView.findViewById(R.id.card_remove);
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

        /**
         * firstLoad sets this listener right after installing the adapter. Until then, the scroll
         * listener finds null and calls nothing.
         */
        public void setOnLoadMoreListener(DiyaOnLoadMoreListener diyaOnLoadMoreListener) {
            mDiyaOnLoadMoreListener = diyaOnLoadMoreListener;
        }

        /**
         * The value must be set before the footer row is inserted, because onCreateViewHolder
         * reads it when it creates the view.
         */
        public void setLoadNoData(int i) {
            VIEW_TYPE_NO_DATA = i;
        }


        /**
         * Toggles a product on the server wishlist for a registered user. A wishlist_in of "0"
         * sends add_wishlist; any other value sends remove_favorite. On a "Success" status, the
         * local table is toggled to match and USER_WISHLIST_COUNT is set from the server's count.
         * The entry at pos is then replaced by a copy with wishlist_in flipped, so the next click
         * sends the opposite action.
         */
        private void addWishlist(int pos, String wishlist_in, String pro_id) {

            HashMap<String, String> map = new HashMap<>();
            if (wishlist_in.trim().equals("0")) {
                map.put("action", "add_wishlist");
            } else {
                map.put("action", "remove_favorite");
            }
            map.put("pro_id", "" + pro_id);
            map.put("mobileno", "" + diyaSharedPreference.getString(activity, "USER_MOBILE"));
            map.put("user_id", "" + diyaSharedPreference.getString(activity, "USER_ID"));
            map.put("lang_id", "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE"));
            System.out.println("==pro_id " + pro_id);
            System.out.println("==status " + wishlist_in);
            System.out.println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"));

            diyaApiInterface.getCartWishlist(map).B(new sc.d_2<List<DiyaCartWishlist>>() {
                @Override
                public void onResponse(sc.b_2<List<DiyaCartWishlist>> call, u_2<List<DiyaCartWishlist>> response) {

                    if (response.b != null && !response.b.isEmpty()) {

                        // Only the first element's status is read. Any other outcome shows the
                        // response message, and the entry stays unchanged.
                        if (response.b.get(0).getStatus().equals("Success")) {
                            try {
                                // The local table is toggled the same way as the unregistered
                                // path, so checkWishList and the server agree for this product.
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
                            // The server's count replaces the stored figure. Integer.parseInt
                            // needs it to be a decimal integer string.
                            diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", Integer.parseInt(response.b.get(0).getWislistItem()));

                            if (wishlist_in.trim().equals("0")) {

                                // A new DiyaProduct is built from the entry's fields, with
                                // wishlist_in set to "1". The other fields are copied one by one
                                // from the current entry.
                                DiyaProduct valueSet = new DiyaProduct();
                                valueSet.setId(arrayListAdapter.get(pos).getId());
                                valueSet.setCard_id(arrayListAdapter.get(pos).getCard_id());
                                valueSet.setWishlist_in("1");
                                valueSet.setCart_list_in(arrayListAdapter.get(pos).getCart_list_in());
                                valueSet.setDiscountAmt(arrayListAdapter.get(pos).getDiscountAmt());
                                valueSet.setDiscountPercentage(arrayListAdapter.get(pos).getDiscountPercentage());
                                valueSet.setDiscription(arrayListAdapter.get(pos).getDiscription());
                                valueSet.setImage(arrayListAdapter.get(pos).getImage());
                                valueSet.setProAmt(arrayListAdapter.get(pos).getProAmt());
                                valueSet.setQty(arrayListAdapter.get(pos).getQty());
                                valueSet.setShippingAmt(arrayListAdapter.get(pos).getShippingAmt());
                                valueSet.setShippingCharges(arrayListAdapter.get(pos).getShippingCharges());
                                valueSet.setStatus(arrayListAdapter.get(pos).getStatus());
                                valueSet.setSubtags(arrayListAdapter.get(pos).getSubtags());
                                valueSet.setTitle(arrayListAdapter.get(pos).getTitle());
                                valueSet.setTotalAmt(arrayListAdapter.get(pos).getTotalAmt());
                                valueSet.setWeight(arrayListAdapter.get(pos).getWeight());

                                // arrayListDiyaProduct and arrayListAdapter are the same list, so
                                // this set changes the row the adapter will bind. pos is the
                                // position captured when the row was bound.
                                arrayListDiyaProduct.set(pos, valueSet);
                                Snackbar snackbar = Snackbar.k(parentLayout, "Added to Wishlist");
                                snackbar.l("Go to Wishlist", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (UseMe.isNetworkAvailable(DiyaSearchProduct.this)) {
                                            startActivity(new Intent(DiyaSearchProduct.this, DiyaMyWishList.class));
                                        } else {
                                            UseMe.toast_center(DiyaSearchProduct.this, UseString.NET_CHECK);
                                        }
                                    }
                                });
                                snackbar.m();
                                snackbar.n();
                            } else {
                                // Same copy as the add branch, with wishlist_in set back to "0",
                                // so the next bind shows diya_icon_fav.
                                DiyaProduct valueSet = new DiyaProduct();
                                valueSet.setId(arrayListAdapter.get(pos).getId());
                                valueSet.setCard_id(arrayListAdapter.get(pos).getCard_id());
                                valueSet.setWishlist_in("0");
                                valueSet.setCart_list_in(arrayListAdapter.get(pos).getCart_list_in());
                                valueSet.setDiscountAmt(arrayListAdapter.get(pos).getDiscountAmt());
                                valueSet.setDiscountPercentage(arrayListAdapter.get(pos).getDiscountPercentage());
                                valueSet.setDiscription(arrayListAdapter.get(pos).getDiscription());
                                valueSet.setImage(arrayListAdapter.get(pos).getImage());
                                valueSet.setProAmt(arrayListAdapter.get(pos).getProAmt());
                                valueSet.setQty(arrayListAdapter.get(pos).getQty());
                                valueSet.setShippingAmt(arrayListAdapter.get(pos).getShippingAmt());
                                valueSet.setShippingCharges(arrayListAdapter.get(pos).getShippingCharges());
                                valueSet.setStatus(arrayListAdapter.get(pos).getStatus());
                                valueSet.setSubtags(arrayListAdapter.get(pos).getSubtags());
                                valueSet.setTitle(arrayListAdapter.get(pos).getTitle());
                                valueSet.setTotalAmt(arrayListAdapter.get(pos).getTotalAmt());
                                valueSet.setWeight(arrayListAdapter.get(pos).getWeight());

                                arrayListDiyaProduct.set(pos, valueSet);
                                Snackbar snackbar = Snackbar.k(parentLayout, "Removed from Wishlist");
                                snackbar.n();
                            }
                        } else {
                            UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                        }
                    } else {
                        UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                    }
                    // Every row is rebound after any response, whether it succeeded or not, so the
                    // icon reflects the list entry's wishlist_in.
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(sc.b_2<List<DiyaCartWishlist>> call, Throwable t) {
                    System.out.println("==error " + t.getMessage());
                    call.cancel();
                    UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                }
            });
        }

        /**
         * Adds one unit of product s to the server cart while a blocking dialog is shown. On a
         * "Success" status, the entry at pos is replaced by a copy with cart_list_in set to "1".
         * With i = 0, a snackbar is shown; with any other i, the cart screen opens. In both cases,
         * the label ends as "Go to cart" and USER_CART_COUNT holds the server's cart count.
         */
        private void addCartlist(int pos, TextView text_addtocart, int i, String s) {

            ProgressDialog mProgress = new ProgressDialog(activity);
            mProgress.setMessage("Adding...");
            mProgress.setCancelable(false);
            mProgress.show();

            HashMap<String, String> map = new HashMap<>();
            map.put("action", "add_card");
            map.put("pro_id", "" + s);
            map.put("mobileno", "" + diyaSharedPreference.getString(activity, "USER_MOBILE"));
            map.put("user_id", "" + diyaSharedPreference.getString(activity, "USER_ID"));
            map.put("lang_id", "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE"));
            // The quantity is always "1"; this method never adds more than one unit per click.
            map.put("qty", "1");
            System.out.println("==pro_id " + s);
            System.out.println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"));

            diyaApiInterface.getCartWishlist(map).B(new sc.d_2<List<DiyaCartWishlist>>() {
                @Override
                public void onResponse(sc.b_2<List<DiyaCartWishlist>> call, u_2<List<DiyaCartWishlist>> response) {

                    if (response.b != null && !response.b.isEmpty()) {

                        if (response.b.get(0).getStatus().equals("Success")) {

                            DiyaProduct valueSet = new DiyaProduct();
                            valueSet.setId(arrayListAdapter.get(pos).getId());
                            valueSet.setCard_id(arrayListAdapter.get(pos).getCard_id());
                            valueSet.setWishlist_in(arrayListAdapter.get(pos).getWishlist_in());
                            valueSet.setCart_list_in("1");
                            valueSet.setDiscountAmt(arrayListAdapter.get(pos).getDiscountAmt());
                            valueSet.setDiscountPercentage(arrayListAdapter.get(pos).getDiscountPercentage());
                            valueSet.setDiscription(arrayListAdapter.get(pos).getDiscription());
                            valueSet.setImage(arrayListAdapter.get(pos).getImage());
                            valueSet.setProAmt(arrayListAdapter.get(pos).getProAmt());
                            valueSet.setQty(arrayListAdapter.get(pos).getQty());
                            valueSet.setShippingAmt(arrayListAdapter.get(pos).getShippingAmt());
                            valueSet.setShippingCharges(arrayListAdapter.get(pos).getShippingCharges());
                            valueSet.setStatus(arrayListAdapter.get(pos).getStatus());
                            valueSet.setSubtags(arrayListAdapter.get(pos).getSubtags());
                            valueSet.setTitle(arrayListAdapter.get(pos).getTitle());
                            valueSet.setTotalAmt(arrayListAdapter.get(pos).getTotalAmt());
                            valueSet.setWeight(arrayListAdapter.get(pos).getWeight());

                            arrayListDiyaProduct.set(pos, valueSet);
                            if (i == 0) {

                                Snackbar snackbar = Snackbar.k(parentLayout, "Added to Cart");
                                snackbar.l("Go to Cart", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (UseMe.isNetworkAvailable(activity)) {
                                            startActivity(new Intent(activity, DiyaMyCard.class));
                                        } else {
                                            UseMe.toast_center(activity, UseString.NET_CHECK);
                                        }
                                    }
                                });

                                snackbar.m();
                                snackbar.n();
                                text_addtocart.setText("Go to cart");

                                // The server's cart item count must be a decimal integer string
                                // for Integer.parseInt.
                                diyaSharedPreference.putInt(activity, "USER_CART_COUNT", Integer.parseInt(response.b.get(0).getCartItem()));

                            } else {
                                diyaSharedPreference.putInt(activity, "USER_CART_COUNT", Integer.parseInt(response.b.get(0).getCartItem()));
                                Intent intent = new Intent(activity, DiyaMyCard.class);
                                startActivity(intent);
                            }
                            text_addtocart.setText("Go to cart");
                            diyaSharedPreference.putInt(activity, "USER_CART_COUNT", Integer.parseInt(response.b.get(0).getCartItem()));

                        } else {
                            UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                        }
                    } else {
                        UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                    }
                    // The dialog is dismissed and the rows are rebound for every response. The
                    // failure callback dismisses the dialog too, so it never stays on screen after
                    // the request ends.
                    mProgress.dismiss();
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(sc.b_2<List<DiyaCartWishlist>> call, Throwable t) {
                    System.out.println("==error " + t.getMessage());
                    mProgress.dismiss();
                    call.cancel();
                    UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                }
            });
        }

        /**
         * Shows the wishlist icon from the local table for one product id. A matching row gives
         * diya_icon_unfav and no row gives diya_icon_fav, and the view is made visible in both
         * cases. It runs one query per bind of a product row for unregistered users.
         */
        private void checkWishList(String id, ImageView fav_img) {

            Cursor cursor = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{String.valueOf(id)});
            cursor.moveToFirst();
            if (cursor.getCount() == 0) {
                fav_img.setVisibility(View.VISIBLE);
                fav_img.setImageResource(R.drawable.diya_icon_fav);
            } else {
                fav_img.setVisibility(View.VISIBLE);
                fav_img.setImageResource(R.drawable.diya_icon_unfav);
            }
            cursor.close();
        }
    }
}
