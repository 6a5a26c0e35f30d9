/*
 * Read queries over the Broker table: all rows by id, one row by id, and rows with selected = 1
 * ordered by position. The Flow variants re-emit whenever the table changes, while the others
 * return once.
 */
package com.calberex.mobiletradingpro.services.room

import androidx.room.Dao
import androidx.room.Query

import com.calberex.mobiletradingpro.data.Broker

import kotlinx.coroutines.flow.Flow

@Dao
abstract class BrokerDao: BaseDao<Broker>() {

    @Query("SELECT * FROM 'Broker' ORDER BY id ASC")
    abstract fun getAllBrokersFlow(): Flow<List<Broker>>

    @Query("SELECT * FROM 'Broker' ORDER BY id ASC")
    abstract suspend fun getAllBrokers(): List<Broker>

    @Query("SELECT * FROM 'Broker' WHERE id = :id")
    abstract fun getBrokerById(id: Int): Broker

    @Query("SELECT * FROM 'Broker' WHERE selected = 1 ORDER BY position ASC")
    abstract fun getSelectedBrokersFlow(): Flow<List<Broker>>

    /**
     * Not suspend, so it blocks the calling thread; Room rejects such calls on the main thread
     * unless the database was built to allow them.
     */
    @Query("SELECT * FROM 'Broker' WHERE selected = 1 ORDER BY position ASC")
    abstract fun getSelectedBrokers(): List<Broker>
}
