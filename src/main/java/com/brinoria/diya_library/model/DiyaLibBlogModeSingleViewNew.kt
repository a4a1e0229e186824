/*
 * Holds one blog post that Gson reads from the blogSingleView key. Each text field starts as an
 * empty string, which stays when its key is absent.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.SerializedName

class DiyaLibBlogModeSingleViewNew {
    @SerializedName("blogSingleView")
    var blogSingleView: Blog = Blog()

    class Blog {
        @SerializedName("title")
        var title: String = ""

        @SerializedName("description")
        var description: String = ""

        @SerializedName("url1")
        var url1: String = ""

        @SerializedName("url2")
        var url2: String = ""
    }
}
