/*
 * Dagger module for FragmentSetHomePage, pairing an injecting subcomponent with a map entry. The
 * subcomponent's builder serves as the factory, keyed by FragmentSetHomePage.class.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingFragmentBindingModule_SetHomePageFragment.FragmentSetHomePageSubcomponent.class)
public abstract class SettingFragmentBindingModule_SetHomePageFragment {
  private SettingFragmentBindingModule_SetHomePageFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentSetHomePage.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentSetHomePageSubcomponent.Builder builder);

  /**
   * The subcomponent's Builder extends AndroidInjector.Builder, so it receives the fragment
   * instance before it builds.
   */
  @Subcomponent
  public interface FragmentSetHomePageSubcomponent extends AndroidInjector<FragmentSetHomePage> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentSetHomePage> {}
  }
}
