/*
 * Dagger members injector for FragmentAddWithdraw: each injectMembers call takes a fresh
 * DispatchingAndroidInjector from the provider and passes it to DaggerFragment_MembersInjector,
 * which stores it as the fragment's child-fragment injector. The provider is read on every
 * injection, not at construction, and the static create gives the same result as calling the
 * constructor.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentAddWithdraw_MembersInjector implements MembersInjector<FragmentAddWithdraw> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public FragmentAddWithdraw_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<FragmentAddWithdraw> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new FragmentAddWithdraw_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(FragmentAddWithdraw instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    }
}
