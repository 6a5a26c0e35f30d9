/*
 * Builds EditBrokerViewModel objects for Dagger. Each get() call asks the stored Provider for an
 * AppDataBase and passes it to newInstance, which calls the view-model constructor.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.editbroker;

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
    // A fresh view model is made on every call; only the database instance may be shared.
    return newInstance(dbProvider.get());
  }

  public static EditBrokerViewModel_Factory create(Provider<AppDataBase> dbProvider) {
    return new EditBrokerViewModel_Factory(dbProvider);
  }

  public static EditBrokerViewModel newInstance(AppDataBase db) {
    return new EditBrokerViewModel(db);
  }
}
