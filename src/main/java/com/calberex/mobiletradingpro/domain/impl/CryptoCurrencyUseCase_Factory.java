/*
 * Builds CryptoCurrencyUseCase objects through Dagger's Factory interface. The factory keeps a
 * provider for the API service and another for the coroutine dispatcher. Each get() call reads one
 * value from both providers and passes them to the use case constructor through newInstance.
 * Callers obtain the factory from create and call get whenever they need a use case.
 */
package com.calberex.mobiletradingpro.domain.impl;

import com.mibetra.niateb.services.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CryptoCurrencyUseCase_Factory implements Factory<CryptoCurrencyUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public CryptoCurrencyUseCase_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CryptoCurrencyUseCase get() {
    // Both providers are queried again on every call, and newInstance always uses new, so each
    // get() returns a separate use case object.
    return newInstance(apiServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CryptoCurrencyUseCase_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CryptoCurrencyUseCase_Factory(apiServiceProvider, coroutineDispatcherProvider);
  }

  public static CryptoCurrencyUseCase newInstance(ApiService apiService,
      CoroutineDispatcher coroutineDispatcher) {
    return new CryptoCurrencyUseCase(apiService, coroutineDispatcher);
  }
}
