/*
 * Wraps a function as a LiveData Observer whose onChanged passes each value straight to it; equals
 * and hashCode come from that wrapped function, so two wrappers of one function compare equal.
 */
package com.brinoria.diya_library.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DiyaLibCategoryProductListNewObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(it: Any?) {
        function(it)
    }
}
