/*
 * Performs Dagger member injection for FragmentRealTimePortfolioDetails. Each injectMembers call
 * takes a fresh DispatchingAndroidInjector from the provider and passes it to
 * DaggerFragment_MembersInjector, which sets it as the child fragment injector. create is a static
 * factory that just calls the constructor.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolioDetails;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentRealTimePortfolioDetails_MembersInjector implements MembersInjector<FragmentRealTimePortfolioDetails> {
  /**
   * Kept as a provider, so the injector is obtained only when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentRealTimePortfolioDetails_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentRealTimePortfolioDetails> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentRealTimePortfolioDetails_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentRealTimePortfolioDetails instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
