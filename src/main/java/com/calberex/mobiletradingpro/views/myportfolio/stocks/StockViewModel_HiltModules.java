/*
 * Registers StockViewModel with Hilt through two Dagger modules. BindsModule places the view model
 * into a ViewModel map under its fully qualified class name. KeyModule adds that same name to a
 * string set. Both use this identical literal.
 */
package com.calberex.mobiletradingpro.views.myportfolio.stocks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StockViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; the class only groups the nested modules.
   */
  private StockViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry is keyed by the class-name string, so a lookup with that string resolves to
     * this view model binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.views.myportfolio.stocks.StockViewModel")
    public abstract ViewModel binds(StockViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calberex.mobiletradingpro.views.myportfolio.stocks.StockViewModel";
    }
  }
}
