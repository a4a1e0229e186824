/*
 * Gson holder for one image: src and alt default to empty strings and img_id to 0 when absent.
 * img_id is Integer here, so a non-numeric value fails the parse, unlike the String img_id in
 * DiyaLibGetProductFullView.Image.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.SerializedName;

public final class DiyaLibGetImage {

    @SerializedName("src")
    private String src = "";

    @SerializedName("alt")
    private String alt = "";

    @SerializedName("img_id")
    private Integer imgId = 0;

    public String  getAlt()   { return alt;   }
    public Integer getImgId() { return imgId; }
    public String  getSrc()   { return src;   }

    public void setAlt(String alt)     { this.alt   = alt;   }
    public void setImgId(Integer imgId){ this.imgId  = imgId; }
    public void setSrc(String src)     { this.src    = src;   }
}
