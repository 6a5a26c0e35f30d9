/*
 * Supplies the StockViewModel key string to Dagger by delegating to KeyModule.provide. create
 * always returns one shared instance from a nested holder class. provide passes the module result
 * through checkNotNullFromProvides, which rejects a null value.
 */
package com.calberex.mobiletradingpro.views.myportfolio.stocks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StockViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class-initialisation rules create INSTANCE only on first access from create, so the
   * singleton is lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final StockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
