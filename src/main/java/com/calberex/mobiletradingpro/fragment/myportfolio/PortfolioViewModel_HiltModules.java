/*
 * Registers PortfolioViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * ViewModel map, and KeyModule adds the same class-name string to a key set.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PortfolioViewModel_HiltModules {
  private PortfolioViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This StringKey must equal the string that KeyModule.provide returns, so that the map entry
     * and the key set refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.fragment.myportfolio.PortfolioViewModel")
    public abstract ViewModel binds(PortfolioViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calberex.mobiletradingpro.fragment.myportfolio.PortfolioViewModel";
    }
  }
}
