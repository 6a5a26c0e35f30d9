/*
 * Creates BrokersViewModel instances: get pulls an AppDataBase from the stored provider and hands
 * it to newInstance, which calls the view model constructor.
 */
package com.calberex.mobiletradingpro.home.brokers;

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
    // Each call builds a new view model, and whether the database is shared between them depends
    // on how the provider is scoped.
    return newInstance(appDataBaseProvider.get());
  }

  public static BrokersViewModel_Factory create(Provider<AppDataBase> appDataBaseProvider) {
    return new BrokersViewModel_Factory(appDataBaseProvider);
  }

  public static BrokersViewModel newInstance(AppDataBase appDataBase) {
    return new BrokersViewModel(appDataBase);
  }
}
