/*
 * Stores each list of saved brokers emitted by a flow on the fragment, replacing the previous list
 * rather than merging.
 */
package com.calberex.mobiletradingpro.views.home

import com.calberex.mobiletradingpro.data.SavedBroker

import kotlinx.coroutines.flow.FlowCollector

internal class SavedBrokersCollector<T>(private val fragment: MainFragment) :
    FlowCollector<List<SavedBroker>> {
    override suspend fun emit(value: List<SavedBroker>) {
        fragment.savedBrokersLits = value
    }
}
