/*
 * Creates UserPassListViewModel instances: get pulls an AppDataBase from dbProvider and passes it
 * to newInstance, which calls the constructor.
 */
package com.calberex.mobiletradingpro.home.userpasslist;

import com.calberex.mobiletradingpro.services.room.AppDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPassListViewModel_Factory implements Factory<UserPassListViewModel> {
  private final Provider<AppDataBase> dbProvider;

  public UserPassListViewModel_Factory(Provider<AppDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserPassListViewModel get() {
    // Every call yields a new view model, and whether the database object is shared depends on the
    // provider's scope.
    return newInstance(dbProvider.get());
  }

  public static UserPassListViewModel_Factory create(Provider<AppDataBase> dbProvider) {
    return new UserPassListViewModel_Factory(dbProvider);
  }

  public static UserPassListViewModel newInstance(AppDataBase db) {
    return new UserPassListViewModel(db);
  }
}
