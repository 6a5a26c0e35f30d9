/*
 * Registers the injector for FragmentWithdrawal, so that dispatching injection can find a
 * subcomponent builder for that class.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    WithdrawAndDepositFragmentBindingModule_WithdrawalFragment.FragmentWithdrawalSubcomponent.class)
public abstract class WithdrawAndDepositFragmentBindingModule_WithdrawalFragment {
  private WithdrawAndDepositFragmentBindingModule_WithdrawalFragment() {}

  /**
   * The builder is stored in the injector factory map under the key FragmentWithdrawal.class.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentWithdrawal.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentWithdrawalSubcomponent.Builder builder);

  /**
   * Subcomponent whose builder takes the FragmentWithdrawal instance and returns an injector for
   * it.
   */
  @Subcomponent
  public interface FragmentWithdrawalSubcomponent extends AndroidInjector<FragmentWithdrawal> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentWithdrawal> {}
  }
}
