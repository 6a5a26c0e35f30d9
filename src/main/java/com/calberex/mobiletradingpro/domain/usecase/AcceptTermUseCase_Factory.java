/*
 * Dagger factory for AcceptTermUseCase. It holds providers for the coroutine dispatcher, the
 * ApiService and UserSharedPref. Each get resolves all three and builds a new use case through
 * newInstance. create wraps providers supplied by the component, while newInstance serves callers
 * that already hold the three objects.
 */
package com.calberex.mobiletradingpro.domain.usecase;

import com.calberex.mobiletradingpro.services.network.ApiService;
import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptTermUseCase_Factory implements Factory<AcceptTermUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSharedPref> userSharedPrefProvider;

  public AcceptTermUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSharedPref> userSharedPrefProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  @Override
  public AcceptTermUseCase get() {
    // Providers are resolved in constructor-argument order, dispatcher first, and a new
    // AcceptTermUseCase is built on each call.
    return newInstance(coroutineDispatcherProvider.get(), apiServiceProvider.get(), userSharedPrefProvider.get());
  }

  public static AcceptTermUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSharedPref> userSharedPrefProvider) {
    return new AcceptTermUseCase_Factory(coroutineDispatcherProvider, apiServiceProvider, userSharedPrefProvider);
  }

  public static AcceptTermUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      ApiService apiService, UserSharedPref userSharedPref) {
    return new AcceptTermUseCase(coroutineDispatcher, apiService, userSharedPref);
  }
}
