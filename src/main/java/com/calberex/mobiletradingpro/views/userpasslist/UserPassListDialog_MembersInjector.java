/*
 * Sets the database field of a UserPassListDialog. injectMembers pulls an AppDataBase from the
 * provider held since construction and passes it to the static injectDatabase, which assigns it.
 */
package com.calberex.mobiletradingpro.views.userpasslist;

import com.calberex.mobiletradingpro.services.room.AppDataBase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPassListDialog_MembersInjector implements MembersInjector<UserPassListDialog> {
  private final Provider<AppDataBase> databaseProvider;

  public UserPassListDialog_MembersInjector(Provider<AppDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<UserPassListDialog> create(Provider<AppDataBase> databaseProvider) {
    return new UserPassListDialog_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(UserPassListDialog instance) {
    // get() is called on every injection, so whether dialogs share one database object depends on
    // how the provider is scoped.
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(UserPassListDialog instance, AppDataBase database) {
    // Writes the field directly, so database in UserPassListDialog must not be private.
    instance.database = database;
  }
}
