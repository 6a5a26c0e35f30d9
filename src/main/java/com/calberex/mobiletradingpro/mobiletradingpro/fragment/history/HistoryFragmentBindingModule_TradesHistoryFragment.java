/*
 * Registers how FragmentTradesHistory is injected. The subcomponent's Builder is bound into the
 * map of Fragment injector factories under the FragmentTradesHistory.class key. The dispatching
 * injector can then build a FragmentTradesHistorySubcomponent whenever such a fragment asks to be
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

@Module(subcomponents = HistoryFragmentBindingModule_TradesHistoryFragment.FragmentTradesHistorySubcomponent.class)
public abstract class HistoryFragmentBindingModule_TradesHistoryFragment {
  /**
   * The private constructor stops this holder of abstract bindings from being instantiated.
   */
  private HistoryFragmentBindingModule_TradesHistoryFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentTradesHistory.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentTradesHistorySubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentTradesHistorySubcomponent extends AndroidInjector<FragmentTradesHistory> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentTradesHistory> {}
  }
}
