/*
 * Builds ServicesViewModel objects from two use cases. The factory keeps one Provider for
 * ServicesUseCase and one for ServiceClickRepostUseCase. Each get() call draws one value from each
 * provider and passes them, in that order, to newInstance, which calls the constructor.
 */
package com.calberex.mobiletradingpro.fragment.services;

import com.calberex.mobiletradingpro.domain.usecase.ServiceClickRepostUseCase;
import com.calberex.mobiletradingpro.domain.usecase.ServicesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  private final Provider<ServicesUseCase> servicesUseCaseProvider;

  private final Provider<ServiceClickRepostUseCase> serviceClickRepostUseCaseProvider;

  public ServicesViewModel_Factory(Provider<ServicesUseCase> servicesUseCaseProvider,
      Provider<ServiceClickRepostUseCase> serviceClickRepostUseCaseProvider) {
    this.servicesUseCaseProvider = servicesUseCaseProvider;
    this.serviceClickRepostUseCaseProvider = serviceClickRepostUseCaseProvider;
  }

  @Override
  public ServicesViewModel get() {
    // The argument order must match the ServicesViewModel constructor: the ServicesUseCase comes
    // first, then the ServiceClickRepostUseCase.
    return newInstance(servicesUseCaseProvider.get(), serviceClickRepostUseCaseProvider.get());
  }

  public static ServicesViewModel_Factory create(Provider<ServicesUseCase> servicesUseCaseProvider,
      Provider<ServiceClickRepostUseCase> serviceClickRepostUseCaseProvider) {
    return new ServicesViewModel_Factory(servicesUseCaseProvider, serviceClickRepostUseCaseProvider);
  }

  /**
   * A static path for callers that already hold both use cases; it skips the providers entirely.
   */
  public static ServicesViewModel newInstance(ServicesUseCase servicesUseCase,
      ServiceClickRepostUseCase serviceClickRepostUseCase) {
    return new ServicesViewModel(servicesUseCase, serviceClickRepostUseCase);
  }
}
