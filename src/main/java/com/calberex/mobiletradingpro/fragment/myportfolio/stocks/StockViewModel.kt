/*
 * Backs the portfolio stocks screen. getStocks loads the locally saved instance codes from Room,
 * then fetches the stock list through StockUseCase, flags the saved ones, and emits the list once,
 * sorted. update writes each selection change back to Room. The add, update and delete operations
 * each run a use case in viewModelScope. On success they publish the returned data to their own
 * LiveData, and on failure they pass the exception text to message through sendErrorMessage.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.stocks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.calberex.mobiletradingpro.Result
import com.calberex.mobiletradingpro.data
import com.calberex.mobiletradingpro.succeeded
import com.calberex.mobiletradingpro.data.Stock
import com.calberex.mobiletradingpro.data.request.AddSymbolRequest
import com.calberex.mobiletradingpro.data.request.UpdateSymbolHistoryRequest
import com.calberex.mobiletradingpro.data.response.AddSymbolResponse
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.data.response.StockListResponse
import com.calberex.mobiletradingpro.domain.usecase.AddSymbolUseCase
import com.calberex.mobiletradingpro.domain.usecase.DeleteSymbolHistoryUseCase
import com.calberex.mobiletradingpro.domain.usecase.DeleteSymbolUseCase
import com.calberex.mobiletradingpro.domain.usecase.StockUseCase
import com.calberex.mobiletradingpro.domain.usecase.UpdateSymbolHistoryUseCase
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class StockViewModel @Inject constructor (
    private val appDataBase: AppDataBase,
    private val stockUseCase: StockUseCase,
    private val addSymbolUseCase: AddSymbolUseCase,
    private val updateSymbolHistoryUseCase: UpdateSymbolHistoryUseCase,
    private val deleteSymbolHistoryUseCase: DeleteSymbolHistoryUseCase,
    private val deleteSymbolUseCase: DeleteSymbolUseCase
) : ViewModel() {

    /**
     * The fragment observes these. Each one receives a value only when its use case succeeds.
     */
    val addSymbolResponse: MutableLiveData<AddSymbolResponse> = MutableLiveData()
    val updateSymbol: MutableLiveData<DescriptionResponse> = MutableLiveData()
    val deleteSymbolHistory: MutableLiveData<DescriptionResponse> = MutableLiveData()
    val deleteSymbol: MutableLiveData<DescriptionResponse> = MutableLiveData()
    /**
     * This is the single error stream shared by all four remote operations.
     */
    val message: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * The liveData builder runs when the LiveData is first observed. If the fetch fails, nothing
     * is emitted and no message is sent.
     */
    val getStocks: LiveData<List<StockListResponse>> = liveData {
        // These are the instance codes saved locally by update. The list is checked with contains
        // for each response.
        val selected = appDataBase.getStockDao().all().map {
            it.instanceCode
        }
        val result = stockUseCase.invoke(Unit)
        if (result.succeeded) {
            // Selected stocks come first; within each group stocks are ordered by name
            val list = result.data!!.map { response ->
                if (selected.contains(response.instanceCode)) response.selected = true
                // The map returns the same response objects, with selected set in place. sortedBy
                // is stable, so sorting by name and then by !selected (false before true) keeps
                // name order inside each group. For example, A, B(selected), C(selected) becomes
                // B, C, A.
                response
            }.sortedBy { response ->
                response.name
            }.sortedBy { response ->
                !response.selected
            }
            emit(list)
        }
    }

    /**
     * Stores the checkbox state in Room, keyed by instanceCode: it inserts when the stock is
     * selected and removes when it is not. No LiveData here is updated by this call.
     */
    fun update(stock: StockListResponse) {
        viewModelScope.launch {
            if (stock.selected) {
                appDataBase.getStockDao().insert(Stock(0, stock.instanceCode))
            } else {
                appDataBase.getStockDao().removeById(stock.instanceCode)
            }
        }
    }

    fun addSymbol(basketId: String, symbol: String, price: String, amount: String,
                  type: String, date: String, unit: String) {
        viewModelScope.launch {
            // All seven arguments go into the request as strings, in the order given.
            val result = addSymbolUseCase.invoke(AddSymbolRequest(basketId, symbol, price, amount, type, date, unit))
            if (result.succeeded) {
                addSymbolResponse.value = result.data!!
            } else {
                // A result that did not succeed is read as Result.Error, and only its exception
                // message reaches the UI.
                sendErrorMessage((result as Result.Error).exception.message)
            }
        }
    }

    /**
     * This works like addSymbol, but sends the outcome to updateSymbol.
     */
    fun updateSymbolHistory(
        price: String, amount: String, symbolId: String, date: String, type: String
    ) {
        viewModelScope.launch {
            val result = updateSymbolHistoryUseCase.invoke(UpdateSymbolHistoryRequest(
                price, amount, symbolId, date, type
            ))
            if (result.succeeded) {
                updateSymbol.value = result.data!!
            } else {
                sendErrorMessage((result as Result.Error).exception.message)
            }
        }
    }

    /**
     * Success data goes to the deleteSymbolHistory LiveData, which has the same name as this
     * method.
     */
    fun deleteSymbolHistory(historyId: String) {
        viewModelScope.launch {
            val result = deleteSymbolHistoryUseCase.invoke(historyId)
            if (result.succeeded) {
                deleteSymbolHistory.value = result.data!!
            } else {
                sendErrorMessage((result as Result.Error).exception.message)
            }
        }
    }

    /**
     * Success data goes to the deleteSymbol LiveData, which has the same name as this method.
     */
    fun deleteSymbol(symbolId: String) {
        viewModelScope.launch {
            val result = deleteSymbolUseCase.invoke(symbolId)
            if (result.succeeded) {
                deleteSymbol.value = result.data!!
            } else {
                sendErrorMessage((result as Result.Error).exception.message)
            }
        }
    }

    /**
     * A null message is dropped, so a failure without exception text produces no event.
     */
    private fun sendErrorMessage(msg: String?) {
        msg?.let {
            message.value = it
        }
    }

}
