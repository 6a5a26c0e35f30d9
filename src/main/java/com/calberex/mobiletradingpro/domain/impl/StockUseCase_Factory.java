/*
 * Builds StockUseCase objects for Dagger from a coroutine dispatcher provider and an API service
 * provider. Unlike its sibling factories, every method here takes the dispatcher before the API
 * service. create, the constructor, get and newInstance all follow that order, matching the use
 * case constructor.
 */
package com.calberex.mobiletradingpro.domain.impl;

import com.mibetra.niateb.services.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StockUseCase_Factory implements Factory<StockUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ApiService> apiServiceProvider;

  public StockUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StockUseCase get() {
    // The dispatcher is resolved and passed first here. Each call constructs a new use case.
    return newInstance(coroutineDispatcherProvider.get(), apiServiceProvider.get());
  }

  public static StockUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider) {
    return new StockUseCase_Factory(coroutineDispatcherProvider, apiServiceProvider);
  }

  public static StockUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      ApiService apiService) {
    return new StockUseCase(coroutineDispatcher, apiService);
  }
}
