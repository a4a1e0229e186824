package com.brinoria.diya_library.activity

import kotlin.jvm.internal.FunctionReference

/**
 * Exposes changeWishlist on the given screen as a two-argument function that passes both strings
 * through unchanged.
 */
private class ChangeWishlistReference(receiver: DiyaLibSearchProduct) : FunctionReference(2, receiver, DiyaLibSearchProduct::class.java,
    "changeWishlist", "changeWishlist(Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        (receiver as DiyaLibSearchProduct).changeWishlist(p1, p2)
    }
}
