/*
 * A Dagger module that asks dagger.android to build an injector subcomponent for
 * FragmentAddInstantDeposit.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.instantDeposit;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class InstantDepositFragmentBindingModule
{

    @ContributesAndroidInjector
    abstract FragmentAddInstantDeposit addInstantDepositFragment();

}
