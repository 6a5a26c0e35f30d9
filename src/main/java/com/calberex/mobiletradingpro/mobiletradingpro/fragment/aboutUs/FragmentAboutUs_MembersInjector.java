/*
 * Member injection for FragmentAboutUs. Each injectMembers call takes one instance from
 * childFragmentInjectorProvider and hands it to DaggerFragment_MembersInjector, which sets the
 * fragment's child-fragment injector. The create factory and the constructor only store the
 * provider.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.aboutUs;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentAboutUs_MembersInjector implements MembersInjector<FragmentAboutUs> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentAboutUs_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentAboutUs> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentAboutUs_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentAboutUs instance) {
    // The provider is asked again on every call, so each injected fragment gets whatever instance
    // the provider yields at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
