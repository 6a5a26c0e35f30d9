/*
 * Turns a submitted AddBasketRequest into a call to the fragment's basketViewModel.addBasket.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import com.calberex.mobiletradingpro.data.request.AddBasketRequest

internal class NewBasketRequestHandler(private val owner: ProVersionPortfolioClick) : (AddBasketRequest) -> Unit {

    override operator fun invoke(it: AddBasketRequest) {
        // Only the name and type fields of the request are passed on.
        owner.fragment.basketViewModel.addBasket(
            name = it.name,
            type = it.type
        )
    }
}
