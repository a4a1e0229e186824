/*
 * Gson maps the status and msg fields of a save response onto this class. Both default to empty
 * strings.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.SerializedName

class DiyaLibNotifySave {
    @SerializedName("status")
    var status: String? = ""

    @SerializedName("msg")
    var msg: String? = ""
}
