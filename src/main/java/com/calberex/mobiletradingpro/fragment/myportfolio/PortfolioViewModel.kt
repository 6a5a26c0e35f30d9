/*
 * Supplies the portfolio screens with stock, crypto and price-history data, and tells whether the
 * user holds a pro plan. Saved stocks from the Room database feed the stocks LiveData. Each get
 * function instead launches a coroutine in viewModelScope, calls one use case and posts the result
 * to its own MutableLiveData. Any failed request reports through sendErrorMessage into the one
 * shared message LiveData.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.Result
import com.calberex.mobiletradingpro.data
import com.calberex.mobiletradingpro.succeeded
import com.calberex.mobiletradingpro.data.request.CryptoInfoRequest
import com.calberex.mobiletradingpro.data.request.StockInfoRequest
import com.calberex.mobiletradingpro.data.request.SymbolHistoryRequest
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.symbolhistory.Record
import com.calberex.mobiletradingpro.domain.usecase.CyproInfoWithNameUseCase
import com.calberex.mobiletradingpro.domain.usecase.StockInfoWithInstanceCodeUseCase
import com.calberex.mobiletradingpro.domain.usecase.SymbolHistoryUseCase
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.GeneralSharedPref
import com.calberex.mobiletradingpro.utils.UserSharedPref
import kotlinx.coroutines.launch
import javax.inject.Inject

class PortfolioViewModel @Inject constructor(
    private val database: AppDataBase,
    private val stockInfoWithInstanceCodeUseCase: StockInfoWithInstanceCodeUseCase,
    private val cryptoInfoWithNameUseCase: CyproInfoWithNameUseCase,
    private val symbolHistoryUseCase: SymbolHistoryUseCase,
    private val userSharedPref: UserSharedPref,
    private val generalSharedPref: GeneralSharedPref
) : ViewModel() {

    /**
     * Read once when the view model is created; isUserPro walks this stored list.
     */
    val userPlansIdList = userSharedPref.getAllUserPlans()

    val message = MutableLiveData<String>()
    val stockInfo = MutableLiveData<List<StockInfo>>()

    /**
     * Returns true at the first plan id whose plan type is "pro". A null or empty list, or no
     * match, gives false. For example, ids [3, 7] where only 7 is pro returns true on the second
     * check.
     */
    fun isUserPro(): Boolean {
        userPlansIdList?.forEach {
            if (generalSharedPref.getPlanType(it) == "pro") {
                return true
            }
        }
        return false
    }

    /**
     * The liveData builder runs this block once it gets an active observer. With no saved stocks
     * it emits an empty list and makes no request. Otherwise one request covers all saved instance
     * codes, and on failure nothing is emitted and only message changes.
     */
    val stocks = liveData {
        val stocklist = database.getStockDao().all()
        val instanceCodeList = stocklist.map { it.instanceCode }
        if (stocklist.isEmpty()) {
            emit(listOf<StockInfo>())
        } else {
            val stockInfoRequest = StockInfoRequest(
                instanceCodeList
            )
            val result = stockInfoWithInstanceCodeUseCase.invoke(stockInfoRequest)
            if (result.succeeded) emit(result.data!!)
            else {
                sendErrorMessage(
                    (result as com.calberex.mobiletradingpro.Result.Error).exception.message
                )
            }
        }
    }

    /**
     * Unlike stocks, the caller picks the codes and the database is not read. Assigning value
     * directly works because viewModelScope runs on the main thread.
     */
    fun getStockInfo(instanceCodeList: List<String>) {
        viewModelScope.launch {
            val stockInfoRequest = StockInfoRequest(
                instanceCodeList
            )

            val result = stockInfoWithInstanceCodeUseCase.invoke(stockInfoRequest)
            if (result.succeeded) {
                stockInfo.value = result.data!!
            } else {
                sendErrorMessage(
                    (result as com.calberex.mobiletradingpro.Result.Error).exception.message
                )
            }
        }
    }

    val symbolHistoryResponse = MutableLiveData<List<Record>>()

    /**
     * A failed history request leaves the previous records in symbolHistoryResponse.
     */
    fun getStockHistory(request: SymbolHistoryRequest) {
        viewModelScope.launch {
            val result = symbolHistoryUseCase(request)
            if (result.succeeded) symbolHistoryResponse.value = result.data!!
            else {
                sendErrorMessage((result as com.calberex.mobiletradingpro.Result.Error).exception.message)
            }
        }
    }

    val cryptoInfo = MutableLiveData<List<Crypto>>()

    fun getCryptoInfo(cryptoNamesList: List<String>) {
        viewModelScope.launch {
            val cryptoInfoRequest = CryptoInfoRequest(
                cryptoNamesList
            )

            val result = cryptoInfoWithNameUseCase.invoke(cryptoInfoRequest)
            if (result.succeeded) {
                cryptoInfo.value = result.data!!
            } else {
                sendErrorMessage(
                    (result as com.calberex.mobiletradingpro.Result.Error).exception.message
                )
            }
        }
    }

    /**
     * Null messages are dropped, so observers of message never receive null.
     */
    private fun sendErrorMessage(msg: String?) {
        msg?.let {
            message.value = it
        }
    }
}
