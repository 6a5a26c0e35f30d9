/*
 * Dagger members injector for FragmentBuySell: it hands the child-fragment
 * DispatchingAndroidInjector to the fragment through DaggerFragment_MembersInjector. create wraps
 * a provider in a new injector, and injectMembers asks that provider for a value on each call
 * instead of keeping one from construction.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentBuySell_MembersInjector implements MembersInjector<FragmentBuySell> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentBuySell_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentBuySell> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentBuySell_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentBuySell instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
