/*
 * Member injection for FragmentAccountReport. Each injectMembers call takes one instance from
 * childFragmentInjectorProvider and passes it to DaggerFragment_MembersInjector, which sets the
 * fragment's child-fragment injector. The create factory and the constructor only store the
 * provider for later calls.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.accountReport;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentAccountReport_MembersInjector implements MembersInjector<FragmentAccountReport> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentAccountReport_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentAccountReport> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentAccountReport_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentAccountReport instance) {
    // The provider is asked on every call, so each injected fragment gets whatever instance it
    // yields at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
