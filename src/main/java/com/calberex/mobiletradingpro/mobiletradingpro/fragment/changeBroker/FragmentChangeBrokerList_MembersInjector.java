/*
 * Injects the fragment's child-fragment injector. A provider handed to create or the constructor
 * is kept, and each injectMembers call takes a new value from it and passes it, with the instance,
 * to DaggerFragment_MembersInjector.injectChildFragmentInjector. Only that injector is set here;
 * nothing else on the fragment is injected.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentChangeBrokerList_MembersInjector
    implements MembersInjector<FragmentChangeBrokerList> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentChangeBrokerList_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentChangeBrokerList> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentChangeBrokerList_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentChangeBrokerList instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
