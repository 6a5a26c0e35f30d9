/*
 * Asks Dagger Android for a separate injector for each of FragmentPortfolio, FragmentFavourites
 * and FragmentSendOrderBigTablet, so each fragment can be member-injected when it attaches.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour;

import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentSendOrderBigTablet;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class PortfolioAndFavourFragmentBindingModule {

    @ContributesAndroidInjector()
    abstract FragmentPortfolio portfolioFragment();

    @ContributesAndroidInjector()
    abstract FragmentFavourites favouritesFragment();

    @ContributesAndroidInjector()
    abstract FragmentSendOrderBigTablet sendOrderFragment();
}
