/*
 * Builds StockInfoViewModel objects for Dagger from a provider of StockInfoUseCase. get() reads
 * the provider and passes the value through newInstance to the constructor. create wraps a given
 * provider in a new factory.
 */
package com.calberex.mobiletradingpro.views.home;

import com.calberex.mobiletradingpro.domain.impl.StockInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockInfoViewModel_Factory implements Factory<StockInfoViewModel> {
  private final Provider<StockInfoUseCase> stockInfoUseCaseProvider;

  public StockInfoViewModel_Factory(Provider<StockInfoUseCase> stockInfoUseCaseProvider) {
    this.stockInfoUseCaseProvider = stockInfoUseCaseProvider;
  }

  @Override
  public StockInfoViewModel get() {
    // The provider is read on every call, so the use case's scope decides whether view models
    // share it.
    return newInstance(stockInfoUseCaseProvider.get());
  }

  public static StockInfoViewModel_Factory create(
      Provider<StockInfoUseCase> stockInfoUseCaseProvider) {
    return new StockInfoViewModel_Factory(stockInfoUseCaseProvider);
  }

  /**
   * Takes the use case directly, for callers that need no provider.
   */
  public static StockInfoViewModel newInstance(StockInfoUseCase stockInfoUseCase) {
    return new StockInfoViewModel(stockInfoUseCase);
  }
}
