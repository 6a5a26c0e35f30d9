/*
 * Dagger factory for GeneralSharedPref: each get() call reads the current Context from the
 * injected provider and constructs a new instance, while the static create and newInstance methods
 * let generated code build the factory or the object directly.
 */
package com.calberex.mobiletradingpro.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralSharedPref_Factory implements Factory<GeneralSharedPref> {
  private final Provider<Context> contextProvider;

  public GeneralSharedPref_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralSharedPref get() {
    return newInstance(contextProvider.get());
  }

  public static GeneralSharedPref_Factory create(Provider<Context> contextProvider) {
    return new GeneralSharedPref_Factory(contextProvider);
  }

  public static GeneralSharedPref newInstance(Context context) {
    return new GeneralSharedPref(context);
  }
}
