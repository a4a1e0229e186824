/*
 * Defines top-level user messages, policy page links and channel links for the library. The var
 * entries can be reassigned at runtime by any caller, while the val entries are fixed. The
 * messageError text is the same as RESPONSE_MSG.
 */
package com.brinoria.diya_library.support

var CART_LIST_ADD: String = "Added to Cart"

var WISHLIST_ADD: String = "Added to Wishlist"
var WISHLIST_REMOVE: String = "Removed from Wishlist"

var NET_CHECK: String = "Check Your Internet Connection"

var NET_CHECK_LOAD: String = "Please check your internet connectivity and try again"

var RESPONSE_MSG: String = "Something went wrong. Please try after some time"

val messageLoading = "Loading..."
val messageError = "Something went wrong. Please try after some time"
val messageCartAdding = "Adding..."
val messageRemoving = "Removing..."

/**
 * The five policy page links share one host, so moving that host means editing each of them.
 */
var URL_TERMS: String = "https://store-main.example/admin/terms_conditions.php"

var URL_REFUND: String = "https://store-main.example/admin/refund_policy.php"

var URL_PRIVACY: String = "https://store-main.example/admin/privacy_policy.php"

var URL_ABOUT: String = "https://store-main.example/admin/about_us.php"

var URL_SHIPPING: String = "https://store-main.example/admin/shipping_policy.php"

/**
 * These four channel links are vals, unlike the policy links, so they cannot be changed at
 * runtime.
 */
val WhatsappEnglish = "https://whatsapp.com/channel/EXAMPLE_CHANNEL_EN"
val WhatsappTamil = "https://whatsapp.com/channel/EXAMPLE_CHANNEL_TA"
val WhatsappTelugu = "https://whatsapp.com/channel/EXAMPLE_CHANNEL_TE"
val WhatsappKanada = "https://whatsapp.com/channel/EXAMPLE_CHANNEL_KN"
