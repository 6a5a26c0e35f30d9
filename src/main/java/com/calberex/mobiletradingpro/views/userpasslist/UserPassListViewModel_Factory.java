/*
 * Builds UserPassListViewModel objects. get() draws an AppDataBase from the provider on each call
 * and passes it to newInstance, which calls the view model's constructor, so every get() returns a
 * new view model.
 */
package com.calberex.mobiletradingpro.views.userpasslist;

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
    return newInstance(dbProvider.get());
  }

  public static UserPassListViewModel_Factory create(Provider<AppDataBase> dbProvider) {
    return new UserPassListViewModel_Factory(dbProvider);
  }

  /**
   * Static so callers that already hold an AppDataBase can build the view model without a
   * provider.
   */
  public static UserPassListViewModel newInstance(AppDataBase db) {
    return new UserPassListViewModel(db);
  }
}
