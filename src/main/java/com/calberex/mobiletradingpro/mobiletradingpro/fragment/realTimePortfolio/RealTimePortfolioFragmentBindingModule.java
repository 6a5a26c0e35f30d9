/*
 * Asks Dagger Android for a separate injector for each of FragmentRealTimePortfolio,
 * FragmentAddSymbolRealTimePortfolio and FragmentRealTimePortfolioDetails. The details fragment
 * comes from a sibling package.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio;

import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolioDetails.FragmentRealTimePortfolioDetails;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class RealTimePortfolioFragmentBindingModule {
    @ContributesAndroidInjector()
    abstract FragmentRealTimePortfolio realTimePortfolioFragment();

    @ContributesAndroidInjector()
    abstract FragmentAddSymbolRealTimePortfolio addSymbolRealTimePortfolioFragment();

    @ContributesAndroidInjector()
    abstract FragmentRealTimePortfolioDetails realTimePortfolioDetailsFragment();

}
