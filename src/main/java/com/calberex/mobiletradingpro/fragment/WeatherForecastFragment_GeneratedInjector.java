/*
 * Declares a Hilt entry point in the fragment component. Its single method lets that component
 * inject dependencies into a WeatherForecastFragment instance.
 */
package com.calberex.mobiletradingpro.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WeatherForecastFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeatherForecastFragment_GeneratedInjector {
  void injectWeatherForecastFragment(WeatherForecastFragment weatherForecastFragment);
}
