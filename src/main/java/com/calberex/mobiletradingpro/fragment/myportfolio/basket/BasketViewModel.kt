/*
 * Holds the state of the basket screen, runs basket create, list, rename and delete calls through
 * injected use cases, and builds per-symbol holding rows for stock and crypto baskets. Each
 * network call runs in viewModelScope and writes either its payload to a dedicated LiveData or the
 * failure text to the one-shot message event. The two list builders join live quotes with a
 * basket's stored symbols by code, and both reduce each symbol's trade history through
 * calculateAmountAndAllPrice. They then publish formatted totals to totalValue and totalProfit,
 * which setTotalValueSimpleVersion can replace with fixed text.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.basket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.Result
import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.data.request.AddBasketRequest
import com.calberex.mobiletradingpro.data.request.UpdateBasketRequest
import com.calberex.mobiletradingpro.data.response.AddBasketResponse
import com.calberex.mobiletradingpro.data.response.BasketInfo
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.UpdateBasketResponse
import com.calberex.mobiletradingpro.domain.usecase.AddBasketUseCase
import com.calberex.mobiletradingpro.domain.usecase.DeleteBasketUseCase
import com.calberex.mobiletradingpro.domain.usecase.GetAllBasketsUseCase
import com.calberex.mobiletradingpro.domain.usecase.UpdateBasketUseCase
import com.calberex.mobiletradingpro.enums.OrderTypeEnum
import com.calberex.mobiletradingpro.fragment.myportfolio.CryptoSymbolsInfoModel
import com.calberex.mobiletradingpro.fragment.myportfolio.SymbolsInfoModel
import com.calberex.mobiletradingpro.utils.CalculationUtil
import com.calberex.mobiletradingpro.utils.SingleLiveEvent
import com.calberex.mobiletradingpro.utils.StringUtil
import com.calberex.mobiletradingpro.utils.bigDecimalComma
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.data
import com.calberex.mobiletradingpro.succeeded
import kotlinx.coroutines.launch
import javax.inject.Inject

class BasketViewModel @Inject constructor(
    private val addBasketUseCase: AddBasketUseCase,
    private val getAllBasketsUseCase: GetAllBasketsUseCase,
    private val updateBasketUseCase: UpdateBasketUseCase,
    private val deleteBasketUseCase: DeleteBasketUseCase
) : ViewModel() {

    val addBasketResponse = MutableLiveData<AddBasketResponse>()
    /**
     * A SingleLiveEvent, so that a given error text reaches an observer once rather than again on
     * each resubscription.
     */
    val message = SingleLiveEvent<String>()
    val allBaskets = MutableLiveData<List<BasketInfo>>()
    val updateBasketResponse = MutableLiveData<UpdateBasketResponse>()
    val deleteBasketResponse = MutableLiveData<DescriptionResponse>()
    /**
     * Formatted strings, not numbers: the stock builder also passes them through
     * StringUtil.removeDecimalFromString, while the crypto builder does not.
     */
    val totalValue = MutableLiveData<String>()
    val totalProfit = MutableLiveData<String>()

    /**
     * Each call below follows the same pattern: on success the non-null payload is posted, and
     * otherwise the Result is treated as an error and only its exception message is forwarded.
     */
    fun addBasket(name: String, type: String) {
        viewModelScope.launch {
            val response = addBasketUseCase.invoke(AddBasketRequest(name, type))
            if (response.succeeded) {
                addBasketResponse.value = response.data!!
            } else {
                // A failure whose exception has a null message produces no event at all, because
                // sendErrorMessage drops null.
                sendErrorMessage((response as Result.Error).exception.message)
            }
        }
    }

    fun getAllBaskets() {
        viewModelScope.launch {
            val response = getAllBasketsUseCase(Unit)
            if (response.succeeded) {
                allBaskets.value = response.data!!
            } else {
                sendErrorMessage((response as Result.Error).exception.message)
            }
        }
    }

    fun updateBasket(id: String, name: String) {
        viewModelScope.launch {
            val response = updateBasketUseCase(UpdateBasketRequest(id, name))
            if (response.succeeded) {
                updateBasketResponse.value = response.data!!
            } else {
                sendErrorMessage((response as Result.Error).exception.message)
            }
        }
    }

    fun deleteBasket(id: String) {
        viewModelScope.launch {
            val response = deleteBasketUseCase(id)
            if (response.succeeded) {
                deleteBasketResponse.value = response.data!!
            } else {
                sendErrorMessage((response as Result.Error).exception.message)
            }
        }
    }

    /**
     * Appends one row to the caller's symbolsList for each quoted stock held in the basket named
     * basketName. Rows are matched on instanceCode against symbolCode, and totals are computed
     * over those matched rows.
     */
    fun setStockSymbolsList(
        basketName: String,
        stockInfos: List<StockInfo>,
        basketFilteredList: List<BasketInfo>,
        symbolsList: MutableList<SymbolsInfoModel>
    ) {
        // Running sums across all matched symbols; a quote that matches nothing adds nothing to
        // either sum.
        var totalValue = 0.0
        var totalProfit = 0.0

        stockInfos.forEach { stockSymbolsInfo ->
            val symbolTitle = stockSymbolsInfo.name
            val lastOnlinePrice = stockSymbolsInfo.finalPrice
            val dailyProfitPercent = stockSymbolsInfo.finalPriceChangePercent

            // Every basket whose name equals basketName is scanned, so a name shared by two
            // baskets can add the same stock twice.
            if (basketFilteredList.isNotEmpty()) {
                basketFilteredList.forEach { basketInfo ->
                    if (basketInfo.name == basketName) {
                        for (symbolInfo in basketInfo.symbols) {
                            if (stockSymbolsInfo.instanceCode == symbolInfo.symbolCode) {
                                val basketSymbolId = symbolInfo.id
                                val history = symbolInfo.history as ArrayList<History>
                                val allAmountAndAllBuyAndSellPriceList =
                                    calculateAmountAndAllPrice(history)
                                // Buy cost minus sell proceeds, so the net money still invested.
                                // For example, BUY 10 at 5 and SELL 4 at 6 give 50 − 24 = 26.
                                val unrealizedProfit =
                                    allAmountAndAllBuyAndSellPriceList[1] - allAmountAndAllBuyAndSellPriceList[2]
                                val amount = allAmountAndAllBuyAndSellPriceList[0]
                                totalValue += lastOnlinePrice!!.toDouble() * amount
                                // Market value minus net invested. With a net amount of 6 at price
                                // 7 and the 26 above, this is 42 − 26 = 16.
                                val percentProfit = (lastOnlinePrice.toDouble() * amount) - unrealizedProfit
                                totalProfit += percentProfit

                                val holdingSymbolListInfo = SymbolsInfoModel(
                                    symbolTitle,
                                    basketSymbolId,
                                    stockSymbolsInfo.instanceCode,
                                    amount,
                                    dailyProfitPercent,
                                    lastOnlinePrice,
                                    unrealizedProfit,
                                    stockSymbolsInfo,
                                    lastOnlinePrice.toDouble() * amount,
                                    percentProfit,
                                    history
                                )

                                symbolsList.add(holdingSymbolListInfo)
                                // Stops at the first matching symbol inside this basket, so a
                                // duplicate code within one basket is counted only once.
                                break
                            }
                        }
                    }
                }
            }

            // This runs inside the quote loop, so observers receive a running total after each
            // quote. The last write reflects every match, and an empty stockInfos leaves both
            // LiveData values untouched.
            this.totalValue.value =
                StringUtil.removeDecimalFromString(bigDecimalComma(roundToTwoDecimals(totalValue)))
            this.totalProfit.value =
                StringUtil.removeDecimalFromString(bigDecimalComma(roundToTwoDecimals(totalProfit)))
        }
    }

    /**
     * The crypto counterpart of setStockSymbolsList. It matches Crypto.symbol against symbolCode
     * and uses price and changePercent24h in place of the stock fields.
     */
    fun setCryptoSymbolsList(
        basketName: String,
        cryptoInfos: List<Crypto>,
        basketFilteredList: List<BasketInfo>,
        symbolsList: MutableList<CryptoSymbolsInfoModel>
    ) {
        val mList = ArrayList<Any>()

        var totalValue = 0.0
        var totalProfit = 0.0

        // Totals are accumulated exactly as in the stock path, adding market value and market
        // value minus net invested for each matched symbol.
        cryptoInfos.forEach { cryptoSymbolsInfo ->
            val symbolTitle = cryptoSymbolsInfo.name
            val dailyProfitPercent = cryptoSymbolsInfo.changePercent24h
            val lastOnlinePrice = cryptoSymbolsInfo.price

            if (basketFilteredList.isNotEmpty()) {
                basketFilteredList.forEach { basketInfo ->
                    if (basketInfo.name == basketName) {
                        for (symbolInfo in basketInfo.symbols) {
                            if (cryptoSymbolsInfo.symbol == symbolInfo.symbolCode) {
                                val basketSymbolId = symbolInfo.id
                                val history = symbolInfo.history as ArrayList<History>
                                val allAmountAndAllBuyAndSellPriceList =
                                    calculateAmountAndAllPrice(history)

                                val unrealizedProfit =
                                    allAmountAndAllBuyAndSellPriceList[1] - allAmountAndAllBuyAndSellPriceList[2]
                                val amount = allAmountAndAllBuyAndSellPriceList[0]
                                totalValue += lastOnlinePrice!!.toDouble() * amount
                                val percentProfit =
                                    (lastOnlinePrice.toDouble() * amount) - unrealizedProfit
                                totalProfit += percentProfit

                                val holdingSymbolListInfo = CryptoSymbolsInfoModel(
                                    symbolTitle,
                                    basketSymbolId,
                                    amount,
                                    lastOnlinePrice,
                                    dailyProfitPercent,
                                    unrealizedProfit,
                                    lastOnlinePrice.toDouble() * amount,
                                    percentProfit,
                                    cryptoSymbolsInfo,
                                    history
                                )

                                symbolsList.add(holdingSymbolListInfo)
                                // As in the stock path, only the first symbol with a matching code
                                // in each basket is used.
                                break
                            }
                        }
                    }
                }
            }

            // Unlike the stock totals, these keep their decimal part after rounding and comma
            // formatting.
            this.totalValue.value = bigDecimalComma(roundToTwoDecimals(totalValue))
            this.totalProfit.value = bigDecimalComma(roundToTwoDecimals(totalProfit))
        }
    }

    //index0: amount        index1: allBuyPrice         index2:allSellPrice
    fun calculateAmountAndAllPrice(historyList: List<History>): List<Double> {
        // Returns a three-element list of net amount, total buy cost and total sell proceeds, in
        // that order. Callers read it by index.
        var amount = 0.0
        var allBuyPrice = 0.0
        var allSellPrice = 0.0

        historyList.forEach {
            // The signed contribution of each trade comes from CalculationUtil.calcAmountSign
            // based on its type, and the sum gives the held amount.
            val realAmount = CalculationUtil.calcAmountSign(
                it.type,
                it.amount.toDouble()
            )
            amount += realAmount
            // Only entries whose type equals the enum name SELL or BUY add to the price sums. Any
            // other type affects only the amount, through calcAmountSign.
            if (it.type == OrderTypeEnum.SELL.name)
                allSellPrice += it.unitPrice.toDouble() * it.amount.toDouble()
            if (it.type == OrderTypeEnum.BUY.name)
                allBuyPrice += it.unitPrice.toDouble() * it.amount.toDouble()
        }

        return listOf(amount, allBuyPrice, allSellPrice)
    }

    /**
     * Overwrites both totals with the same fixed placeholder string in place of computed figures.
     */
    fun setTotalValueSimpleVersion() {
        totalValue.value = "خرید اشتراک"
        totalProfit.value = "خرید اشتراک"
    }

    /**
     * Writes to the event only when the message is non-null.
     */
    private fun sendErrorMessage(msg: String?) {
        msg?.let {
            message.value = it
        }
    }

}
