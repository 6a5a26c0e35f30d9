/*
 * Creates BrokersViewModel from a provided AppDataBase. get resolves the provider once per call
 * and passes the result to newInstance, which runs the constructor, and create wraps a provider in
 * a new factory.
 */
package com.calberex.mobiletradingpro.views.brokers;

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
    return newInstance(appDataBaseProvider.get());
  }

  public static BrokersViewModel_Factory create(Provider<AppDataBase> appDataBaseProvider) {
    return new BrokersViewModel_Factory(appDataBaseProvider);
  }

  /**
   * Usable directly when an AppDataBase is already at hand.
   */
  public static BrokersViewModel newInstance(AppDataBase appDataBase) {
    return new BrokersViewModel(appDataBase);
  }
}
