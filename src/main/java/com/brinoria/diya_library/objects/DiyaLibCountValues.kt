/*
 * Process-wide cart and wishlist counters, read and written by any screen, which start at zero.
 */
package com.brinoria.diya_library.objects

object DiyaLibCountValues {
    var cartCount: Int = 0
    var wishlistCount: Int = 0
}
