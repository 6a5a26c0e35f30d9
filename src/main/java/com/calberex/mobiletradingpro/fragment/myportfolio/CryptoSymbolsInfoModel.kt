/*
 * Holds one portfolio row: the display fields read by CryptoProPortfolioAdapter, plus the source
 * Crypto record and its History list.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import com.calberex.mobiletradingpro.data.History
import com.calberex.mobiletradingpro.data.response.Crypto

import java.util.ArrayList

data class CryptoSymbolsInfoModel(
    val name: String?,
    val symbolId: String?,
    val quantity: Double?,
    val price: String?,
    val changePercent: String?,
    val finalPriceCalculated: Double?,
    val sellValue: Double,
    val profit: Double,
    val cryptoInfosList: Crypto,
    val symbolHistory: ArrayList<History>
)
