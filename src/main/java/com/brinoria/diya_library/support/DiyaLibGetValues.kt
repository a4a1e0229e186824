/*
 * Wraps DiyaLibSharedPreference with a getter and a setter for each stored user value, each tied
 * to a fixed key string. A read only sees a write made under the identical key. Each call creates
 * a new DiyaLibSharedPreference instance, so no state is kept in this file. A few getters add
 * logic: the language getter defaults to 1, the heading getter maps codes to two-letter language
 * tags, and the wishlist getter turns a null set into an empty one.
 */
package com.brinoria.diya_library.support

import android.content.Context

fun getAppFCMToken(context: Context): String {
    return DiyaLibSharedPreference().getString(context, "APP_FCM_TOKEN")
}

fun putAppFCMToken(context: Context, value: String) {
    DiyaLibSharedPreference().putString(context, "APP_FCM_TOKEN", value)
}

fun putCustomerCareNumber(context: Context, value: String) {
    DiyaLibSharedPreference().putString(context, "CUSTOMER_CARE_NUMBER", value)
}

fun getCustomerCareNumber(context: Context): String {
    return DiyaLibSharedPreference().getString(context, "CUSTOMER_CARE_NUMBER")
}

fun putUserId(context: Context, value: String) {
    DiyaLibSharedPreference().putString(context, "USER_ID", value)
}

fun getUserId(context: Context): String {
    return DiyaLibSharedPreference().getString(context, "USER_ID")
}

fun getUserName(context: Context): String {
    return DiyaLibSharedPreference().getString(context, "USER_NAME")
}

fun putUserName(context: Context, value: String) {
    DiyaLibSharedPreference().putString(context, "USER_NAME", value)
}

fun getUserMobile(context: Context): String {
    return DiyaLibSharedPreference().getString(context, "USER_MOBILE")
}

fun putUserMobile(context: Context, value: String) {
    DiyaLibSharedPreference().putString(context, "USER_MOBILE", value)
}

fun getUserLoginStatus(context: Context): String {
    return DiyaLibSharedPreference().getString(context, "LOGIN_STATUS")
}

fun putUserLoginStatus(context: Context, value: String) {
    DiyaLibSharedPreference().putString(context, "LOGIN_STATUS", value)
}

/**
 * If the stored language is an empty string, this returns 1; otherwise it returns the stored code,
 * which means reading the preference twice.
 */
fun getUserLanguage(context: Context): String {
    return if (DiyaLibSharedPreference().getString(context, "USER_LANGUAGE")
            .equals("")
    ) "1" else DiyaLibSharedPreference().getString(context, "USER_LANGUAGE")
}

/**
 * Codes 1, 2, 3 and 4 map to en, ta, te and hi. Any other value, including an empty one, yields
 * kn. So with nothing stored, getUserLanguage returns 1, but this returns kn rather than en.
 */
fun getUserLanguageHeading(context: Context): String {
    return if (DiyaLibSharedPreference().getString(context, "USER_LANGUAGE")
            .equals("1")
    ) "en" else if (DiyaLibSharedPreference().getString(context, "USER_LANGUAGE")
            .equals("2")
    ) "ta" else if (DiyaLibSharedPreference().getString(context, "USER_LANGUAGE")
            .equals("3")
    ) "te" else if (DiyaLibSharedPreference().getString(context, "USER_LANGUAGE")
            .equals("4")
    ) {
        "hi"
    } else {
        "kn"
    }
}

fun putUserLanguage(context: Context, value: String) {
    DiyaLibSharedPreference().putString(context, "USER_LANGUAGE", value)
}

fun getUserAddressId(context: Context): String {
    return DiyaLibSharedPreference().getString(context, "DIYA_USER_ADDRESS_ID")
}

fun putUserAddressId(context: Context, value: String) {
    DiyaLibSharedPreference().putString(context, "DIYA_USER_ADDRESS_ID", value)
}

/**
 * Reads the set up to twice. A null first read returns a new empty HashSet, so callers never
 * receive null.
 */
fun getUserWishList(context: Context): Set<String> {
    return if (DiyaLibSharedPreference().getStringSet(context, "DIYA_USER_WISHLIST_ID") == null)
        HashSet<String>()
    else DiyaLibSharedPreference().getStringSet(context, "DIYA_USER_WISHLIST_ID")!!
}

/**
 * The set passed in is stored under the same key that getUserWishList reads.
 */
fun putUserWishList(context: Context, value: Set<String>) {
    DiyaLibSharedPreference().putStringSet(context, "DIYA_USER_WISHLIST_ID", value)
}

fun getUserFromApp(context: Context): String {
    return DiyaLibSharedPreference().getString(context, "USER_APP")
}
