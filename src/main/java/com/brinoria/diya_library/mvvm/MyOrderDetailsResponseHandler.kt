/*
 * Applies one order-details Retrofit response to DiyaLibViewModel: responseCode first, then the
 * order list goes to myOrderDetails, or "Error" goes to errorMessage with the HTTP message logged.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import com.brinoria.diya_library.model.DiyaLibOrderList

import com.google.gson.Gson

import retrofit2.Response

internal class MyOrderDetailsResponseHandler(
    private val viewModel: DiyaLibViewModel, private val response: Response<List<DiyaLibOrderList>>
) {
    fun handle() {
        viewModel.responseCode.setValue(response.code())
        // A status of 200 is required, not just any 2xx; an empty or null list on 200 is still
        // published.
        if (response.code() == 200 && response.isSuccessful) {
            Log.e(viewModel.TAG, "-- retrofit output : ${Gson().toJson(response.body())}")
            viewModel.myOrderDetails.setValue(response.body())
        } else {
            viewModel.errorMessage.setValue("Error")
            Log.e(viewModel.TAG, "-- retrofit error : ${response.message()}")
        }
    }
}
