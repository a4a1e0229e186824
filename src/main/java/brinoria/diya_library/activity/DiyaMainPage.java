/*
 * Runs the store's home screen. onCreate reads a saved deep-link query into campaign, source,
 * medium, language and product fields, prepares the local wishlist and cart tables, and wires the
 * drawer, toolbar, search card, category tabs and pager. It then calls getCategory when the
 * network is up. getCategory posts a "home" request and, on success, fills the image slider,
 * builds one tab and one DiyaFragmentProductList per category through tabs_set, and saves user
 * details, cart count and support text into DiyaSharedPreference. Those saved values drive the
 * rest of the page: updateBadge shows the cart count, callDialog renders the support text, and the
 * drawer and toolbar handlers gate account, order and cart entries on USER_REG_STATUS being
 * "SUCCESS". languageDialog lists languages from the server and, on confirm, saves the choice and
 * restarts this activity so every later request carries the new language.
 */
package brinoria.diya_library.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.y;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import i2.l_2;

import i9.i_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaAdvanceDrawerLayout;
import brinoria.diya_library.DiyaCustomViewPager;
import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import brinoria.diya_library.autoimageslider.IndicatorView.draw.controller.DrawController;
import brinoria.diya_library.autoimageslider.SliderAdapterExample;
import brinoria.diya_library.autoimageslider.SliderAnimations;
import brinoria.diya_library.autoimageslider.SliderView;
import brinoria.diya_library.fragment.DiyaFragmentProductList;
import brinoria.diya_library.pojo.DiyaHome;
import brinoria.diya_library.pojo.DiyaLanguage;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.pojo.DiyaProduct;
import brinoria.diya_library.pojo.DiyaSliderItem;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import brinoria.diya_library.register.DiyaActivityUserReg;

import sc.u_2;

/**
 * Drawer taps arrive through onNavigationItemSelected, and product-list fragments report back
 * through onClick, which redraws the cart badge.
 */
public class DiyaMainPage extends AppCompatActivity implements
        NavigationView.a_2, DiyaFragmentProductList.OnClickCallbackFromFragment {

    /**
     * Category rows as maps with keys "id" and "category". getCategory clears and refills it, and
     * tabs_set turns each row into one tab. It must be assigned before any response arrives;
     * onCreate does this just before the first getCategory call.
     */
    public ArrayList<HashMap<String, Object>> arrayList;
    public LinearLayout main_layout;
    public ImageView warning_imageView, image_logo, icon_backward, icon_forward;
    public TextView warning_text, text_user_name, warning_text_click;
    public RelativeLayout layout_shimmer, parentLayout, layout_warning, imageSliderCard;
    public DiyaCustomViewPager viewPager;
    public SliderView sliderView;
    public Toolbar toolbar;
    /**
     * Static, so each new onCreate replaces the pager adapter that every instance sees. tabs_set
     * appends to it in step with tabLayout, so fragment index and tab index stay equal.
     */
    public static Adapter addFragment;
    public TabLayout tabLayout;
    public Dialog dialog, dialog_lang;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public DiyaAPIInterface diyaApiInterface;
    /**
     * Filled with addAll on every successful home response and never cleared in this class. A
     * second load therefore appends another copy before the whole list is serialised into
     * ARRAY_USER_DETAILS.
     */
    public ArrayList<DiyaHome.UserDetail> arrayListUser = new ArrayList<>();
    public ArrayList<DiyaProduct> arrayListDiyaProduct = new ArrayList<>();
    public DiyaProduct diyaProduct;
    public String activity_from = "";
    /**
     * Checked in onResume: a value of 1 is reset to 0 and selects the first tab, so it acts as a
     * one-shot request.
     */
    public static int load_tab = 0;
    private DiyaAdvanceDrawerLayout mDrawerLayout;
    public TextView textCartItemCount;
    public Menu defaultMenu, nav_defaultMenu;
    public SQLiteDatabase sqLiteDatabase;
    public CardView card_search;
    public Handler handler;
    public Runnable runnable;
    /**
     * Filled by the deep-link parse in onCreate. product_id later picks the tab that tabs_set
     * opens, while c, source and medium are also written to preferences. The url field itself is
     * hidden by a local of the same name in onCreate and keeps its "" start value.
     */
    public String url = "", product_id = "", c = "", source = "", medium = "", lang = "";
    public ArrayList<HashMap<String, Object>> arrayDiyaLangList;
    /**
     * Language id that the language dialog saves on confirm. It is seeded from USER_LANGUAGE when
     * the list loads and replaced by each tap on a row.
     */
    public String select_id = "";
    public RelativeLayout layout_menu;
    /**
     * Static. onCreate sets it to 0, and the cart and wishlist routes set it to 1 just before
     * starting those screens.
     */
    public static int load_resume = 0;
    /**
     * Slider adapter made once in onCreate. Each successful getCategory adds one item per slide to
     * it, and it is attached to sliderView only when the response has slides.
     */
    private SliderAdapterExample adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_home);

        imageSliderCard = findViewById(R.id.imageSliderCard);

        layout_menu = findViewById(R.id.layout_menu);
        layout_warning = findViewById(R.id.layout_warning);
        layout_shimmer = findViewById(R.id.layout_shimmer);
        warning_text_click = findViewById(R.id.warning_text_click);
        warning_text = findViewById(R.id.warning_text);
        warning_imageView = findViewById(R.id.warning_imageView);
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().s(getString(R.string.diya_app_name));
        getSupportActionBar().m(true);

        Intent intent = getIntent();
        // activity_from decides, in onBackPressed and the exit dialog, whether leaving reopens the
        // class from UseMe.getOpenActivity. A missing extra leaves it as "".
        if (intent != null && intent.getStringExtra("activity_from") != null) {
            activity_from = intent.getStringExtra("activity_from");
        }

        // The three campaign keys are blanked on every creation, so only values found in the
        // current deep link survive. The parse below rewrites a key only when its value is
        // non-empty.
        diyaSharedPreference.putString(DiyaMainPage.this, "USER_CAMPAIGN", "");
        diyaSharedPreference.putString(DiyaMainPage.this, "USER_SOURCE", "");
        diyaSharedPreference.putString(DiyaMainPage.this, "USER_MEDIUM", "");

        // This local hides the url field. The parse runs only for a non-blank link containing
        // "index.php"; otherwise product_id stays "" and no category tab is preselected.
        String url = diyaSharedPreference.getString(DiyaMainPage.this, "deeplink_url");

        System.out.println("==== url " + url);
        if ((url.trim().length() != 0)) {
            if (url.contains("index.php")) {
                product_id = "";
                c = "";
                source = "";
                medium = "";
                lang = "";
                if (url.length() > 0) {
                    // Splitting on "&" gives one item per parameter. For
                    // "index.php?pro_id=12&c=sale&s=ad&m=mail&lang=3" the items are
                    // "index.php?pro_id=12", "c=sale", "s=ad", "m=mail" and "lang=3". These give
                    // product_id "12", c "sale", source "ad", medium "mail" and lang "3".
                    String[] items1 = url.split("&");
                    for (String item : items1) {
                        System.out.println("== diya url : " + item);
                        // The tests use contains, not a prefix match, and run in the order pro_id,
                        // c, lang, s, m; the first hit claims the item. An item whose text holds
                        // "c=" anywhere is therefore read as the campaign. replaceAll removes
                        // every occurrence of the key text, not only the leading one.
                        if (item.contains("index.php?pro_id")) {
                            // Taking the text from the last "pro_id=" and removing that key leaves
                            // only the id, so "index.php?pro_id=12" becomes "12".
                            product_id = item.substring(item.lastIndexOf("pro_id=")).trim().trim().replaceAll("pro_id=", "");
                        } else if (item.contains("c=")) {
                            c = item.trim().replaceAll("c=", "");
                            if (c.trim().length() != 0) {
                                diyaSharedPreference.putString(DiyaMainPage.this, "USER_CAMPAIGN", c + "");
                            }
                        } else if (item.contains("lang=")) {
                            lang = item.trim().replaceAll("lang=", "");
                        } else if (item.contains("s=")) {
                            source = item.trim().replaceAll("s=", "");
                            if (source.trim().length() != 0) {
                                diyaSharedPreference.putString(DiyaMainPage.this, "USER_SOURCE", source + "");
                            }
                        } else if (item.contains("m=")) {
                            medium = item.trim().replaceAll("m=", "");
                            if (medium.trim().length() != 0) {
                                diyaSharedPreference.putString(DiyaMainPage.this, "USER_MEDIUM", medium + "");
                            }
                        }
                    }
                }
                System.out.println("== diya pro_id : " + product_id);
                System.out.println("== diya c : " + c);
                System.out.println("== diya s : " + source);
                System.out.println("== diya m : " + medium);
                System.out.println("== diya lang : " + lang);

                // A language from the link is stored only when none is saved yet. With no lang
                // parameter, the app meta-data value app_language_id_diya_store fills the same
                // empty slot. A saved choice is not overwritten in either branch.
                if (lang.trim().length() != 0) {
                    if (diyaSharedPreference.getString(DiyaMainPage.this, "USER_LANGUAGE").trim().length() == 0) {
                        diyaSharedPreference.putString(DiyaMainPage.this, "USER_LANGUAGE", lang);
                    }
                } else {
                    if (diyaSharedPreference.getString(DiyaMainPage.this, "USER_LANGUAGE").trim().length() == 0) {
                        diyaSharedPreference.putString(DiyaMainPage.this, "USER_LANGUAGE", UseMe.getContentFromMetaData(DiyaMainPage.this, "app_language_id_diya_store") + "");
                    }
                }
            }
        }

        // Two local tables, each an autoincrement id plus one product-id column. CREATE TABLE IF
        // NOT EXISTS leaves existing tables and rows alone on later launches, and the handle stays
        // open until onDestroy closes it.
        sqLiteDatabase = this.openOrCreateDatabase("diya_database", MODE_PRIVATE, null);
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS wishlist (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, wishlist_id INTEGER)");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS addtocart (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, addtocart_id INTEGER)");

        load_resume = 0;

        main_layout = findViewById(R.id.main_layout);
        parentLayout = findViewById(R.id.parentLayout);
        mDrawerLayout = findViewById(R.id.drawer_layout);

        // Without a "SUCCESS" registration status, the stored mobile and user id are cleared, so
        // getCategory sends an empty mobileno and user_id. onResume repeats this check.
        if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
            diyaSharedPreference.putString(DiyaMainPage.this, "USER_MOBILE", "");
            diyaSharedPreference.putString(DiyaMainPage.this, "USER_ID", "");
        }

        androidx.appcompat.app.c_2 mToggle = new androidx.appcompat.app.c_2(this, mDrawerLayout, toolbar, R.string.diya_app_name, R.string.diya_app_name);

        int id = R.drawable.diya_icon_menu;

        // The toggle's d field gets the diya_icon_menu drawable when it loads and otherwise the
        // value of a.d(). The listener placed on its g field below decides what a tap does.
        Drawable toggleDrawable = null;
        if (id != 0) {
            toggleDrawable = mToggle.b.getResources().getDrawable(id);
        }
        if (toggleDrawable == null) {
            mToggle.d = mToggle.a.d();
        } else {
            mToggle.d = toggleDrawable;
        }

        mDrawerLayout.addDrawerListener(mToggle);
        mToggle.c();
        mDrawerLayout.setViewScale(Gravity.START, 1f);
        mDrawerLayout.setViewElevation(Gravity.START, 30);
        mDrawerLayout.useCustomBehavior(Gravity.START);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The view at index 0 here must contain text_user_name and image_logo, which are looked up
        // in it next.
        View hView = navigationView.g.b.getChildAt(0);

        text_user_name = (TextView) hView.findViewById(R.id.text_user_name);
        image_logo = (ImageView) hView.findViewById(R.id.image_logo);
        // The logo is chosen by the saved USER_LANGUAGE id. "2", "3", "4" and "5" map to
        // diya_app_logo, diya_logo_telugu, diya_logo_hindi and diya_logo_kanada. Any other value,
        // blank included, keeps diya_logo_english.
        int logo = R.drawable.diya_logo_english;
        if ((diyaSharedPreference.getString(DiyaMainPage.this, "USER_LANGUAGE")).trim().equals("2")) {
            logo = R.drawable.diya_app_logo;
        } else if ((diyaSharedPreference.getString(DiyaMainPage.this, "USER_LANGUAGE")).trim().equals("3")) {
            logo = R.drawable.diya_logo_telugu;
        } else if ((diyaSharedPreference.getString(DiyaMainPage.this, "USER_LANGUAGE")).trim().equals("5")) {
            logo = R.drawable.diya_logo_kanada;
        } else if ((diyaSharedPreference.getString(DiyaMainPage.this, "USER_LANGUAGE")).trim().equals("4")) {
            logo = R.drawable.diya_logo_hindi;
        }

        // The chosen drawable resource id goes through this Glide request chain into image_logo.
        com.bumptech.glide.b_2
                .c(this)
                .g(this)
                .l("")
                .l(logo)
                .h()
                .q(false)
                .d(l_2.a)
                .C(image_logo);

        Menu menu = navigationView.getMenu();
        nav_defaultMenu = menu;
        MenuItem item4 = menu.findItem(R.id.nav_query);

        // The support entry nav_query is shown only to registered users. onResume reapplies the
        // same rule each time the page returns.
        if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
            item4.setVisible(false);
        } else {
            item4.setVisible(true);
        }

        // Tapping the toggle opens the start drawer when it is closed and closes it when open. The
        // drawer is looked up again by id rather than read from mDrawerLayout.
        mToggle.g = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiyaAdvanceDrawerLayout drawer = (DiyaAdvanceDrawerLayout) findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
            }
        };


        // Builds a comma list from column 1 of each row (wishlist_id here, addtocart_id below), so
        // rows 7, 9 and 12 give "7,9,12". Both strings are only printed, and each cursor is closed
        // after its loop.
        Cursor res = sqLiteDatabase.rawQuery("select * from wishlist", null);
        StringBuilder wishlist_string = new StringBuilder();
        while (res.moveToNext()) {
            if (wishlist_string.length() == 0) {
                String id1 = res.getString(1);
                wishlist_string = new StringBuilder(id1);
            } else {
                wishlist_string.append(",").append(res.getString(1));
            }
        }
        res.close();

        Cursor res1 = sqLiteDatabase.rawQuery("select * from addtocart", null);
        StringBuilder addtocart_string = new StringBuilder();
        while (res1.moveToNext()) {
            if (addtocart_string.length() == 0) {
                String id1 = res1.getString(1);
                addtocart_string = new StringBuilder(id1);
            } else {
                addtocart_string.append(",").append(res1.getString(1));
            }
        }
        res1.close();

        System.out.println("==== alex wishlist id " + wishlist_string);
        System.out.println("==== alex addtocart id " + addtocart_string);

        // Hides the drawer name line when USER_NAME is empty. getCategory and updateBadge run the
        // same check again after the name may have been cleared.
        if (diyaSharedPreference.getString(DiyaMainPage.this, "USER_NAME").length() == 0) {
            text_user_name.setVisibility(View.GONE);
        } else {
            text_user_name.setVisibility(View.VISIBLE);
            text_user_name.setText(diyaSharedPreference.getString(DiyaMainPage.this, "USER_NAME") + "");
        }

        card_search = findViewById(R.id.card_search);
        // Search opens DiyaSearchProduct only when UseMe reports a connection. Offline, it shows
        // UseString.NET_CHECK in a Snackbar on parentLayout.
        card_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    Intent intent = new Intent(DiyaMainPage.this, DiyaSearchProduct.class);
                    startActivity(intent);
                } else {
                    Snackbar.k(parentLayout, UseString.NET_CHECK).n();
                }
            }
        });

        viewPager = findViewById(R.id.view_pager);
        // A fresh static adapter with no pages; tabs_set adds the pages after the home response
        // arrives.
        addFragment = new Adapter(DiyaMainPage.this.getSupportFragmentManager());
        viewPager.setAdapter(addFragment);

        icon_backward = findViewById(R.id.icon_backward);
        icon_forward = findViewById(R.id.icon_forward);

        sliderView = findViewById(R.id.imageSlider);
        adapter = new SliderAdapterExample(this);

        sliderView.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {
                Log.i("GGG", "onIndicatorClicked: " + sliderView.getCurrentPagePosition());
            }
        });

        // Returning true consumes every touch on the pager, so swiping never changes the page.
        // Pages change only through the tabs, the arrow icons and setCurrentItem calls.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The pager and tabs follow each other. A selected page selects the tab at the same index,
        // and a selected or reselected tab moves the pager to the index in tab.d. This relies on
        // tab i and fragment i being added together in tabs_set.
        viewPager.setOnPageChangeListener(new DiyaCustomViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                System.out.println("===noti position1 " + position);
                TabLayout.g_2 tab = tabLayout.i(position);
                if (tab != null) tab.a();

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The page listener above reads tabLayout only when a page is selected, which happens
        // after this assignment.
        tabLayout = findViewById(R.id.tabs);
        tabLayout.a(new TabLayout.d_2() {
            @Override
            public void onTabSelected(TabLayout.g_2 tab) {
                System.out.println("===noti position2 " + tab.d);
                viewPager.setCurrentItem(tab.d);
            }

            @Override
            public void onTabUnselected(TabLayout.g_2 tab) {

            }

            @Override
            public void onTabReselected(TabLayout.g_2 tab) {
                System.out.println("===noti position3 " + tab.d);
                viewPager.setCurrentItem(tab.d);
            }
        });

        // The arrows step one tab left or right from the current selection. At the first or last
        // tab the neighbour index has no tab, and only a non-null result is selected.
        icon_backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TabLayout.g_2 tab1 = tabLayout.i(tabLayout.getSelectedTabPosition() - 1);
                if (tab1 != null) tab1.a();
            }
        });

        icon_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TabLayout.g_2 tab1 = tabLayout.i(tabLayout.getSelectedTabPosition() + 1);
                if (tab1 != null) tab1.a();

            }
        });

        // Retry button of the warning panel. Online, it hides the panel and repeats getCategory;
        // offline, it only shows the Snackbar.
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UseMe.isNetworkAvailable(v.getContext())) {
                    layout_warning.setVisibility(View.GONE);
                    getCategory();
                } else {
                    Snackbar.k(parentLayout, UseString.NET_CHECK).n();
                }
            }
        });

        // The API interface must exist before getCategory runs, and arrayList must be non-null
        // before a response fills it. Both are set here, just ahead of the first call.
        diyaApiInterface = (DiyaAPIInterface) DiyaRetrofitInstance.getInstance().b();
        arrayList = new ArrayList<>();

        // Offline at start, the menu area is hidden and the warning panel shows the no-network
        // image with a Retry label. No request is sent until that label is clicked.
        if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
            layout_warning.setVisibility(View.GONE);
            getCategory();
        } else {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }


    }

    /**
     * Inflates the tab title layout with a null parent, so the view comes back unattached and can
     * become a tab's custom view.
     */
    private static View createTabView(final Context context, final String tabTitle) {
        View view = LayoutInflater.from(context).inflate(R.layout.diya_layout_tab_title, null, false);
        TextView tv = (TextView) view.findViewById(R.id.tabTitleText);
        tv.setText(tabTitle);
        return view;
    }

    /**
     * Adds a leading "All" tab whose fragment gets cat_id "", then one tab per arrayList row whose
     * fragment gets that row's id, so category i sits at tab i + 1. Each call appends, so calling
     * it again adds another full set of tabs and fragments.
     */
    public void tabs_set() {

        TabLayout.g_2 tab = tabLayout.j();
        tab.e = createTabView(DiyaMainPage.this, "All");
        tab.c();
        tabLayout.b(tab);
        addFragment.addFragment(new DiyaFragmentProductList(), "");

        int tab_position = 0;

        for (int i = 0; i < arrayList.size(); i++) {
            System.out.println("=== product_id1 " + product_id);
            System.out.println("=== product_id2 " + arrayList.get(i).get("id"));
            TabLayout.g_2 tab1 = tabLayout.j();
            tab1.e = createTabView(DiyaMainPage.this, arrayList.get(i).get("category") + "");
            tab1.c();
            tabLayout.b(tab1);
            addFragment.addFragment(new DiyaFragmentProductList(), arrayList.get(i).get("id") + "");

            // tab_position keeps the index of the last category whose id equals product_id; with
            // no match it stays 0.
            if (product_id.trim().equals(arrayList.get(i).get("id").toString().trim())) {
                System.out.println("=== tab " + i);
                tab_position = i;
            }
        }

        // Half a second later, on the main looper, the "All" tab at index 0 is selected when there
        // is no product; otherwise tab tab_position + 1 is selected. For example, ids 4, 9, 15
        // with product_id "9" give i = 1 and tab 2. A product id matching no category still
        // selects tab 1, the first category.
        final int finalTab_position = tab_position;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (product_id.length() == 0) {
                    TabLayout.g_2 tab = tabLayout.i(0);
                    if (tab != null) tab.a();
                } else {
                    TabLayout.g_2 tab1 = tabLayout.i(finalTab_position + 1);
                    if (tab1 != null) tab1.a();
                }
            }
        }, 500);


    }

    /**
     * Keeps fragments and titles in two parallel lists. getCount and getItem read only the
     * fragment list, so page i is the i-th fragment added.
     */
    public static class Adapter extends d0_2 {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(y manager) {
            super(manager, 1);

        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * The title string doubles as the fragment's "cat_id" argument, and "" marks the All tab
         * in tabs_set. setArguments must run before the fragment is attached to a manager, which
         * is why it comes before the add.
         */
        public void addFragment(Fragment fragment, String title) {

            Bundle data = new Bundle();
            data.putString("cat_id", title);
            fragment.setArguments(data);

            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

    }

    /**
     * Shows the shimmer and posts the "home" request with language, app, mobile and user id from
     * preferences. The callback either rebuilds the home content or shows the warning panel with a
     * "Try again" label. Both failure paths hide the shimmer and the menu area.
     */
    private void getCategory() {

        layout_shimmer.setVisibility(View.VISIBLE);

        HashMap<String, String> datas = new HashMap<>();
        datas.put("action", "home");
        datas.put("lang", diyaSharedPreference.getString(DiyaMainPage.this, "USER_LANGUAGE") + "");
        datas.put("from_app", diyaSharedPreference.getString(DiyaMainPage.this, "USER_APP") + "");
        datas.put("mobileno", diyaSharedPreference.getString(DiyaMainPage.this, "USER_MOBILE") + "");
        datas.put("user_id", diyaSharedPreference.getString(DiyaMainPage.this, "USER_ID") + "");

        diyaApiInterface.getHome(datas).B(new sc.d_2<List<DiyaHome>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaHome>> call, u_2<List<DiyaHome>> response) {
                // Only the first element of the returned list is read. Its slider, category, user,
                // cart and other-details lists are each indexed at 0 below, so each must hold at
                // least one entry.
                if (response.b != null) {
                    arrayList.clear();

                    // Each slide keeps its link as the click target and its image URL. A null
                    // value becomes the text "null" through the + "" concatenation.
                    for (int i = 0; i < response.b.get(0).getSlidar().size(); i++) {
                        DiyaSliderItem sliderItem = new DiyaSliderItem();
                        sliderItem.setImageUrlClick(response.b.get(0).getSlidar().get(i).getLink() + "");
                        sliderItem.setImageUrl(response.b.get(0).getSlidar().get(i).getImageUrl() + "");
                        adapter.addItem(sliderItem);
                    }

                    for (int i = 0; i < response.b.get(0).getCategory().size(); i++) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", response.b.get(0).getCategory().get(i).getId());
                        map.put("category", response.b.get(0).getCategory().get(i).getCategory());
                        arrayList.add(map);
                    }

                    arrayListUser.addAll(response.b.get(0).getUserDetails());

                    // A user status containing "New User" clears USER_NAME, which hides the drawer
                    // name line below.
                    if (response.b.get(0).getUserDetails().get(0).getUserStatus().trim().contains("New User")) {
                        diyaSharedPreference.putString(DiyaMainPage.this, "USER_NAME", "");
                    }

                    // arrayListUser is serialised by i_2.f and stored as ARRAY_USER_DETAILS, which
                    // onNavigationItemSelected reads back for the account entry.
                    String str = new i_2().f(arrayListUser);
                    diyaSharedPreference.putString(DiyaMainPage.this, "ARRAY_USER_DETAILS", str);
                    // The cart count arrives as text and is parsed with Integer.parseInt, so a
                    // non-numeric value throws NumberFormatException inside this callback. The
                    // stored count is what updateBadge displays.
                    diyaSharedPreference.putInt(DiyaMainPage.this, "USER_CART_COUNT", Integer.parseInt(response.b.get(0).getCartWishlist().get(0).getCartItem()));
                    diyaSharedPreference.putString(DiyaMainPage.this, "USER_ANY_QUERIES", response.b.get(0).getOtherDetails().get(0).getContact());

                    // The slider is configured and auto-cycling is started only when slides exist.
                    // The "No Data" test after this block then sets the final visibility of the
                    // card.
                    if (response.b.get(0).getSlidar().size() != 0) {
                        imageSliderCard.setVisibility(View.VISIBLE);

                        sliderView.setSliderAdapter(adapter);
                        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        sliderView.setAutoCycleDirection(0);
                        sliderView.setIndicatorSelectedColor(Color.WHITE);
                        sliderView.setIndicatorUnselectedColor(Color.GRAY);
                        sliderView.setScrollTimeInSec(5); //set scroll delay in seconds :
                        sliderView.setAutoCycle(true);
                        sliderView.startAutoCycle();
                    } else {
                        imageSliderCard.setVisibility(View.GONE);
                    }

                    System.out.println("== diya getSlidar " + response.b.get(0).getSlidar().get(0).getStatus());
                    // Reads the status of the first slider entry, so the slider list must be
                    // non-empty here. "No Data" hides the card and anything else shows it,
                    // overriding the size test above.
                    if (response.b.get(0).getSlidar().get(0).getStatus().equals("No Data")) {
                        imageSliderCard.setVisibility(View.GONE);
                    } else {
                        imageSliderCard.setVisibility(View.VISIBLE);
                    }

                    // Tabs are built only when at least one category arrived, so an empty category
                    // list leaves the pager without pages.
                    if (arrayList.size() != 0) {
                        tabs_set();
                    }
                    if (diyaSharedPreference.getString(DiyaMainPage.this, "USER_NAME").length() == 0) {
                        text_user_name.setVisibility(View.GONE);
                    } else {
                        text_user_name.setVisibility(View.VISIBLE);
                        text_user_name.setText(diyaSharedPreference.getString(DiyaMainPage.this, "USER_NAME") + "");
                    }

                    // defaultMenu is non-null only after the options menu exists. By then
                    // textCartItemCount is set, which updateBadge needs.
                    if (defaultMenu != null) {
                        updateBadge(defaultMenu);
                    }

                    layout_shimmer.setVisibility(View.GONE);
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);

                } else {
                    // A null response.b shows the same error panel as onFailure.
                    layout_shimmer.setVisibility(View.GONE);

                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Try again");
                }
            }

            @Override
            public void onFailure(sc.b_2<List<DiyaHome>> call, Throwable t) {
                // Request and conversion failures both land here: the message is printed and the
                // error panel replaces the shimmer.
                System.out.println("== diya error " + t.getMessage());

                layout_shimmer.setVisibility(View.GONE);

                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Try again");
            }
        });

    }

    /**
     * Back first closes an open drawer, then returns a non-first page to page 0, and only then
     * leaves. While back_check is 0 it leaves at once; a non-zero back_check instead adds 1 and
     * shows a toast asking for one more press.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        } else {
            if (back_check == 0) {
                // Pages opened from "deeplink", "payment", "my_cart" or "shop_now" start the
                // activity class returned by UseMe.getOpenActivity. NEW_TASK with CLEAR_TASK
                // empties the current task, so that activity becomes its root. Any other origin,
                // or a null class, just finishes.
                if (activity_from.equals("deeplink") || activity_from.equals("payment") || activity_from.equals("my_cart") || activity_from.equals("shop_now")) {
                    if (UseMe.getOpenActivity(DiyaMainPage.this) != null) {
                        Intent intent = new Intent(DiyaMainPage.this, UseMe.getOpenActivity(DiyaMainPage.this));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        DiyaMainPage.this.startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                back_check += 1;
                UseMe.toast_center(DiyaMainPage.this, "Please click one more time to exit");
            }
        }
    }

    public int back_check = 0;

    /**
     * Confirmation dialog whose two views carry each other's labels: text_no shows "Yes" and
     * leaves the page, while text_yes shows "No" and only dismisses. Leaving follows the same
     * activity_from rule as onBackPressed.
     */
    private void exitDialog() {

        dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.diya_layout_dialog_warning);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView textNo = (TextView) dialog.findViewById(R.id.text_no);
        TextView textYes = (TextView) dialog.findViewById(R.id.text_yes);
        AppCompatTextView textHead = (AppCompatTextView) dialog.findViewById(R.id.text_head);
        AppCompatTextView text_content = (AppCompatTextView) dialog.findViewById(R.id.text_content);

        textNo.setText("Yes");
        textYes.setText("No");

        textHead.setVisibility(View.VISIBLE);
        textHead.setText(R.string.diya_app_name);
        // Html.fromHtml renders the app name in red inside the question.
        text_content.setText(Html.fromHtml("Are you sure want to exit from <font color=red>" + getString(R.string.diya_app_name) + "</font>?"));

        textNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity_from.equals("deeplink") || activity_from.equals("payment") || activity_from.equals("my_cart") || activity_from.equals("shop_now")) {
                    if (UseMe.getOpenActivity(DiyaMainPage.this) != null) {
                        Intent intent = new Intent(DiyaMainPage.this, UseMe.getOpenActivity(DiyaMainPage.this));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        DiyaMainPage.this.startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });

        textYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();

    }

    /**
     * Opens a two-column language picker at once and fills it when the "get_lang" response
     * arrives. Confirming saves select_id as USER_LANGUAGE and restarts this activity with the
     * same activity_from, so the whole page reloads in that language.
     */
    private void languageDialog(Context context) {
        arrayDiyaLangList = new ArrayList<>();
        dialog_lang = new Dialog(context);
        dialog_lang.setContentView(R.layout.diya_layout_language);
        // ColorDrawable(0) gives the dialog window a fully transparent background.
        dialog_lang.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // These locals belong to the dialog layout; layout_menu here hides the activity field of
        // the same name for the rest of this method.
        LinearLayout layout_menu = (LinearLayout) dialog_lang.findViewById(R.id.layout_menu);
        ProgressBar progress = (ProgressBar) dialog_lang.findViewById(R.id.progress);
        androidx.cardview.widget.CardView card_select = (CardView) dialog_lang.findViewById(R.id.card_select_lang);
        RecyclerView recycler_view = (RecyclerView) dialog_lang.findViewById(R.id.lang_list);
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));

        ImageView image_close = dialog_lang.findViewById(R.id.image_close);

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog_lang != null && dialog_lang.isShowing()) {
                    dialog_lang.dismiss();
                }
            }
        });

        card_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming needs a connection because the restarted page loads again from the
                // network. Offline, it only toasts and keeps the dialog open.
                if (!UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    UseMe.toast_center(context, UseString.NET_CHECK);
                } else {
                    if (dialog_lang != null && dialog_lang.isShowing()) {
                        dialog_lang.dismiss();
                    }

                    // If the list never loaded and no row was tapped, select_id still holds its
                    // earlier value, "" on a fresh page, and that is what gets saved.
                    diyaSharedPreference.putString(context, "USER_LANGUAGE", select_id + "");
                    Intent intent = new Intent(context, DiyaMainPage.class);
                    intent.putExtra("activity_from", activity_from);
                    startActivity(intent);
                    finish();
                }
            }
        });

        image_close.setVisibility(View.VISIBLE);
        dialog_lang.setCancelable(true);

        HashMap<String, String> datas = new HashMap<>();
        datas.put("action", "get_lang");
        datas.put("from_app", diyaSharedPreference.getString(context, "USER_APP") + "");
        datas.put("lang", diyaSharedPreference.getString(context, "USER_LANGUAGE") + "");

        diyaApiInterface.getDiyaLanguage(datas).B(new sc.d_2<List<DiyaLanguage>>() {
            @Override
            public void onResponse(sc.b_2<List<DiyaLanguage>> call, u_2<List<DiyaLanguage>> response) {
                if (response.b != null) {
                    // Only a "Success" status on the first element builds the list. Each entry is
                    // marked "set" when its id equals the saved USER_LANGUAGE and otherwise keeps
                    // the server status. select_id starts as the saved language when one exists.
                    if (response.b.get(0).getStatus().equals("Success")) {
                        arrayDiyaLangList.clear();
                        // The progress bar shown here is hidden again at the end of this same
                        // callback, so the list area ends visible on every path.
                        layout_menu.setVisibility(View.GONE);
                        progress.setVisibility(View.VISIBLE);
                        for (int i = 0; i < response.b.size(); i++) {
                            System.out.println("=== class name " + response.b.get(i).getId());
                            System.out.println("=== class id " + response.b.get(i).getId());
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("lang_id", response.b.get(i).getId() + "");
                            map.put("lang_name", response.b.get(i).getLname() + "");
                            map.put("lang_letter", response.b.get(i).getL_letter() + "");
                            if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_LANGUAGE").equals("")) {
                                select_id = diyaSharedPreference.getString(DiyaMainPage.this, "USER_LANGUAGE") + "";
                                if (diyaSharedPreference.getString(DiyaMainPage.this, "USER_LANGUAGE").equals(response.b.get(i).getId() + "")) {
                                    map.put("lang_status", "set");
                                } else {
                                    map.put("lang_status", response.b.get(i).getStatus() + "");
                                }
                            } else {
                                map.put("lang_status", response.b.get(i).getStatus() + "");
                            }
                            arrayDiyaLangList.add(map);
                        }

                        // The adapter receives arrayDiyaLangList itself, so row taps that edit
                        // arrayDiyaLangList change the adapter's data too.
                        RecyclerViewAdapter adapter = new DiyaMainPage.RecyclerViewAdapter(context, arrayDiyaLangList, recycler_view);
                        recycler_view.setAdapter(adapter);
                    } else {
                        UseMe.toast_center(context, UseString.RESPONSE_MSG);
                    }
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
                progress.setVisibility(View.GONE);
                layout_menu.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(sc.b_2<List<DiyaLanguage>> call, Throwable t) {
                System.out.println("== diya error " + t.getMessage());
                // On failure the call is cancelled, the list area is shown without rows, and a
                // toast reports the error.
                call.cancel();
                progress.setVisibility(View.GONE);
                layout_menu.setVisibility(View.VISIBLE);
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });

        // The dialog is shown before the response arrives, and only while the activity is not
        // finishing; the callback later fills the open list.
        if (!isFinishing()) {
            dialog_lang.show();
        }
    }


    /**
     * Inner class, so it reads the activity's arrayDiyaLangList, select_id and resources directly.
     * Every row uses the single item type, and a row marked "set" is drawn as the chosen language.
     */
    public class RecyclerViewAdapter extends RecyclerView.g_2<RecyclerView.d0_2> {

        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        private int VIEW_TYPE_NO_DATA = 0;
        private boolean isLoading = false;
        private DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        private int lastVisibleItem, totalItemCount;
        private final int visibleThreshold = 1;
        public Context activity;
        public ArrayList<HashMap<String, Object>> arrayListAdapter;

        public RecyclerViewAdapter(Context activity, ArrayList<HashMap<String, Object>> arrayListAdapter, RecyclerView recyclerView) {
            this.arrayListAdapter = arrayListAdapter;
            this.activity = activity;

            // The cast holds for the GridLayoutManager that languageDialog installs, since
            // GridLayoutManager extends LinearLayoutManager. A layout manager of any other kind
            // would fail here.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.t_2() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.F();
                    lastVisibleItem = linearLayoutManager.U0();

                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);


                    // Load-more fires once the last visible position comes within visibleThreshold
                    // of the item count: with 6 items and last visible 5, 6 <= 5 + 1 triggers.
                    // isLoading then blocks further calls until setLoaded clears it. The listener
                    // is called only if setOnLoadMoreListener supplied one.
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
        public RecyclerView.d0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only VIEW_TYPE_ITEM inflates a row. Since getItemViewType always answers
            // VIEW_TYPE_ITEM, every position gets the language item layout.
            RecyclerView.d0_2 vh = null;

            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_language, parent, false);
                vh = new RecyclerViewAdapter.DataViewHoldernew(view);
            } else {
                vh = null;
            }

            return vh;
        }

        @Override
        public void onBindViewHolder(RecyclerView.d0_2 holder, final int position) {
            if (holder instanceof RecyclerViewAdapter.DataViewHoldernew) {

                DataViewHoldernew holder1 = (DataViewHoldernew) holder;
                holder1.text_lang_name.setText(arrayListAdapter.get(position).get("lang_name") + "");
                holder1.text_letter.setText(arrayListAdapter.get(position).get("lang_letter") + "");

                // A "set" row gets white text on an app_theme_color card; any other status gets
                // black text on a white card.
                if (arrayListAdapter.get(position).get("lang_status").toString().trim().equals("set")) {
                    holder1.text_lang_name.setTextColor(getResources().getColor(R.color.white));
                    holder1.card_select.setCardBackgroundColor(getResources().getColor(R.color.app_theme_color));
                } else {
                    holder1.card_select.setCardBackgroundColor(getResources().getColor(R.color.white));
                    holder1.text_lang_name.setTextColor(getResources().getColor(R.color.black));
                }

                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap first turns every "set" entry back to status "Success", then marks
                        // the tapped position "set" and stores its lang_id in select_id, so one
                        // row stays highlighted. For example, statuses set, Success, Success and a
                        // tap on row 2 give Success, Success, set. Rows are replaced with new maps
                        // rather than edited in place.
                        for (int i = 0; i < arrayDiyaLangList.size(); i++) {
                            if (arrayDiyaLangList.get(i).get("lang_status").toString().equals("set")) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("lang_id", arrayDiyaLangList.get(i).get("lang_id") + "");
                                map.put("lang_name", arrayDiyaLangList.get(i).get("lang_name") + "");
                                map.put("lang_letter", arrayDiyaLangList.get(i).get("lang_letter") + "");
                                map.put("lang_status", "Success");
                                arrayDiyaLangList.set(i, map);
                            }
                        }

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("lang_id", arrayListAdapter.get(position).get("lang_id") + "");
                        map.put("lang_name", arrayListAdapter.get(position).get("lang_name") + "");
                        map.put("lang_letter", arrayListAdapter.get(position).get("lang_letter") + "");
                        map.put("lang_status", "set");
                        arrayDiyaLangList.set(position, map);
                        select_id = arrayListAdapter.get(position).get("lang_id") + "";
                        // Rebinding all rows redraws both the old and the new highlight.
                        notifyDataSetChanged();
                    }
                });
            }
        }


        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return this.arrayListAdapter == null ? 0 : this.arrayListAdapter.size();
        }

        @Override
        public int getItemViewType(int position) {
            arrayListAdapter.get(position);
            return VIEW_TYPE_ITEM;
        }

        public class DataViewHoldernew extends RecyclerView.d0_2 {
            public TextView text_lang_name, text_letter;
            public CardView card_select;

            public DataViewHoldernew(View itemView) {
                super(itemView);

                text_lang_name = (TextView) itemView.findViewById(R.id.text_lang_name);
                text_letter = (TextView) itemView.findViewById(R.id.text_letter);
                card_select = (CardView) itemView.findViewById(R.id.card_select);
            }
        }

        /**
         * Clears isLoading so the scroll listener can fire load-more again.
         */
        public void setLoaded() {
            isLoading = false;
        }

        public void setLoadNoData(int addOrRemove) {
            VIEW_TYPE_NO_DATA = addOrRemove;
        }

        public void setOnLoadMoreListener(DiyaOnLoadMoreListener onLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = onLoadMoreListener;
        }
    }


    /**
     * Keeps the menu in defaultMenu and the badge view in textCartItemCount, which updateBadge,
     * onClick and onResume need. The search item shows only for registered users, and the cart
     * item is always visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.diya_toolmenu_dash, menu);
        defaultMenu = menu;

        MenuItem item3 = menu.findItem(R.id.action_search);
        if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
            item3.setVisible(false);
        } else {
            item3.setVisible(true);
        }


        MenuItem action_cart = menu.findItem(R.id.action_cart);
        action_cart.setVisible(true);
        View actionView = action_cart.getActionView();
        textCartItemCount = (TextView) actionView.findViewById(R.id.cart_badge);
        Animation blinkanimation = AnimationUtils.loadAnimation(DiyaMainPage.this, R.anim.blink);
        textCartItemCount.startAnimation(blinkanimation);// Start Blinking


        // A custom action view does not route taps to onOptionsItemSelected by itself, so its
        // click forwards the cart item there.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(action_cart);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows the support text saved as USER_ANY_QUERIES twice: as HTML in a WebView using the
     * bamini font from the app assets, and as Html.fromHtml text in text_content. Links never load
     * inside the WebView: tel: links go to the dialer and every other link goes to
     * UseMe.custom_tabs.
     */
    public void callDialog() {

        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.diya_layout_dialog_call);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        ImageView loading = (ImageView) dialog.findViewById(R.id.loading);
        WebView webView = (WebView) dialog.findViewById(R.id.webview);

        // Consuming long presses keeps the WebView from starting text selection on the support
        // text.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The saved HTML is placed inside a page body whose style declares the bamini font face
        // from an asset file, so the text renders in that font.
        String summary = "<!DOCTYPE html> <html><head><style> body { } table {  <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body >" + diyaSharedPreference.getString(DiyaMainPage.this, "USER_ANY_QUERIES") + "</body></html>";
        webView.loadDataWithBaseURL("", summary, "text/html", "utf-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The loading image is hidden when the page finishes and shown when it starts; any
                // exception from these calls is swallowed.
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

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("==== link " + url);
                // Only a link starting with "tel:" goes to the dialer.
                // ACTION_DIAL only fills the number in and places no call.
                if (url.startsWith("tel:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                    }

                } else {
                    try {
                        UseMe.custom_tabs(DiyaMainPage.this, url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning true tells the WebView the URL was handled, so it never navigates away
                // from the support page.
                return true;
            }
        });

        TextView text_title = (AppCompatTextView) dialog.findViewById(R.id.text_title);
        TextView text_content = (AppCompatTextView) dialog.findViewById(R.id.text_content);

        text_title.setText("Customer Support");
        text_content.setText(Html.fromHtml(diyaSharedPreference.getString(DiyaMainPage.this, "USER_ANY_QUERIES")));

        if (!isFinishing()) {
            dialog.show();
        }


    }

    /**
     * The cart item sends unregistered users to DiyaActivityMobileVerify with click_from "my_cart"
     * and registered users to DiyaMyCard, both only when online. The search item opens the support
     * dialog; it is visible only to registered users, so only they reach that branch.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        System.out.println("====menu " + item.getItemId());

        if (item.getItemId() == R.id.action_cart) {
            if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    Intent intent = new Intent(DiyaMainPage.this, DiyaActivityMobileVerify.class);
                    intent.putExtra("click_from", "my_cart");
                    startActivity(intent);
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            } else {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    load_resume = 1;
                    Intent intent = new Intent(DiyaMainPage.this, DiyaMyCard.class);
                    startActivity(intent);
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            }
        }

        if (item.getItemId() == R.id.action_search) {
            callDialog();
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Callback from DiyaFragmentProductList. It redraws the cart badge from the saved count, but
     * only once the options menu, and so textCartItemCount, exists.
     */
    @Override
    public void onClick() {
        if (defaultMenu != null) {
            updateBadge(defaultMenu);
        }

    }


    /**
     * The menu framework calls this after onCreateOptionsMenu, so textCartItemCount is already set
     * when updateBadge runs.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        defaultMenu = menu;
        updateBadge(menu);
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Closes the drawer, then runs the branch for the tapped id. Account, orders and cart send
     * unregistered users to DiyaActivityMobileVerify with a click_from naming the target. Every
     * network-bound route first checks the connection and shows UseString.NET_CHECK when offline.
     * Returning true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        }

        if (id == R.id.nav_my_account) {
            if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    Intent intent = new Intent(DiyaMainPage.this, DiyaActivityMobileVerify.class);
                    intent.putExtra("click_from", "my_account");
                    startActivity(intent);
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            } else {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    // Reads back the list getCategory stored, as DiyaOtpCheck.UserDtail through a
                    // type token; get(0) needs at least one stored user. A "New User" status opens
                    // DiyaActivityUserReg in "add" mode, and any other status opens DiyaMyAccount.
                    ArrayList<DiyaOtpCheck.UserDtail> mainArraylist_book = new i_2().b(diyaSharedPreference.getString(DiyaMainPage.this, "ARRAY_USER_DETAILS"), new p9.a_2<ArrayList<DiyaOtpCheck.UserDtail>>() {
                    }.getType());
                    System.out.println("== diya getUser_status " + mainArraylist_book.get(0).getUser_status());
                    if (mainArraylist_book.get(0).getUser_status().equals("New User")) {
                        Intent intent = new Intent(DiyaMainPage.this, DiyaActivityUserReg.class);
                        intent.putExtra("click", "add");
                        intent.putExtra("activity_from", "my_account");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(DiyaMainPage.this, DiyaMyAccount.class);
                        intent.putExtra("activity_from", "home");
                        startActivity(intent);
                    }

                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            }


        }

        if (id == R.id.nav_my_order) {
            if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    Intent intent = new Intent(DiyaMainPage.this, DiyaActivityMobileVerify.class);
                    intent.putExtra("click_from", "my_order");
                    startActivity(intent);
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            } else {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    Intent intent = new Intent(DiyaMainPage.this, DiyaMyOrder.class);
                    intent.putExtra("activity_from", "home");
                    startActivity(intent);
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            }
        }


        // The wishlist needs only a connection, not registration, and sets load_resume to 1 before
        // leaving.
        if (id == R.id.nav_wish_list) {
            if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                load_resume = 1;
                Intent intent = new Intent(DiyaMainPage.this, DiyaMyWishList.class);
                startActivity(intent);
            } else {
                UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
            }
        }
        if (id == R.id.nav_my_cart) {
            if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    Intent intent = new Intent(DiyaMainPage.this, DiyaActivityMobileVerify.class);
                    intent.putExtra("click_from", "my_cart");
                    startActivity(intent);
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            } else {
                if (UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                    load_resume = 1;
                    Intent intent = new Intent(DiyaMainPage.this, DiyaMyCard.class);
                    startActivity(intent);
                } else {
                    UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
                }
            }
        }
        // nav_query opens the same support dialog as the toolbar search item and is visible only
        // to registered users.
        if (id == R.id.nav_query) {
            callDialog();
        }
        if (id == R.id.nav_lang) {
            if (!UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
            } else {
                languageDialog(DiyaMainPage.this);
            }
        }
        // Each of these five entries opens DiyaPrivacyPolicy, differing only in the UseString URL
        // passed as the "url" extra.
        if (id == R.id.nav_terms) {
            if (!UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
            } else {
                Intent intent = new Intent(DiyaMainPage.this, DiyaPrivacyPolicy.class);
                intent.putExtra("url", UseString.URL_TERMS);
                startActivity(intent);
            }
        }
        if (id == R.id.nav_privacy) {
            if (!UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
            } else {
                Intent intent = new Intent(DiyaMainPage.this, DiyaPrivacyPolicy.class);
                intent.putExtra("url", UseString.URL_PRIVACY);
                startActivity(intent);
            }
        }

        if (id == R.id.nav_refund) {
            if (!UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
            } else {
                Intent intent = new Intent(DiyaMainPage.this, DiyaPrivacyPolicy.class);
                intent.putExtra("url", UseString.URL_REFUND);
                startActivity(intent);
            }
        }

        if (id == R.id.nav_about_us) {
            if (!UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
            } else {
                Intent intent = new Intent(DiyaMainPage.this, DiyaPrivacyPolicy.class);
                intent.putExtra("url", UseString.URL_ABOUT);
                startActivity(intent);
            }
        }

        if (id == R.id.nav_shipping) {
            if (!UseMe.isNetworkAvailable(DiyaMainPage.this)) {
                UseMe.toast_center(DiyaMainPage.this, UseString.NET_CHECK);
            } else {
                Intent intent = new Intent(DiyaMainPage.this, DiyaPrivacyPolicy.class);
                intent.putExtra("url", UseString.URL_SHIPPING);
                startActivity(intent);
            }
        }

        return true;
    }

    /**
     * Shows USER_CART_COUNT on the badge with a restarted blink, or hides the badge and stops the
     * blink when the count is 0, then refreshes the drawer name. textCartItemCount must already be
     * set; each caller ensures this by checking for a menu first.
     */
    private void updateBadge(Menu menu) {
        System.out.println("== diya cart count1 " + diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT"));
        System.out.println("== diya wishlist count1 " + diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_WISHLIST_COUNT"));

        if (diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT") == 0) {
            textCartItemCount.clearAnimation();
            textCartItemCount.setVisibility(View.GONE);

        } else {
            textCartItemCount.setVisibility(View.VISIBLE);
            Animation blinkanimation = AnimationUtils.loadAnimation(this, R.anim.blink);
            textCartItemCount.startAnimation(blinkanimation);// Start Blinking
            textCartItemCount.setText(diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT") + "");
        }

        if (text_user_name != null) {
            if (diyaSharedPreference.getString(DiyaMainPage.this, "USER_NAME").length() == 0) {
                text_user_name.setVisibility(View.GONE);
            } else {
                text_user_name.setVisibility(View.VISIBLE);
                text_user_name.setText(diyaSharedPreference.getString(DiyaMainPage.this, "USER_NAME") + "");
            }
        }


    }

    /**
     * Reapplies the registration rules each time the page returns. The search and support items
     * follow USER_REG_STATUS, the badge is redrawn, a load_tab of 1 selects the first tab once,
     * and an unregistered state clears USER_ID and USER_MOBILE. The menu and tab steps are skipped
     * while those objects do not exist yet.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (defaultMenu != null) {
            MenuItem item3 = defaultMenu.findItem(R.id.action_search);
            if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
                item3.setVisible(false);
            } else {
                item3.setVisible(true);
            }
            updateBadge(defaultMenu);
        }

        if (nav_defaultMenu != null) {
            MenuItem item4 = nav_defaultMenu.findItem(R.id.nav_query);
            if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
                item4.setVisible(false);
            } else {
                item4.setVisible(true);
            }
        }

        if (load_tab == 1) {
            load_tab = 0;
            if (tabLayout != null) {
                TabLayout.g_2 tab = tabLayout.i(0);
                if (tab != null) tab.a();
            }
        }

        if (!diyaSharedPreference.getString(DiyaMainPage.this, "USER_REG_STATUS").equals("SUCCESS")) {
            diyaSharedPreference.putString(DiyaMainPage.this, "USER_ID", "");
            diyaSharedPreference.putString(DiyaMainPage.this, "USER_MOBILE", "");
        }
    }

    /**
     * The exit dialog is dismissed here, so its window does not outlive the page, and the
     * database opened in onCreate is closed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
            sqLiteDatabase = null;
        }
    }
}
