/*
 * Nullable refresh callbacks for three fragments, each null until some code assigns it.
 */
package com.brinoria.diya_library.objects

object DiyaLibRefreshFunctions {
    var functionRefreshFirstFragment: (() -> Unit)? = null
    var functionRefreshSecondFragment: (() -> Unit)? = null
    var functionRefreshThirdFragment: (() -> Unit)? = null
}
