/*
 * Builds StockViewModel objects for Dagger from six providers: the Room database plus five stock
 * and symbol use cases. The constructor and create only store the providers in final fields. Each
 * get call asks every provider for a value at that moment and hands all six to newInstance.
 * newInstance calls the StockViewModel constructor with the database first, then the stock,
 * add-symbol, update-history, delete-history and delete-symbol use cases.
 */
package com.calberex.mobiletradingpro.views.myportfolio.stocks;

import com.calberex.mobiletradingpro.domain.usecase.AddSymbolUseCase;
import com.calberex.mobiletradingpro.domain.usecase.DeleteSymbolHistoryUseCase;
import com.calberex.mobiletradingpro.domain.usecase.DeleteSymbolUseCase;
import com.calberex.mobiletradingpro.domain.usecase.StockUseCase;
import com.calberex.mobiletradingpro.domain.usecase.UpdateSymbolHistoryUseCase;
import com.calberex.mobiletradingpro.services.room.AppDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockViewModel_Factory implements Factory<StockViewModel> {
  /**
   * The view model receives the database object itself, alongside the use cases.
   */
  private final Provider<AppDataBase> appDataBaseProvider;

  private final Provider<StockUseCase> stockUseCaseProvider;

  private final Provider<AddSymbolUseCase> addSymbolUseCaseProvider;

  private final Provider<UpdateSymbolHistoryUseCase> updateSymbolHistoryUseCaseProvider;

  private final Provider<DeleteSymbolHistoryUseCase> deleteSymbolHistoryUseCaseProvider;

  private final Provider<DeleteSymbolUseCase> deleteSymbolUseCaseProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public StockViewModel_Factory(Provider<AppDataBase> appDataBaseProvider,
      Provider<StockUseCase> stockUseCaseProvider,
      Provider<AddSymbolUseCase> addSymbolUseCaseProvider,
      Provider<UpdateSymbolHistoryUseCase> updateSymbolHistoryUseCaseProvider,
      Provider<DeleteSymbolHistoryUseCase> deleteSymbolHistoryUseCaseProvider,
      Provider<DeleteSymbolUseCase> deleteSymbolUseCaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
    this.stockUseCaseProvider = stockUseCaseProvider;
    this.addSymbolUseCaseProvider = addSymbolUseCaseProvider;
    this.updateSymbolHistoryUseCaseProvider = updateSymbolHistoryUseCaseProvider;
    this.deleteSymbolHistoryUseCaseProvider = deleteSymbolHistoryUseCaseProvider;
    this.deleteSymbolUseCaseProvider = deleteSymbolUseCaseProvider;
  }

  @Override
  public StockViewModel get() {
    // Providers are resolved on every call, so the database and the use cases come from the
    // current graph each time. A scoped binding may hand back the same object across calls, while
    // an unscoped one may build a new one.
    return newInstance(appDataBaseProvider.get(), stockUseCaseProvider.get(), addSymbolUseCaseProvider.get(), updateSymbolHistoryUseCaseProvider.get(), deleteSymbolHistoryUseCaseProvider.get(), deleteSymbolUseCaseProvider.get());
  }

  /**
   * Static entry point for Dagger wiring code; it is equivalent to calling the public constructor.
   */
  public static StockViewModel_Factory create(Provider<AppDataBase> appDataBaseProvider,
      Provider<StockUseCase> stockUseCaseProvider,
      Provider<AddSymbolUseCase> addSymbolUseCaseProvider,
      Provider<UpdateSymbolHistoryUseCase> updateSymbolHistoryUseCaseProvider,
      Provider<DeleteSymbolHistoryUseCase> deleteSymbolHistoryUseCaseProvider,
      Provider<DeleteSymbolUseCase> deleteSymbolUseCaseProvider) {
    return new StockViewModel_Factory(appDataBaseProvider, stockUseCaseProvider, addSymbolUseCaseProvider, updateSymbolHistoryUseCaseProvider, deleteSymbolHistoryUseCaseProvider, deleteSymbolUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready instances, bypassing the providers. It is useful
   * wherever the objects already exist. The six arguments must keep the same order as the
   * StockViewModel constructor. Swapping the two history use cases would still compile only if
   * their types matched, so the order here is what keeps them in place.
   */
  public static StockViewModel newInstance(AppDataBase appDataBase, StockUseCase stockUseCase,
      AddSymbolUseCase addSymbolUseCase, UpdateSymbolHistoryUseCase updateSymbolHistoryUseCase,
      DeleteSymbolHistoryUseCase deleteSymbolHistoryUseCase,
      DeleteSymbolUseCase deleteSymbolUseCase) {
    return new StockViewModel(appDataBase, stockUseCase, addSymbolUseCase, updateSymbolHistoryUseCase, deleteSymbolHistoryUseCase, deleteSymbolUseCase);
  }
}
