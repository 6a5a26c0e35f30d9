/*
 * Combines a symbol's market figures, its StockInfo and its History list into one value.
 */
package com.calberex.mobiletradingpro.data

import com.calberex.mobiletradingpro.data.response.StockInfo

/**
 * Only the fields from name through marketFinalPrice may be null, and the market price and its
 * change arrive as strings.
 */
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
