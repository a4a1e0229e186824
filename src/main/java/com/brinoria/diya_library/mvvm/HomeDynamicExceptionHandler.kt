/*
 * Handles uncaught exceptions in the home-page dynamic data coroutine by posting a message to
 * noInternetMessage and logging the exception.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log

import java.net.SocketTimeoutException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class HomeDynamicExceptionHandler(
    private val viewModel: DiyaLibViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A SocketTimeoutException posts "timeout"; any other Throwable, network-related or not,
        // posts "No Internet Connection".
        if (exception is SocketTimeoutException) {
            viewModel.noInternetMessage.postValue("timeout")
        } else {
            viewModel.noInternetMessage.postValue("No Internet Connection")
        }
        Log.d(viewModel.TAG, "$exception handled !")
    }
}
