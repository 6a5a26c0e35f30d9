/*
 * Exposes the BrokersViewModel key string from KeyModule.provide as a Factory, handing out one
 * shared instance that a nested holder class creates on first use.
 */
package com.calberex.mobiletradingpro.home.brokers;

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
    // checkNotNullFromProvides throws if the module method returns null, and here that method
    // returns a constant.
    return Preconditions.checkNotNullFromProvides(BrokersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BrokersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrokersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
