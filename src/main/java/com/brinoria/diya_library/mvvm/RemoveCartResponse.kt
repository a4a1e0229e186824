/*
 * Stores the response code, then publishes the body on getStatus for a 200, otherwise "Error" on
 * errorMessage.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetStatus
import retrofit2.Response

internal fun DiyaLibViewModel.handleRemoveCartResponse(response: Response<DiyaLibGetStatus>) {
    responseCode.value = response.code()
    // Codes 201 to 299 pass isSuccessful but still take the error branch.
    if (response.code()==200 && response.isSuccessful) {
        Log.d(TAG,"-- retrofit output : " + Gson().toJson(response.body()).toString())

        getStatus.value = response.body()
    } else {
        errorMessage.value = "Error"
        Log.d(TAG,"-- retrofit error : " + response.message())
    }


}
