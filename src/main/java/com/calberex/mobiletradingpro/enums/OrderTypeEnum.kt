package com.calberex.mobiletradingpro.enums

/**
 * Kinds of trade in a portfolio; name is what the server stores as a trade's type.
 */
enum class OrderTypeEnum {
    BUY,
    SELL,
    AWARD_SHARE,
    CONVERT_PRIORITY_TO_SHARE
}
