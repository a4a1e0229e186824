package com.brinoria.diya_library.model;

import j5.b_2;

import java.util.List;

/**
 * This is the result type of placeorder. It has only getters, so no code in this class assigns the
 * fields, and they stay null unless filled from outside.
 */
public final class DiyaLibPlaceOrder {
    @b_2("msg")
    private String msg;

    @b_2("ProId")
    private String ProId;

    @b_2("cod_warning_msg")
    private String cod_warning_msg;

    @b_2("payment")
    private List<paymentoption> getpaymentoption;

    /**
     * The key is spelled "PosatalMaster". The getter name getGetpostalmaster comes from the field
     * name getpostalmaster.
     */
    @b_2("PosatalMaster")
    private List<postalmaster> getpostalmaster;

    /**
     * This is a boxed Integer, so it may be null, and unboxing it into an int then throws
     * NullPointerException.
     */
    @b_2("weight_amount")
    private Integer weight_amount;

    public String getMsg() {
        return msg;
    }

    public String getCod_warning_msg() {
        return cod_warning_msg;
    }

    public List<paymentoption> getGetpaymentoption() {
        return getpaymentoption;
    }

    public List<postalmaster> getGetpostalmaster() {
        return getpostalmaster;
    }

    public Integer getWeight_amount() {
        return weight_amount;
    }

    public String getProId() {
        return ProId;
    }

    /**
     * This class is static nested, so instances need no enclosing DiyaLibPlaceOrder.
     */
    public final static class postalmaster {
        @b_2("id")
        private String id;

        /**
         * The key is spelled "postel_name", and the field follows it.
         */
        @b_2("postel_name")
        private String postel_name;

        @b_2("position")
        private String position;

        @b_2("link")
        private String link;

        @b_2("is_delete")
        private String is_delete;

        @b_2("cip")
        private String cip;

        @b_2("cby")
        private String cby;

        @b_2("cdate")
        private String cdate;

        @b_2("created_at")
        private String created_at;

        @b_2("updated_at")
        private String updated_at;

        public String getId() {
            return id;
        }

        public String getPostel_name() {
            return postel_name;
        }

        public String getPosition() {
            return position;
        }

        public String getLink() {
            return link;
        }

        /**
         * This returns the raw String, not a boolean, despite the is_ prefix.
         */
        public String is_delete() {
            return is_delete;
        }

        public String getCip() {
            return cip;
        }

        public String getCby() {
            return cby;
        }

        public String getCdate() {
            return cdate;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }

    /**
     * This class is static nested, and all four values are plain strings, including msg.
     */
    public final static class paymentoption {

        @b_2("method")
        private String method;

        @b_2("type")
        private String type;

        @b_2("delivery")
        private String delivery;

        @b_2("msg")
        private String msg;

        public String getMethod() {
            return method;
        }

        public String getType() {
            return type;
        }

        public String getDelivery() {
            return delivery;
        }

        public String getMsg() {
            return msg;
        }

    }
}
