/*
 * Builds StockViewModel objects for Dagger. The factory keeps providers for the database and the
 * stock use case. Each get() call reads both providers and passes their values to the constructor
 * through newInstance. create wraps the given providers in a new factory.
 */
package com.calberex.mobiletradingpro.home.stocks;

import com.calberex.mobiletradingpro.domain.impl.StockUseCase;
import com.calberex.mobiletradingpro.services.room.AppDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockViewModel_Factory implements Factory<StockViewModel> {
  private final Provider<AppDataBase> appDataBaseProvider;

  private final Provider<StockUseCase> stockUseCaseProvider;

  public StockViewModel_Factory(Provider<AppDataBase> appDataBaseProvider,
      Provider<StockUseCase> stockUseCaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
    this.stockUseCaseProvider = stockUseCaseProvider;
  }

  @Override
  public StockViewModel get() {
    // Both providers are read on every call, so the scope of AppDataBase and StockUseCase decides
    // whether view models share them.
    return newInstance(appDataBaseProvider.get(), stockUseCaseProvider.get());
  }

  public static StockViewModel_Factory create(Provider<AppDataBase> appDataBaseProvider,
      Provider<StockUseCase> stockUseCaseProvider) {
    return new StockViewModel_Factory(appDataBaseProvider, stockUseCaseProvider);
  }

  /**
   * Takes the dependencies directly, so a caller that already holds them needs no providers.
   */
  public static StockViewModel newInstance(AppDataBase appDataBase, StockUseCase stockUseCase) {
    return new StockViewModel(appDataBase, stockUseCase);
  }
}
