/*
 * Injects FragmentAddChangedBrokerRequest for Dagger: it keeps a provider of the dispatching
 * child-fragment injector, and each injectMembers call takes an injector from that provider and
 * passes it to DaggerFragment_MembersInjector.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentAddChangedBrokerRequest_MembersInjector implements MembersInjector<FragmentAddChangedBrokerRequest> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentAddChangedBrokerRequest_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentAddChangedBrokerRequest> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentAddChangedBrokerRequest_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentAddChangedBrokerRequest instance) {
    // The provider is queried on every injection rather than once at construction, so each
    // fragment instance gets whatever injector the provider supplies at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
