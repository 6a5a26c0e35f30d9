/*
 * Member injector for FragmentSetting, built like the others in this package. It stores a provider
 * of the child-fragment injector, and at injection time it resolves the provider and hands the
 * result to the DaggerFragment helper.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSetting_MembersInjector implements MembersInjector<FragmentSetting> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentSetting_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector; it resolves nothing yet.
   */
  public static MembersInjector<FragmentSetting> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentSetting_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentSetting instance) {
    // Sets the inherited child-fragment injector and nothing else on the instance.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
