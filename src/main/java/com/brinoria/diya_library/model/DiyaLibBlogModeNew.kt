/*
 * Gson maps a paged blog listing onto these classes: the outer object holds one Blog page, and its
 * data list has one BlogList per post. Every BlogList field is nullable and stays null when its
 * key is missing.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.SerializedName

class DiyaLibBlogModeNew {
    @SerializedName("blog")
    var blog: Blog = Blog()

    class Blog {
        @SerializedName("current_page")
        var current_page: Int = 0
        @SerializedName("data")
        var data: ArrayList<BlogList> = arrayListOf()
    }

    class BlogList {

        @SerializedName("id")
        var id: Int? = null

        @SerializedName("post_date")
        var postDate: String? = null

        @SerializedName("creator_name")
        var creatorName: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("url2")
        var url2: String? = null

        @SerializedName("short_desc")
        var shortDesc: String? = null

        @SerializedName("blog_url_title")
        var blogUrlTitle: String? = null
    }
}
