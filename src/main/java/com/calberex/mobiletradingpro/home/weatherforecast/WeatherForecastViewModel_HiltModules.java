/*
 * Registers WeatherForecastViewModel with Dagger in two linked ways: BindsModule places it into a
 * map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.calberex.mobiletradingpro.home.weatherforecast;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeatherForecastViewModel_HiltModules {
  private WeatherForecastViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.home.weatherforecast.WeatherForecastViewModel")
    public abstract ViewModel binds(WeatherForecastViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey on BindsModule, or the set entry will not match
      // any map entry.
      return "com.calberex.mobiletradingpro.home.weatherforecast.WeatherForecastViewModel";
    }
  }
}
