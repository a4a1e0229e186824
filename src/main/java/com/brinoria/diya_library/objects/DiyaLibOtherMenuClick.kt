package com.brinoria.diya_library.objects

/** Set by the host app for the My Account "other menu". */
object DiyaLibOtherMenuClick {
    var functionRateus: (() -> Unit)? = null
    var functionFeedback: (() -> Unit)? = null
    var functionAppShare: (() -> Unit)? = null
}
