/*
 * Loads every stored broker once through a liveData builder, sets each broker's icon from
 * BrokersList by using its id as a list index, and emits the ordered list. update writes a changed
 * broker back to the database on viewModelScope.
 */
package com.calberex.mobiletradingpro.views.brokers

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.BrokersList
import javax.inject.Inject
import kotlinx.coroutines.launch

class BrokersViewModel @Inject constructor(private val appDataBase: AppDataBase) :
    ViewModel() {

    val brokersLiveData: LiveData<List<Broker>> = liveData {
        val brokers = appDataBase.brokerDao.getAllBrokers().map {
            val brokersList = BrokersList.getBrokersList()
            // Ids outside the list's index range keep the stored icon; for example, an id of 5
            // with a three-entry list skips the lookup.
            if (it.id in brokersList.indices) {
                it.icon = brokersList[it.id].icon
            }
            it
        }
        // Selected brokers first ordered by position, then the rest ordered by name
        emit(brokers.partition { it.selected }.let {
            it.first.sortedBy { broker ->
                broker.position
            } + it.second.sortedBy { broker -> broker.name }
        })
    }

    fun update(broker: Broker) {
        viewModelScope.launch {
            appDataBase.brokerDao.update(broker)
        }
    }
}
