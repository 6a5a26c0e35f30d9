/*
 * Loads every broker from the Room database once, fills in each one's icon, and exposes the result
 * as live data for the brokers sheet.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.brokerslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.BrokersList
import javax.inject.Inject

class BrokersViewModel @Inject constructor(private val appDataBase: AppDataBase) : ViewModel() {
    val brokersLiveData: LiveData<List<Broker>> = liveData {
        val brokers = appDataBase.getBrokerDao().getAllBrokers()
        val updatedItems = mutableListOf<Broker>()

        // Stored brokers carry no icon; take it from the static list by id
        brokers.forEach {
            // The id is used as an index into the static list, so it must lie within that list's
            // range or this throws.
            it.icon = BrokersList.brokersList[it.id].icon
            updatedItems.add(it)
        }

        emit(updatedItems)
    }
}
