/*
 * Adapts a one-argument function into a LiveData Observer: each changed value is passed straight
 * to the function, and that function is exposed as the delegate on which equality and hashing are
 * based.
 */
package com.brinoria.diya_library.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class  DiyaLibProductFullViewNewSamAndroidxLifecycleObserver0(private val function:
    Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    /**
     * Two adapters are equal when their delegates are equal; any object that is not both an
     * Observer and a FunctionAdapter is compared against null, so it is never equal.
     */
    override fun equals(other: Any?): Boolean {
        val thisFunction = this.getFunctionDelegate()
        val otherFunction = when {
            other is Observer<*> && other is FunctionAdapter -> other.getFunctionDelegate()
            else -> null
        }
        return thisFunction == otherFunction
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
