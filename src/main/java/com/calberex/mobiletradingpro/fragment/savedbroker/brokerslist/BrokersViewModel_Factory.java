/*
 * Builds BrokersViewModel for Dagger from a provider of AppDataBase, passing the database through
 * newInstance to the constructor.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.brokerslist;

import com.calberex.mobiletradingpro.services.room.AppDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrokersViewModel_Factory implements Factory<BrokersViewModel> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public BrokersViewModel_Factory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public BrokersViewModel get() {
    // The provider is asked again on every call, so each get returns a new view model. newInstance
    // serves callers that already hold the database.
    return newInstance(appDataBaseProvider.get());
  }

  public static BrokersViewModel_Factory create(Provider<AppDataBase> appDataBaseProvider) {
    return new BrokersViewModel_Factory(appDataBaseProvider);
  }

  public static BrokersViewModel newInstance(AppDataBase appDataBase) {
    return new BrokersViewModel(appDataBase);
  }
}
