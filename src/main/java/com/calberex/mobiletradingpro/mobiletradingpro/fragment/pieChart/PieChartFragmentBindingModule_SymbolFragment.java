/*
 * Registers the injector for FragmentSymbol with Dagger. The subcomponent's builder is bound into
 * the fragment injector map under the key FragmentSymbol.class, so a dispatching injector can find
 * it when that fragment asks to be injected.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PieChartFragmentBindingModule_SymbolFragment.FragmentSymbolSubcomponent.class)
public abstract class PieChartFragmentBindingModule_SymbolFragment {
  /**
   * The private constructor stops this class from being instantiated; Dagger uses only its
   * annotations and abstract bindings.
   */
  private PieChartFragmentBindingModule_SymbolFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentSymbol.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentSymbolSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentSymbolSubcomponent extends AndroidInjector<FragmentSymbol> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentSymbol> {}
  }
}
