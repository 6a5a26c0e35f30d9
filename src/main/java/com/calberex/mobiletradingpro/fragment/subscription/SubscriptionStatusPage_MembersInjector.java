/*
 * Fills the UserSharedPref field of a SubscriptionStatusPage. injectMembers asks the stored
 * provider for a value and passes it to the static setter, which writes it into the page's field.
 */
package com.calberex.mobiletradingpro.fragment.subscription;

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

  /**
   * Can also be called without an injector to set the field directly. The value is assigned as
   * given, with no null check.
   */
  public static void injectUserSharedPref(SubscriptionStatusPage instance,
      UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}
