/*
 * Dagger factory for AllBrokersUseCase. It needs only a CoroutineDispatcher and the ApiService,
 * with no UserSharedPref. Each get resolves both providers and passes them to newInstance.
 */
package com.calberex.mobiletradingpro.domain.usecase;

import com.calberex.mobiletradingpro.services.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

// All brokers factory injection class
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllBrokersUseCase_Factory implements Factory<AllBrokersUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AllBrokersUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AllBrokersUseCase get() {
    // A new AllBrokersUseCase is built per call, dispatcher resolved first, then the ApiService.
    return newInstance(coroutineDispatcherProvider.get(), apiServiceProvider.get());
  }

  public static AllBrokersUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider) {
    return new AllBrokersUseCase_Factory(coroutineDispatcherProvider, apiServiceProvider);
  }

  public static AllBrokersUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      ApiService apiService) {
    // Usable without providers when the caller already holds both dependencies.
    return new AllBrokersUseCase(coroutineDispatcher, apiService);
  }
}
