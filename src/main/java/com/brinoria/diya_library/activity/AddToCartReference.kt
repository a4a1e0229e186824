/*
 * Exposes DiyaLibSearchProduct.addToCart as a two-String function value, passing both arguments
 * through unchanged.
 */
package com.brinoria.diya_library.activity

internal class AddToCartReference(private val receiver: DiyaLibSearchProduct) : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        receiver.addToCart(p1, p2)
    }
}
