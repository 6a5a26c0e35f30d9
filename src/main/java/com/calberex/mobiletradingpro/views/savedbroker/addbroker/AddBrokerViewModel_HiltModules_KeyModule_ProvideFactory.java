/*
 * Offers the AddBrokerViewModel key string from KeyModule as a Factory. create() returns the
 * single instance stored in the nested holder class, and get() forwards to the static provide().
 */
package com.calberex.mobiletradingpro.views.savedbroker.addbroker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBrokerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddBrokerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide yields null, which cannot happen for the literal KeyModule returns.
    return Preconditions.checkNotNullFromProvides(AddBrokerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddBrokerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBrokerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
