/*
 * Injects a FragmentChangePassword by taking a child-fragment injector from the stored Provider on
 * each injectMembers call and handing it, with the instance, to DaggerFragment_MembersInjector.
 * The static create method and the constructor only store the Provider.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentChangePassword_MembersInjector implements MembersInjector<FragmentChangePassword> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentChangePassword_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentChangePassword> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentChangePassword_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentChangePassword instance) {
    // get() runs once per injection, so whether the injector is fresh or shared depends on how the
    // Provider was bound.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
