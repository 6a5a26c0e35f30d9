/*
 * Fills the userSharedPref field of MainActivity from a Provider. injectMembers calls get on each
 * run and hands the value to the static setter, which callers holding a ready value can also use
 * directly.
 */
package com.calberex.mobiletradingpro.views;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserSharedPref> userSharedPrefProvider;

  public MainActivity_MembersInjector(Provider<UserSharedPref> userSharedPrefProvider) {
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new MainActivity_MembersInjector(userSharedPrefProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible to this package and not private.
   */
  public static void injectUserSharedPref(MainActivity instance, UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}
