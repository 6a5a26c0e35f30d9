/*
 * Turns WeatherForecastViewModel_HiltModules.KeyModule.provide into a Dagger Factory of String;
 * get defers to the static provide, and create returns the single shared instance from
 * InstanceHolder.
 */
package com.calberex.mobiletradingpro.views.weatherforecast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherForecastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeatherForecastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides stops a null from KeyModule.provide here by throwing, so every
    // successful get returns a non-null String.
    return Preconditions.checkNotNullFromProvides(WeatherForecastViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WeatherForecastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherForecastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
