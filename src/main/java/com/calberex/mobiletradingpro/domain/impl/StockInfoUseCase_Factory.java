/*
 * Delivers StockInfoUseCase objects through Dagger's Factory interface. create stores an API
 * service provider and a coroutine dispatcher provider. get resolves both providers and hands the
 * results to newInstance, which calls the use case constructor with the API service followed by
 * the dispatcher.
 */
package com.calberex.mobiletradingpro.domain.impl;

import com.mibetra.niateb.services.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StockInfoUseCase_Factory implements Factory<StockInfoUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public StockInfoUseCase_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public StockInfoUseCase get() {
    return newInstance(apiServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static StockInfoUseCase_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new StockInfoUseCase_Factory(apiServiceProvider, coroutineDispatcherProvider);
  }

  public static StockInfoUseCase newInstance(ApiService apiService,
      CoroutineDispatcher coroutineDispatcher) {
    // Callers that already have both dependencies can use this method to skip the providers. It
    // builds the same kind of object that get returns.
    return new StockInfoUseCase(apiService, coroutineDispatcher);
  }
}
