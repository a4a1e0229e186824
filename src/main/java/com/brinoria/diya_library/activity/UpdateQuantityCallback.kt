/*
 * Retrofit callback for a cart quantity update. A failure or a non-200 reply closes the shared
 * loading dialog and shows a generic error toast. A 200 reply closes the dialog, notifies the cart
 * and wishlist screens registered in DiyaLibFunctionHolder, and then starts the address list for
 * checkout.
 */
package com.brinoria.diya_library.activity

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetStatus
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the quantity update reply (Search, WishList). On success it refreshes the cart views and
 * opens the address list for checkout.
 */
class UpdateQuantityCallback(@JvmField val context: Context, @JvmField val productId: String, @JvmField val cartId: String,
                             @JvmField  val quantity: String, @JvmField val activity: android.app.Activity) : Callback<DiyaLibGetStatus> {

    override fun onFailure(call: Call<DiyaLibGetStatus>, t: Throwable) {
        println("---retrofit error : " + t.message)
        call.cancel()
        // The dialog is closed only when isloadingInit reports it ready and it is still showing,
        // so an unset or already closed dialog is not touched.
        if (isloadingInit(context) && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
    }

    override fun onResponse(call: Call<DiyaLibGetStatus>, response: Response<DiyaLibGetStatus>) {
        println("---retrofit output : " + Gson().toJson(response.body()))
        // isSuccessful accepts any 2xx code, so the extra check narrows success to exactly 200;
        // other 2xx replies take the error branch.
        if (response.code() == 200 && response.isSuccessful) {
            if (isloadingInit(context) && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            // Each holder callback is nullable and called with ?., so screens that have not
            // registered one are skipped. The three cart-list callbacks all get the same
            // productId, "1", cartId and quantity.
            DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
            DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(productId, "1", cartId, quantity )
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(productId, "1", cartId, quantity )
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke( productId, "1", cartId, quantity)

            val intent = Intent(activity, DiyaLibAddressList::class.java)
            // Sets activity_from to "checkout" so the address screen can tell how it was launched.
            intent.putExtra("activity_from", "checkout")
            activity.startActivity(intent)
        }else{
            if (isloadingInit(context) && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
        }
    }
}
