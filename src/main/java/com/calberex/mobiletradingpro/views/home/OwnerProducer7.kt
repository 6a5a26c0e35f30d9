/*
 * Passes every call through to the wrapped owner producer and returns its result directly, without
 * caching.
 */
package com.calberex.mobiletradingpro.views.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer7(private val ownerProducer: (() -> ViewModelStoreOwner)) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
