/*
 * Injects a SettingSharedPref into an existing SettingBottomSheet. create wraps the provider, and
 * each injectMembers call pulls one value from it. That value is then written into the sheet's
 * field by the static injectSettingSharedPref, which can also be used on its own with a value
 * already in hand.
 */
package com.calberex.mobiletradingpro.home;

import com.calberex.mobiletradingpro.utils.SettingSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingBottomSheet_MembersInjector implements MembersInjector<SettingBottomSheet> {
  private final Provider<SettingSharedPref> settingSharedPrefProvider;

  public SettingBottomSheet_MembersInjector(
      Provider<SettingSharedPref> settingSharedPrefProvider) {
    this.settingSharedPrefProvider = settingSharedPrefProvider;
  }

  public static MembersInjector<SettingBottomSheet> create(
      Provider<SettingSharedPref> settingSharedPrefProvider) {
    return new SettingBottomSheet_MembersInjector(settingSharedPrefProvider);
  }

  @Override
  public void injectMembers(SettingBottomSheet instance) {
    injectSettingSharedPref(instance, settingSharedPrefProvider.get());
  }

  public static void injectSettingSharedPref(SettingBottomSheet instance,
      SettingSharedPref settingSharedPref) {
    // The direct write from this class requires the field to be visible in this package, not
    // private.
    instance.settingSharedPref = settingSharedPref;
  }
}
