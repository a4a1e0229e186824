package com.brinoria.diya_library.activity

import kotlin.jvm.internal.FunctionReference

/**
 * Two-argument function that forwards both strings to addToCart on the receiver screen.
 */
private class AddToCartReference(receiver: DiyaLibSearchProduct):FunctionReference(2, receiver, DiyaLibSearchProduct::class.java,
    "addToCart", "addToCart(Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        (receiver as DiyaLibSearchProduct).addToCart(p1, p2)
    }
}
