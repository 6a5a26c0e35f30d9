/*
 * Builds LoginViewModel objects for Dagger from three use-case providers. get() asks each provider
 * in constructor order (login, validation, sign-out) and passes the results to newInstance, so
 * every call yields a new view model. The static create method builds the factory from providers,
 * and newInstance builds the view model from values that are already resolved.
 */
package com.calberex.mobiletradingpro.fragment.login;

import com.calberex.mobiletradingpro.domain.usecase.LoginUseCase;
import com.calberex.mobiletradingpro.domain.usecase.LoginValidationUseCase;
import com.calberex.mobiletradingpro.domain.usecase.SignOutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginValidationUseCase> loginValidationUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginValidationUseCase> loginValidationUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginValidationUseCaseProvider = loginValidationUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are read on each call, not when the factory is built, so dependencies are resolved
    // per view model.
    return newInstance(loginUseCaseProvider.get(), loginValidationUseCaseProvider.get(), signOutUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginValidationUseCase> loginValidationUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, loginValidationUseCaseProvider, signOutUseCaseProvider);
  }

  /**
   * Takes resolved dependencies, so callers that hold instances instead of providers can build the
   * view model directly.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      LoginValidationUseCase loginValidationUseCase, SignOutUseCase signOutUseCase) {
    return new LoginViewModel(loginUseCase, loginValidationUseCase, signOutUseCase);
  }
}
