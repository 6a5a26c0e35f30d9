/*
 * Lists stored stocks in id order and deletes them by instance code.
 */
package com.calberex.mobiletradingpro.services.room

import androidx.room.Dao
import androidx.room.Query

import com.calberex.mobiletradingpro.data.Stock

@Dao
abstract class StockDao: BaseDao<Stock>() {

    @Query("SELECT * FROM 'Stock' ORDER BY id ASC")
    abstract suspend fun all(): List<Stock>

    /**
     * Matches instanceCode, not the id column, so it removes every row with that code and does
     * nothing if none match.
     */
    @Query("DELETE FROM 'Stock' WHERE instanceCode = :id")
    abstract suspend fun removeById(id: String)

}
