/*
 * Injects a FragmentScreenMoodSetting's members for Dagger. It holds a provider of the
 * child-fragment DispatchingAndroidInjector and, on each injectMembers call, takes an injector
 * from it and passes it to the DaggerFragment helper that sets the instance's child injector.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentScreenMoodSetting_MembersInjector implements MembersInjector<FragmentScreenMoodSetting> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentScreenMoodSetting_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FragmentScreenMoodSetting> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentScreenMoodSetting_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentScreenMoodSetting instance) {
    // get() is called on every injection, so the provider decides whether instances are shared.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
