package com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies DraftOrdersFragment's injected members. It holds a provider for the child-fragment
 * DispatchingAndroidInjector, and on each injectMembers call it fetches a fresh value and stores
 * it on the fragment through DaggerFragment_MembersInjector. It injects nothing declared by
 * DraftOrdersFragment itself.
 */
public final class DraftOrdersFragment_MembersInjector implements MembersInjector<DraftOrdersFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public DraftOrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<DraftOrdersFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new DraftOrdersFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DraftOrdersFragment instance) {
    // The provider is read on every injection, so each fragment instance receives whatever
    // injector the provider currently yields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
