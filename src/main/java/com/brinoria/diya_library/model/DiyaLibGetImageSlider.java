/*
 * Gson holder for one slider entry with five string fields, each an empty string when its key is
 * absent.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets an instance pass through Java serialization, such as Bundle or Intent extras.
 * With no serialVersionUID declared, the runtime derives one from the class shape, so adding or
 * removing a field changes it and bytes written before the change no longer read back.
 */
public final class DiyaLibGetImageSlider implements Serializable {

    @SerializedName("id")
    private String id = "";

    @SerializedName("lid")
    private String lid = "";

    @SerializedName("image_url")
    private String image_url = "";

    @SerializedName("stext")
    private String stext = "";

    @SerializedName("link")
    private String link = "";

    public String getId()        { return id;        }
    public String getImage_url() { return image_url; }
    public String getLid()       { return lid;       }
    public String getLink()      { return link;      }
    public String getStext()     { return stext;     }

    public void setId(String id)               { this.id        = id;        }
    public void setImage_url(String image_url) { this.image_url = image_url; }
    public void setLid(String lid)             { this.lid       = lid;       }
    public void setLink(String link)           { this.link      = link;      }
    public void setStext(String stext)         { this.stext     = stext;     }
}
