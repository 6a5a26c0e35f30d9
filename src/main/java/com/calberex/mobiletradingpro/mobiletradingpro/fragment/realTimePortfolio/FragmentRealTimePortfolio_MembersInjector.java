/*
 * Fills the child fragment injector of a FragmentRealTimePortfolio, the only member this injector
 * sets. It stores the provider, and each injectMembers call fetches a DispatchingAndroidInjector
 * from it. The DaggerFragment helper then assigns that injector to the fragment.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentRealTimePortfolio_MembersInjector
    implements MembersInjector<FragmentRealTimePortfolio> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentRealTimePortfolio_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * This static factory does the same as the constructor.
   */
  public static MembersInjector<FragmentRealTimePortfolio> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentRealTimePortfolio_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentRealTimePortfolio instance) {
    // The fragment needs this injector before it can inject any child fragments it hosts.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
