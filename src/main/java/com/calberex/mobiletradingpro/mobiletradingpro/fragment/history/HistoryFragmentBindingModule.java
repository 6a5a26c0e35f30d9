/*
 * Names FragmentOrdersHistory and FragmentTradesHistory as the fragments for which
 * @ContributesAndroidInjector supplies a subcomponent and an injector factory.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.history;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HistoryFragmentBindingModule {

    @ContributesAndroidInjector
    abstract FragmentOrdersHistory ordersHistoryFragment();

    @ContributesAndroidInjector
    abstract FragmentTradesHistory tradesHistoryFragment();
}
