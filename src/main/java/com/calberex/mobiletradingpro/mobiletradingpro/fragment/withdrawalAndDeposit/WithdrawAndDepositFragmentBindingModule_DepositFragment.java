/*
 * Registers the injector for FragmentDeposit, so that dispatching injection can find a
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
    WithdrawAndDepositFragmentBindingModule_DepositFragment.FragmentDepositSubcomponent.class)
public abstract class WithdrawAndDepositFragmentBindingModule_DepositFragment {
  private WithdrawAndDepositFragmentBindingModule_DepositFragment() {}

  /**
   * The builder is stored in the injector factory map under the key FragmentDeposit.class.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentDeposit.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentDepositSubcomponent.Builder builder);

  /**
   * Subcomponent whose builder takes the FragmentDeposit instance and returns an injector for it.
   */
  @Subcomponent
  public interface FragmentDepositSubcomponent extends AndroidInjector<FragmentDeposit> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentDeposit> {}
  }
}
