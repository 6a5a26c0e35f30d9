/*
 * Declares a subcomponent that injects FragmentSendOrderBigTablet, a fragment from the addOrder
 * package, in this package's injector group. It puts that subcomponent's builder into the fragment
 * injector map under FragmentSendOrderBigTablet.class, so the dispatching injector can find it by
 * class.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour;

import android.support.v4.app.Fragment;

import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentSendOrderBigTablet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PortfolioAndFavourFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent.class)
public abstract class PortfolioAndFavourFragmentBindingModule_SendOrderFragment {
  /**
   * The private constructor means the class is never instantiated; it only carries abstract
   * bindings.
   */
  private PortfolioAndFavourFragmentBindingModule_SendOrderFragment() {}

  /**
   * If another module also maps FragmentSendOrderBigTablet.class into the same map, the graph
   * fails with a duplicate key.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentSendOrderBigTablet.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentSendOrderBigTabletSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentSendOrderBigTabletSubcomponent extends AndroidInjector<FragmentSendOrderBigTablet> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentSendOrderBigTablet> {}
  }
}
