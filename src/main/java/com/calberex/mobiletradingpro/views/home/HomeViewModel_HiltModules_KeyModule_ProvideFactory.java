/*
 * Acts as a Dagger Factory of String for HomeViewModel_HiltModules.KeyModule.provide: get calls
 * the static provide, and create always gives back the one instance InstanceHolder keeps.
 */
package com.calberex.mobiletradingpro.views.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides makes a null result fail at once instead of reaching whoever called
   * get.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
