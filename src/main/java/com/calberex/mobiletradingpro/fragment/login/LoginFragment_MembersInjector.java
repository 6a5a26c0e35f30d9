/*
 * Sets the userSharedPref field of a LoginFragment for Dagger. injectMembers takes one value from
 * the stored provider and passes it to the static setter, which any caller can also use directly.
 */
package com.calberex.mobiletradingpro.fragment.login;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<UserSharedPref> userSharedPrefProvider;

  public LoginFragment_MembersInjector(Provider<UserSharedPref> userSharedPrefProvider) {
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new LoginFragment_MembersInjector(userSharedPrefProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  /**
   * This writes the field directly, so the field must not be private and must be reachable from
   * this package.
   */
  public static void injectUserSharedPref(LoginFragment instance, UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}
