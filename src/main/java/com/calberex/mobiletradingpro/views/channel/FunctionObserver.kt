/*
 * Forwards each observed value straight to the wrapped function; getFunctionDelegate hands that
 * function to equals and hashCode, and the class is private to this file.
 */
package com.calberex.mobiletradingpro.views.channel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equality follows the wrapped function
private class FunctionObserver<T>(@JvmField val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only another observer that also exposes a delegate can compare equal.
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

}
