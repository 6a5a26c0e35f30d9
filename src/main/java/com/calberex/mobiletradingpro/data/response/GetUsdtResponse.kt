package com.calberex.mobiletradingpro.data.response

import com.calberex.mobiletradingpro.data.TetherHistoryData
import com.calberex.mobiletradingpro.data.TetherStatus

/**
 * Carries a nullable TetherStatus and a nullable TetherHistoryData list, so callers must check
 * both for absence.
 */
data class GetUsdtResponse(
    val status: TetherStatus?,
    val history: List<TetherHistoryData>?
)
