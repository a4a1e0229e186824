/*
 * Turns each server endpoint into a suspend function that a coroutine can await. Every method
 * reads five identifying values from the given Context: Android id, version code, version name,
 * the app user value and the user language. It passes them ahead of the caller's parameter map and
 * hands its own continuation to the matching method on the injected DiyaLibRetrofitInterface.
 * Besides that interface no state is kept, so calls can run in any order, and the identifying
 * values are read fresh on every call.
 */
package com.brinoria.diya_library.mvvm

import android.content.Context
import com.brinoria.diya_library.model.*
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserLanguage

/**
 * Holds only the interface it delegates to, and every method below has the same shape. A new
 * endpoint follows the same pattern with a different interface method and Response type.
 */
class DiyaLibRepository(private val retrofitInterface: DiyaLibRetrofitInterface) {

    /**
     * suspendCoroutineUninterceptedOrReturn exposes the current continuation as it, which goes in
     * as the last argument. The interface method either returns the result at once or returns the
     * suspension marker and resumes the continuation later, without the dispatcher intercepting
     * that resume. An omitted map is a new empty HashMap each call. The body here is an ArrayList
     * of statuses, unlike addAddress.
     */
    suspend fun deleteAddress(context: Context, map: Map<String, String> = HashMap()): Response<ArrayList<DiyaLibGetStatus>> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.deleteAddress(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }

    /**
     * With a Response<T> result, a non-2xx reply arrives as a Response whose isSuccessful is false
     * rather than as an exception. Callers check that before reading body().
     */
    suspend fun addAddress(context: Context, map: Map<String, String> = HashMap()): Response<DiyaLibGetStatus> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.addAddress(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }

    suspend fun getAddressList(context: Context, map: Map<String, String> = HashMap()): Response<DiyaLibGetAddress> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.getAddressList(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }

    /**
     * getVersionCode and getVersionName results are turned into strings with toString.
     * getUserFromApp and getUserLanguage are passed as they are returned.
     */
    suspend fun languageList(context: Context, map: Map<String, String> = HashMap()): Response<DiyaLibLanguageListModel> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.languageList(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }

    /**
     * apiTypeTxt is sent between the user language and the map. It follows a defaulted parameter
     * yet has no default, so a caller wanting the default map must name it, e.g.
     * getBlogListNew(ctx, apiTypeTxt = "x").
     */
    suspend fun getBlogListNew(context: Context, map: Map<String, String> = HashMap(), apiTypeTxt: String): Response<DiyaLibBlogModeNew> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.getBlogListNew(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        apiTypeTxt,
        map, it
    ) }

    /**
     * No apiTypeTxt here, so the post to fetch can only be chosen through the map.
     */
    suspend fun getBlogSingleViewNew(context: Context, map: Map<String, String> = HashMap()): Response<DiyaLibBlogModeSingleViewNew> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.getBlogSingleViewNew(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }


    /**
     * The body is a list of DiyaLibHomePageDynamic items rather than one wrapper object.
     */
    suspend fun getHomeDynamic(context: Context, map: Map<String, String> = HashMap()): Response<ArrayList<DiyaLibHomePageDynamic>> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.getHomeDynamic(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }

    suspend fun getCategoryListNew(context: Context, map: Map<String, String> = HashMap()): Response<DiyaLibCategoryModelNew> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.getCategoryListNew(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }

    /**
     * The product list arrives as a bare ArrayList. With the default map, no extra fields are sent
     * beyond the five identifying values.
     */
    suspend fun getProductList(context: Context, map: Map<String, String> = HashMap()): Response<ArrayList<DiyaLibGetProductList>> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.getProductList(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }


    /**
     * The map is the only argument that varies, so it alone selects which product is returned.
     */
    suspend fun getProductFullView(context: Context, map: Map<String, String> = HashMap()): Response<DiyaLibGetProductFullView> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.getProductFullView(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }

    /**
     * Nothing here caches the result, so a fresh value needs another call, for example after
     * addCart or removeCart.
     */
    suspend fun cartCount(context: Context, map: Map<String, String> = HashMap()): Response<DiyaLibCartWishlist> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.cartCount(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }


    suspend fun getWishListStatus(context: Context, map: Map<String, String> = HashMap()): Response<DiyaLibGetWishListStatus> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.getWishListStatus(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }


    /**
     * Uses DiyaLibGetAddress as its body type, the same as getAddressList.
     */
    suspend fun getStateList(context: Context, map: Map<String, String> = HashMap()): Response<DiyaLibGetAddress> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.getStateList(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }


    /**
     * The body is a list of the nested DiyaLibGetAddress.GetUserAddress type, so even one address
     * comes back inside an ArrayList.
     */
    suspend fun getSingleAddress(context: Context, map: Map<String, String> = HashMap()): Response<ArrayList<DiyaLibGetAddress.GetUserAddress>> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.getSingleAddress(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }

    /**
     * The repository name getPlaceOrder differs from the interface method placeorder that it
     * calls, which matters when tracing this endpoint.
     */
    suspend fun getPlaceOrder(context: Context, map: Map<String, String> = HashMap()): Response<DiyaLibPlaceOrder> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.placeorder(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }


    /**
     * Delegates to myOrder and, unlike the other list calls, is typed as a read-only List.
     */
    suspend fun getMyorder(context: Context, map: Map<String, String> = HashMap()): Response<List<DiyaLibOrderList>> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.myOrder(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }


    /**
     * removeCart and addCart each return one DiyaLibGetStatus, and the map alone says which cart
     * entry is meant.
     */
    suspend fun removeCart(context: Context, map: Map<String, String> = HashMap()): Response<DiyaLibGetStatus> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.removeCart(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }

    /**
     * As in every method, the identifying values come from the Context at call time, so a change
     * of user or language shows up on the next call.
     */
    suspend fun addCart(context: Context, map: Map<String, String> = HashMap()): Response<DiyaLibGetStatus> = suspendCoroutineUninterceptedOrReturn { retrofitInterface.addCart(
        getAndroidId(context).toString(),
        getVersionCode(context).toString(),
        getVersionName(context).toString(),
        getUserFromApp(context),
        getUserLanguage(context),
        map, it
    ) }
}
