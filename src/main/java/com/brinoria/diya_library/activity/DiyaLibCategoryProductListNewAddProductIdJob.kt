/*
 * After yielding once, appends each product's id, stringified and trimmed, to the activity's
 * arrayListProductId in list order.
 */
package com.brinoria.diya_library.activity

import com.brinoria.diya_library.model.DiyaLibGetProductList
import kotlinx.coroutines.yield

internal suspend fun DiyaLibCategoryProductListNew.addProductIdJob(products: ArrayList<DiyaLibGetProductList>) {
    yield()
    products.indices.forEach {
        arrayListProductId.add(products[it].id.toString().trim())
    }
}
