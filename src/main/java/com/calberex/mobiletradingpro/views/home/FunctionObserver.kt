/*
 * Adapts a plain function to a LiveData observer, forwarding every change to it.
 */
package com.calberex.mobiletradingpro.views.home

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) = function(t)

    // Observers wrapping the same function are considered equal.
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    /**
     * Matches equals, so equal observers hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
