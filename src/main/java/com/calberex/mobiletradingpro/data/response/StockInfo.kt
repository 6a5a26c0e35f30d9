package com.calberex.mobiletradingpro.data.response

/**
 * One stock's market data: the stocks lists and the stocks-details answers carry the same keys as AllStockResponse.
 */
typealias StockInfo = AllStockResponse
