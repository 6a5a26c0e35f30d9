/*
 * Builds WeatherForecastViewModel instances for Dagger from three Providers: a weather use case,
 * user preferences and general preferences. The static create method wraps the providers in a
 * factory. Each get call then resolves all three and hands the values to newInstance, which calls
 * the view model's constructor.
 */
package com.calberex.mobiletradingpro.views.weatherforecast;

import com.calberex.mobiletradingpro.domain.usecase.WeatherForecastUseCase;
import com.calberex.mobiletradingpro.utils.GeneralSharedPref;
import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherForecastViewModel_Factory implements Factory<WeatherForecastViewModel> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get runs.
   */
  private final Provider<WeatherForecastUseCase> weatherProvider;

  private final Provider<UserSharedPref> userSharedPrefProvider;

  private final Provider<GeneralSharedPref> generalSharedPrefProvider;

  public WeatherForecastViewModel_Factory(Provider<WeatherForecastUseCase> weatherProvider,
      Provider<UserSharedPref> userSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider) {
    this.weatherProvider = weatherProvider;
    this.userSharedPrefProvider = userSharedPrefProvider;
    this.generalSharedPrefProvider = generalSharedPrefProvider;
  }

  @Override
  public WeatherForecastViewModel get() {
    // The providers are resolved in constructor-argument order on every call, so each get returns
    // a new view model. Whether the dependencies it receives are shared depends on each Provider.
    return newInstance(weatherProvider.get(), userSharedPrefProvider.get(), generalSharedPrefProvider.get());
  }

  public static WeatherForecastViewModel_Factory create(
      Provider<WeatherForecastUseCase> weatherProvider,
      Provider<UserSharedPref> userSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider) {
    return new WeatherForecastViewModel_Factory(weatherProvider, userSharedPrefProvider, generalSharedPrefProvider);
  }

  /**
   * Callers that already hold the three values can construct directly through this method.
   */
  public static WeatherForecastViewModel newInstance(WeatherForecastUseCase weather,
      UserSharedPref userSharedPref, GeneralSharedPref generalSharedPref) {
    return new WeatherForecastViewModel(weather, userSharedPref, generalSharedPref);
  }
}
