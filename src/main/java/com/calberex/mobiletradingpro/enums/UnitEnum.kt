package com.calberex.mobiletradingpro.enums

/**
 * Price unit of a symbol in a basket: rial for Iranian stocks, usd for crypto.
 */
enum class UnitEnum {
    rial,
    usd
}
