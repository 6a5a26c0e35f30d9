/*
 * Carries one portfolio holding: nullable identity and market strings, non-null Double cost, sell
 * value and profit, plus stock info and history; the portfolio adapter formats several of these
 * fields into a card.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.data.response.StockInfo

data class SymbolsInfoModel(
    val name: String?,
    val symbolId: String?,
    val instanceCode: String?,
    val quantity: Double?,
    val marketFinalPriceChangePercent: String?,
    val marketFinalPrice: String?,
    val finalPriceCalculated: Double,
    val stockInfoList: StockInfo,
    val sellValue: Double,
    val profit: Double,
    val symbolHistory: ArrayList<History>
)
