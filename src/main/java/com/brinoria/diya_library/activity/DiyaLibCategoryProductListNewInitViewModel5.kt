/*
 * Copies the wishlist and cart counts from a DiyaLibCartWishlist into the shared
 * DiyaLibCountValues object.
 */
package com.brinoria.diya_library.activity

import com.brinoria.diya_library.model.DiyaLibCartWishlist
import com.brinoria.diya_library.objects.DiyaLibCountValues

internal object DiyaLibCategoryProductListNewInitViewModel5 : (DiyaLibCartWishlist) -> Unit {
    override fun invoke(it: DiyaLibCartWishlist) {
        // A null wishlistCount throws here, before cartCount is written.
        DiyaLibCountValues.wishlistCount = it.wishlistCount!!
        DiyaLibCountValues.cartCount = it.cartCount!!
    }
}
