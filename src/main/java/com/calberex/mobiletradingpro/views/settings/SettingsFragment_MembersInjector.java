/*
 * Injects setting preferences into a SettingsFragment. create just wraps the provider.
 * injectMembers reads one value from it on each call and passes that value to the static
 * injectSettingSharedPref, which assigns the fragment's field.
 */
package com.calberex.mobiletradingpro.views.settings;

import com.calberex.mobiletradingpro.utils.SettingSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingSharedPref> settingSharedPrefProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingSharedPref> settingSharedPrefProvider) {
    this.settingSharedPrefProvider = settingSharedPrefProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingSharedPref> settingSharedPrefProvider) {
    return new SettingsFragment_MembersInjector(settingSharedPrefProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectSettingSharedPref(instance, settingSharedPrefProvider.get());
  }

  public static void injectSettingSharedPref(SettingsFragment instance,
      SettingSharedPref settingSharedPref) {
    // The assignment is direct, so the field cannot be private. Calling this again overwrites the
    // earlier value.
    instance.settingSharedPref = settingSharedPref;
  }
}
