/*
 * Coroutine exception handler for the order-details request: it turns an uncaught exception into a
 * noInternetMessage value and logs which exception was handled.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import java.net.SocketTimeoutException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class MyOrderDetailsExceptionHandler(
    private val viewModel: DiyaLibViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Timeout is reported as "timeout"; every other exception type falls to "No Internet
        // Connection", whatever its real cause.
        if (exception is SocketTimeoutException) {
            viewModel.noInternetMessage.postValue("timeout")
        } else {
            viewModel.noInternetMessage.postValue("No Internet Connection")
        }
        Log.d(viewModel.TAG, "$exception handled !")
    }
}
