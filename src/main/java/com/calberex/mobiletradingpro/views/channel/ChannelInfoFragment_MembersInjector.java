/*
 * Sets a ChannelInfoFragment's userSharedPref field from a Dagger Provider. injectMembers asks the
 * provider for a value on each call and hands it to the static injectUserSharedPref, which callers
 * can also use directly with an object they already hold.
 */
package com.calberex.mobiletradingpro.views.channel;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelInfoFragment_MembersInjector implements MembersInjector<ChannelInfoFragment> {
  private final Provider<UserSharedPref> userSharedPrefProvider;

  public ChannelInfoFragment_MembersInjector(Provider<UserSharedPref> userSharedPrefProvider) {
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<ChannelInfoFragment> create(
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new ChannelInfoFragment_MembersInjector(userSharedPrefProvider);
  }

  @Override
  public void injectMembers(ChannelInfoFragment instance) {
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  public static void injectUserSharedPref(ChannelInfoFragment instance,
      UserSharedPref userSharedPref) {
    // This writes the field directly, so userSharedPref must not be private in
    // ChannelInfoFragment.
    instance.userSharedPref = userSharedPref;
  }
}
