/*
 * Builds PortfolioViewModel objects for Dagger from six providers: the Room database, two info use
 * cases, a symbol history use case and two shared-preference wrappers. The constructor only stores
 * the providers. get() resolves all six in constructor order and forwards them to newInstance, so
 * each get() yields a new view model. The static create and newInstance methods let the graph
 * build the factory from providers, or the view model from resolved values.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio;

import com.calberex.mobiletradingpro.domain.usecase.CyproInfoWithNameUseCase;
import com.calberex.mobiletradingpro.domain.usecase.StockInfoWithInstanceCodeUseCase;
import com.calberex.mobiletradingpro.domain.usecase.SymbolHistoryUseCase;
import com.calberex.mobiletradingpro.services.room.AppDataBase;
import com.calberex.mobiletradingpro.utils.GeneralSharedPref;
import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioViewModel_Factory implements Factory<PortfolioViewModel> {
  /**
   * This provider is resolved on every get(). Whether view models share one database object
   * depends on the binding's scope, not on this factory.
   */
  private final Provider<AppDataBase> databaseProvider;

  private final Provider<StockInfoWithInstanceCodeUseCase> stockInfoWithInstanceCodeUseCaseProvider;

  private final Provider<CyproInfoWithNameUseCase> cryptoInfoWithNameUseCaseProvider;

  private final Provider<SymbolHistoryUseCase> symbolHistoryUseCaseProvider;

  private final Provider<UserSharedPref> userSharedPrefProvider;

  private final Provider<GeneralSharedPref> generalSharedPrefProvider;

  public PortfolioViewModel_Factory(Provider<AppDataBase> databaseProvider,
      Provider<StockInfoWithInstanceCodeUseCase> stockInfoWithInstanceCodeUseCaseProvider,
      Provider<CyproInfoWithNameUseCase> cryptoInfoWithNameUseCaseProvider,
      Provider<SymbolHistoryUseCase> symbolHistoryUseCaseProvider,
      Provider<UserSharedPref> userSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider) {
    this.databaseProvider = databaseProvider;
    this.stockInfoWithInstanceCodeUseCaseProvider = stockInfoWithInstanceCodeUseCaseProvider;
    this.cryptoInfoWithNameUseCaseProvider = cryptoInfoWithNameUseCaseProvider;
    this.symbolHistoryUseCaseProvider = symbolHistoryUseCaseProvider;
    this.userSharedPrefProvider = userSharedPrefProvider;
    this.generalSharedPrefProvider = generalSharedPrefProvider;
  }

  @Override
  public PortfolioViewModel get() {
    // All six parameter types differ, so an argument in the wrong order fails to compile instead
    // of wiring the wrong dependency.
    return newInstance(databaseProvider.get(), stockInfoWithInstanceCodeUseCaseProvider.get(), cryptoInfoWithNameUseCaseProvider.get(), symbolHistoryUseCaseProvider.get(), userSharedPrefProvider.get(), generalSharedPrefProvider.get());
  }

  public static PortfolioViewModel_Factory create(Provider<AppDataBase> databaseProvider,
      Provider<StockInfoWithInstanceCodeUseCase> stockInfoWithInstanceCodeUseCaseProvider,
      Provider<CyproInfoWithNameUseCase> cryptoInfoWithNameUseCaseProvider,
      Provider<SymbolHistoryUseCase> symbolHistoryUseCaseProvider,
      Provider<UserSharedPref> userSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider) {
    return new PortfolioViewModel_Factory(databaseProvider, stockInfoWithInstanceCodeUseCaseProvider, cryptoInfoWithNameUseCaseProvider, symbolHistoryUseCaseProvider, userSharedPrefProvider, generalSharedPrefProvider);
  }

  /**
   * Calls the PortfolioViewModel constructor with resolved objects. Any change to that
   * constructor's parameters needs matching changes here, in get(), in create and in the fields.
   */
  public static PortfolioViewModel newInstance(AppDataBase database,
      StockInfoWithInstanceCodeUseCase stockInfoWithInstanceCodeUseCase,
      CyproInfoWithNameUseCase cryptoInfoWithNameUseCase,
      SymbolHistoryUseCase symbolHistoryUseCase, UserSharedPref userSharedPref,
      GeneralSharedPref generalSharedPref) {
    return new PortfolioViewModel(database, stockInfoWithInstanceCodeUseCase, cryptoInfoWithNameUseCase, symbolHistoryUseCase, userSharedPref, generalSharedPref);
  }
}
