package com.brinoria.diya_library.model;

import j5.b_2;

/**
 * This is the result type of getPaymentDetailsPhonePe. Both values stay null until set.
 */
public final class DiyaLibPhonepe {

    @b_2("url")
    private String url;

    @b_2("orderid")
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
