package com.brinoria.diya_library.mvvm

import android.util.Log
import com.brinoria.diya_library.model.DiyaLibGetStatus
import i5.l_2
import retrofit2.Response

internal fun handleAddCartResponse(viewModel: DiyaLibViewModel, response: Response<DiyaLibGetStatus>) {
    // Set before branching, so the status code is published on failure too.
    viewModel.responseCode.g(response.code())
    // Only 200 succeeds; other 2xx codes such as 204 take the error path.
    if (response.code() == 200 && response.isSuccessful) {
        val gson = l_2()
        Log.d(viewModel.TAG, "-- retrofit output : " + gson.d(response.body()))
        viewModel.getAddCartStatus.g(response.body())
    } else {
        viewModel.errorMessage.g("Error")
        Log.d(viewModel.TAG, "-- retrofit error : " + response.message())
    }
}
