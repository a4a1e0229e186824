/*
 * Adapts DiyaLibWishList.warningDialog into a callback taking the message.
 */
package com.brinoria.diya_library.activity

class WishListWarningAction(private val wishList: DiyaLibWishList) : (String) -> Unit {
    override fun invoke(message: String) {
        wishList.warningDialog(message)
    }
}
