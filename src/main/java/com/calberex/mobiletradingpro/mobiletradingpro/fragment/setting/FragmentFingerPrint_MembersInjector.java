/*
 * Injects a FragmentFingerPrint through Dagger. It keeps a provider for the child-fragment
 * injector, and each injectMembers call passes a newly provided injector to DaggerFragment's
 * member injection.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentFingerPrint_MembersInjector implements MembersInjector<FragmentFingerPrint> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentFingerPrint_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector without calling get on it.
   */
  public static MembersInjector<FragmentFingerPrint> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentFingerPrint_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentFingerPrint instance) {
    // Calls get on the provider each time, so injection receives whatever the provider currently
    // supplies.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
