/*
 * Builds ChannelViewModel instances for Dagger from six providers of use cases and
 * shared-preference helpers. The constructor and the static create only store the providers. Each
 * get() call asks every provider for one value and passes all six to newInstance, which calls the
 * ChannelViewModel constructor. newInstance can also be called directly with ready objects,
 * bypassing the providers.
 */
package com.calberex.mobiletradingpro.views.channel;

import com.calberex.mobiletradingpro.domain.usecase.CategoriesUseCase;
import com.calberex.mobiletradingpro.domain.usecase.ChannelsUseCase;
import com.calberex.mobiletradingpro.domain.usecase.MessagesV2UseCase;
import com.calberex.mobiletradingpro.domain.usecase.MuteChannelUseCase;
import com.calberex.mobiletradingpro.utils.GeneralSharedPref;
import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  /**
   * Providers are held instead of their values, so each dependency is resolved only when get()
   * runs.
   */
  private final Provider<ChannelsUseCase> channelUseCaseProvider;

  private final Provider<MessagesV2UseCase> messagesUseCaseProvider;

  private final Provider<UserSharedPref> userSharedPrefProvider;

  private final Provider<GeneralSharedPref> generalSharedPrefProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<MuteChannelUseCase> muteChannelUseCaseProvider;

  public ChannelViewModel_Factory(Provider<ChannelsUseCase> channelUseCaseProvider,
      Provider<MessagesV2UseCase> messagesUseCaseProvider,
      Provider<UserSharedPref> userSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<MuteChannelUseCase> muteChannelUseCaseProvider) {
    this.channelUseCaseProvider = channelUseCaseProvider;
    this.messagesUseCaseProvider = messagesUseCaseProvider;
    this.userSharedPrefProvider = userSharedPrefProvider;
    this.generalSharedPrefProvider = generalSharedPrefProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.muteChannelUseCaseProvider = muteChannelUseCaseProvider;
  }

  @Override
  public ChannelViewModel get() {
    // Each call returns a new ChannelViewModel. Whether the six dependencies are shared between
    // calls depends only on what each provider returns. Java evaluates the provider calls left to
    // right.
    return newInstance(channelUseCaseProvider.get(), messagesUseCaseProvider.get(), userSharedPrefProvider.get(), generalSharedPrefProvider.get(), categoriesUseCaseProvider.get(), muteChannelUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameters in the same order; it does not
   * check the providers for null.
   */
  public static ChannelViewModel_Factory create(
      Provider<ChannelsUseCase> channelUseCaseProvider,
      Provider<MessagesV2UseCase> messagesUseCaseProvider,
      Provider<UserSharedPref> userSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<MuteChannelUseCase> muteChannelUseCaseProvider) {
    return new ChannelViewModel_Factory(channelUseCaseProvider, messagesUseCaseProvider, userSharedPrefProvider, generalSharedPrefProvider, categoriesUseCaseProvider, muteChannelUseCaseProvider);
  }

  /**
   * Keeps the only ChannelViewModel constructor call in one place, so a change to its parameters
   * needs edits here and in get().
   */
  public static ChannelViewModel newInstance(ChannelsUseCase channelUseCase,
      MessagesV2UseCase messagesUseCase, UserSharedPref userSharedPref,
      GeneralSharedPref generalSharedPref, CategoriesUseCase categoriesUseCase,
      MuteChannelUseCase muteChannelUseCase) {
    return new ChannelViewModel(channelUseCase, messagesUseCase, userSharedPref, generalSharedPref, categoriesUseCase, muteChannelUseCase);
  }
}
