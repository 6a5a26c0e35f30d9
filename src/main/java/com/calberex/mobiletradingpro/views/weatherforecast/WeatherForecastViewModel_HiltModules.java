/*
 * Registers WeatherForecastViewModel with Dagger under its fully qualified class name. BindsModule
 * puts the view model into a string-keyed map of ViewModel. KeyModule adds the same name to a set
 * of strings.
 */
package com.calberex.mobiletradingpro.views.weatherforecast;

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
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calberex.mobiletradingpro.views.weatherforecast.WeatherForecastViewModel")
    public abstract ViewModel binds(WeatherForecastViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this identical to the StringKey on BindsModule.binds.
      return "com.calberex.mobiletradingpro.views.weatherforecast.WeatherForecastViewModel";
    }
  }
}
