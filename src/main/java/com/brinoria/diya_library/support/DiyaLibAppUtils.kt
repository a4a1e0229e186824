/*
 * Offers device, date and app-version helpers as top-level functions. The date helpers take the
 * current Calendar, shift it by whole days and format it in the default locale. The version
 * helpers read the calling app's own PackageInfo.
 */
package com.brinoria.diya_library.support

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Reads the ANDROID_ID secure setting through the context's ContentResolver.
 */
fun getAndroidId(context: Context?): String {
    return Settings.Secure.getString(
        context?.contentResolver, Settings.Secure.ANDROID_ID
    )
}

fun getDeviceName(): String {
    val manufacturer: String = Build.MANUFACTURER
    val model: String = Build.MODEL
    val brand: String = Build.BRAND
    val product: String = Build.PRODUCT

    // Returns four labelled values, each on its own line, joined by newline characters.
    return ("Manufacturer : $manufacturer\nModel : $model\nBrand :$brand\nProduct : $product")
}

fun getTodayDate(): String {
    val cal: Calendar = Calendar.getInstance()
    // Adding zero days leaves the date as today and keeps the same shape as the yesterday and
    // tomorrow helpers.
    cal.add(Calendar.DATE, 0)
    // The pattern gives an underscore-separated two-digit day and month, then a four-digit year.
    val sdf = SimpleDateFormat("dd_MM_yyyy", Locale.getDefault())
    return sdf.format(cal.time)
}

fun getTodayDateYYYYMMDD(): String {
    val cal: Calendar = Calendar.getInstance()
    cal.add(Calendar.DATE, 0)
    // The pattern gives year, month and day separated by dashes, which differs from the underscore
    // pattern above.
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return sdf.format(cal.time)
}

fun getYesterdayDate(): String {
    val cal: Calendar = Calendar.getInstance()
    cal.add(Calendar.DATE, -1)
    val sdf = SimpleDateFormat("dd_MM_yyyy", Locale.getDefault())
    return sdf.format(cal.time)
}

fun getTomorrowDate(): String {
    val cal: Calendar = Calendar.getInstance()
    cal.add(Calendar.DATE, 1)
    // This uses colons as separators, so its output does not match getTodayDate's underscore
    // format.
    val sdf = SimpleDateFormat("dd:MM:yyyy", Locale.getDefault())
    return sdf.format(cal.time)
}

fun getVersionCode(context: Context?): Int {
    // If the package lookup fails, the error is printed and packageInfo is left null.
    val packageInfo: PackageInfo? = try {
        context!!.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }
    // From API 28 the long version code is read and converted with toInt, which keeps only its low
    // 32 bits; older releases use the int versionCode field.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageInfo!!.longVersionCode.toInt()
    } else {
        packageInfo!!.versionCode
    }
}

fun getVersionName(context: Context?): String {
    val packageInfo: PackageInfo? = try {
        context!!.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }
    // A null versionName becomes an empty string.
    return packageInfo!!.versionName ?: ""
}

fun getVersionCodeLibrary() : String{
    // Returns a fixed library version label as text, separate from the host app's version.
    return "11"
}
