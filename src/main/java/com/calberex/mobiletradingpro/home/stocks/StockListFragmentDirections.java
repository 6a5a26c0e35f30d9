/*
 * Supplies the navigation actions that leave the stock list screen, each wrapping one action id in
 * an ActionOnlyNavDirections that carries no arguments.
 */
package com.calberex.mobiletradingpro.home.stocks;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calberex.mobiletradingpro.R;

public class StockListFragmentDirections {
  /**
   * The private constructor keeps the class to its static methods only.
   */
  private StockListFragmentDirections() {
  }

  public static NavDirections actionStockListFragmentToMyPortfolioBaseFragment() {
    return new ActionOnlyNavDirections(R.id.action_stockListFragment_to_myPortfolioBaseFragment);
  }

  public static NavDirections actionStockListFragmentToSubscriptionBaseFragment() {
    return new ActionOnlyNavDirections(R.id.action_stockListFragment_to_subscriptionBaseFragment);
  }
}
