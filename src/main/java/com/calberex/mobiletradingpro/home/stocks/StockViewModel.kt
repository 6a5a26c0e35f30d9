/*
 * Merges the remote stock list with the instrument codes saved in the local database, and writes
 * selection changes back to that table.
 */
package com.calberex.mobiletradingpro.home.stocks

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data
import com.calberex.mobiletradingpro.data.Stock
import com.calberex.mobiletradingpro.data.response.AllStockResponse
import com.calberex.mobiletradingpro.domain.impl.StockUseCase
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.succeeded
import javax.inject.Inject
import kotlinx.coroutines.launch

class StockViewModel @Inject constructor(
    private val appDataBase: AppDataBase,
    private val stockUseCase: StockUseCase
) : ViewModel() {

    /**
     * Runs once an observer becomes active; if the use case fails it emits nothing, so observers
     * receive no list.
     */
    val getStocks: LiveData<List<AllStockResponse>> = liveData {
        val local = appDataBase.stockDao.all().map { it.instanceCode }
        val result = stockUseCase(Unit)
        if (result.succeeded) {
            // Mark stocks stored locally as selected and list them first
            emit(result.data!!.map {
                // sortedBy on !selected puts selected items first because false sorts before true,
                // and the stable sort keeps remote order inside each group: [A, B*, C] becomes [B,
                // A, C].
                if (local.contains(it.instanceCode))
                    it.selected = true
                it
            }.sortedBy { !it.selected })
        }
    }

    fun update(stock: AllStockResponse) {
        viewModelScope.launch {
            if (stock.selected)
                appDataBase.stockDao.insert(Stock(0, stock.instanceCode))
            else
                appDataBase.stockDao.removeById(stock.instanceCode)
        }
    }
}
