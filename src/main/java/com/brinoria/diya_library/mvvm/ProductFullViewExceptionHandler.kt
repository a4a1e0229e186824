/*
 * Coroutine exception handler for the product full-view request: it logs an uncaught exception and
 * posts a timeout or no-connection message to noInternetMessage.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import java.net.SocketTimeoutException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ProductFullViewExceptionHandler(
    private val viewModel: DiyaLibViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The check is by type only: a SocketTimeoutException gives "timeout", and any other
        // failure gives "No Internet Connection".
        if (exception is SocketTimeoutException) {
            viewModel.noInternetMessage.postValue("timeout")
        } else {
            viewModel.noInternetMessage.postValue("No Internet Connection")
        }
        Log.d(viewModel.TAG, "$exception handled !")
    }
}
