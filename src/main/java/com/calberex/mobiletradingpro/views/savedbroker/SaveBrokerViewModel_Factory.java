/*
 * Builds SaveBrokerViewModel instances from an AppDataBase and a SettingSharedPref. One Provider
 * is kept for each dependency. get() takes a value from both Providers and hands them to
 * newInstance, which runs the constructor. create() wraps Providers supplied by the caller.
 * newInstance serves callers that already hold the two values.
 */
package com.calberex.mobiletradingpro.views.savedbroker;

import com.calberex.mobiletradingpro.services.room.AppDataBase;
import com.calberex.mobiletradingpro.utils.SettingSharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBrokerViewModel_Factory implements Factory<SaveBrokerViewModel> {
  private final Provider<AppDataBase> dbProvider;

  private final Provider<SettingSharedPref> settingSharedPrefProvider;

  public SaveBrokerViewModel_Factory(Provider<AppDataBase> dbProvider,
      Provider<SettingSharedPref> settingSharedPrefProvider) {
    this.dbProvider = dbProvider;
    this.settingSharedPrefProvider = settingSharedPrefProvider;
  }

  @Override
  public SaveBrokerViewModel get() {
    // Each call builds a new view model; nothing is cached here. The database is read first, then
    // the settings, in constructor order.
    return newInstance(dbProvider.get(), settingSharedPrefProvider.get());
  }

  public static SaveBrokerViewModel_Factory create(Provider<AppDataBase> dbProvider,
      Provider<SettingSharedPref> settingSharedPrefProvider) {
    return new SaveBrokerViewModel_Factory(dbProvider, settingSharedPrefProvider);
  }

  /**
   * This is the one place that calls the constructor, so a change to its parameters must be made
   * here and in get().
   */
  public static SaveBrokerViewModel newInstance(AppDataBase db,
      SettingSharedPref settingSharedPref) {
    return new SaveBrokerViewModel(db, settingSharedPref);
  }
}
