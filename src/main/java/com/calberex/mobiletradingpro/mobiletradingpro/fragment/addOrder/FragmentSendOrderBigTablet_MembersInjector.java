/*
 * Dagger members injector for FragmentSendOrderBigTablet. It holds a provider of the
 * child-fragment dispatching injector; on each injectMembers call it fetches an injector from that
 * provider and hands it to the DaggerFragment base-class injection.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSendOrderBigTablet_MembersInjector
    implements MembersInjector<FragmentSendOrderBigTablet> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentSendOrderBigTablet_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentSendOrderBigTablet> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentSendOrderBigTablet_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentSendOrderBigTablet instance) {
    // The provider is queried on every call, so whether instances share one injector depends on
    // the provider's scope.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
