/*
 * Gson target for a single product's detail payload, mapping each JSON key named in
 * @SerializedName to a private field exposed through a plain getter and setter. Every String field
 * starts non-null, so an absent key yields a default rather than null; the list, Object, Boolean
 * and nested fields start null. The nested Image and DynamicDesc types hold the images array and
 * the dynamic_desc object. No method reads or combines fields; each accessor only returns or
 * replaces one value.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DiyaLibGetProductFullView {

    /**
     * Defaults apply only when a key is missing: Gson's reflective adapter writes an explicit JSON
     * null into the field, so "" becomes null. Callers that call methods on these strings must
     * allow for both.
     */
    @SerializedName("status")
    private String status = "";

    /**
     * The three _seo keys are separate from meta_description and meta_title below, which are typed
     * Object rather than String.
     */
    @SerializedName("meta_keywords_seo")
    private String metaKeywordsSeo = "";

    @SerializedName("meta_description_seo")
    private String metaDescriptionSeo = "";

    @SerializedName("meta_title_seo")
    private String metaTitleSeo = "";

    @SerializedName("pname_default")
    private String pnameDefault = "";

    /**
     * Held as text; a numeric parse must handle the empty default, since Integer.parseInt("")
     * throws NumberFormatException.
     */
    @SerializedName("purchase_count")
    private String purchaseCount = "";

    /**
     * video, eng_video and video_url are three distinct keys, each read into its own field.
     */
    @SerializedName("video")
    private String video = "";

    @SerializedName("eng_video")
    private String engVideo = "";

    @SerializedName("desc_default")
    private String descDefault = "";

    /**
     * Null when images is absent, so iterating getImages() without a check throws. Elements are
     * the nested Image type, whose img_id is a String.
     */
    @SerializedName("images")
    private List<Image> images;

    @SerializedName("english_title")
    private String englishTitle = "";

    @SerializedName("english_desc")
    private String englishDesc = "";

    /**
     * A JSON number here is kept as its text by Gson's String adapter, so an id of 15 reads back
     * as "15".
     */
    @SerializedName("id")
    private String id = "";

    /**
     * shipping_charges and shipping_amt are separate keys; nothing here derives one from the
     * other.
     */
    @SerializedName("shipping_charges")
    private String shippingCharges = "";

    @SerializedName("shipping_amt")
    private String shippingAmt = "";

    @SerializedName("weight")
    private String weight = "";

    /**
     * Held as text like every amount-like field; parsing "" with Double.parseDouble throws, so
     * check for the empty default before any arithmetic.
     */
    @SerializedName("price")
    private String price = "";

    @SerializedName("discount")
    private String discount = "";

    @SerializedName("single_category")
    private String singleCategory = "";

    @SerializedName("category")
    private String category = "";

    @SerializedName("store_discount")
    private String storeDiscount = "";

    @SerializedName("show_site")
    private String showSite = "";

    @SerializedName("product_url")
    private String productUrl = "";

    /**
     * The plain and re_ prefixed amount keys are read independently; no relation between them is
     * computed or enforced here, and each holds whatever the payload carried.
     */
    @SerializedName("pro_amt")
    private String proAmt = "";

    @SerializedName("discount_amt")
    private String discountAmt = "";

    @SerializedName("re_discount_percentage")
    private String reDiscountPercentage = "";

    @SerializedName("re_total_amt")
    private String reTotalAmt = "";

    @SerializedName("re_pro_amt")
    private String reProAmt = "";

    @SerializedName("re_discount_amt")
    private String reDiscountAmt = "";

    @SerializedName("total_amt")
    private String totalAmt = "";

    @SerializedName("gst")
    private String gst = "";

    @SerializedName("hsn_no")
    private String hsnNo = "";

    /**
     * discription and app_discriptions are read exactly as spelled; renaming a Java field is
     * harmless, but changing an annotation value stops that key from being read.
     */
    @SerializedName("discription")
    private String discription = "";

    @SerializedName("app_discriptions")
    private String app_discriptions = "";

    @SerializedName("telecalling_description")
    private String telecallingDescription = "";

    @SerializedName("viewed")
    private String viewed = "";

    /**
     * A String, not a boolean; the getter isDelete() returns this text, so tests need equals
     * against the expected value.
     */
    @SerializedName("is_delete")
    private String isDelete = "";

    @SerializedName("deleted_by")
    private String deletedBy = "";

    @SerializedName("cdate")
    private String cdate = "";

    @SerializedName("cby")
    private String cby = "";

    @SerializedName("is_bulk")
    private String isBulk = "";

    @SerializedName("bulk_by")
    private String bulkBy = "";

    @SerializedName("cip")
    private String cip = "";

    @SerializedName("mdate")
    private String mdate = "";

    @SerializedName("mby")
    private String mby = "";

    /**
     * Also a String flag, returned by isCod() and written by setCod().
     */
    @SerializedName("is_cod")
    private String isCod = "";

    @SerializedName("deleted_date")
    private String deletedDate = "";

    @SerializedName("video_url")
    private String videoUrl = "";

    @SerializedName("lastupdate")
    private String lastupdate = "";

    @SerializedName("category_name")
    private String categoryName = "";

    @SerializedName("titles")
    private String titles = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("keywords")
    private String keywords = "";

    /**
     * is_fav and is_cart are String flags read through isFav() and isCart(); as with the other is_
     * keys, a condition must compare text, not use the value as a boolean.
     */
    @SerializedName("is_fav")
    private String isFav = "";

    @SerializedName("is_cart")
    private String isCart = "";

    /**
     * cart_id and cart_qty map to fields named cartid and cartqty without underscores.
     */
    @SerializedName("cart_id")
    private String cartid = "";

    @SerializedName("cart_qty")
    private String cartqty = "";

    @SerializedName("stock")
    private String stock = "";

    @SerializedName("stocktext")
    private String stocktext = "";

    @SerializedName("stockcolor")
    private String stockcolor = "";

    /**
     * The field is named new_ because new is a reserved word in Java; the annotation keeps the
     * JSON key as new, and the accessors are getNew and setNew.
     */
    @SerializedName("new")
    private String new_ = "";

    /**
     * Typed Object, so Gson's ObjectTypeAdapter picks the runtime type from the JSON: a string
     * gives String, a number Double, an object LinkedTreeMap, an array List. Example: a value of 5
     * comes back as Double 5.0, so check the type before casting.
     */
    @SerializedName("meta_description")
    private Object metaDescription;

    @SerializedName("meta_title")
    private Object metaTitle;

    @SerializedName("tags")
    private List<String> tags;

    /**
     * Null when sale is absent; writing if (p.getSale()) unboxes and throws, while
     * Boolean.TRUE.equals(p.getSale()) treats absent as false.
     */
    @SerializedName("sale")
    private Boolean sale;

    /**
     * Null when dynamic_desc is absent; check before reading its lists.
     */
    @SerializedName("dynamic_desc")
    private DynamicDesc dynamicDesc;

    /**
     * Starts as "0" rather than "", so Integer.parseInt(getCartcount()) yields 0 when the key is
     * missing; an explicit null still leaves null.
     */
    @SerializedName("cartcount")
    private String cartcount = "0";

    /**
     * Also starts as "0", so a missing delivery key parses as zero.
     */
    @SerializedName("delivery")
    private String delivery = "0";

    /**
     * Getters return the stored reference; for images and tags that is the live list, so changes
     * made through it show in this object.
     */
    public String getApp_discriptions()             { return app_discriptions;         }
    public String getBulkBy()                       { return bulkBy;                   }
    public String getCartcount()                    { return cartcount;                }
    public String getCartid()                       { return cartid;                   }
    public String getCartqty()                      { return cartqty;                  }
    public String getCategory()                     { return category;                 }
    public String getCategoryName()                 { return categoryName;             }
    public String getCby()                          { return cby;                      }
    public String getCdate()                        { return cdate;                    }
    public String getCip()                          { return cip;                      }
    public String getDeletedBy()                    { return deletedBy;                }
    public String getDeletedDate()                  { return deletedDate;              }
    public String getDelivery()                     { return delivery;                 }
    public String getDescDefault()                  { return descDefault;              }
    public String getDescription()                  { return description;              }
    public String getDiscount()                     { return discount;                 }
    public String getDiscountAmt()                  { return discountAmt;              }
    public String getDiscription()                  { return discription;              }
    public DynamicDesc getDynamicDesc()             { return dynamicDesc;              }
    public String getEngVideo()                     { return engVideo;                 }
    public String getEnglishDesc()                  { return englishDesc;              }
    public String getEnglishTitle()                 { return englishTitle;             }
    public String getGst()                          { return gst;                      }
    public String getHsnNo()                        { return hsnNo;                    }
    public String getId()                           { return id;                       }
    public List<Image> getImages()                  { return images;                   }
    public String getKeywords()                     { return keywords;                 }
    public String getLastupdate()                   { return lastupdate;               }
    public String getMby()                          { return mby;                      }
    public String getMdate()                        { return mdate;                    }
    public Object getMetaDescription()              { return metaDescription;          }
    public String getMetaDescriptionSeo()           { return metaDescriptionSeo;       }
    public String getMetaKeywordsSeo()              { return metaKeywordsSeo;          }
    public Object getMetaTitle()                    { return metaTitle;                }
    public String getMetaTitleSeo()                 { return metaTitleSeo;             }
    public String getNew()                          { return new_;                     }
    public String getPnameDefault()                 { return pnameDefault;             }
    public String getPrice()                        { return price;                    }
    public String getProAmt()                       { return proAmt;                   }
    public String getProductUrl()                   { return productUrl;               }
    public String getPurchaseCount()                { return purchaseCount;            }
    public String getReDiscountAmt()                { return reDiscountAmt;            }
    public String getReDiscountPercentage()         { return reDiscountPercentage;     }
    public String getReProAmt()                     { return reProAmt;                 }
    public String getReTotalAmt()                   { return reTotalAmt;               }
    public Boolean getSale()                        { return sale;                     }
    public String getShippingAmt()                  { return shippingAmt;              }
    public String getShippingCharges()              { return shippingCharges;          }
    public String getShowSite()                     { return showSite;                 }
    public String getSingleCategory()               { return singleCategory;           }
    public String getStatus()                       { return status;                   }
    public String getStock()                        { return stock;                    }
    public String getStockcolor()                   { return stockcolor;               }
    public String getStocktext()                    { return stocktext;                }
    public String getStoreDiscount()                { return storeDiscount;            }
    public List<String> getTags()                   { return tags;                     }
    public String getTelecallingDescription()       { return telecallingDescription;   }
    public String getTitles()                       { return titles;                   }
    public String getTotalAmt()                     { return totalAmt;                 }
    public String getVideo()                        { return video;                    }
    public String getVideoUrl()                     { return videoUrl;                 }
    public String getViewed()                       { return viewed;                   }
    public String getWeight()                       { return weight;                   }
    /**
     * Despite the is prefix, these five return String, not boolean.
     */
    public String isBulk()                          { return isBulk;                   }
    public String isCart()                          { return isCart;                   }
    public String isCod()                           { return isCod;                    }
    public String isDelete()                        { return isDelete;                 }
    public String isFav()                           { return isFav;                    }

    /**
     * Setters for is_ prefixed fields drop the prefix: setBulk writes isBulk, setCart writes
     * isCart, and so on.
     */
    public void setApp_discriptions(String v)            { app_discriptions         = v; }
    public void setBulk(String v)                        { isBulk                   = v; }
    public void setBulkBy(String v)                      { bulkBy                   = v; }
    public void setCart(String v)                        { isCart                   = v; }
    public void setCartcount(String v)                   { cartcount                = v; }
    public void setCartid(String v)                      { cartid                   = v; }
    public void setCartqty(String v)                     { cartqty                  = v; }
    public void setCategory(String v)                    { category                 = v; }
    public void setCategoryName(String v)                { categoryName             = v; }
    public void setCby(String v)                         { cby                      = v; }
    public void setCdate(String v)                       { cdate                    = v; }
    public void setCip(String v)                         { cip                      = v; }
    public void setCod(String v)                         { isCod                    = v; }
    public void setDelete(String v)                      { isDelete                 = v; }
    public void setDeletedBy(String v)                   { deletedBy                = v; }
    public void setDeletedDate(String v)                 { deletedDate              = v; }
    public void setDelivery(String v)                    { delivery                 = v; }
    public void setDescDefault(String v)                 { descDefault              = v; }
    public void setDescription(String v)                 { description              = v; }
    public void setDiscount(String v)                    { discount                 = v; }
    public void setDiscountAmt(String v)                 { discountAmt              = v; }
    public void setDiscription(String v)                 { discription              = v; }
    public void setDynamicDesc(DynamicDesc v)            { dynamicDesc              = v; }
    public void setEngVideo(String v)                    { engVideo                 = v; }
    public void setEnglishDesc(String v)                 { englishDesc              = v; }
    public void setEnglishTitle(String v)                { englishTitle             = v; }
    public void setFav(String v)                         { isFav                    = v; }
    public void setGst(String v)                         { gst                      = v; }
    public void setHsnNo(String v)                       { hsnNo                    = v; }
    public void setId(String v)                          { id                       = v; }
    /**
     * Stores the caller's list itself, so later changes the caller makes to it show through
     * getImages.
     */
    public void setImages(List<Image> v)                 { images                   = v; }
    public void setKeywords(String v)                    { keywords                 = v; }
    public void setLastupdate(String v)                  { lastupdate               = v; }
    public void setMby(String v)                         { mby                      = v; }
    public void setMdate(String v)                       { mdate                    = v; }
    public void setMetaDescription(Object v)             { metaDescription          = v; }
    public void setMetaDescriptionSeo(String v)          { metaDescriptionSeo       = v; }
    public void setMetaKeywordsSeo(String v)             { metaKeywordsSeo          = v; }
    public void setMetaTitle(Object v)                   { metaTitle                = v; }
    public void setMetaTitleSeo(String v)                { metaTitleSeo             = v; }
    public void setNew(String v)                         { new_                     = v; }
    public void setPnameDefault(String v)                { pnameDefault             = v; }
    public void setPrice(String v)                       { price                    = v; }
    public void setProAmt(String v)                      { proAmt                   = v; }
    public void setProductUrl(String v)                  { productUrl               = v; }
    public void setPurchaseCount(String v)               { purchaseCount            = v; }
    public void setReDiscountAmt(String v)               { reDiscountAmt            = v; }
    public void setReDiscountPercentage(String v)        { reDiscountPercentage     = v; }
    public void setReProAmt(String v)                    { reProAmt                 = v; }
    public void setReTotalAmt(String v)                  { reTotalAmt               = v; }
    public void setSale(Boolean v)                       { sale                     = v; }
    public void setShippingAmt(String v)                 { shippingAmt              = v; }
    public void setShippingCharges(String v)             { shippingCharges          = v; }
    public void setShowSite(String v)                    { showSite                 = v; }
    public void setSingleCategory(String v)              { singleCategory           = v; }
    public void setStatus(String v)                      { status                   = v; }
    public void setStock(String v)                       { stock                    = v; }
    public void setStockcolor(String v)                  { stockcolor               = v; }
    public void setStocktext(String v)                   { stocktext                = v; }
    public void setStoreDiscount(String v)               { storeDiscount            = v; }
    public void setTags(List<String> v)                  { tags                     = v; }
    public void setTelecallingDescription(String v)      { telecallingDescription   = v; }
    public void setTitles(String v)                      { titles                   = v; }
    public void setTotalAmt(String v)                    { totalAmt                 = v; }
    public void setVideo(String v)                       { video                    = v; }
    public void setVideoUrl(String v)                    { videoUrl                 = v; }
    public void setViewed(String v)                      { viewed                   = v; }
    public void setWeight(String v)                      { weight                   = v; }

    /**
     * One element of images; unlike DiyaLibGetImage, img_id is a String, so both numeric and text
     * ids parse, and all three fields default to "".
     */
    public static final class Image {

        @SerializedName("src")
        private String src = "";

        @SerializedName("alt")
        private String alt = "";

        @SerializedName("img_id")
        private String imgId = "";

        public String getAlt()   { return alt;   }
        public String getImgId() { return imgId; }
        public String getSrc()   { return src;   }

        public void setAlt(String alt)     { this.alt   = alt;   }
        public void setImgId(String imgId) { this.imgId  = imgId; }
        public void setSrc(String src)     { this.src    = src;   }
    }

    /**
     * Holds the desc_head and description arrays, both null when absent. Nothing here ties their
     * lengths together, so code that walks one index across both must check both sizes.
     */
    public static final class DynamicDesc {

        @SerializedName("desc_head")
        private List<String> descHead;

        @SerializedName("description")
        private List<String> description;

        public List<String> getDescHead()    { return descHead;    }
        public List<String> getDescription() { return description; }

        public void setDescHead(List<String> v)    { descHead    = v; }
        public void setDescription(List<String> v) { description = v; }
    }
}
