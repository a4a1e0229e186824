/*
 * Retrofit declaration of form-encoded POST endpoints. Retrofit builds an implementation at
 * runtime that turns each method into an HTTP request carrying the given header values, with the
 * body map sent as form fields. The reply is decoded into model types such as DiyaLibPlaceOrder,
 * DiyaLibOrderList and DiyaLibPhonepe. Methods that return Object and take a trailing Continuation
 * are the Java form of Kotlin suspend functions and must be called from a coroutine; the others
 * return a Call that the caller executes or enqueues. Most endpoints share the site/action path.
 */
package com.brinoria.diya_library.mvvm;

import com.brinoria.diya_library.model.DiyaLibBlogModeNew;
import com.brinoria.diya_library.model.DiyaLibBlogModeSingleViewNew;
import com.brinoria.diya_library.model.DiyaLibCartWishlist;
import com.brinoria.diya_library.model.DiyaLibCategoryModelNew;
import com.brinoria.diya_library.model.DiyaLibCodResponse;
import com.brinoria.diya_library.model.DiyaLibGetAddress;
import com.brinoria.diya_library.model.DiyaLibGetPaymentStatus;
import com.brinoria.diya_library.model.DiyaLibGetProductFullView;
import com.brinoria.diya_library.model.DiyaLibGetProductList;
import com.brinoria.diya_library.model.DiyaLibGetStatus;
import com.brinoria.diya_library.model.DiyaLibGetStatusFCM;
import com.brinoria.diya_library.model.DiyaLibGetWishListStatus;
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic;
import com.brinoria.diya_library.model.DiyaLibLanguageListModel;
import com.brinoria.diya_library.model.DiyaLibNotifySave;
import com.brinoria.diya_library.model.DiyaLibOTPVerify;
import com.brinoria.diya_library.model.DiyaLibOrderList;
import com.brinoria.diya_library.model.DiyaLibPhonepe;
import com.brinoria.diya_library.model.DiyaLibPlaceOrder;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * No path starts with a slash, so Retrofit resolves each one relative to the base URL's path
 * rather than the host root.
 */
public interface DiyaLibRetrofitInterface {
    /**
     * Retrofit detects the trailing Continuation and suspends until the reply arrives. A non-2xx
     * status does not throw; it yields a Response whose isSuccessful() is false and whose body()
     * is null. Network and decoding failures, by contrast, are thrown from the suspension.
     */
    @FormUrlEncoded
    @POST("site/action")
    Object languageList(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<DiyaLibLanguageListModel>> response);

    /**
     * Takes only three headers, so no fromApp or lang_id is sent, and it posts to its own
     * register.php script. The returned Call runs once; clone() it to send the same request again.
     */
    @FormUrlEncoded
    @POST("register.php")
    Call<List<DiyaLibGetStatusFCM>> sendFcm(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @FieldMap Map<String, String> body);

    /**
     * Nothing is sent until the Call is executed or enqueued. The parsed DiyaLibCodResponse comes
     * from Response.body(), which is null when the status is not successful.
     */
    @FormUrlEncoded
    @POST("api/codOrder")
    Call<DiyaLibCodResponse> codresponse(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body);

    /**
     * Decoded into DiyaLibPlaceOrder, whose payment and PosatalMaster arrays become its option
     * lists; a reply without those keys leaves the lists null.
     */
    @FormUrlEncoded
    @POST("site/action")
    Object placeorder(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<DiyaLibPlaceOrder>> response);

    /**
     * Same three-header shape as sendFcm, posted to update.php. The reply must be a JSON array,
     * because a single object fails to decode into the List.
     */
    @FormUrlEncoded
    @POST("update.php")
    Call<List<DiyaLibGetStatusFCM>> updateFcm(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @FieldMap Map<String, String> body);

    /**
     * site/action is shared by most methods here, so the URL alone does not tell these requests
     * apart; only the form fields and headers passed in each call differ.
     */
    @FormUrlEncoded
    @POST("site/action")
    Call<DiyaLibGetStatus> updateCart(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body);

    /**
     * The body map must not hold null keys or values, because Retrofit rejects them with
     * IllegalArgumentException while building the request. A null header value, by contrast, just
     * leaves that header out.
     */
    @FormUrlEncoded
    @POST("site/action")
    Call<DiyaLibOTPVerify> checkOTP(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body);

    /**
     * Posts to diya_store_data.php and expects a JSON array, with each element decoded into
     * DiyaLibGetPaymentStatus.
     */
    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaLibGetPaymentStatus>> getPaymentType(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("site/action")
    Call<DiyaLibNotifySave> getNotifySave(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body);

    /**
     * Decodes into the same DiyaLibNotifySave model as getNotifySave, so both replies must fit
     * that one shape.
     */
    @FormUrlEncoded
    @POST("site/action")
    Call<DiyaLibNotifySave> getOTP(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body);

    /**
     * Decoded into DiyaLibPhonepe, exposing its url and orderid. On a failed status body() is
     * null, so check the Response before reading either value.
     */
    @FormUrlEncoded
    @POST("api/Phonepe")
    Call<DiyaLibPhonepe> getPaymentDetailsPhonePe(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body);

    /**
     * Unlike sendFcm, this goes through site/action with all five headers, yet it expects the same
     * array of DiyaLibGetStatusFCM.
     */
    @FormUrlEncoded
    @POST("site/action")
    Call<List<DiyaLibGetStatusFCM>> sendFcmToken(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body);

    /**
     * A Call-returning counterpart of languageList, with the same path and model, for callers that
     * are not inside a coroutine.
     */
    @FormUrlEncoded
    @POST("site/action")
    Call<DiyaLibLanguageListModel> languageListHomepage(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body);


    /**
     * The referrer post below and the feedback post after it use the three-header form and their
     * own scripts, as sendFcm does, and both expect a JSON array in reply.
     */
    @FormUrlEncoded
    @POST("referrer.php")
    Call<List<DiyaLibGetStatusFCM>> sendReferrer(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("appfeedback.php")
    Call<List<DiyaLibGetStatusFCM>> sendFeedback(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @FieldMap Map<String, String> body);

    /**
     * The reply must be a JSON array at the top level, decoded into an ArrayList of
     * DiyaLibHomePageDynamic; an object at the top level makes decoding fail.
     */
    @FormUrlEncoded
    @POST("site/action")
    Object getHomeDynamic(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<ArrayList<DiyaLibHomePageDynamic>>> response);

    @FormUrlEncoded
    @POST("site/action")
    Object getCategoryListNew(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<DiyaLibCategoryModelNew>> response);

    /**
     * Like getHomeDynamic, this expects a top-level array, here of DiyaLibGetProductList.
     */
    @FormUrlEncoded
    @POST("site/action")
    Object getProductList(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<ArrayList<DiyaLibGetProductList>>> response);

    @FormUrlEncoded
    @POST("site/action")
    Object getProductFullView(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<DiyaLibGetProductFullView>> response);

    @FormUrlEncoded
    @POST("site/action")
    Object cartCount(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<DiyaLibCartWishlist>> response);

    @FormUrlEncoded
    @POST("site/action")
    Object getWishListStatus(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<DiyaLibGetWishListStatus>> response);

    /**
     * Expects a single DiyaLibGetStatus object in reply, as addCart and removeCart do, whereas
     * deleteAddress expects an array of them; each declared type must match the reply's shape or
     * decoding throws.
     */
    @FormUrlEncoded
    @POST("site/action")
    Object addAddress(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<DiyaLibGetStatus>> response);

    @FormUrlEncoded
    @POST("site/action")
    Object getAddressList(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<DiyaLibGetAddress>> response);

    /**
     * Returns an array of the nested DiyaLibGetAddress.GetUserAddress items, unlike getAddressList
     * and getStateList, which each decode a whole DiyaLibGetAddress object.
     */
    @FormUrlEncoded
    @POST("site/action")
    Object getSingleAddress(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<ArrayList<DiyaLibGetAddress.GetUserAddress>>> response);

    @FormUrlEncoded
    @POST("site/action")
    Object getStateList(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<DiyaLibGetAddress>> response);

    @FormUrlEncoded
    @POST("site/action")
    Object addCart(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<DiyaLibGetStatus>> response);

    @FormUrlEncoded
    @POST("site/action")
    Object removeCart(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<DiyaLibGetStatus>> response);

    @FormUrlEncoded
    @POST("site/action")
    Object getBlogListNew(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @Query("page") String page,
            @FieldMap Map<String, String> body, Continuation<? super Response<DiyaLibBlogModeNew>> response);

    @FormUrlEncoded
    @POST("site/action")
    Object getBlogSingleViewNew(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<DiyaLibBlogModeSingleViewNew>> response);

    /**
     * Each array element becomes a DiyaLibOrderList, with its imgarray entries turned into
     * ProductDetail items.
     */
    @FormUrlEncoded
    @POST("site/action")
    Object myOrder(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<List<DiyaLibOrderList>>> response);

    /**
     * The reply is decoded as an array of DiyaLibGetStatus, so a single status object would fail
     * to decode here.
     */
    @FormUrlEncoded
    @POST("site/action")
    Object deleteAddress(
            @Header("androidId") String androidId,
            @Header("versionCode") String versionCode,
            @Header("versionName") String versionName,
            @Header("fromApp") String fromApp,
            @Header("lang_id") String lang_id,
            @FieldMap Map<String, String> body, Continuation<? super Response<ArrayList<DiyaLibGetStatus>>> response);
}
