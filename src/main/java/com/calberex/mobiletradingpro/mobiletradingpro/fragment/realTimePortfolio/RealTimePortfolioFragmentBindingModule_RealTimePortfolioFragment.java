/*
 * Declares a subcomponent that injects FragmentRealTimePortfolio. It puts that subcomponent's
 * builder into the fragment injector map under FragmentRealTimePortfolio.class, so a
 * DispatchingAndroidInjector can find it by the fragment's class.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RealTimePortfolioFragmentBindingModule_RealTimePortfolioFragment.FragmentRealTimePortfolioSubcomponent.class)
public abstract class RealTimePortfolioFragmentBindingModule_RealTimePortfolioFragment {
  /**
   * The private constructor means the class is never instantiated; it only carries abstract
   * bindings.
   */
  private RealTimePortfolioFragmentBindingModule_RealTimePortfolioFragment() {}

  /**
   * The key is the fragment's exact class, so lookups go by the runtime class of the fragment
   * being injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentRealTimePortfolio.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentRealTimePortfolioSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentRealTimePortfolioSubcomponent extends AndroidInjector<FragmentRealTimePortfolio> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentRealTimePortfolio> {}
  }
}
