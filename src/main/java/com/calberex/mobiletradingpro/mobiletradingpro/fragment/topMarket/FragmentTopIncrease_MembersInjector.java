/*
 * Injects a FragmentTopIncrease by setting only its child-fragment injector. The injector is read
 * from the provider on each call and applied through DaggerFragment's member-injection helper.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentTopIncrease_MembersInjector implements MembersInjector<FragmentTopIncrease> {
  /**
   * Holds the provider rather than an injector, so each injection gets the provider's current
   * value.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentTopIncrease_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<FragmentTopIncrease> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentTopIncrease_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentTopIncrease instance) {
    // The provider is queried here, once per fragment injected.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
