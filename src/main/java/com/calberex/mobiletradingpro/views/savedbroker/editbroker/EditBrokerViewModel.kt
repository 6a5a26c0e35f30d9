package com.calberex.mobiletradingpro.views.savedbroker.editbroker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.SavedBroker
import com.calberex.mobiletradingpro.services.room.AppDataBase
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.EncoderDecoder

class EditBrokerViewModel @Inject constructor(
    private val db: AppDataBase
) : ViewModel() {

    fun editBroker(id: Int, savedBroker: SavedBroker, userName: String, password: String) {
        // Keeps brokerId, name, icon, image and link; only credentials change. The password is re-encrypted to
        // match the decrypt on load.
        val broker = SavedBroker(
            id,
            savedBroker.brokerId,
            savedBroker.brokerName,
            savedBroker.brokerIcon,
            userName,
            EncoderDecoder.encrypt(password)!!,
            savedBroker.imageURL,
            savedBroker.link
        )
        // Returns before the update completes.
        viewModelScope.launch { db.savedBrokerDao.update(broker) }
    }
}
