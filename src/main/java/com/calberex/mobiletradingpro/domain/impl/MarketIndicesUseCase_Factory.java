/*
 * Makes MarketIndicesUseCase objects for Dagger. create stores a provider for the API service and
 * one for the coroutine dispatcher. Each get() resolves both providers and forwards the two
 * values, API service first, to newInstance, which calls the use case constructor. The factory
 * holds no state beyond the two final provider fields.
 */
package com.calberex.mobiletradingpro.domain.impl;

import com.mibetra.niateb.services.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MarketIndicesUseCase_Factory implements Factory<MarketIndicesUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public MarketIndicesUseCase_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MarketIndicesUseCase get() {
    // Each call asks both providers for a value and returns a newly constructed use case. Two
    // calls therefore never return the same object.
    return newInstance(apiServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static MarketIndicesUseCase_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new MarketIndicesUseCase_Factory(apiServiceProvider, coroutineDispatcherProvider);
  }

  public static MarketIndicesUseCase newInstance(ApiService apiService,
      CoroutineDispatcher coroutineDispatcher) {
    return new MarketIndicesUseCase(apiService, coroutineDispatcher);
  }
}
