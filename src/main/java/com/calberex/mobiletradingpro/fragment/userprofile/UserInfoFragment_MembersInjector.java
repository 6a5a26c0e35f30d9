/*
 * Fills a UserInfoFragment's userSharedPref field. injectMembers takes one value from the stored
 * provider and passes it to the static setter, which can also be called on its own.
 */
package com.calberex.mobiletradingpro.fragment.userprofile;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<UserSharedPref> userSharedPrefProvider;

  public UserInfoFragment_MembersInjector(Provider<UserSharedPref> userSharedPrefProvider) {
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<UserInfoFragment> create(
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new UserInfoFragment_MembersInjector(userSharedPrefProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    // The provider is called on each injection, so the instance received depends on how that
    // binding is scoped.
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  public static void injectUserSharedPref(UserInfoFragment instance,
      UserSharedPref userSharedPref) {
    // This is a direct field write, so the field must be reachable from this package. A null
    // instance throws NullPointerException.
    instance.userSharedPref = userSharedPref;
  }
}
