/*
 * A stateless factory for ViewAllViewModel's key string, reused through a single lazily created
 * instance.
 */
package com.calberex.mobiletradingpro.fragment.viewall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewAllViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewAllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the key module returns null.
    return Preconditions.checkNotNullFromProvides(ViewAllViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access from create().
   */
  private static final class InstanceHolder {
    private static final ViewAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewAllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
