/*
 * Records the add-cart response code on the view model, then either hands the body to the add-cart
 * status or sets the fixed text "Error", with a debug log line for each branch.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import com.brinoria.diya_library.model.DiyaLibGetStatus
import com.google.gson.Gson
import retrofit2.Response

internal fun handleAddCartResponse(viewModel: DiyaLibViewModel, response: Response<DiyaLibGetStatus>) {
    viewModel.responseCode.setValue(response.code())
    // Both checks must pass: a 201 is successful yet still counts as an error here.
    if (response.code() == 200 && response.isSuccessful) {
        val gson = Gson()
        Log.d(viewModel.TAG, "-- retrofit output : " + gson.toJson(response.body()))
        viewModel.getAddCartStatus.setValue(response.body())
    } else {
        viewModel.errorMessage.setValue("Error")
        Log.d(viewModel.TAG, "-- retrofit error : " + response.message())
    }
}
