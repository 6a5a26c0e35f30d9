/*
 * Registers BrokersViewModel with Hilt through two modules. BindsModule puts it into the ViewModel
 * map under its full class name, and KeyModule adds that name to a set of strings. A change to one
 * string needs the same change in the other, or the lookup by key fails.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.brokerslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrokersViewModel_HiltModules {
  private BrokersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.fragment.savedbroker.brokerslist.BrokersViewModel")
    public abstract ViewModel binds(BrokersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calberex.mobiletradingpro.fragment.savedbroker.brokerslist.BrokersViewModel";
    }
  }
}
