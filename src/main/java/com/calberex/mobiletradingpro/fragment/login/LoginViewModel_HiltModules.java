/*
 * Registers LoginViewModel with Hilt's view model lookup through two Dagger modules. Both modules
 * use the same fully qualified class-name string.
 */
package com.calberex.mobiletradingpro.fragment.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This StringKey must match the string that KeyModule.provide returns, or the map entry and
     * the key set stop lining up.
     */
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.fragment.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calberex.mobiletradingpro.fragment.login.LoginViewModel";
    }
  }
}
