/*
 * Creates StockViewModel instances for Dagger from six providers: the Room database, the stock use
 * case, and the add-symbol, update-history, delete-history and delete-symbol use cases. The
 * constructor or create captures the providers. Each get call resolves every provider and passes
 * the results to newInstance, which calls the view model constructor with the arguments in that
 * same order.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.stocks;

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
   * The database is injected directly, next to the use cases, rather than reached through one of
   * them.
   */
  private final Provider<AppDataBase> appDataBaseProvider;

  private final Provider<StockUseCase> stockUseCaseProvider;

  private final Provider<AddSymbolUseCase> addSymbolUseCaseProvider;

  private final Provider<UpdateSymbolHistoryUseCase> updateSymbolHistoryUseCaseProvider;

  private final Provider<DeleteSymbolHistoryUseCase> deleteSymbolHistoryUseCaseProvider;

  private final Provider<DeleteSymbolUseCase> deleteSymbolUseCaseProvider;

  /**
   * The constructor is public as well as create, so either path yields an equivalent factory.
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
    // Each provider is resolved again on every call, so a provider that is not scoped gives each
    // new view model its own use case objects.
    return newInstance(appDataBaseProvider.get(), stockUseCaseProvider.get(), addSymbolUseCaseProvider.get(), updateSymbolHistoryUseCaseProvider.get(), deleteSymbolHistoryUseCaseProvider.get(), deleteSymbolUseCaseProvider.get());
  }

  /**
   * Only stores the six providers and resolves nothing until get is called.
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
   * Builds the view model from dependencies that are already resolved, without going through any
   * provider.
   */
  public static StockViewModel newInstance(AppDataBase appDataBase, StockUseCase stockUseCase,
      AddSymbolUseCase addSymbolUseCase, UpdateSymbolHistoryUseCase updateSymbolHistoryUseCase,
      DeleteSymbolHistoryUseCase deleteSymbolHistoryUseCase,
      DeleteSymbolUseCase deleteSymbolUseCase) {
    return new StockViewModel(appDataBase, stockUseCase, addSymbolUseCase, updateSymbolHistoryUseCase, deleteSymbolHistoryUseCase, deleteSymbolUseCase);
  }
}
