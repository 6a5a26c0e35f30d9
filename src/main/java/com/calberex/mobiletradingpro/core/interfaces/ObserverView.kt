/*
 * Declares subscribe and unsubscribe hooks, plus an EventBus onError handler that does nothing by
 * default.
 */
package com.calberex.mobiletradingpro.core.interfaces

import org.greenrobot.eventbus.Subscribe

interface ObserverView {
    fun subscribe()
    fun unsubscribe()

    @Subscribe
    fun onError(e: Exception) {
    }
}
