/*
 * Handles uncaught coroutine exceptions by posting a message to the view model, logging the
 * throwable, then resetting the cart and wishlist counts. Unlike a handler that only posts a
 * message, it also feeds the count observers, so a failed fetch still produces a result.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import com.brinoria.diya_library.model.DiyaLibCartWishlist
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.SocketTimeoutException

class GetCartCountExceptionHandler(private val viewModel: DiyaLibViewModel)
    : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only a timeout gets its own text; every other throwable reports no connection.
        when (exception) {
            is SocketTimeoutException -> {
                viewModel.noInternetMessage.postValue("timeout")
            }
            else -> {
                viewModel.noInternetMessage.postValue("No Internet Connection")
            }
        }
        Log.d(viewModel.TAG, "$exception handled !")
        // On failure, publish zero counts for cart and wishlist
        val cartWishlist = DiyaLibCartWishlist().apply {
            cartCount = 0
            wishlistCount = 0
        }
        // Posted after the message, so observers of the count receive a value even on failure, and
        // any counts shown earlier are replaced by 0 rather than kept.
        viewModel.getCartCount.postValue(cartWishlist)
    }
}
