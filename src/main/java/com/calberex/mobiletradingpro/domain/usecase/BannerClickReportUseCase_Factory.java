/*
 * Dagger factory for BannerClickReportUseCase. It keeps providers for the coroutine dispatcher,
 * the ApiService and UserSharedPref. get resolves all three and builds the use case through
 * newInstance. create wraps providers for the component, and newInstance serves callers that
 * already have the objects.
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
public final class BannerClickReportUseCase_Factory implements Factory<BannerClickReportUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSharedPref> userSharedPrefProvider;

  public BannerClickReportUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSharedPref> userSharedPrefProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userSharedPrefProvider = userSharedPrefProvider;
  }

  @Override
  public BannerClickReportUseCase get() {
    // Nothing is cached here: every call re-resolves the three providers in constructor order and
    // returns a new BannerClickReportUseCase.
    return newInstance(coroutineDispatcherProvider.get(), apiServiceProvider.get(), userSharedPrefProvider.get());
  }

  public static BannerClickReportUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSharedPref> userSharedPrefProvider) {
    return new BannerClickReportUseCase_Factory(coroutineDispatcherProvider, apiServiceProvider, userSharedPrefProvider);
  }

  public static BannerClickReportUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      ApiService apiService, UserSharedPref userSharedPref) {
    return new BannerClickReportUseCase(coroutineDispatcher, apiService, userSharedPref);
  }
}
