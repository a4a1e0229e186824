/*
 * Holds a two-field status reply decoded by Gson from the keys isvalid and status, both kept as
 * raw strings.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.SerializedName;

public final class DiyaLibGetStatusFCM {
    /**
     * With no initializers, both fields stay null when their keys are missing from the JSON.
     */
    @SerializedName("isvalid")
    private String isvalid;
    @SerializedName("status")
    private String status;

    public final String getIsvalid() {
        return this.isvalid;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setIsvalid(String isvalid) {
        this.isvalid = isvalid;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
