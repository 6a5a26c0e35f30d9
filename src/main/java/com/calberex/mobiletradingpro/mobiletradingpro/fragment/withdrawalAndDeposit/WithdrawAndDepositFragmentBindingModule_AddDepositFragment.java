/*
 * Registers the injector for FragmentAddDeposit, so that dispatching injection can find a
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
    WithdrawAndDepositFragmentBindingModule_AddDepositFragment.FragmentAddDepositSubcomponent.class)
public abstract class WithdrawAndDepositFragmentBindingModule_AddDepositFragment {
  private WithdrawAndDepositFragmentBindingModule_AddDepositFragment() {}

  /**
   * The builder is stored in the injector factory map under the key FragmentAddDeposit.class.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentAddDeposit.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentAddDepositSubcomponent.Builder builder);

  /**
   * Subcomponent whose builder takes the FragmentAddDeposit instance and returns an injector for
   * it.
   */
  @Subcomponent
  public interface FragmentAddDepositSubcomponent extends AndroidInjector<FragmentAddDeposit> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentAddDeposit> {}
  }
}
