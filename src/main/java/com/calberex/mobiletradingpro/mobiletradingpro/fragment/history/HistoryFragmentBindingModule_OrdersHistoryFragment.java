/*
 * Registers how FragmentOrdersHistory is injected. The subcomponent's Builder is bound into the
 * map of Fragment injector factories under the FragmentOrdersHistory.class key. The dispatching
 * injector can then build a FragmentOrdersHistorySubcomponent whenever such a fragment asks to be
 * injected.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.history;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HistoryFragmentBindingModule_OrdersHistoryFragment.FragmentOrdersHistorySubcomponent.class)
public abstract class HistoryFragmentBindingModule_OrdersHistoryFragment {
  /**
   * The private constructor stops this holder of abstract bindings from being instantiated.
   */
  private HistoryFragmentBindingModule_OrdersHistoryFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentOrdersHistory.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentOrdersHistorySubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentOrdersHistorySubcomponent extends AndroidInjector<FragmentOrdersHistory> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentOrdersHistory> {}
  }
}
