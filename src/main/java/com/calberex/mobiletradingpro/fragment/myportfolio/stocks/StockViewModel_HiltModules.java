/*
 * Registers StockViewModel with Hilt in two modules. KeyModule adds the class's fully qualified
 * name to a set of strings, and BindsModule puts the instance into a ViewModel map under that same
 * name.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StockViewModel_HiltModules {
  private StockViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calberex.mobiletradingpro.fragment.myportfolio.stocks.StockViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.fragment.myportfolio.stocks.StockViewModel")
    public abstract ViewModel binds(StockViewModel vm);
  }
}
