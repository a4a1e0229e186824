/*
 * Gson target for a category payload: the categorylist array maps to a list of CategoryList
 * entries, each a flat record of strings read through getters. The outer list and every string
 * field start non-null, so a missing key leaves an empty list or empty string, but an explicit
 * JSON null still replaces that default with null.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DiyaLibCategoryModelNew {

    /**
     * Starts as an empty list, so iterating a payload that lacks categorylist does nothing instead
     * of throwing; Gson replaces the whole list when the key is present.
     */
    @SerializedName("categorylist")
    private ArrayList<CategoryList> categoryList = new ArrayList<>();

    public ArrayList<CategoryList> getCategoryList()                    { return categoryList; }
    /**
     * Stores the caller's list itself, so later changes the caller makes to it show through
     * getCategoryList.
     */
    public void                   setCategoryList(ArrayList<CategoryList> c) { categoryList = c; }

    public static final class CategoryList {

        @SerializedName("cat_id")
        private String id = "";

        @SerializedName("product_url")
        private String product_url = "";

        @SerializedName("pimage")
        private String pimage = "";

        @SerializedName("category_url")
        private String category_url = "";

        @SerializedName("pcount")
        private String pcount = "";

        /**
         * titles and ctitle are separate keys: getTitles returns the first, getTitle the second.
         */
        @SerializedName("titles")
        private String titles = "";

        @SerializedName("ctitle")
        private String title = "";

        public String getCategory_url() { return category_url; }
        public String getId()           { return id;           }
        public String getPcount()       { return pcount;       }
        public String getPimage()       { return pimage;       }
        public String getProduct_url()  { return product_url;  }
        public String getTitle()        { return title;        }
        public String getTitles()       { return titles;       }

        public void setCategory_url(String category_url) { this.category_url = category_url; }
        public void setId(String id)                     { this.id           = id;           }
        public void setPcount(String pcount)             { this.pcount       = pcount;       }
        public void setPimage(String pimage)             { this.pimage       = pimage;       }
        public void setProduct_url(String product_url)   { this.product_url  = product_url;  }
        public void setTitle(String title)               { this.title        = title;        }
        public void setTitles(String titles)             { this.titles       = titles;       }
    }
}
