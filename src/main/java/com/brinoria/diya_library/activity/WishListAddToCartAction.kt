/*
 * Adapts DiyaLibWishList.addToCart into a callable taking product id and quantity.
 */
package com.brinoria.diya_library.activity

class WishListAddToCartAction(private val wishList: DiyaLibWishList) : (String, String) -> Unit {
    override fun invoke(productId: String, quantity: String) {
        wishList.addToCart(productId, quantity)
    }
}
