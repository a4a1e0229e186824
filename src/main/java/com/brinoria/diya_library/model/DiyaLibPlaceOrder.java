/*
 * Gson model for the placeorder reply: a message, an id, a cash-on-delivery warning, a list of
 * payment options, a list of postal master entries and a weight amount. It has only getters and no
 * constructor of its own, so its fields are filled only by reflection from the JSON keys named in
 * the annotations. Any field whose key is absent stays null.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DiyaLibPlaceOrder {
    @SerializedName("msg")
    private String msg;

    /**
     * Filled from ProId with that exact capitalisation.
     */
    @SerializedName("ProId")
    private String ProId;

    @SerializedName("cod_warning_msg")
    private String cod_warning_msg;

    /**
     * The payment array becomes this list, and each element becomes a paymentoption.
     */
    @SerializedName("payment")
    private List<paymentoption> getpaymentoption;

    /**
     * Matched against the key spelled PosatalMaster exactly; the list is null when the key is
     * absent.
     */
    @SerializedName("PosatalMaster")
    private List<postalmaster> getpostalmaster;

    /**
     * A boxed Integer, so a missing key gives null rather than 0; unboxing it into an int without
     * a check throws NullPointerException.
     */
    @SerializedName("weight_amount")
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
     * A static nested class, so Gson can build each entry without needing an enclosing response
     * object.
     */
    public final static class postalmaster {
        @SerializedName("id")
        private String id;

        @SerializedName("postel_name")
        private String postel_name;

        @SerializedName("position")
        private String position;

        @SerializedName("link")
        private String link;

        @SerializedName("is_delete")
        private String is_delete;

        @SerializedName("cip")
        private String cip;

        @SerializedName("cby")
        private String cby;

        @SerializedName("cdate")
        private String cdate;

        @SerializedName("created_at")
        private String created_at;

        @SerializedName("updated_at")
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
         * Returns the raw is_delete string, not a boolean; callers compare the text themselves.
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
     * One element of the payment array. Its method, type, delivery and msg values are each kept as
     * the raw string sent by the server.
     */
    public final static class paymentoption {

        @SerializedName("method")
        private String method;

        @SerializedName("type")
        private String type;

        @SerializedName("delivery")
        private String delivery;

        @SerializedName("msg")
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
