/*
 * Sets the userSharedPref field of a UserInfoFragment. injectMembers fetches a UserSharedPref from
 * the provider given at construction and passes it to the static injectUserSharedPref, which
 * writes the field.
 */
package com.calberex.mobiletradingpro.views.userprofile;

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
    // A new get() call happens on each injection, so sharing one UserSharedPref depends on the
    // provider's scope.
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  public static void injectUserSharedPref(UserInfoFragment instance,
      UserSharedPref userSharedPref) {
    // Direct field write, so userSharedPref in UserInfoFragment must not be private.
    instance.userSharedPref = userSharedPref;
  }
}
