/*
 * Dagger factory for AddSymbolUseCase. It stores three providers for the dispatcher, the
 * ApiService and UserSharedPref, and get resolves them before calling newInstance. create is the
 * entry point used when wiring providers; newInstance builds the use case from objects already in
 * hand.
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
public final class AddSymbolUseCase_Factory implements Factory<AddSymbolUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSharedPref> userSharedPrefProvider;

  public AddSymbolUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSharedPref> userSharedPrefProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  @Override
  public AddSymbolUseCase get() {
    // Each call resolves all three providers again and constructs a separate AddSymbolUseCase;
    // none is kept here.
    return newInstance(coroutineDispatcherProvider.get(), apiServiceProvider.get(), userSharedPrefProvider.get());
  }

  public static AddSymbolUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSharedPref> userSharedPrefProvider) {
    return new AddSymbolUseCase_Factory(coroutineDispatcherProvider, apiServiceProvider, userSharedPrefProvider);
  }

  public static AddSymbolUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      ApiService apiService, UserSharedPref userSharedPref) {
    return new AddSymbolUseCase(coroutineDispatcher, apiService, userSharedPref);
  }
}
