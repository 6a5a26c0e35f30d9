/*
 * Dagger module for FragmentSettingBroker. It declares a subcomponent that injects that fragment
 * and binds the subcomponent's builder into the class-keyed map of injector factories.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingFragmentBindingModule_SettingBrokerFragment.FragmentSettingBrokerSubcomponent.class)
public abstract class SettingFragmentBindingModule_SettingBrokerFragment {
  private SettingFragmentBindingModule_SettingBrokerFragment() {}

  /**
   * The Android injector finds this entry by the fragment's class and uses the builder to create
   * the subcomponent that injects it.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentSettingBroker.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentSettingBrokerSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentSettingBrokerSubcomponent extends AndroidInjector<FragmentSettingBroker> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentSettingBroker> {}
  }
}
