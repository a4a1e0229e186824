/*
 * Gson holder for a reply carrying amount, encid, orderid and redirect_url. No field has a
 * default, so each absent key leaves null; amount is Integer, so a fractional or non-numeric value
 * makes the parse fail.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.SerializedName;

public final class DiyaLibCodResponse {

    @SerializedName("amount")
    private Integer amount;

    @SerializedName("encid")
    private String encid;

    @SerializedName("orderid")
    private String orderId;

    @SerializedName("redirect_url")
    private String redirectUrl;

    public Integer getAmount()      { return amount;      }
    public String  getEncid()       { return encid;       }
    public String  getOrderId()     { return orderId;     }
    public String  getRedirectUrl() { return redirectUrl; }

    public void setAmount(Integer amount)          { this.amount      = amount;      }
    public void setEncid(String encid)             { this.encid       = encid;       }
    public void setOrderId(String orderId)         { this.orderId     = orderId;     }
    public void setRedirectUrl(String redirectUrl) { this.redirectUrl = redirectUrl; }
}
