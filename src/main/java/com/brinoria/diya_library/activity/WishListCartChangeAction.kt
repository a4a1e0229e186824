/*
 * Adapts DiyaLibWishList.changeCartListFromCart into a four-string callback, passing product id,
 * status, cart id and quantity in that order.
 */
package com.brinoria.diya_library.activity

class WishListCartChangeAction(private val wishList: DiyaLibWishList) : (String, String, String, String) -> Unit {
    override fun invoke(productId: String, status: String, cartId: String, quantity: String) {
        wishList.changeCartListFromCart(productId, status, cartId, quantity)
    }
}
