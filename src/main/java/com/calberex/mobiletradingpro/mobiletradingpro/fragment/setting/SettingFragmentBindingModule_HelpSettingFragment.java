/*
 * Dagger module for FragmentHelpSetting. A subcomponent injects the fragment, and its builder is
 * bound as the injector factory stored under FragmentHelpSetting.class in the factory map.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingFragmentBindingModule_HelpSettingFragment.FragmentHelpSettingSubcomponent.class)
public abstract class SettingFragmentBindingModule_HelpSettingFragment {
  private SettingFragmentBindingModule_HelpSettingFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentHelpSetting.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentHelpSettingSubcomponent.Builder builder);

  /**
   * The subcomponent extends AndroidInjector, so building it and calling inject fills the
   * fragment's injectable members.
   */
  @Subcomponent
  public interface FragmentHelpSettingSubcomponent extends AndroidInjector<FragmentHelpSetting> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentHelpSetting> {}
  }
}
