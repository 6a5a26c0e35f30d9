/*
 * Injects a FragmentSetHomePage's members for Dagger. It keeps a provider of the child-fragment
 * DispatchingAndroidInjector and, on each injectMembers call, takes an injector from it and hands
 * it to the DaggerFragment helper that sets the instance's child injector.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSetHomePage_MembersInjector implements MembersInjector<FragmentSetHomePage> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentSetHomePage_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FragmentSetHomePage> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentSetHomePage_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentSetHomePage instance) {
    // get() runs once per injection.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
