/*
 * Exposes DiyaLibSearchProduct.addToWishList as a one-String function value, passing the argument
 * through unchanged.
 */
package com.brinoria.diya_library.activity

internal class AddToWishListReference(private val receiver: DiyaLibSearchProduct) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        receiver.addToWishList(p1)
    }

}
