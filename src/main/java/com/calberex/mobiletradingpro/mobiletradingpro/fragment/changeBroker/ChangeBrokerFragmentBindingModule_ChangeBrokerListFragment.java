/*
 * Registers an injector for FragmentChangeBrokerList. A subcomponent's builder is bound into
 * Dagger's fragment injector map under that class key, so a dispatching injector can look it up
 * and build it when the fragment injects itself.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ChangeBrokerFragmentBindingModule_ChangeBrokerListFragment.FragmentChangeBrokerListSubcomponent.class)
public abstract class ChangeBrokerFragmentBindingModule_ChangeBrokerListFragment {
  /**
   * The private constructor keeps the module from being instantiated; only its abstract binding is
   * used.
   */
  private ChangeBrokerFragmentBindingModule_ChangeBrokerListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentChangeBrokerList.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentChangeBrokerListSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentChangeBrokerListSubcomponent
      extends AndroidInjector<FragmentChangeBrokerList> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentChangeBrokerList> {}
  }
}
