/*
 * Returns a ViewModelStore by calling ownerProducer on each call.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer4(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        // The owner is looked up on every call and not stored at construction.
        return ownerProducer().viewModelStore
    }
}
