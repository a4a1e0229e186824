package com.brinoria.diya_library.mvvm

import android.util.Log

import com.brinoria.diya_library.model.DiyaLibLanguageListModel

import json.JsonConverter

import retrofit2.Response

internal class LanguageListResponseHandler(
    private val viewModel: DiyaLibViewModel,
    private val response: Response<DiyaLibLanguageListModel>
) {
    fun handle() {
        // responseCode is called with the status whatever the outcome, including non-200 codes.
        viewModel.responseCode.g(response.code())
        // Only 200 passes. Other 2xx codes fall to the error path, where getlanguagelist is not
        // called.
        if (response.code() == 200 && response.isSuccessful) {
            Log.e(viewModel.TAG, "-- retrofit output : ${JsonConverter().toJson(response.body())}")
            viewModel.getlanguagelist.g(response.body())
        } else {
            viewModel.errorMessage.g("Error")
            Log.e(viewModel.TAG, "-- retrofit error : ${response.message()}")
        }
    }
}
