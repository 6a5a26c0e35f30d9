/*
 * Returns the producer's result as a store owner; a value of any other type throws
 * ClassCastException.
 */
package com.calberex.mobiletradingpro.views.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider12(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
