/*
 * Dagger module that uses @ContributesAndroidInjector to have dagger.android build an injector
 * subcomponent for each of five fragment types. Each injector is registered under its fragment
 * class.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.FragmentOpenOrders;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class AddOrderFragmentBindingModule {

    @ContributesAndroidInjector
    abstract FragmentChart chartFragment();

    @ContributesAndroidInjector
    abstract FragmentRealLegalTrades realLegalTradesFragment();

    @ContributesAndroidInjector
    abstract FragmentSendOrderBigTablet sendOrderFragment();

    @ContributesAndroidInjector
    abstract FragmentBuySell buySellFragment();

    /**
     * FragmentOpenOrders is imported from the openOrder package, while the other four types share
     * this package.
     */
    @ContributesAndroidInjector
    abstract FragmentOpenOrders fragmentOpenOrders();
}
