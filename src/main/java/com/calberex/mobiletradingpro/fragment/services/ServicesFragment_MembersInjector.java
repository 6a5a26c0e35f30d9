/*
 * Fills the two shared-preference fields of a ServicesFragment. injectMembers takes one
 * SettingSharedPref and one UserSharedPref from the stored providers. It hands each value to a
 * static setter that writes it straight into the matching fragment field.
 */
package com.calberex.mobiletradingpro.fragment.services;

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
    // Setting preferences are assigned before user preferences. Each call draws a new value from
    // its provider, so whether the fragment gets a shared object depends on that provider's scope.
    injectSettingSharedPref(instance, settingSharedPrefProvider.get());
    injectUserSharedPref(instance, userSharedPrefProvider.get());
  }

  /**
   * The static setters let a caller fill a single field without building the injector. They assign
   * the value exactly as given, with no null check.
   */
  public static void injectSettingSharedPref(ServicesFragment instance,
      SettingSharedPref settingSharedPref) {
    instance.settingSharedPref = settingSharedPref;
  }

  public static void injectUserSharedPref(ServicesFragment instance,
      UserSharedPref userSharedPref) {
    instance.userSharedPref = userSharedPref;
  }
}
