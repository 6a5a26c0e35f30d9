/*
 * Declares a subcomponent that injects FragmentPortfolio. It puts that subcomponent's builder into
 * the fragment injector map under FragmentPortfolio.class, so a DispatchingAndroidInjector picks
 * it whenever a FragmentPortfolio asks to be injected.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PortfolioAndFavourFragmentBindingModule_PortfolioFragment.FragmentPortfolioSubcomponent.class)
public abstract class PortfolioAndFavourFragmentBindingModule_PortfolioFragment {
  /**
   * The private constructor means the class is never instantiated; it only carries abstract
   * bindings.
   */
  private PortfolioAndFavourFragmentBindingModule_PortfolioFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentPortfolio.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentPortfolioSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentPortfolioSubcomponent extends AndroidInjector<FragmentPortfolio> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentPortfolio> {}
  }
}
