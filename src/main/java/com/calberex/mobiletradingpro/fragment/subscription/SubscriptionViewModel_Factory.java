/*
 * Builds SubscriptionViewModel objects from five dependencies: the plan-listing, plan-buying and
 * trial use cases, plus the user and general shared preferences. The constructor only stores one
 * Provider for each dependency. Every get() call draws a value from all five providers and passes
 * them to newInstance, which calls the view-model constructor in a fixed order.
 */
package com.calberex.mobiletradingpro.fragment.subscription;

import com.calberex.mobiletradingpro.domain.usecase.BuyPlanUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetAllPlansUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetTrialUseCase;
import com.calberex.mobiletradingpro.utils.GeneralSharedPref;
import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<GetAllPlansUseCase> getAllPlansUseCaseProvider;

  private final Provider<UserSharedPref> userSharedPrefProvider;

  private final Provider<GeneralSharedPref> generalSharedPrefProvider;

  private final Provider<BuyPlanUseCase> buyPlanUseCaseProvider;

  private final Provider<GetTrialUseCase> getTrialUseCaseProvider;

  public SubscriptionViewModel_Factory(Provider<GetAllPlansUseCase> getAllPlansUseCaseProvider,
      Provider<UserSharedPref> userSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider,
      Provider<BuyPlanUseCase> buyPlanUseCaseProvider,
      Provider<GetTrialUseCase> getTrialUseCaseProvider) {
    this.getAllPlansUseCaseProvider = getAllPlansUseCaseProvider;
    this.userSharedPrefProvider = userSharedPrefProvider;
    this.generalSharedPrefProvider = generalSharedPrefProvider;
    this.buyPlanUseCaseProvider = buyPlanUseCaseProvider;
    this.getTrialUseCaseProvider = getTrialUseCaseProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Providers are called left to right (GetAllPlansUseCase, UserSharedPref, GeneralSharedPref,
    // BuyPlanUseCase, GetTrialUseCase), the same order as the SubscriptionViewModel constructor
    // parameters.
    return newInstance(getAllPlansUseCaseProvider.get(), userSharedPrefProvider.get(), generalSharedPrefProvider.get(), buyPlanUseCaseProvider.get(), getTrialUseCaseProvider.get());
  }

  /**
   * Only stores the five providers; no dependency is fetched until get() runs.
   */
  public static SubscriptionViewModel_Factory create(
      Provider<GetAllPlansUseCase> getAllPlansUseCaseProvider,
      Provider<UserSharedPref> userSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider,
      Provider<BuyPlanUseCase> buyPlanUseCaseProvider,
      Provider<GetTrialUseCase> getTrialUseCaseProvider) {
    return new SubscriptionViewModel_Factory(getAllPlansUseCaseProvider, userSharedPrefProvider, generalSharedPrefProvider, buyPlanUseCaseProvider, getTrialUseCaseProvider);
  }

  /**
   * Builds a view model directly from ready values, bypassing the providers.
   */
  public static SubscriptionViewModel newInstance(GetAllPlansUseCase getAllPlansUseCase,
      UserSharedPref userSharedPref, GeneralSharedPref generalSharedPref,
      BuyPlanUseCase buyPlanUseCase, GetTrialUseCase getTrialUseCase) {
    return new SubscriptionViewModel(getAllPlansUseCase, userSharedPref, generalSharedPref, buyPlanUseCase, getTrialUseCase);
  }
}
