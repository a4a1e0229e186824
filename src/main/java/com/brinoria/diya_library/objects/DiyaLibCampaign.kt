/*
 * Holds three process-wide mutable strings in a singleton, each starting empty.
 */
package com.brinoria.diya_library.objects

object DiyaLibCampaign {

    var c: String = "";
    var s: String = "";
    var m: String = ""

}
