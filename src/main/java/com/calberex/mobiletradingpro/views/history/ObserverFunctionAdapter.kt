/*
 * Wraps a Kotlin lambda as a LiveData Observer that forwards each value to it. Equality and hash
 * code follow the wrapped function, so two adapters around the same lambda compare equal.
 */
package com.calberex.mobiletradingpro.views.history

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any) -> Unit) :
    Observer<Any>, FunctionAdapter {

    override fun onChanged(value: Any) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
