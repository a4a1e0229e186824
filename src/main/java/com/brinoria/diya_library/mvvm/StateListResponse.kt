/*
 * Records the status code, then sets getStateList from the body for a 200, or errorMessage to
 * "Error" otherwise.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetAddress
import retrofit2.Response

internal fun DiyaLibViewModel.handleStateListResponse(response: Response<DiyaLibGetAddress>) {
    // The code is recorded before branching, so observers see it for both success and failure.
    responseCode.value = response.code()
    if (response.code()==200 && response.isSuccessful) {
        Log.d(TAG,"-- retrofit output : " + Gson().toJson(response.body()).toString())

        getStateList.value = response.body()
    } else {
        errorMessage.value = "Error"
        Log.d(TAG,"-- retrofit error : " + response.message())
    }


}
