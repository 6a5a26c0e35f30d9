/*
 * Dagger factory that produces an AppDataBase. On each get it pulls a Context from its provider
 * and passes it to DatabaseModule.INSTANCE.provideDB. The static provideDB lets generated code
 * skip the provider.
 */
package com.calberex.mobiletradingpro.di;

import android.content.Context;

import com.calberex.mobiletradingpro.services.room.AppDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Inject implementation class for DatabaseModule.provideDB()
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDBFactory implements Factory<AppDataBase> {
  private final Provider<Context> ctxProvider;

  public DatabaseModule_ProvideDBFactory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AppDataBase get() {
    // Calls the module on every get; this class keeps no instance of its own.
    return provideDB(ctxProvider.get());
  }

  public static DatabaseModule_ProvideDBFactory create(Provider<Context> ctxProvider) {
    return new DatabaseModule_ProvideDBFactory(ctxProvider);
  }

  public static AppDataBase provideDB(Context ctx) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDB(ctx));
  }
}
