/*
 * Registers AddBrokerViewModel for Hilt's view model lookup. BindsModule adds it to the ViewModel
 * map under its fully qualified class name, and KeyModule puts the identical name into a string
 * set.
 */
package com.calberex.mobiletradingpro.views.savedbroker.addbroker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddBrokerViewModel_HiltModules {
  private AddBrokerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key text is the same string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.views.savedbroker.addbroker.AddBrokerViewModel")
    public abstract ViewModel binds(AddBrokerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one string to a set, so a repeated registration adds no second entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.calberex.mobiletradingpro.views.savedbroker.addbroker.AddBrokerViewModel";
    }
  }
}
