package com.calberex.mobiletradingpro.fragment.myportfolio

/**
 * Public top-level constant, usable anywhere without a fragment instance.
 */
const val STOCK_INFO = "stockInfo"

const val CRYPTO_INFO = "cryptoInfo"
