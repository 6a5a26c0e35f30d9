/*
 * Registers HomeViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a String-keyed map of ViewModel under its class name, and KeyModule adds that name to a set
 * of String.
 */
package com.calberex.mobiletradingpro.views.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.views.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on BindsModule.binds.
      return "com.calberex.mobiletradingpro.views.home.HomeViewModel";
    }
  }
}
