/*
 * Registers the injector for FragmentSector with Dagger. The subcomponent's builder is bound into
 * the fragment injector map under the key FragmentSector.class, so a dispatching injector can find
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

@Module(subcomponents = PieChartFragmentBindingModule_SectorFragment.FragmentSectorSubcomponent.class)
public abstract class PieChartFragmentBindingModule_SectorFragment {
  /**
   * The private constructor stops this class from being instantiated; Dagger uses only its
   * annotations and abstract bindings.
   */
  private PieChartFragmentBindingModule_SectorFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentSector.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentSectorSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentSectorSubcomponent extends AndroidInjector<FragmentSector> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentSector> {}
  }
}
