/*
 * Gson maps the OTP verification reply onto this class: status and the user's name, mobile number,
 * id and email. It also holds fav_rem_pro as plain strings and cart_rem_pro entries that pair a
 * cart id with a product id and quantity.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.SerializedName

class DiyaLibOTPVerify {

    @SerializedName("status")
    var status: String? = null

    @SerializedName("name")
    var username: String? = null

    @SerializedName("mobileno")
    var usermobileno: String? = null

    @SerializedName("id")
    var userid: String? = null

    @SerializedName("email")
    var useremail: String? = null

    @SerializedName("fav_rem_pro")
    var fav_rem_pro: List<String> = arrayListOf()

    @SerializedName("cart_rem_pro")
    var cart_rem_pro: List<cartRemProduct> = arrayListOf()

    inner class cartRemProduct {
        @SerializedName("cart_id")
        var cartId: String? = null
        @SerializedName("pro_id")
        var proId: String? = null
        @SerializedName("cart_qty")
        var cartqty: String? = null
    }
}
