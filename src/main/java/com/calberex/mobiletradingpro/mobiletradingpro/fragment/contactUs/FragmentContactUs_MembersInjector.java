/*
 * Injects FragmentContactUs by setting the child fragment injector it inherits from
 * DaggerFragment, delegating the work to DaggerFragment_MembersInjector. The provider is queried
 * on each injectMembers call, so each injection gets whatever instance it supplies then.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.contactUs;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentContactUs_MembersInjector implements MembersInjector<FragmentContactUs> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentContactUs_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory used by generated component code in place of the constructor.
   */
  public static MembersInjector<FragmentContactUs> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentContactUs_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentContactUs instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
