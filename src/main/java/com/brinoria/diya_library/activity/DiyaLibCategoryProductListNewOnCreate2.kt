/*
 * Function object forwarding cart id, product id, quantity and type, in that order, to the
 * activity's changeCartListFromCart.
 */
package com.brinoria.diya_library.activity

internal class DiyaLibCategoryProductListNewOnCreate2(private val activity: DiyaLibCategoryProductListNew) : (String, String, String, String) -> Unit {
    override fun invoke(cart_id: String, product_id: String, quantity: String, type: String) {
        activity.changeCartListFromCart(cart_id, product_id, quantity, type)
    }
}
