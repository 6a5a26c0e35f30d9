/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the PortfolioViewModel key, and provide fails if the module returns null.
 */
package com.calberex.mobiletradingpro.views.myportfolio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortfolioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PortfolioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PortfolioViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder means the single shared factory is built only when create first runs, and
   * the JVM initializes it once.
   */
  private static final class InstanceHolder {
    private static final PortfolioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortfolioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
