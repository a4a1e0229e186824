/*
 * Publishes the result of the home-page dynamic data request: the status code always goes to
 * responseCode, then either the list of DiyaLibHomePageDynamic goes to getHomeDynamicData or
 * "Error" goes to errorMessage.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import com.brinoria.diya_library.model.DiyaLibHomePageDynamic

import com.google.gson.Gson

import java.util.ArrayList

import retrofit2.Response

internal class HomeDynamicResponseHandler(
    private val viewModel: DiyaLibViewModel,
    private val response: Response<ArrayList<DiyaLibHomePageDynamic>>
) {
    fun handle() {
        viewModel.responseCode.setValue(response.code())
        // Requires exactly 200, not just any 2xx; an empty list or a null body on 200 still
        // reaches getHomeDynamicData.
        if (response.code() == 200 && response.isSuccessful) {
            Log.e(viewModel.TAG, "-- retrofit output : ${Gson().toJson(response.body())}")
            viewModel.getHomeDynamicData.setValue(response.body())
        } else {
            viewModel.errorMessage.setValue("Error")
            Log.e(viewModel.TAG, "-- retrofit error : ${response.message()}")
        }
    }
}
