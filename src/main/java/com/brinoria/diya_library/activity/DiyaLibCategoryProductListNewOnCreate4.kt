/*
 * Function object that passes both string arguments unchanged to the activity's addToCart.
 */
package com.brinoria.diya_library.activity

internal class DiyaLibCategoryProductListNewOnCreate4(private val activity: DiyaLibCategoryProductListNew) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        activity.addToCart(p1, p2)
    }
}
