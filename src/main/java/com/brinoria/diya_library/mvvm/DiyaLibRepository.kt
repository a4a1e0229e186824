package com.brinoria.diya_library.mvvm

import android.content.Context
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserLanguage

/**
 * Every method forwards to the matching call on retrofitInterface and prefixes the same five
 * values read from context: Android ID, version code, version name, app user and user language, in
 * that order. They are passed by position, so this order must match the interface's parameter
 * order.
 */
class DiyaLibRepository(private val retrofitInterface: DiyaLibRetrofitInterface) {

    /**
     * The default map is a new empty HashMap on each call, so a call without extra fields sends
     * only the five common values. The context values are read on every call, so a language change
     * applies from the next request.
     */
    suspend fun deleteAddress(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.deleteAddress(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )

    suspend fun addAddress(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.addAddress(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )

    suspend fun getAddressList(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.getAddressList(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )

    suspend fun languageList(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.languageList(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )

    /**
     * apiTypeTxt has no default and comes after map, so a caller that keeps the default map must
     * pass apiTypeTxt by name. It is sent after the language and before map.
     */
    suspend fun getBlogListNew(context: Context, map: Map<String, String> = HashMap(), apiTypeTxt: String) = retrofitInterface.getBlogListNew(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        apiTypeTxt,
        map
    )

    suspend fun getBlogSingleViewNew(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.getBlogSingleViewNew(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )


    suspend fun getHomeDynamic(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.getHomeDynamic(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )

    suspend fun getCategoryListNew(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.getCategoryListNew(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )

    suspend fun getProductList(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.getProductList(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )


    suspend fun getProductFullView(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.getProductFullView(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )

    suspend fun cartCount(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.cartCount(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )


    suspend fun getWishListStatus(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.getWishListStatus(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )


    suspend fun getStateList(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.getStateList(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )


    suspend fun getSingleAddress(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.getSingleAddress(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )

    /**
     * Forwards to placeorder, so this method name does not match the interface method name.
     */
    suspend fun getPlaceOrder(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.placeorder(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )


    /**
     * Forwards to myOrder, which has a different name from this method.
     */
    suspend fun getMyorder(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.myOrder(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )


    suspend fun removeCart(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.removeCart(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )

    suspend fun addCart(context: Context, map: Map<String, String> = HashMap()) = retrofitInterface.addCart(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map
    )
}
