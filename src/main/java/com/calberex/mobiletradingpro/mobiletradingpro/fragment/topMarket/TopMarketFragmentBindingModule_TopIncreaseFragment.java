/*
 * Registers a subcomponent that injects FragmentTopIncrease. Its builder is bound into Dagger's
 * Android injector-factory map under that fragment's class, so the dispatching injector can find
 * it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TopMarketFragmentBindingModule_TopIncreaseFragment.FragmentTopIncreaseSubcomponent.class)
public abstract class TopMarketFragmentBindingModule_TopIncreaseFragment {
  /**
   * Private constructor: the class only carries declarations.
   */
  private TopMarketFragmentBindingModule_TopIncreaseFragment() {}

  /**
   * Puts the subcomponent builder into the factory map under the FragmentTopIncrease key.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentTopIncrease.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentTopIncreaseSubcomponent.Builder builder);

  /**
   * Subcomponent that injects one FragmentTopIncrease; its builder is the factory bound above.
   */
  @Subcomponent
  public interface FragmentTopIncreaseSubcomponent extends AndroidInjector<FragmentTopIncrease> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentTopIncrease> {}
  }
}
