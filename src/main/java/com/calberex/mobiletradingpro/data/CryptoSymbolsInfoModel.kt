/*
 * Bundles one crypto symbol's price and holding figures with its Crypto record and trade history.
 */
package com.calberex.mobiletradingpro.data

import com.calberex.mobiletradingpro.data.response.Crypto

import java.util.ArrayList

/**
 * Only sellValue, profit, the Crypto record and the history list are non-null.
 */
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
    val symbolHistory: ArrayList<History>,
)
