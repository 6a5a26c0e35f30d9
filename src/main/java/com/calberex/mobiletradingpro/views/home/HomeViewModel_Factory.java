/*
 * Creates HomeViewModel instances for Dagger from twelve providers: a setting-preferences helper,
 * the AppDataBase database and ten use cases. The constructor and the static create only store the
 * providers. Each get() call resolves every provider once, in declaration order, and hands the
 * twelve values to newInstance. newInstance calls the HomeViewModel constructor with them in the
 * same positions. newInstance can also be called directly with objects that are already built,
 * with no providers involved. The factory keeps no state besides the twelve final provider
 * references, so a single factory can serve many get() calls.
 */
package com.calberex.mobiletradingpro.views.home;

import com.calberex.mobiletradingpro.domain.usecase.AllBrokersUseCase;
import com.calberex.mobiletradingpro.domain.usecase.BannerClickReportUseCase;
import com.calberex.mobiletradingpro.domain.usecase.BannersUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetAllPlansUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetUsdtUseCase;
import com.calberex.mobiletradingpro.domain.usecase.HomePageUseCase;
import com.calberex.mobiletradingpro.domain.usecase.StockInfoWithInstanceCodeUseCase;
import com.calberex.mobiletradingpro.domain.usecase.UpdateFCMUseCase;
import com.calberex.mobiletradingpro.domain.usecase.UpdateUseCase;
import com.calberex.mobiletradingpro.domain.usecase.UserInfoUseCase;
import com.calberex.mobiletradingpro.services.room.AppDataBase;
import com.calberex.mobiletradingpro.utils.SettingSharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Storing providers instead of values puts off creating each dependency until get() runs.
   */
  private final Provider<SettingSharedPref> settingSharedPrefProvider;

  /**
   * Whether every get() receives the same AppDataBase object depends on what this provider
   * returns, not on this factory.
   */
  private final Provider<AppDataBase> databaseProvider;

  private final Provider<HomePageUseCase> homeCaseUseCaseProvider;

  private final Provider<UpdateUseCase> updateUseCaseProvider;

  private final Provider<StockInfoWithInstanceCodeUseCase> stockInfoWithInstanceCodeUseCaseProvider;

  private final Provider<GetAllPlansUseCase> getAllPlansUseCaseProvider;

  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  /**
   * The field is named getAllBrokersUseCaseProvider but typed AllBrokersUseCase. The type, not the
   * name, decides what Dagger supplies here.
   */
  private final Provider<AllBrokersUseCase> getAllBrokersUseCaseProvider;

  private final Provider<UpdateFCMUseCase> updateFCMUseCaseProvider;

  private final Provider<BannersUseCase> getAllBannersUseCaseProvider;

  private final Provider<BannerClickReportUseCase> bannerClickReportUseCaseProvider;

  private final Provider<GetUsdtUseCase> getUsdtUseCaseProvider;

  public HomeViewModel_Factory(Provider<SettingSharedPref> settingSharedPrefProvider,
      Provider<AppDataBase> databaseProvider, Provider<HomePageUseCase> homeCaseUseCaseProvider,
      Provider<UpdateUseCase> updateUseCaseProvider,
      Provider<StockInfoWithInstanceCodeUseCase> stockInfoWithInstanceCodeUseCaseProvider,
      Provider<GetAllPlansUseCase> getAllPlansUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<AllBrokersUseCase> getAllBrokersUseCaseProvider,
      Provider<UpdateFCMUseCase> updateFCMUseCaseProvider,
      Provider<BannersUseCase> getAllBannersUseCaseProvider,
      Provider<BannerClickReportUseCase> bannerClickReportUseCaseProvider,
      Provider<GetUsdtUseCase> getUsdtUseCaseProvider) {
    // The constructor only assigns the providers. It does not reject a null provider, so a null
    // one surfaces only when get() calls it.
    this.settingSharedPrefProvider = settingSharedPrefProvider;
    this.databaseProvider = databaseProvider;
    this.homeCaseUseCaseProvider = homeCaseUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.stockInfoWithInstanceCodeUseCaseProvider = stockInfoWithInstanceCodeUseCaseProvider;
    this.getAllPlansUseCaseProvider = getAllPlansUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.getAllBrokersUseCaseProvider = getAllBrokersUseCaseProvider;
    this.updateFCMUseCaseProvider = updateFCMUseCaseProvider;
    this.getAllBannersUseCaseProvider = getAllBannersUseCaseProvider;
    this.bannerClickReportUseCaseProvider = bannerClickReportUseCaseProvider;
    this.getUsdtUseCaseProvider = getUsdtUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call builds a new HomeViewModel. Java evaluates the twelve provider calls left to
    // right, so any work done while resolving a dependency happens in this order. If one provider
    // throws, the later ones are not called and no view model is created.
    return newInstance(settingSharedPrefProvider.get(), databaseProvider.get(), homeCaseUseCaseProvider.get(), updateUseCaseProvider.get(), stockInfoWithInstanceCodeUseCaseProvider.get(), getAllPlansUseCaseProvider.get(), userInfoUseCaseProvider.get(), getAllBrokersUseCaseProvider.get(), updateFCMUseCaseProvider.get(), getAllBannersUseCaseProvider.get(), bannerClickReportUseCaseProvider.get(), getUsdtUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same twelve parameters in the same order.
   */
  public static HomeViewModel_Factory create(
      Provider<SettingSharedPref> settingSharedPrefProvider,
      Provider<AppDataBase> databaseProvider, Provider<HomePageUseCase> homeCaseUseCaseProvider,
      Provider<UpdateUseCase> updateUseCaseProvider,
      Provider<StockInfoWithInstanceCodeUseCase> stockInfoWithInstanceCodeUseCaseProvider,
      Provider<GetAllPlansUseCase> getAllPlansUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<AllBrokersUseCase> getAllBrokersUseCaseProvider,
      Provider<UpdateFCMUseCase> updateFCMUseCaseProvider,
      Provider<BannersUseCase> getAllBannersUseCaseProvider,
      Provider<BannerClickReportUseCase> bannerClickReportUseCaseProvider,
      Provider<GetUsdtUseCase> getUsdtUseCaseProvider) {
    // Passes the providers through unchanged, so no dependency is resolved at this point.
    return new HomeViewModel_Factory(settingSharedPrefProvider, databaseProvider, homeCaseUseCaseProvider, updateUseCaseProvider, stockInfoWithInstanceCodeUseCaseProvider, getAllPlansUseCaseProvider, userInfoUseCaseProvider, getAllBrokersUseCaseProvider, updateFCMUseCaseProvider, getAllBannersUseCaseProvider, bannerClickReportUseCaseProvider, getUsdtUseCaseProvider);
  }

  /**
   * This is the only place that calls the HomeViewModel constructor. Adding a dependency means
   * extending this parameter list, the fields, the constructor, create and get() together, in one
   * consistent order.
   */
  public static HomeViewModel newInstance(SettingSharedPref settingSharedPref, AppDataBase database,
      HomePageUseCase homeCaseUseCase, UpdateUseCase updateUseCase,
      StockInfoWithInstanceCodeUseCase stockInfoWithInstanceCodeUseCase,
      GetAllPlansUseCase getAllPlansUseCase, UserInfoUseCase userInfoUseCase,
      AllBrokersUseCase getAllBrokersUseCase, UpdateFCMUseCase updateFCMUseCase,
      BannersUseCase getAllBannersUseCase, BannerClickReportUseCase bannerClickReportUseCase,
      GetUsdtUseCase getUsdtUseCase) {
    return new HomeViewModel(settingSharedPref, database, homeCaseUseCase, updateUseCase, stockInfoWithInstanceCodeUseCase, getAllPlansUseCase, userInfoUseCase, getAllBrokersUseCase, updateFCMUseCase, getAllBannersUseCase, bannerClickReportUseCase, getUsdtUseCase);
  }
}
