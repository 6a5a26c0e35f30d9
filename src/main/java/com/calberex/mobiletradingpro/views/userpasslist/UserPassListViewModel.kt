/*
 * Loads the saved logins for one broker name from the database and attaches each row's broker logo
 * before the list is handed to the adapter.
 */
package com.calberex.mobiletradingpro.views.userpasslist

import androidx.lifecycle.ViewModel
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.BrokersList
import javax.inject.Inject

class UserPassListViewModel @Inject constructor(
    private val db: AppDataBase
) : ViewModel() {
    fun getDataListByName(brokerName: String): List<SavedBroker> {

        val savedInfoByBrokerName = db.savedBrokerDao.getSavedInfoByBrokerName(brokerName)

        val savedBrokersInfo = mutableListOf<SavedBroker>()

        savedInfoByBrokerName.forEach { savedBroker ->
            if (BrokersList.getBrokersList().indices.contains(savedBroker.brokerId)) {
                savedBroker.brokerIcon = BrokersList.getBrokersList()[savedBroker.brokerId].icon
            }
            savedBrokersInfo.add(savedBroker)
        }

        return savedBrokersInfo
    }
}
