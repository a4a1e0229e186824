/*
 * Feeds one language-list Retrofit response into DiyaLibViewModel: responseCode is set first, then
 * the model goes to getlanguagelist on success, and otherwise "Error" goes to errorMessage.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import com.brinoria.diya_library.model.DiyaLibLanguageListModel

import com.google.gson.Gson

import retrofit2.Response

internal class LanguageListResponseHandler(
    private val viewModel: DiyaLibViewModel,
    private val response: Response<DiyaLibLanguageListModel>
) {
    fun handle() {
        viewModel.responseCode.setValue(response.code())
        // Success means status 200 exactly; a 201 or 204 counts as an error here, while a null
        // body on 200 is passed through.
        if (response.code() == 200 && response.isSuccessful) {
            Log.e(viewModel.TAG, "-- retrofit output : ${Gson().toJson(response.body())}")
            viewModel.getlanguagelist.setValue(response.body())
        } else {
            viewModel.errorMessage.setValue("Error")
            Log.e(viewModel.TAG, "-- retrofit error : ${response.message()}")
        }
    }
}
