/*
 * Registers StockInfoViewModel with Hilt's ViewModel lookup. BindsModule puts it into a ViewModel
 * map keyed by its fully qualified class name. KeyModule contributes that same name to a set of
 * strings.
 */
package com.calberex.mobiletradingpro.views.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StockInfoViewModel_HiltModules {
  private StockInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.views.home.StockInfoViewModel")
    public abstract ViewModel binds(StockInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the @StringKey on binds, so the set entry and the map entry share one
      // key.
      return "com.calberex.mobiletradingpro.views.home.StockInfoViewModel";
    }
  }
}
