/*
 * Holds the url and orderid keys that Gson reads from the api/Phonepe reply returned by
 * getPaymentDetailsPhonePe; both stay null when a key is missing.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.SerializedName;

public final class DiyaLibPhonepe {

    @SerializedName("url")
    private String url;

    @SerializedName("orderid")
    private String orderid;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
