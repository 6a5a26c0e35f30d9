package com.calberex.mobiletradingpro.data.response

/** A basket as add-basket and update-basket return it: the shape get-baskets lists. */
typealias Basket = BasketInfo
