/*
 * Registers the injector for FragmentAddWithdraw, so that dispatching injection can find a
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
    WithdrawAndDepositFragmentBindingModule_AddWithdrawFragment.FragmentAddWithdrawSubcomponent.class)
public abstract class WithdrawAndDepositFragmentBindingModule_AddWithdrawFragment {
  private WithdrawAndDepositFragmentBindingModule_AddWithdrawFragment() {}

  /**
   * The builder is stored in the injector factory map under the key FragmentAddWithdraw.class.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentAddWithdraw.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentAddWithdrawSubcomponent.Builder builder);

  /**
   * Subcomponent whose builder takes the FragmentAddWithdraw instance and returns an injector for
   * it.
   */
  @Subcomponent
  public interface FragmentAddWithdrawSubcomponent extends AndroidInjector<FragmentAddWithdraw> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentAddWithdraw> {}
  }
}
