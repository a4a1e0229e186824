/*
 * Keeps one process-wide mutable string that stays empty until a caller assigns it.
 */
package com.brinoria.diya_library.objects

object DiyaLibGotoKeys {
    var keyFrom: String = ""
}
