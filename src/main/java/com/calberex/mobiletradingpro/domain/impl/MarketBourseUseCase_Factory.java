/*
 * Produces MarketBourseUseCase objects for Dagger from two stored providers, one for the API
 * service and one for the coroutine dispatcher. create only stores the providers. Each get() call
 * resolves both providers at that moment and forwards the results to newInstance, which calls the
 * use case constructor.
 */
package com.calberex.mobiletradingpro.domain.impl;

import com.mibetra.niateb.services.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MarketBourseUseCase_Factory implements Factory<MarketBourseUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public MarketBourseUseCase_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MarketBourseUseCase get() {
    // The providers are read here rather than in the constructor, so every get() call builds a new
    // use case from whatever the providers return at that time.
    return newInstance(apiServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static MarketBourseUseCase_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new MarketBourseUseCase_Factory(apiServiceProvider, coroutineDispatcherProvider);
  }

  public static MarketBourseUseCase newInstance(ApiService apiService,
      CoroutineDispatcher coroutineDispatcher) {
    return new MarketBourseUseCase(apiService, coroutineDispatcher);
  }
}
