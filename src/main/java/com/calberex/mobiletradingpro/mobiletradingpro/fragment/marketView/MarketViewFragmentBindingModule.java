/*
 * Declares Dagger Android injectors for three fragments, and Dagger generates one subcomponent
 * module for each method.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class MarketViewFragmentBindingModule {

    @ContributesAndroidInjector
    abstract FragmentMarketActivity marketActivityFragment();

    @ContributesAndroidInjector
    abstract FragmentChartIndex chartIndexFragment();

    @ContributesAndroidInjector
    abstract FragmentIndexList indexListFragment();

}
