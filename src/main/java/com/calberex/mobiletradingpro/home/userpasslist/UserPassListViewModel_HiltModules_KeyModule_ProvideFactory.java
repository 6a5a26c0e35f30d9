/*
 * Wraps the UserPassListViewModel key string from KeyModule.provide in a Factory, handing out one
 * shared instance that a nested holder class builds on first use.
 */
package com.calberex.mobiletradingpro.home.userpasslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPassListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserPassListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if provide returns null, and provide returns a constant string.
    return Preconditions.checkNotNullFromProvides(UserPassListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserPassListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPassListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
