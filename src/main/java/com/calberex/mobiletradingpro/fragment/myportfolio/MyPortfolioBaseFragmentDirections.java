/*
 * Offers argument-free navigation actions from the portfolio base screen to stock info, the stock
 * list, adding a symbol, history and subscriptions. Each method returns a new
 * ActionOnlyNavDirections around one action id.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calberex.mobiletradingpro.R;

public class MyPortfolioBaseFragmentDirections {
  private MyPortfolioBaseFragmentDirections() {
  }

  public static NavDirections actionMyPortfolioBaseFragmentToStockInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_myPortfolioBaseFragment_to_stockInfoFragment);
  }

  public static NavDirections actionMyPortfolioBaseFragmentToStockListFragment() {
    return new ActionOnlyNavDirections(R.id.action_myPortfolioBaseFragment_to_stockListFragment);
  }

  public static NavDirections actionMyPortfolioBaseFragmentToAddSymbolFragment() {
    return new ActionOnlyNavDirections(R.id.action_myPortfolioBaseFragment_to_addSymbolFragment);
  }

  /**
   * Leads to the history base screen. The actions that leave that screen are in
   * HistoryBaseFragmentDirections.
   */
  public static NavDirections actionMyPortfolioBaseFragmentToHistoryBaseFragment() {
    return new ActionOnlyNavDirections(R.id.action_myPortfolioBaseFragment_to_historyBaseFragment);
  }

  public static NavDirections actionMyPortfolioBaseFragmentToSubscriptionBaseFragment() {
    return new ActionOnlyNavDirections(R.id.action_myPortfolioBaseFragment_to_subscriptionBaseFragment);
  }
}
