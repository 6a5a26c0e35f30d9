/*
 * Builds a SavedBroker from edited credentials and writes it as an update through the saved-broker
 * DAO, in a coroutine tied to the view model's lifetime.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.editbroker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.BrokersList
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.EncoderDecoder

class EditBrokerViewModel @Inject constructor(
    private val db: AppDataBase
) : ViewModel() {

    fun editBroker(
        id: Int,
        brokerId: Int,
        userName: String,
        password: String
    ) {
        // The broker name is looked up by using brokerId as an index into BrokersList. activeCode
        // is set to null on every edit, replacing any stored value.
        val broker = SavedBroker(
            id = id,
            brokerId = brokerId,
            brokerName = BrokersList.brokersList[brokerId].name,
            activeCode = null,
            userName = userName,
            password = EncoderDecoder.encrypt(password)!!,
        )
        // Nothing waits for this update or reports its result.
        viewModelScope.launch {
            db.savedBrokerDao.update(broker)
        }
    }
}
