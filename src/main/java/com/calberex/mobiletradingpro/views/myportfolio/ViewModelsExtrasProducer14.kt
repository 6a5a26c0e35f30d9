/*
 * Picks the CreationExtras for a view model lookup, trying three sources in a fixed order.
 */
package com.calberex.mobiletradingpro.views.myportfolio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
class ViewModelsExtrasProducer14(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer's result wins when it is non-null, then the owner's default extras, then
        // CreationExtras.Empty; for example, a null producer and an owner without default extras
        // yield Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
