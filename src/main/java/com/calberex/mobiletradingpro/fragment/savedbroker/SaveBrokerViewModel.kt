/*
 * Gives the UI the saved brokers and deletes them through the Room database. On the first run it
 * seeds the broker table from BrokersList in a coroutine. It clears firstTime only after the
 * insert finishes, so if the insert fails, the next run seeds again. The saved-broker Flow becomes
 * LiveData, and each row's brokerIcon is filled in on the way.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.BrokersList
import com.calberex.mobiletradingpro.utils.SettingSharedPref

import javax.inject.Inject

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SaveBrokerViewModel @Inject constructor(
    private val db: AppDataBase,
    settingSharedPref: SettingSharedPref
) : ViewModel() {

    val getSavedBrokers: LiveData<List<SavedBroker>>
    private val settingSharedPref: SettingSharedPref

    init {
        this.settingSharedPref = settingSharedPref
        if (settingSharedPref.firstTime) {
            viewModelScope.launch {
                db.getBrokerDao().insert(BrokersList.getBrokersList())
                settingSharedPref.firstTime = false
            }
        }
        getSavedBrokers = db.getSavedBrokerDao().getAll().map { savedBrokers ->
            savedBrokers.map {
                it.apply {
                    // brokerId serves as an index into BrokersList.getBrokersList(), so it must
                    // lie within that list; apply sets the icon on the emitted row objects
                    // themselves.
                    brokerIcon = BrokersList.getBrokersList()[it.brokerId].icon
                }
            }
        }.asLiveData()
    }

    fun deleteBroker(savedBroker: SavedBroker) {
        viewModelScope.launch {
            db.getSavedBrokerDao().delete(savedBroker)
        }
    }
}
