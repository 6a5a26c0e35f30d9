/*
 * Dagger module that requests an AndroidInjector for FragmentSector and for FragmentSymbol, so
 * both fragments can receive injection.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PieChartFragmentBindingModule {

    @ContributesAndroidInjector()
    abstract FragmentSector sectorFragment();

    @ContributesAndroidInjector()
    abstract FragmentSymbol symbolFragment();
}
