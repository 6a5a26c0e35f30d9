/*
 * Builds EditBrokerViewModel instances from an AppDataBase held in a Provider. get() reads the
 * Provider and passes the result to newInstance, which calls the constructor. create() wraps a
 * caller's Provider.
 */
package com.calberex.mobiletradingpro.views.savedbroker.editbroker;

import com.calberex.mobiletradingpro.services.room.AppDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBrokerViewModel_Factory implements Factory<EditBrokerViewModel> {
  private final Provider<AppDataBase> dbProvider;

  public EditBrokerViewModel_Factory(Provider<AppDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public EditBrokerViewModel get() {
    // Each call reads the Provider and returns a new view model.
    return newInstance(dbProvider.get());
  }

  public static EditBrokerViewModel_Factory create(Provider<AppDataBase> dbProvider) {
    return new EditBrokerViewModel_Factory(dbProvider);
  }

  public static EditBrokerViewModel newInstance(AppDataBase db) {
    return new EditBrokerViewModel(db);
  }
}
