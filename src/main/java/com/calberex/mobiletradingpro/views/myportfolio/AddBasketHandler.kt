/*
 * Forwards a basket creation request to the fragment's basket view model, passing only the
 * request's name and type fields.
 */
package com.calberex.mobiletradingpro.views.myportfolio

import com.calberex.mobiletradingpro.data.request.AddBasketRequest

@Suppress("FunctionName")
internal class AddBasketHandler(
    private val fragment: MyStockPortfolioFragment
) : Function1<AddBasketRequest, Unit> {
    override fun invoke(createBasket: AddBasketRequest) {
        fragment.basketViewModel.addBasket(createBasket.name, createBasket.type)
    }
}
