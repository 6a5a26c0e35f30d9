/*
 * Injects FragmentMarketActivity's members. Its one step passes the child-fragment injector from
 * the provider to Dagger's DaggerFragment injection helper.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentMarketActivity_MembersInjector implements MembersInjector<FragmentMarketActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentMarketActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * A static factory that returns a new injector around the given provider.
   */
  public static MembersInjector<FragmentMarketActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentMarketActivity_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentMarketActivity instance) {
    // The provider is queried on each call, so each injected fragment gets whatever the provider
    // supplies at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
