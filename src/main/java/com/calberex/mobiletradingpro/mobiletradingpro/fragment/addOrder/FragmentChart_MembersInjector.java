/*
 * Injects a FragmentChart by passing it the child-fragment injector obtained from the provider,
 * through DaggerFragment_MembersInjector. create is a static factory with the same effect as the
 * constructor.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentChart_MembersInjector implements MembersInjector<FragmentChart> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentChart_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentChart> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentChart_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentChart instance) {
    // The provider's get is called on each injection, not when the injector is built.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
