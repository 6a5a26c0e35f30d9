/*
 * Exposes the SaveBrokerViewModel key string from KeyModule as a Factory. One shared instance sits
 * in a nested holder class, so create() always returns the same object. get() delegates to the
 * static provide().
 */
package com.calberex.mobiletradingpro.views.savedbroker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveBrokerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaveBrokerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided value is null. KeyModule returns a string
    // literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(SaveBrokerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SaveBrokerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveBrokerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
