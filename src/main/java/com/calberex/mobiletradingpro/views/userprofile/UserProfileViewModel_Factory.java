/*
 * Builds UserProfileViewModel objects from two dependencies. get() takes an EditProfileUseCase and
 * a UserInfoUseCase from their providers and passes them to newInstance, which calls the view
 * model's constructor with the arguments in that order.
 */
package com.calberex.mobiletradingpro.views.userprofile;

import com.calberex.mobiletradingpro.domain.usecase.EditProfileUseCase;
import com.calberex.mobiletradingpro.domain.usecase.UserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public UserProfileViewModel_Factory(Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Both providers are called on each get(), edit-profile first and then user-info, so every
    // call builds a fresh view model.
    return newInstance(editProfileUseCaseProvider.get(), userInfoUseCaseProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new UserProfileViewModel_Factory(editProfileUseCaseProvider, userInfoUseCaseProvider);
  }

  public static UserProfileViewModel newInstance(EditProfileUseCase editProfileUseCase,
      UserInfoUseCase userInfoUseCase) {
    // The argument order matches the constructor. Swapping the two would not compile because the
    // types differ.
    return new UserProfileViewModel(editProfileUseCase, userInfoUseCase);
  }
}
