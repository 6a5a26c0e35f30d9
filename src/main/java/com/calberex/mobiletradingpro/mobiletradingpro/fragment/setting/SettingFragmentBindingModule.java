/*
 * Dagger module with ten abstract methods, each marked @ContributesAndroidInjector, so Dagger
 * creates one subcomponent and injector factory per setting fragment. Only the return type and the
 * method name matter, since none of the methods has a body. Adding a fragment here is what lets
 * the Android injector inject it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class SettingFragmentBindingModule {
  @ContributesAndroidInjector
  abstract FragmentBaseSettingLanguage baseSettingLanguageFragment();

  @ContributesAndroidInjector
  abstract FragmentChangePassword changePasswordFragment();

  @ContributesAndroidInjector
  abstract FragmentFingerPrint fingerPrintFragment();

  @ContributesAndroidInjector
  abstract FragmentHelpSetting helpSettingFragment();

  @ContributesAndroidInjector
  abstract FragmentScreenMoodSetting screenMoodSettingFragment();

  @ContributesAndroidInjector
  abstract FragmentSetHomePage setHomePageFragment();

  @ContributesAndroidInjector
  abstract FragmentSettingBroker settingBrokerFragment();

  @ContributesAndroidInjector
  abstract FragmentSetting settingFragment();

  @ContributesAndroidInjector
  abstract FragmentSettingTheme settingThemeFragment();

  @ContributesAndroidInjector
  abstract FragmentText0MessagesSetting text0MessagesSetting();
}
