/*
 * Holds one Symbol, read from the response's symbol field.
 */
package com.calberex.mobiletradingpro.data.response

import com.calberex.mobiletradingpro.data.Symbol

data class AddSymbolResponse(
    val symbol: Symbol
)
