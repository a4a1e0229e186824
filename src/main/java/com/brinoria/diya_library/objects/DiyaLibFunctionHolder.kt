/*
 * Global nullable callback slots: one screen assigns a lambda and another screen invokes it. A
 * slot is null until assigned and keeps whatever lambda was last stored for the life of the
 * process. Callers invoke through a safe call, because nothing here ensures that a screen has
 * registered. The String parameters are unnamed, so their meaning rests on the assigning and
 * invoking code agreeing.
 */
package com.brinoria.diya_library.objects

/** Hooks the screens register so other screens can refresh them. */
object DiyaLibFunctionHolder {
    var functionUpdateCartCount: (() -> Unit)? = null
    var functionUpdateCartCountlocal: (() -> Unit)? = null
    var functionChangeTabPosition: (() -> Unit)? = null
    var functionOnresumeCartList: (() -> Unit)? = null
    var functionOnresumeMyOrder: (() -> Unit)? = null
    var functionOnresumewishlist: (() -> Unit)? = null
    var functionGetProductFullView: (() -> Unit)? = null
    var functionToExecute: ((String, String) -> Unit)? = null
    var functionRemoveWishlist: ((String, String) -> Unit)? = null
    var functionRemoveWishlistCategory: ((String, String) -> Unit)? = null
    var functionRemoveWishlistCategorysearch: ((String, String) -> Unit)? = null
    var functionChageCartListFromCart: ((String, String, String, String) -> Unit)? = null
    var functionChageCartWishListFromCart: ((String, String, String, String) -> Unit)? = null
    var functionChageCartWishListFromCartCategory: ((String, String, String, String) -> Unit)? = null
    var functionChageCartWishListFromCartCategorysearch: ((String, String, String, String) -> Unit)? = null
}
