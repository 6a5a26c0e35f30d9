/*
 * Wraps a downstream collector so that each broker list gets icons from the built-in broker list
 * and is sorted by position before it is passed on.
 */
package com.calberex.mobiletradingpro.home

import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.utils.BrokersList
import kotlinx.coroutines.flow.FlowCollector

class SortedBrokersCollector(
    private val downstream: FlowCollector<List<Broker>>,
    private val owner: SortedBrokersFlow
) : FlowCollector<List<Broker>> {
    /**
     * apply changes the incoming Broker objects in place, and sortedBy is stable, so brokers with
     * equal positions keep their upstream order.
     */
    override suspend fun emit(value: List<Broker>) {
        // Icons come from the built-in broker list, looked up by broker id
        value.map { broker ->
            broker.apply {
                icon = BrokersList.getBrokersList()[broker.id].icon
            }
        }
            .sortedBy { it.position }
            .run {
                downstream.emit(this)
            }
    }
}
