/*
 * Stateless helpers for the horoscope screens: network checks, package and device details, date
 * flags stored through ProxyHolder, banner ads, progress dialogs and custom-tab links. Several
 * members are aliases that forward to a single implementation and return the same result. Dates
 * are stored as strings in the DATE pattern, so the writing and reading helpers must share it.
 */
package utils

import android.accounts.AccountManager
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import app.compat.ProxyHolder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.text.SimpleDateFormat
import java.util.Calendar

/** Helpers shared by the horoscope screens. */
object AppUtils {
    /**
     * The day is zero-padded, the month is not, and the year has four digits.
     */
    private const val DATE = "dd/M/yyyy"

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns false when there is no active network or it has no capabilities. The INTERNET
        // capability means the network is meant to reach the internet, not that it currently does.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * isOnline, canShowAds and isAdEnabled all give the same answer as isNetworkAvailable.
     */
    @JvmStatic fun isOnline(context: Context) = isNetworkAvailable(context)
    @JvmStatic fun canShowAds(context: Context) = isNetworkAvailable(context)
    @JvmStatic fun isAdEnabled(context: Context) = isNetworkAvailable(context)

    @JvmStatic
    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getEmail(context: Context): String =
        AccountManager.get(context).getAccountsByType("com.google").firstOrNull()?.name ?: ""

    @JvmStatic fun getDeviceId(context: Context) = getAndroidId(context)

    /**
     * Returns the version code unchanged.
     */
    @JvmStatic fun fcmUpdateValue(context: Context) = getVersionCode(context)

    /** Stores today + days under key as dd/M/yyyy. */
    @JvmStatic
    fun setFutureDate(context: Context, key: String, days: Int) {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, days)
        // Formats with DATE so that isCacheClearDue can parse the value back. A negative days
        // value stores a past date.
        ProxyHolder(5, false).putString(context, key, SimpleDateFormat(DATE).format(c.time))
    }

    /** True when clr_chace is unset or today has reached it. */
    @JvmStatic
    fun isCacheClearDue(context: Context): Boolean {
        val due = ProxyHolder(5, false).getString(context, "clr_chace")
        if (due.isNullOrEmpty()) return true
        val f = SimpleDateFormat(DATE)
        // Formatting and then reparsing today drops the time of day, so the comparison is by
        // calendar day. The result is true on the due day and afterwards. A stored string that
        // does not parse throws a ParseException.
        return !f.parse(f.format(Calendar.getInstance().time))!!.before(f.parse(due))
    }

    /** A banner in container; wrapper hides when no ad comes. */
    @JvmStatic
    fun loadBanner(activity: Activity, container: ViewGroup, unitId: String?, wrapper: View): AdView {
        val adView = AdView(activity)
        // A null unit id becomes "".
        adView.adUnitId = unitId ?: ""
        adView.setAdSize(AdSize.BANNER)
        adView.adListener = object : AdListener() {
            // Only a failed load hides wrapper. A successful load does not make it visible again.
            override fun onAdFailedToLoad(error: LoadAdError) { wrapper.visibility = View.GONE }
        }
        container.addView(adView)
        // The view is attached before loading and then returned, so the caller can keep it and
        // manage it later.
        adView.loadAd(AdRequest.Builder().build())
        return adView
    }

    @JvmStatic
    fun loadBannerAd(activity: Activity, container: ViewGroup, unitId: String?, wrapper: View) =
        loadBanner(activity, container, unitId, wrapper)

    @JvmStatic
    fun createProgressDialog(context: Context, message: String, cancelable: Boolean): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.setMessage(message)
        dialog.setCancelable(cancelable)
        // The dialog is not shown here. The caller must call show().
        return dialog
    }

    /** Opens url in a custom tab, which falls back to the browser. */
    @JvmStatic
    fun openLink(activity: Activity, url: String) {
        try {
            // Any failure, such as no app being able to open the link, is caught and printed, and
            // the user sees nothing.
            CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
        } catch (e: Exception) {
            println("openLink : $e")
        }
    }
}
