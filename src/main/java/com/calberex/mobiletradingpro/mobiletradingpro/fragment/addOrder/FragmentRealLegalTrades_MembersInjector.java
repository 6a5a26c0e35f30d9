/*
 * Injects a FragmentRealLegalTrades by passing it the child-fragment injector from the provider,
 * through DaggerFragment_MembersInjector. create is a static factory equivalent to the
 * constructor.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentRealLegalTrades_MembersInjector implements MembersInjector<FragmentRealLegalTrades> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentRealLegalTrades_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentRealLegalTrades> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentRealLegalTrades_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentRealLegalTrades instance) {
    // The provider's get runs on each call, so every injection receives whatever the provider
    // supplies at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
