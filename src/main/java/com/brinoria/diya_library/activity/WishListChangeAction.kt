/*
 * Adapts DiyaLibWishList.changeWishList into a callback taking product id and type.
 */
package com.brinoria.diya_library.activity

class WishListChangeAction(private val wishList: DiyaLibWishList) : (String, String) -> Unit {
    override fun invoke(productId: String, type: String) {
        wishList.changeWishList(productId, type)
    }
}
