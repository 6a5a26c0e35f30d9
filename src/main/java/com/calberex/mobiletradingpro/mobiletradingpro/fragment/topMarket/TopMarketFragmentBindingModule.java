/*
 * Declares Dagger subcomponent injectors for the increase and decrease fragments, so both can be
 * injected through the Android injector map.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class TopMarketFragmentBindingModule {

    @ContributesAndroidInjector
    abstract FragmentTopIncrease topIncreaseFragment();
    @ContributesAndroidInjector
    abstract FragmentTopDecrease topDecreaseFragment();
}
