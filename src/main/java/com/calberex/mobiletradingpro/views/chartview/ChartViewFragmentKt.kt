@file:JvmName("ChartViewFragmentKt")

package com.calberex.mobiletradingpro.views.chartview

/**
 * These are the argument keys read in setupViews; senders must use these constants.
 */
const val SYMBOL_HISTORY = "symbolHistory"

const val SYMBOL_NAME = "symbolName"

const val SYMBOL_PRICE = "symbolPrice"
