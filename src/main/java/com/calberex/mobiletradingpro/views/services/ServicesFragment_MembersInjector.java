/*
 * Fills a ServicesFragment's two preference fields from Dagger providers. create only wraps the
 * providers. injectMembers then takes one value from each provider and hands it to the matching
 * static setter, which writes the fragment's field directly. The setters can also be called on
 * their own with values the caller already holds.
 */
package com.calberex.mobiletradingpro.views.services;

import com.calberex.mobiletradingpro.utils.SettingSharedPref;
import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicesFragment_MembersInjector implements MembersInjector<ServicesFragment> {
  private final Provider<SettingSharedPref> settingSharedPrefProvider;

  private final Provider<UserSharedPref> userSharedPrefProvider;

  public ServicesFragment_MembersInjector(Provider<SettingSharedPref> settingSharedPrefProvider,
      Provider<UserSharedPref> userSharedPrefProvider) {
    this.settingSharedPrefProvider = settingSharedPrefProvider;
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  public static MembersInjector<ServicesFragment> create(
      Provider<SettingSharedPref> settingSharedPrefProvider,
      Provider<UserSharedPref> userSharedPrefProvider) {
    return new ServicesFragment_MembersInjector(settingSharedPrefProvider, userSharedPrefProvider);
  }

  @Override
  public void injectMembers(ServicesFragment instance) {
    // Setting preferences are assigned before user preferences. Each provider is queried again on
    // every call, so whether fragments share one instance depends on how that provider is scoped.
    injectSettingSharedPref(instance, settingSharedPrefProvider.get());
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  public static void injectSettingSharedPref(ServicesFragment instance,
      SettingSharedPref settingSharedPref) {
    // The assignment is direct, so the field must be visible within this package and cannot be
    // private.
    instance.settingSharedPref = settingSharedPref;
  }

  public static void injectUserSharedPref(ServicesFragment instance,
      UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}
