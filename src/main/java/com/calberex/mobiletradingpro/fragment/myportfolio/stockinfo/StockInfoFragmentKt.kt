package com.calberex.mobiletradingpro.fragment.myportfolio.stockinfo

/**
 * This is the argument key read in StockInfoFragment.setupViews.
 */
const val STOCK_INFO = "stockInfo"
const val CRYPTO_INFO = "cryptoInfo"
