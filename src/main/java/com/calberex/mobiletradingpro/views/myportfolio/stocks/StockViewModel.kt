/*
 * Backs the portfolio stock screen: it merges the remote stock list with favorite codes kept in
 * the Room database and runs each portfolio action through its use case. Every action launches in
 * viewModelScope, posts the successful payload to its own LiveData and sends any failure text to
 * the shared one-shot message event. update writes the favorites that getStocks reads, and
 * getStocks builds its list once it first gains an active observer.
 */
package com.calberex.mobiletradingpro.views.myportfolio.stocks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.calberex.mobiletradingpro.data.Stock
import com.calberex.mobiletradingpro.data.request.AddSymbolRequest
import com.calberex.mobiletradingpro.data.request.UpdateSymbolHistoryRequest
import com.calberex.mobiletradingpro.data.response.AddSymbolResponse
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.data.response.StockListResponse
import com.calberex.mobiletradingpro.domain.Result
import com.calberex.mobiletradingpro.domain.getData
import com.calberex.mobiletradingpro.domain.getSucceeded
import com.calberex.mobiletradingpro.domain.usecase.AddSymbolUseCase
import com.calberex.mobiletradingpro.domain.usecase.DeleteSymbolHistoryUseCase
import com.calberex.mobiletradingpro.domain.usecase.DeleteSymbolUseCase
import com.calberex.mobiletradingpro.domain.usecase.StockUseCase
import com.calberex.mobiletradingpro.domain.usecase.UpdateSymbolHistoryUseCase
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class StockViewModel @Inject constructor(
    val appDataBase: AppDataBase,
    private val stockUseCase: StockUseCase,
    private val addSymbolUseCase: AddSymbolUseCase,
    private val updateSymbolHistoryUseCase: UpdateSymbolHistoryUseCase,
    private val deleteSymbolHistoryUseCase: DeleteSymbolHistoryUseCase,
    private val deleteSymbolUseCase: DeleteSymbolUseCase
) :
    ViewModel() {
    val addSymbolResponse = MutableLiveData<AddSymbolResponse>()
    val updateSymbol = MutableLiveData<DescriptionResponse>()
    val deleteSymbolHistory = MutableLiveData<DescriptionResponse>()
    val deleteSymbol = MutableLiveData<DescriptionResponse>()
    /**
     * One-shot event shared by all four actions through sendErrorMessage; a failure whose
     * exception has a null message posts nothing.
     */
    val message = SingleLiveEvent<String>()

    /**
     * Favorite codes are read before the remote call, so favorites changed by update during the
     * fetch may be missed; if the use case fails nothing is emitted and observers get no list.
     */
    val getStocks: LiveData<List<StockListResponse>> = liveData {
        val favorites = appDataBase.stockDao.all().map { it.instanceCode }
        val result = stockUseCase(Unit)
        if (result.getSucceeded()) {
            // Marks stored favorites as selected, then lists selected stocks first, each group by name
            emit(
                result.getData()!!.map {
                    // Stored codes equal to the strings "null" or "undefined" are never marked,
                    // and stocks not in favorites keep whatever selected value the use case
                    // returned. The second sortedBy is stable, so the name order survives inside
                    // each group: with A and C selected and B not, the list is A, C, B.
                    if ((favorites.contains(it.instanceCode) && it.instanceCode != "null" && it.instanceCode != "undefined")) {
                        it.selected = true
                    }
                    it
                }.sortedBy { it.name }.sortedBy { !it.selected }
            )
        }
    }

    /**
     * Mirrors the stock's selected flag into Room: selected inserts a Stock row with id 0 and the
     * instance code, otherwise the row with that code is removed. The list already emitted by
     * getStocks is not refreshed by this call.
     */
    fun update(stock: StockListResponse) {
        viewModelScope.launch {
            if (stock.selected) {
                appDataBase.stockDao.insert(Stock(0, stock.instanceCode))
            } else {
                appDataBase.stockDao.removeById(stock.instanceCode)
            }
        }
    }

    /**
     * All seven values pass unchanged as strings, in this order, into AddSymbolRequest.
     */
    fun addSymbol(
        basketId: String,
        symbol: String,
        price: String,
        amount: String,
        type: String,
        date: String,
        unit: String
    ) {
        viewModelScope.launch {
            val addSymbolRequest =
                AddSymbolRequest(basketId, symbol, price, amount, type, date, unit)
            val result = addSymbolUseCase(addSymbolRequest)
            // On success the payload is unwrapped with !!; any other result is cast to
            // Result.Error to read its message. The other three actions follow the same pattern.
            if (result.getSucceeded()) {
                addSymbolResponse.value = result.getData()!!
            } else {
                (result as Result.Error).exception.message?.let {
                    sendErrorMessage(it)
                }
            }
        }
    }

    fun updateSymbolHistory(
        price: String,
        amount: String,
        symbolId: String,
        date: String,
        type: String
    ) {
        viewModelScope.launch {
            val result = updateSymbolHistoryUseCase(
                UpdateSymbolHistoryRequest(
                    price,
                    amount,
                    symbolId,
                    date,
                    type
                )
            )
            if (result.getSucceeded()) {
                updateSymbol.value = result.getData()!!
            } else {
                (result as Result.Error).exception.message?.let {
                    sendErrorMessage(it)
                }
            }
        }
    }

    fun deleteSymbolHistory(historyId: String) {
        viewModelScope.launch {
            val result = deleteSymbolHistoryUseCase(historyId)
            if (result.getSucceeded()) {
                deleteSymbolHistory.value = result.getData()!!
            } else {
                (result as Result.Error).exception.message?.let {
                    sendErrorMessage(it)
                }
            }
        }
    }

    fun deleteSymbol(symbolId: String) {
        viewModelScope.launch {
            val result = deleteSymbolUseCase(symbolId)
            if (result.getSucceeded()) {
                deleteSymbol.value = result.getData()!!
            } else {
                (result as Result.Error).exception.message?.let {
                    sendErrorMessage(it)
                }
            }
        }
    }

    /**
     * Assigns value directly, which works because viewModelScope runs its coroutines on the main
     * dispatcher.
     */
    private fun sendErrorMessage(message: String) {
        this.message.value = message
    }
}
