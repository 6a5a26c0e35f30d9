/*
 * Makes FragmentIndexList injectable. The @Binds method enters its subcomponent builder into
 * Dagger's multibound map under the FragmentIndexList class key, and a dispatching injector later
 * uses that builder to create the injector for each fragment instance.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MarketViewFragmentBindingModule_IndexListFragment.FragmentIndexListSubcomponent.class)
public abstract class MarketViewFragmentBindingModule_IndexListFragment {
  private MarketViewFragmentBindingModule_IndexListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentIndexList.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentIndexListSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentIndexListSubcomponent extends AndroidInjector<FragmentIndexList> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentIndexList> {}
  }
}
