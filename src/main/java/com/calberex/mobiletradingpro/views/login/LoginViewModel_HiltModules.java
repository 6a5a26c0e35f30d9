/*
 * Registers LoginViewModel with Hilt through two Dagger modules. KeyModule adds the class's full
 * name to a set of strings, and BindsModule puts LoginViewModel into a map of ViewModel under that
 * same string key.
 */
package com.calberex.mobiletradingpro.views.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      return "com.calberex.mobiletradingpro.views.login.LoginViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string is the same one KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.views.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  private LoginViewModel_HiltModules() {
  }
}
