/*
 * Carries the status, message and is_rem values of a wish-list reply decoded by Gson, plus an item
 * id. Every field starts non-null through its initializer, so absent keys keep those defaults.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.SerializedName;

public final class DiyaLibGetWishListStatus {
    @SerializedName("status")
    private String status = "";
    @SerializedName("msg")
    private String msg = "";
    @SerializedName("is_rem")
    private String is_rem = "";
    private String wishListItemId = "0";

    public final String getMsg() {
        return this.msg;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getWishListItemId() {
        return this.wishListItemId;
    }

    /**
     * Returns the raw is_rem string, "" by default. Its accessors are is_rem() and set_rem()
     * rather than a get/set pair.
     */
    public final String is_rem() {
        return this.is_rem;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setWishListItemId(String wishListItemId) {
        this.wishListItemId = wishListItemId;
    }

    public final void set_rem(String is_rem) {
        this.is_rem = is_rem;
    }
}
