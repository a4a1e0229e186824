/*
 * Exposes DiyaLibSearchProduct.changeWishlist as a two-String function value, passing both
 * arguments through in order.
 */
package com.brinoria.diya_library.activity

internal class ChangeWishlistReference(private val receiver: DiyaLibSearchProduct) : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        receiver.changeWishlist(p1, p2)
    }
}
