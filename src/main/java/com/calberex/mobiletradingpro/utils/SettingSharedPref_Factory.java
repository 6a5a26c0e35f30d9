/*
 * Dagger factory for SettingSharedPref: each get() call reads the current Context from the
 * injected provider and constructs a new instance, while the static create and newInstance methods
 * let generated code build the factory or the object directly.
 */
package com.calberex.mobiletradingpro.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingSharedPref_Factory implements Factory<SettingSharedPref> {
  private final Provider<Context> contextProvider;

  public SettingSharedPref_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingSharedPref get() {
    return newInstance(contextProvider.get());
  }

  public static SettingSharedPref_Factory create(Provider<Context> contextProvider) {
    return new SettingSharedPref_Factory(contextProvider);
  }

  public static SettingSharedPref newInstance(Context context) {
    return new SettingSharedPref(context);
  }
}
