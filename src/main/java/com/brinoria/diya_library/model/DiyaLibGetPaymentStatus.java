/*
 * Gson holder for a status and type pair, both null when their keys are absent.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.SerializedName;

public final class DiyaLibGetPaymentStatus {

    @SerializedName("status")
    private String status;

    @SerializedName("type")
    private String type;

    public String getStatus() { return status; }
    public String getType()   { return type;   }

    public void setStatus(String status) { this.status = status; }
    public void setType(String type)     { this.type   = type;   }
}
