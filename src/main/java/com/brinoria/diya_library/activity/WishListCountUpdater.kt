/*
 * Copies the wishlist and cart counts from a DiyaLibCartWishlist into the shared
 * DiyaLibCountValues.
 */
package com.brinoria.diya_library.activity

import com.brinoria.diya_library.model.DiyaLibCartWishlist
import com.brinoria.diya_library.objects.DiyaLibCountValues

object WishListCountUpdater : (DiyaLibCartWishlist) -> Unit {
    override fun invoke(newCartCount: DiyaLibCartWishlist) {
        // Each !! throws on a null count; a null cartCount leaves the wishlist count already
        // updated.
        DiyaLibCountValues.wishlistCount = newCartCount.wishlistCount!!
        DiyaLibCountValues.cartCount = newCartCount.cartCount!!
    }
}
