package com.calberex.mobiletradingpro.fragment.history

/**
 * Argument keys for the history screens; the reading side must use identical strings.
 */
const val HISTORY = "history"
const val IS_LAST_HISTORY = "isLastHistory"
const val FROM_HISTORY_TAB = "fromHistoryTab"
const val EDIT_ICON_SELECTED = "editIconSelected"
const val CRYPTO_NAME = "crypto_name"
const val STOCK_NAME = "stock_name"
const val IS_STOCK = "isStock"
