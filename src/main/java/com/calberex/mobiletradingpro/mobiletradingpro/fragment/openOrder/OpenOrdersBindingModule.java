/*
 * Registers injectors for DraftOrdersFragment and FragmentOpenOrders: each
 * @ContributesAndroidInjector method gives Dagger a subcomponent that can inject that fragment.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class OpenOrdersBindingModule {

    @ContributesAndroidInjector
    abstract DraftOrdersFragment draftOrdersFragment();

    @ContributesAndroidInjector
    abstract FragmentOpenOrders openOrdersFragment();
}
