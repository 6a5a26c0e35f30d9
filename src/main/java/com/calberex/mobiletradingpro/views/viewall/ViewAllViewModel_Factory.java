/*
 * Builds ViewAllViewModel objects. get() takes a HomePageUseCase from the provider on each call
 * and passes it to newInstance, which calls the view model's constructor, so every get() returns a
 * new view model.
 */
package com.calberex.mobiletradingpro.views.viewall;

import com.calberex.mobiletradingpro.domain.usecase.HomePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewAllViewModel_Factory implements Factory<ViewAllViewModel> {
  /**
   * The field name reads homeCase, but it holds a provider of HomePageUseCase.
   */
  private final Provider<HomePageUseCase> homeCaseUseCaseProvider;

  public ViewAllViewModel_Factory(Provider<HomePageUseCase> homeCaseUseCaseProvider) {
    this.homeCaseUseCaseProvider = homeCaseUseCaseProvider;
  }

  @Override
  public ViewAllViewModel get() {
    return newInstance(homeCaseUseCaseProvider.get());
  }

  public static ViewAllViewModel_Factory create(
      Provider<HomePageUseCase> homeCaseUseCaseProvider) {
    return new ViewAllViewModel_Factory(homeCaseUseCaseProvider);
  }

  /**
   * Static so callers that already hold a HomePageUseCase can build the view model without a
   * provider.
   */
  public static ViewAllViewModel newInstance(HomePageUseCase homeCaseUseCase) {
    return new ViewAllViewModel(homeCaseUseCase);
  }
}
