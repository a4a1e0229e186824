/*
 * Gson maps a status reply here: status and msg, plus is_rem, the last_id value held as cart_id,
 * and the rem_product entries as cart_items, each with only an id.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.SerializedName

class DiyaLibGetStatus {

    @SerializedName("status")
    var status: String? = ""

    @SerializedName("msg")
    var msg: String? = ""

    @SerializedName("is_rem")
    var is_rem: String? = ""

    @SerializedName("last_id")
    var cart_id: String? = ""

    @SerializedName("rem_product")
    var cart_items: List<CartItem> = arrayListOf()

    inner class CartItem {

        @SerializedName("id")
        var id: String? = ""
    }
}
