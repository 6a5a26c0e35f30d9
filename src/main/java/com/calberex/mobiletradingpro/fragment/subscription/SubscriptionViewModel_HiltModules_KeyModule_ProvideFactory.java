/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the SubscriptionViewModel key, and a null result is rejected by checkNotNullFromProvides.
 */
package com.calberex.mobiletradingpro.fragment.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created when create() first loads this class, and all callers share
   * that one stateless factory.
   */
  private static final class InstanceHolder {
    private static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
