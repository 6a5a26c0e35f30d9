/*
 * Member injector for FragmentText0MessagesSetting. It holds a provider of the child-fragment
 * injector; injectMembers resolves that provider and hands the result to the DaggerFragment
 * helper, which sets the injector on the fragment.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentText0MessagesSetting_MembersInjector
        implements MembersInjector<FragmentText0MessagesSetting> {
  /**
   * Kept unresolved until injection, so each injectMembers call makes its own get() call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentText0MessagesSetting_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentText0MessagesSetting> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentText0MessagesSetting_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentText0MessagesSetting instance) {
    // The child-fragment injector is the only member set here; the ButterKnife views are bound
    // separately in onCreateView.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
