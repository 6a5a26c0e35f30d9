/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the owner on the first call.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
