/*
 * Builds AddBasketUseCase for Dagger. The dispatcher, ApiService and UserSharedPref providers
 * given to the constructor or to create are resolved on each get and passed to newInstance, which
 * calls the use case constructor. Callers holding the three dependencies directly can use
 * newInstance alone.
 */
package com.calberex.mobiletradingpro.domain.usecase;

import com.calberex.mobiletradingpro.services.network.ApiService;
import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dependency injection factory for AddBasketUseCase
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBasketUseCase_Factory implements Factory<AddBasketUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSharedPref> userSharedPrefProvider;

  public AddBasketUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSharedPref> userSharedPrefProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  @Override
  public AddBasketUseCase get() {
    // Dependencies are fetched in the same order as the AddBasketUseCase constructor parameters,
    // and each call returns a new instance.
    return newInstance(coroutineDispatcherProvider.get(), apiServiceProvider.get(), userSharedPrefProvider.get());
  }

  public static AddBasketUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSharedPref> userSharedPrefProvider) {
    return new AddBasketUseCase_Factory(coroutineDispatcherProvider, apiServiceProvider, userSharedPrefProvider);
  }

  public static AddBasketUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      ApiService apiService, UserSharedPref userSharedPref) {
    return new AddBasketUseCase(coroutineDispatcher, apiService, userSharedPref);
  }
}
