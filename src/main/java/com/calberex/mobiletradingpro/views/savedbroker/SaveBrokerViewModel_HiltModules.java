/*
 * Registers SaveBrokerViewModel with Hilt's view model lookup in two matching halves. BindsModule
 * places the view model into a map of ViewModel bindings keyed by its fully qualified class name.
 * KeyModule adds that same name to a set of strings.
 */
package com.calberex.mobiletradingpro.views.savedbroker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SaveBrokerViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two modules and is never
   * instantiated.
   */
  private SaveBrokerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding hands out the SaveBrokerViewModel itself as a ViewModel. Its key text equals the
     * string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.views.savedbroker.SaveBrokerViewModel")
    public abstract ViewModel binds(SaveBrokerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calberex.mobiletradingpro.views.savedbroker.SaveBrokerViewModel";
    }
  }
}
