/*
 * Registers BrokersViewModel with Dagger in two linked ways: BindsModule puts it into a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.calberex.mobiletradingpro.home.brokers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrokersViewModel_HiltModules {
  private BrokersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.home.brokers.BrokersViewModel")
    public abstract ViewModel binds(BrokersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on BindsModule character for character, or the set and the
      // map disagree.
      return "com.calberex.mobiletradingpro.home.brokers.BrokersViewModel";
    }
  }
}
