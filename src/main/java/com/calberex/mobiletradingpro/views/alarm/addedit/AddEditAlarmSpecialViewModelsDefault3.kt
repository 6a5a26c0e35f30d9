/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call forces the Lazy, so the
 * owner is produced only when a store is needed.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddEditAlarmSpecialViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<androidx.lifecycle.ViewModelStore> {
  override fun invoke(): androidx.lifecycle.ViewModelStore {
    val value : ViewModelStore = this.ownerDelegate.value.viewModelStore
    return value
  }

}
