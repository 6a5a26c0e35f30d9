/*
 * Creates WeatherForecastViewModel instances from three dependencies: a weather forecast use case,
 * a user preferences object and a general preferences object. The constructor stores one provider
 * for each, and every get call asks all three providers for a value and passes the results to
 * newInstance. newInstance calls the view model constructor directly, so the view model can also
 * be built by hand with explicit arguments.
 */
package com.calberex.mobiletradingpro.home.weatherforecast;

import com.calberex.mobiletradingpro.domain.usecase.WeatherForecastUseCase;
import com.calberex.mobiletradingpro.utils.GeneralSharedPref;
import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherForecastViewModel_Factory implements Factory<WeatherForecastViewModel> {
  /**
   * The three providers are read only inside get, so nothing is fetched while the factory is being
   * built.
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
    // The arguments go in the same order as newInstance's parameters: use case, then user
    // preferences, then general preferences.
    return newInstance(weatherProvider.get(), userSharedPrefProvider.get(), generalSharedPrefProvider.get());
  }

  public static WeatherForecastViewModel_Factory create(
      Provider<WeatherForecastUseCase> weatherProvider,
      Provider<UserSharedPref> userSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider) {
    return new WeatherForecastViewModel_Factory(weatherProvider, userSharedPrefProvider, generalSharedPrefProvider);
  }

  /**
   * Reordering these parameters means updating the call in get, because two of them are both
   * preference types but of different classes.
   */
  public static WeatherForecastViewModel newInstance(WeatherForecastUseCase wfuc,
      UserSharedPref userSharedPref, GeneralSharedPref generalSharedPref) {
    return new WeatherForecastViewModel(wfuc, userSharedPref, generalSharedPref);
  }
}
