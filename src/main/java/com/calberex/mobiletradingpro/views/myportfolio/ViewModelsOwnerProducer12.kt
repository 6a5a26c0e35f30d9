/*
 * Forwards to the wrapped producer, returning whatever ViewModelStoreOwner it gives on each call,
 * without caching it.
 */
package com.calberex.mobiletradingpro.views.myportfolio

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
class ViewModelsOwnerProducer12(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
