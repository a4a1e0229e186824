/*
 * Holds one process-wide, mutable set of order values: a product list, three string lists, and
 * count, amount and contact fields kept as strings. All of them start empty, and nothing here
 * resets them between orders.
 */
package com.brinoria.diya_library.objects

import com.brinoria.diya_library.model.DiyaLibGetProductList

object DiyaLibPlaceOnOrderValues {

    /**
     * This is an ArrayList, so callers can add to it in place. The three lists below are read-only
     * List references that can only be replaced whole.
     */
    var productList: ArrayList<DiyaLibGetProductList> = arrayListOf()
    var productIdList: List<String> = arrayListOf()
    var cartIdList: List<String> = arrayListOf()
    var itemquantityList: List<String> = arrayListOf()
    var itemWeight: String = "";
    var totalItem: String = ""
    var totalquantity: String = ""
    var totalAmount: String = ""
    var deliveryMobile: String = ""
    var codAmount: String = ""
    var totalActualAmount: String = ""
    var discountAmount: String = ""

}
