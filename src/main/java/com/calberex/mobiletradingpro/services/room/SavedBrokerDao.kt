/*
 * Reads saved broker entries, either all rows by id or only those whose brokerName matches
 * exactly; the Flow form re-emits on every change to the table.
 */
package com.calberex.mobiletradingpro.services.room

import androidx.room.Dao
import androidx.room.Query

import com.calberex.mobiletradingpro.data.SavedBroker

import kotlinx.coroutines.flow.Flow

@Dao
abstract class SavedBrokerDao : BaseDao<SavedBroker>() {

    @Query("SELECT * FROM 'SavedBroker' ORDER BY id ASC")
    abstract fun getAllSavedBrokerFlow(): Flow<List<SavedBroker>>

    @Query("SELECT * FROM 'SavedBroker' ORDER BY id ASC")
    abstract fun getAllSavedBroker(): List<SavedBroker>

    /**
     * brokerName is not unique, so several entries can match, and an unknown name gives an empty
     * list.
     */
    @Query("SELECT * FROM 'SavedBroker' WHERE brokerName = :brokerName ORDER BY id ASC")
    abstract fun getSavedInfoByBrokerName(brokerName: String): List<SavedBroker>

}
