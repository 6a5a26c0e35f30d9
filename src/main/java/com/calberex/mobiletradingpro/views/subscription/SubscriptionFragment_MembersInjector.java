/*
 * Sets a SubscriptionFragment's user preference field. create keeps the provider, and each
 * injectMembers call resolves it once and hands the result to the static injectUserSharedPref for
 * the assignment.
 */
package com.calberex.mobiletradingpro.views.subscription;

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

  public static void injectUserSharedPref(SubscriptionFragment instance,
      UserSharedPref userSharedPref) {
    // A direct assignment, so the field must not be private. Calling this again overwrites the
    // previous value.
    instance.userSharedPref = userSharedPref;
  }
}
