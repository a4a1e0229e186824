package com.brinoria.diya_library.activity

import kotlin.jvm.internal.FunctionReference

/**
 * Four-argument function that forwards its strings, in the same order, to changeCartListFromCart
 * on the receiver screen.
 */
private class ChangeCartListFromCartReference(receiver: DiyaLibSearchProduct)
    :FunctionReference(4, receiver, DiyaLibSearchProduct::class.java, "changeCartListFromCart",
    "changeCartListFromCart(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function4<String, String, String, String, Unit> {
    override fun invoke(p1: String, p2: String, p3: String, p4: String) {
        (receiver as DiyaLibSearchProduct).changeCartListFromCart(p1, p2, p3, p4)
    }

}
