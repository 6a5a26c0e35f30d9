package com.calberex.mobiletradingpro.views.history

/**
 * HistoryViewPagerAdapter writes these keys into every page's arguments.
 */
const val STOCK_INFO = "stockInfo"
const val CRYPTO_INFO = "cryptoInfo"
