/*
 * Dagger factory for BannersUseCase, which takes just a dispatcher and the ApiService. get
 * resolves both providers and hands them to newInstance, which constructs the use case.
 */
package com.calberex.mobiletradingpro.domain.usecase;

import com.calberex.mobiletradingpro.services.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannersUseCase_Factory implements Factory<BannersUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ApiService> apiServiceProvider;

  public BannersUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BannersUseCase get() {
    // Each call yields a new BannersUseCase; any sharing depends on how the providers are scoped.
    return newInstance(coroutineDispatcherProvider.get(), apiServiceProvider.get());
  }

  public static BannersUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider) {
    return new BannersUseCase_Factory(coroutineDispatcherProvider, apiServiceProvider);
  }

  public static BannersUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      ApiService apiService) {
    // Lets callers holding both dependencies build the use case without providers.
    return new BannersUseCase(coroutineDispatcher, apiService);
  }
}
