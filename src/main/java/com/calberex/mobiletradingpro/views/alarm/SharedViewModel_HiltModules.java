/*
 * Registers SharedViewModel in two parts. BindsModule puts the instance into a map of ViewModel
 * keyed by its class name, and KeyModule adds that same name string to a set.
 */
package com.calberex.mobiletradingpro.views.alarm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedViewModel_HiltModules {
  private SharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.views.alarm.SharedViewModel")
    public abstract ViewModel binds(SharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey in BindsModule, so the set entry and the map entry name the
      // same class.
      return "com.calberex.mobiletradingpro.views.alarm.SharedViewModel";
    }
  }
}
