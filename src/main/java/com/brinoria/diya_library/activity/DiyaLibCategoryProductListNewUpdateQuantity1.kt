/*
 * Retrofit callback for a cart quantity update. A failure or a non-success response dismisses the
 * shared loading dialog and shows the RESPONSE_MSG toast. An HTTP 200 dismisses the dialog, runs
 * the cart-count hook and the cart-change hooks in DiyaLibFunctionHolder with the product id, cart
 * id and quantity, then opens DiyaLibAddressList with activity_from set to checkout.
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

internal class DiyaLibCategoryProductListNewUpdateQuantity1(
    private val context: Context, private val productId: String,
    private val cartId: String, private val quantity: String,
    private val activity: DiyaLibCategoryProductListNew
) : Callback<DiyaLibGetStatus> {
    override fun onFailure(call: Call<DiyaLibGetStatus>, t: Throwable) {
        println("---retrofit error : " + t.message)
        call.cancel()
        // The dialog is dismissed only when isloadingInit reports it ready and it is currently
        // showing.
        if (isloadingInit(context)) {
            if (loadingDialog.isShowing) loadingDialog.dismiss()
        }
        DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
    }

    override fun onResponse(call: Call<DiyaLibGetStatus>, response: Response<DiyaLibGetStatus>) {
        println("---retrofit output : " + Gson().toJson(response.body()))
        // Only status 200 takes the success path; another 2xx such as 201 falls through to the
        // error toast.
        if (response.code() == 200
            && response.isSuccessful
        ) {
            if (isloadingInit(context)) {
                if (loadingDialog.isShowing) loadingDialog.dismiss()
            }
            // Hooks left null are skipped by the safe call; the others receive the literal "1" as
            // their second argument.
            DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
            DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(productId, "1", cartId, quantity)
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(productId, "1", cartId, quantity)
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(
                productId,
                "1",
                cartId,
                quantity
            )
            val intent = Intent(activity, DiyaLibAddressList::class.java)
            intent.putExtra("activity_from", "checkout")
            activity.startActivity(intent)
        } else {
            if (isloadingInit(context)) {
                if (loadingDialog.isShowing) loadingDialog.dismiss()
            }
            DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
        }
    }
}
