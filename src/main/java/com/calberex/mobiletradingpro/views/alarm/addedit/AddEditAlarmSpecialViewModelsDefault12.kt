/*
 * Calls the wrapped owner producer afresh on every call and returns its ViewModelStoreOwner,
 * without caching the result between calls.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit

import androidx.lifecycle.ViewModelStoreOwner

class AddEditAlarmSpecialViewModelsDefault12(private val ownerProducer: Function0<androidx.lifecycle.ViewModelStoreOwner>): Function0<androidx.lifecycle.ViewModelStoreOwner> {
  override fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
    val value : ViewModelStoreOwner = this.ownerProducer()
    return value
  }

}
