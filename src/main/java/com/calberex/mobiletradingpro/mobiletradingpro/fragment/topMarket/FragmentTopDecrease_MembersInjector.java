/*
 * Performs member injection for FragmentTopDecrease. The factory method or constructor keeps a
 * provider of the child-fragment dispatching injector. injectMembers pulls a value from that
 * provider and hands it to DaggerFragment's injector, which stores it on the fragment instance.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentTopDecrease_MembersInjector implements MembersInjector<FragmentTopDecrease> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentTopDecrease_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentTopDecrease> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentTopDecrease_MembersInjector(childFragmentInjectorProvider);
  }

  /**
   * Each call asks the provider for an injector, so the provider's scoping decides whether
   * instances are shared.
   */
  @Override
  public void injectMembers(FragmentTopDecrease instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
