/*
 * Sets a LoginFragment's userSharedPref field for Dagger. injectMembers takes one value from the
 * stored provider per call and passes it to the static setter, which assigns it directly to the
 * fragment's field.
 */
package com.calberex.mobiletradingpro.views.login;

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
   * Usable without a Provider; it assigns whatever value it is given, null included.
   */
  public static void injectUserSharedPref(LoginFragment instance, UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}
