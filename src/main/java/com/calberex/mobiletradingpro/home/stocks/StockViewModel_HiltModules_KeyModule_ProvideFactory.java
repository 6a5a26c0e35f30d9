/*
 * Supplies StockViewModel's key string to Dagger as a Factory<String>. It delegates to
 * KeyModule.provide and rejects a null result. create always returns one shared instance, which
 * lives in a holder class.
 */
package com.calberex.mobiletradingpro.home.stocks;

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
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(StockViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder once, on its first use by create.
     */
    private static final StockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
