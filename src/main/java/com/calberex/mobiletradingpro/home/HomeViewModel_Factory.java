/*
 * Builds HomeViewModel instances for Dagger from eleven providers, one per constructor argument: a
 * settings preference store, the AppDataBase and nine use cases. The constructor and create only
 * store the providers, so nothing is resolved until get(). get() asks every provider for a value
 * and passes the values, in order, to newInstance, which calls the HomeViewModel constructor.
 * newInstance can also be called directly with ready objects, bypassing the providers.
 */
package com.calberex.mobiletradingpro.home;

import com.calberex.mobiletradingpro.domain.usecase.AllBrokersUseCase;
import com.calberex.mobiletradingpro.domain.usecase.BannerClickReportUseCase;
import com.calberex.mobiletradingpro.domain.usecase.BannersUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetAllPlansUseCase;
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
   * Each provider is final, set once in the constructor, and maps to exactly one HomeViewModel
   * constructor parameter.
   */
  private final Provider<SettingSharedPref> settingSharedPrefProvider;

  /**
   * Supplies the AppDataBase instance passed as the second argument.
   */
  private final Provider<AppDataBase> databaseProvider;

  /**
   * Supplies the HomePageUseCase, the third argument. ViewAllViewModel_Factory takes the same
   * type.
   */
  private final Provider<HomePageUseCase> homeCaseUseCaseProvider;

  private final Provider<UpdateUseCase> updateUseCaseProvider;

  private final Provider<StockInfoWithInstanceCodeUseCase> stockInfoWithInstanceCodeUseCaseProvider;

  private final Provider<GetAllPlansUseCase> getAllPlansUseCaseProvider;

  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<AllBrokersUseCase> getAllBrokersUseCaseProvider;

  private final Provider<UpdateFCMUseCase> updateFCMUseCaseProvider;

  private final Provider<BannersUseCase> getAllBannersUseCaseProvider;

  private final Provider<BannerClickReportUseCase> bannerClickReportUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public HomeViewModel_Factory(Provider<SettingSharedPref> settingSharedPrefProvider,
      Provider<AppDataBase> databaseProvider, Provider<HomePageUseCase> homeCaseUseCaseProvider,
      Provider<UpdateUseCase> updateUseCaseProvider,
      Provider<StockInfoWithInstanceCodeUseCase> stockInfoWithInstanceCodeUseCaseProvider,
      Provider<GetAllPlansUseCase> getAllPlansUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<AllBrokersUseCase> getAllBrokersUseCaseProvider,
      Provider<UpdateFCMUseCase> updateFCMUseCaseProvider,
      Provider<BannersUseCase> getAllBannersUseCaseProvider,
      Provider<BannerClickReportUseCase> bannerClickReportUseCaseProvider) {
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
  }

  @Override
  public HomeViewModel get() {
    // Resolves all eleven providers left to right on every call, so a provider that throws stops
    // construction before any view model exists. Unscoped bindings produce new objects on each
    // call.
    return newInstance(settingSharedPrefProvider.get(), databaseProvider.get(), homeCaseUseCaseProvider.get(), updateUseCaseProvider.get(), stockInfoWithInstanceCodeUseCaseProvider.get(), getAllPlansUseCaseProvider.get(), userInfoUseCaseProvider.get(), getAllBrokersUseCaseProvider.get(), updateFCMUseCaseProvider.get(), getAllBannersUseCaseProvider.get(), bannerClickReportUseCaseProvider.get());
  }

  /**
   * The static counterpart of the constructor, with the same parameter order.
   */
  public static HomeViewModel_Factory create(
      Provider<SettingSharedPref> settingSharedPrefProvider,
      Provider<AppDataBase> databaseProvider,
      Provider<HomePageUseCase> homeCaseUseCaseProvider,
      Provider<UpdateUseCase> updateUseCaseProvider,
      Provider<StockInfoWithInstanceCodeUseCase> stockInfoWithInstanceCodeUseCaseProvider,
      Provider<GetAllPlansUseCase> getAllPlansUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<AllBrokersUseCase> getAllBrokersUseCaseProvider,
      Provider<UpdateFCMUseCase> updateFCMUseCaseProvider,
      Provider<BannersUseCase> getAllBannersUseCaseProvider,
      Provider<BannerClickReportUseCase> bannerClickReportUseCaseProvider) {
    return new HomeViewModel_Factory(settingSharedPrefProvider, databaseProvider, homeCaseUseCaseProvider, updateUseCaseProvider, stockInfoWithInstanceCodeUseCaseProvider, getAllPlansUseCaseProvider, userInfoUseCaseProvider, getAllBrokersUseCaseProvider, updateFCMUseCaseProvider, getAllBannersUseCaseProvider, bannerClickReportUseCaseProvider);
  }

  /**
   * Every parameter has a distinct type, so if this order drifts from the HomeViewModel
   * constructor the call below fails to compile instead of silently mixing up dependencies.
   */
  public static HomeViewModel newInstance(SettingSharedPref settingSharedPref,
      AppDataBase database, HomePageUseCase homeCaseUseCase, UpdateUseCase updateUseCase,
      StockInfoWithInstanceCodeUseCase stockInfoWithInstanceCodeUseCase,
      GetAllPlansUseCase getAllPlansUseCase, UserInfoUseCase userInfoUseCase,
      AllBrokersUseCase getAllBrokersUseCase, UpdateFCMUseCase updateFCMUseCase,
      BannersUseCase getAllBannersUseCase, BannerClickReportUseCase bannerClickReportUseCase) {
    return new HomeViewModel(settingSharedPref, database, homeCaseUseCase, updateUseCase, stockInfoWithInstanceCodeUseCase, getAllPlansUseCase, userInfoUseCase, getAllBrokersUseCase, updateFCMUseCase, getAllBannersUseCase, bannerClickReportUseCase);
  }
}
