/*
 * Builds PortfolioViewModel instances for Dagger from seven providers: the AppDataBase, four use
 * cases for stock info, crypto info, symbol history and crypto history, and the user and general
 * shared preference objects. The constructor and create only store the providers, so nothing is
 * resolved until get is called. get pulls one value from each provider and passes all seven to
 * newInstance, which calls the PortfolioViewModel constructor. Each get therefore resolves
 * dependencies again and returns a new view model.
 */
package com.calberex.mobiletradingpro.views.myportfolio;

import com.calberex.mobiletradingpro.domain.usecase.CryptoHistoryUseCase;
import com.calberex.mobiletradingpro.domain.usecase.CryptoInfoWithNameUseCase;
import com.calberex.mobiletradingpro.domain.usecase.StockInfoWithInstanceCodeUseCase;
import com.calberex.mobiletradingpro.domain.usecase.SymbolHistoryUseCase;
import com.calberex.mobiletradingpro.services.room.AppDataBase;
import com.calberex.mobiletradingpro.utils.GeneralSharedPref;
import com.calberex.mobiletradingpro.utils.UserSharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioViewModel_Factory implements Factory<PortfolioViewModel> {
  /**
   * Kept as a Provider rather than an instance, so the database is looked up only when a view
   * model is built.
   */
  private final Provider<AppDataBase> databaseProvider;

  private final Provider<StockInfoWithInstanceCodeUseCase> stockInfoWithInstanceCodeUseCaseProvider;

  private final Provider<CryptoInfoWithNameUseCase> cryptoInfoWithNameUseCaseProvider;

  private final Provider<SymbolHistoryUseCase> symbolHistoryUseCaseProvider;

  private final Provider<CryptoHistoryUseCase> cryptoHistoryUseCaseProvider;

  private final Provider<UserSharedPref> userSharedPrefProvider;

  private final Provider<GeneralSharedPref> generalSharedPrefProvider;

  public PortfolioViewModel_Factory(Provider<AppDataBase> databaseProvider,
      Provider<StockInfoWithInstanceCodeUseCase> stockInfoWithInstanceCodeUseCaseProvider,
      Provider<CryptoInfoWithNameUseCase> cryptoInfoWithNameUseCaseProvider,
      Provider<SymbolHistoryUseCase> symbolHistoryUseCaseProvider,
      Provider<CryptoHistoryUseCase> cryptoHistoryUseCaseProvider,
      Provider<UserSharedPref> userSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider) {
    this.databaseProvider = databaseProvider;
    this.stockInfoWithInstanceCodeUseCaseProvider = stockInfoWithInstanceCodeUseCaseProvider;
    this.cryptoInfoWithNameUseCaseProvider = cryptoInfoWithNameUseCaseProvider;
    this.symbolHistoryUseCaseProvider = symbolHistoryUseCaseProvider;
    this.cryptoHistoryUseCaseProvider = cryptoHistoryUseCaseProvider;
    this.userSharedPrefProvider = userSharedPrefProvider;
    this.generalSharedPrefProvider = generalSharedPrefProvider;
  }

  @Override
  public PortfolioViewModel get() {
    // Providers are queried in constructor-parameter order, from database through
    // generalSharedPref. If any of them throws, creation stops before the view model is
    // constructed.
    return newInstance(databaseProvider.get(), stockInfoWithInstanceCodeUseCaseProvider.get(), cryptoInfoWithNameUseCaseProvider.get(), symbolHistoryUseCaseProvider.get(), cryptoHistoryUseCaseProvider.get(), userSharedPrefProvider.get(), generalSharedPrefProvider.get());
  }

  /**
   * Returns a new factory on every call. It does no work beyond storing the seven providers.
   */
  public static PortfolioViewModel_Factory create(Provider<AppDataBase> databaseProvider,
      Provider<StockInfoWithInstanceCodeUseCase> stockInfoWithInstanceCodeUseCaseProvider,
      Provider<CryptoInfoWithNameUseCase> cryptoInfoWithNameUseCaseProvider,
      Provider<SymbolHistoryUseCase> symbolHistoryUseCaseProvider,
      Provider<CryptoHistoryUseCase> cryptoHistoryUseCaseProvider,
      Provider<UserSharedPref> userSharedPrefProvider,
      Provider<GeneralSharedPref> generalSharedPrefProvider) {
    return new PortfolioViewModel_Factory(databaseProvider, stockInfoWithInstanceCodeUseCaseProvider, cryptoInfoWithNameUseCaseProvider, symbolHistoryUseCaseProvider, cryptoHistoryUseCaseProvider, userSharedPrefProvider, generalSharedPrefProvider);
  }

  /**
   * Builds the view model directly from instances the caller already has, skipping the providers;
   * the argument order mirrors the PortfolioViewModel constructor.
   */
  public static PortfolioViewModel newInstance(AppDataBase database,
      StockInfoWithInstanceCodeUseCase stockInfoWithInstanceCodeUseCase,
      CryptoInfoWithNameUseCase cryptoInfoWithNameUseCase,
      SymbolHistoryUseCase symbolHistoryUseCase, CryptoHistoryUseCase cryptoHistoryUseCase,
      UserSharedPref userSharedPref, GeneralSharedPref generalSharedPref) {
    return new PortfolioViewModel(database, stockInfoWithInstanceCodeUseCase, cryptoInfoWithNameUseCase, symbolHistoryUseCase, cryptoHistoryUseCase, userSharedPref, generalSharedPref);
  }
}
