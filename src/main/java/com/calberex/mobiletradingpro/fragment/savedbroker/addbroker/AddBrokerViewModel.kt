/*
 * Turns a broker index and its credentials into a SavedBroker row and inserts it through the Room
 * DAO on viewModelScope.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.addbroker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.BrokersList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.EncoderDecoder

@HiltViewModel
class AddBrokerViewModel @Inject constructor(
    private val db: AppDataBase
) : ViewModel() {

    /**
     * id must be a valid BrokersList index. The password is stored only in encrypted form, and a
     * null result from encrypt throws here, before any insert.
     */
    fun addBroker(id: Int, userName: String, password: String) {
        val savedBroker = SavedBroker(
            0,
            id,
            BrokersList.brokersList[id].name,
            null,
            userName,
            EncoderDecoder.encrypt(password)!!
        )
        // The insert runs asynchronously, so addBroker returns before the row is written.
        viewModelScope.launch {
            db.savedBrokerDao.insert(savedBroker)
        }
    }
}
