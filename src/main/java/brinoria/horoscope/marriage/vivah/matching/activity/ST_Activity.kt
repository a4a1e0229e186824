/*
 * Shows one notification message, passed in through intent extras, in a WebView: text starting
 * with http is loaded as a page, and anything else is wrapped in an HTML template that uses a
 * bundled font. onCreate creates the tables it needs in two private SQLite databases, checks
 * notify_saved to label the save button, marks the row closed in noti_cal and sets an OK result.
 * When online it loads a banner and, paced by a counter kept in preferences, an interstitial; the
 * banner follows onPause, onResume and onDestroy. Buttons are wired to ActionClickListener
 * instances told apart by an integer. loadLink, the two dialogs, shareInfo and
 * installedShareTargets are not called within this class and rely on fields that onCreate fills,
 * such as titlee.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import utils.AppUtils

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.brinoria.diya_library.activity.DialogDismissClickListener

import androidx.appcompat.app.AppCompatActivity


import app.click.LongClickAction
import app.compat.ProxyHolder
import app.horoscope.listeners.ActionClickListener
import app.horoscope.listeners.AdLoadCallback
import app.horoscope.listeners.DialogClickListener
import app.horoscope.listeners.LinkLoadTask
import app.horoscope.listeners.PageWebViewClient
import app.horoscope.listeners.StringArrayHandler

import graphics.BitmapUtils

import fallback.BannerFallback

import brinoria.horoscope.marriage.vivah.matching.R

import java.util.regex.Pattern

class ST_Activity : AppCompatActivity() {


    lateinit var webView: WebView
    var prefs: ProxyHolder? = null
    var shareTargets: List<ResolveInfo>? = null
    lateinit var pkgManager: PackageManager
    var interstitialAd: InterstitialAd? = null
    var titlee: String? = ""
    /**
     * Copied from the Noti_add extra and written to preferences under the same key; it is 0 when
     * the extra is missing, since Bundle.getInt defaults to 0.
     */
    var noti_add: Int = 0
    var bannerAdView: AdView? = null
    lateinit var bannerLayout: RelativeLayout
    lateinit var adView: LinearLayout
    lateinit var save: FloatingActionButton
    /**
     * Opened in onCreate and closed in onDestroy; myDb holds the noti_cal and notify_mark tables,
     * while myDb1 holds notify_saved, so saved items live in a separate database file.
     */
    lateinit var myDb: SQLiteDatabase
    lateinit var myDb1: SQLiteDatabase
    val tableName = "noti_cal"
    var notiTitle: String? = null
    var message: String? = null
    /**
     * Row id in noti_cal taken from the idd extra; it stays 0 when that extra is absent, and the
     * update at the end of onCreate then targets id 0.
     */
    var id: Int = 0
    var notiFragMark: String? = null
    /**
     * Set by loadLink; a later call replaces the reference to any earlier dialog.
     */
    var progressDialog: Dialog? = null
    /**
     * Built when the activity is constructed and registered with the back dispatcher at the end of
     * onCreate.
     */
    val backCallback =
        ScreenBackCallback(this, 8)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_placeholder)
        prefs = ProxyHolder(5, false)
        myDb = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)
        myDb1 = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null)
        pkgManager = getPackageManager()

        // isclose and isshow are small integer flags; in this class onCreate only ever sets
        // isclose, for the row matching id.
        myDb.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT," + "title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);")


        myDb.execSQL("CREATE TABLE IF NOT EXISTS notify_mark (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer);")
        myDb1.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);")


        save = findViewById(R.id.fab3)!!
        webView = findViewById(R.id.webview)!!
        val scrollView = findViewById<NestedScrollView>(R.id.scroll)
        bannerLayout = findViewById(R.id.bannerLayout)!!
        adView = findViewById(R.id.adView)!!

        val extras = intent.extras

        if (extras != null) {
            id = extras.getInt("idd")
            noti_add = extras.getInt("Noti_add")

            notiTitle = intent.getStringExtra("title")
            message = intent.getStringExtra("message")
            notiFragMark = intent.getStringExtra("notifragmark")

            prefs!!.putPrefInt(this, "Noti_add", noti_add)
            titlee = notiTitle
        }
        // Without a connection the banner area is hidden and neither a banner nor an interstitial
        // is requested.
        if (!AppUtils.isNetworkAvailable(this)) {
            bannerLayout.setVisibility(View.GONE)
        } else {
            prefs!!.putPrefInt(this, "banner_count_new_noti", 2)
            if (prefs!!.getPrefInt(this, "banner_count_new_noti") == 2) {
                if (!AppUtils.isNetworkAvailable(this)) {
                    bannerLayout.setVisibility(View.GONE)
                } else {
                    adView.removeAllViews()
                    // The returned AdView is kept so that onPause, onResume and onDestroy can
                    // pause, resume and destroy it.
                    bannerAdView = AppUtils.loadBannerAd(this, adView, prefs!!.getPrefString(this, "BannerId"), bannerLayout)

                    println("Ins noti ad count : " + prefs!!.getPrefInt(this, "Noti_content_show"))

                    // Reset the counter and load an interstitial once the configured show count is reached
                    if (prefs!!.getPrefInt(this, "Noti_content_show") == 0 || prefs!!.getPrefInt(this, "Noti_content_show") >= this.getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("showCount", 0)) {
                        // Example with showCount 3: the first open sees 0, stores 1 and loads; the
                        // next two opens raise the count to 2 and 3; the fourth sees 3, meets the
                        // >= test, stores 1 and loads again, so a load happens every third open.
                        // With showCount 0, every open loads.
                        prefs!!.putPrefInt(this, "Noti_content_show", 1)

                        // The InterstitialId preference must be present, because the !! throws on
                        // a null value; the loaded ad is delivered to AdLoadCallback.
                        InterstitialAd.load(this, prefs!!.getPrefString(this, "InterstitialId")!!, AdRequest.Builder().build(), AdLoadCallback(this, 2));
                    } else {
                        prefs!!.putPrefInt(this, "Noti_content_show", prefs!!.getPrefInt(this, "Noti_content_show") + 1)
                    }
                    bannerLayout.setVisibility(View.VISIBLE)
                    adView.setVisibility(View.VISIBLE)
                }
            } else {
                prefs!!.putPrefInt(this, "banner_count_new_noti", prefs!!.getPrefInt(this, "banner_count_new_noti") + 1)
                bannerLayout.setVisibility(View.GONE)
                BannerFallback.show(this, adView)
            }
        }

        var cur: Cursor? = null
        try {

            // Both values go through toString, so a null title or message is matched as the
            // literal text null.
            cur = myDb1.rawQuery("select * from notify_saved where  title = ? and message = ?", arrayOf(titlee.toString(), message.toString()))

            // If no saved row matches, the button gets the save label; otherwise it gets the
            // delete label.
            if (cur!!.getCount() == 0) {
                save.setImageBitmap(BitmapUtils.textAsBitmap("सेव करें", resources.getDimension(R.dimen.dp12)))
            } else {
                save.setImageBitmap(BitmapUtils.textAsBitmap("मिटाए", resources.getDimension(R.dimen.dp12)))

            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cur!!.close()

        }
        // The same listener class serves four buttons in onCreate, told apart by the integer
        // passed with it (0 to 3).
        save.setOnClickListener(ActionClickListener(this, 0))

        webView.setOnLongClickListener(LongClickAction(8))
        // Passing true also deletes the on-disk cache, so a message URL is fetched fresh.
        webView.clearCache(true)


        if (prefs!!.getPrefString(this, "color_codee") == "") {
            prefs!!.putPrefString(this, "color_codee", "#CC004C")
        }
        val toolbar: TextView = findViewById(R.id.text_title)!!
        toolbar.setText(titlee)
        val appBar = findViewById<AppBarLayout>(R.id.app_bar)!!
        val toolbar_layout = findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)!!

        toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
        appBar.setBackgroundColor(resources.getColor(R.color.transparent))
        toolbar_layout.setContentScrimColor(resources.getColor(R.color.transparent))

        val webSettings = webView.getSettings()
        // JavaScript is enabled for both the loaded URLs and the generated HTML page.
        webSettings.setJavaScriptEnabled(true)
        var hm: String? = null


        // The message is inserted as raw HTML into a page that sets 20px text and declares the
        // devlys font from the app's assets; a null message is rendered as the text null.
        hm =
            "<!DOCTYPE html> <html><head><style> body { font-size:20px; } table { font-size:20px; <font face='devlys' > }</style><style> @font-face { font-family:'devlys'; src: url('file:///android_asset/Devlys_010.ttf') } </style> </head> <body ><br><br><br>$message<br></body></html>"

        if (message != null) {
            if (message!!.length > 4 && message!!.substring(0, 4) == "http") {
                webView.loadUrl(message!!)
            } else {
                webView.loadDataWithBaseURL("", hm, "text/html", "utf-8", null)
            }
        } else {
            webView.loadDataWithBaseURL("", hm, "text/html", "utf-8", null)

        }


        webView.setWebViewClient(PageWebViewClient(this, 3))

        val cancel_dailog = findViewById<AppCompatButton>(R.id.cancel_dailog)!!
        cancel_dailog.setOnClickListener(ActionClickListener(this, 1))
        val fab = findViewById<FloatingActionButton>(R.id.fab2)!!
        val copyFab = findViewById<FloatingActionButton>(R.id.fab1)!!
        copyFab.setImageBitmap(BitmapUtils.textAsBitmap("प्रतिलिपि ", resources.getDimension(R.dimen.dp12)))
        copyFab.setOnClickListener(ActionClickListener(this, 2))

        fab.setOnClickListener(ActionClickListener(this, 3))

        // Runs on every open, so reopening the same notification simply sets isclose to 1 again.
        myDb.execSQL("update " + tableName + " set isclose='1' where id='" + id + "'")
        // Noti_Mark reloads its saved list on this result, so an unsaved item is gone there.
        setResult(RESULT_OK, Intent().putExtra("requestCode", 100))

        getOnBackPressedDispatcher().addCallback(this, backCallback)

    }


    /**
     * Releases the banner ad and closes both databases that onCreate opened.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (bannerAdView != null) {

            bannerAdView!!.destroy()

        }
        myDb.close()
        myDb1.close()
    }


    fun showExitDialog() {

        // The dialog is full screen, translucent and not cancelable, so back presses and outside
        // taps leave it open and only its buttons act.
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)

        dialog.setContentView(R.layout.recreate_dialog)

        dialog.setCancelable(false)

        val title = dialog.findViewById<AppCompatTextView>(R.id.title)!!
        val btnyes = dialog.findViewById<AppCompatButton>(R.id.btnyes)!!
        val btnno = dialog.findViewById<AppCompatButton>(R.id.btnno)!!

        title.text = "क्या आप निश्चय बाहर निकलना चाहते हैं?"
        btnyes.text = "हाँ"

        btnno.text = "नहीं"

        // The yes button gets the dialog, this activity and 0; showSavedInfoDialog wires the same
        // listener pair with 1 and 18.
        btnyes.setOnClickListener(DialogClickListener(dialog, this,0) );

        btnno.setOnClickListener(DialogDismissClickListener(dialog, 17));




        dialog.show()

    }

    // Shows a progress dialog and loads the link on a background thread; the result is handed back through the handler
    fun loadLink(type: Int, link: String) {
        // Single-slot array shared by the loader thread, which writes the text, and the handler,
        // which reads it.
        val result = arrayOf("")
        println("helllllllooooooooooo")
        // Kept in a field so that ShareLoadedPageRunnable dismisses it once the text has arrived.
        progressDialog = AppUtils.createProgressDialog(this, "Loading... Please Wait...", false)
        progressDialog!!.show()
        // myLooper returns null on a thread without a looper, so loadLink must run on the main
        // thread or another looper thread; the handler then delivers results on that thread.
        val looper = Looper.myLooper()!!
        val handler = StringArrayHandler(this, result, type, looper)
        LinkLoadTask(link, result, handler, 1).start()
    }

    override fun onResume() {
        super.onResume()
        if (bannerAdView != null) {
            bannerAdView!!.resume()
        }
    }

    override fun onPause() {
        super.onPause()

        if (bannerAdView != null) {
            bannerAdView!!.pause()
        }


    }

    override fun onStop() {
        super.onStop()


    }


    fun showSavedInfoDialog() {
        // A light dialog, not cancelable, with the title card made visible.
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)

        dialog.setContentView(R.layout.remove_processing_dialog)

        dialog.setCancelable(false)

        val titleCard = dialog.findViewById<CardView>(R.id.card_titel)!!
        val btnyes = dialog.findViewById<AppCompatButton>(R.id.btnyes)!!
        val btnno = dialog.findViewById<AppCompatButton>(R.id.btnno)!!
        val title = dialog.findViewById<AppCompatTextView>(R.id.title)!!
        titleCard.visibility = View.VISIBLE

        btnyes.text = "बाहर जाएं"

        btnno.text = "जारी रहना"

        title.text = "इस जानकारी को सहेजते हैं। सहेजी गई जानकारी देखने के लिए होम पेज में मेनू पर सहेजा गया ऑप्शन क्लिक करें।"
        btnyes.setOnClickListener(DialogClickListener(dialog, this,1) );

        btnno.setOnClickListener(DialogDismissClickListener(dialog, 18));


        dialog.show()
    }


    /**
     * info is expected to come from installedShareTargets; its package name decides between a
     * WhatsApp URI and an explicit ACTION_SEND to the chosen activity.
     */
    fun shareInfo(info: ResolveInfo, msg: String) {

        if (info.activityInfo.packageName == "com.whatsapp") {

            // Percent-encode characters that would break the whatsapp:// URI
            var pattern = Pattern.compile("%")
            // % is replaced first so the escapes added later are not encoded again: "a&b%" becomes
            // "a&b%25" and then "a%26b%25", whereas doing & first would turn its %26 into %2526.
            var matcher = pattern.matcher(msg)
            var encoded = matcher.replaceAll("%25")
            pattern = Pattern.compile("&")
            matcher = pattern.matcher(encoded)
            encoded = matcher.replaceAll("%26")

            pattern = Pattern.compile("\\+")
            matcher = pattern.matcher(encoded)
            encoded = matcher.replaceAll("%2B")

            pattern = Pattern.compile("#")
            matcher = pattern.matcher(encoded)
            val encodedMsg = matcher.replaceAll("%23")

            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.type = "text/*"

            // The subject stays attached even though the action is switched to ACTION_VIEW below.
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, titlee)

            val apppackageUrl = "https://app.example/download"

            val uri = Uri.parse("whatsapp://send?text=यह जानकारी कुंडली मिलान एप से शेयर किया गया है $apppackageUrl\n\n$encodedMsg \n\n" + " उदाहरण कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें    $apppackageUrl")
            // The message travels in the whatsapp URI's text parameter, wrapped between the
            // promotion text and the download link, and the intent is pinned to the com.whatsapp
            // package.
            sharingIntent.action = Intent.ACTION_VIEW
            sharingIntent.data = uri
            sharingIntent.setPackage("com.whatsapp")
            startActivity(sharingIntent)
        } else {
            val shareBody = msg

            val sharingIntent = Intent()
            sharingIntent.setAction(Intent.ACTION_SEND)
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, titlee)

            val apppackageUrl = "https://app.example/download"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "यह जानकारी कुंडली मिलान एप से शेयर किया गया है $apppackageUrl\n\n$shareBody \n\n" + " उदाहरण कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें   $apppackageUrl")
            // An explicit component sends the text straight to the chosen activity without a
            // chooser; here the message goes unencoded, since it is an extra and not part of a
            // URI.
            sharingIntent.setComponent(ComponentName(info.activityInfo.packageName, info.activityInfo.name))
            sharingIntent.setType("text/*")
            startActivity(sharingIntent)
        }
    }


    /**
     * Computed on each access; queryIntentActivities matches on action and type, so the sample
     * text extra does not change which activities are returned.
     */
    val installedShareTargets: List<ResolveInfo>
        get() {
            val sharingIntent = Intent("android.intent.action.SEND", null)
            sharingIntent.putExtra("android.intent.extra.TEXT", "This is my text to send.")
            sharingIntent.type = "text/plain"

            return packageManager.queryIntentActivities(sharingIntent, 0)
        }


}
