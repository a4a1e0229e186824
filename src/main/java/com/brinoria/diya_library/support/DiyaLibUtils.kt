/*
 * Gathers shared helpers for the library's screens: input checks and time formatting, reading
 * manifest meta-data with preference fallbacks, opening links in Custom Tabs or a browser, routing
 * deep links to the category, product or home activities, registering an FCM token, and building
 * share dialogs. The three share-dialog builders each fill the object-level listApp from a package
 * query, bind a MyAdapter that reads that same field, and pass the tapped row to share(). Because
 * of this, the dialog built most recently decides what every adapter shows. insertValues seeds
 * preferences from meta-data before each deep-link activity launch. The share builders return
 * their dialogs without showing them, so the caller must call show().
 */
package com.brinoria.diya_library.support

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibActivityHomePageDynamic
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.model.DiyaLibGetStatusFCM
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.objects.DiyaLibCampaign

import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.text.HtmlCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("UNUSED", "DEPRECATION")
object DiyaLibUtils {

    /**
     * Preference accessor used for the language, app-source, deep-link and FCM flags read and
     * written throughout this object.
     */
    var diyaSharedPreference = DiyaLibSharedPreference()

    /**
     * Share targets from the latest showAllShareApp query. MyAdapter and the item-click listeners
     * index into this field directly, so it must be set before an adapter is bound and must not
     * change while a dialog is open.
     */
    @JvmStatic
    var listApp: List<ResolveInfo>? = null

    /**
     * The share dialog built most recently; each builder overwrites it, and click listeners
     * dismiss whatever it holds when they run.
     */
    @JvmStatic
    var shareDialog: Dialog? = null


    @JvmStatic
    fun EmailValidation(value: String): Boolean {
        val pattern: Pattern = Pattern.compile("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z.]+")
        // The trim drops every character at or below space on both ends, so tabs and newlines
        // around the input do not cause a mismatch.
        val matcher = pattern.matcher(value.trim { it <= ' ' })
        android.util.Log.e("email", value.trim { it <= ' ' } + matcher.matches())

        return matcher.matches()
    }

    /**
     * Turns a 24-hour hour and minute into 12-hour text. Example: (13, 5) gives hours1 = 1 and
     * "PM", so the result is "01 : 05 PM"; (0, 30) gives "12 : 30 AM"; (12, 0) gives "12 : 00 PM".
     */
    @JvmStatic
    fun am_pm(hours: Int, min: Int): String {
        var hours1 = hours
        var hrs: String?
        val aTime: String = if (hours1 >= 12) {
            hours1 -= 12
            "PM"
        } else {
            "AM"
        }

        // After subtracting 12, hour 0 covers both midnight and noon, and both display as 12.
        hrs = if (hours1 == 0) {
            "12"
        } else {
            "" + hours1
        }

        // pad only adds a zero to one-character strings, so a minute of 7 becomes "07", while
        // out-of-range values such as 75 pass through unchanged.
        return pad(hrs) + " : " + pad("" + min) + " " + aTime
    }

    /**
     * Reports whether a package is installed: getPackageInfo throws NameNotFoundException for an
     * unknown package name, and that maps to false.
     */
    private fun appInstalledOrNot(context: Context, uri: String): Boolean {
        val pm = context.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)

            true

        } catch (e: PackageManager.NameNotFoundException) {

            false
        }
    }

    @JvmStatic
    fun custom_tabs(context: Context, url: String) {

        println("== diya url $url")

        try {
            //Build Custom Tabs session
            val builder = CustomTabsIntent.Builder()
            //Configure Animations
            builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            // Build a Custom Tabs Intent
            val customtabs = builder.build()
            // Launch the Custom Tabs
            customtabs.launchUrl(context, Uri.parse(url))

        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            println("== diya url Preview Error ${e.message}")
            // When Custom Tabs is not supported
            try {
                val vi = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                vi.addCategory(Intent.CATEGORY_BROWSABLE)
                context.startActivity(vi)
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
                println("== diya url Preview Error ${ex.message}")
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            println("== diya url Preview Error ${e.message}")
            // When Custom Tabs is not supported
            try {
                val vi = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                vi.addCategory(Intent.CATEGORY_BROWSABLE)
                context.startActivity(vi)
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
                println("== diya url Preview Error ${ex.message}")
            }
        }
    }

    @JvmStatic
    fun custom_tabs_without_openwith(context: Context, url: String) {
        try {
            //Build Custom Tabs session
            val builder = CustomTabsIntent.Builder()
            //Configure Animations
            builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            // Build a Custom Tabs Intent
            val customtabs = builder.build()
            // With the package set, launching fails with ActivityNotFoundException when Chrome is
            // absent. The catch below then falls back to custom_tabs, which has no package
            // restriction.
            customtabs.intent.setPackage("com.android.chrome")
            // Launch the Custom Tabs
            customtabs.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            println("== diya url Preview Error ${e.message}")
            custom_tabs(context, url)
        }
    }

    @JvmStatic
    fun getContentFromMetaData(context: Context, name: String): String? {
        var result: String?
        return try {
            val li = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = li.metaData
            result = bundle.getString(name.trim { it <= ' ' })

            println("==== meta data result : $result")
            result = bundle.getString(name.trim { it <= ' ' })

            result
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            when (name) {
                "app_language_id_diya_store" -> {
                    result = "1"
                    result
                }

                "app_source_name_diya_store" -> {
                    result = "default_from_diya"
                    result
                }

                "apn_for_diya_store" -> {
                    result = "com.diyastores"
                    result
                }

                else -> {
                    ""
                }
            }
        }
    }

    @JvmStatic
    fun getId(context: Context, table_name: String): String {
        val dbDiyaStores = context.openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null)
        val cursor = dbDiyaStores.rawQuery("select * from $table_name", null)

        // An empty builder marks the first value, so no comma is written before it.
        var temp = StringBuilder()
        while (cursor.moveToNext()) {
            if (temp.isEmpty()) {
                temp = StringBuilder(cursor.getString(1))
            } else {
                temp.append(",")
                temp.append(cursor.getString(1))
            }
        }

        cursor.close()
        return "" + temp
    }

    @JvmStatic
    fun getOpenActivity(context: Context): Class<*>? {
        val result = "" + get_app_name(context)
        println("== diya activity : $result")
        return try {
            Class.forName(result)
        } catch (_: ClassNotFoundException) {
            null
        }
    }

    @JvmStatic
    fun getShareContentFromMetaData(context: Context): String? {
        var result: String
        return try {
            if (diyaSharedPreference.getInt(context, "DIRECT_APP") != 0) {
                when {
                    // Each branch fetches and trims the language again; ids other than 2, 3, 4 and
                    // 5 fall to the English key.
                    getUserLanguage(context).trim { it <= ' ' } == "2" -> {
                        result = "app_share_content_diya_store_tamil"
                        result
                    }

                    getUserLanguage(context).trim { it <= ' ' } == "3" -> {
                        result = "app_share_content_diya_store_telugu"
                        result
                    }

                    getUserLanguage(context).trim { it <= ' ' } == "5" -> {
                        result = "app_share_content_diya_store_kanada"
                        result
                    }

                    getUserLanguage(context).trim { it <= ' ' } == "4" -> {
                        result = "app_share_content_diya_store_hindi"
                        result
                    }

                    else -> {
                        result = "app_share_content_diya_store_english"
                        result
                    }

                }
            } else {
                result = "app_share_content_diya_store"
            }
            // The value returned is the meta-data entry under the chosen key, not the key itself,
            // and it is null when the manifest lacks that entry.
            val li = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            li.metaData.getString(result)
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, a fixed text is returned instead of any meta-data
            // value.
            e.printStackTrace()
            "Shared by Bright Bazaar"
        }
    }

    @JvmStatic
    fun get_app_name(context: Context): String? {
        return try {
            val li = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            li.metaData.getString("brinoria.diya_library.DIYA_MAIN_CLASS")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            println("== diya USER_APP_OPEN_FROM_ACTIVITY : ${diyaSharedPreference.getString(context, "USER_APP_OPEN_FROM_ACTIVITY")}")

            "" + diyaSharedPreference.getString(context, "USER_APP_OPEN_FROM_ACTIVITY")
        }
    }

    @JvmStatic
    fun hideKeyboardFrom(context: Context, view: View?) {
        if (view != null) {
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network = connectivityManager.activeNetwork ?: return false
        val activeNetwork: NetworkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun pad(str: String): String {
        return if (str.length == 1) {
            "0$str"
        } else {
            str
        }
    }

    @JvmStatic
    private fun share(`object`: ResolveInfo, finalContent: String?, context: Context) {
        if (`object`.activityInfo.packageName == "com.whatsapp") {
            // escape characters that would break the whatsapp:// URI
            var source = finalContent!!.replace("%".toRegex(), "%25")
            val source1 = source.replace("&".toRegex(), "%26")
            source = source1.replace("\\+".toRegex(), "%2B")
            source = source.replace("#".toRegex(), "%23")

            val whatsappIntent = Intent()
            whatsappIntent.action = Intent.ACTION_SEND
            whatsappIntent.type = "text/*"
            whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.diya_lib_app_name))

            val uri = Uri.parse("whatsapp://send?text=$source")
            // The action set earlier is replaced here, so WhatsApp receives a VIEW of the send
            // link rather than a SEND.
            whatsappIntent.action = Intent.ACTION_VIEW
            whatsappIntent.data = uri
            whatsappIntent.setPackage("com.whatsapp")
            context.startActivity(whatsappIntent)
        } else {

            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.diya_lib_app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT, "" + finalContent)

            val activity = `object`.activityInfo
            // Targeting the exact package and activity from the query skips the system chooser and
            // opens the app the user picked in the list.
            val name = ComponentName(activity.packageName, activity.name)
            shareIntent.component = name
            shareIntent.type = "text/*"
            context.startActivity(shareIntent)
        }
    }


    @JvmStatic
    fun shareDialog(context: Context, result: String): Dialog? {
        var otherSubStr: String
        var contentPreview = result
        val substrings: Array<String>? = substringsBetween(contentPreview, "<tt>", "</tt>")

        if (substrings != null) {
            Log.e("strrr", "" + substrings.size)
            for (i in substrings.indices) {
                // Each segment's text is replaced, everywhere it occurs, by "((?))" + index +
                // "((?))". For example, "x<tt>abc</tt>" becomes "x<tt>((?))0((?))</tt>", and after
                // conversion "((?))0((?))" turns back into "abc".
                contentPreview = contentPreview.replace(substrings[i], "((?))$i((?))")
                Log.e("strrrr1", contentPreview)
            }
            otherSubStr = DiyaLibCodetoTamilUtil.convertToTamil(0, HtmlCompat.fromHtml(contentPreview, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
            for (i in substrings.indices) {
                otherSubStr = otherSubStr.replace("((?))$i((?))", Html.fromHtml(substrings[i]).toString())
                Log.e("strrrr2", otherSubStr)
            }


            // Numeric HTML entities left after decoding become literal characters. Both &#8242;
            // and &#39; become the prime sign.
            val data = arrayOf("&#36;", "&#8242;", "&#39;")
            val dataRe = arrayOf("$", "′", "′")

            for (i in data.indices)
                otherSubStr = otherSubStr.replace(data[i], dataRe[i])

        } else {
            // Without <tt> segments, only content marked with the bamini font face goes through
            // the Tamil conversion; anything else is just HTML-decoded.
            if (contentPreview.contains("face=bamini")) {
                otherSubStr = DiyaLibCodetoTamilUtil.convertToTamil(0, HtmlCompat.fromHtml(contentPreview, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())

                val data = arrayOf("&#36;", "&#8242;", "&#39;")
                val dataRe = arrayOf("$", "′", "′")

                for (i in data.indices)
                    otherSubStr = otherSubStr.replace(data[i], dataRe[i])

            } else {
                otherSubStr = HtmlCompat.fromHtml(contentPreview, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

                val data = arrayOf("&#36;", "&#8242;", "&#39;")
                val dataRe = arrayOf("$", "′", "′")

                for (i in data.indices)
                    otherSubStr = otherSubStr.replace(data[i], dataRe[i])
            }
        }

        val oldStr = otherSubStr
        val pStrNewLineRemove = oldStr.replace("&".toRegex(), "&")
        // Left unescaped: share() escapes the text for WhatsApp's URI, and other apps take it as it is.
        var pShareFinal = pStrNewLineRemove

        // SHARE_FROM_FCM works as a one-shot flag: it is cleared here, so only the first share
        // after it is set gets the meta-data text added above and below.
        if (diyaSharedPreference.getInt(context, "SHARE_FROM_FCM") == 1) {
            diyaSharedPreference.putInt(context, "SHARE_FROM_FCM", 0)
            val pContentFromMetaData = getShareContentFromMetaData(context)
            val pContentFromMetaData1 = getShareContentFromMetaData(context)
            pShareFinal = """
     ${pContentFromMetaData}
     
     $pShareFinal
     
     $pContentFromMetaData1
     """.trimIndent()
        }

        // A new dialog replaces the shared field on every call, so the listener below dismisses
        // the latest dialog built.
        shareDialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        shareDialog!!.setContentView(R.layout.diya_dialog_share)

        val listView = shareDialog!!.findViewById<ListView>(R.id.share_list)!!

        // The adapter and the click handler both read listApp, so it must be filled before the
        // adapter is created.
        listApp = showAllShareApp(context)
        if (listApp != null) {
            val myAdapter = MyAdapter(context)
            listView.adapter = myAdapter

            listView.setOnItemClickListener { _, _, position, _ ->
                share(listApp!![position], pShareFinal, context)
                shareDialog!!.dismiss()
            }
        }

        return shareDialog
    }

    @JvmStatic
    private fun showAllShareApp(context: Context): MutableList<ResolveInfo> {
        //Create a list which stores the application info of different apps
        var appList: MutableList<ResolveInfo> = ArrayList()

        //Mimics outgoing messages from another application.
        val intent = Intent(Intent.ACTION_SEND, null)
        //Set the MIME type of intent to plain text

        intent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
        intent.type = "text/plain"

        //It retrieves all app that were able to handle your intent
        val PM = context.packageManager
        appList = PM.queryIntentActivities(intent, 0)

        return appList
    }

    @JvmStatic
    fun showToastMessage(context: Context?, str: String) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun substringsBetween(str: String?, open: String, close: String): Array<String>? {
        if (str == null || TextUtils.isEmpty(open) || TextUtils.isEmpty(close)) {
            return null
        }

        val strLen: Int = str.length

        if (strLen == 0) {
            return arrayOf()
        }

        val closeLen: Int = close.length
        val openLen: Int = open.length
        val list: MutableList<String> = ArrayList()
        var pos = 0

        // Scanning stops at the first open tag that has no close tag after it, so an unclosed tag
        // ends the search.
        while (pos < strLen - closeLen) {
            var start: Int = str.indexOf(open, pos)

            if (start < 0) {
                break
            }

            start += openLen

            val end: Int = str.indexOf(close, start)

            if (end < 0) {
                break
            }

            list.add(str.substring(start, end))
            // The next search starts after the close tag just found, so pairs never overlap.
            pos = end + closeLen
        }

        if (list.isEmpty()) {
            return null
        }

        return list.toTypedArray<String>()
    }

    @JvmStatic
    fun toast_normal(context: Context?, str: String) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show()
    }

    // function to show alert dialog
    fun alartDialogfunction(context: Context, whatsappLink: String) {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setMessage("To join our channel, please click on the 'JOIN' button. If you have enabled any security lock, please use the 'SHARE' option to join our channel.")
        builder.setCancelable(true)
        // open the channel link in WhatsApp
        builder.setPositiveButton("Join") { _, _ ->
            if (appInstalledOrNot(context, "com.whatsapp")) {
                val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(whatsappLink))
                // NEW_TASK lets the intent start from a context that is not an Activity.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                sendIntent.setPackage("com.whatsapp")
                context.startActivity(sendIntent)
            } else {
                showToastMessage(context, "You have not whatsapp installed")
                context.startActivity(Intent(
                    Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")
                ))
            }
        }
        // send the channel link as text to WhatsApp
        builder.setNegativeButton("Share") { _, _ ->
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            sendIntent.type = "text/plain"
            sendIntent.setPackage("com.whatsapp")
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Bright Bazaar Whatsapp channel : $whatsappLink")
            try {
                context.startActivity(sendIntent)
            } catch (ex: ActivityNotFoundException) {
                showToastMessage(context, "You have not whatsapp installed")
                context.startActivity(Intent(
                    Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")
                ))
            }
        }
        val dialog: AlertDialog = builder.create()
        dialog.setTitle("Join Whats app Channel")
        dialog.show()
    }

    /**
     * Picks a channel link constant by user language id: 2, 3 and 5 each have their own constant,
     * while 4 and every other id return WhatsappEnglish.
     */
    fun getWhatsappLink(context: Context): String {
        if (getUserLanguage(context).trim { it <= ' ' } == "2") {
            return WhatsappTamil
        } else if (getUserLanguage(context).trim { it <= ' ' } == "3") {
            return WhatsappTelugu
        } else if (getUserLanguage(context).trim { it <= ' ' } == "5") {
            return WhatsappKanada
        } else if (getUserLanguage(context).trim { it <= ' ' } == "4") {
            return WhatsappEnglish
        } else {
            return WhatsappEnglish
        }
    }

    /**
     * Seeds USER_LANGUAGE, USER_APP and USER_APP_OPEN_FROM_ACTIVITY from meta-data only when the
     * stored value is blank, so values already saved are kept. It then clears deeplink_url. The
     * first block of reads only logs.
     */
    fun insertValues(context: Context) {
        val language_id = getContentFromMetaData(context, "app_language_id_diya_store")
        println("== diya lang $language_id")

        val app_name = getContentFromMetaData(context, "app_source_name_diya_store")
        println("== diya app_name $app_name")

        val app_share = getContentFromMetaData(context, "app_share_content_diya_store")
        println("== diya app_share $app_share")

        val app_open_from_activity = getContentFromMetaData(context, "brinoria.diya_library.DIYA_MAIN_CLASS")
        println("== diya app_open_from_activity $app_open_from_activity")

        // The !! requires the preference getter to return a non-null string for these keys.
        if (diyaSharedPreference.getString(context, "USER_LANGUAGE")!!.trim { it <= ' ' }.isEmpty()) {
            diyaSharedPreference.putString(context, "USER_LANGUAGE", getContentFromMetaData(context, "app_language_id_diya_store")!!)
        }

        if (diyaSharedPreference.getString(context, "USER_APP")!!.trim { it <= ' ' }.isEmpty()) {
            diyaSharedPreference.putString(context, "USER_APP", getContentFromMetaData(context, "app_source_name_diya_store")!!)
        }

        if (diyaSharedPreference.getString(context, "USER_APP_OPEN_FROM_ACTIVITY")!!.trim { it <= ' ' }.isEmpty()) {
            diyaSharedPreference.putString(context, "USER_APP_OPEN_FROM_ACTIVITY", getContentFromMetaData(context, "brinoria.diya_library.DIYA_MAIN_CLASS")!!)
        }

        diyaSharedPreference.putString(context, "deeplink_url", "")
    }

    /**
     * Routes a link. Links under the library's https prefix with "?catid=" open the category list,
     * links with "?id=" open the product view, and other links under the prefix open the home
     * page. Links outside the prefix go to custom_tabs, with exceptions swallowed. Each launch
     * path calls insertValues first and can finish the calling activity.
     */
    fun openProducts(context: Activity, data_uri: String, isFinishActivity: Boolean) {


        if (data_uri.startsWith("https://brightbazaar.example/")) {
            if (data_uri.contains("?catid=")) {
                // The text after "?catid=" up to any "&" becomes the id.
                // Example: ".../?catid=7&c=a" gives "7".
                val category_id = data_uri.split("?catid=").toTypedArray()[1].substringBefore("&")
                insertValues(context)

                val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                intent.putExtra("activity_from", "openproduct")
                intent.putExtra("category_id", category_id)
                intent.putExtra("category_name", "Bright Bazaar")
                context.startActivity(intent)
                if (isFinishActivity) {
                    context.finish()
                }
            } else if (data_uri.contains("?id=")) {

                var pro_id = ""
                var campaign = ""
                var productUrl = ""
                var source = ""
                var medium = ""
                if (data_uri.trim { it <= ' ' }.isNotEmpty()) {

                    // The link is split on "&" and each piece is read separately. For a link
                    // ending in "shoes%20red?id=42&c=sale&s=app&m=push", the pieces give pro_id
                    // "42", productUrl "shoes%20red", campaign "sale", source "app" and medium
                    // "push".
                    val data: Array<String> = data_uri.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    for (element in data) {

                        Log.e("img slider", "== diya url : $element")

                        // Pieces are tested in order for "?id=", "c=", "s=" and "m=", and the
                        // first match wins, so a piece that contains more than one of these is
                        // read only as the first.
                        if (element.contains("?id=")) {
                            val values: List<String> = element.split("?")
                            for (temp in values) {
                                if (temp.contains("id=")) {
                                    // the id is taken from the whole element starting at its first "id="
                                    val idPart = element.substring(element.indexOf("id=")).trim { it <= ' ' }
                                    pro_id = idPart.trim { it <= ' ' }.replace("id=".toRegex(), "")
                                } else {
                                    val seq = temp.split("/")
                                    // The part before "?" provides its last path segment as the
                                    // product URL; a trailing "/" before "?" leaves this empty.
                                    productUrl = seq[seq.size - 1]
                                }
                            }
                        } else if (element.contains("c=")) {
                            campaign = element.trim { it <= ' ' }.replace("c=".toRegex(), "")
                        } else if (element.contains("s=")) {
                            source = element.trim { it <= ' ' }.replace("s=".toRegex(), "")
                        } else if (element.contains("m=")) {
                            medium = element.trim { it <= ' ' }.replace("m=".toRegex(), "")
                        }
                    }
                }

                Log.e("img slider", "== diya pro_id : $pro_id")
                Log.e("img slider", "== diya c : $campaign")
                Log.e("img slider", "== diya lang : $productUrl")

                // store the campaign parameters of the link
                if (campaign.trim { it <= ' ' } != "") {
                    // DiyaLibCampaign fields are shared; they are only set when the link carries a
                    // non-blank value, so earlier values stay when a parameter is absent.
                    DiyaLibCampaign.c = campaign
                }

                if (source.trim { it <= ' ' } != "") {
                    DiyaLibCampaign.s = source
                }

                if (medium.trim { it <= ' ' } != "") {
                    DiyaLibCampaign.m = medium
                }
                if (pro_id.trim { it <= ' ' } != "") {
                    insertValues(context)
                    val intent = Intent(context, DiyaLibProductFullViewNew::class.java)
                    intent.putExtra("activity_from", "openproduct")
                    intent.putExtra("product_id", pro_id)
                    // "%20" is the only percent escape decoded in the product URL before it is
                    // handed to the product view.
                    intent.putExtra("product_url", productUrl.replace("%20", " "))
                    context.startActivity(intent)
                    if (isFinishActivity) {
                        context.finish()
                    }
                } else {
                    // A link with "?id=" but no usable id is opened as a web page instead of in
                    // the product view.
                    custom_tabs(context, data_uri)
                    if (isFinishActivity) {
                        context.finish()
                    }
                }


            } else if (data_uri.contains("https://brightbazaar.example/")) {
                insertValues(context)
                val intent = Intent(context, DiyaLibActivityHomePageDynamic::class.java)
                intent.putExtra("activity_from", "openproduct")
                context.startActivity(intent)
                if (isFinishActivity) {
                    context.finish()
                }
            } else {
                custom_tabs(context, data_uri)
                if (isFinishActivity) {
                    context.finish()
                }
            }
        } else {
            try {
                custom_tabs(context, data_uri)
                if (isFinishActivity) {
                    context.finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Registers the FCM token with the server asynchronously: the same values go out both as call
     * arguments and in the form map. The callback runs later, so this method returns before the
     * server answers.
     */
    fun sentFcm(context: Context, fcmtoken: String, languageid: String) {
        val pParameters: HashMap<String, String> = HashMap()
        pParameters["action"] = "fcmChange"
        pParameters["lang_id"] = languageid
        pParameters["from_app"] = "" + getUserFromApp(context)
        pParameters["fcm_id"] = fcmtoken
        pParameters["android_id"] = getAndroidId(context)
        pParameters["version_code_app"] = getVersionCode(context).toString()
        pParameters["version_code_lib"] = getVersionCodeLibrary()

        val api = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
            .create(DiyaLibRetrofitInterface::class.java)


        val call: Call<List<DiyaLibGetStatusFCM>> = api.sendFcmToken(
            getAndroidId(context), getVersionCode(context).toString(), getVersionName(context), getUserFromApp(context), getUserLanguage(context), pParameters
        )

        // on success, remember the language the FCM token was registered for
        call.enqueue(object : Callback<List<DiyaLibGetStatusFCM>> {
            override fun onResponse(pCall: Call<List<DiyaLibGetStatusFCM>>, response: Response<List<DiyaLibGetStatusFCM>>) {
                if (response.body() != null) {
                    val gsonResponse: List<DiyaLibGetStatusFCM>? = response.body()
                    // Only the first element's status is checked, compared case-insensitively with
                    // "success" using the root locale.
                    if (gsonResponse!![0].status!!.lowercase(Locale.ROOT) == "success") {
                        // The key includes the library version code, so after a library update the
                        // stored language no longer matches the new key. languageid must be
                        // numeric here or toInt throws.
                        diyaSharedPreference.putInt(context, "FCM_TOKEN_FOR_LANGUAGE" + getVersionCodeLibrary(), languageid.toInt())
                    }
                }
            }

            override fun onFailure(pCall: Call<List<DiyaLibGetStatusFCM>>, t: Throwable) {
                println("== diya error ${t.message}")

                pCall.cancel()
            }
        })
    }

    // function to share content in custom alert dialog
    fun shareDialogproduct(context: Context, result: String): Dialog? {
        shareDialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        shareDialog!!.setContentView(R.layout.diya_dialog_share)

        val listView = shareDialog!!.findViewById<ListView>(R.id.share_list)!!

        listApp = showAllShareApp(context)
        if (listApp != null) {
            val myAdapter = MyAdapter(context)
            listView.adapter = myAdapter

            //handle listview and assign adapter

            listView.setOnItemClickListener { _, _, position, _ ->
                share(listApp!![position], result, context)
                shareDialog!!.dismiss()
            }
        }

        return shareDialog
    }

    /**
     * Wraps the given text with the meta-data share content above and below and builds the share
     * dialog for the result. With single-line values, trimIndent yields header, blank line, text,
     * blank line and footer.
     */
    fun shareFun(context: Context, shareFinal: String): Dialog? {
        val share_String = shareFinal

        // Left unescaped: share() escapes the text for WhatsApp's URI, and other apps take it as it is.

        val pattern1: Pattern = Pattern.compile("&")

        val matcher1: Matcher = pattern1.matcher(share_String)

        val p_share_final: String = matcher1.replaceAll("&")

        val p_Content_From_MetaData = getShareContentFromMetaData(context)
        val p_Content_From_MetaData1 = getShareContentFromMetaData(context)

        val p_share_final_with_share_content = """
     $p_Content_From_MetaData
     
     $p_share_final
     
     $p_Content_From_MetaData1
     """.trimIndent()

        shareDialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        shareDialog!!.setContentView(R.layout.diya_dialog_share)

        val listView = shareDialog!!.findViewById<ListView>(R.id.share_list)!!

        listApp = showAllShareApp(context)
        if (listApp != null) {
            val myAdapter = MyAdapter(context)
            listView.adapter = myAdapter

            //handle listview and assign adapter

            listView.setOnItemClickListener { _, _, position, _ ->
                share(listApp!![position], p_share_final_with_share_content, context)
                shareDialog!!.dismiss()
            }
        }

        return shareDialog
    }

    /**
     * Holds the row's views in the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        var ivLogo: ImageView? = null
        var tvAppName: TextView? = null
        var tvPackageName: TextView? = null
    }

    /**
     * Adapter over the shared listApp. It holds no list of its own, so the count and rows follow
     * whatever listApp holds when the list view asks, and getCount throws if listApp is null.
     */
    class MyAdapter(var context: Context) :
        BaseAdapter() {

        var pm: PackageManager = context.packageManager

        override fun getCount(): Int {
            return listApp!!.size
        }

        override fun getItem(position: Int): Any {
            return listApp!![position]
        }

        override fun getItemId(position: Int): Long {
            // Every row reports id 0, so the list cannot tell rows apart by id; clicks use the
            // position instead.
            return 0L
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val resultView: View
            var holder: ViewHolder

            // A new row is inflated only when there is no view to recycle; a recycled view already
            // carries its ViewHolder in the tag.
            if (convertView == null) {
                holder = ViewHolder()
                resultView = LayoutInflater.from(context).inflate(R.layout.diya_layout_share_app, parent, false)

                holder.ivLogo = resultView.findViewById(R.id.iv_logo)
                holder.tvAppName = resultView.findViewById(R.id.tv_app_name)
                holder.tvPackageName = resultView.findViewById(R.id.tv_app_package_name)
                resultView.tag = holder

            } else {
                resultView = convertView
                holder = convertView.tag as ViewHolder
            }

            val entry = listApp!![position]

            // Icon and label are loaded from PackageManager on each bind, which shows the app's
            // own icon and name beside its package name.
            holder.ivLogo!!.setImageDrawable(entry.loadIcon(pm))
            holder.tvAppName!!.text = entry.loadLabel(pm)
            holder.tvPackageName!!.text = entry.activityInfo.packageName

            return resultView
        }
    }
}
