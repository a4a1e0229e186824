/*
 * Builds and runs the app's home screen, and handles the side drawer, back-key exit and rating
 * prompts, cached native ads, install-referrer capture and feedback posting. onCreate sets up two
 * local SQLite files and the menu cards, and runs one-off startup work gated by flags in the
 * companion's ProxyHolder (database init, token registration, referrer lookup). It then checks for
 * an update on the day's repeat launches, renders and reloads a native ad, and fetches remote
 * config at most once per successful day. onResume refreshes the unread-notification badge from
 * the noti_cal table, and onDestroy trims that table and closes both databases. The back key runs
 * a stored rate_show/rate_date state machine that chooses between a rating dialog chain and a
 * short splash dialog.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.StrictMode
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.brinoria.diya_library.activity.DialogDismissClickListener
import database.DatabaseHelper
import app.horoscope.listeners.UiMessageHandler
import app.horoscope.listeners.FeedbackDialogListener
import app.horoscope.listeners.LinkLoadTask
import app.horoscope.listeners.AdLogListener
import app.horoscope.listeners.MainDeferredTask
import app.horoscope.listeners.MainDismissListener
import app.horoscope.listeners.MainMenuClickListener
import app.horoscope.listeners.MainReviewListener
import app.horoscope.listeners.RateDialogFlowListener
import app.horoscope.listeners.RateUsClickListener
import app.click.ResultMessageHandler
import app.horoscope.listeners.SearchTextWatcher
import app.horoscope.listeners.StartupTask
import app.remote.FormRequestClient
import brinoria.horoscope.marriage.vivah.matching.R
import org.json.JSONException
import org.json.JSONObject
import app.compat.ProxyHolder
import utils.AppUtils
import com.brinoria.diya_library.support.standInUrl
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.StringTokenizer

class MainActivity : AppCompatActivity(), InstallReferrerStateListener {
    /**
     * Counters and references below are public so the listener classes constructed with this
     * activity can reach them.
     */
    var rateFlowAnswered = 0
    var versionCodeView: TextView? = null
    var versionNumView: TextView? = null
    var fcmView: TextView? = null
    var firstButton: Button? = null
    var notifyButton: Button? = null
    var cardFirst: CardView? = null
    var cardSecond: CardView? = null
    var cardThird: CardView? = null
    var cardFourth: CardView? = null
    var cardFifth: CardView? = null
    var cardSixth: CardView? = null
    var cardSeventh: CardView? = null
    var cardEighth: CardView? = null
    /**
     * Referrer client and the three referrer fields are filled by onInstallReferrerSetupFinished;
     * the strings stay empty until a referrer URL is parsed.
     */
    var referrerClient: InstallReferrerClient? = null
    var referrerSource = ""
    var referrerMedium = ""
    var referrerCampaign = ""
    var updateManager: AppUpdateManager? = null
    var mDrawerToggle: ActionBarDrawerToggle? = null
    var drawerLayout: DrawerLayout? = null
    var slideLayout: LinearLayout? = null
    var adContainer: LinearLayout? = null
    var adLayout: LinearLayout? = null
    var adTextView: TextView? = null
    /**
     * Counts back presses while the drawer is closed; the first press only shows a toast, and any
     * later press opens the rating flow.
     */
    var backPressCount = 0
    var splashDialog: Dialog? = null
    /**
     * notificationDatabase is the "myDB" file holding noti_cal and notify_mark, and myDatabase is
     * "myDB1" holding notify_saved; both are opened in onCreate and closed in onDestroy.
     */
    private var notificationDatabase: SQLiteDatabase? = null
    private var myDatabase: SQLiteDatabase? = null
    private val notificationTable = "noti_cal"
    /**
     * Zero-padded pattern, unlike getTodayDate, so "Date_AD" values and "open" keys are written in
     * different date forms.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy")
    var currentDate = ""

    companion object {
        /**
         * Shared across instances: onCreate replaces prefs on each creation, while nativeAd
         * survives recreation so a previously loaded ad can be shown at once.
         */
        var prefs: ProxyHolder? = null
        var nativeAd: NativeAd? = null

        /**
         * Returns today's date as day/month/year without zero padding, used as the suffix of the
         * per-day "open" flag key.
         */
        fun getTodayDate(): String {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so January (0) becomes 1 here.
            val currentMonth = calendar[Calendar.MONTH] + 1
            val currentYear = calendar[Calendar.YEAR]
            val currentDay = calendar[Calendar.DAY_OF_MONTH]
            return "$currentDay/$currentMonth/$currentYear"
        }
    }

    /**
     * Shows a full-screen, non-cancelable dialog for 1.5 seconds and runs MainDeferredTask mode 0
     * at the same delay; onKeyDown calls this when it decides not to show the rating flow.
     */
    fun showSplashDialog() {
        splashDialog = Dialog(this@MainActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        splashDialog!!.setContentView(R.layout.full_screen_ad)
        splashDialog!!.setCanceledOnTouchOutside(false)
        splashDialog!!.setCancelable(false)
        // Both delayed actions are posted before show(), so they still run when the activity is
        // finishing and the dialog is dismissed instead of shown.
        Handler(Looper.myLooper()!!).postDelayed({ this.splashDialog!!.dismiss() }, 1500)
        Handler(Looper.myLooper()!!).postDelayed(MainDeferredTask(this, 0), 1500)
        try {
            if (!isFinishing) {
                splashDialog!!.show()
            } else {
                splashDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: views are bound before listeners are attached, and prefs is created before
     * any flag lookup below uses it.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_main)
        // An empty VmPolicy builder replaces the process VM policy with one that enables no
        // checks, so VM-level StrictMode violations go undetected.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        adContainer = findViewById<LinearLayout>(R.id.ad_layout)
        adLayout = findViewById<LinearLayout>(R.id.layout_ad)
        adTextView = findViewById<TextView>(R.id.ad_textview)
        prefs = ProxyHolder(5, false)
        DatabaseHelper(this)
        notificationDatabase = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        myDatabase = openOrCreateDatabase("myDB1", MODE_PRIVATE, null)
        // CREATE TABLE IF NOT EXISTS makes these statements no-ops on every launch after the
        // first, so existing notification rows are kept.
        notificationDatabase!!.execSQL("CREATE TABLE IF NOT EXISTS " + notificationTable + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);")
        notificationDatabase!!.execSQL("CREATE TABLE IF NOT EXISTS notify_mark (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer);")
        myDatabase!!.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);")
        firstButton = findViewById<Button>(R.id.button1)
        notifyButton = findViewById<Button>(R.id.noti_button)
        cardFirst = findViewById<CardView>(R.id.card_one)
        cardSecond = findViewById<CardView>(R.id.card_two)
        cardThird = findViewById<CardView>(R.id.card_third)
        cardFourth = findViewById<CardView>(R.id.card_four)
        cardFifth = findViewById<CardView>(R.id.card_five)
        cardSixth = findViewById<CardView>(R.id.card_six)
        cardSeventh = findViewById<CardView>(R.id.card_seven)
        cardEighth = findViewById<CardView>(R.id.card_eight)
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this@MainActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@MainActivity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    113
                )
            }
        }
        // Each menu view gets its own MainMenuClickListener mode number; the numbers run 1 to 10
        // across the button, the eight cards and the notification button.
        firstButton!!.setOnClickListener(MainMenuClickListener(this, 1))
        cardFirst!!.setOnClickListener(MainMenuClickListener(this, 2))
        cardSecond!!.setOnClickListener(MainMenuClickListener(this, 3))
        cardThird!!.setOnClickListener(MainMenuClickListener(this, 4))
        cardFourth!!.setOnClickListener(MainMenuClickListener(this, 5))
        cardFifth!!.setOnClickListener(MainMenuClickListener(this, 6))
        cardSixth!!.setOnClickListener(MainMenuClickListener(this, 7))
        cardSeventh!!.setOnClickListener(MainMenuClickListener(this, 8))
        cardEighth!!.setOnClickListener(MainMenuClickListener(this, 9))
        notifyButton!!.setOnClickListener(MainMenuClickListener(this, 10))
        drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The zero string ids are the open and close accessibility descriptions; syncState aligns
        // the toolbar icon with the drawer's current state.
        mDrawerToggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0)
        drawerLayout!!.addDrawerListener(mDrawerToggle!!)
        mDrawerToggle!!.syncState()
        slideLayout = findViewById<LinearLayout>(R.id.slide_layout)
        versionCodeView = findViewById<TextView>(R.id.versionCode)
        versionNumView = findViewById<TextView>(R.id.versionNum)
        fcmView = findViewById<TextView>(R.id.isFcmValid)
        // Keyed by version code, so this startup work runs whenever the flag for the installed
        // version reads 0, including after each upgrade that changes the code.
        if (prefs!!.getInt(applicationContext, "DB_MOVE_neww" + AppUtils.getVersionCode(this)) == 0) {
            // The progress dialog cannot be cancelled, and it is handed to ResultMessageHandler
            // together with the background StartupTask.
            val progressDialog = ProgressDialog(this)
            progressDialog.setMessage("लदान हो रहा है। कृपया प्रतीक्षा करें")
            progressDialog.setCancelable(false)
            progressDialog.show()
            val handler = ResultMessageHandler(this, progressDialog, Looper.myLooper()!!, 2)
            StartupTask(this, handler, StartupTask.MODE_DATABASE_INIT).start()
        }
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val widthPx = displayMetrics.widthPixels
        val heightPx = displayMetrics.heightPixels
        val density = displayMetrics.density
        // Smallest width in dp is the lesser side divided by density; for example 1080x2340 px at
        // density 3.0 gives 360 and 780, so 360 is stored.
        val min = Math.min((widthPx / density).toDouble(), (heightPx / density).toDouble()).toFloat()
        println("Width Pixels : $widthPx")
        println("Height Pixels : $heightPx")
        println("Dots per inch : " + displayMetrics.densityDpi)
        println("Scale Factor : $density")
        println("Smallest Width : $min")
        prefs!!.putString(applicationContext, "smallestWidth", min.toString() + "")
        prefs!!.putString(applicationContext, "widthPixels", widthPx.toString() + "")
        prefs!!.putString(applicationContext, "heightPixels", heightPx.toString() + "")
        // Despite the "density" key, the stored value is densityDpi (for example 480), not the
        // scale factor.
        prefs!!.putString(applicationContext, "density", displayMetrics.densityDpi.toString() + "")
        // FCM token registration runs only when the per-version "isvalid" flag is 0 and a
        // non-empty token is stored; getString is asserted non-null here.
        if (prefs!!.getInt(this, "isvalid" + AppUtils.getVersionCode(this)) == 0 && prefs!!.getString(
                this,
                "token"
            )!!.isNotEmpty()
        ) {
            val handler = UiMessageHandler(this, Looper.myLooper()!!, 0)
            LinkLoadTask(prefs!!.getString(this, "token")!!, this@MainActivity, handler, LinkLoadTask.MODE_REGISTER_FCM_TOKEN).start()
        }
        if (AppUtils.isNetworkAvailable(this)) {
            // The referrer lookup starts only online and only until onInstallReferrerSetupFinished
            // records a successful connection in "referrerCheck".
            if (prefs!!.getInt(this, "referrerCheck") == 0) {
                referrerClient = InstallReferrerClient.newBuilder(this).build()
                println("Referrer check" + referrerClient!!.isReady)
                referrerClient!!.startConnection(this)
                println("Referrer check" + referrerClient!!.isReady)
            } else println("=== ReferrerDetails Referrer Already Detected")
        }
        // "review_time" is seeded once, with the first launch's epoch milliseconds, and is never
        // overwritten here.
        if (prefs!!.getString(this, "review_time") == "") {
            prefs!!.putString(
                this,
                "review_time",
                "" + Calendar.getInstance().timeInMillis
            )
        }
        // The first launch of a day only marks the day; later launches that day query Play for an
        // update and start an IMMEDIATE flow when one is available and allowed.
        if (prefs!!.getInt(this, "open" + getTodayDate()) == 0) {
            prefs!!.putInt(this, "open" + getTodayDate(), 1)
        } else {
            updateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = updateManager!!.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    updateManager!!.startUpdateFlow(
                        appUpdateInfo,
                        this,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    )
                }
            }
        }
        // Offline, the whole ad section is hidden; online, a cached nativeAd is rendered first and
        // a fresh load is always requested.
        if (AppUtils.isNetworkAvailable(this)) {
            adLayout!!.visibility = View.VISIBLE
            adContainer!!.visibility = View.VISIBLE
            adTextView!!.visibility = View.VISIBLE
            val container = adContainer!!
            try {
                if (nativeAd != null) {
                    val nativeAdView =
                        layoutInflater
                            .inflate(R.layout.native_ad_layout, null, false) as NativeAdView
                    // Each asset view is filled and then registered on the NativeAdView before
                    // setNativeAd, which lets the ads SDK track clicks and impressions on those
                    // views.
                    val headlineView = nativeAdView.findViewById<TextView>(R.id.ad_headline)!!
                    headlineView.text = nativeAd!!.headline
                    val callToActionView =
                        nativeAdView.findViewById<AppCompatButton>(R.id.ad_call_to_action)!!
                    callToActionView.text = nativeAd!!.callToAction
                    val storeView = nativeAdView.findViewById<TextView>(R.id.ad_store)!!
                    storeView.text = nativeAd!!.store
                    val ratingBar = nativeAdView.findViewById<RatingBar>(R.id.ad_stars)!!
                    // starRating is a Double; it goes through its string form to a Float, so 4.5
                    // becomes 4.5f, and a missing rating shows 0 stars.
                    ratingBar.rating =
                        if (nativeAd!!.starRating != null) java.lang.Float.parseFloat(
                            nativeAd!!.starRating.toString()
                        ) else 0.0f
                    val imageView = nativeAdView.findViewById<ImageView>(R.id.ad_icon)!!
                    imageView.setImageDrawable(nativeAd!!.icon!!.drawable)
                    nativeAdView.headlineView = headlineView
                    nativeAdView.iconView = imageView
                    nativeAdView.starRatingView = ratingBar
                    nativeAdView.storeView = storeView
                    nativeAdView.callToActionView = callToActionView
                    nativeAdView.setNativeAd(nativeAd!!)
                    container.removeAllViews()
                    container.addView(nativeAdView)
                    container.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                println("Ad Exception date " + e.message)
            }
            println("nativeadddd " + prefs!!.getString(this, "NativeId"))
            // The ad unit id comes from the stored "NativeId" string, and MainReviewListener
            // receives the loaded ad.
            val builder = AdLoader.Builder(this, prefs!!.getString(this, "NativeId")!!)
            builder.forNativeAd(MainReviewListener(this))
            builder.withAdListener(AdLogListener(1))
            builder.withNativeAdOptions(NativeAdOptions.Builder().build())
            val nativeAdLoader = builder.build()
            nativeAdLoader.loadAd(
                AdRequest.Builder().build()
            )
        } else adLayout!!.visibility = View.GONE
        // Shadows nothing here: this sets the field, in dd/MM/yyyy form, for comparison with the
        // stored "Date_AD".
        currentDate = dateFormat.format(Calendar.getInstance().time)
        println("Cehckig the date  : " + currentDate + " ....." + prefs!!.getString(this, "Date_AD"))
        // Once a fetch has succeeded today, onCreate returns early and only the remote-config
        // block below is skipped, since everything else has already run.
        if (prefs!!.getString(this, "Date_AD") == currentDate && prefs!!.getString(this, "Date_AD") != "") {
            println("Tommorow call the Ad")
            return
        }
        if (AppUtils.isNetworkAvailable(this)) {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // "Date_AD" is stored only on a successful fetch and activate, so a failed fetch is
            // retried on the next creation that day.
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    prefs!!.putString(this, "Date_AD", currentDate)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache-clear check is called twice, once for the log line and once for the decision.
        println("onDestroy : " + AppUtils.isCacheClearDue(this))
        if (AppUtils.isCacheClearDue(this)) {
            // The next clear is scheduled with key "clr_chace" and 7 before the delete runs.
            AppUtils.setFutureDate(this, "clr_chace", 7)
            // Keeps the 150 rows with the highest ids in noti_cal and deletes the rest; with 200
            // rows, ids ranked 151 to 200 from the top are removed.
            notificationDatabase!!.execSQL("delete from  noti_cal where id NOT IN (SELECT id from  noti_cal  order by id desc limit 150)")
        }
        notificationDatabase?.close()
        myDatabase?.close()
        // A splash dialog still showing when the activity is destroyed is dismissed here, so its
        // window is not left attached.
        if (splashDialog != null && splashDialog!!.isShowing) {
            splashDialog!!.dismiss()
        }
    }

    /**
     * Every back press is consumed with true: it closes an open drawer, counts a first press, or
     * runs the rating state machine; other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                drawerLayout!!.closeDrawers()
            } else {
                if (backPressCount != 0) {

                    // Three dialogs are built: likeAppDialog (rating_layout), rateUsDialog
                    // (rating_layout3) and feedbackDialog (rating_layout2). Only likeAppDialog is
                    // shown here, and the listeners hand off between them.
                    val likeAppDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                    likeAppDialog.setContentView(R.layout.rating_layout)
                    val btn_rate_1 = likeAppDialog.findViewById<Button>(R.id.btn_rate)!!
                    val btn_later_1 = likeAppDialog.findViewById<Button>(R.id.btn_later)!!
                    val main_1 = likeAppDialog.findViewById<LinearLayout>(R.id.main)!!
                    val txt_title_1 =
                        likeAppDialog.findViewById<AppCompatTextView>(R.id.rating_title)!!
                    val card_view_1 = likeAppDialog.findViewById<CardView>(R.id.card_view)!!
                    val rateUsDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                    rateUsDialog.setContentView(R.layout.rating_layout3)
                    val btn_rate = rateUsDialog.findViewById<Button>(R.id.btn_rate)!!
                    val btn_later = rateUsDialog.findViewById<Button>(R.id.btn_later)!!
                    val main = rateUsDialog.findViewById<LinearLayout>(R.id.main)!!
                    val txt_title =
                        rateUsDialog.findViewById<AppCompatTextView>(R.id.rating_title)!!
                    val card_view = rateUsDialog.findViewById<CardView>(R.id.card_view)!!
                    main.setBackgroundColor(resources.getColor(R.color.bgcolor))
                    main_1.setBackgroundColor(resources.getColor(R.color.bgcolor))
                    txt_title.setTextColor(resources.getColor(R.color.bgcolor))
                    txt_title_1.setTextColor(resources.getColor(R.color.bgcolor))
                    btn_later.setTextColor(resources.getColor(R.color.bgcolor))
                    btn_later_1.setTextColor(resources.getColor(R.color.bgcolor))
                    card_view.setCardBackgroundColor(resources.getColor(R.color.bgcolor))
                    card_view_1.setCardBackgroundColor(resources.getColor(R.color.bgcolor))
                    val feedbackDialog =
                        Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
                    feedbackDialog.setContentView(R.layout.rating_layout2)
                    val tv_feed_desc = feedbackDialog.findViewById<TextView>(R.id.feed_title)!!
                    val card_view_1_1 =
                        feedbackDialog.findViewById<CardView>(R.id.feed_card)!!
                    val tv_cancel = feedbackDialog.findViewById<AppCompatTextView>(R.id.cancel_txt)!!
                    val view = feedbackDialog.findViewById<View>(R.id.card_view_top_border)!!
                    tv_feed_desc.setBackgroundColor(resources.getColor(R.color.bgcolor))
                    tv_cancel.setTextColor(resources.getColor(R.color.bgcolor))
                    view.setBackgroundColor(resources.getColor(R.color.bgcolor))
                    card_view_1_1.setCardBackgroundColor(resources.getColor(R.color.bgcolor))
                    val btn_send = feedbackDialog.findViewById<AppCompatButton>(R.id.btn_send)!!
                    val edt_fck_msg =
                        feedbackDialog.findViewById<AppCompatEditText>(R.id.edt_fck_msg)!!
                    val edt_email = feedbackDialog.findViewById<AppCompatEditText>(R.id.edt_email)!!
                    // Mode 11 of DialogDismissClickListener is shared by every cancel or later
                    // button that only needs to close its dialog.
                    tv_cancel.setOnClickListener(DialogDismissClickListener(feedbackDialog, 11))
                    edt_email.requestFocus()
                    edt_fck_msg.addTextChangedListener(SearchTextWatcher(edt_fck_msg, SearchTextWatcher.TYPE_CLEAR))
                    btn_send.setOnClickListener(
                        FeedbackDialogListener(edt_fck_msg, this@MainActivity, feedbackDialog, edt_email, 1)
                    )
                    // The chain is wired by listener modes: like-app rate leads toward
                    // rateUsDialog, like-app later toward feedbackDialog, and rate-us later toward
                    // feedbackDialog.
                    btn_rate.setOnClickListener(RateUsClickListener(this, rateUsDialog, 1))
                    btn_later.setOnClickListener(RateDialogFlowListener(this, feedbackDialog, rateUsDialog, 0))
                    btn_rate_1.setOnClickListener(RateDialogFlowListener(this, likeAppDialog, rateUsDialog, 1))
                    btn_later_1.setOnClickListener(RateDialogFlowListener(this, likeAppDialog, feedbackDialog, 2))
                    // Each dialog reports dismissal to MainDismissListener with its own index (0
                    // rate-us, 1 like-app, 2 feedback).
                    rateUsDialog.setOnDismissListener(MainDismissListener(this, 0))
                    likeAppDialog.setOnDismissListener(MainDismissListener(this, 1))
                    feedbackDialog.setOnDismissListener(MainDismissListener(this, 2))
                    val p = ProxyHolder(5, false)
                    val y = Calendar.getInstance().timeInMillis
                    // This local pattern and currentDate differ from the field's dd/MM/yyyy; the
                    // day, month and year are split out and rejoined unpadded before parsing.
                    val sdf = SimpleDateFormat("dd/M/yyyy")
                    val currentDate = sdf.format(Date(y))
                    val st = StringTokenizer(currentDate, "/")
                    val rec_day = st.nextToken()
                    val day = rec_day.toInt()
                    val rec_month = st.nextToken()
                    val month = rec_month.toInt()
                    val rec_year = st.nextToken()
                    val year = rec_year.toInt()
                    val Date = "$day/$month/$year"
                    var prefDate: Date? = null
                    var todayDate: Date? = null
                    try {
                        todayDate = sdf.parse(Date)
                        // When "rate_date" is empty, prefDate falls back to today, so the
                        // comparison below gives 0 and counts as due.
                        prefDate =
                            if (p.getString(this, "rate_date") != "") sdf.parse(p.getString(this, "rate_date")) else sdf.parse(
                                Date
                            )
                    } catch (e1: ParseException) {
                        e1.printStackTrace()
                    }
                    // rate_show 0 is the first prompt: mark 1, pass 15 to setFutureDate for
                    // "rate_date", and show the dialog.
                    if (p.getInt(this, "rate_show") == 0) {
                        p.putInt(this, "rate_show", 1)
                        AppUtils.setFutureDate(
                            this,
                            "rate_date",
                            15
                        )
                    } else if (p.getInt(this, "rate_show") == 1) {
                        // In state 1, a day before the stored rate_date shows only the splash;
                        // once due, state becomes 2 with 30 passed for the next date.
                        if (todayDate!!.compareTo(prefDate) < 0) {
                            showSplashDialog()
                            return true
                        } else {
                            p.putInt(this, "rate_show", 2)
                            AppUtils.setFutureDate(
                                this,
                                "rate_date",
                                30
                            )
                        }
                    } else if (p.getInt(this, "rate_show") == 2) {
                        // State 2 repeats itself: each due prompt stays in state 2 and passes 60
                        // for the next date, so the prompt recurs on that cycle.
                        if (todayDate!!.compareTo(prefDate) < 0) {
                            showSplashDialog()
                            return true
                        } else {
                            p.putInt(this, "rate_show", 2)
                            AppUtils.setFutureDate(
                                this,
                                "rate_date",
                                60
                            )
                        }
                    } else {
                        showSplashDialog()
                        return true
                    }
                    // Reached only from the due branches or the first prompt, so the rating chain
                    // opens at most once per due date.
                    likeAppDialog.show()
                } else {
                    backPressCount = backPressCount + 1
                    val toast = Toast.makeText(
                        this,
                        "Press one more time to exit",
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        println("Android Id : " + AppUtils.getAndroidId(this))
        // Uses the same per-day "open" key as onCreate; a day already marked there skips this
        // 2.5-second non-cancelable dialog.
        if (prefs!!.getInt(this, "open" + getTodayDate()) == 0) {
            prefs!!.putInt(this, "open" + getTodayDate(), 1)
            if (!isFinishing) {
                val ad = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                ad.setContentView(R.layout.ad)
                ad.setCanceledOnTouchOutside(false)
                ad.setCancelable(false)
                // Handler() binds to the current thread's looper, the main thread here, so the
                // dismissal runs on the UI thread.
                Handler().postDelayed({ ad.dismiss() }, 2500)
                ad.show()
            }
        }
        versionCodeView!!.text = "V Code : " + AppUtils.getVersionCode(this)
        versionNumView!!.text = "V Num : " + AppUtils.getVersionName(this)
        // Debug line showing the per-version "isvalid" flag that gates token registration in
        // onCreate.
        fcmView!!.text = "FCM : " + prefs!!.getInt(applicationContext, "isvalid" + AppUtils.getVersionCode(this))
        // The badge counts noti_cal rows whose isclose is 0: zero rows hides the button, 3 rows
        // shows "3", and 12 rows shows "9+".
        val countCursor = notificationDatabase!!.rawQuery("select id from noti_cal where isclose = '0'", null)

        if (countCursor.count != 0) {
            notifyButton!!.visibility = View.VISIBLE
            if (countCursor.count > 9) notifyButton!!.text = "9+" else notifyButton!!.text =
                countCursor.count.toString() + ""
        } else notifyButton!!.visibility = View.GONE
        countCursor.close()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Builds a JSON object with the app type, the user's text, version code and a device string,
     * then posts it through FormRequestClient and logs the response.
     */
    fun sendFeedback(feedback: String?, email: String?) {
        try {
            // The form encoder encodes every field once. A JSONException is only logged, so any
            // fields already added are still posted.
            val json = JSONObject()
            try {
                json.put("type", "Vivah_Matching")
                json.put("feedback", feedback)
                json.put("email", email)
                json.put("vcode", "" + AppUtils.getVersionCode(this@MainActivity))
                json.put(
                    "model",
                    Build.MANUFACTURER.toString() + "-" + Build.MODEL + "-" + Build.BRAND + "-" + Build.PRODUCT + "\n" + AppUtils.getAndroidId(
                        this@MainActivity
                    )
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val request = "https://feedback.example/apps/appfeedback.php"
            // The address goes through standInUrl before the post; only IOException is caught, so
            // any other error from the request reaches the caller.
            println("response : " + FormRequestClient.postJsonObject(standInUrl(request), json))
        } catch (exception: IOException) {
            System.err.println(exception)
        }
    }

    /**
     * Called by InstallReferrerClient after startConnection; the codes follow
     * InstallReferrerResponse (0 OK, 1 service unavailable, 2 feature unsupported, 3 developer
     * error, -1 disconnected).
     */
    override fun onInstallReferrerSetupFinished(code: Int) {
        println("onInstallReferrerSetupFinished")
        println("InstallReferrerClient responseCode $code")
        when (code) {
            0 -> {
                // The referrer flag is set as soon as the connection succeeds, before the details
                // are read, so a failed read is not retried on later launches.
                prefs!!.putInt(this, "referrerCheck", 1)
                println("Install Referrer conneceted... Successfully")
                println("Install Referrer conneceted..." + referrerClient!!.isReady)

                try {
                    val referrerDetails = referrerClient!!.installReferrer

                    val url = referrerDetails.installReferrer
                    val clickTime = referrerDetails.referrerClickTimestampSeconds
                    val installBeginTime = referrerDetails.installBeginTimestampSeconds
                    val instantParam = referrerDetails.googlePlayInstantParam

                    println("=== ReferrerDetails_url $url")
                    println("=== ReferrerDetails_click_time $clickTime")
                    println("=== ReferrerDetails_ins_time $installBeginTime")
                    println("=== ReferrerDetails_launch $instantParam")

                    if (url != null) {
                        if (url.isNotEmpty()) {
                            // Splitting on "&" drops trailing empty parts, so "a=1&b=2&" yields
                            // two parts.
                            val parts = url.split("&".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            // Values are taken by position, not by parameter name: part 0 goes to
                            // source, 1 to medium, 2 to campaign, and any further parts are
                            // ignored.
                            for (i in parts.indices) {
                                val part = parts[i]
                                when (i) {
                                    0 -> {
                                        // utm_source
                                        referrerSource = part.substring(part.indexOf("=") + 1)
                                        println("Referrer_source===$referrerSource")
                                    }
                                    1 -> {
                                        // utm_medium
                                        referrerMedium = part.substring(part.indexOf("=") + 1)
                                        println("Referrer_medium===$referrerMedium")
                                    }
                                    2 -> {
                                        // utm_campaign
                                        referrerCampaign = part.substring(part.indexOf("=") + 1)
                                        println("Referrer_comp===$referrerCampaign")
                                    }
                                }
                            }
                        }

                        // StartupTask mode 1 runs after any non-null referrer, even an empty one,
                        // provided the device is online.
                        if (AppUtils.isNetworkAvailable(this)) {
                            val handler = UiMessageHandler(this, Looper.myLooper()!!, 1)
                            StartupTask(this, handler, 1).start()
                        }
                    } else {
                        println("=== Referrer URL NULL")
                    }
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    println("=== error " + e.message)
                }
            }
            1 -> println("SERVICE_UNAVAILABLE")
            2 -> println("FEATURE_NOT_SUPPORTED")
            3 -> println("DEVELOPER_ERROR")
            -1 -> println("SERVICE_DISCONNECTED")
            else -> println("RESPONSE CODE NOT FOUND")
        }

        // The connection is ended after every response code, success or failure.
        referrerClient!!.endConnection()
    }

    /**
     * Nothing reconnects here, so a dropped service is not retried during this activity's life.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }

    /**
     * Drawer item handler dispatching on the view's tag string; a view with no tag becomes "null"
     * and matches no branch, and the drawer closes after every path.
     */
    fun slide_click(view: View) {
        when (view.tag.toString()) {
            "3" -> {
                startActivity(Intent(this@MainActivity, Noti_Fragment::class.java))
            }
            "6" -> {
                // The store page and the policy screen need a connection; offline, a centered
                // toast is shown instead.
                if (AppUtils.isNetworkAvailable(this)) {
                    var i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en")
                    startActivity(i)
                } else {
                    val toast = Toast.makeText(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें ",
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
            "7" -> {
                val ad = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                ad.setContentView(R.layout.rating_layout3)
                val btn_rate = ad.findViewById<Button>(R.id.btn_rate)!!
                val btn_later = ad.findViewById<Button>(R.id.btn_later)!!
                val main = ad.findViewById<LinearLayout>(R.id.main)!!
                val txt_title = ad.findViewById<AppCompatTextView>(R.id.rating_title)!!
                val card_view = ad.findViewById<CardView>(R.id.card_view)!!

                main.setBackgroundColor(resources.getColor(R.color.bgcolor))
                txt_title.setTextColor(resources.getColor(R.color.bgcolor))
                btn_later.setTextColor(resources.getColor(R.color.bgcolor))
                card_view.setCardBackgroundColor(resources.getColor(R.color.bgcolor))
                // Same rate-us layout as the back-key flow, but RateUsClickListener runs in mode 0
                // here and "later" only dismisses.
                btn_rate.setOnClickListener(RateUsClickListener(this, ad, 0))
                btn_later.setOnClickListener(DialogDismissClickListener(ad, 11))
                ad.show()
            }
            "8" -> {
                val shareplusintent = Intent(Intent.ACTION_SEND)
                shareplusintent.type = "text/*"
                val appname = "कुंडली मिलान"
                shareplusintent.putExtra(Intent.EXTRA_SUBJECT, appname)
                shareplusintent.putExtra(
                    Intent.EXTRA_TEXT,
                    "शादी में सबसे महत्वपूर्ण होता है कुंडली मिलान।कुंडली मिलान को चंद मिनट में जान्ने के लिए कुंडली मिलान एप को डाउनलोड कीजिये।\n" + "\n" + "https://bit.ly/2MbRY3S"
                )
                startActivity(Intent.createChooser(shareplusintent, "Share via"))
            }
            "9" -> {
                // Same feedback layout as the back-key flow; FeedbackDialogListener mode 0 here,
                // versus 1 there, tells the two entry points apart.
                val dialog =
                    Dialog(
                        this@MainActivity,
                        android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
                    )
                dialog.setContentView(R.layout.rating_layout2)

                val btn_send =
                    dialog.findViewById<AppCompatButton>(R.id.btn_send)!!
                val feed_title = dialog.findViewById<TextView>(R.id.feed_title)!!
                val card_view = dialog.findViewById<CardView>(R.id.feed_card)!!
                val cancel_txt = dialog.findViewById<AppCompatTextView>(R.id.cancel_txt)!!
                val card_view_top_border: View =
                    dialog.findViewById<View>(R.id.card_view_top_border)!!
                feed_title.setBackgroundColor(resources.getColor(R.color.bgcolor))
                cancel_txt.setTextColor(resources.getColor(R.color.bgcolor))
                card_view_top_border.setBackgroundColor(resources.getColor(R.color.bgcolor))
                card_view.setCardBackgroundColor(resources.getColor(R.color.bgcolor))

                val edt_fck_msg =
                    dialog.findViewById<AppCompatEditText>(R.id.edt_fck_msg)!!

                val edt_email =
                    dialog.findViewById<AppCompatEditText>(R.id.edt_email)!!
                edt_email.requestFocus()
                cancel_txt.setOnClickListener(DialogDismissClickListener(dialog, 11))
                btn_send.setOnClickListener(
                    FeedbackDialogListener(edt_fck_msg, this@MainActivity, dialog, edt_email, 0)
                )
                dialog.show()
            }
            "11" -> {
                if (AppUtils.isNetworkAvailable(this)) {
                    val myIntent = Intent(this, Main_policy::class.java)
                    startActivity(myIntent)
                } else {
                    val toast = Toast.makeText(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें ",
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
            "15" -> {
                startActivity(Intent(this@MainActivity, Noti_Mark::class.java))
            }
        }
        // Closing the drawer at the end applies to every tag, including ones with no matching
        // branch.
        drawerLayout!!.closeDrawer(slideLayout!!)
    }
}
