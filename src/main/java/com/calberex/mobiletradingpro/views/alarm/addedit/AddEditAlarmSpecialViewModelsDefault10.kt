/*
 * Produces the ViewModelProvider.Factory for a view model lookup. Reading the lazy store owner
 * here creates that owner on first access. Its default factory is used when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise the captured fragment's factory is used.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AddEditAlarmSpecialViewModelsDefault10(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<androidx.lifecycle.ViewModelProvider.Factory> {
  override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
    val owner : androidx.lifecycle.ViewModelStoreOwner = this.ownerDelegate.value
    // Falls back to the fragment's factory when the owner provides none
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: this.fragment.defaultViewModelProviderFactory
  }
}
