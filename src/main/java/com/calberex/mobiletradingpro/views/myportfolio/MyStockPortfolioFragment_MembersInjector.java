/*
 * Sets a MyStockPortfolioFragment's userSharedPref field for Dagger. create wraps a Provider.
 * injectMembers fetches one UserSharedPref from it on each call and passes it to the static
 * setter, which writes it into the fragment's field.
 */
package com.calberex.mobiletradingpro.views.myportfolio;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStockPortfolioFragment_MembersInjector implements MembersInjector<MyStockPortfolioFragment> {
  /**
   * Read once per injectMembers call; whether fragments share an instance depends on this
   * provider.
   */
  private final Provider<UserSharedPref> userSharedPrefProvider;

  public MyStockPortfolioFragment_MembersInjector(
      Provider<UserSharedPref> userSharedPrefProvider) {
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<MyStockPortfolioFragment> create(
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new MyStockPortfolioFragment_MembersInjector(userSharedPrefProvider);
  }

  @Override
  public void injectMembers(MyStockPortfolioFragment instance) {
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  /**
   * Static, so the field can be set from an existing value without a Provider; no null check is
   * made.
   */
  public static void injectUserSharedPref(MyStockPortfolioFragment instance,
      UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}
