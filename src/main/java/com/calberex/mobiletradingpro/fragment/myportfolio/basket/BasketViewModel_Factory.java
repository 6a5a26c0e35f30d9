/*
 * Creates BasketViewModel instances for Dagger from the add, get-all, update and delete basket use
 * cases. The constructor or create stores the four providers. Each get call asks every provider
 * for its value and passes the four results to newInstance, which calls the view model constructor
 * in that fixed order. Whether a use case is new or shared on each call depends on how its
 * provider is bound.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.basket;

import com.calberex.mobiletradingpro.domain.usecase.AddBasketUseCase;
import com.calberex.mobiletradingpro.domain.usecase.DeleteBasketUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetAllBasketsUseCase;
import com.calberex.mobiletradingpro.domain.usecase.UpdateBasketUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  /**
   * Providers are held rather than resolved values, so no use case is obtained until get is
   * called.
   */
  private final Provider<AddBasketUseCase> addBasketUseCaseProvider;

  private final Provider<GetAllBasketsUseCase> getAllBasketsUseCaseProvider;

  private final Provider<UpdateBasketUseCase> updateBasketUseCaseProvider;

  private final Provider<DeleteBasketUseCase> deleteBasketUseCaseProvider;

  public BasketViewModel_Factory(Provider<AddBasketUseCase> addBasketUseCaseProvider,
      Provider<GetAllBasketsUseCase> getAllBasketsUseCaseProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<DeleteBasketUseCase> deleteBasketUseCaseProvider) {
    this.addBasketUseCaseProvider = addBasketUseCaseProvider;
    this.getAllBasketsUseCaseProvider = getAllBasketsUseCaseProvider;
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
    this.deleteBasketUseCaseProvider = deleteBasketUseCaseProvider;
  }

  @Override
  public BasketViewModel get() {
    // The providers are resolved on every call in constructor order: add, get-all, update, delete.
    return newInstance(addBasketUseCaseProvider.get(), getAllBasketsUseCaseProvider.get(), updateBasketUseCaseProvider.get(), deleteBasketUseCaseProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing until get is called.
   */
  public static BasketViewModel_Factory create(
      Provider<AddBasketUseCase> addBasketUseCaseProvider,
      Provider<GetAllBasketsUseCase> getAllBasketsUseCaseProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<DeleteBasketUseCase> deleteBasketUseCaseProvider) {
    return new BasketViewModel_Factory(addBasketUseCaseProvider, getAllBasketsUseCaseProvider, updateBasketUseCaseProvider, deleteBasketUseCaseProvider);
  }

  /**
   * Builds the view model directly from use cases the caller already holds, without going through
   * any provider.
   */
  public static BasketViewModel newInstance(AddBasketUseCase addBasketUseCase,
      GetAllBasketsUseCase getAllBasketsUseCase, UpdateBasketUseCase updateBasketUseCase,
      DeleteBasketUseCase deleteBasketUseCase) {
    return new BasketViewModel(addBasketUseCase, getAllBasketsUseCase, updateBasketUseCase, deleteBasketUseCase);
  }
}
