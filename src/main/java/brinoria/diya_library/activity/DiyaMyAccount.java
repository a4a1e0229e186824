package brinoria.diya_library.activity;

import a4.t_2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import i9.i_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.pojo.DiyaMyAddress;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.pojo.DiyaStateList;
import brinoria.diya_library.pojo.DiyaStatePojo;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import brinoria.diya_library.search_dialog.ContactSearchDialogCompat;
import brinoria.diya_library.search_dialog.core.BaseSearchDialogCompat;
import brinoria.diya_library.search_dialog.core.SearchResultListener;
import brinoria.diya_library.shimmer.ShimmerFrameLayout;

import sc.u_2;

/**
 * The adapter is an inner class, so it reads and writes the activity's fields directly
 * (flag_toast, click, myAddress, arrayListMyAddress) and calls the activity's private request
 * methods.
 */
public class DiyaMyAccount extends AppCompatActivity {

    public Toolbar toolbar;
    public ImageView warning_imageView;
    public TextView textCartItemCount, warning_text, warning_text_click;
    /**
     * Built once in onCreate from DiyaRetrofitInstance and used by every request in the screen:
     * my_account, primary_change, delete_address, add_address and get_state.
     */
    public DiyaAPIInterface diyaApiInterface;
    public RecyclerView recyclerView;
    public RecyclerViewAdapter recyclerViewAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * layout_menu holds the address list and layout_warning holds the image and message shown
     * instead of it; each branch shows one and hides the other.
     */
    public RelativeLayout parentLayout, layout_menu, layout_warning;
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * The address that the next edit or request works on: firstLoad sets it to the primary row,
     * and editDeleteDialog, changePrimaryAddress and deleteAddress set it to the tapped row. The
     * edit form is pre-filled from it.
     */
    public DiyaMyAddress.AddressDetail myAddress;
    public CardView card_add_address;
    public LinearLayout layout_add_address;
    /**
     * The list that each new RecyclerViewAdapter is built over, so the adapter reads this same
     * object. A position in the adapter is therefore also an index into this list, which
     * editDeleteDialog and the request methods rely on.
     */
    public ArrayList<DiyaMyAddress.AddressDetail> arrayListMyAddress = new ArrayList<>();
    /**
     * Read from the launching intent in onCreate; the value my_place_order picks the Change
     * Address text and hides the phone and cart menu items.
     */
    public String activity_from = "";
    /**
     * click_val is set to 1 when the state field is tapped and lets getState open the picker once
     * the list arrives. flag_toast selects the toast that firstLoad shows after a reload: 1
     * update, 2 delete, 3 add, 0 none.
     */
    public int click_val = 0, flag_toast = 0;
    /**
     * Set each time dialogAddAddress opens a sheet, so they point at the views of the latest
     * sheet; addUser reads the entered values from them.
     */
    public AppCompatEditText editTextName, editTextMobile, editTextMobilealter, editTextEmail, editTextAddress, editTextPincode;
    /**
     * state_spinner shows the chosen state's name as its text and keeps the state id in its tag;
     * addUser sends the tag, not the text.
     */
    public TextView state_spinner, text_add;
    /**
     * click lets a row tap change the primary address only once. It is set to 1 on that tap and
     * returns to 0 when that primary change request finishes, so later row taps are ignored until then.
     */
    public int click = 0;
    /**
     * Holds the primary address entries. firstLoad rebuilds it and saves it under
     * ARRAY_USER_DETAILS, and dialogAddAddress reloads it from that preference.
     */
    public ArrayList<DiyaMyAddress.AddressDetail> arrayListUser = new ArrayList<>();

    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * Cached state list for the picker. When it is empty, a tap on the state field first fetches
     * the list through getState.
     */
    public ArrayList<DiyaStatePojo> state_arrayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_my_account);
        // Every request below goes through this interface, so it has to be assigned before
        // firstLoad or any dialog can run.
        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().s("My Account");
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        getSupportActionBar().p(R.drawable.diya_icon_back_arrow);
        Intent intent = getIntent();
        // With no intent, activity_from keeps its empty-string default and the My Account branch
        // is taken.
        if (intent != null) {
            activity_from = intent.getStringExtra("activity_from");
        }

        System.out.println("==diya activity_from " + activity_from);

        // The same my_place_order test is repeated in onCreateOptionsMenu and in firstLoad's
        // onFailure, so all three places pick the same label.
        if (activity_from.equals("my_place_order")) {
            getSupportActionBar().s("Change Address");
        } else {
            getSupportActionBar().s("My Account");
        }

        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        parentLayout = findViewById(R.id.parentLayout);

        layout_menu = findViewById(R.id.layout_menu);
        layout_warning = findViewById(R.id.layout_warning);
        card_add_address = findViewById(R.id.card_add_address);
        layout_add_address = findViewById(R.id.layout_add_address);
        warning_text_click = findViewById(R.id.warning_text_click);
        warning_text = findViewById(R.id.warning_text);
        warning_imageView = findViewById(R.id.warning_imageView);
        // The text of this link records which warning is on screen: Shop now (set when the
        // my_account status is not success) leaves for a shopping screen, while Retry or Try again
        // brings the list back and calls firstLoad again.
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UseMe.isNetworkAvailable(view.getContext())) {
                    if (warning_text_click.getText().toString().equals("Shop now")) {
                        // A DIRECT_APP value of 0 opens DiyaMainPage. Any other value opens the
                        // class returned by UseMe.getOpenActivity, and nothing happens if that
                        // returns null. The flags clear the task, so going back does not return
                        // here.
                        if (diyaSharedPreference.getInt(view.getContext(), "DIRECT_APP") == 0) {
                            Intent intent = new Intent(view.getContext(), DiyaMainPage.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("activity_from", "home");
                            startActivity(intent);
                            finish();
                        } else {
                            if (UseMe.getOpenActivity(view.getContext()) != null) {
                                Intent intent = new Intent(view.getContext(), UseMe.getOpenActivity(view.getContext()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("activity_from", "home");
                                startActivity(intent);
                                finish();
                            }
                        }
                    } else {
                        layout_menu.setVisibility(View.VISIBLE);
                        layout_warning.setVisibility(View.GONE);
                        layout_add_address.setVisibility(View.GONE);
                        firstLoad(view.getContext());
                    }

                } else {
                    // Offline, the warning stays in place and only a message is shown, so the user
                    // can tap again once connected.
                    Snackbar.k(parentLayout, UseString.NET_CHECK).n();
                }
            }
        });

        card_add_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UseMe.isNetworkAvailable(view.getContext())) {
                    // Empty edit_id and is_primary mark a new address; addUser sends these empty
                    // values as edit_id and primary.
                    dialogAddAddress(view.getContext(), "add", "", "");
                } else {
                    UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                }
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color,
                R.color.app_theme_color,
                R.color.app_theme_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.h_2() {
            @Override
            public void onRefresh() {
                // Clearing flag_toast first keeps a pull-to-refresh from repeating the success
                // toast of the last add, edit or delete.
                flag_toast = 0;
                if (UseMe.isNetworkAvailable(DiyaMyAccount.this)) {
                    // Rebinding the old adapter before the reload redraws rows that firstLoad is
                    // about to clear; firstLoad then builds a new adapter when the response
                    // arrives.
                    if (recyclerViewAdapter != null) {
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                    layout_add_address.setVisibility(View.VISIBLE);
                    firstLoad(DiyaMyAccount.this);
                } else {
                    // Offline, the spinner is stopped at once because no request will run to stop
                    // it, and the network warning with a Retry link takes the list's place.
                    swipeRefreshLayout.setRefreshing(false);
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    layout_add_address.setVisibility(View.GONE);
                    warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                    warning_text.setText(UseString.NET_CHECK_LOAD);
                    warning_text_click.setText("Retry");
                }
            }
        });

        // The first load follows the same online/offline split as a refresh, but hides the
        // add-address area until firstLoad decides from the address count whether to show it.
        if (UseMe.isNetworkAvailable(this)) {
            flag_toast = 0;
            layout_menu.setVisibility(View.VISIBLE);
            layout_warning.setVisibility(View.GONE);
            layout_add_address.setVisibility(View.GONE);
            firstLoad(this);
        } else {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            layout_add_address.setVisibility(View.GONE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.diya_toolmenu_account, menu);
        // Kept so that onResume and firstLoad can refresh the cart badge outside the menu
        // callbacks.
        defaultMenu = menu;

        MenuItem action_phone = menu.findItem(R.id.action_phone);
        MenuItem action_search = menu.findItem(R.id.action_search);
        MenuItem action_cart = menu.findItem(R.id.action_cart);

        // When the screen is opened from my_place_order, the phone and cart items are hidden;
        // otherwise phone and cart are shown. Search stays hidden in both cases.
        if (activity_from.equals("my_place_order")) {
            action_phone.setVisible(false);
            action_search.setVisible(false);
            action_cart.setVisible(false);
        } else {
            action_phone.setVisible(true);
            action_search.setVisible(false);
            action_cart.setVisible(true);
        }

        final View menu_cart = action_cart.getActionView();
        // textCartItemCount is assigned only here, so updateBadge and the success path of
        // firstLoad read it only after the options menu has been created.
        textCartItemCount = menu_cart.findViewById(R.id.cart_badge);
        Animation animation = AnimationUtils.loadAnimation(DiyaMyAccount.this, R.anim.blink);
        textCartItemCount.startAnimation(animation);

        // A cart item with its own action view takes the tap itself, so the listener passes it to
        // onOptionsItemSelected to share the cart logic.
        menu_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(action_cart);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The ifs are separate checks, but each one compares a different id, so at most one branch
        // runs for a given item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.action_cart) {
            // A user whose USER_REG_STATUS is anything but SUCCESS goes to mobile verification,
            // tagged with click_from my_cart. A registered user gets from_account set to 1 and
            // goes to DiyaMyCard.
            if (!diyaSharedPreference.getString(this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(this)) {
                    Intent intent = new Intent(this, DiyaActivityMobileVerify.class);
                    intent.putExtra("click_from", "my_cart");
                    startActivity(intent);
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK);
                }
            } else {
                if (UseMe.isNetworkAvailable(this)) {
                    diyaSharedPreference.putInt(this, "from_account", 1);
                    startActivity(new Intent(this, DiyaMyCard.class));
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK);
                }
            }
        }

        if (item.getItemId() == R.id.action_phone) {
            callDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Called before each display of the menu, so the badge shows the stored cart count
        // whenever the menu is drawn.
        defaultMenu = menu;
        updateBadge(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    public Menu defaultMenu;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge when the screen comes back into view, for example after a return
        // from DiyaMyCard, without waiting for the menu to be prepared again.
        if (defaultMenu != null) {
            updateBadge(defaultMenu);
        }
    }

    private void updateBadge(Menu menu) {

        System.out.println("== diya cart count1 " + diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT"));
        System.out.println("== diya wishlist count1 " + diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_WISHLIST_COUNT"));

        // The badge reads USER_CART_COUNT from the preference. A value of 0 hides it and stops the
        // blink; any other value, for example 3, shows the text 3 and restarts the blinking
        // animation.
        if (diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT") == 0) {
            textCartItemCount.clearAnimation();
            textCartItemCount.setVisibility(View.GONE);
        } else {
            textCartItemCount.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(DiyaMyAccount.this, R.anim.blink);
            textCartItemCount.startAnimation(animation);
            textCartItemCount
                    .setText("" + diyaSharedPreference
                            .getInt(textCartItemCount.getContext(), "USER_CART_COUNT"));
        }

    }

    private void firstLoad(Context context) {
        // The current adapter was built over this list, so clearing it empties the shown data
        // until the response fills it again. It also stops a reload from adding every address a
        // second time.
        arrayListMyAddress.clear();
        mShimmerViewContainer.startShimmer();
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "my_account");
        // The request carries only action my_account and the stored USER_ID.
        hashMap.put("user_id", "" + diyaSharedPreference.getString(context, "USER_ID"));
        diyaApiInterface.getMyAccount(hashMap).B(new sc.d_2<List<DiyaMyAddress>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaMyAddress>> call, u_2<List<DiyaMyAddress>> response) {
                if (response.b != null) {
                    // Success is decided only by the status of the first address entry in the
                    // first response element, compared after trim and lowercase, so SUCCESS and
                    // success both pass.
                    if (response.b.get(0).getAddressDetails().get(0).getStatus().trim().toLowerCase().equals("success")) {
                        arrayListMyAddress.addAll(response.b.get(0).getAddressDetails());

                        // arrayListMyAddress was just cleared and filled from this same response
                        // list, so index i matches in both lists and arrayListMyAddress.get(i) is
                        // the entry being checked.
                        arrayListUser.clear();
                        for (int i = 0; i < response.b.get(0).getAddressDetails().size(); i++) {
                            // Only an entry whose isPrimary is exactly 1 after trim is stored. If
                            // no entry is primary, USER_NAME and ARRAY_USER_DETAILS keep their
                            // earlier values.
                            if (response.b.get(0).getAddressDetails().get(i).getIsPrimary().trim().equals("1")) {
                                diyaSharedPreference.putString(context, "USER_NAME", "" + response.b.get(0).getAddressDetails().get(i).getName());

                                myAddress = arrayListMyAddress.get(i);
                                arrayListUser.add(myAddress);

                                i_2 gson1 = new i_2();
                                String json = gson1.f(arrayListUser);
                                // The serialized primary-address list is saved so that
                                // dialogAddAddress can read it back later.
                                diyaSharedPreference.putString(context, "ARRAY_USER_DETAILS", json);
                            }
                        }

                        // Each RecyclerViewAdapter constructor adds its own scroll listener to the
                        // recyclerView. Removing the old one first stops listeners from piling up
                        // when firstLoad runs again.
                        if (recyclerViewAdapter != null) {
                            recyclerView.removeOnScrollListener(recyclerViewAdapter.scrollListener);
                        }
                        recyclerViewAdapter = new RecyclerViewAdapter(context, arrayListMyAddress, recyclerView);
                        recyclerView.setAdapter(recyclerViewAdapter);

                        // flag_toast is not cleared here, so the same toast comes back on a later
                        // reload unless a refresh or a primary change sets it to 0 first.
                        if (flag_toast == 1) {
                            UseMe.toast_center(context, "Address updated successfully");
                        }
                        if (flag_toast == 2) {
                            UseMe.toast_center(context, "Address deleted successfully");
                        }
                        if (flag_toast == 3) {
                            UseMe.toast_center(context, "Address added successfully");
                        }

                        // The cart count comes from the first cart/wishlist entry of the response
                        // and is stored as an int, which updateBadge then reads back.
                        diyaSharedPreference.putInt(textCartItemCount.getContext(), "USER_CART_COUNT", Integer.parseInt(response.b.get(0).getCartWishlist().get(0).getCartItem()));

                        if (defaultMenu != null) {
                            updateBadge(defaultMenu);
                        }
                    } else {
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        layout_add_address.setVisibility(View.GONE);
                        warning_imageView.setImageResource(R.drawable.diya_image_wishlist_empty);
                        warning_text.setText("Your wishlist is empty!");
                        warning_text_click.setText("Shop now");
                    }
                } else {
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    layout_add_address.setVisibility(View.GONE);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Try again");
                }

                // More than two addresses, that is three or more, hides and dims the add area.
                // With two, it stays enabled. This runs after the error branches as well, where
                // the cleared list has size 0, so the add area is shown there too.
                if (arrayListMyAddress.size() > 2) {
                    layout_add_address.setVisibility(View.GONE);
                    card_add_address.setEnabled(false);
                    card_add_address.setAlpha(0.5f);
                } else {
                    layout_add_address.setVisibility(View.VISIBLE);
                    card_add_address.setEnabled(true);
                    card_add_address.setAlpha(1f);
                }

                // Stopped at the end of onResponse so that every branch above, success or error,
                // removes the shimmer and the refresh spinner.
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(sc.b_2<List<DiyaMyAddress>> call, Throwable t) {
                // A failed request swaps the list for the something-went-wrong warning with a Try
                // again link, which calls firstLoad again through the warning click handler.
                call.cancel();
                swipeRefreshLayout.setRefreshing(false);
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                layout_add_address.setVisibility(View.GONE);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Try again");

                getSupportActionBar().s(activity_from.equals("my_place_order") ? "Change Address" : "My Account");
            }
        });
    }

    /**
     * Binds each address row with its primary radio button and its edit and delete buttons. The
     * load-more fields and the loading and no-data view types are used only when the list holds
     * null entries or a listener is set.
     */
    public class RecyclerViewAdapter extends RecyclerView.g_2<RecyclerView.d0_2> {
        public ArrayList<DiyaMyAddress.AddressDetail> arrayListAdapter;
        public Context activity;
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        /**
         * Decides which layout a null row inflates: 0 gives the loading spinner and any other
         * value, set through setLoadNoData, gives the footer.
         */
        private int VIEW_TYPE_NO_DATA = 0;
        private boolean isLoading = false;
        private DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        private int lastVisibleItem,
                totalItemCount;
        private final int visibleThreshold = 1;
        private RecyclerView.t_2 scrollListener;

        public RecyclerViewAdapter(Context activity, ArrayList<DiyaMyAddress.AddressDetail> arrayListAdapter, RecyclerView recyclerView) {
            this.arrayListAdapter = arrayListAdapter;
            this.activity = activity;
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // The listener runs on each scroll. When the total item count is no more than the last
            // visible index plus one, for example 3 items with index 2 visible, it calls
            // onLoadMore once and sets isLoading until setLoaded clears it. With no listener set,
            // only isLoading changes.
            scrollListener = new RecyclerView.t_2() {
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
            };
            recyclerView.addOnScrollListener(scrollListener);
        }

        public void setLoaded() {
            isLoading = false;
        }

        public void setOnLoadMoreListener(DiyaOnLoadMoreListener onLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = onLoadMoreListener;
        }

        public class DataViewHoldernew extends RecyclerView.d0_2 {
            public TextView text_title, text_address, text_pincode, text_number, text_email, text_state, text_name;
            public CardView card_delete, card_edit;
            public RadioButton radio_button;

            public DataViewHoldernew(View itemView) {
                super(itemView);

                text_title = itemView.findViewById(R.id.text_title);
                text_state = itemView.findViewById(R.id.text_state);
                text_name = itemView.findViewById(R.id.text_name);
                text_address = itemView.findViewById(R.id.text_address);
                text_pincode = itemView.findViewById(R.id.text_pincode);
                text_number = itemView.findViewById(R.id.text_number);
                text_email = itemView.findViewById(R.id.text_email);

                radio_button = itemView.findViewById(R.id.radio_button);
                card_delete = itemView.findViewById(R.id.card_delete);
                card_edit = itemView.findViewById(R.id.card_edit);
            }
        }

        public class LoadingViewHolder extends RecyclerView.d0_2 {
            public ProgressBar progressBar;

            public LoadingViewHolder(View view) {
                super(view);
                progressBar = view.findViewById(R.id.progressBar);
            }
        }

        public class NoDataViewHolder extends RecyclerView.d0_2 {
            public TextView id_no;

            public NoDataViewHolder(View view) {
                super(view);
                id_no = view.findViewById(R.id.id_no);
            }
        }

        @Override
        public RecyclerView.d0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type comes from getItemViewType: a non-null entry gets the address row and
            // a null entry gets either the spinner or the footer.
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_address, parent, false);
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
        public void onBindViewHolder(final RecyclerView.d0_2 viewHolder, final int position) {
            if (viewHolder instanceof DataViewHoldernew) {
                final DataViewHoldernew holder = (DataViewHoldernew) viewHolder;

                // The primary address, with isPrimary equal to 1, shows a checked radio button and
                // has no delete button, so it cannot be removed from here; every other row can be
                // removed.
                if (arrayListAdapter.get(position).getIsPrimary().equals("1")) {
                    holder.radio_button.setChecked(true);
                    holder.card_delete.setVisibility(View.GONE);
                } else {
                    holder.radio_button.setChecked(false);
                    holder.card_delete.setVisibility(View.VISIBLE);
                }
                // Checking the radio button is what starts a primary change. Offline, the button
                // is unchecked again; that call re-enters this listener with isChecked false,
                // which does nothing.
                holder.radio_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            // Clearing flag_toast means the reload after a primary change shows no
                            // add, edit or delete toast.
                            flag_toast = 0;
                            if (UseMe.isNetworkAvailable(activity)) {
                                changePrimaryAddress(activity, position);
                            } else {
                                holder.radio_button.setChecked(!isChecked);
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        }
                    }
                });
                // A row tap checks the radio button only when it is unchecked and click is 0, and
                // the listener above then sends the request. A tap on the radio button itself
                // reaches the listener without this gate.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            if (!holder.radio_button.isChecked()) {
                                if (click == 0) {
                                    click = 1;
                                    holder.radio_button.setChecked(!holder.radio_button.isChecked());
                                }
                            }
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

                // Titles count from 1, so position 0 is shown as Address 1.
                holder.text_title.setText("Address " + (position + 1));
                holder.text_name.setText(arrayListAdapter.get(position).getName().toString());
                holder.text_address.setText(arrayListAdapter.get(position).getAddress().toString());
                // Each optional detail is hidden when its trimmed value is empty, so a row shows
                // only the fields that hold data.
                if (arrayListAdapter.get(position).getStateName().trim().length() == 0) {
                    holder.text_state.setText("State : " + arrayListAdapter.get(position).getStateName());
                    holder.text_state.setVisibility(View.GONE);
                } else {
                    holder.text_state.setText("State : " + arrayListAdapter.get(position).getStateName());
                    holder.text_state.setVisibility(View.VISIBLE);
                }
                if (arrayListAdapter.get(position).getPincode().trim().length() == 0) {
                    holder.text_pincode.setText("Pincode : " + arrayListAdapter.get(position).getPincode());
                    holder.text_pincode.setVisibility(View.GONE);
                } else {
                    holder.text_pincode.setText("Pincode : " + arrayListAdapter.get(position).getPincode());
                    holder.text_pincode.setVisibility(View.VISIBLE);
                }
                // Whether the phone line shows depends on getLoginMobile, but the number it shows
                // comes from getMobile, with a fixed prefix added.
                if (arrayListAdapter.get(position).getLoginMobile().trim().length() == 0) {
                    holder.text_number.setText("Phone number : " + arrayListAdapter.get(position).getMobile());
                    holder.text_number.setVisibility(View.GONE);
                } else {
                    if (arrayListAdapter.get(position).getMobile().trim().length() != 0) {
                        holder.text_number.setText("Phone number : +91" + arrayListAdapter.get(position).getMobile());
                    } else {
                        holder.text_number.setText("Phone number : +91" + arrayListAdapter.get(position).getMobile());
                    }

                    holder.text_number.setVisibility(View.VISIBLE);
                }
                if (arrayListAdapter.get(position).getEmail().trim().length() == 0) {
                    holder.text_email.setText("Email : " + arrayListAdapter.get(position).getEmail());
                    holder.text_email.setVisibility(View.GONE);
                } else {
                    holder.text_email.setText("Email : " + arrayListAdapter.get(position).getEmail());
                    holder.text_email.setVisibility(View.VISIBLE);
                }
                // A long press copies getMobile to the clipboard under the label
                // MOBILE_NUMBER_COPY. Returning false leaves the long click unconsumed.
                holder.text_number.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        try {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("MOBILE_NUMBER_COPY", arrayListAdapter.get(position).getMobile());
                            clipboard.setPrimaryClip(clip);
                            UseMe.toast_center(activity, "Copied");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                });

                // Both buttons go through editDeleteDialog to be confirmed: flag 0 removes the
                // address and flag 1 edits it.
                holder.card_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            editDeleteDialog(position, 0);
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

                holder.card_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            editDeleteDialog(position, 1);
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

            } else if (viewHolder instanceof NoDataViewHolder) {

                NoDataViewHolder holder = (NoDataViewHolder) viewHolder;

                // The footer text is chosen at bind time from the network state.
                if (!UseMe.isNetworkAvailable(activity)) {
                    holder.id_no.setText(UseString.NET_CHECK);
                } else {
                    holder.id_no.setText("No more admin details");
                }
            } else if (viewHolder instanceof LoadingViewHolder) {
                LoadingViewHolder holder = (LoadingViewHolder) viewHolder;
                holder.progressBar.setVisibility(View.GONE);

                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 500);

            }
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry stands for the loading or footer row; any other entry is an address.
            return arrayListAdapter.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        public void setLoadNoData(int count) {
            VIEW_TYPE_NO_DATA = count;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        private void editDeleteDialog(int position, int flag) {
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            dialog.setContentView(R.layout.diya_layout_dialog_warning);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            TextView text_no = (TextView) dialog.findViewById(R.id.text_no);
            TextView text_yes = (TextView) dialog.findViewById(R.id.text_yes);
            AppCompatTextView text_head = (AppCompatTextView) dialog.findViewById(R.id.text_head);
            AppCompatTextView text_content = (AppCompatTextView) dialog.findViewById(R.id.text_content);

            // The layout's text_yes view serves as the Cancel button and text_no as the action
            // button, labeled Remove or Edit by flag.
            text_yes.setText("Cancel");
            text_head.setVisibility(View.GONE);

            if (flag == 0) {
                text_no.setText("Remove");

                text_content.setText(Html.fromHtml("Are you sure want to remove this address?"));
            } else {
                text_no.setText("Edit");

                text_content.setText(Html.fromHtml("Are you sure want to edit this address?"));
            }

            text_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Offline, the dialog stays open so the user can confirm again later.
                    if (UseMe.isNetworkAvailable(view.getContext())) {
                        dialog.dismiss();

                        if (flag == 0) {
                            // flag_toast is set before the request so that the firstLoad run after
                            // a delete shows Address deleted successfully.
                            flag_toast = 2;
                            deleteAddress(view.getContext(), position);
                        } else {
                            flag_toast = 1;
                            // myAddress must point at this row before dialogAddAddress opens in
                            // edit mode, because the form is filled from it. The row's id and
                            // isPrimary are passed on so that addUser sends them as edit_id and
                            // primary.
                            myAddress = arrayListMyAddress.get(position);
                            dialogAddAddress(view.getContext(), "edit", arrayListMyAddress.get(position).getId(), arrayListMyAddress.get(position).getIsPrimary());
                        }
                    } else {
                        UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                    }
                }
            });

            text_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }

    private void changePrimaryAddress(Context context, int position) {
        // position indexes arrayListMyAddress, the same list the adapter binds, so the row tapped
        // is the one sent.
        myAddress = arrayListMyAddress.get(position);
        final ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Loading...");
        // The progress dialog cannot be cancelled, so it blocks more taps until the request
        // finishes.
        mProgress.setCancelable(false);
        mProgress.show();

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "primary_change");
        // The request carries action primary_change with the user id and address id taken from the
        // selected row.
        hashMap.put("user_id", myAddress.getUserId().trim() + "");
        hashMap.put("address_id", myAddress.getId().trim() + "");
        diyaApiInterface.addUser(hashMap)
                .B(new sc.d_2<List<DiyaOtpCheck.UserDtail>>() {
                    @Override
                    public void onResponse(sc.b_2<List<DiyaOtpCheck.UserDtail>> call, u_2<List<DiyaOtpCheck.UserDtail>> response) {
                        click = 0;
                        if (response.b != null) {
                            // On success the list is reloaded through firstLoad rather than
                            // changed here, so the radio states come from the server's isPrimary
                            // values.
                            if (UseMe.isNetworkAvailable(DiyaMyAccount.this)) {
                                layout_menu.setVisibility(View.VISIBLE);
                                layout_warning.setVisibility(View.GONE);
                                // click is back at 0 here, which allows the next row tap.
                                click = 0;
                                firstLoad(DiyaMyAccount.this);
                            } else {
                                layout_menu.setVisibility(View.GONE);
                                layout_warning.setVisibility(View.VISIBLE);
                                warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                                warning_text.setText(UseString.NET_CHECK_LOAD);
                                warning_text_click.setText("Retry");
                            }

                            mProgress.dismiss();
                        } else {
                            mProgress.dismiss();
                            // When response.b is null, nothing in the list changed, so rebinding
                            // brings the tapped radio button back to unchecked.
                            recyclerViewAdapter.notifyDataSetChanged();
                            UseMe.toast_center(context, UseString.RESPONSE_MSG);
                        }
                    }

                    @Override
                    public void onFailure(sc.b_2<List<DiyaOtpCheck.UserDtail>> call, Throwable t) {
                        call.cancel();
                        click = 0;
                        // click is reset here as well, so a failed request does not block later
                        // row taps; rebinding again undoes the tapped radio button.
                        recyclerViewAdapter.notifyDataSetChanged();
                        mProgress.dismiss();
                        UseMe.toast_center(context, UseString.RESPONSE_MSG);
                    }
                });
    }

    private void deleteAddress(Context context, int position) {
        myAddress = arrayListMyAddress.get(position);
        final ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Loading...");
        mProgress.setCancelable(false);
        mProgress.show();

        HashMap<String, String> hashMap = new HashMap<>();
        // A delete sends only action delete_address and the address id.
        hashMap.put("action", "delete_address");
        hashMap.put("address_id", myAddress.getId().trim() + "");

        diyaApiInterface.addUser(hashMap)
                .B(new sc.d_2<List<DiyaOtpCheck.UserDtail>>() {
                    @Override
                    public void onResponse(sc.b_2<List<DiyaOtpCheck.UserDtail>> call, u_2<List<DiyaOtpCheck.UserDtail>> response) {
                        if (response.b != null) {
                            if (UseMe.isNetworkAvailable(DiyaMyAccount.this)) {
                                layout_menu.setVisibility(View.VISIBLE);
                                layout_warning.setVisibility(View.GONE);
                                // The reload through firstLoad shows the delete toast, because
                                // editDeleteDialog set flag_toast to 2.
                                firstLoad(DiyaMyAccount.this);
                            } else {
                                layout_menu.setVisibility(View.GONE);
                                layout_warning.setVisibility(View.VISIBLE);
                                warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                                warning_text.setText(UseString.NET_CHECK_LOAD);
                                warning_text_click.setText("Retry");
                            }

                            mProgress.dismiss();
                        } else {
                            mProgress.dismiss();
                            UseMe.toast_center(context, UseString.RESPONSE_MSG);
                        }
                    }

                    @Override
                    public void onFailure(sc.b_2<List<DiyaOtpCheck.UserDtail>> call, Throwable t) {
                        call.cancel();
                        mProgress.dismiss();
                        UseMe.toast_center(context, UseString.RESPONSE_MSG);
                    }
                });

    }

    public void callDialog() {
        final Dialog dialog = new Dialog(DiyaMyAccount.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.diya_layout_dialog_call);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        ImageView loading = (ImageView) dialog.findViewById(R.id.loading);
        WebView webview = (WebView) dialog.findViewById(R.id.webview);
        // Returning true consumes every long press on the WebView.
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        webview.getSettings().setJavaScriptEnabled(true);

        // The HTML head declares a font face loaded from an app asset file, and the stored
        // USER_ANY_QUERIES HTML is placed inside the body.
        String pish = "<!DOCTYPE html> <html><head><style> body { } table {  <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body >";
        webview.loadDataWithBaseURL("", pish + diyaSharedPreference.getString(DiyaMyAccount.this, "USER_ANY_QUERIES") + "</body></html>", "text/html", "utf-8", null);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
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

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("==== link " + url);
                // tel: links open the dialer with the number filled in through ACTION_DIAL. Other
                // links go to UseMe.custom_tabs. Returning true stops the WebView from loading the
                // link itself.
                if (url.startsWith("tel:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception ignored) {
                    }

                } else {
                    try {
                        UseMe.custom_tabs(DiyaMyAccount.this, url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

        });
        TextView text_title = (AppCompatTextView) dialog.findViewById(R.id.text_title);
        TextView text_content = (AppCompatTextView) dialog.findViewById(R.id.text_content);

        text_title.setText("Customer Support");
        // The same USER_ANY_QUERIES HTML is also set into text_content through Html.fromHtml.
        text_content.setText(Html.fromHtml(diyaSharedPreference.getString(DiyaMyAccount.this, "USER_ANY_QUERIES")));
        // The dialog is shown only while the activity is not finishing, so it is never attached to
        // a closing window.
        if (!DiyaMyAccount.this.isFinishing()) {
            dialog.show();
        }
    }

    public void dialogAddAddress(Context context, String click_from, String edit_id, String is_primary) {
        // The sheet is built anew on every call, and the form fields below are assigned to
        // activity fields so that card_save and addUser read the latest sheet's views.
        final com.google.android.material.bottomsheet.a_2 bottomSheetDialog = new com.google.android.material.bottomsheet.a_2(context);
        bottomSheetDialog.setContentView(R.layout.diya_layout_user_add_address);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        ImageView image_close = (ImageView) bottomSheetDialog.findViewById(R.id.image_close);
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog != null) {
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                }
            }
        });

        TextView text_title = bottomSheetDialog.findViewById(R.id.text_title);
        text_add = bottomSheetDialog.findViewById(R.id.text_add);
        editTextName = bottomSheetDialog.findViewById(R.id.editTextName);
        editTextMobile = bottomSheetDialog.findViewById(R.id.editTextMobile);
        editTextMobilealter = bottomSheetDialog.findViewById(R.id.editTextMobilealter);
        editTextEmail = bottomSheetDialog.findViewById(R.id.editTextEmail);
        editTextAddress = bottomSheetDialog.findViewById(R.id.editTextAddress);
        editTextPincode = bottomSheetDialog.findViewById(R.id.editTextPincode);
        state_spinner = bottomSheetDialog.findViewById(R.id.state_spinner);
        View card_save = bottomSheetDialog.findViewById(R.id.card_save);

        // Any click_from other than add opens edit mode: flag_toast is set to 1, the button reads
        // Update, and the fields are filled from myAddress, which the caller must have set.
        if (!click_from.equals("add")) {
            flag_toast = 1;
            text_add.setText("Update");
            text_title.setText("Update Address");
            i_2 gson = new i_2();
            String json = diyaSharedPreference.getString(DiyaMyAccount.this, "ARRAY_USER_DETAILS");
            Type type = new p9.a_2<ArrayList<DiyaMyAddress.AddressDetail>>() {
            }.getType();
            // arrayListUser is reloaded from the ARRAY_USER_DETAILS value that firstLoad saved; if
            // that yields null, an empty list takes its place.
            arrayListUser = gson.b(json, type);
            if (arrayListUser == null) {
                arrayListUser = new ArrayList<>();
            }

            editTextName.setText(myAddress.getName() + "");
            editTextMobile.setText(myAddress.getMobile() + "");
            editTextMobilealter.setText("");
            editTextEmail.setText(myAddress.getEmail() + "");
            editTextPincode.setText(myAddress.getPincode() + "");
            editTextAddress.setText(myAddress.getAddress() + "");
            // The state's name fills the text and its id fills the tag, the same pair that
            // state_list sets when a new state is picked.
            state_spinner.setText(myAddress.getStateName() + "");
            state_spinner.setTag(myAddress.getStateId() + "");
        } else {
            // Add mode sets flag_toast to 3, so the reload after a successful save shows Address
            // added successfully.
            flag_toast = 3;
            i_2 gson = new i_2();
            String json = diyaSharedPreference.getString(DiyaMyAccount.this, "ARRAY_USER_DETAILS");
            Type type = new p9.a_2<ArrayList<DiyaMyAddress.AddressDetail>>() {
            }.getType();
            arrayListUser = gson.b(json, type);
            if (arrayListUser == null) {
                arrayListUser = new ArrayList<>();
            }

            text_title.setText("Add Address");
            text_add.setText("Add");
            editTextName.setText("");
            editTextMobile.setText("");
            editTextMobilealter.setText("");
            editTextEmail.setText("");
            editTextPincode.setText("");
            editTextAddress.setText("");
            editTextMobile.setText("");
            editTextMobile.setEnabled(true);
        }

        // Let the multi-line address field scroll inside the bottom sheet
        editTextAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the address field has focus, the parent is asked not to intercept touches,
                // so a drag scrolls the text. ACTION_SCROLL lets the parent intercept again and
                // consumes the event. Returning false lets the field handle every other event.
                if (editTextAddress.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });

        state_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // click_val lets getState open the picker once the list arrives; a cached list
                // skips the request.
                click_val = 1;
                if (UseMe.isNetworkAvailable(view.getContext())) {
                    if (state_arrayList.size() != 0) {
                        state_list();
                    } else {
                        getState(view.getContext());
                    }
                } else {
                    UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                }
            }
        });

        card_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UseMe.isNetworkAvailable(view.getContext())) {
                    // Checks run in field order and the first failure shows a toast and returns,
                    // leaving the sheet open with the input in place. Name, mobile, state, address
                    // and pincode are required; the alternate mobile and email are checked only
                    // when filled.
                    if (t_2.c(editTextName) == 0) {
                        UseMe.toast_center(view.getContext(), "Enter Name");
                        return;
                    }

                    // t_2.c of the mobile field is tested against 0 and then against 10. For
                    // example, a value of 9 passes the empty check and then fails with the
                    // invalid-number toast.
                    if (t_2.c(editTextMobile) == 0) {
                        UseMe.toast_center(view.getContext(), "Enter Mobile Number");
                        return;
                    } else if (t_2.c(editTextMobile) < 10) {
                        UseMe.toast_center(view.getContext(), "Enter Vaild Mobile Number");
                        return;
                    }

                    if (t_2.c(editTextMobilealter) != 0) {
                        if (t_2.c(editTextMobilealter) < 10) {
                            UseMe.toast_center(view.getContext(), "Enter Vaild Alter Mobile Number");
                            return;
                        }

                        // The alternate number is compared with the main number after trim, so the
                        // two must differ once spaces are removed.
                        if (editTextMobilealter.getText().toString().trim().equals(editTextMobile.getText().toString().trim())) {
                            UseMe.toast_center(view.getContext(), "Mobile and alter mobile number must be different");
                            return;
                        }
                    }

                    if (t_2.c(editTextEmail) != 0) {
                        if (!UseMe.EmailValidation(editTextEmail.getText().toString().trim())) {
                            UseMe.toast_center(view.getContext(), "Enter Vaild Email Address");
                            return;
                        }
                    }

                    // The state is checked through the field's text, and state_list sets the text
                    // and the id tag together.
                    if (state_spinner.getText().toString().trim().length() == 0) {
                        UseMe.toast_center(view.getContext(), "Select State");
                        return;
                    }

                    if (t_2.c(editTextAddress) == 0) {
                        UseMe.toast_center(view.getContext(), "Enter Address");
                        return;
                    }

                    if (t_2.c(editTextPincode) == 0) {
                        UseMe.toast_center(view.getContext(), "Enter Pincode");
                        return;
                    } else if (t_2.c(editTextPincode) < 6) {
                        UseMe.toast_center(view.getContext(), "Enter Vaild Pincode");
                        return;
                    }

                    // The sheet is dismissed before the request starts; addUser still reads the
                    // values from the field references stored in the activity.
                    if (bottomSheetDialog != null) {
                        if (bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }
                    }
                    addUser(view.getContext(), edit_id, is_primary);

                } else {
                    UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                }
            }
        });

        bottomSheetDialog.show();
    }

    private void getState(Context context) {
        final ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Loading...");
        mProgress.setCancelable(false);
        mProgress.show();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "get_state");
        // The request carries only action get_state.
        diyaApiInterface.getStateList(hashMap).B(new sc.d_2<List<DiyaStateList>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaStateList>> call, u_2<List<DiyaStateList>> response) {
                if (response.b != null) {
                    // The cache is rebuilt from each response element as an id and English-name
                    // pair, replacing any earlier contents.
                    state_arrayList.clear();
                    for (int i = 0; i < response.b.size(); i++) {
                        System.out.println("=== getCountry " + response.b.get(i).getStatus());
                        System.out.println("=== getCountry " + response.b.get(i).getId());
                        System.out.println("=== getCountry " + response.b.get(i).getEnglish());
                        DiyaStatePojo orderHistoryBeans = new DiyaStatePojo(response.b.get(i).getId(), response.b.get(i).getEnglish());
                        state_arrayList.add(orderHistoryBeans);
                    }

                    // The picker opens only when the fetch was started by a tap on the state field
                    // and at least one state arrived.
                    if (click_val == 1) {
                        if (state_arrayList.size() != 0) {
                            state_list();
                        }
                    }
                }
                // Dismissed after any non-failing response, including one where response.b is
                // null, in which case the cache stays as it was.
                mProgress.dismiss();
            }

            @Override
            public void onFailure(sc.b_2<List<DiyaStateList>> call, Throwable t) {
                mProgress.dismiss();
                call.cancel();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);

            }
        });

    }

    private void state_list() {
        // An empty list opens no dialog.
        if (!state_arrayList.isEmpty()) {
            new ContactSearchDialogCompat<DiyaStatePojo>(DiyaMyAccount.this, "Select State",
                    "Search State", null, state_arrayList, new SearchResultListener<DiyaStatePojo>() {
                @Override
                public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat,
                                       DiyaStatePojo state_pojo, int position) {
                    // A pick hides the keyboard, writes the state name into the field's text and
                    // its id into the tag, then closes the search dialog.
                    UseMe.hideKeyboardFrom(DiyaMyAccount.this, state_spinner);
                    state_spinner.setText("" + state_pojo.getState_name());
                    state_spinner.setTag("" + state_pojo.getState_id());
                    baseSearchDialogCompat.dismiss();

                }
            }).show();
        }
    }

    private void addUser(Context context, String edit_id, String is_primary) {
        final ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Adding...");
        mProgress.setCancelable(false);
        mProgress.show();

        System.out.println("== diya name " + editTextName.getText().toString().trim());
        System.out.println("== diya mobile " + editTextMobile.getText().toString().trim());
        System.out.println("== diya mobile alter " + editTextMobilealter.getText().toString().trim());
        System.out.println("== diya email " + editTextEmail.getText().toString().trim());
        System.out.println("== diya address " + editTextAddress.getText().toString().trim());
        System.out.println("== diya pincode " + editTextPincode.getText().toString().trim());
        System.out.println("== diya state name " + state_spinner.getText().toString().trim());
        System.out.println("== diya state id " + state_spinner.getTag().toString().trim());
        System.out.println("== diya edit_id " + edit_id);

        HashMap<String, String> hashMap = new HashMap<>();
        // Adding and editing use the same add_address action: edit_id and primary are empty for a
        // new address and hold the row's id and isPrimary for an edit.
        hashMap.put("action", "add_address");
        hashMap.put("name", "" + editTextName.getText().toString().trim());
        // login_mobile comes from the stored USER_MOBILE and user_id from USER_ID, not from the
        // form.
        hashMap.put("login_mobile", "" + diyaSharedPreference.getString(this, "USER_MOBILE"));
        hashMap.put("mobile", "" + editTextMobile.getText().toString().trim());
        hashMap.put("email", "" + editTextEmail.getText().toString().trim());
        hashMap.put("address", "" + editTextAddress.getText().toString().trim());
        hashMap.put("pincode", "" + editTextPincode.getText().toString().trim());
        // The state is sent as the id held in the tag, not as the name shown in the text.
        hashMap.put("state", "" + state_spinner.getTag().toString().trim());
        hashMap.put("edit_id", "" + edit_id);
        hashMap.put("user_id", "" + diyaSharedPreference.getString(context, "USER_ID"));
        hashMap.put("primary", "" + is_primary);

        diyaApiInterface.addUser(hashMap).B(new sc.d_2<List<DiyaOtpCheck.UserDtail>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaOtpCheck.UserDtail>> call, u_2<List<DiyaOtpCheck.UserDtail>> response) {
                if (response.b != null) {
                    if (UseMe.isNetworkAvailable(DiyaMyAccount.this)) {
                        layout_menu.setVisibility(View.VISIBLE);
                        layout_warning.setVisibility(View.GONE);
                        // A successful save reloads the list, and firstLoad shows the add or
                        // update toast selected by flag_toast.
                        firstLoad(DiyaMyAccount.this);
                    } else {
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                        warning_text.setText(UseString.NET_CHECK_LOAD);
                        warning_text_click.setText("Retry");
                    }

                    mProgress.dismiss();
                } else {
                    // When response.b is null, the sheet is already dismissed, so the entered
                    // values are not shown again; only the error toast appears.
                    mProgress.dismiss();
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
            }

            @Override
            public void onFailure(sc.b_2<List<DiyaOtpCheck.UserDtail>> call, Throwable t) {
                call.cancel();
                mProgress.dismiss();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });
    }
}
