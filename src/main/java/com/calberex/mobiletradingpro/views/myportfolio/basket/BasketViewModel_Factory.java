/*
 * Builds BasketViewModel objects for Dagger from four use-case providers kept in final fields. The
 * constructor and create only store the providers. Each get call asks every provider for a value
 * at that moment and passes the four results to newInstance. newInstance calls the view model
 * constructor in the order add, get-all, update, delete.
 */
package com.calberex.mobiletradingpro.views.myportfolio.basket;

import com.calberex.mobiletradingpro.domain.usecase.AddBasketUseCase;
import com.calberex.mobiletradingpro.domain.usecase.DeleteBasketUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetAllBasketsUseCase;
import com.calberex.mobiletradingpro.domain.usecase.UpdateBasketUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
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
    // Providers are asked on every call, not at construction. A scoped binding may return a shared
    // use case each time, while an unscoped one may build a new one.
    return newInstance(addBasketUseCaseProvider.get(), getAllBasketsUseCaseProvider.get(), updateBasketUseCaseProvider.get(), deleteBasketUseCaseProvider.get());
  }

  /**
   * Static entry point that Dagger wiring code can call; it gives the same result as the public
   * constructor.
   */
  public static BasketViewModel_Factory create(
      Provider<AddBasketUseCase> addBasketUseCaseProvider,
      Provider<GetAllBasketsUseCase> getAllBasketsUseCaseProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider,
      Provider<DeleteBasketUseCase> deleteBasketUseCaseProvider) {
    return new BasketViewModel_Factory(addBasketUseCaseProvider, getAllBasketsUseCaseProvider, updateBasketUseCaseProvider, deleteBasketUseCaseProvider);
  }

  /**
   * Builds the view model straight from instances already in hand, without using any provider. The
   * argument order must stay aligned with the BasketViewModel constructor.
   */
  public static BasketViewModel newInstance(AddBasketUseCase addBasketUseCase,
      GetAllBasketsUseCase getAllBasketsUseCase, UpdateBasketUseCase updateBasketUseCase,
      DeleteBasketUseCase deleteBasketUseCase) {
    return new BasketViewModel(addBasketUseCase, getAllBasketsUseCase, updateBasketUseCase, deleteBasketUseCase);
  }
}
