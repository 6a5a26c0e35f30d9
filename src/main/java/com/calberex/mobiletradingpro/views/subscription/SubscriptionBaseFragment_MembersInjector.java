/*
 * Supplies a SubscriptionBaseFragment with its user preference object. The stored provider is read
 * once per injectMembers call, and the result goes through the static injectUserSharedPref, which
 * callers may also use directly with their own value.
 */
package com.calberex.mobiletradingpro.views.subscription;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionBaseFragment_MembersInjector implements MembersInjector<SubscriptionBaseFragment> {
  private final Provider<UserSharedPref> userSharedPrefProvider;

  public SubscriptionBaseFragment_MembersInjector(
      Provider<UserSharedPref> userSharedPrefProvider) {
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<SubscriptionBaseFragment> create(
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new SubscriptionBaseFragment_MembersInjector(userSharedPrefProvider);
  }

  @Override
  public void injectMembers(SubscriptionBaseFragment instance) {
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  public static void injectUserSharedPref(SubscriptionBaseFragment instance,
      UserSharedPref userSharedPref) {
    // Writes the field directly, which requires the field to be visible to this package. A
    // repeated call replaces the earlier value.
    instance.userSharedPref = userSharedPref;
  }
}
