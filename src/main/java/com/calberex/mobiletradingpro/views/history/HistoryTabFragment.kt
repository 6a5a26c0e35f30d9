package com.calberex.mobiletradingpro.views.history

/**
 * Argument keys shared by the history screens. Writer and reader must use the same strings.
 */
const val HISTORY = "history"
const val EDIT_ICON_SELECTED = "editIconSelected"
const val IS_LAST_HISTORY = "isLastHistory"
const val FROM_HISTORY_TAB = "fromHistoryTab"
const val STOCK_NAME = "stock_name"
const val CRYPTO_NAME = "crypto_name"
const val IS_STOCK = "isStock"
