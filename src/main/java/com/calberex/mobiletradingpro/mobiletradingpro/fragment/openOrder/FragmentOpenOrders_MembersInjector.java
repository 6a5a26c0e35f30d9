/*
 * A Dagger members injector for FragmentOpenOrders whose one injected member is the child fragment
 * injector. injectMembers takes a DispatchingAndroidInjector from the provider and hands it to the
 * DaggerFragment base injection.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentOpenOrders_MembersInjector implements MembersInjector<FragmentOpenOrders> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public FragmentOpenOrders_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<FragmentOpenOrders> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new FragmentOpenOrders_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(FragmentOpenOrders instance) {
        // The provider is asked again on each call, so each instance gets whatever it yields at
        // that moment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    }
}
