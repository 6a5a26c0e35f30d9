/*
 * Builds the parameterless navigation action that leads from the stock-info screen to the
 * subscription base screen.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.stockinfo;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calberex.mobiletradingpro.R;

public class StockInfoFragmentDirections {
    /**
     * Private, so the class only holds static direction builders.
     */
    private StockInfoFragmentDirections() {
    }

    public static NavDirections actionStockInfoFragmentToSubscriptionBaseFragment() {
        return new ActionOnlyNavDirections(R.id.action_stockInfoFragment_to_subscriptionBaseFragment);
    }
}
