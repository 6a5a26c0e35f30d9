/*
 * Declares one method that takes a WeatherForecastFragment and injects its dependencies.
 */
package com.calberex.mobiletradingpro.views.weatherforecast;

public interface WeatherForecastFragment_GeneratedInjector {
  void injectWeatherForecastFragment(WeatherForecastFragment weatherForecastFragment);
}
