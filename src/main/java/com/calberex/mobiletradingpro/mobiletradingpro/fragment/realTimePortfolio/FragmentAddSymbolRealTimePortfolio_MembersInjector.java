/*
 * Fills the child fragment injector of a FragmentAddSymbolRealTimePortfolio, the only member this
 * injector sets. The provider is stored rather than resolved at once. Each injectMembers call asks
 * it for a DispatchingAndroidInjector and hands the result to the DaggerFragment helper, which
 * assigns it to the fragment.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentAddSymbolRealTimePortfolio_MembersInjector
    implements MembersInjector<FragmentAddSymbolRealTimePortfolio> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentAddSymbolRealTimePortfolio_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * This static factory does the same as the constructor.
   */
  public static MembersInjector<FragmentAddSymbolRealTimePortfolio> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentAddSymbolRealTimePortfolio_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentAddSymbolRealTimePortfolio instance) {
    // The fragment later uses this injector to inject its own child fragments.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
