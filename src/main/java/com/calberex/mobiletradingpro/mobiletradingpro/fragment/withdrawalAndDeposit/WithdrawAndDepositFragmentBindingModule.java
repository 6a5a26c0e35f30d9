/*
 * Declares injectors for the four deposit and withdrawal fragments; each annotated method gets its
 * own subcomponent module, such as the four that follow.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class WithdrawAndDepositFragmentBindingModule {
    @ContributesAndroidInjector
    abstract FragmentDeposit depositFragment();

    @ContributesAndroidInjector
    abstract FragmentWithdrawal withdrawalFragment();

    @ContributesAndroidInjector
    abstract FragmentAddDeposit addDepositFragment();

    @ContributesAndroidInjector
    abstract FragmentAddWithdraw addWithdrawFragment();
}
