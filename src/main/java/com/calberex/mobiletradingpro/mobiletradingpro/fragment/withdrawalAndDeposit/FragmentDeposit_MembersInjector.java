/*
 * Injects a FragmentDeposit's members through Dagger. The constructor, or the static create
 * factory, stores a provider of the child fragment injector. Each injectMembers call takes a value
 * from that provider and hands it, together with the instance, to DaggerFragment_MembersInjector.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentDeposit_MembersInjector implements MembersInjector<FragmentDeposit> {

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentDeposit_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
                this.childFragmentInjectorProvider = childFragmentInjectorProvider;
                }

  public static MembersInjector<FragmentDeposit> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
                  return new FragmentDeposit_MembersInjector(
      childFragmentInjectorProvider);
                  }

  @Override
  public void injectMembers(FragmentDeposit instance) {
    // get is called on every injection, so each instance receives whatever the provider returns at
    // that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
