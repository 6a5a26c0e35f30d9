/*
 * Dagger module for FragmentBaseSettingLanguage. It declares a subcomponent that can inject that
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

@dagger.Module(subcomponents = SettingFragmentBindingModule_BaseSettingLanguageFragment.FragmentBaseSettingLanguageSubcomponent.class)
public abstract class SettingFragmentBindingModule_BaseSettingLanguageFragment {
  /**
   * With a private constructor the module cannot be created from outside; Dagger only reads its
   * annotations.
   */
  private SettingFragmentBindingModule_BaseSettingLanguageFragment() {}

  /**
   * A lookup by FragmentBaseSettingLanguage.class in the factory map returns this Builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentBaseSettingLanguage.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentBaseSettingLanguageSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentBaseSettingLanguageSubcomponent extends AndroidInjector<FragmentBaseSettingLanguage> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentBaseSettingLanguage> {}
  }
}
