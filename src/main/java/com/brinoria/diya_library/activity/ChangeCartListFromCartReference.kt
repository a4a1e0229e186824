/*
 * Exposes DiyaLibSearchProduct.changeCartListFromCart as a four-String function value, passing the
 * arguments through in order.
 */
package com.brinoria.diya_library.activity

internal class ChangeCartListFromCartReference(private val receiver: DiyaLibSearchProduct) : Function4<String, String, String, String, Unit> {
    override fun invoke(p1: String, p2: String, p3: String, p4: String) {
        receiver.changeCartListFromCart(p1, p2, p3, p4)
    }

}
