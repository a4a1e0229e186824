/*
 * Function object that passes a product id to the activity's addToWishList.
 */
package com.brinoria.diya_library.activity

internal class DiyaLibCategoryProductListNewOnCreate3(private val activity: DiyaLibCategoryProductListNew) : (String) -> Unit {
    override fun invoke(Product_id: String) {
        activity.addToWishList(Product_id)
    }
}
