/*
 * Supplies AppRepository instances for Dagger. Each get() call asks the provider for a RepoService
 * and builds a new repository, so no instance is cached here. create() builds the factory from a
 * provider.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.repository;

import com.calberex.mobiletradingpro.mobiletradingpro.service.RepoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<RepoService> repoServiceProvider;

  public AppRepository_Factory(Provider<RepoService> repoServiceProvider) {
    this.repoServiceProvider = repoServiceProvider;
  }

  @Override
  public AppRepository get() {
    return new AppRepository(repoServiceProvider.get());
  }

  public static Factory<AppRepository> create(Provider<RepoService> repoServiceProvider) {
    return new AppRepository_Factory(repoServiceProvider);
  }
}
