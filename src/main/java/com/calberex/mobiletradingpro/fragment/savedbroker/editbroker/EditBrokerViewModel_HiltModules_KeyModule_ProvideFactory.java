/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the EditBrokerViewModel key, and a null result is rejected by checkNotNullFromProvides.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.editbroker;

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
    return Preconditions.checkNotNullFromProvides(EditBrokerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built the first time create() touches this class, and every caller
   * then shares that one stateless factory.
   */
  private static final class InstanceHolder {
    private static final EditBrokerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBrokerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
