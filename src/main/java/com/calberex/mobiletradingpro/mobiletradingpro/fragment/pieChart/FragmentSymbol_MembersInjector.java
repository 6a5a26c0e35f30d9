/*
 * Fills the child-fragment injector that FragmentSymbol inherits from DaggerFragment, so fragments
 * nested inside it can be injected in turn. Dagger calls injectMembers on each new FragmentSymbol.
 * The static create method and the constructor build the same injector.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSymbol_MembersInjector implements MembersInjector<FragmentSymbol> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentSymbol_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentSymbol> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentSymbol_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentSymbol instance) {
    // Provider.get is called on every injection, so each instance receives the injector the
    // provider returns at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
