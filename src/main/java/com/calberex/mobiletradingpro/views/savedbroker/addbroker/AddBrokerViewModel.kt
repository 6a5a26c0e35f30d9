/*
 * Builds a SavedBroker row from the chosen broker's details plus the entered credentials and
 * inserts it through the Room DAO.
 */
package com.calberex.mobiletradingpro.views.savedbroker.addbroker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.services.room.AppDataBase
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.EncoderDecoder

class AddBrokerViewModel @Inject constructor(private val db: AppDataBase) : ViewModel() {
    fun addBroker(id: Int, userName : String, password: String,broker: Broker) {
        // The password goes through EncoderDecoder.encrypt before storage; a null result throws
        // here, before any insert.
        val savedBroker = SavedBroker(
            0,
            brokerId = id,
            brokerName = broker.name,
            brokerIcon = broker.icon,
            userName = userName,
            password = EncoderDecoder.encrypt(password)!!,
            imageURL = broker.imageURL,
            link = broker.link
        )
        // The insert runs in a coroutine, so addBroker returns before the row is written.
        viewModelScope.launch {
            db.savedBrokerDao.insert(savedBroker)
        }
    }
}
