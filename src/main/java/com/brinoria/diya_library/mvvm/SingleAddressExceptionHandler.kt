/*
 * Maps uncaught coroutine exceptions to a message on the view model's noInternetMessage,
 * separating socket timeouts from all other failures, then logs the exception under the view
 * model's tag.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SingleAddressExceptionHandler(
    private val viewModel: DiyaLibViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is SocketTimeoutException) {
            viewModel.noInternetMessage.postValue("timeout")
        } else {
            // Any exception that is not a SocketTimeoutException, whatever its cause, posts this
            // text.
            viewModel.noInternetMessage.postValue("No Internet Connection")
        }
        Log.d(viewModel.TAG, "$exception handled !")
    }
}
