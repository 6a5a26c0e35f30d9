/*
 * Injects the members of a FragmentAddInstantDeposit. The constructor and create only store the
 * provider, and nothing is resolved until injectMembers runs. injectMembers then takes a
 * DispatchingAndroidInjector from the provider and passes it to the DaggerFragment base-class
 * injector, which sets the fragment's child-fragment injector.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.instantDeposit;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentAddInstantDeposit_MembersInjector implements MembersInjector<FragmentAddInstantDeposit> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentAddInstantDeposit_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentAddInstantDeposit> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentAddInstantDeposit_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentAddInstantDeposit instance) {
    // The provider is queried again on every call, so each injected fragment receives whatever
    // instance the provider yields at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
