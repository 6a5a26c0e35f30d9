/*
 * Injects a FragmentObserverMessages by taking a fresh value from the child-fragment-injector
 * provider on each injectMembers call and handing it, with the instance, to
 * DaggerFragment_MembersInjector.injectChildFragmentInjector. create and the constructor only wrap
 * that provider, and no other member of the fragment is touched.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentObserverMessages_MembersInjector
    implements MembersInjector<FragmentObserverMessages> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  public FragmentObserverMessages_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentObserverMessages> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentObserverMessages_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentObserverMessages instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
