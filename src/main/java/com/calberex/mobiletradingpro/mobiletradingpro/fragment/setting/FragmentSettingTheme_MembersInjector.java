/*
 * Dagger member injector for FragmentSettingTheme. It keeps a provider of the child-fragment
 * injector, and on each injectMembers call it asks the provider for a value and passes it, with
 * the fragment, to the DaggerFragment injection helper.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSettingTheme_MembersInjector
        implements MembersInjector<FragmentSettingTheme> {
  /**
   * Only the provider is held at construction; get() runs inside injectMembers, once per injected
   * instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentSettingTheme_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentSettingTheme> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentSettingTheme_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentSettingTheme instance) {
    // Only the child-fragment injector is set; this class injects no other field of the fragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
