package com.brinoria.diya_library.activity

import kotlin.jvm.internal.FunctionReference

/**
 * One-argument function that calls addToWishList on the receiver screen.
 */
private class AddToWishListReference(receiver: DiyaLibSearchProduct): FunctionReference(1, receiver,
    DiyaLibSearchProduct::class.java, "addToWishList", "addToWishList(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        (receiver as DiyaLibSearchProduct).addToWishList(p1)
    }

}
