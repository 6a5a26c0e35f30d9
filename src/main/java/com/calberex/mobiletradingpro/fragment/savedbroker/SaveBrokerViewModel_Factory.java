/*
 * Builds SaveBrokerViewModel instances for Dagger from two providers, one for AppDataBase and one
 * for SettingSharedPref. No view model exists until get is called. Each call to get takes a value
 * from both providers and passes them to newInstance, so each call returns a new view model.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker;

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
    // The database comes first and the preferences second, which matches the order of the
    // constructor's parameters.
    return newInstance(dbProvider.get(), settingSharedPrefProvider.get());
  }

  public static SaveBrokerViewModel_Factory create(Provider<AppDataBase> dbProvider,
      Provider<SettingSharedPref> settingSharedPrefProvider) {
    return new SaveBrokerViewModel_Factory(dbProvider, settingSharedPrefProvider);
  }

  /**
   * A caller that already holds both dependencies can use this to build the view model without
   * going through providers.
   */
  public static SaveBrokerViewModel newInstance(AppDataBase db, SettingSharedPref settingSharedPref) {
    return new SaveBrokerViewModel(db, settingSharedPref);
  }
}
