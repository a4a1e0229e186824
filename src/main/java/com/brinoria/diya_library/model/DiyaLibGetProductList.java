/*
 * Holds one product record decoded by Gson from a JSON response, each field bound by
 * @SerializedName to a key of the payload, with getters and setters that read and replace those
 * fields without checks or conversion. The constructor fills every String field with an empty
 * string, so when Gson builds the object through that no-argument constructor, keys missing from
 * the JSON keep "" instead of null. The fields images, sale and discount get no default and stay
 * null when absent. Prices, amounts, quantities and flags stay raw strings, so callers parse or
 * compare them themselves.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DiyaLibGetProductList {
    /**
     * cart_id and cart_qty are separate keys from qty and is_cart below; each is stored on its
     * own, and nothing here keeps them consistent with one another.
     */
    @SerializedName("cart_id")
    private String cartid;
    @SerializedName("cart_qty")
    private String cartqty;
    @SerializedName("cat_image")
    private String cat_image;
    @SerializedName("english_desc")
    private String englishDesc;
    @SerializedName("english_title")
    private String englishTitle;
    /**
     * Decoded by Gson from a JSON array into DiyaLibGetImage elements. The constructor leaves it
     * unset, so it is null, not empty, when the key is absent.
     */
    @SerializedName("images")
    private List<DiyaLibGetImage> images;
    /**
     * Boxed Boolean with no default: it is null when sale is missing, so unboxing it directly, as
     * in if (getSale()), throws a NullPointerException.
     */
    @SerializedName("sale")
    private Boolean sale;
    /**
     * Stored as a JSON number in a Double, unlike the money fields below, which are strings. It
     * has no default and is null when the key is absent.
     */
    @SerializedName("discount")
    private Double discount;
    @SerializedName("pname_default")
    private String pnameDefault;
    @SerializedName("desc_default")
    private String descDefault;
    @SerializedName("id")
    private String id;
    /**
     * Like the other amount fields it is a String, so a caller computing with it must parse it.
     * The empty-string default makes Double.parseDouble throw NumberFormatException, so "" needs
     * handling before parsing.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("single_category")
    private String singleCategory;
    @SerializedName("category")
    private String category;
    @SerializedName("store_discount")
    private String storeDiscount;
    @SerializedName("show_site")
    private String showSite;
    @SerializedName("product_url")
    private String productUrl;
    @SerializedName("pro_amt")
    private String proAmt;
    @SerializedName("discount_amt")
    private String discountAmt;
    /**
     * The four re_ keys are read independently of pro_amt, discount_amt and total_amt; this class
     * derives none of these amounts from the others.
     */
    @SerializedName("re_discount_percentage")
    private String reDiscountPercentage;
    @SerializedName("re_total_amt")
    private String reTotalAmt;
    @SerializedName("re_pro_amt")
    private String reProAmt;
    @SerializedName("re_discount_amt")
    private String reDiscountAmt;
    @SerializedName("total_amt")
    private String totalAmt;
    @SerializedName("gst")
    private String gst;
    @SerializedName("hsn_no")
    private String hsnNo;
    /**
     * The keys discription and description map to two separate fields, each with its own
     * accessors, and a response may fill either one, both or neither.
     */
    @SerializedName("discription")
    private String discription;
    @SerializedName("telecalling_description")
    private String telecallingDescription;
    @SerializedName("weight")
    private String weight;
    @SerializedName("viewed")
    private String viewed;
    @SerializedName("is_delete")
    private String isDelete;
    @SerializedName("deleted_by")
    private String deletedBy;
    @SerializedName("cdate")
    private String cdate;
    @SerializedName("cby")
    private String cby;
    @SerializedName("is_bulk")
    private String isBulk;
    @SerializedName("bulk_by")
    private String bulkBy;
    @SerializedName("cip")
    private String cip;
    @SerializedName("mdate")
    private String mdate;
    @SerializedName("mby")
    private String mby;
    @SerializedName("shipping_charges")
    private String shippingCharges;
    @SerializedName("shipping_amt")
    private String shippingAmt;
    @SerializedName("is_cod")
    private String isCod;
    @SerializedName("deleted_date")
    private String deletedDate;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("lastupdate")
    private String lastupdate;
    @SerializedName("titles")
    private String titles;
    @SerializedName("description")
    private String description;
    /**
     * is_fav and is_cart arrive as strings, not booleans, so their accessors isFav() and isCart()
     * return String and callers compare the text themselves.
     */
    @SerializedName("is_fav")
    private String isFav;
    @SerializedName("is_cart")
    private String isCart;
    @SerializedName("type")
    private String type;
    @SerializedName("stock")
    private String stock;
    @SerializedName("stocktext")
    private String stocktext;
    @SerializedName("stockcolor")
    private String stockcolor;
    @SerializedName("new")
    private String new_;
    @SerializedName("qty")
    private String qty;
    @SerializedName("delivery")
    private String delivery;


    /**
     * Gson uses this constructor when it is available, so these defaults hold for any key absent
     * from the response. A JSON value that is explicitly null is still written over them, leaving
     * that field null. images, sale and discount are left out here and start as null.
     */
    public DiyaLibGetProductList() {
        this.cartid = "";
        this.cartqty = "";
        this.cat_image = "";
        this.englishDesc = "";
        this.englishTitle = "";
        this.pnameDefault = "";
        this.descDefault = "";
        this.id = "";
        this.price = "";
        this.singleCategory = "";
        this.category = "";
        this.storeDiscount = "";
        this.showSite = "";
        this.productUrl = "";
        this.proAmt = "";
        this.discountAmt = "";
        this.reDiscountPercentage = "";
        this.reTotalAmt = "";
        this.reProAmt = "";
        this.reDiscountAmt = "";
        this.totalAmt = "";
        this.gst = "";
        this.hsnNo = "";
        this.discription = "";
        this.telecallingDescription = "";
        this.weight = "";
        this.viewed = "";
        this.isDelete = "";
        this.deletedBy = "";
        this.cdate = "";
        this.cby = "";
        this.isBulk = "";
        this.bulkBy = "";
        this.cip = "";
        this.mdate = "";
        this.mby = "";
        this.shippingCharges = "";
        this.shippingAmt = "";
        this.isCod = "";
        this.deletedDate = "";
        this.videoUrl = "";
        this.lastupdate = "";
        this.titles = "";
        this.description = "";
        this.isFav = "";
        this.isCart = "";
        this.type = "";
        this.stock = "";
        this.stocktext = "";
        this.stockcolor = "";
        this.new_ = "";
        this.qty = "";
        this.delivery = "";
    }

    public final String getBulkBy() {
        return this.bulkBy;
    }

    public final String getCartid() {
        return this.cartid;
    }

    public final String getCartqty() {
        return this.cartqty;
    }

    public final String getCat_image() {
        return this.cat_image;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCby() {
        return this.cby;
    }

    public final String getCdate() {
        return this.cdate;
    }

    public final String getCip() {
        return this.cip;
    }

    public final String getDeletedBy() {
        return this.deletedBy;
    }

    public final String getDeletedDate() {
        return this.deletedDate;
    }

    public final String getDelivery() {
        return this.delivery;
    }

    public final String getDescDefault() {
        return this.descDefault;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * May return null when the response lacked discount, because no default is set for this
     * Double.
     */
    public final Double getDiscount() {
        return this.discount;
    }

    public final String getDiscountAmt() {
        return this.discountAmt;
    }

    public final String getDiscription() {
        return this.discription;
    }

    public final String getEnglishDesc() {
        return this.englishDesc;
    }

    public final String getEnglishTitle() {
        return this.englishTitle;
    }

    public final String getGst() {
        return this.gst;
    }

    public final String getHsnNo() {
        return this.hsnNo;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object's
     * images. The result is null if the key was missing and setImages was never called.
     */
    public final List<DiyaLibGetImage> getImages() {
        return this.images;
    }

    public final String getLastupdate() {
        return this.lastupdate;
    }

    public final String getMby() {
        return this.mby;
    }

    public final String getMdate() {
        return this.mdate;
    }

    /**
     * Reads the new_ field, whose JSON key is "new".
     */
    public final String getNew() {
        return this.new_;
    }

    public final String getPnameDefault() {
        return this.pnameDefault;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getProAmt() {
        return this.proAmt;
    }

    public final String getProductUrl() {
        return this.productUrl;
    }

    public final String getQty() {
        return this.qty;
    }

    public final String getReDiscountAmt() {
        return this.reDiscountAmt;
    }

    public final String getReDiscountPercentage() {
        return this.reDiscountPercentage;
    }

    public final String getReProAmt() {
        return this.reProAmt;
    }

    public final String getReTotalAmt() {
        return this.reTotalAmt;
    }

    /**
     * Returns a boxed Boolean that is null when sale was absent, so callers check for null before
     * treating it as true or false.
     */
    public final Boolean getSale() {
        return this.sale;
    }

    public final String getShippingAmt() {
        return this.shippingAmt;
    }

    public final String getShippingCharges() {
        return this.shippingCharges;
    }

    public final String getShowSite() {
        return this.showSite;
    }

    public final String getSingleCategory() {
        return this.singleCategory;
    }

    public final String getStock() {
        return this.stock;
    }

    public final String getStockcolor() {
        return this.stockcolor;
    }

    public final String getStocktext() {
        return this.stocktext;
    }

    public final String getStoreDiscount() {
        return this.storeDiscount;
    }

    public final String getTelecallingDescription() {
        return this.telecallingDescription;
    }

    public final String getTitles() {
        return this.titles;
    }

    public final String getTotalAmt() {
        return this.totalAmt;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final String getViewed() {
        return this.viewed;
    }

    public final String getWeight() {
        return this.weight;
    }

    /**
     * Despite the is prefix this returns the raw String of is_bulk, "" by default, rather than a
     * boolean; the other is-accessors below behave the same way.
     */
    public final String isBulk() {
        return this.isBulk;
    }

    public final String isCart() {
        return this.isCart;
    }

    public final String isCod() {
        return this.isCod;
    }

    public final String isDelete() {
        return this.isDelete;
    }

    public final String isFav() {
        return this.isFav;
    }

    /**
     * The setters for the is_ fields drop the is prefix (setBulk, setCart, setCod, setDelete,
     * setFav) but store into the same fields that the matching is-getters read.
     */
    public final void setBulk(String isBulk) {
        this.isBulk = isBulk;
    }

    public final void setBulkBy(String bulkBy) {
        this.bulkBy = bulkBy;
    }

    public final void setCart(String isCart) {
        this.isCart = isCart;
    }

    public final void setCartid(String cartid) {
        this.cartid = cartid;
    }

    public final void setCartqty(String cartqty) {
        this.cartqty = cartqty;
    }

    public final void setCat_image(String cat_image) {
        this.cat_image = cat_image;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setCby(String cby) {
        this.cby = cby;
    }

    public final void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public final void setCip(String cip) {
        this.cip = cip;
    }

    public final void setCod(String isCod) {
        this.isCod = isCod;
    }

    public final void setDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public final void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    public final void setDeletedDate(String deletedDate) {
        this.deletedDate = deletedDate;
    }

    public final void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public final void setDescDefault(String descDefault) {
        this.descDefault = descDefault;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Accepts null, which makes getDiscount return null as well.
     */
    public final void setDiscount(Double discount) {
        this.discount = discount;
    }

    public final void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public final void setDiscription(String discription) {
        this.discription = discription;
    }

    public final void setEnglishDesc(String englishDesc) {
        this.englishDesc = englishDesc;
    }

    public final void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public final void setFav(String isFav) {
        this.isFav = isFav;
    }

    public final void setGst(String gst) {
        this.gst = gst;
    }

    public final void setHsnNo(String hsnNo) {
        this.hsnNo = hsnNo;
    }

    public final void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through getImages.
     */
    public final void setImages(List<DiyaLibGetImage> images) {
        this.images = images;
    }

    public final void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
    }

    public final void setMby(String mby) {
        this.mby = mby;
    }

    public final void setMdate(String mdate) {
        this.mdate = mdate;
    }

    /**
     * Writes the new_ field, the one serialized under the JSON key "new".
     */
    public final void setNew(String new_) {
        this.new_ = new_;
    }

    public final void setPnameDefault(String pnameDefault) {
        this.pnameDefault = pnameDefault;
    }

    /**
     * Stores the text as given; no check that it is numeric, so non-numeric text reaches callers
     * that parse the price.
     */
    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setProAmt(String proAmt) {
        this.proAmt = proAmt;
    }

    public final void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public final void setQty(String qty) {
        this.qty = qty;
    }

    public final void setReDiscountAmt(String reDiscountAmt) {
        this.reDiscountAmt = reDiscountAmt;
    }

    public final void setReDiscountPercentage(String reDiscountPercentage) {
        this.reDiscountPercentage = reDiscountPercentage;
    }

    public final void setReProAmt(String reProAmt) {
        this.reProAmt = reProAmt;
    }

    public final void setReTotalAmt(String reTotalAmt) {
        this.reTotalAmt = reTotalAmt;
    }

    /**
     * Accepts null, which leaves getSale returning null.
     */
    public final void setSale(Boolean sale) {
        this.sale = sale;
    }

    public final void setShippingAmt(String shippingAmt) {
        this.shippingAmt = shippingAmt;
    }

    public final void setShippingCharges(String shippingCharges) {
        this.shippingCharges = shippingCharges;
    }

    public final void setShowSite(String showSite) {
        this.showSite = showSite;
    }

    public final void setSingleCategory(String singleCategory) {
        this.singleCategory = singleCategory;
    }

    public final void setStock(String stock) {
        this.stock = stock;
    }

    public final void setStockcolor(String stockcolor) {
        this.stockcolor = stockcolor;
    }

    public final void setStocktext(String stocktext) {
        this.stocktext = stocktext;
    }

    public final void setStoreDiscount(String storeDiscount) {
        this.storeDiscount = storeDiscount;
    }

    public final void setTelecallingDescription(String telecallingDescription) {
        this.telecallingDescription = telecallingDescription;
    }

    public final void setTitles(String titles) {
        this.titles = titles;
    }

    public final void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final void setViewed(String viewed) {
        this.viewed = viewed;
    }

    /**
     * None of the setters check their argument, so passing null replaces the empty-string default
     * and the matching getter then returns null.
     */
    public final void setWeight(String weight) {
        this.weight = weight;
    }
}
