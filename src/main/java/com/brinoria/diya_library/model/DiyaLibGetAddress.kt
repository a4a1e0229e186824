/*
 * Gson reads a response with the user's saved addresses and the list of states into these classes.
 * Both lists stay null when their keys are missing. Both nested types are Serializable, so
 * instances can be passed as serialized objects. GetStateList also implements Searchable and gives
 * its state name through getTitle.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.SerializedName
import com.brinoria.diya_library.search_dialog.core.Searchable
import java.io.Serializable

class DiyaLibGetAddress : Serializable {
    // Filled only by deserialization, so there are no public setters
    @SerializedName("getUserAddress")
    var getUserAddress: List<GetUserAddress>? = null
        private set
    @SerializedName("getStateList")
    var getStateList: List<GetStateList>? = null
        private set
    class GetUserAddress : Serializable {
        @SerializedName("id")
        var id: String? = "0"
        @SerializedName("name")
        var name: String? = ""
        @SerializedName("statename")
        var statename: String? = ""
        @SerializedName("address")
        var address: String? = ""
        @SerializedName("state")
        var state: String? = ""
        @SerializedName("mobile")
        var mobile: String? = ""
        @SerializedName("pincode")
        var pincode: String? = ""
        @SerializedName("DoorNo")
        var doorNo: String? = ""
        @SerializedName("street")
        var street: String? = ""
        @SerializedName("landmark")
        var landmark: String? = ""
        @SerializedName("city")
        var city: String? = ""
        @SerializedName("district")
        var district: String? = ""
        /**
         * This field has no SerializedName, so Gson reads it under its own field name. It starts
         * as false otherwise.
         */
        var isSelect: Boolean = false
    }

    class GetStateList : Searchable, Serializable {
        @SerializedName("id")
        var id: String? = "0"
        /**
         * The JSON key english supplies the state name that getTitle returns.
         */
        @SerializedName("english")
        var statename: String? = ""

        /**
         * This needs a non-null statename. An explicit null under english makes the !! throw
         * NullPointerException.
         */
        override fun getTitle(): String {
            return statename!!
        }
    }
}
