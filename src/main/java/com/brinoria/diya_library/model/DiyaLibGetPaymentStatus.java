package com.brinoria.diya_library.model;

/**
 * Neither field has a default. Both read null until set, so calling a method on them directly can
 * throw.
 */
public final class DiyaLibGetPaymentStatus {

    @j5.b_2("status")
    private String status;

    @j5.b_2("type")
    private String type;

    public String getStatus() { return status; }
    public String getType()   { return type;   }

    public void setStatus(String status) { this.status = status; }
    public void setType(String type)     { this.type   = type;   }
}
