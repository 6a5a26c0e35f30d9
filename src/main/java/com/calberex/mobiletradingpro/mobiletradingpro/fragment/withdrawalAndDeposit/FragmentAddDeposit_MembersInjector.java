/*
 * Dagger injector for FragmentAddDeposit. It keeps a provider for the child-fragment
 * DispatchingAndroidInjector, and on each injectMembers call it takes a value from that provider
 * and hands it to DaggerFragment_MembersInjector, which sets it on the fragment. create is a
 * static factory that returns a new instance.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentAddDeposit_MembersInjector implements MembersInjector<FragmentAddDeposit> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentAddDeposit_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentAddDeposit> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentAddDeposit_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentAddDeposit instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
