/*
 * Hands out, as a Dagger Factory of String, whatever AlarmViewModel_HiltModules.KeyModule.provide
 * returns; create always returns the same single instance, built lazily in InstanceHolder.
 */
package com.calberex.mobiletradingpro.views.alarm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlarmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlarmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws instead of passing on a null from KeyModule.provide, so get
   * never returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlarmViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlarmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlarmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
