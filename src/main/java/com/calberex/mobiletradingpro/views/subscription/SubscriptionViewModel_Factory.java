/*
 * Builds SubscriptionViewModel instances for Dagger from five providers: three use cases plus user
 * and general preference objects. create only stores the providers. get resolves each provider and
 * forwards the values to newInstance, which calls the constructor. Nothing is cached, so each get
 * gives a fresh view model and repeats the lookup on every provider.
 */
package com.calberex.mobiletradingpro.views.subscription;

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

  /**
   * The providers stay unresolved here, so no dependency is built until get runs.
   */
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
    // Providers are read in the constructor's parameter order: plans use case, user preferences,
    // general preferences, buy use case, trial use case. If the view model's constructor changes,
    // this call and newInstance must change together.
    return newInstance(getAllPlansUseCaseProvider.get(), userSharedPrefProvider.get(), generalSharedPrefProvider.get(), buyPlanUseCaseProvider.get(), getTrialUseCaseProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<GetAllPlansUseCase> getAllPlansUseCaseProvider,
      Provider<UserSharedPref> userSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider,
      Provider<BuyPlanUseCase> buyPlanUseCaseProvider,
      Provider<GetTrialUseCase> getTrialUseCaseProvider) {
    return new SubscriptionViewModel_Factory(getAllPlansUseCaseProvider, userSharedPrefProvider, generalSharedPrefProvider, buyPlanUseCaseProvider, getTrialUseCaseProvider);
  }

  /**
   * Builds the view model directly for callers that already hold all five values, without going
   * through the providers.
   */
  public static SubscriptionViewModel newInstance(GetAllPlansUseCase getAllPlansUseCase,
      UserSharedPref userSharedPref, GeneralSharedPref generalSharedPref,
      BuyPlanUseCase buyPlanUseCase, GetTrialUseCase getTrialUseCase) {
    return new SubscriptionViewModel(getAllPlansUseCase, userSharedPref, generalSharedPref, buyPlanUseCase, getTrialUseCase);
  }
}
