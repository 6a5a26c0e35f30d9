/*
 * Generic write operations shared by the DAOs in this package; Room generates the bodies for each
 * subclass's entity type.
 */
package com.calberex.mobiletradingpro.services.room

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

abstract class BaseDao<T> {
    /**
     * REPLACE deletes any row with a clashing key and inserts the new one instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(data: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(data: List<T>)

    @Update
    abstract suspend fun update(data: T)

    @Delete
    abstract suspend fun delete(data: T)
}
