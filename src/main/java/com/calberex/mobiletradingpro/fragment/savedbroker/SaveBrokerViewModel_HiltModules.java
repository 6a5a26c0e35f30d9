/*
 * Registers SaveBrokerViewModel with Hilt's view model support in two parts. BindsModule puts the
 * view model into a map of ViewModel keyed by its full class name. KeyModule adds that same name
 * to a set of strings. The two strings must stay identical, or the key will not find its map
 * entry.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SaveBrokerViewModel_HiltModules {
  private SaveBrokerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.fragment.savedbroker.SaveBrokerViewModel")
    public abstract ViewModel binds(SaveBrokerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calberex.mobiletradingpro.fragment.savedbroker.SaveBrokerViewModel";
    }
  }
}
