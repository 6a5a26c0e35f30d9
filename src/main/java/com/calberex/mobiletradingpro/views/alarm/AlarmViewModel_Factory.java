/*
 * Builds AlarmViewModel instances from four use-case providers. get pulls one value from each
 * provider in a fixed order and passes them to newInstance, which calls the constructor. The
 * public constructor and create do the same wiring, and newInstance lets callers that already hold
 * the use cases skip the providers.
 */
package com.calberex.mobiletradingpro.views.alarm;

import com.calberex.mobiletradingpro.domain.usecase.AddAlertUseCase;
import com.calberex.mobiletradingpro.domain.usecase.EditAlertUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetAlertsMethodsUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetAlertsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  /**
   * The providers are kept unresolved, so no use case is requested until get runs.
   */
  private final Provider<GetAlertsUseCase> getAlertsUseCaseProvider;

  private final Provider<EditAlertUseCase> editAlertUseCaseProvider;

  private final Provider<GetAlertsMethodsUseCase> getAlertsMethodsUseCaseProvider;

  private final Provider<AddAlertUseCase> addAlertUseCaseProvider;

  public AlarmViewModel_Factory(Provider<GetAlertsUseCase> getAlertsUseCaseProvider,
      Provider<EditAlertUseCase> editAlertUseCaseProvider,
      Provider<GetAlertsMethodsUseCase> getAlertsMethodsUseCaseProvider,
      Provider<AddAlertUseCase> addAlertUseCaseProvider) {
    this.getAlertsUseCaseProvider = getAlertsUseCaseProvider;
    this.editAlertUseCaseProvider = editAlertUseCaseProvider;
    this.getAlertsMethodsUseCaseProvider = getAlertsMethodsUseCaseProvider;
    this.addAlertUseCaseProvider = addAlertUseCaseProvider;
  }

  @Override
  public AlarmViewModel get() {
    // Each call asks every provider again; whether that yields new or shared use-case objects
    // depends on the provider bindings, not on this factory.
    return newInstance(getAlertsUseCaseProvider.get(), editAlertUseCaseProvider.get(), getAlertsMethodsUseCaseProvider.get(), addAlertUseCaseProvider.get());
  }

  public static AlarmViewModel_Factory create(
      Provider<GetAlertsUseCase> getAlertsUseCaseProvider,
      Provider<EditAlertUseCase> editAlertUseCaseProvider,
      Provider<GetAlertsMethodsUseCase> getAlertsMethodsUseCaseProvider,
      Provider<AddAlertUseCase> addAlertUseCaseProvider) {
    return new AlarmViewModel_Factory(getAlertsUseCaseProvider, editAlertUseCaseProvider, getAlertsMethodsUseCaseProvider, addAlertUseCaseProvider);
  }

  /**
   * The argument order must match the AlarmViewModel constructor: get-alerts, edit, get-methods,
   * then add.
   */
  public static AlarmViewModel newInstance(GetAlertsUseCase getAlertsUseCase,
      EditAlertUseCase editAlertUseCase, GetAlertsMethodsUseCase getAlertsMethodsUseCase,
      AddAlertUseCase addAlertUseCase) {
    return new AlarmViewModel(getAlertsUseCase, editAlertUseCase, getAlertsMethodsUseCase, addAlertUseCase);
  }
}
