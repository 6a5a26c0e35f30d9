/*
 * Registers a subcomponent that injects FragmentTopDecrease. Its builder is bound into Dagger's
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

@Module(subcomponents = TopMarketFragmentBindingModule_TopDecreaseFragment.FragmentTopDecreaseSubcomponent.class)
public abstract class TopMarketFragmentBindingModule_TopDecreaseFragment {
  /**
   * Private constructor: the class only carries declarations.
   */
  private TopMarketFragmentBindingModule_TopDecreaseFragment() {}

  /**
   * Puts the subcomponent builder into the factory map under the FragmentTopDecrease key.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentTopDecrease.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentTopDecreaseSubcomponent.Builder builder);

  /**
   * Subcomponent that injects one FragmentTopDecrease; its builder is the factory bound above.
   */
  @Subcomponent
  public interface FragmentTopDecreaseSubcomponent extends AndroidInjector<FragmentTopDecrease> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentTopDecrease> {}
  }
}
