/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Every call to create returns one
 * shared instance, which the nested holder class builds the first time create runs. Before the
 * name is returned, provide checks that the module did not give back null.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker;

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
    return Preconditions.checkNotNullFromProvides(SaveBrokerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SaveBrokerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveBrokerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
