/*
 * Builds ViewAllViewModel instances. get() asks the home-page use case provider for a value and
 * passes it to newInstance, which calls the constructor.
 */
package com.calberex.mobiletradingpro.fragment.viewall;

import com.calberex.mobiletradingpro.domain.usecase.HomePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewAllViewModel_Factory implements Factory<ViewAllViewModel> {
  private final Provider<HomePageUseCase> homeCaseUseCaseProvider;

  public ViewAllViewModel_Factory(Provider<HomePageUseCase> homeCaseUseCaseProvider) {
    this.homeCaseUseCaseProvider = homeCaseUseCaseProvider;
  }

  @Override
  public ViewAllViewModel get() {
    // The provider is queried on every call, so each get() yields a new view model.
    return newInstance(homeCaseUseCaseProvider.get());
  }

  public static ViewAllViewModel_Factory create(
      Provider<HomePageUseCase> homeCaseUseCaseProvider) {
    return new ViewAllViewModel_Factory(homeCaseUseCaseProvider);
  }

  public static ViewAllViewModel newInstance(HomePageUseCase homeCaseUseCase) {
    return new ViewAllViewModel(homeCaseUseCase);
  }
}
