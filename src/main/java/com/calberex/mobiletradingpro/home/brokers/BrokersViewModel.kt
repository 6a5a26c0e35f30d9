/*
 * Reads every broker from the Room database once, adds its icon from BrokersList and hands the
 * ordered list out as LiveData. It also writes single broker changes back in the background.
 */
package com.calberex.mobiletradingpro.home.brokers

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.BrokersList
import kotlinx.coroutines.launch
import javax.inject.Inject

class BrokersViewModel @Inject constructor(
    private val appDataBase: AppDataBase
) : ViewModel() {

    // Selected brokers first, each group ordered by position
    val brokersLiveData: LiveData<List<Broker>> = liveData {
        emit(appDataBase.brokerDao.getAllBrokers().map {
            // The stored id is used as an index into BrokersList.brokersList, so every id must be
            // a valid index there.
            it.icon = BrokersList.brokersList[it.id].icon
            it
        }.sortedBy { it.position }.sortedBy { !it.selected })
    }

    fun update(broker: Broker) {
        viewModelScope.launch {
            // Runs on viewModelScope, so a write still pending when the view model is cleared is
            // cancelled.
            appDataBase.brokerDao.update(broker)
        }
    }
}
