/*
 * Backs the portfolio screen by fetching stock and crypto quotes and price history through use
 * cases, then publishing the results into LiveData fields that the UI observes. Each fetch runs in
 * viewModelScope, which uses the main dispatcher, so results can be written directly to each
 * field's value. Any failure goes through sendErrorMessage into message. The stocks LiveData first
 * reads the saved stocks from the Room database and then requests their quotes. isUserPro looks up
 * each of the user's plan ids in the general preferences.
 */
package com.calberex.mobiletradingpro.views.myportfolio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.request.CryptoHistoryRequest
import com.calberex.mobiletradingpro.data.request.CryptoInfoRequest
import com.calberex.mobiletradingpro.data.request.StockInfoRequest
import com.calberex.mobiletradingpro.data.request.SymbolHistoryRequest
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.cryptohistory.History
import com.calberex.mobiletradingpro.data.response.symbolhistory.Record
import com.calberex.mobiletradingpro.domain.Result
import com.calberex.mobiletradingpro.domain.data
import com.calberex.mobiletradingpro.domain.succeeded
import com.calberex.mobiletradingpro.domain.usecase.CryptoHistoryUseCase
import com.calberex.mobiletradingpro.domain.usecase.CryptoInfoWithNameUseCase
import com.calberex.mobiletradingpro.domain.usecase.StockInfoWithInstanceCodeUseCase
import com.calberex.mobiletradingpro.domain.usecase.SymbolHistoryUseCase
import com.calberex.mobiletradingpro.services.room.AppDataBase
import com.calberex.mobiletradingpro.utils.GeneralSharedPref
import com.calberex.mobiletradingpro.utils.UserSharedPref
import javax.inject.Inject
import kotlinx.coroutines.launch

class PortfolioViewModel @Inject constructor(
    private val database: AppDataBase,
    private val stockInfoWithInstanceCodeUseCase: StockInfoWithInstanceCodeUseCase,
    private val cryptoInfoWithNameUseCase: CryptoInfoWithNameUseCase,
    private val symbolHistoryUseCase: SymbolHistoryUseCase,
    private val cryptoHistoryUseCase: CryptoHistoryUseCase,
    private val userSharedPref: UserSharedPref,
    private val generalSharedPref: GeneralSharedPref
    ) : ViewModel() {

    /**
     * Read once when the view model is built, so plans changed later are not seen; it can be null.
     */
    val userPlansIdList = userSharedPref.allUserPlans

    /**
     * Receives only non-null exception messages from failed calls, and each new failure replaces
     * the previous one.
     */
    val message = MutableLiveData<String>()
    val stockInfo = MutableLiveData<List<StockInfo>>()
    val symbolHistoryResponse = MutableLiveData<List<Record>>()
    val cryptoInfo = MutableLiveData<List<Crypto>>()

    /**
     * Returns as soon as one plan id maps to the type "pro"; for plans [a, b] where only b is pro,
     * both are checked and it returns true, while a null or empty list returns false.
     */
    fun isUserPro(): Boolean {
        userPlansIdList?.forEach {
            if (generalSharedPref.getPlanType(it) == "pro")
                return true
        }

        return false
    }

    /**
     * Each call starts its own coroutine, so when calls overlap, the one that finishes last sets
     * stockInfo.
     */
    fun getStockInfo(instanceCodeList: List<String>) {
        viewModelScope.launch {
            val result = stockInfoWithInstanceCodeUseCase.invoke(StockInfoRequest(instanceCodeList))

            if (result.succeeded)
                stockInfo.value = result.data!!
            else
                sendErrorMessage((result as Result.Error).exception.message)
        }
    }

    /**
     * Stock and crypto history both publish to symbolHistoryResponse, so observers see whichever
     * request finished last.
     */
    fun getStockHistory(request: SymbolHistoryRequest) {
        viewModelScope.launch {
            val result = symbolHistoryUseCase.invoke(request)

            if (result.succeeded)
                symbolHistoryResponse.value = result.data!!
            else
                sendErrorMessage((result as Result.Error).exception.message)
        }
    }

    /**
     * Converts the [History] entries to [Record] so that crypto history
     * is published through the same [symbolHistoryResponse] as stock history.
     */
    fun getCryptoHistory(request: CryptoHistoryRequest) {
        viewModelScope.launch {
            val result = cryptoHistoryUseCase.invoke(request)

            // If the call succeeds but its data is null, nothing is published and no message is
            // sent.
            if (result.succeeded) {
                if (result.data != null) {
                    val list = mutableListOf<Record>()
                    result.data!!.forEach {
                        // Values are passed by position in the order of Record's constructor, so
                        // reordering that constructor changes the meaning of each value without a
                        // compile error.
                        list.add(Record(it.close, it.time, it.open, it.high, it.low, it.open, it.volume_quote, it.volume))
                    }
                    symbolHistoryResponse.value = list
                }
            } else
                sendErrorMessage((result as Result.Error).exception.message)
        }
    }

    /**
     * Runs when the LiveData first gets an observer. An empty stock table emits an empty list
     * without calling the use case, and a failed call emits nothing and only sets message.
     */
    val stocks: LiveData<List<StockInfo>> = liveData {
        val list = database.stockDao.all()
        val instanceCodes = list.map {
            it.instanceCode
        }

        if (list.isEmpty())
            emit(emptyList())
        else {
            val result = stockInfoWithInstanceCodeUseCase.invoke(StockInfoRequest(instanceCodes))
            if (result.succeeded)
                emit(result.data!!)
            else
                sendErrorMessage((result as Result.Error).exception.message)
        }
    }

    fun getCryptoInfo(cryptoNamesList: List<String>) {
        viewModelScope.launch {
            val result = cryptoInfoWithNameUseCase.invoke(CryptoInfoRequest(cryptoNamesList))

            if (result.succeeded)
                cryptoInfo.value = result.data!!
            else
                sendErrorMessage((result as Result.Error).exception.message)
        }
    }

    /**
     * Null messages are dropped, so observers of message never receive null.
     */
    private fun sendErrorMessage(message: String?) {
        message?.let { this.message.value = it }
    }
}
