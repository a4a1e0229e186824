/*
 * Gson holder for cart_count and wishlist_count; both are Integer with no default, so an absent
 * key leaves null, and unboxing that to int throws a NullPointerException.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.SerializedName;

public final class DiyaLibCartWishlist {

    @SerializedName("cart_count")
    private Integer cartCount;

    @SerializedName("wishlist_count")
    private Integer wishlistCount;

    public Integer getCartCount()    { return cartCount;     }
    public Integer getWishlistCount(){ return wishlistCount; }

    public void setCartCount(Integer cartCount)         { this.cartCount     = cartCount;     }
    public void setWishlistCount(Integer wishlistCount) { this.wishlistCount = wishlistCount; }
}
