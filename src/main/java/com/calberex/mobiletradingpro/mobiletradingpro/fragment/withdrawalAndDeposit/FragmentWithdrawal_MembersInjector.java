/*
 * Supplies a FragmentWithdrawal with its child-fragment injector, which it inherits through
 * FragmentBase from DaggerFragment. The provider is asked for a fresh value on each call to
 * injectMembers.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentWithdrawal_MembersInjector
    implements MembersInjector<FragmentWithdrawal> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentWithdrawal_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory used by the injection graph; it only wraps the given provider.
   */
  public static MembersInjector<FragmentWithdrawal>
      create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentWithdrawal_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentWithdrawal instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
