/*
 * Dagger members injector for ChannelInfoFragment with a single dependency. It stores one Provider
 * of UserSharedPref. When injectMembers runs, it takes a value from that provider and writes it to
 * the fragment's userSharedPref field through a static setter, so the field must be reachable from
 * this package.
 */
package com.calberex.mobiletradingpro.fragment.channel;

import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // The provider is queried on each call. Whether two injections share an object depends on how
    // UserSharedPref is bound.
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  @InjectedFieldSignature("com.calberex.mobiletradingpro.fragment.channel.ChannelInfoFragment.userSharedPref")
  public static void injectUserSharedPref(ChannelInfoFragment instance,
      UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}
