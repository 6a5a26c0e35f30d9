/*
 * Gives a FragmentIndexList its child-fragment injector. The constructor or the static create
 * keeps a Provider of DispatchingAndroidInjector, and each injectMembers call takes one value from
 * it and passes it to DaggerFragment_MembersInjector, which sets it on the instance.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentIndexList_MembersInjector
    implements MembersInjector<FragmentIndexList> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentIndexList_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentIndexList> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentIndexList_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentIndexList instance) {
    // get() runs on every injection, so the provider decides whether instances share one injector.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
