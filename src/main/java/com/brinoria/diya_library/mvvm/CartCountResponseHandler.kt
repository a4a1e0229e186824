/*
 * Turns one cart-count Retrofit response into LiveData updates on DiyaLibViewModel: responseCode
 * is always set first, then getCartCount receives either the body or a zeroed DiyaLibCartWishlist,
 * with errorMessage set to "Error" on failure.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import com.brinoria.diya_library.model.DiyaLibCartWishlist

import com.google.gson.Gson

import retrofit2.Response

internal class CartCountResponseHandler(
    private val viewModel: DiyaLibViewModel,
    private val response: Response<DiyaLibCartWishlist>
) {
    fun handle() {
        viewModel.responseCode.setValue(response.code())

        // Only status 200 passes, so a 204 also takes the reset branch; a 200 with a null body is
        // still published as is.
        if (response.code() == 200 && response.isSuccessful) {
            Log.e(viewModel.TAG, "-- retrofit output : ${Gson().toJson(response.body())}")
            viewModel.getCartCount.setValue(response.body())
        } else {
            viewModel.errorMessage.setValue("Error")
            Log.e(viewModel.TAG, "-- retrofit error : ${response.message()}")
            // On failure, publish zero counts so the badges are reset
            val cartInitModel = DiyaLibCartWishlist()
            cartInitModel.cartCount = 0
            cartInitModel.wishlistCount = 0
            viewModel.getCartCount.setValue(cartInitModel)
        }
    }
}
