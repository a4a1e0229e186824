package com.brinoria.diya_library.model;

public final class DiyaLibGetImage {

    @j5.b_2("src")
    private String src = "";

    @j5.b_2("alt")
    private String alt = "";

    /**
     * imgId is an Integer defaulting to 0. DiyaLibGetProductFullView.Image stores the same key as
     * a String.
     */
    @j5.b_2("img_id")
    private Integer imgId = 0;

    public String  getAlt()   { return alt;   }
    public Integer getImgId() { return imgId; }
    public String  getSrc()   { return src;   }

    public void setAlt(String alt)     { this.alt   = alt;   }
    public void setImgId(Integer imgId){ this.imgId  = imgId; }
    public void setSrc(String src)     { this.src    = src;   }
}
