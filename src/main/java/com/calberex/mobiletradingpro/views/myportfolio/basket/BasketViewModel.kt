/*
 * Holds a user's portfolio baskets and computes their totals. Add, load, update and delete each
 * launch a coroutine that calls its use case, then either post the result to the matching LiveData
 * or pass the error text to message. The two symbol-list builders do no I/O: they match live price
 * entries against one named basket's holdings. For each match they add a row to the caller's list
 * and post the running value and profit totals.
 */
package com.calberex.mobiletradingpro.views.myportfolio.basket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calberex.mobiletradingpro.data.CryptoSymbolsInfoModel
import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.data.SymbolsInfoModel
import com.calberex.mobiletradingpro.data.request.AddBasketRequest
import com.calberex.mobiletradingpro.data.request.UpdateBasketRequest
import com.calberex.mobiletradingpro.data.response.AddBasketResponse
import com.calberex.mobiletradingpro.data.response.BasketInfo
import com.calberex.mobiletradingpro.data.response.Crypto
import com.calberex.mobiletradingpro.data.response.DescriptionResponse
import com.calberex.mobiletradingpro.data.response.StockInfo
import com.calberex.mobiletradingpro.data.response.UpdateBasketResponse
import com.calberex.mobiletradingpro.domain.Result
import com.calberex.mobiletradingpro.domain.succeeded
import com.calberex.mobiletradingpro.domain.data
import com.calberex.mobiletradingpro.domain.usecase.AddBasketUseCase
import com.calberex.mobiletradingpro.domain.usecase.DeleteBasketUseCase
import com.calberex.mobiletradingpro.domain.usecase.GetAllBasketsUseCase
import com.calberex.mobiletradingpro.domain.usecase.UpdateBasketUseCase
import com.calberex.mobiletradingpro.enums.OrderTypeEnum
import com.calberex.mobiletradingpro.utils.bigDecimalComma
import com.calberex.mobiletradingpro.utils.roundToTwoDecimals
import com.calberex.mobiletradingpro.utils.NumberUtil
import com.calberex.mobiletradingpro.utils.SingleLiveEvent
import com.calberex.mobiletradingpro.utils.StringUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class BasketViewModel @Inject constructor(
    private val addBasketUseCase: AddBasketUseCase,
    private val getAllBasketsUseCase: GetAllBasketsUseCase,
    private val updateBasketUseCase: UpdateBasketUseCase,
    private val deleteBasketUseCase: DeleteBasketUseCase,
) : ViewModel() {

    /**
     * Each network result has its own LiveData, so the screen can observe add, load, update and
     * delete outcomes separately.
     */
    val addBasketResponse: MutableLiveData<AddBasketResponse> = MutableLiveData()
    val message: SingleLiveEvent<String> = SingleLiveEvent()
    val allBaskets: MutableLiveData<List<BasketInfo>> = MutableLiveData()
    val updateBasketResponse: MutableLiveData<UpdateBasketResponse> = MutableLiveData()
    val deleteBasketResponse: MutableLiveData<DescriptionResponse> = MutableLiveData()

    /**
     * Both totals hold formatted text, not numbers, because setTotalValueSimpleVersion puts a
     * fixed literal here instead.
     */
    val totalValue: MutableLiveData<String> = MutableLiveData()
    val totalProfit: MutableLiveData<String> = MutableLiveData()

    /**
     * Each call launches a new coroutine in viewModelScope, so two quick calls can run at once and
     * post in either order.
     */
    fun addBasket(name: String, type: String) {
        viewModelScope.launch {
            val result = addBasketUseCase(AddBasketRequest(name, type))
            // Any result that is not succeeded is cast to Result.Error, so every failure must come
            // back as that subtype or the cast throws.
            if (result.succeeded) {
                addBasketResponse.value = (result.data!!)
            } else {
                sendErrorMessage((result as Result.Error).exception.message)
            }
        }
    }

    /**
     * On success the whole list replaces the previous value; nothing is merged.
     */
    fun loadAllBaskets() {
        viewModelScope.launch {
            val result = getAllBasketsUseCase(Unit)
            if (result.succeeded) {
                allBaskets.value = (result.data!!)
            } else {
                sendErrorMessage((result as Result.Error).exception.message)
            }
        }
    }

    fun updateBasket(id: String, name: String) {
        viewModelScope.launch {
            val result = updateBasketUseCase(UpdateBasketRequest(id, name))
            if (result.succeeded) {
                updateBasketResponse.value = (result.data!!)
            } else {
                sendErrorMessage((result as Result.Error).exception.message)
            }
        }
    }

    fun deleteBasket(id: String) {
        viewModelScope.launch {
            val result = deleteBasketUseCase(id)
            if (result.succeeded) {
                deleteBasketResponse.value = (result.data!!)
            } else {
                sendErrorMessage((result as Result.Error).exception.message)
            }
        }
    }

    /**
     * A failure whose exception has a null message posts nothing, so observers of message never
     * see it.
     */
    private fun sendErrorMessage(message: String?) {
        message?.let {
            this.message.value = it
        }

    }

    /**
     * Fills the caller-owned symbolsList with one row per held stock, matching on instanceCode.
     * The list is appended to, never cleared, so the caller must pass an empty list to avoid
     * duplicate rows.
     */
    fun setStockSymbolsList(
        basketName: String,
        stockInfos: List<StockInfo>,
        basketFilteredList: List<BasketInfo>,
        symbolsList: MutableList<SymbolsInfoModel>
    ) {
        // Running sums across all matched stocks. They feed totalValue and totalProfit.
        var allTotalValue = 0.0
        var allTotalProfit = 0.0
        // The totals are posted inside this loop, once per price entry. The last posting covers
        // all matches, but an empty stockInfos posts nothing and the old totals stay.
        for (conf in stockInfos) {
            val configSymbol = conf.name
            val configFinalPrice = conf.finalPrice
            val configDaily = conf.finalPriceChangePercent
            // Only baskets named basketName are used. If several share that name, each of them is
            // searched.
            if (basketFilteredList.isNotEmpty()) {
                for (basket in basketFilteredList) {
                    if (basket.name == basketName) {
                        for (basketStock in basket.symbols) {
                            // A symbol counts only if a price entry exists for it. A held symbol
                            // with no matching entry in stockInfos adds no row and nothing to the
                            // totals.
                            if (conf.instanceCode == basketStock.symbolCode) {

                                // stock
                                val id = basketStock.id
                                val basketStockHistoryList =
                                    basketStock.history as ArrayList<History>
                                // The returned list is ordered as amount, buy cost, sell proceeds.
                                val amountList =
                                    calculateAmountAndAllPrice(basketStockHistoryList)
                                // The net cost is the money paid in buys minus the money received
                                // from sells. For example, buying 2 at 10 and selling 1 at 15
                                // gives 20 - 15 = 5.
                                val allPriceBuyNSell = amountList[1] - amountList[2]
                                val stockAmount = amountList[0]
                                // The final price must be non-null for any matched entry,
                                // otherwise the non-null assertion throws.
                                val symbolTotalValue = stockAmount * configFinalPrice!!.toDouble()
                                allTotalValue += symbolTotalValue
                                val totalSymbolValue = (stockAmount * configFinalPrice.toDouble())
                                // The profit is the current value minus the net cost. With an
                                // amount of 1, a price of 12 and the net cost of 5 above, the
                                // value is 12 and the profit is 7.
                                val symbolTotalProfit = totalSymbolValue - allPriceBuyNSell
                                allTotalProfit += symbolTotalProfit

                                symbolsList.add(
                                    SymbolsInfoModel(
                                        configSymbol,
                                        id,
                                        conf.instanceCode,
                                        stockAmount,
                                        configDaily,
                                        configFinalPrice,
                                        allPriceBuyNSell,
                                        conf,
                                        totalSymbolValue,
                                        symbolTotalProfit,
                                        basketStockHistoryList
                                    )
                                )
                                // Stops at the first holding with this code in the current basket,
                                // so a duplicate entry for the same symbol in one basket is
                                // ignored.
                                break
                            }
                        }
                    }
                }
            }

            // Rounds to two decimals and formats with grouping, then passes the result through
            // removeDecimalFromString. Crypto totals skip that last step.
            totalValue.value = StringUtil.removeDecimalFromString(
                allTotalValue.roundToTwoDecimals().bigDecimalComma()
            )
            totalProfit.value = StringUtil.removeDecimalFromString(
                allTotalProfit.roundToTwoDecimals().bigDecimalComma()
            )
        }
    }

    /**
     * Works the same way as setStockSymbolsList for crypto, but matches on the symbol string
     * rather than an instance code, and builds CryptoSymbolsInfoModel rows.
     */
    fun setCryptoSymbolsList(
        basketName: String,
        cryptoInfos: List<Crypto>,
        basketFilteredList: List<BasketInfo>,
        symbolsList: MutableList<CryptoSymbolsInfoModel>
    ) {
        val symbolTypesTotalValue = ArrayList<Any>()
        var allTotalValue = 0.0
        var allTotalProfit = 0.0
        for (conf in cryptoInfos) {
            val configSymbol = conf.symbol
            val configDaily = conf.changePercent24h
            val configFinalPrice = conf.price
            if (basketFilteredList.isNotEmpty()) {
                for (basket in basketFilteredList) {
                    if (basket.name == basketName) {
                        for (basketCrypto in basket.symbols) {
                            // The match is exact string equality, so case or formatting
                            // differences between the price feed and the basket mean no match.
                            if (conf.symbol == basketCrypto.symbolCode) {

                                // crypto
                                val id = basketCrypto.id
                                val basketCryptoHistoryList =
                                    basketCrypto.history as ArrayList<History>
                                val amountList =
                                    calculateAmountAndAllPrice(basketCryptoHistoryList)
                                val allPriceBuyNSell = amountList[1] - amountList[2]
                                val cryptoAmount = amountList[0]
                                // As with stocks, a null price on a matched entry throws here.
                                val symbolTotalValue = cryptoAmount * configFinalPrice!!.toDouble()
                                allTotalValue += symbolTotalValue
                                val totalSymbolValue = (cryptoAmount * configFinalPrice.toDouble())
                                val symbolTotalProfit = totalSymbolValue - allPriceBuyNSell
                                allTotalProfit += symbolTotalProfit

                                symbolsList.add(
                                    CryptoSymbolsInfoModel(
                                        configSymbol,
                                        id,
                                        cryptoAmount,
                                        configFinalPrice,
                                        configDaily,
                                        allPriceBuyNSell,
                                        totalSymbolValue,
                                        symbolTotalProfit,
                                        conf,
                                        basketCryptoHistoryList
                                    )
                                )
                                // Only the first matching crypto holding in this basket is used.
                                break
                            }
                        }
                    }
                }
            }

            // These are posted once per price entry, exactly as in the stock version.
            totalValue.value = (allTotalValue.roundToTwoDecimals().bigDecimalComma())
            totalProfit.value = (allTotalProfit.roundToTwoDecimals().bigDecimalComma())
        }
    }

    /**
     * allAmount, Buy, Sell
     */
    fun calculateAmountAndAllPrice(
        historyList: List<History>
    ): List<Double> {
        // All three sums start at zero, so an empty history returns [0.0, 0.0, 0.0], giving a row
        // with zero amount, cost and profit.
        var allAmount = 0.0
        var allBuyAmount = 0.0
        var allSellAmount = 0.0

        for (history in historyList) {
            // The sign applied to each amount comes from NumberUtil.calcAmountSign using the order
            // type, so the net amount depends on that helper.
            val signedAmount = NumberUtil.calcAmountSign(
                history.type,
                history.amount.toDouble()
            )
            allAmount += signedAmount

            // A type must equal the enum constant's name exactly to count as a sell or a buy.
            // Other types add only to the amount, never to either price sum.
            if (history.type == OrderTypeEnum.SELL.name) {
                allSellAmount += (history.unitPrice.toDouble() * history.amount.toDouble())
            }
            if (history.type == OrderTypeEnum.BUY.name) {
                allBuyAmount += (history.unitPrice.toDouble() * history.amount.toDouble())
            }
        }
        // Callers read the results by position, so changing this order breaks both symbol-list
        // builders.
        return listOf(allAmount, allBuyAmount, allSellAmount)
    }

    /**
     * Sets both totals to the same fixed text instead of computed figures. A later call to either
     * builder overwrites it.
     */
    fun setTotalValueSimpleVersion() {
        totalValue.value = "خرید اشتراک"
        totalProfit.value = "خرید اشتراک"
    }
}
