/*
 * Handles one product full-view Retrofit response: responseCode is always set before the outcome,
 * then the body goes to getProductFullView on success, or "Error" goes to errorMessage.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import com.brinoria.diya_library.model.DiyaLibGetProductFullView

import com.google.gson.Gson

import retrofit2.Response

internal class ProductFullViewResponseHandler(
    private val viewModel: DiyaLibViewModel,
    private val response: Response<DiyaLibGetProductFullView>
) {
    fun handle() {
        viewModel.responseCode.setValue(response.code())
        // Only status 200 counts as success, so other 2xx codes are treated as errors; a null body
        // on 200 is still passed on.
        if (response.code() == 200 && response.isSuccessful) {
            Log.e(viewModel.TAG, "-- retrofit output : ${Gson().toJson(response.body())}")
            viewModel.getProductFullView.setValue(response.body())
        } else {
            viewModel.errorMessage.setValue("Error")
            Log.e(viewModel.TAG, "-- retrofit error : ${response.message()}")
        }
    }
}
