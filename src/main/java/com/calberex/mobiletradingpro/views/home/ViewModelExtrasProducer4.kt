/*
 * Chooses creation extras by falling back in order. The caller's producer comes first, then the
 * owner's default extras when it has any, then empty extras.
 */
package com.calberex.mobiletradingpro.views.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer4(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // A non-null producer short-circuits, so the lazy owner is then left unresolved.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
