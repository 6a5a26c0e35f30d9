/*
 * Builds UserProfileViewModel instances for Dagger. The factory holds one provider per constructor
 * argument. get() resolves both providers and passes the values to newInstance, which calls the
 * constructor.
 */
package com.calberex.mobiletradingpro.fragment.userprofile;

import com.calberex.mobiletradingpro.domain.usecase.EditProfileUseCase;
import com.calberex.mobiletradingpro.domain.usecase.UserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public UserProfileViewModel_Factory(
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Both providers are queried on each call, so every get() returns a fresh view model. The use
    // cases are shared only if their bindings are scoped.
    return newInstance(editProfileUseCaseProvider.get(), userInfoUseCaseProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new UserProfileViewModel_Factory(editProfileUseCaseProvider, userInfoUseCaseProvider);
  }

  /**
   * Argument order must match the UserProfileViewModel constructor: the edit-profile use case
   * first, then the user-info use case.
   */
  public static UserProfileViewModel newInstance(EditProfileUseCase editProfileUseCase,
      UserInfoUseCase userInfoUseCase) {
    return new UserProfileViewModel(editProfileUseCase, userInfoUseCase);
  }
}
