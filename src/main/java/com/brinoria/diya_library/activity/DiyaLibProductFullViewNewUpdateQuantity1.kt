/*
 * A Retrofit callback for a request that updates the quantity of a cart entry and leads on to
 * checkout. On a 200 reply it closes the loading dialog if there is one. It then tells every
 * registered holder callback to refresh the cart count and sync this product's cart state, and
 * opens the address list with activity_from set to "checkout". On a network failure or any other
 * reply, it closes the dialog and shows the shared RESPONSE_MSG text.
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

class  DiyaLibProductFullViewNewUpdateQuantity1(private val context: Context, private val productId: String,
                                                 private val cartId: String, private val quantity: String, private val activity: DiyaLibProductFullViewNew) :
    Callback<DiyaLibGetStatus> {
    override fun onFailure(call: Call<DiyaLibGetStatus>, t: Throwable) {
        println("---retrofit error : " + t.message)
        call.cancel()
        // The shared loadingDialog is touched only after isloadingInit passes for this context,
        // and it is dismissed only while it is showing.
        if (isloadingInit(context)) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
        DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
    }

    override fun onResponse(
        call: Call<DiyaLibGetStatus>, response: Response<DiyaLibGetStatus>,
    ) {
        println("---retrofit output : " + Gson().toJson(response.body()))
        // isSuccessful alone accepts any 2xx code, so the extra check narrows success to exactly
        // 200; a 201 reply, for example, takes the error branch.
        if (response.code() == 200 && response.isSuccessful) {
            if (isloadingInit(context)) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
            // Each holder function is nullable and is skipped when none is set; each sync call
            // passes productId, "1", cartId and the new quantity in that order.
            DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
            DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(productId,"1",cartId,quantity)
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(productId,"1",cartId,quantity)
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(productId,"1",cartId,quantity)
            activity.startActivity(Intent(activity, DiyaLibAddressList::class.java).putExtra("activity_from", "checkout"))
        } else {
            if (isloadingInit(context)) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
            DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
        }
    }
}
