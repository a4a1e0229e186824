/*
 * Gson fills this from a response with a wishlist count and the language list. Each languagelists
 * entry holds a letter, mobile, image, id, state text and name.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.SerializedName

class DiyaLibLanguageListModel {
    @SerializedName("wishlist_count")
    var wishlistCount: Int? = null

    @SerializedName("LanguageList")
    var languagelist: List<languagelists> = arrayListOf()

    inner class languagelists {

        @SerializedName("l_letter")
        var l_letter: String? = null

        @SerializedName("mobile")
        var mobile: String? = null

        @SerializedName("lang_image")
        var lang_image: String? = null

        @SerializedName("id")
        var languageId: Int? = null

        @SerializedName("stateText")
        var stateText: String? = null

        @SerializedName("lname")
        var languageName: String? = null

        // This field has no SerializedName, so Gson reads it under its own name. Otherwise it
        // stays an empty string.
        var lang_set: String = ""

    }
}
