/*
 * Registers EditBrokerViewModel for Hilt's view model lookup. BindsModule maps its fully qualified
 * class name to the view model as a ViewModel. KeyModule contributes the same name to a set of
 * strings.
 */
package com.calberex.mobiletradingpro.views.savedbroker.editbroker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditBrokerViewModel_HiltModules {
  private EditBrokerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay the same text that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.views.savedbroker.editbroker.EditBrokerViewModel")
    public abstract ViewModel binds(EditBrokerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calberex.mobiletradingpro.views.savedbroker.editbroker.EditBrokerViewModel";
    }
  }
}
