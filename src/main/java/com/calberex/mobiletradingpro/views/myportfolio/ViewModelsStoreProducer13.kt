/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call resolves the owner, and
 * later calls reuse that same owner.
 */
package com.calberex.mobiletradingpro.views.myportfolio

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
class ViewModelsStoreProducer13(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
