/*
 * Dagger factory that builds ChannelViewModel from six dependencies: the channel, messages,
 * categories and mute-channel use cases, plus the user and general preference helpers. It keeps
 * one Provider for each. get resolves all six and passes them to newInstance, which calls the view
 * model constructor in a fixed argument order. create and the constructor are two equivalent ways
 * to build the factory. Each get call runs new ChannelViewModel, so every call yields a fresh view
 * model.
 */
package com.calberex.mobiletradingpro.fragment.channel;

import com.calberex.mobiletradingpro.domain.usecase.CategoriesUseCase;
import com.calberex.mobiletradingpro.domain.usecase.ChannelsUseCase;
import com.calberex.mobiletradingpro.domain.usecase.MessagesV2UseCase;
import com.calberex.mobiletradingpro.domain.usecase.MuteChannelUseCase;
import com.calberex.mobiletradingpro.utils.GeneralSharedPref;
import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  // Providers are held instead of values so that each dependency is resolved only when a view
  // model is actually requested.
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
    // Java evaluates the six get calls left to right, in constructor order. If any provider
    // throws, no view model is built and the exception propagates to the caller.
    return newInstance(channelUseCaseProvider.get(), messagesUseCaseProvider.get(), userSharedPrefProvider.get(), generalSharedPrefProvider.get(), categoriesUseCaseProvider.get(), muteChannelUseCaseProvider.get());
  }

  // Static counterpart of the constructor. It only stores the providers, and nothing is resolved
  // until get is called.
  public static ChannelViewModel_Factory create(
      Provider<ChannelsUseCase> channelUseCaseProvider,
      Provider<MessagesV2UseCase> messagesUseCaseProvider,
      Provider<UserSharedPref> userSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<MuteChannelUseCase> muteChannelUseCaseProvider) {
    return new ChannelViewModel_Factory(channelUseCaseProvider, messagesUseCaseProvider, userSharedPrefProvider, generalSharedPrefProvider, categoriesUseCaseProvider, muteChannelUseCaseProvider);
  }

  // Public and static so a caller that already holds the six values can build the view model
  // without providers. The parameter order must stay identical to ChannelViewModel's constructor.
  public static ChannelViewModel newInstance(ChannelsUseCase channelUseCase,
      MessagesV2UseCase messagesUseCase, UserSharedPref userSharedPref,
      GeneralSharedPref generalSharedPref, CategoriesUseCase categoriesUseCase,
      MuteChannelUseCase muteChannelUseCase) {
    return new ChannelViewModel(channelUseCase, messagesUseCase, userSharedPref, generalSharedPref, categoriesUseCase, muteChannelUseCase);
  }
}
