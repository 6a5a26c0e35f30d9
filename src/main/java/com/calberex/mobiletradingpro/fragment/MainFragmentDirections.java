/*
 * Static factories for the navigation actions that leave the main fragment. They cover the
 * currency, metal, crypto, user options and two portfolio destinations. Each factory wraps one
 * action id from R in an ActionOnlyNavDirections, which carries no arguments. A caller passes the
 * result to a NavController to move to that screen.
 */
package com.calberex.mobiletradingpro.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calberex.mobiletradingpro.R;

public class MainFragmentDirections {
  /**
   * The private constructor means the class is never instantiated and serves only as a holder of
   * static methods.
   */
  private MainFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMainFragment2ToViewAllCurrencyFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment2_to_viewAllCurrencyFragment);
  }

  @NonNull
  public static NavDirections actionMainFragment2ToViewAllMetalFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment2_to_viewAllMetalFragment);
  }

  @NonNull
  public static NavDirections actionMainFragment2ToViewAllCryptoFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment2_to_viewAllCryptoFragment);
  }

  @NonNull
  public static NavDirections actionMainFragment2ToUserOptionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment2_to_userOptionsFragment);
  }

  @NonNull
  public static NavDirections actionMainFragment2ToMyPortfolioFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment2_to_myPortfolioFragment);
  }

  @NonNull
  public static NavDirections actionMainFragment2ToMyPortfolioBaseFragment() {
    // There are two portfolio actions, one to myPortfolioFragment and one to
    // myPortfolioBaseFragment. Choose the one whose id matches the graph edge you need.
    return new ActionOnlyNavDirections(R.id.action_mainFragment2_to_myPortfolioBaseFragment);
  }
}
