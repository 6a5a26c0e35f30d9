/*
 * Declares a subcomponent that injects FragmentRealTimePortfolioDetails, which lives in the
 * realTimePortfolioDetails package. It puts that subcomponent's builder into the fragment injector
 * map under FragmentRealTimePortfolioDetails.class, so the dispatching injector can find it by the
 * fragment's class.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio;

import android.support.v4.app.Fragment;

import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolioDetails.FragmentRealTimePortfolioDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RealTimePortfolioFragmentBindingModule_RealTimePortfolioDetailsFragment.FragmentRealTimePortfolioDetailsSubcomponent.class)
public abstract class RealTimePortfolioFragmentBindingModule_RealTimePortfolioDetailsFragment {
  /**
   * The private constructor means the class is never instantiated; it only carries abstract
   * bindings.
   */
  private RealTimePortfolioFragmentBindingModule_RealTimePortfolioDetailsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentRealTimePortfolioDetails.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentRealTimePortfolioDetailsSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentRealTimePortfolioDetailsSubcomponent extends AndroidInjector<FragmentRealTimePortfolioDetails> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentRealTimePortfolioDetails> {}
  }
}
