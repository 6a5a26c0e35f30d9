/*
 * Fills the settingSharedPref field of an existing MainActivity. injectMembers reads one
 * SettingSharedPref from the stored provider and writes it through injectSettingSharedPref. Code
 * that already has a value can call injectSettingSharedPref directly.
 */
package com.calberex.mobiletradingpro.home;

import com.calberex.mobiletradingpro.utils.SettingSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SettingSharedPref> settingSharedPrefProvider;

  public MainActivity_MembersInjector(Provider<SettingSharedPref> settingSharedPrefProvider) {
    this.settingSharedPrefProvider = settingSharedPrefProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SettingSharedPref> settingSharedPrefProvider) {
    return new MainActivity_MembersInjector(settingSharedPrefProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSettingSharedPref(instance, settingSharedPrefProvider.get());
  }

  public static void injectSettingSharedPref(MainActivity instance,
      SettingSharedPref settingSharedPref) {
    // This is a plain field assignment from this class, so the field must not be private.
    instance.settingSharedPref = settingSharedPref;
  }
}
