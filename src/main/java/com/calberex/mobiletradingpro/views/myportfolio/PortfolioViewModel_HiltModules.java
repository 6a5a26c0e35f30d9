package com.calberex.mobiletradingpro.views.myportfolio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers PortfolioViewModel with Hilt through two Dagger modules. KeyModule contributes the
 * class's full name to a set of strings, and BindsModule maps that same string to
 * PortfolioViewModel in a map of ViewModel.
 */
public final class PortfolioViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      return "com.calberex.mobiletradingpro.views.myportfolio.PortfolioViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same key string that KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.views.myportfolio.PortfolioViewModel")
    public abstract ViewModel binds(PortfolioViewModel vm);
  }

  private PortfolioViewModel_HiltModules() {
  }
}
