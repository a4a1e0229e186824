/*
 * Adapts DiyaLibWishList.onrefreshwishlist into a no-argument callback.
 */
package com.brinoria.diya_library.activity

class WishListRefreshAction(private val wishList: DiyaLibWishList) : () -> Unit {
    override fun invoke() {
        wishList.onrefreshwishlist()
    }
}
