/*
 * Sets an InfoDialog's userSharedPref field, mirroring UserInfoFragment_MembersInjector.
 * injectMembers fetches one value from the provider and passes it to the static setter.
 */
package com.calberex.mobiletradingpro.home;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDialog_MembersInjector implements MembersInjector<InfoDialog> {
  private final Provider<UserSharedPref> userSharedPrefProvider;

  public InfoDialog_MembersInjector(Provider<UserSharedPref> userSharedPrefProvider) {
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<InfoDialog> create(
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new InfoDialog_MembersInjector(userSharedPrefProvider);
  }

  @Override
  public void injectMembers(InfoDialog instance) {
    // A value is fetched on each injection; whether it is shared depends on the binding's scope.
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  public static void injectUserSharedPref(InfoDialog instance, UserSharedPref userSharedPref) {
    // A direct field write, so the field must be visible in this package, and a null instance
    // throws NullPointerException.
    instance.userSharedPref = userSharedPref;
  }
}
