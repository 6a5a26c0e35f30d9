/*
 * Supplies the ViewModel factory on demand: the lazily held owner's default factory when it offers
 * one, otherwise the fragment's own default factory.
 */
package com.calberex.mobiletradingpro.views.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer15(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the lazy owner on first call.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
