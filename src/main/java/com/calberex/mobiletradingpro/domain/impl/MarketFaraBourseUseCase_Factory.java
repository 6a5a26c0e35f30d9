/*
 * Creates MarketFaraBourseUseCase objects on demand for Dagger. It keeps an API service provider
 * and a coroutine dispatcher provider. get resolves both providers and passes the API service and
 * then the dispatcher to newInstance. newInstance is the only place that calls the use case
 * constructor, so a change to that constructor's parameters must be mirrored there.
 */
package com.calberex.mobiletradingpro.domain.impl;

import com.mibetra.niateb.services.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MarketFaraBourseUseCase_Factory implements Factory<MarketFaraBourseUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public MarketFaraBourseUseCase_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public MarketFaraBourseUseCase get() {
    // A fresh use case object is built on each call. This factory keeps no cached instance.
    return newInstance(apiServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static MarketFaraBourseUseCase_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new MarketFaraBourseUseCase_Factory(apiServiceProvider, coroutineDispatcherProvider);
  }

  public static MarketFaraBourseUseCase newInstance(ApiService apiService,
      CoroutineDispatcher coroutineDispatcher) {
    return new MarketFaraBourseUseCase(apiService, coroutineDispatcher);
  }
}
