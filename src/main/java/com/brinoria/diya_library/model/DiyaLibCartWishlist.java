package com.brinoria.diya_library.model;

public final class DiyaLibCartWishlist {

    /**
     * Both counts are boxed Integers with no default. They stay null until set, and unboxing an
     * unset count throws.
     */
    @j5.b_2("cart_count")
    private Integer cartCount;

    @j5.b_2("wishlist_count")
    private Integer wishlistCount;

    public Integer getCartCount()    { return cartCount;     }
    public Integer getWishlistCount(){ return wishlistCount; }

    public void setCartCount(Integer cartCount)         { this.cartCount     = cartCount;     }
    public void setWishlistCount(Integer wishlistCount) { this.wishlistCount = wishlistCount; }
}
