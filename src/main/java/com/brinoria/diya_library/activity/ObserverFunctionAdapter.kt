/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each emitted value to it.
 */
package com.brinoria.diya_library.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private  val function: Function1<Any?, Unit>): Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, so a fresh wrapper matches an
     * already registered one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
