/*
 * Routes one category-list Retrofit response into DiyaLibViewModel: responseCode is set first,
 * then the body goes to getCategoryListNew on success, or "Error" goes to errorMessage.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import com.brinoria.diya_library.model.DiyaLibCategoryModelNew

import com.google.gson.Gson

import retrofit2.Response

internal class CategoryListNewResponseHandler(
    private val viewModel: DiyaLibViewModel,
    private val response: Response<DiyaLibCategoryModelNew>
) {
    fun handle() {
        viewModel.responseCode.setValue(response.code())
        // isSuccessful alone accepts any 2xx, so the extra 200 check sends a 204 to the error
        // branch; a null body on 200 is published unchanged.
        if (response.code() == 200 && response.isSuccessful) {
            Log.e(viewModel.TAG, "-- retrofit output : ${Gson().toJson(response.body())}")
            viewModel.getCategoryListNew.setValue(response.body())
        } else {
            viewModel.errorMessage.setValue("Error")
            Log.e(viewModel.TAG, "-- retrofit error : ${response.message()}")
        }
    }
}
