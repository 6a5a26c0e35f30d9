/*
 * Declares a subcomponent that injects FragmentFavourites. It puts that subcomponent's builder
 * into the fragment injector map under FragmentFavourites.class, so a DispatchingAndroidInjector
 * can find it by the fragment's class.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PortfolioAndFavourFragmentBindingModule_FavouritesFragment.FragmentFavouritesSubcomponent.class)
public abstract class PortfolioAndFavourFragmentBindingModule_FavouritesFragment {
  /**
   * The private constructor means the class is never instantiated; it only carries abstract
   * bindings.
   */
  private PortfolioAndFavourFragmentBindingModule_FavouritesFragment() {}

  /**
   * A second map entry under the same class key would be a duplicate-key error when the graph is
   * built.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentFavourites.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentFavouritesSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentFavouritesSubcomponent extends AndroidInjector<FragmentFavourites> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentFavourites> {}
  }
}
