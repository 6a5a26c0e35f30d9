/*
 * Builds ServicesViewModel instances for Dagger from three use-case providers. create only stores
 * the providers and resolves nothing. get pulls one value from each provider, in constructor
 * order, and passes them to newInstance, which calls the view model's constructor.
 */
package com.calberex.mobiletradingpro.views.services;

import com.calberex.mobiletradingpro.domain.usecase.AcceptTermUseCase;
import com.calberex.mobiletradingpro.domain.usecase.ServiceClickRepostUseCase;
import com.calberex.mobiletradingpro.domain.usecase.ServicesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  private final Provider<ServicesUseCase> servicesUseCaseProvider;

  private final Provider<ServiceClickRepostUseCase> serviceClickRepostUseCaseProvider;

  private final Provider<AcceptTermUseCase> acceptTermUseCaseProvider;

  public ServicesViewModel_Factory(Provider<ServicesUseCase> servicesUseCaseProvider,
      Provider<ServiceClickRepostUseCase> serviceClickRepostUseCaseProvider,
      Provider<AcceptTermUseCase> acceptTermUseCaseProvider) {
    this.servicesUseCaseProvider = servicesUseCaseProvider;
    this.serviceClickRepostUseCaseProvider = serviceClickRepostUseCaseProvider;
    this.acceptTermUseCaseProvider = acceptTermUseCaseProvider;
  }

  @Override
  public ServicesViewModel get() {
    // Each call asks all three providers again and returns a new view model, since the factory
    // caches nothing. If any provider fails, no view model is built.
    return newInstance(servicesUseCaseProvider.get(), serviceClickRepostUseCaseProvider.get(), acceptTermUseCaseProvider.get());
  }

  public static ServicesViewModel_Factory create(
      Provider<ServicesUseCase> servicesUseCaseProvider,
      Provider<ServiceClickRepostUseCase> serviceClickRepostUseCaseProvider,
      Provider<AcceptTermUseCase> acceptTermUseCaseProvider) {
    return new ServicesViewModel_Factory(servicesUseCaseProvider, serviceClickRepostUseCaseProvider, acceptTermUseCaseProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, without going through the
   * providers. If the view model's constructor changes, this call and get must change with it.
   */
  public static ServicesViewModel newInstance(ServicesUseCase servicesUseCase,
      ServiceClickRepostUseCase serviceClickRepostUseCase, AcceptTermUseCase acceptTermUseCase) {
    return new ServicesViewModel(servicesUseCase, serviceClickRepostUseCase, acceptTermUseCase);
  }
}
