/*
 * Registers how FragmentAccountReport gets injected. The nested subcomponent injects one
 * FragmentAccountReport, and its Builder is bound into the map of Fragment injector factories
 * under the FragmentAccountReport class key. A dispatching injector can then find the right
 * factory when the fragment requests injection.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.accountReport;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountReportFragmentBindingModule_AccountReportFragment.FragmentAccountReportSubcomponent.class)
public abstract class AccountReportFragmentBindingModule_AccountReportFragment {
  /**
   * The private constructor prevents instantiation, since the module holds only abstract binding
   * declarations.
   */
  private AccountReportFragmentBindingModule_AccountReportFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentAccountReport.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentAccountReportSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentAccountReportSubcomponent extends AndroidInjector<FragmentAccountReport> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentAccountReport> {}
  }
}
