/*
 * Dagger factory that builds a PortfolioFavorViewModel from an AppRepository provider.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.viewmodel;

import com.calberex.mobiletradingpro.mobiletradingpro.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioFavorViewModel_Factory implements Factory<PortfolioFavorViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  public PortfolioFavorViewModel_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PortfolioFavorViewModel get() {
    // Each call builds a new view model and asks the provider for a repository again, so nothing
    // is cached here.
    return new PortfolioFavorViewModel(repositoryProvider.get());
  }

  public static Factory<PortfolioFavorViewModel> create(Provider<AppRepository> repositoryProvider) {
    return new PortfolioFavorViewModel_Factory(repositoryProvider);
  }
}
