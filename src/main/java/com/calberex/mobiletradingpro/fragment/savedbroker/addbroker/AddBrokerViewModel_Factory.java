/*
 * Builds AddBrokerViewModel for Dagger from a provider of AppDataBase. get asks the provider for
 * the database on each call and passes it to newInstance, so each get returns a new view model.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.addbroker;

import com.calberex.mobiletradingpro.services.room.AppDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBrokerViewModel_Factory implements Factory<AddBrokerViewModel> {
  private final Provider<AppDataBase> dbProvider;

  public AddBrokerViewModel_Factory(Provider<AppDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AddBrokerViewModel get() {
    return newInstance(dbProvider.get());
  }

  public static AddBrokerViewModel_Factory create(Provider<AppDataBase> dbProvider) {
    return new AddBrokerViewModel_Factory(dbProvider);
  }

  public static AddBrokerViewModel newInstance(AppDataBase db) {
    return new AddBrokerViewModel(db);
  }
}
