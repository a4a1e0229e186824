/*
 * Coroutine exception handler for the category-list request: an uncaught exception from a
 * coroutine launched with it becomes a message on noInternetMessage and a debug log line.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import java.net.SocketTimeoutException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CategoryListNewExceptionHandler(
    private val viewModel: DiyaLibViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only a socket timeout yields "timeout"; every other exception, even one unrelated to the
        // network, is reported as "No Internet Connection".
        if (exception is SocketTimeoutException) {
            viewModel.noInternetMessage.postValue("timeout")
        } else {
            viewModel.noInternetMessage.postValue("No Internet Connection")
        }
        Log.d(viewModel.TAG, "$exception handled !")
    }
}
