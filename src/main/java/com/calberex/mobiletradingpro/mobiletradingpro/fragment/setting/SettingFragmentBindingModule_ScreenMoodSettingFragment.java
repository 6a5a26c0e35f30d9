/*
 * Dagger module for FragmentScreenMoodSetting. It declares a subcomponent able to inject that
 * fragment and registers the subcomponent's builder as an injector factory in the map keyed by
 * fragment class.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingFragmentBindingModule_ScreenMoodSettingFragment.FragmentScreenMoodSettingSubcomponent.class)
public abstract class SettingFragmentBindingModule_ScreenMoodSettingFragment {
  private SettingFragmentBindingModule_ScreenMoodSettingFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentScreenMoodSetting.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentScreenMoodSettingSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentScreenMoodSettingSubcomponent extends AndroidInjector<FragmentScreenMoodSetting> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentScreenMoodSetting> {}
  }
}
