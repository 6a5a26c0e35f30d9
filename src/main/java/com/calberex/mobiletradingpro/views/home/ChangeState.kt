package com.calberex.mobiletradingpro.views.home

/**
 * Direction of a symbol's price change, read from its change percent ("1.2", "-0.4", "0").
 */
enum class ChangeState {
    POSITIVE, NEGATIVE, UN_CHANGED;

    companion object {
        /** A percent that does not parse counts as unchanged. */
        fun of(percent: String?): ChangeState {
            val value = percent?.replace(",", "")?.toDoubleOrNull() ?: 0.0
            return when {
                value > 0 -> POSITIVE
                value < 0 -> NEGATIVE
                else -> UN_CHANGED
            }
        }
    }
}
