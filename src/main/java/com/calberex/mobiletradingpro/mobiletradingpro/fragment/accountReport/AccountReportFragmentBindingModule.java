/*
 * Dagger module whose @ContributesAndroidInjector method has Dagger build an injector subcomponent
 * for FragmentAccountReport.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.accountReport;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AccountReportFragmentBindingModule {
    @ContributesAndroidInjector
    abstract FragmentAccountReport accountReportFragment();
}
