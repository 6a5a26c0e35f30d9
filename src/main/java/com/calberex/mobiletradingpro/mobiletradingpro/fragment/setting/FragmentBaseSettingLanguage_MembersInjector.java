/*
 * Injects a FragmentBaseSettingLanguage by fetching a child-fragment injector from the held
 * Provider and passing it to DaggerFragment_MembersInjector, which sets it on the instance. The
 * constructor and create only store the Provider, and nothing is fetched until injectMembers runs.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentBaseSettingLanguage_MembersInjector implements MembersInjector<FragmentBaseSettingLanguage> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentBaseSettingLanguage_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentBaseSettingLanguage> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentBaseSettingLanguage_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentBaseSettingLanguage instance) {
    // Provider.get() is called on every injection, so whether instances share one injector depends
    // on how the Provider was bound.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
