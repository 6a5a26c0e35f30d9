/*
 * Injects a FragmentMessageDetail by taking a fresh value from the child-fragment-injector
 * provider on each injectMembers call and handing it, together with the instance, to
 * DaggerFragment_MembersInjector.injectChildFragmentInjector. create and the constructor only wrap
 * that provider, and no other member of the fragment is touched.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentMessageDetail_MembersInjector
    implements MembersInjector<FragmentMessageDetail> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  public FragmentMessageDetail_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentMessageDetail> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentMessageDetail_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentMessageDetail instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
