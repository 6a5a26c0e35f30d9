package com.calberex.mobiletradingpro.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One stock's market data, with the keys of AllStockResponse.
 */
@Parcelize
data class StockInfo(
    @SerializedName(value = "all_stocks")
    val allStocks: String,
    @SerializedName(value = "basis_volume")
    val basisVolume: String,
    @SerializedName(value = "close_price")
    val closePrice: String,
    @SerializedName(value = "close_price_change")
    val closePriceChange: Long,
    @SerializedName(value = "close_price_change_percent")
    val closePriceChangePercent: String,
    @SerializedName(value = "co_buy_count")
    val coBuyCount: String,
    @SerializedName(value = "co_buy_value")
    val coBuyValue: Long,
    @SerializedName(value = "co_buy_volume")
    val coBuyVolume: String,
    @SerializedName(value = "co_sell_count")
    val coSellCount: String,
    @SerializedName(value = "co_sell_value")
    val coSellValue: Long,
    @SerializedName(value = "co_sell_volume")
    val coSellVolume: String,
    @SerializedName(value = "daily_price_high")
    val dailyPriceHigh: String,
    @SerializedName(value = "daily_price_low")
    val dailyPriceLow: String,
    @SerializedName(value = "eps")
    val eps: String,
    @SerializedName(value = "final_price")
    val finalPrice: String,
    @SerializedName(value = "final_price_change")
    val finalPriceChange: Long,
    @SerializedName(value = "final_price_change_percent")
    val finalPriceChangePercent: String,
    @SerializedName(value = "first_price")
    val firstPrice: String,
    @SerializedName(value = "free_float")
    val freeFloat: String,
    @SerializedName(value = "full_name")
    val fullName: String,
    @SerializedName(value = "highest_price")
    val highestPrice: String,
    @SerializedName(value = "industry")
    val industry: String,
    @SerializedName(value = "industry_code")
    val industryCode: String,
    @SerializedName(value = "instance_code")
    val instanceCode: String,
    @SerializedName(value = "lowest_price")
    val lowestPrice: String,
    @SerializedName(value = "market")
    val market: String,
    @SerializedName(value = "market_value")
    val marketValue: Long,
    @SerializedName(value = "namad_code")
    val namadCode: String,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "P:E")
    val pE: Double,
    @SerializedName(value = "real_buy_count")
    val realBuyCount: String,
    @SerializedName(value = "real_buy_value")
    val realBuyValue: Long,
    @SerializedName(value = "real_buy_volume")
    val realBuyVolume: String,
    @SerializedName(value = "real_sell_count")
    val realSellCount: String,
    @SerializedName(value = "real_sell_value")
    val realSellValue: Long,
    @SerializedName(value = "real_sell_volume")
    val realSellVolume: String,
    @SerializedName(value = "state")
    val state: String,
    @SerializedName(value = "trade_number")
    val tradeNumber: String,
    @SerializedName(value = "trade_value")
    val tradeValue: String,
    @SerializedName(value = "trade_volume")
    val tradeVolume: String,
    @SerializedName(value = "yesterday_price")
    val yesterdayPrice: String,
    var selected: Boolean = false
) : Parcelable
