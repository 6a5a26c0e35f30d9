/*
 * Gives a SubscriptionStatusPage its user preference object. injectMembers fetches a value from
 * the stored provider on every call and delegates the field write to the static
 * injectUserSharedPref, which can also take a value supplied by the caller.
 */
package com.calberex.mobiletradingpro.views.subscription;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionStatusPage_MembersInjector implements MembersInjector<SubscriptionStatusPage> {
  private final Provider<UserSharedPref> userSharedPrefProvider;

  public SubscriptionStatusPage_MembersInjector(Provider<UserSharedPref> userSharedPrefProvider) {
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<SubscriptionStatusPage> create(
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new SubscriptionStatusPage_MembersInjector(userSharedPrefProvider);
  }

  @Override
  public void injectMembers(SubscriptionStatusPage instance) {
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  public static void injectUserSharedPref(SubscriptionStatusPage instance,
      UserSharedPref userSharedPref) {
    // The field is assigned directly, so it cannot be private. A later call overwrites whatever an
    // earlier call set.
    instance.userSharedPref = userSharedPref;
  }
}
