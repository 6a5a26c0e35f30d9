/*
 * Puts a UserSharedPref into the userSharedPref field of a UserOptionsFragment. The object holds a
 * Provider. injectMembers asks that Provider for a value and passes it to the static
 * injectUserSharedPref, which does the assignment. The static method can also be called with a
 * value already in hand, skipping the Provider.
 */
package com.calberex.mobiletradingpro.views.otherspage;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserOptionsFragment_MembersInjector implements MembersInjector<UserOptionsFragment> {
  private final Provider<UserSharedPref> userSharedPrefProvider;

  public UserOptionsFragment_MembersInjector(Provider<UserSharedPref> userSharedPrefProvider) {
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<UserOptionsFragment> create(
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new UserOptionsFragment_MembersInjector(userSharedPrefProvider);
  }

  @Override
  public void injectMembers(UserOptionsFragment instance) {
    // A Provider lookup happens on every call, so whether fragments share one UserSharedPref
    // depends on how the Provider is scoped.
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  public static void injectUserSharedPref(UserOptionsFragment instance,
      UserSharedPref userSharedPref) {
    // The field is assigned directly, which Java allows only if it is visible from this package.
    instance.userSharedPref = userSharedPref;
  }
}
