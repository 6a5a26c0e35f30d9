/*
 * Gives the ViewModel store of the lazily held owner, and the first call resolves that lazy owner.
 */
package com.calberex.mobiletradingpro.views.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
