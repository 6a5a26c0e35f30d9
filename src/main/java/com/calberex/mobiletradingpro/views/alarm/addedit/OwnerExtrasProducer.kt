/*
 * Supplies CreationExtras for a ViewModel: the given producer's result if there is one, otherwise
 * the owner's default extras when it has a default factory, otherwise CreationExtras.Empty.
 * Calling it resolves the lazy owner.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
