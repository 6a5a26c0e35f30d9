/*
 * Builds the CreationExtras used when creating a view model, preferring the optional producer
 * passed in. When no producer was given, the lazy owner is resolved and its default creation
 * extras are used if it implements HasDefaultViewModelProviderFactory.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AddEditAlarmSpecialViewModelsDefault14(private val extrasProducer: Function0<androidx.lifecycle.viewmodel.CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<androidx.lifecycle.viewmodel.CreationExtras> {
  override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
    // The ?. call yields null only when no producer was given, because the producer's return type
    // is non-null.
    val let_value : CreationExtras? = this.extrasProducer?.invoke()
    if(let_value != null) {
      return let_value
    }
    val owner : androidx.lifecycle.ViewModelStoreOwner = this.ownerDelegate.value
    // Falls back to empty extras when the owner provides none
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
  }
}
