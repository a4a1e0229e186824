/*
 * Coroutine exception handler for the language-list request: the exception is logged and mapped to
 * a message on noInternetMessage, where the view can show it.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import java.net.SocketTimeoutException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class LanguageListExceptionHandler(
    private val viewModel: DiyaLibViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The only distinction made is timeout versus everything else; for example an IOException
        // from a refused connection also reads "No Internet Connection".
        if (exception is SocketTimeoutException) {
            viewModel.noInternetMessage.postValue("timeout")
        } else {
            viewModel.noInternetMessage.postValue("No Internet Connection")
        }
        Log.d(viewModel.TAG, "$exception handled !")
    }
}
