/*
 * Wraps the EditBrokerViewModel key string from KeyModule in a Factory. create() hands back the
 * one instance kept in the nested holder class, and get() calls the static provide().
 */
package com.calberex.mobiletradingpro.views.savedbroker.editbroker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditBrokerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditBrokerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception on null. The literal returned by KeyModule is never null.
    return Preconditions.checkNotNullFromProvides(EditBrokerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditBrokerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBrokerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
