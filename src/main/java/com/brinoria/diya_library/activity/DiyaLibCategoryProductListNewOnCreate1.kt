/*
 * Function object that forwards a product id and type to the activity's changeWishlist.
 */
package com.brinoria.diya_library.activity

internal class DiyaLibCategoryProductListNewOnCreate1(private val activity: DiyaLibCategoryProductListNew) : (String, String) -> Unit {
    override fun invoke(Product_id: String, type: String) {
        activity.changeWishlist(Product_id, type)
    }
}
