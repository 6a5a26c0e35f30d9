/*
 * Connects FragmentMarketActivity to Dagger Android. The builder of
 * FragmentMarketActivitySubcomponent is bound into the map keyed by fragment class, so injecting a
 * FragmentMarketActivity builds that subcomponent, which then runs the members injector for the
 * fragment.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MarketViewFragmentBindingModule_MarketActivityFragment.FragmentMarketActivitySubcomponent.class)
public abstract class MarketViewFragmentBindingModule_MarketActivityFragment {
  private MarketViewFragmentBindingModule_MarketActivityFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentMarketActivity.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentMarketActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentMarketActivitySubcomponent extends AndroidInjector<FragmentMarketActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentMarketActivity> {}
  }
}
