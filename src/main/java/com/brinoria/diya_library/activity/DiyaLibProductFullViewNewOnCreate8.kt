/*
 * Wraps the product screen's getProduct call as a no-argument function.
 */
package com.brinoria.diya_library.activity

class  DiyaLibProductFullViewNewOnCreate8(private val productView: DiyaLibProductFullViewNew) :
    Function0<Unit> {
    override fun invoke() {
        productView.getProduct()
    }
}
