/*
 * Registers EditBrokerViewModel with Hilt's view-model multibindings. BindsModule adds the view
 * model to a ViewModel map under its fully qualified class name, and KeyModule adds that same name
 * to a set of strings.
 */
package com.calberex.mobiletradingpro.fragment.savedbroker.editbroker;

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
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.fragment.savedbroker.editbroker.EditBrokerViewModel")
    public abstract ViewModel binds(EditBrokerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule so that both bindings name the same view
      // model.
      return "com.calberex.mobiletradingpro.fragment.savedbroker.editbroker.EditBrokerViewModel";
    }
  }
}
