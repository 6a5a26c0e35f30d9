/*
 * Supplies the UserProfileViewModel key string as a Factory. get() and the static provide() both
 * return KeyModule.provide() after a non-null check, and create() returns one shared factory kept
 * in InstanceHolder.
 */
package com.calberex.mobiletradingpro.views.userprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays building the single instance until create() first touches it,
   * relying on JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final UserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
