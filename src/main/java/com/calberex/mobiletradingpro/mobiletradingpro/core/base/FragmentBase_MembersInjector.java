/*
 * Dagger members injector for FragmentBase. On each injectMembers call it takes a child-fragment
 * dispatching injector from its provider and sets it through the DaggerFragment helper, so
 * fragments nested in a FragmentBase can be injected. create is a static factory returning it as
 * the MembersInjector interface.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.core.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentBase_MembersInjector implements MembersInjector<FragmentBase> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentBase_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentBase> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentBase_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentBase instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
