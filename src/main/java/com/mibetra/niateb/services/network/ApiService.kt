/*
 * Declares Retrofit suspend calls that all GET the base URL itself and pick the data set only by
 * query parameters. Five of the seven calls supply default query values, so they can be made
 * without arguments, and each reply is converted into the matching response class.
 */
package com.mibetra.niateb.services.network

import com.calberex.mobiletradingpro.data.response.AllStockResponse
import com.calberex.mobiletradingpro.data.response.CryptoCurrencyResponse
import com.calberex.mobiletradingpro.data.response.CurrencyResponse
import com.calberex.mobiletradingpro.data.response.MarketBourseResponse
import com.calberex.mobiletradingpro.data.response.MarketFaraBourseResponse
import com.calberex.mobiletradingpro.data.response.MarketIndicesResponse
import com.calberex.mobiletradingpro.data.response.StockInfoResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    /**
     * Both keys are always sent; with the defaults, all goes out empty and type as 0.
     */
    @GET(".")
    suspend fun allStocks(
        @Query("all") firstParam: String = "",
        @Query("type") type: Int = 0
    ) : List<AllStockResponse>

    @GET(".")
    suspend fun currency(
        @Query("currency")
        name: String
    ) : CurrencyResponse

    /**
     * By default, crypto_v2 is sent with the value all.
     */
    @GET(".")
    suspend fun cryptoCurrency(
        @Query("crypto_v2")
        name: String = "all"
    ) : CryptoCurrencyResponse

    @GET(".")
    suspend fun stockInfo(
        @Query("name")
        name: String
    ) : StockInfoResponse

    /**
     * The same market key serves the bourse, farabourse and indices calls, told apart only by its
     * value.
     */
    @GET(".")
    suspend fun marketBourse(
        @Query("market")
        market: String = "market_bourse"
    ) : MarketBourseResponse

    @GET(".")
    suspend fun marketFaraBourse(
        @Query("market")
        market: String = "market_farabourse"
    ) : MarketFaraBourseResponse

    /**
     * Unlike the other market calls, this one returns a list.
     */
    @GET(".")
    suspend fun marketIndices(
        @Query("market")
        market: String = "indices"
    ) : List<MarketIndicesResponse>

}
