package com.calberex.mobiletradingpro.enums

/**
 * Kinds of portfolio basket; name is the type sent to user/add-basket. The spelling is the server's.
 */
enum class BasKetTypeEnum {
    iranWachlist,
    cryptoWachlist
}
