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

class UpdateQuantityCallback(
    private val context: Context,
    private val productId: String,
    private val cartId: String,
    private val quantity: String,
    private val wishList: DiyaLibWishList
) : Callback<DiyaLibGetStatus?> {

    override fun onFailure(call: Call<DiyaLibGetStatus?>, t: Throwable) {
        println("---retrofit error : ${t.message}")
        call.cancel()
        // isloadingInit is checked first so an uninitialised loadingDialog is never touched.
        if (isloadingInit(context) && loadingDialog.isShowing) loadingDialog.dismiss()
        DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
    }

    override fun onResponse(call: Call<DiyaLibGetStatus?>, response: Response<DiyaLibGetStatus?>) {
        println("---retrofit output : ${Gson().toJson(response.body())}")
        // Only a 200 response counts as success. Any other code just shows the generic message.
        if (response.code() == 200 && response.isSuccessful) {
            if (isloadingInit(context) && loadingDialog.isShowing) loadingDialog.dismiss()
            // Each holder callback is optional and is skipped when null. Every listener gets
            // status "1" along with the same product, cart and quantity.
            DiyaLibFunctionHolder.functionUpdateCartCount?.invoke()
            DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(
                productId,
                "1",
                cartId,
                quantity
            )
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(
                productId,
                "1",
                cartId,
                quantity
            )
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(
                productId,
                "1",
                cartId,
                quantity
            )
            // After all listeners are updated, the address list opens in checkout mode. It is
            // started from the wishlist activity, not from context.
            val intent = Intent(wishList, DiyaLibAddressList::class.java)
            intent.putExtra("activity_from", "checkout")
            wishList.startActivity(intent)
        } else {
            DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
        }
    }
}
