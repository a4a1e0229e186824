/*
 * Publishes one place-order Retrofit response to DiyaLibViewModel: responseCode is set first, then
 * the DiyaLibPlaceOrder body goes to placeorderDetails, or "Error" goes to errorMessage.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import com.brinoria.diya_library.model.DiyaLibPlaceOrder

import com.google.gson.Gson

import retrofit2.Response

internal class PlaceOrderDetailsResponseHandler(
    private val viewModel: DiyaLibViewModel,
    private val response: Response<DiyaLibPlaceOrder>
) {
    fun handle() {
        viewModel.responseCode.setValue(response.code())
        // Any status other than 200 goes to the error branch, for example a 201; on 200 the body
        // is published even if null.
        if (response.code() == 200 && response.isSuccessful) {
            Log.e(viewModel.TAG, "-- retrofit output : ${Gson().toJson(response.body())}")
            viewModel.placeorderDetails.setValue(response.body())
        } else {
            viewModel.errorMessage.setValue("Error")
            Log.e(viewModel.TAG, "-- retrofit error : ${response.message()}")
        }
    }
}
