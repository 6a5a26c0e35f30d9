/*
 * Injects the members of a FragmentOrdersHistory. The constructor and create only store the
 * provider, and nothing is resolved until injectMembers runs. injectMembers then takes a
 * DispatchingAndroidInjector from the provider and passes it to the DaggerFragment base-class
 * injector, which sets the fragment's child-fragment injector.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.history;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentOrdersHistory_MembersInjector implements MembersInjector<FragmentOrdersHistory> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentOrdersHistory_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentOrdersHistory> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentOrdersHistory_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentOrdersHistory instance) {
    // The provider is queried again on every call, so each injected fragment receives whatever
    // instance the provider yields at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
