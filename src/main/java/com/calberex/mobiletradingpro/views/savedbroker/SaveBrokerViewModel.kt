/*
 * Exposes the saved brokers from the Room database as LiveData and deletes them, seeding the
 * broker table from the bundled broker list on first run. The saved-broker flow is re-mapped on
 * each emission, so every entry gets the icon of the bundled broker whose list position equals its
 * brokerId.
 */
package com.calberex.mobiletradingpro.views.savedbroker

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.BrokersList
import com.calberex.mobiletradingpro.utils.SettingSharedPref
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map

class SaveBrokerViewModel @Inject constructor(
    private val db: AppDataBase,
    private val settingSharedPref: SettingSharedPref
) : ViewModel() {

    init {
        // The seed runs in a coroutine, and firstTime is cleared only after the insert has
        // finished.
        if (settingSharedPref.firstTime) {
            viewModelScope.launch {
                db.brokerDao.insert(BrokersList.getBrokersList())
                settingSharedPref.firstTime = false
            }
        }
    }

    /**
     * brokerId is used directly as a list index, so an id outside 0 until the bundled list's size,
     * such as -1, keeps whatever brokerIcon the entry already had.
     */
    val getSavedBrokers: LiveData<List<SavedBroker>> = db.savedBrokerDao.getAllSavedBrokerFlow()
        .map { list ->
            list.map { element ->
                val templateList = BrokersList.getBrokersList()
                // Attach the bundled icon of the matching known broker
                if (templateList.indices.contains(element.brokerId)) {
                    element.brokerIcon = templateList[element.brokerId].icon
                }
                element
            }
        }
        .asLiveData()


    fun deleteBroker(savedBroker: SavedBroker) {
        viewModelScope.launch {
            db.savedBrokerDao.delete(savedBroker)
        }
    }
}
