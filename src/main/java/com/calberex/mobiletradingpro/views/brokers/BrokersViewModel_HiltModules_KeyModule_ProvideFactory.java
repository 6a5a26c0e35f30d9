/*
 * Supplies the BrokersViewModel key string as a Factory. get and provide both read
 * KeyModule.provide and reject a null result, and create always returns one shared instance.
 */
package com.calberex.mobiletradingpro.views.brokers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrokersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrokersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrokersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class delays building the shared instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final BrokersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrokersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
