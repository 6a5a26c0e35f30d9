/*
 * Dagger factory for AddAlertUseCase. It keeps providers for a CoroutineDispatcher, the ApiService
 * and UserSharedPref, resolves them on every get and builds the use case in newInstance. The
 * static create and newInstance let generated components either wrap providers or construct the
 * use case from ready objects.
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
public final class AddAlertUseCase_Factory implements Factory<AddAlertUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSharedPref> userSharedPrefProvider;

  public AddAlertUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSharedPref> userSharedPrefProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  @Override
  public AddAlertUseCase get() {
    // Nothing is cached, so two calls give two separate AddAlertUseCase objects, each built with
    // whatever the providers return at that moment.
    return newInstance(coroutineDispatcherProvider.get(), apiServiceProvider.get(), userSharedPrefProvider.get());
  }

  public static AddAlertUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSharedPref> userSharedPrefProvider) {
    return new AddAlertUseCase_Factory(coroutineDispatcherProvider, apiServiceProvider, userSharedPrefProvider);
  }

  public static AddAlertUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      ApiService apiService, UserSharedPref userSharedPref) {
    return new AddAlertUseCase(coroutineDispatcher, apiService, userSharedPref);
  }
}
