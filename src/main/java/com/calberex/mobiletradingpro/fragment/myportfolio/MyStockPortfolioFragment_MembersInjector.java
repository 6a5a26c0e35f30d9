/*
 * Sets the userSharedPref field of a MyStockPortfolioFragment for Dagger. injectMembers takes one
 * UserSharedPref from the stored provider and passes it to the static setter.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStockPortfolioFragment_MembersInjector implements MembersInjector<MyStockPortfolioFragment> {
  private final Provider<UserSharedPref> userSharedPrefProvider;

  public MyStockPortfolioFragment_MembersInjector(Provider<UserSharedPref> userSharedPrefProvider) {
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<MyStockPortfolioFragment> create(
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new MyStockPortfolioFragment_MembersInjector(userSharedPrefProvider);
  }

  @Override
  public void injectMembers(MyStockPortfolioFragment instance) {
    // The provider is asked again on each injection. Whether instances are shared depends on the
    // scope of the binding.
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  public static void injectUserSharedPref(MyStockPortfolioFragment instance,
      UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}
