/*
 * Each collect subscribes to upstream through a SortedBrokersCollector, so every emitted list
 * arrives with icons filled in and sorted.
 */
package com.calberex.mobiletradingpro.home

import com.calberex.mobiletradingpro.data.Broker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortedBrokersFlow(private val upstream: Flow<List<Broker>>) : Flow<List<Broker>> {
    override suspend fun collect(collector: FlowCollector<List<Broker>>) =
        upstream.collect(SortedBrokersCollector(collector, this))
}
