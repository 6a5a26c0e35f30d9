/*
 * Sets the App instance's settingSharedPref field. injectMembers pulls a value from the provider
 * on each call and hands it to the static setter, which writes the field directly, so that field
 * cannot be private.
 */
package com.calberex.mobiletradingpro;

import com.calberex.mobiletradingpro.utils.SettingSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<SettingSharedPref> settingSharedPrefProvider;

  public App_MembersInjector(Provider<SettingSharedPref> settingSharedPrefProvider) {
    this.settingSharedPrefProvider = settingSharedPrefProvider;
  }

  public static MembersInjector<App> create(Provider<SettingSharedPref> settingSharedPrefProvider) {
    return new App_MembersInjector(settingSharedPrefProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectSettingSharedPref(instance, settingSharedPrefProvider.get());
  }

  /**
   * Static, so a caller that already holds a SettingSharedPref can set the field without building
   * this injector.
   */
  public static void injectSettingSharedPref(App instance,
      SettingSharedPref settingSharedPref) {
    instance.settingSharedPref = settingSharedPref;
  }
}
