/*
 * Injects a FragmentChartIndex. On each injectMembers call it takes a dispatching fragment
 * injector from the provider and sets it as the instance's child fragment injector, using the
 * DaggerFragment injector helper. create is a static factory that does the same as the
 * constructor.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentChartIndex_MembersInjector
  implements MembersInjector<FragmentChartIndex>
{
  /**
   * Queried once on every injectMembers call, so each instance gets whatever the provider returns
   * at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentChartIndex_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider)
  {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentChartIndex> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider)
  {
    return new FragmentChartIndex_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentChartIndex instance)
  {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjectorProvider.get());
  }
}
