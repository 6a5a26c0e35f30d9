/*
 * Builds LoginViewModel instances for Dagger from three providers, for LoginUseCase,
 * LoginValidationUseCase and SignOutUseCase. The constructor and create only store the providers.
 * get pulls one value from each provider in that order and passes them to newInstance, which calls
 * the LoginViewModel constructor.
 */
package com.calberex.mobiletradingpro.views.login;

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
    // Every call queries all three providers and constructs a new LoginViewModel, so no view model
    // is cached here.
    return newInstance(loginUseCaseProvider.get(), loginValidationUseCaseProvider.get(), signOutUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginValidationUseCase> loginValidationUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, loginValidationUseCaseProvider, signOutUseCaseProvider);
  }

  /**
   * Builds the view model from instances the caller already has, with no Provider involved; the
   * argument order follows the LoginViewModel constructor.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      LoginValidationUseCase loginValidationUseCase, SignOutUseCase signOutUseCase) {
    return new LoginViewModel(loginUseCase, loginValidationUseCase, signOutUseCase);
  }
}
