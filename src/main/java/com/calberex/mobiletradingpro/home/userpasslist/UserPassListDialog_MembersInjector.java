/*
 * Fills the database field of an existing UserPassListDialog: injectMembers takes an AppDataBase
 * from the provider and passes it to injectDatabase, which assigns the field directly.
 */
package com.calberex.mobiletradingpro.home.userpasslist;

import com.calberex.mobiletradingpro.services.room.AppDataBase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPassListDialog_MembersInjector implements MembersInjector<UserPassListDialog> {
  private final Provider<AppDataBase> databaseProvider;

  public UserPassListDialog_MembersInjector(Provider<AppDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<UserPassListDialog> create(
      Provider<AppDataBase> databaseProvider) {
    return new UserPassListDialog_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(UserPassListDialog instance) {
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(UserPassListDialog instance, AppDataBase database) {
    // Direct assignment needs the field to be visible from this package, and until this runs the
    // dialog's database field holds its default value.
    instance.database = database;
  }
}
