/*
 * Builds AddBrokerViewModel instances, each from an AppDataBase taken from the stored Provider.
 * get() fetches the database and calls newInstance, which runs the constructor. create() just
 * wraps a given Provider.
 */
package com.calberex.mobiletradingpro.views.savedbroker.addbroker;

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
    // A new view model is built on each call.
    return newInstance(dbProvider.get());
  }

  public static AddBrokerViewModel_Factory create(Provider<AppDataBase> dbProvider) {
    return new AddBrokerViewModel_Factory(dbProvider);
  }

  public static AddBrokerViewModel newInstance(AppDataBase db) {
    return new AddBrokerViewModel(db);
  }
}
