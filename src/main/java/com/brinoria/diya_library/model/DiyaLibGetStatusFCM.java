package com.brinoria.diya_library.model;

import j5.b_2;

/**
 * There is no constructor and no field initialiser, so both getters return null until a setter
 * runs.
 */
public final class DiyaLibGetStatusFCM {
    @b_2("isvalid")
    private String isvalid;
    @b_2("status")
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
