/*
 * Gson model for one order in the array returned by myOrder. Each field is filled from the JSON
 * key named in its @SerializedName, and the imgarray array becomes a list of nested ProductDetail
 * items. Every value except is_dispatch is kept as the raw string the server sends, so amounts,
 * dates and quantities must be parsed by the caller. Both classes implement Serializable, so an
 * order and its items can be passed whole through Java serialization.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and previously serialized copies then fail to deserialize.
 */
public final class DiyaLibOrderList implements Serializable {
    @SerializedName("order_id")
    private String orderId;

    @SerializedName("name")
    private String name;

    /**
     * Filled from the JSON key address, not landmark. Gson goes by the annotation value, so the
     * field and its accessors can be renamed freely, but the string must keep matching the server
     * key.
     */
    @SerializedName("address")
    private String landmark;

    @SerializedName("door_no")
    private String door_no;

    @SerializedName("street")
    private String street;

    @SerializedName("city")
    private String city;

    @SerializedName("statename")
    private String statename;

    @SerializedName("pincode")
    private String pincode;

    /**
     * The key TXN_AMOUNT is matched case-sensitively, and the amount arrives as text; keeping it a
     * String lets whatever format the server sends pass through unchanged until a caller parses
     * it.
     */
    @SerializedName("TXN_AMOUNT")
    private String txnAmount;

    @SerializedName("track_url")
    private String trackUrl;

    @SerializedName("track_id")
    private String trackId;

    @SerializedName("invoice")
    private String invoice;

    @SerializedName("address_id")
    private String addressId;

    @SerializedName("order_date")
    private String orderDate;

    @SerializedName("cod_cancel")
    private String cod_cancel;

    @SerializedName("order_status")
    private String orderStatus;

    @SerializedName("dispatch_date")
    private String dispatchDate;

    @SerializedName("delivery_mobile_number")
    private String delivery_mobile_number;

    @SerializedName("payment_type")
    private String paymentType;

    /**
     * The key is spelled shiping_amnt. Gson matches keys exactly, so changing this string to
     * another spelling would leave the field null on every response.
     */
    @SerializedName("shiping_amnt")
    private String shipingAmnt;

    @SerializedName("district")
    private String district;

    /**
     * The only primitive field. A missing key leaves it 0, a numeric string such as "1" is read as
     * 1, and a value Gson cannot read as a number makes the whole parse throw.
     */
    @SerializedName("is_dispatch")
    private int is_dispatch;

    @SerializedName("login_mobile")
    private String login_mobile;

    /**
     * The imgarray array maps to productDetails. When the key is absent the list stays null, while
     * an empty array gives an empty list, so callers need both checks before iterating.
     */
    @SerializedName("imgarray")
    private List<ProductDetail> productDetails;

    /**
     * Gson uses this no-argument constructor, so any key missing from the JSON keeps its Java
     * default: null for the strings and the list, 0 for is_dispatch.
     */
    public DiyaLibOrderList() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getDoor_no() {
        return door_no;
    }

    public void setDoor_no(String door_no) {
        this.door_no = door_no;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStatename() {
        return statename;
    }

    public void setStatename(String statename) {
        this.statename = statename;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getCod_cancel() {
        return cod_cancel;
    }

    public void setCod_cancel(String cod_cancel) {
        this.cod_cancel = cod_cancel;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getDispatchDate() {
        return dispatchDate;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public String getDelivery_mobile_number() {
        return delivery_mobile_number;
    }

    public void setDelivery_mobile_number(String delivery_mobile_number) {
        this.delivery_mobile_number = delivery_mobile_number;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getShipingAmnt() {
        return shipingAmnt;
    }

    public void setShipingAmnt(String shipingAmnt) {
        this.shipingAmnt = shipingAmnt;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Returns the raw int; neither accessor follows the get/set naming pattern, so code that pairs
     * accessors by that pattern will not treat is_dispatch() and set_dispatch(int) as one
     * property.
     */
    public int is_dispatch() {
        return is_dispatch;
    }

    public void set_dispatch(int is_dispatch) {
        this.is_dispatch = is_dispatch;
    }

    public String getLogin_mobile() {
        return login_mobile;
    }

    public void setLogin_mobile(String login_mobile) {
        this.login_mobile = login_mobile;
    }

    public List<ProductDetail> getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(List<ProductDetail> productDetails) {
        this.productDetails = productDetails;
    }

    /**
     * A non-static inner class, so code outside DiyaLibOrderList can only construct it through an
     * order instance, as order.new ProductDetail().
     */
    public final class ProductDetail implements Serializable {
        @SerializedName("id")
        private String id;

        /**
         * Filled from the image key; like every field here it stays null if the key is missing.
         */
        @SerializedName("image")
        private String productImage;

        /**
         * Quantity here and the amount below arrive as strings from qty and amount; parse them
         * before doing any arithmetic or totals.
         */
        @SerializedName("qty")
        private String productQty;

        @SerializedName("amount")
        private String productAmt;

        /**
         * Filled from the title key, not from a key called name.
         */
        @SerializedName("title")
        private String productName;

        /**
         * Filled from product_url.
         */
        @SerializedName("product_url")
        private String producturl;

        public ProductDetail() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getProductQty() {
            return productQty;
        }

        public void setProductQty(String productQty) {
            this.productQty = productQty;
        }

        public String getProductAmt() {
            return productAmt;
        }

        public void setProductAmt(String productAmt) {
            this.productAmt = productAmt;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProducturl() {
            return producturl;
        }

        public void setProducturl(String producturl) {
            this.producturl = producturl;
        }
    }
}
