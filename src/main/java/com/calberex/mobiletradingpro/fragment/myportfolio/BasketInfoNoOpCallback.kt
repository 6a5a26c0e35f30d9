/*
 * Accepts a BasketInfo and ignores it, for callers that need a callback.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import com.calberex.mobiletradingpro.data.response.BasketInfo

object BasketInfoNoOpCallback: (BasketInfo) -> Unit {
    override fun invoke(it: BasketInfo) {}
}
