/*
 * Loads the saved logins for one broker name from the database and attaches each one's logo before
 * returning them.
 */
package com.calberex.mobiletradingpro.home.userpasslist

import androidx.lifecycle.ViewModel
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.BrokersList
import javax.inject.Inject

class UserPassListViewModel @Inject constructor(private val db: AppDataBase) : ViewModel() {
    fun getDataListByName(brokerName: String): MutableList<SavedBroker> {
        val savedInfoByBrokerName = db.savedBrokerDao.getSavedInfoByBrokerName(brokerName)
        val list = mutableListOf<SavedBroker>()
        savedInfoByBrokerName.forEach {
            // brokerId is used as an index into BrokersList, so an id outside its range throws.
            // Each returned entry is changed in place.
            it.brokerIcon = BrokersList.brokersList[it.brokerId].icon
            list.add(it)
        }
        return list
    }
}
