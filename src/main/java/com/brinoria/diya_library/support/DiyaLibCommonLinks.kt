/*
 * Defines base addresses for API, payment, token-registration, blog, feedback and referrer calls.
 * The val entries are fixed, while the var entries can be repointed at runtime.
 */
package com.brinoria.diya_library.support

val diyaBaseUrl = "https://store-api.example/admin/api/"

val diyaCodURL = "https://shop-pay.example/"

val diyaphonepeURL = "https://shop-pay.example/"

val diyapaymentType = "https://store-main.example/admin/api/"

var BASE_URL_DYNAMIC = "https://store-api.example/admin/api/"

var BASE_URL_FCM_REG = "https://apps-host.example/appgcm/gcmstores/"

var BASE_URL_BLOG = "https://shop-pay.example/api/"

var BASE_URL_FEEDBACK = "https://www.apps-host.example/apps/"

var BASE_URL_REFERRER = "https://apps-host.example/apps/"

fun standInUrl(url: String): String = System.getProperty("standin.url")?.let { url.replaceFirst(Regex("^https?://"), "$it/") } ?: url
