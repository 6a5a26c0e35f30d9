/*
 * Registers FragmentChartIndex for Dagger Android injection. bindAndroidInjectorFactory puts the
 * subcomponent builder into a map keyed by the fragment class, so a dispatching injector can look
 * up the factory and build a subcomponent that injects that fragment. The private constructor
 * stops instances.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MarketViewFragmentBindingModule_ChartIndexFragment.FragmentChartIndexSubcomponent.class)
public abstract class MarketViewFragmentBindingModule_ChartIndexFragment {
  private MarketViewFragmentBindingModule_ChartIndexFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentChartIndex.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentChartIndexSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentChartIndexSubcomponent extends AndroidInjector<FragmentChartIndex> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentChartIndex> {}
  }
}
