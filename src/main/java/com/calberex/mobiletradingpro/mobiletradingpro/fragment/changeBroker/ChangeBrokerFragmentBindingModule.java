/*
 * Dagger module that declares a per-fragment injector subcomponent for FragmentChangeBrokerList
 * and for FragmentAddChangedBrokerRequest.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ChangeBrokerFragmentBindingModule {
    @ContributesAndroidInjector
    abstract FragmentChangeBrokerList changeBrokerListFragment();

    @ContributesAndroidInjector
    abstract FragmentAddChangedBrokerRequest changedBrokerRequestFragment();
}
