package com.brinoria.diya_library.activity

import com.brinoria.diya_library.model.DiyaLibGetProductList
import kotlinx.coroutines.yield

internal suspend fun addProductIdJob(product: DiyaLibSearchProduct, list: java.util.ArrayList<DiyaLibGetProductList>) {
    // Let other coroutines run before the ids are collected
    yield()
    // Appends one trimmed id per entry; earlier ids stay, so repeated calls add duplicates.
    repeat(list.count()) { i ->
        product.arrayListProductId.add(list[i].id.toString().trim())
    }
}
