/*
 * Fills the UserSharedPref field of a SubscriptionFragment. injectMembers asks the stored provider
 * for a value and passes it to the static setter, which assigns it directly to the fragment.
 */
package com.calberex.mobiletradingpro.fragment.subscription;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<UserSharedPref> userSharedPrefProvider;

  public SubscriptionFragment_MembersInjector(Provider<UserSharedPref> userSharedPrefProvider) {
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new SubscriptionFragment_MembersInjector(userSharedPrefProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  /**
   * Can also be called on its own to set the field without an injector. The value is assigned as
   * given, with no null check.
   */
  public static void injectUserSharedPref(SubscriptionFragment instance,
      UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}
