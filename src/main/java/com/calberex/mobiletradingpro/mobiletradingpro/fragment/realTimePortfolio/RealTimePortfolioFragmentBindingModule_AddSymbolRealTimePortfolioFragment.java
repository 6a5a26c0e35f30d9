/*
 * Declares a subcomponent that injects FragmentAddSymbolRealTimePortfolio. It puts that
 * subcomponent's builder into the fragment injector map under
 * FragmentAddSymbolRealTimePortfolio.class, so a DispatchingAndroidInjector can pick it by the
 * fragment's class.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RealTimePortfolioFragmentBindingModule_AddSymbolRealTimePortfolioFragment.FragmentAddSymbolRealTimePortfolioSubcomponent.class)
public abstract class RealTimePortfolioFragmentBindingModule_AddSymbolRealTimePortfolioFragment {
  /**
   * The private constructor means the class is never instantiated; it only carries abstract
   * bindings.
   */
  private RealTimePortfolioFragmentBindingModule_AddSymbolRealTimePortfolioFragment() {}

  /**
   * A second entry under the same class key anywhere in the same map would be a duplicate-key
   * error.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentAddSymbolRealTimePortfolio.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentAddSymbolRealTimePortfolioSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentAddSymbolRealTimePortfolioSubcomponent extends AndroidInjector<FragmentAddSymbolRealTimePortfolio> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentAddSymbolRealTimePortfolio> {}
  }
}
