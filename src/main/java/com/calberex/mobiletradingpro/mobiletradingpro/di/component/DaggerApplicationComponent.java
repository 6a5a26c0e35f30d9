package com.calberex.mobiletradingpro.mobiletradingpro.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.support.v4.app.Fragment;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindAboutUsActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindAccountReportActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindActivityPieChart;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindChangeBrokerActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindConditionalMessagesListActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindContactUsActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindHelpActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindHistoryActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindInstantDepositActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindLoginActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindMarketViewActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindMessagesActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindOpenOrderActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindPortfolioFavourActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindRealTimePortfolioActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindSendOrderActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindSendOrderTabletActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindSettingActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindSplashScreenActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindTopMarketActivity;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule_BindWithdrawalDepositActivity;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityAboutUs;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityAccountReport;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityChangeBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityConditionalMessagesList;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityContactUs;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityHistory;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityInstantDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityLogin;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityMarketView;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityOpenOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityPieChart;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityPortfolioFavour;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityPortfolioFavour_MembersInjector;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrderTablet;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySetting;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySplashScreen;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityTopMarket;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityWithdrawalDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.HelpActivity;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.di.module.ApplicationModule_ProvideRetrofitServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.aboutUs.AboutUsFragmentBindingModule_AboutUsFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.aboutUs.FragmentAboutUs;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.accountReport.AccountReportFragmentBindingModule_AccountReportFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.accountReport.FragmentAccountReport;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.AddOrderFragmentBindingModule_BuySellFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.AddOrderFragmentBindingModule_ChartFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.AddOrderFragmentBindingModule_FragmentOpenOrders;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.AddOrderFragmentBindingModule_RealLegalTradesFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.AddOrderFragmentBindingModule_SendOrderFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentChart;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentRealLegalTrades;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentSendOrderBigTablet;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker.ChangeBrokerFragmentBindingModule_ChangeBrokerListFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker.ChangeBrokerFragmentBindingModule_ChangedBrokerRequestFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker.FragmentAddChangedBrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker.FragmentChangeBrokerList;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.conditionalMessage.ConditionalMessageFragmentBindingModule_ConditionalMessageListFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.conditionalMessage.FragmentConditionalMessageList;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.contactUs.ContactUsFragmentBindingModule_ContactUsFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.contactUs.FragmentContactUs;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.history.FragmentOrdersHistory;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.history.FragmentTradesHistory;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.history.HistoryFragmentBindingModule_OrdersHistoryFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.history.HistoryFragmentBindingModule_TradesHistoryFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.instantDeposit.FragmentAddInstantDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.instantDeposit.InstantDepositFragmentBindingModule_AddInstantDepositFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView.FragmentChartIndex;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView.FragmentIndexList;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView.FragmentMarketActivity;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView.MarketViewFragmentBindingModule_ChartIndexFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView.MarketViewFragmentBindingModule_IndexListFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView.MarketViewFragmentBindingModule_MarketActivityFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.FragmentMessageDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.FragmentObserverMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.FragmentPrivateMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.MessagesFragmentBindingModule_MessageDetailFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.MessagesFragmentBindingModule_ObserverMessagesFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.MessagesFragmentBindingModule_PrivateMessagesFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.DraftOrdersFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.FragmentOpenOrders;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.OpenOrdersBindingModule_DraftOrdersFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.OpenOrdersBindingModule_OpenOrdersFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart.FragmentSector;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart.FragmentSymbol;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart.PieChartFragmentBindingModule_SectorFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart.PieChartFragmentBindingModule_SymbolFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour.FragmentFavourites;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour.FragmentFavourites_MembersInjector;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour.FragmentPortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour.FragmentPortfolio_MembersInjector;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour.PortfolioAndFavourFragmentBindingModule_FavouritesFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour.PortfolioAndFavourFragmentBindingModule_PortfolioFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour.PortfolioAndFavourFragmentBindingModule_SendOrderFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio.FragmentAddSymbolRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio.FragmentRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio.RealTimePortfolioFragmentBindingModule_AddSymbolRealTimePortfolioFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio.RealTimePortfolioFragmentBindingModule_RealTimePortfolioDetailsFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio.RealTimePortfolioFragmentBindingModule_RealTimePortfolioFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolioDetails.FragmentRealTimePortfolioDetails;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentBaseSettingLanguage;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentChangePassword;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentFingerPrint;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentHelpSetting;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentScreenMoodSetting;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentSetHomePage;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentSetting;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentSettingBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentSettingTheme;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentText0MessagesSetting;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.SettingFragmentBindingModule_BaseSettingLanguageFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.SettingFragmentBindingModule_ChangePasswordFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.SettingFragmentBindingModule_FingerPrintFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.SettingFragmentBindingModule_HelpSettingFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.SettingFragmentBindingModule_ScreenMoodSettingFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.SettingFragmentBindingModule_SetHomePageFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.SettingFragmentBindingModule_SettingBrokerFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.SettingFragmentBindingModule_SettingFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.SettingFragmentBindingModule_SettingThemeFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.SettingFragmentBindingModule_Text0MessagesSetting;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket.FragmentTopDecrease;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket.FragmentTopIncrease;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket.TopMarketFragmentBindingModule_TopDecreaseFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket.TopMarketFragmentBindingModule_TopIncreaseFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit.FragmentAddDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit.FragmentAddWithdraw;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit.FragmentDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit.FragmentWithdrawal;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit.WithdrawAndDepositFragmentBindingModule_AddDepositFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit.WithdrawAndDepositFragmentBindingModule_AddWithdrawFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit.WithdrawAndDepositFragmentBindingModule_DepositFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit.WithdrawAndDepositFragmentBindingModule_WithdrawalFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.repository.AppRepository;
import com.calberex.mobiletradingpro.mobiletradingpro.repository.AppRepository_Factory;
import com.calberex.mobiletradingpro.mobiletradingpro.service.RepoService;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.PortfolioFavorViewModel;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.PortfolioFavorViewModel_Factory;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.ViewModelFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.ViewModelFactory_Factory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerApplication;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new ApplicationComponentImpl(application);
    }
  }

  private static final class ActivityLoginSubcomponentBuilder extends ActivityBindingModule_BindLoginActivity.ActivityLoginSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityLogin seedInstance;

    private ActivityLoginSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityLogin arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindLoginActivity.ActivityLoginSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityLogin.class);
      return new ActivityLoginSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class ActivitySplashScreenSubcomponentBuilder extends ActivityBindingModule_BindSplashScreenActivity.ActivitySplashScreenSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivitySplashScreen seedInstance;

    private ActivitySplashScreenSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivitySplashScreen arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindSplashScreenActivity.ActivitySplashScreenSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ActivitySplashScreen.class);
      return new ActivitySplashScreenSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class HelpActivitySubcomponentBuilder extends ActivityBindingModule_BindHelpActivity.HelpActivitySubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HelpActivity seedInstance;

    private HelpActivitySubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(HelpActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindHelpActivity.HelpActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HelpActivity.class);
      return new HelpActivitySubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class ActivitySettingSubcomponentBuilder extends ActivityBindingModule_BindSettingActivity.ActivitySettingSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivitySetting seedInstance;

    private ActivitySettingSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivitySetting arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindSettingActivity.ActivitySettingSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ActivitySetting.class);
      return new ActivitySettingSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentBaseSettingLanguageSubcomponentBuilder extends SettingFragmentBindingModule_BaseSettingLanguageFragment.FragmentBaseSettingLanguageSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private FragmentBaseSettingLanguage seedInstance;

    private FragmentBaseSettingLanguageSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentBaseSettingLanguage arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SettingFragmentBindingModule_BaseSettingLanguageFragment.FragmentBaseSettingLanguageSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentBaseSettingLanguage.class);
      return new FragmentBaseSettingLanguageSubcomponentImpl(applicationComponentImpl, activitySettingSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentChangePasswordSubcomponentBuilder extends SettingFragmentBindingModule_ChangePasswordFragment.FragmentChangePasswordSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private FragmentChangePassword seedInstance;

    private FragmentChangePasswordSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentChangePassword arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SettingFragmentBindingModule_ChangePasswordFragment.FragmentChangePasswordSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentChangePassword.class);
      return new FragmentChangePasswordSubcomponentImpl(applicationComponentImpl, activitySettingSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentFingerPrintSubcomponentBuilder extends SettingFragmentBindingModule_FingerPrintFragment.FragmentFingerPrintSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private FragmentFingerPrint seedInstance;

    private FragmentFingerPrintSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentFingerPrint arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SettingFragmentBindingModule_FingerPrintFragment.FragmentFingerPrintSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentFingerPrint.class);
      return new FragmentFingerPrintSubcomponentImpl(applicationComponentImpl, activitySettingSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentHelpSettingSubcomponentBuilder extends SettingFragmentBindingModule_HelpSettingFragment.FragmentHelpSettingSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private FragmentHelpSetting seedInstance;

    private FragmentHelpSettingSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentHelpSetting arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SettingFragmentBindingModule_HelpSettingFragment.FragmentHelpSettingSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentHelpSetting.class);
      return new FragmentHelpSettingSubcomponentImpl(applicationComponentImpl, activitySettingSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentScreenMoodSettingSubcomponentBuilder extends SettingFragmentBindingModule_ScreenMoodSettingFragment.FragmentScreenMoodSettingSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private FragmentScreenMoodSetting seedInstance;

    private FragmentScreenMoodSettingSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentScreenMoodSetting arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SettingFragmentBindingModule_ScreenMoodSettingFragment.FragmentScreenMoodSettingSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentScreenMoodSetting.class);
      return new FragmentScreenMoodSettingSubcomponentImpl(applicationComponentImpl, activitySettingSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentSetHomePageSubcomponentBuilder extends SettingFragmentBindingModule_SetHomePageFragment.FragmentSetHomePageSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private FragmentSetHomePage seedInstance;

    private FragmentSetHomePageSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentSetHomePage arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SettingFragmentBindingModule_SetHomePageFragment.FragmentSetHomePageSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentSetHomePage.class);
      return new FragmentSetHomePageSubcomponentImpl(applicationComponentImpl, activitySettingSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentSettingBrokerSubcomponentBuilder extends SettingFragmentBindingModule_SettingBrokerFragment.FragmentSettingBrokerSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private FragmentSettingBroker seedInstance;

    private FragmentSettingBrokerSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentSettingBroker arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SettingFragmentBindingModule_SettingBrokerFragment.FragmentSettingBrokerSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentSettingBroker.class);
      return new FragmentSettingBrokerSubcomponentImpl(applicationComponentImpl, activitySettingSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentSettingSubcomponentBuilder extends SettingFragmentBindingModule_SettingFragment.FragmentSettingSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private FragmentSetting seedInstance;

    private FragmentSettingSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentSetting arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SettingFragmentBindingModule_SettingFragment.FragmentSettingSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentSetting.class);
      return new FragmentSettingSubcomponentImpl(applicationComponentImpl, activitySettingSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentSettingThemeSubcomponentBuilder extends SettingFragmentBindingModule_SettingThemeFragment.FragmentSettingThemeSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private FragmentSettingTheme seedInstance;

    private FragmentSettingThemeSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentSettingTheme arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SettingFragmentBindingModule_SettingThemeFragment.FragmentSettingThemeSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentSettingTheme.class);
      return new FragmentSettingThemeSubcomponentImpl(applicationComponentImpl, activitySettingSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentText0MessagesSettingSubcomponentBuilder extends SettingFragmentBindingModule_Text0MessagesSetting.FragmentText0MessagesSettingSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private FragmentText0MessagesSetting seedInstance;

    private FragmentText0MessagesSettingSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentText0MessagesSetting arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public SettingFragmentBindingModule_Text0MessagesSetting.FragmentText0MessagesSettingSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentText0MessagesSetting.class);
      return new FragmentText0MessagesSettingSubcomponentImpl(applicationComponentImpl, activitySettingSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityAccountReportSubcomponentBuilder extends ActivityBindingModule_BindAccountReportActivity.ActivityAccountReportSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityAccountReport seedInstance;

    private ActivityAccountReportSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityAccountReport arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindAccountReportActivity.ActivityAccountReportSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityAccountReport.class);
      return new ActivityAccountReportSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentAccountReportSubcomponentBuilder extends AccountReportFragmentBindingModule_AccountReportFragment.FragmentAccountReportSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityAccountReportSubcomponentImpl activityAccountReportSubcomponentImpl;

    private FragmentAccountReport seedInstance;

    private FragmentAccountReportSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityAccountReportSubcomponentImpl activityAccountReportSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityAccountReportSubcomponentImpl = activityAccountReportSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentAccountReport arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AccountReportFragmentBindingModule_AccountReportFragment.FragmentAccountReportSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentAccountReport.class);
      return new FragmentAccountReportSubcomponentImpl(applicationComponentImpl, activityAccountReportSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityChangeBrokerSubcomponentBuilder extends ActivityBindingModule_BindChangeBrokerActivity.ActivityChangeBrokerSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityChangeBroker seedInstance;

    private ActivityChangeBrokerSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityChangeBroker arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindChangeBrokerActivity.ActivityChangeBrokerSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityChangeBroker.class);
      return new ActivityChangeBrokerSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentChangeBrokerListSubcomponentBuilder extends ChangeBrokerFragmentBindingModule_ChangeBrokerListFragment.FragmentChangeBrokerListSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityChangeBrokerSubcomponentImpl activityChangeBrokerSubcomponentImpl;

    private FragmentChangeBrokerList seedInstance;

    private FragmentChangeBrokerListSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityChangeBrokerSubcomponentImpl activityChangeBrokerSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityChangeBrokerSubcomponentImpl = activityChangeBrokerSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentChangeBrokerList arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ChangeBrokerFragmentBindingModule_ChangeBrokerListFragment.FragmentChangeBrokerListSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentChangeBrokerList.class);
      return new FragmentChangeBrokerListSubcomponentImpl(applicationComponentImpl, activityChangeBrokerSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentAddChangedBrokerRequestSubcomponentBuilder extends ChangeBrokerFragmentBindingModule_ChangedBrokerRequestFragment.FragmentAddChangedBrokerRequestSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityChangeBrokerSubcomponentImpl activityChangeBrokerSubcomponentImpl;

    private FragmentAddChangedBrokerRequest seedInstance;

    private FragmentAddChangedBrokerRequestSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityChangeBrokerSubcomponentImpl activityChangeBrokerSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityChangeBrokerSubcomponentImpl = activityChangeBrokerSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentAddChangedBrokerRequest arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ChangeBrokerFragmentBindingModule_ChangedBrokerRequestFragment.FragmentAddChangedBrokerRequestSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentAddChangedBrokerRequest.class);
      return new FragmentAddChangedBrokerRequestSubcomponentImpl(applicationComponentImpl, activityChangeBrokerSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityContactUsSubcomponentBuilder extends ActivityBindingModule_BindContactUsActivity.ActivityContactUsSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityContactUs seedInstance;

    private ActivityContactUsSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityContactUs arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindContactUsActivity.ActivityContactUsSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityContactUs.class);
      return new ActivityContactUsSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentContactUsSubcomponentBuilder extends ContactUsFragmentBindingModule_ContactUsFragment.FragmentContactUsSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityContactUsSubcomponentImpl activityContactUsSubcomponentImpl;

    private FragmentContactUs seedInstance;

    private FragmentContactUsSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityContactUsSubcomponentImpl activityContactUsSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityContactUsSubcomponentImpl = activityContactUsSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentContactUs arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ContactUsFragmentBindingModule_ContactUsFragment.FragmentContactUsSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentContactUs.class);
      return new FragmentContactUsSubcomponentImpl(applicationComponentImpl, activityContactUsSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityAboutUsSubcomponentBuilder extends ActivityBindingModule_BindAboutUsActivity.ActivityAboutUsSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityAboutUs seedInstance;

    private ActivityAboutUsSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityAboutUs arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindAboutUsActivity.ActivityAboutUsSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityAboutUs.class);
      return new ActivityAboutUsSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentAboutUsSubcomponentBuilder extends AboutUsFragmentBindingModule_AboutUsFragment.FragmentAboutUsSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityAboutUsSubcomponentImpl activityAboutUsSubcomponentImpl;

    private FragmentAboutUs seedInstance;

    private FragmentAboutUsSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityAboutUsSubcomponentImpl activityAboutUsSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityAboutUsSubcomponentImpl = activityAboutUsSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentAboutUs arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AboutUsFragmentBindingModule_AboutUsFragment.FragmentAboutUsSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentAboutUs.class);
      return new FragmentAboutUsSubcomponentImpl(applicationComponentImpl, activityAboutUsSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityHistorySubcomponentBuilder extends ActivityBindingModule_BindHistoryActivity.ActivityHistorySubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityHistory seedInstance;

    private ActivityHistorySubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityHistory arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindHistoryActivity.ActivityHistorySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityHistory.class);
      return new ActivityHistorySubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentOrdersHistorySubcomponentBuilder extends HistoryFragmentBindingModule_OrdersHistoryFragment.FragmentOrdersHistorySubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityHistorySubcomponentImpl activityHistorySubcomponentImpl;

    private FragmentOrdersHistory seedInstance;

    private FragmentOrdersHistorySubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityHistorySubcomponentImpl activityHistorySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityHistorySubcomponentImpl = activityHistorySubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentOrdersHistory arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public HistoryFragmentBindingModule_OrdersHistoryFragment.FragmentOrdersHistorySubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentOrdersHistory.class);
      return new FragmentOrdersHistorySubcomponentImpl(applicationComponentImpl, activityHistorySubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentTradesHistorySubcomponentBuilder extends HistoryFragmentBindingModule_TradesHistoryFragment.FragmentTradesHistorySubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityHistorySubcomponentImpl activityHistorySubcomponentImpl;

    private FragmentTradesHistory seedInstance;

    private FragmentTradesHistorySubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityHistorySubcomponentImpl activityHistorySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityHistorySubcomponentImpl = activityHistorySubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentTradesHistory arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public HistoryFragmentBindingModule_TradesHistoryFragment.FragmentTradesHistorySubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentTradesHistory.class);
      return new FragmentTradesHistorySubcomponentImpl(applicationComponentImpl, activityHistorySubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityTopMarketSubcomponentBuilder extends ActivityBindingModule_BindTopMarketActivity.ActivityTopMarketSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityTopMarket seedInstance;

    private ActivityTopMarketSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityTopMarket arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindTopMarketActivity.ActivityTopMarketSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityTopMarket.class);
      return new ActivityTopMarketSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentTopIncreaseSubcomponentBuilder extends TopMarketFragmentBindingModule_TopIncreaseFragment.FragmentTopIncreaseSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityTopMarketSubcomponentImpl activityTopMarketSubcomponentImpl;

    private FragmentTopIncrease seedInstance;

    private FragmentTopIncreaseSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityTopMarketSubcomponentImpl activityTopMarketSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityTopMarketSubcomponentImpl = activityTopMarketSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentTopIncrease arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public TopMarketFragmentBindingModule_TopIncreaseFragment.FragmentTopIncreaseSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentTopIncrease.class);
      return new FragmentTopIncreaseSubcomponentImpl(applicationComponentImpl, activityTopMarketSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentTopDecreaseSubcomponentBuilder extends TopMarketFragmentBindingModule_TopDecreaseFragment.FragmentTopDecreaseSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityTopMarketSubcomponentImpl activityTopMarketSubcomponentImpl;

    private FragmentTopDecrease seedInstance;

    private FragmentTopDecreaseSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityTopMarketSubcomponentImpl activityTopMarketSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityTopMarketSubcomponentImpl = activityTopMarketSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentTopDecrease arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public TopMarketFragmentBindingModule_TopDecreaseFragment.FragmentTopDecreaseSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentTopDecrease.class);
      return new FragmentTopDecreaseSubcomponentImpl(applicationComponentImpl, activityTopMarketSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityPortfolioFavourSubcomponentBuilder extends ActivityBindingModule_BindPortfolioFavourActivity.ActivityPortfolioFavourSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityPortfolioFavour seedInstance;

    private ActivityPortfolioFavourSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityPortfolioFavour arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindPortfolioFavourActivity.ActivityPortfolioFavourSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityPortfolioFavour.class);
      return new ActivityPortfolioFavourSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentPortfolioSubcomponentBuilder extends PortfolioAndFavourFragmentBindingModule_PortfolioFragment.FragmentPortfolioSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityPortfolioFavourSubcomponentImpl activityPortfolioFavourSubcomponentImpl;

    private FragmentPortfolio seedInstance;

    private FragmentPortfolioSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityPortfolioFavourSubcomponentImpl activityPortfolioFavourSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityPortfolioFavourSubcomponentImpl = activityPortfolioFavourSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentPortfolio arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public PortfolioAndFavourFragmentBindingModule_PortfolioFragment.FragmentPortfolioSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentPortfolio.class);
      return new FragmentPortfolioSubcomponentImpl(applicationComponentImpl, activityPortfolioFavourSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentFavouritesSubcomponentBuilder extends PortfolioAndFavourFragmentBindingModule_FavouritesFragment.FragmentFavouritesSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityPortfolioFavourSubcomponentImpl activityPortfolioFavourSubcomponentImpl;

    private FragmentFavourites seedInstance;

    private FragmentFavouritesSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityPortfolioFavourSubcomponentImpl activityPortfolioFavourSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityPortfolioFavourSubcomponentImpl = activityPortfolioFavourSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentFavourites arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public PortfolioAndFavourFragmentBindingModule_FavouritesFragment.FragmentFavouritesSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentFavourites.class);
      return new FragmentFavouritesSubcomponentImpl(applicationComponentImpl, activityPortfolioFavourSubcomponentImpl, seedInstance);
    }
  }

  private static final class PAFFBM_SOF_FragmentSendOrderBigTabletSubcomponentBuilder extends PortfolioAndFavourFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityPortfolioFavourSubcomponentImpl activityPortfolioFavourSubcomponentImpl;

    private FragmentSendOrderBigTablet seedInstance;

    private PAFFBM_SOF_FragmentSendOrderBigTabletSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityPortfolioFavourSubcomponentImpl activityPortfolioFavourSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityPortfolioFavourSubcomponentImpl = activityPortfolioFavourSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentSendOrderBigTablet arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public PortfolioAndFavourFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentSendOrderBigTablet.class);
      return new PAFFBM_SOF_FragmentSendOrderBigTabletSubcomponentImpl(applicationComponentImpl, activityPortfolioFavourSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivitySendOrderSubcomponentBuilder extends ActivityBindingModule_BindSendOrderActivity.ActivitySendOrderSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivitySendOrder seedInstance;

    private ActivitySendOrderSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivitySendOrder arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindSendOrderActivity.ActivitySendOrderSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ActivitySendOrder.class);
      return new ActivitySendOrderSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class AOFBM_CF_FragmentChartSubcomponentBuilder extends AddOrderFragmentBindingModule_ChartFragment.FragmentChartSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl;

    private FragmentChart seedInstance;

    private AOFBM_CF_FragmentChartSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderSubcomponentImpl = activitySendOrderSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentChart arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AddOrderFragmentBindingModule_ChartFragment.FragmentChartSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentChart.class);
      return new AOFBM_CF_FragmentChartSubcomponentImpl(applicationComponentImpl, activitySendOrderSubcomponentImpl, seedInstance);
    }
  }

  private static final class AOFBM_RLTF_FragmentRealLegalTradesSubcomponentBuilder extends AddOrderFragmentBindingModule_RealLegalTradesFragment.FragmentRealLegalTradesSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl;

    private FragmentRealLegalTrades seedInstance;

    private AOFBM_RLTF_FragmentRealLegalTradesSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderSubcomponentImpl = activitySendOrderSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentRealLegalTrades arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AddOrderFragmentBindingModule_RealLegalTradesFragment.FragmentRealLegalTradesSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentRealLegalTrades.class);
      return new AOFBM_RLTF_FragmentRealLegalTradesSubcomponentImpl(applicationComponentImpl, activitySendOrderSubcomponentImpl, seedInstance);
    }
  }

  private static final class AOFBM_SOF_FragmentSendOrderBigTabletSubcomponentBuilder extends AddOrderFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl;

    private FragmentSendOrderBigTablet seedInstance;

    private AOFBM_SOF_FragmentSendOrderBigTabletSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderSubcomponentImpl = activitySendOrderSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentSendOrderBigTablet arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AddOrderFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentSendOrderBigTablet.class);
      return new AOFBM_SOF_FragmentSendOrderBigTabletSubcomponentImpl(applicationComponentImpl, activitySendOrderSubcomponentImpl, seedInstance);
    }
  }

  private static final class AOFBM_BSF_FragmentBuySellSubcomponentBuilder extends AddOrderFragmentBindingModule_BuySellFragment.FragmentBuySellSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl;

    private FragmentBuySell seedInstance;

    private AOFBM_BSF_FragmentBuySellSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderSubcomponentImpl = activitySendOrderSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentBuySell arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AddOrderFragmentBindingModule_BuySellFragment.FragmentBuySellSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentBuySell.class);
      return new AOFBM_BSF_FragmentBuySellSubcomponentImpl(applicationComponentImpl, activitySendOrderSubcomponentImpl, seedInstance);
    }
  }

  private static final class AOFBM_FOO_FragmentOpenOrdersSubcomponentBuilder extends AddOrderFragmentBindingModule_FragmentOpenOrders.FragmentOpenOrdersSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl;

    private FragmentOpenOrders seedInstance;

    private AOFBM_FOO_FragmentOpenOrdersSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderSubcomponentImpl = activitySendOrderSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentOpenOrders arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AddOrderFragmentBindingModule_FragmentOpenOrders.FragmentOpenOrdersSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentOpenOrders.class);
      return new AOFBM_FOO_FragmentOpenOrdersSubcomponentImpl(applicationComponentImpl, activitySendOrderSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivitySendOrderTabletSubcomponentBuilder extends ActivityBindingModule_BindSendOrderTabletActivity.ActivitySendOrderTabletSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivitySendOrderTablet seedInstance;

    private ActivitySendOrderTabletSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivitySendOrderTablet arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindSendOrderTabletActivity.ActivitySendOrderTabletSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, ActivitySendOrderTablet.class);
      return new ActivitySendOrderTabletSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class AOFBM_CF2_FragmentChartSubcomponentBuilder extends AddOrderFragmentBindingModule_ChartFragment.FragmentChartSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl;

    private FragmentChart seedInstance;

    private AOFBM_CF2_FragmentChartSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderTabletSubcomponentImpl = activitySendOrderTabletSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentChart arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AddOrderFragmentBindingModule_ChartFragment.FragmentChartSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentChart.class);
      return new AOFBM_CF2_FragmentChartSubcomponentImpl(applicationComponentImpl, activitySendOrderTabletSubcomponentImpl, seedInstance);
    }
  }

  private static final class AOFBM_RLTF2_FragmentRealLegalTradesSubcomponentBuilder extends AddOrderFragmentBindingModule_RealLegalTradesFragment.FragmentRealLegalTradesSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl;

    private FragmentRealLegalTrades seedInstance;

    private AOFBM_RLTF2_FragmentRealLegalTradesSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderTabletSubcomponentImpl = activitySendOrderTabletSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentRealLegalTrades arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AddOrderFragmentBindingModule_RealLegalTradesFragment.FragmentRealLegalTradesSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentRealLegalTrades.class);
      return new AOFBM_RLTF2_FragmentRealLegalTradesSubcomponentImpl(applicationComponentImpl, activitySendOrderTabletSubcomponentImpl, seedInstance);
    }
  }

  private static final class AOFBM_SOF2_FragmentSendOrderBigTabletSubcomponentBuilder extends AddOrderFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl;

    private FragmentSendOrderBigTablet seedInstance;

    private AOFBM_SOF2_FragmentSendOrderBigTabletSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderTabletSubcomponentImpl = activitySendOrderTabletSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentSendOrderBigTablet arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AddOrderFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentSendOrderBigTablet.class);
      return new AOFBM_SOF2_FragmentSendOrderBigTabletSubcomponentImpl(applicationComponentImpl, activitySendOrderTabletSubcomponentImpl, seedInstance);
    }
  }

  private static final class AOFBM_BSF2_FragmentBuySellSubcomponentBuilder extends AddOrderFragmentBindingModule_BuySellFragment.FragmentBuySellSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl;

    private FragmentBuySell seedInstance;

    private AOFBM_BSF2_FragmentBuySellSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderTabletSubcomponentImpl = activitySendOrderTabletSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentBuySell arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AddOrderFragmentBindingModule_BuySellFragment.FragmentBuySellSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentBuySell.class);
      return new AOFBM_BSF2_FragmentBuySellSubcomponentImpl(applicationComponentImpl, activitySendOrderTabletSubcomponentImpl, seedInstance);
    }
  }

  private static final class AOFBM_FOO2_FragmentOpenOrdersSubcomponentBuilder extends AddOrderFragmentBindingModule_FragmentOpenOrders.FragmentOpenOrdersSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl;

    private FragmentOpenOrders seedInstance;

    private AOFBM_FOO2_FragmentOpenOrdersSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderTabletSubcomponentImpl = activitySendOrderTabletSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentOpenOrders arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AddOrderFragmentBindingModule_FragmentOpenOrders.FragmentOpenOrdersSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentOpenOrders.class);
      return new AOFBM_FOO2_FragmentOpenOrdersSubcomponentImpl(applicationComponentImpl, activitySendOrderTabletSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityMarketViewSubcomponentBuilder extends ActivityBindingModule_BindMarketViewActivity.ActivityMarketViewSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityMarketView seedInstance;

    private ActivityMarketViewSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityMarketView arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindMarketViewActivity.ActivityMarketViewSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityMarketView.class);
      return new ActivityMarketViewSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentMarketActivitySubcomponentBuilder extends MarketViewFragmentBindingModule_MarketActivityFragment.FragmentMarketActivitySubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityMarketViewSubcomponentImpl activityMarketViewSubcomponentImpl;

    private FragmentMarketActivity seedInstance;

    private FragmentMarketActivitySubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityMarketViewSubcomponentImpl activityMarketViewSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityMarketViewSubcomponentImpl = activityMarketViewSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentMarketActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MarketViewFragmentBindingModule_MarketActivityFragment.FragmentMarketActivitySubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentMarketActivity.class);
      return new FragmentMarketActivitySubcomponentImpl(applicationComponentImpl, activityMarketViewSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentChartIndexSubcomponentBuilder extends MarketViewFragmentBindingModule_ChartIndexFragment.FragmentChartIndexSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityMarketViewSubcomponentImpl activityMarketViewSubcomponentImpl;

    private FragmentChartIndex seedInstance;

    private FragmentChartIndexSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityMarketViewSubcomponentImpl activityMarketViewSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityMarketViewSubcomponentImpl = activityMarketViewSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentChartIndex arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MarketViewFragmentBindingModule_ChartIndexFragment.FragmentChartIndexSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentChartIndex.class);
      return new FragmentChartIndexSubcomponentImpl(applicationComponentImpl, activityMarketViewSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentIndexListSubcomponentBuilder extends MarketViewFragmentBindingModule_IndexListFragment.FragmentIndexListSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityMarketViewSubcomponentImpl activityMarketViewSubcomponentImpl;

    private FragmentIndexList seedInstance;

    private FragmentIndexListSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityMarketViewSubcomponentImpl activityMarketViewSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityMarketViewSubcomponentImpl = activityMarketViewSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentIndexList arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MarketViewFragmentBindingModule_IndexListFragment.FragmentIndexListSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentIndexList.class);
      return new FragmentIndexListSubcomponentImpl(applicationComponentImpl, activityMarketViewSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityOpenOrderSubcomponentBuilder extends ActivityBindingModule_BindOpenOrderActivity.ActivityOpenOrderSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityOpenOrder seedInstance;

    private ActivityOpenOrderSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityOpenOrder arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindOpenOrderActivity.ActivityOpenOrderSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityOpenOrder.class);
      return new ActivityOpenOrderSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class DraftOrdersFragmentSubcomponentBuilder extends OpenOrdersBindingModule_DraftOrdersFragment.DraftOrdersFragmentSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityOpenOrderSubcomponentImpl activityOpenOrderSubcomponentImpl;

    private DraftOrdersFragment seedInstance;

    private DraftOrdersFragmentSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityOpenOrderSubcomponentImpl activityOpenOrderSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityOpenOrderSubcomponentImpl = activityOpenOrderSubcomponentImpl;
    }

    @Override
    public void seedInstance(DraftOrdersFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public OpenOrdersBindingModule_DraftOrdersFragment.DraftOrdersFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DraftOrdersFragment.class);
      return new DraftOrdersFragmentSubcomponentImpl(applicationComponentImpl, activityOpenOrderSubcomponentImpl, seedInstance);
    }
  }

  private static final class OOBM_OOF_FragmentOpenOrdersSubcomponentBuilder extends OpenOrdersBindingModule_OpenOrdersFragment.FragmentOpenOrdersSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityOpenOrderSubcomponentImpl activityOpenOrderSubcomponentImpl;

    private FragmentOpenOrders seedInstance;

    private OOBM_OOF_FragmentOpenOrdersSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityOpenOrderSubcomponentImpl activityOpenOrderSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityOpenOrderSubcomponentImpl = activityOpenOrderSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentOpenOrders arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public OpenOrdersBindingModule_OpenOrdersFragment.FragmentOpenOrdersSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentOpenOrders.class);
      return new OOBM_OOF_FragmentOpenOrdersSubcomponentImpl(applicationComponentImpl, activityOpenOrderSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityMessagesSubcomponentBuilder extends ActivityBindingModule_BindMessagesActivity.ActivityMessagesSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityMessages seedInstance;

    private ActivityMessagesSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityMessages arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindMessagesActivity.ActivityMessagesSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityMessages.class);
      return new ActivityMessagesSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentMessageDetailSubcomponentBuilder extends MessagesFragmentBindingModule_MessageDetailFragment.FragmentMessageDetailSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityMessagesSubcomponentImpl activityMessagesSubcomponentImpl;

    private FragmentMessageDetail seedInstance;

    private FragmentMessageDetailSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityMessagesSubcomponentImpl activityMessagesSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityMessagesSubcomponentImpl = activityMessagesSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentMessageDetail arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MessagesFragmentBindingModule_MessageDetailFragment.FragmentMessageDetailSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentMessageDetail.class);
      return new FragmentMessageDetailSubcomponentImpl(applicationComponentImpl, activityMessagesSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentObserverMessagesSubcomponentBuilder extends MessagesFragmentBindingModule_ObserverMessagesFragment.FragmentObserverMessagesSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityMessagesSubcomponentImpl activityMessagesSubcomponentImpl;

    private FragmentObserverMessages seedInstance;

    private FragmentObserverMessagesSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityMessagesSubcomponentImpl activityMessagesSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityMessagesSubcomponentImpl = activityMessagesSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentObserverMessages arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MessagesFragmentBindingModule_ObserverMessagesFragment.FragmentObserverMessagesSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentObserverMessages.class);
      return new FragmentObserverMessagesSubcomponentImpl(applicationComponentImpl, activityMessagesSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentPrivateMessagesSubcomponentBuilder extends MessagesFragmentBindingModule_PrivateMessagesFragment.FragmentPrivateMessagesSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityMessagesSubcomponentImpl activityMessagesSubcomponentImpl;

    private FragmentPrivateMessages seedInstance;

    private FragmentPrivateMessagesSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityMessagesSubcomponentImpl activityMessagesSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityMessagesSubcomponentImpl = activityMessagesSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentPrivateMessages arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MessagesFragmentBindingModule_PrivateMessagesFragment.FragmentPrivateMessagesSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentPrivateMessages.class);
      return new FragmentPrivateMessagesSubcomponentImpl(applicationComponentImpl, activityMessagesSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityConditionalMessagesListSubcomponentBuilder extends ActivityBindingModule_BindConditionalMessagesListActivity.ActivityConditionalMessagesListSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityConditionalMessagesList seedInstance;

    private ActivityConditionalMessagesListSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityConditionalMessagesList arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindConditionalMessagesListActivity.ActivityConditionalMessagesListSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityConditionalMessagesList.class);
      return new ActivityConditionalMessagesListSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentConditionalMessageListSubcomponentBuilder extends ConditionalMessageFragmentBindingModule_ConditionalMessageListFragment.FragmentConditionalMessageListSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityConditionalMessagesListSubcomponentImpl activityConditionalMessagesListSubcomponentImpl;

    private FragmentConditionalMessageList seedInstance;

    private FragmentConditionalMessageListSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityConditionalMessagesListSubcomponentImpl activityConditionalMessagesListSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityConditionalMessagesListSubcomponentImpl = activityConditionalMessagesListSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentConditionalMessageList arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ConditionalMessageFragmentBindingModule_ConditionalMessageListFragment.FragmentConditionalMessageListSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentConditionalMessageList.class);
      return new FragmentConditionalMessageListSubcomponentImpl(applicationComponentImpl, activityConditionalMessagesListSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityRealTimePortfolioSubcomponentBuilder extends ActivityBindingModule_BindRealTimePortfolioActivity.ActivityRealTimePortfolioSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityRealTimePortfolio seedInstance;

    private ActivityRealTimePortfolioSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityRealTimePortfolio arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindRealTimePortfolioActivity.ActivityRealTimePortfolioSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityRealTimePortfolio.class);
      return new ActivityRealTimePortfolioSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentRealTimePortfolioSubcomponentBuilder extends RealTimePortfolioFragmentBindingModule_RealTimePortfolioFragment.FragmentRealTimePortfolioSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRealTimePortfolioSubcomponentImpl activityRealTimePortfolioSubcomponentImpl;

    private FragmentRealTimePortfolio seedInstance;

    private FragmentRealTimePortfolioSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityRealTimePortfolioSubcomponentImpl activityRealTimePortfolioSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRealTimePortfolioSubcomponentImpl = activityRealTimePortfolioSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentRealTimePortfolio arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public RealTimePortfolioFragmentBindingModule_RealTimePortfolioFragment.FragmentRealTimePortfolioSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentRealTimePortfolio.class);
      return new FragmentRealTimePortfolioSubcomponentImpl(applicationComponentImpl, activityRealTimePortfolioSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentAddSymbolRealTimePortfolioSubcomponentBuilder extends RealTimePortfolioFragmentBindingModule_AddSymbolRealTimePortfolioFragment.FragmentAddSymbolRealTimePortfolioSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRealTimePortfolioSubcomponentImpl activityRealTimePortfolioSubcomponentImpl;

    private FragmentAddSymbolRealTimePortfolio seedInstance;

    private FragmentAddSymbolRealTimePortfolioSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityRealTimePortfolioSubcomponentImpl activityRealTimePortfolioSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRealTimePortfolioSubcomponentImpl = activityRealTimePortfolioSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentAddSymbolRealTimePortfolio arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public RealTimePortfolioFragmentBindingModule_AddSymbolRealTimePortfolioFragment.FragmentAddSymbolRealTimePortfolioSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentAddSymbolRealTimePortfolio.class);
      return new FragmentAddSymbolRealTimePortfolioSubcomponentImpl(applicationComponentImpl, activityRealTimePortfolioSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentRealTimePortfolioDetailsSubcomponentBuilder extends RealTimePortfolioFragmentBindingModule_RealTimePortfolioDetailsFragment.FragmentRealTimePortfolioDetailsSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRealTimePortfolioSubcomponentImpl activityRealTimePortfolioSubcomponentImpl;

    private FragmentRealTimePortfolioDetails seedInstance;

    private FragmentRealTimePortfolioDetailsSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityRealTimePortfolioSubcomponentImpl activityRealTimePortfolioSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRealTimePortfolioSubcomponentImpl = activityRealTimePortfolioSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentRealTimePortfolioDetails arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public RealTimePortfolioFragmentBindingModule_RealTimePortfolioDetailsFragment.FragmentRealTimePortfolioDetailsSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentRealTimePortfolioDetails.class);
      return new FragmentRealTimePortfolioDetailsSubcomponentImpl(applicationComponentImpl, activityRealTimePortfolioSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityWithdrawalDepositSubcomponentBuilder extends ActivityBindingModule_BindWithdrawalDepositActivity.ActivityWithdrawalDepositSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityWithdrawalDeposit seedInstance;

    private ActivityWithdrawalDepositSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityWithdrawalDeposit arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindWithdrawalDepositActivity.ActivityWithdrawalDepositSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityWithdrawalDeposit.class);
      return new ActivityWithdrawalDepositSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentDepositSubcomponentBuilder extends WithdrawAndDepositFragmentBindingModule_DepositFragment.FragmentDepositSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl;

    private FragmentDeposit seedInstance;

    private FragmentDepositSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityWithdrawalDepositSubcomponentImpl = activityWithdrawalDepositSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentDeposit arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public WithdrawAndDepositFragmentBindingModule_DepositFragment.FragmentDepositSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentDeposit.class);
      return new FragmentDepositSubcomponentImpl(applicationComponentImpl, activityWithdrawalDepositSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentWithdrawalSubcomponentBuilder extends WithdrawAndDepositFragmentBindingModule_WithdrawalFragment.FragmentWithdrawalSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl;

    private FragmentWithdrawal seedInstance;

    private FragmentWithdrawalSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityWithdrawalDepositSubcomponentImpl = activityWithdrawalDepositSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentWithdrawal arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public WithdrawAndDepositFragmentBindingModule_WithdrawalFragment.FragmentWithdrawalSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentWithdrawal.class);
      return new FragmentWithdrawalSubcomponentImpl(applicationComponentImpl, activityWithdrawalDepositSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentAddDepositSubcomponentBuilder extends WithdrawAndDepositFragmentBindingModule_AddDepositFragment.FragmentAddDepositSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl;

    private FragmentAddDeposit seedInstance;

    private FragmentAddDepositSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityWithdrawalDepositSubcomponentImpl = activityWithdrawalDepositSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentAddDeposit arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public WithdrawAndDepositFragmentBindingModule_AddDepositFragment.FragmentAddDepositSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentAddDeposit.class);
      return new FragmentAddDepositSubcomponentImpl(applicationComponentImpl, activityWithdrawalDepositSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentAddWithdrawSubcomponentBuilder extends WithdrawAndDepositFragmentBindingModule_AddWithdrawFragment.FragmentAddWithdrawSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl;

    private FragmentAddWithdraw seedInstance;

    private FragmentAddWithdrawSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityWithdrawalDepositSubcomponentImpl = activityWithdrawalDepositSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentAddWithdraw arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public WithdrawAndDepositFragmentBindingModule_AddWithdrawFragment.FragmentAddWithdrawSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentAddWithdraw.class);
      return new FragmentAddWithdrawSubcomponentImpl(applicationComponentImpl, activityWithdrawalDepositSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityInstantDepositSubcomponentBuilder extends ActivityBindingModule_BindInstantDepositActivity.ActivityInstantDepositSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityInstantDeposit seedInstance;

    private ActivityInstantDepositSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityInstantDeposit arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindInstantDepositActivity.ActivityInstantDepositSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityInstantDeposit.class);
      return new ActivityInstantDepositSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentAddInstantDepositSubcomponentBuilder extends InstantDepositFragmentBindingModule_AddInstantDepositFragment.FragmentAddInstantDepositSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityInstantDepositSubcomponentImpl activityInstantDepositSubcomponentImpl;

    private FragmentAddInstantDeposit seedInstance;

    private FragmentAddInstantDepositSubcomponentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityInstantDepositSubcomponentImpl activityInstantDepositSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityInstantDepositSubcomponentImpl = activityInstantDepositSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentAddInstantDeposit arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public InstantDepositFragmentBindingModule_AddInstantDepositFragment.FragmentAddInstantDepositSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentAddInstantDeposit.class);
      return new FragmentAddInstantDepositSubcomponentImpl(applicationComponentImpl, activityInstantDepositSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityPieChartSubcomponentBuilder extends ActivityBindingModule_BindActivityPieChart.ActivityPieChartSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityPieChart seedInstance;

    private ActivityPieChartSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void seedInstance(ActivityPieChart arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBindingModule_BindActivityPieChart.ActivityPieChartSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ActivityPieChart.class);
      return new ActivityPieChartSubcomponentImpl(applicationComponentImpl, seedInstance);
    }
  }

  private static final class FragmentSectorSubcomponentBuilder extends PieChartFragmentBindingModule_SectorFragment.FragmentSectorSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityPieChartSubcomponentImpl activityPieChartSubcomponentImpl;

    private FragmentSector seedInstance;

    private FragmentSectorSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityPieChartSubcomponentImpl activityPieChartSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityPieChartSubcomponentImpl = activityPieChartSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentSector arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public PieChartFragmentBindingModule_SectorFragment.FragmentSectorSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentSector.class);
      return new FragmentSectorSubcomponentImpl(applicationComponentImpl, activityPieChartSubcomponentImpl, seedInstance);
    }
  }

  private static final class FragmentSymbolSubcomponentBuilder extends PieChartFragmentBindingModule_SymbolFragment.FragmentSymbolSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityPieChartSubcomponentImpl activityPieChartSubcomponentImpl;

    private FragmentSymbol seedInstance;

    private FragmentSymbolSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityPieChartSubcomponentImpl activityPieChartSubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityPieChartSubcomponentImpl = activityPieChartSubcomponentImpl;
    }

    @Override
    public void seedInstance(FragmentSymbol arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public PieChartFragmentBindingModule_SymbolFragment.FragmentSymbolSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FragmentSymbol.class);
      return new FragmentSymbolSubcomponentImpl(applicationComponentImpl, activityPieChartSubcomponentImpl, seedInstance);
    }
  }

  private static final class ActivityLoginSubcomponentImpl implements ActivityBindingModule_BindLoginActivity.ActivityLoginSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityLoginSubcomponentImpl activityLoginSubcomponentImpl = this;

    private ActivityLoginSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityLogin seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(ActivityLogin arg0) {
      injectActivityLogin(arg0);
    }

    private ActivityLogin injectActivityLogin(ActivityLogin instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivitySplashScreenSubcomponentImpl implements ActivityBindingModule_BindSplashScreenActivity.ActivitySplashScreenSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySplashScreenSubcomponentImpl activitySplashScreenSubcomponentImpl = this;

    private ActivitySplashScreenSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivitySplashScreen seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(ActivitySplashScreen arg0) {
      injectActivitySplashScreen(arg0);
    }

    private ActivitySplashScreen injectActivitySplashScreen(ActivitySplashScreen instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class HelpActivitySubcomponentImpl implements ActivityBindingModule_BindHelpActivity.HelpActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HelpActivitySubcomponentImpl helpActivitySubcomponentImpl = this;

    private HelpActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HelpActivity seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(HelpActivity arg0) {
      injectHelpActivity(arg0);
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentBaseSettingLanguageSubcomponentImpl implements SettingFragmentBindingModule_BaseSettingLanguageFragment.FragmentBaseSettingLanguageSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private final FragmentBaseSettingLanguageSubcomponentImpl fragmentBaseSettingLanguageSubcomponentImpl = this;

    private FragmentBaseSettingLanguageSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl,
        FragmentBaseSettingLanguage seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;


    }

    @Override
    public void inject(FragmentBaseSettingLanguage arg0) {
      injectFragmentBaseSettingLanguage(arg0);
    }

    private FragmentBaseSettingLanguage injectFragmentBaseSettingLanguage(
        FragmentBaseSettingLanguage instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySettingSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentChangePasswordSubcomponentImpl implements SettingFragmentBindingModule_ChangePasswordFragment.FragmentChangePasswordSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private final FragmentChangePasswordSubcomponentImpl fragmentChangePasswordSubcomponentImpl = this;

    private FragmentChangePasswordSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl,
        FragmentChangePassword seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;


    }

    @Override
    public void inject(FragmentChangePassword arg0) {
      injectFragmentChangePassword(arg0);
    }

    private FragmentChangePassword injectFragmentChangePassword(FragmentChangePassword instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySettingSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentFingerPrintSubcomponentImpl implements SettingFragmentBindingModule_FingerPrintFragment.FragmentFingerPrintSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private final FragmentFingerPrintSubcomponentImpl fragmentFingerPrintSubcomponentImpl = this;

    private FragmentFingerPrintSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl,
        FragmentFingerPrint seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;


    }

    @Override
    public void inject(FragmentFingerPrint arg0) {
      injectFragmentFingerPrint(arg0);
    }

    private FragmentFingerPrint injectFragmentFingerPrint(FragmentFingerPrint instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySettingSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentHelpSettingSubcomponentImpl implements SettingFragmentBindingModule_HelpSettingFragment.FragmentHelpSettingSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private final FragmentHelpSettingSubcomponentImpl fragmentHelpSettingSubcomponentImpl = this;

    private FragmentHelpSettingSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl,
        FragmentHelpSetting seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;


    }

    @Override
    public void inject(FragmentHelpSetting arg0) {
      injectFragmentHelpSetting(arg0);
    }

    private FragmentHelpSetting injectFragmentHelpSetting(FragmentHelpSetting instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySettingSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentScreenMoodSettingSubcomponentImpl implements SettingFragmentBindingModule_ScreenMoodSettingFragment.FragmentScreenMoodSettingSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private final FragmentScreenMoodSettingSubcomponentImpl fragmentScreenMoodSettingSubcomponentImpl = this;

    private FragmentScreenMoodSettingSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl,
        FragmentScreenMoodSetting seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;


    }

    @Override
    public void inject(FragmentScreenMoodSetting arg0) {
      injectFragmentScreenMoodSetting(arg0);
    }

    private FragmentScreenMoodSetting injectFragmentScreenMoodSetting(
        FragmentScreenMoodSetting instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySettingSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentSetHomePageSubcomponentImpl implements SettingFragmentBindingModule_SetHomePageFragment.FragmentSetHomePageSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private final FragmentSetHomePageSubcomponentImpl fragmentSetHomePageSubcomponentImpl = this;

    private FragmentSetHomePageSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl,
        FragmentSetHomePage seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;


    }

    @Override
    public void inject(FragmentSetHomePage arg0) {
      injectFragmentSetHomePage(arg0);
    }

    private FragmentSetHomePage injectFragmentSetHomePage(FragmentSetHomePage instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySettingSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentSettingBrokerSubcomponentImpl implements SettingFragmentBindingModule_SettingBrokerFragment.FragmentSettingBrokerSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private final FragmentSettingBrokerSubcomponentImpl fragmentSettingBrokerSubcomponentImpl = this;

    private FragmentSettingBrokerSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl,
        FragmentSettingBroker seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;


    }

    @Override
    public void inject(FragmentSettingBroker arg0) {
      injectFragmentSettingBroker(arg0);
    }

    private FragmentSettingBroker injectFragmentSettingBroker(FragmentSettingBroker instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySettingSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentSettingSubcomponentImpl implements SettingFragmentBindingModule_SettingFragment.FragmentSettingSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private final FragmentSettingSubcomponentImpl fragmentSettingSubcomponentImpl = this;

    private FragmentSettingSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl,
        FragmentSetting seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;


    }

    @Override
    public void inject(FragmentSetting arg0) {
      injectFragmentSetting(arg0);
    }

    private FragmentSetting injectFragmentSetting(FragmentSetting instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySettingSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentSettingThemeSubcomponentImpl implements SettingFragmentBindingModule_SettingThemeFragment.FragmentSettingThemeSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private final FragmentSettingThemeSubcomponentImpl fragmentSettingThemeSubcomponentImpl = this;

    private FragmentSettingThemeSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl,
        FragmentSettingTheme seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;


    }

    @Override
    public void inject(FragmentSettingTheme arg0) {
      injectFragmentSettingTheme(arg0);
    }

    private FragmentSettingTheme injectFragmentSettingTheme(FragmentSettingTheme instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySettingSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentText0MessagesSettingSubcomponentImpl implements SettingFragmentBindingModule_Text0MessagesSetting.FragmentText0MessagesSettingSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl;

    private final FragmentText0MessagesSettingSubcomponentImpl fragmentText0MessagesSettingSubcomponentImpl = this;

    private FragmentText0MessagesSettingSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl,
        FragmentText0MessagesSetting seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySettingSubcomponentImpl = activitySettingSubcomponentImpl;


    }

    @Override
    public void inject(FragmentText0MessagesSetting arg0) {
      injectFragmentText0MessagesSetting(arg0);
    }

    private FragmentText0MessagesSetting injectFragmentText0MessagesSetting(
        FragmentText0MessagesSetting instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySettingSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivitySettingSubcomponentImpl implements ActivityBindingModule_BindSettingActivity.ActivitySettingSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySettingSubcomponentImpl activitySettingSubcomponentImpl = this;

    private Provider<SettingFragmentBindingModule_BaseSettingLanguageFragment.FragmentBaseSettingLanguageSubcomponent.Builder> fragmentBaseSettingLanguageSubcomponentBuilderProvider;

    private Provider<SettingFragmentBindingModule_ChangePasswordFragment.FragmentChangePasswordSubcomponent.Builder> fragmentChangePasswordSubcomponentBuilderProvider;

    private Provider<SettingFragmentBindingModule_FingerPrintFragment.FragmentFingerPrintSubcomponent.Builder> fragmentFingerPrintSubcomponentBuilderProvider;

    private Provider<SettingFragmentBindingModule_HelpSettingFragment.FragmentHelpSettingSubcomponent.Builder> fragmentHelpSettingSubcomponentBuilderProvider;

    private Provider<SettingFragmentBindingModule_ScreenMoodSettingFragment.FragmentScreenMoodSettingSubcomponent.Builder> fragmentScreenMoodSettingSubcomponentBuilderProvider;

    private Provider<SettingFragmentBindingModule_SetHomePageFragment.FragmentSetHomePageSubcomponent.Builder> fragmentSetHomePageSubcomponentBuilderProvider;

    private Provider<SettingFragmentBindingModule_SettingBrokerFragment.FragmentSettingBrokerSubcomponent.Builder> fragmentSettingBrokerSubcomponentBuilderProvider;

    private Provider<SettingFragmentBindingModule_SettingFragment.FragmentSettingSubcomponent.Builder> fragmentSettingSubcomponentBuilderProvider;

    private Provider<SettingFragmentBindingModule_SettingThemeFragment.FragmentSettingThemeSubcomponent.Builder> fragmentSettingThemeSubcomponentBuilderProvider;

    private Provider<SettingFragmentBindingModule_Text0MessagesSetting.FragmentText0MessagesSettingSubcomponent.Builder> fragmentText0MessagesSettingSubcomponentBuilderProvider;

    private ActivitySettingSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivitySetting seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(10).put(FragmentBaseSettingLanguage.class, ((Provider) fragmentBaseSettingLanguageSubcomponentBuilderProvider)).put(FragmentChangePassword.class, ((Provider) fragmentChangePasswordSubcomponentBuilderProvider)).put(FragmentFingerPrint.class, ((Provider) fragmentFingerPrintSubcomponentBuilderProvider)).put(FragmentHelpSetting.class, ((Provider) fragmentHelpSettingSubcomponentBuilderProvider)).put(FragmentScreenMoodSetting.class, ((Provider) fragmentScreenMoodSettingSubcomponentBuilderProvider)).put(FragmentSetHomePage.class, ((Provider) fragmentSetHomePageSubcomponentBuilderProvider)).put(FragmentSettingBroker.class, ((Provider) fragmentSettingBrokerSubcomponentBuilderProvider)).put(FragmentSetting.class, ((Provider) fragmentSettingSubcomponentBuilderProvider)).put(FragmentSettingTheme.class, ((Provider) fragmentSettingThemeSubcomponentBuilderProvider)).put(FragmentText0MessagesSetting.class, ((Provider) fragmentText0MessagesSettingSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivitySetting seedInstanceParam) {
      this.fragmentBaseSettingLanguageSubcomponentBuilderProvider = new Provider<SettingFragmentBindingModule_BaseSettingLanguageFragment.FragmentBaseSettingLanguageSubcomponent.Builder>() {
        @Override
        public SettingFragmentBindingModule_BaseSettingLanguageFragment.FragmentBaseSettingLanguageSubcomponent.Builder get(
            ) {
          return new FragmentBaseSettingLanguageSubcomponentBuilder(applicationComponentImpl, activitySettingSubcomponentImpl);
        }
      };
      this.fragmentChangePasswordSubcomponentBuilderProvider = new Provider<SettingFragmentBindingModule_ChangePasswordFragment.FragmentChangePasswordSubcomponent.Builder>() {
        @Override
        public SettingFragmentBindingModule_ChangePasswordFragment.FragmentChangePasswordSubcomponent.Builder get(
            ) {
          return new FragmentChangePasswordSubcomponentBuilder(applicationComponentImpl, activitySettingSubcomponentImpl);
        }
      };
      this.fragmentFingerPrintSubcomponentBuilderProvider = new Provider<SettingFragmentBindingModule_FingerPrintFragment.FragmentFingerPrintSubcomponent.Builder>() {
        @Override
        public SettingFragmentBindingModule_FingerPrintFragment.FragmentFingerPrintSubcomponent.Builder get(
            ) {
          return new FragmentFingerPrintSubcomponentBuilder(applicationComponentImpl, activitySettingSubcomponentImpl);
        }
      };
      this.fragmentHelpSettingSubcomponentBuilderProvider = new Provider<SettingFragmentBindingModule_HelpSettingFragment.FragmentHelpSettingSubcomponent.Builder>() {
        @Override
        public SettingFragmentBindingModule_HelpSettingFragment.FragmentHelpSettingSubcomponent.Builder get(
            ) {
          return new FragmentHelpSettingSubcomponentBuilder(applicationComponentImpl, activitySettingSubcomponentImpl);
        }
      };
      this.fragmentScreenMoodSettingSubcomponentBuilderProvider = new Provider<SettingFragmentBindingModule_ScreenMoodSettingFragment.FragmentScreenMoodSettingSubcomponent.Builder>() {
        @Override
        public SettingFragmentBindingModule_ScreenMoodSettingFragment.FragmentScreenMoodSettingSubcomponent.Builder get(
            ) {
          return new FragmentScreenMoodSettingSubcomponentBuilder(applicationComponentImpl, activitySettingSubcomponentImpl);
        }
      };
      this.fragmentSetHomePageSubcomponentBuilderProvider = new Provider<SettingFragmentBindingModule_SetHomePageFragment.FragmentSetHomePageSubcomponent.Builder>() {
        @Override
        public SettingFragmentBindingModule_SetHomePageFragment.FragmentSetHomePageSubcomponent.Builder get(
            ) {
          return new FragmentSetHomePageSubcomponentBuilder(applicationComponentImpl, activitySettingSubcomponentImpl);
        }
      };
      this.fragmentSettingBrokerSubcomponentBuilderProvider = new Provider<SettingFragmentBindingModule_SettingBrokerFragment.FragmentSettingBrokerSubcomponent.Builder>() {
        @Override
        public SettingFragmentBindingModule_SettingBrokerFragment.FragmentSettingBrokerSubcomponent.Builder get(
            ) {
          return new FragmentSettingBrokerSubcomponentBuilder(applicationComponentImpl, activitySettingSubcomponentImpl);
        }
      };
      this.fragmentSettingSubcomponentBuilderProvider = new Provider<SettingFragmentBindingModule_SettingFragment.FragmentSettingSubcomponent.Builder>() {
        @Override
        public SettingFragmentBindingModule_SettingFragment.FragmentSettingSubcomponent.Builder get(
            ) {
          return new FragmentSettingSubcomponentBuilder(applicationComponentImpl, activitySettingSubcomponentImpl);
        }
      };
      this.fragmentSettingThemeSubcomponentBuilderProvider = new Provider<SettingFragmentBindingModule_SettingThemeFragment.FragmentSettingThemeSubcomponent.Builder>() {
        @Override
        public SettingFragmentBindingModule_SettingThemeFragment.FragmentSettingThemeSubcomponent.Builder get(
            ) {
          return new FragmentSettingThemeSubcomponentBuilder(applicationComponentImpl, activitySettingSubcomponentImpl);
        }
      };
      this.fragmentText0MessagesSettingSubcomponentBuilderProvider = new Provider<SettingFragmentBindingModule_Text0MessagesSetting.FragmentText0MessagesSettingSubcomponent.Builder>() {
        @Override
        public SettingFragmentBindingModule_Text0MessagesSetting.FragmentText0MessagesSettingSubcomponent.Builder get(
            ) {
          return new FragmentText0MessagesSettingSubcomponentBuilder(applicationComponentImpl, activitySettingSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivitySetting arg0) {
      injectActivitySetting(arg0);
    }

    private ActivitySetting injectActivitySetting(ActivitySetting instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentAccountReportSubcomponentImpl implements AccountReportFragmentBindingModule_AccountReportFragment.FragmentAccountReportSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityAccountReportSubcomponentImpl activityAccountReportSubcomponentImpl;

    private final FragmentAccountReportSubcomponentImpl fragmentAccountReportSubcomponentImpl = this;

    private FragmentAccountReportSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityAccountReportSubcomponentImpl activityAccountReportSubcomponentImpl,
        FragmentAccountReport seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityAccountReportSubcomponentImpl = activityAccountReportSubcomponentImpl;


    }

    @Override
    public void inject(FragmentAccountReport arg0) {
      injectFragmentAccountReport(arg0);
    }

    private FragmentAccountReport injectFragmentAccountReport(FragmentAccountReport instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityAccountReportSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivityAccountReportSubcomponentImpl implements ActivityBindingModule_BindAccountReportActivity.ActivityAccountReportSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityAccountReportSubcomponentImpl activityAccountReportSubcomponentImpl = this;

    private Provider<AccountReportFragmentBindingModule_AccountReportFragment.FragmentAccountReportSubcomponent.Builder> fragmentAccountReportSubcomponentBuilderProvider;

    private ActivityAccountReportSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityAccountReport seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return Collections.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>singletonMap(FragmentAccountReport.class, ((Provider) fragmentAccountReportSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityAccountReport seedInstanceParam) {
      this.fragmentAccountReportSubcomponentBuilderProvider = new Provider<AccountReportFragmentBindingModule_AccountReportFragment.FragmentAccountReportSubcomponent.Builder>() {
        @Override
        public AccountReportFragmentBindingModule_AccountReportFragment.FragmentAccountReportSubcomponent.Builder get(
            ) {
          return new FragmentAccountReportSubcomponentBuilder(applicationComponentImpl, activityAccountReportSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityAccountReport arg0) {
      injectActivityAccountReport(arg0);
    }

    private ActivityAccountReport injectActivityAccountReport(ActivityAccountReport instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentChangeBrokerListSubcomponentImpl implements ChangeBrokerFragmentBindingModule_ChangeBrokerListFragment.FragmentChangeBrokerListSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityChangeBrokerSubcomponentImpl activityChangeBrokerSubcomponentImpl;

    private final FragmentChangeBrokerListSubcomponentImpl fragmentChangeBrokerListSubcomponentImpl = this;

    private FragmentChangeBrokerListSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityChangeBrokerSubcomponentImpl activityChangeBrokerSubcomponentImpl,
        FragmentChangeBrokerList seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityChangeBrokerSubcomponentImpl = activityChangeBrokerSubcomponentImpl;


    }

    @Override
    public void inject(FragmentChangeBrokerList arg0) {
      injectFragmentChangeBrokerList(arg0);
    }

    private FragmentChangeBrokerList injectFragmentChangeBrokerList(
        FragmentChangeBrokerList instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityChangeBrokerSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentAddChangedBrokerRequestSubcomponentImpl implements ChangeBrokerFragmentBindingModule_ChangedBrokerRequestFragment.FragmentAddChangedBrokerRequestSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityChangeBrokerSubcomponentImpl activityChangeBrokerSubcomponentImpl;

    private final FragmentAddChangedBrokerRequestSubcomponentImpl fragmentAddChangedBrokerRequestSubcomponentImpl = this;

    private FragmentAddChangedBrokerRequestSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityChangeBrokerSubcomponentImpl activityChangeBrokerSubcomponentImpl,
        FragmentAddChangedBrokerRequest seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityChangeBrokerSubcomponentImpl = activityChangeBrokerSubcomponentImpl;


    }

    @Override
    public void inject(FragmentAddChangedBrokerRequest arg0) {
      injectFragmentAddChangedBrokerRequest(arg0);
    }

    private FragmentAddChangedBrokerRequest injectFragmentAddChangedBrokerRequest(
        FragmentAddChangedBrokerRequest instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityChangeBrokerSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivityChangeBrokerSubcomponentImpl implements ActivityBindingModule_BindChangeBrokerActivity.ActivityChangeBrokerSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityChangeBrokerSubcomponentImpl activityChangeBrokerSubcomponentImpl = this;

    private Provider<ChangeBrokerFragmentBindingModule_ChangeBrokerListFragment.FragmentChangeBrokerListSubcomponent.Builder> fragmentChangeBrokerListSubcomponentBuilderProvider;

    private Provider<ChangeBrokerFragmentBindingModule_ChangedBrokerRequestFragment.FragmentAddChangedBrokerRequestSubcomponent.Builder> fragmentAddChangedBrokerRequestSubcomponentBuilderProvider;

    private ActivityChangeBrokerSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityChangeBroker seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(FragmentChangeBrokerList.class, ((Provider) fragmentChangeBrokerListSubcomponentBuilderProvider)).put(FragmentAddChangedBrokerRequest.class, ((Provider) fragmentAddChangedBrokerRequestSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityChangeBroker seedInstanceParam) {
      this.fragmentChangeBrokerListSubcomponentBuilderProvider = new Provider<ChangeBrokerFragmentBindingModule_ChangeBrokerListFragment.FragmentChangeBrokerListSubcomponent.Builder>() {
        @Override
        public ChangeBrokerFragmentBindingModule_ChangeBrokerListFragment.FragmentChangeBrokerListSubcomponent.Builder get(
            ) {
          return new FragmentChangeBrokerListSubcomponentBuilder(applicationComponentImpl, activityChangeBrokerSubcomponentImpl);
        }
      };
      this.fragmentAddChangedBrokerRequestSubcomponentBuilderProvider = new Provider<ChangeBrokerFragmentBindingModule_ChangedBrokerRequestFragment.FragmentAddChangedBrokerRequestSubcomponent.Builder>() {
        @Override
        public ChangeBrokerFragmentBindingModule_ChangedBrokerRequestFragment.FragmentAddChangedBrokerRequestSubcomponent.Builder get(
            ) {
          return new FragmentAddChangedBrokerRequestSubcomponentBuilder(applicationComponentImpl, activityChangeBrokerSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityChangeBroker arg0) {
      injectActivityChangeBroker(arg0);
    }

    private ActivityChangeBroker injectActivityChangeBroker(ActivityChangeBroker instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentContactUsSubcomponentImpl implements ContactUsFragmentBindingModule_ContactUsFragment.FragmentContactUsSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityContactUsSubcomponentImpl activityContactUsSubcomponentImpl;

    private final FragmentContactUsSubcomponentImpl fragmentContactUsSubcomponentImpl = this;

    private FragmentContactUsSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityContactUsSubcomponentImpl activityContactUsSubcomponentImpl,
        FragmentContactUs seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityContactUsSubcomponentImpl = activityContactUsSubcomponentImpl;


    }

    @Override
    public void inject(FragmentContactUs arg0) {
      injectFragmentContactUs(arg0);
    }

    private FragmentContactUs injectFragmentContactUs(FragmentContactUs instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityContactUsSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivityContactUsSubcomponentImpl implements ActivityBindingModule_BindContactUsActivity.ActivityContactUsSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityContactUsSubcomponentImpl activityContactUsSubcomponentImpl = this;

    private Provider<ContactUsFragmentBindingModule_ContactUsFragment.FragmentContactUsSubcomponent.Builder> fragmentContactUsSubcomponentBuilderProvider;

    private ActivityContactUsSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityContactUs seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return Collections.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>singletonMap(FragmentContactUs.class, ((Provider) fragmentContactUsSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityContactUs seedInstanceParam) {
      this.fragmentContactUsSubcomponentBuilderProvider = new Provider<ContactUsFragmentBindingModule_ContactUsFragment.FragmentContactUsSubcomponent.Builder>() {
        @Override
        public ContactUsFragmentBindingModule_ContactUsFragment.FragmentContactUsSubcomponent.Builder get(
            ) {
          return new FragmentContactUsSubcomponentBuilder(applicationComponentImpl, activityContactUsSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityContactUs arg0) {
      injectActivityContactUs(arg0);
    }

    private ActivityContactUs injectActivityContactUs(ActivityContactUs instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentAboutUsSubcomponentImpl implements AboutUsFragmentBindingModule_AboutUsFragment.FragmentAboutUsSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityAboutUsSubcomponentImpl activityAboutUsSubcomponentImpl;

    private final FragmentAboutUsSubcomponentImpl fragmentAboutUsSubcomponentImpl = this;

    private FragmentAboutUsSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityAboutUsSubcomponentImpl activityAboutUsSubcomponentImpl,
        FragmentAboutUs seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityAboutUsSubcomponentImpl = activityAboutUsSubcomponentImpl;


    }

    @Override
    public void inject(FragmentAboutUs arg0) {
      injectFragmentAboutUs(arg0);
    }

    private FragmentAboutUs injectFragmentAboutUs(FragmentAboutUs instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityAboutUsSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivityAboutUsSubcomponentImpl implements ActivityBindingModule_BindAboutUsActivity.ActivityAboutUsSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityAboutUsSubcomponentImpl activityAboutUsSubcomponentImpl = this;

    private Provider<AboutUsFragmentBindingModule_AboutUsFragment.FragmentAboutUsSubcomponent.Builder> fragmentAboutUsSubcomponentBuilderProvider;

    private ActivityAboutUsSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityAboutUs seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return Collections.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>singletonMap(FragmentAboutUs.class, ((Provider) fragmentAboutUsSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityAboutUs seedInstanceParam) {
      this.fragmentAboutUsSubcomponentBuilderProvider = new Provider<AboutUsFragmentBindingModule_AboutUsFragment.FragmentAboutUsSubcomponent.Builder>() {
        @Override
        public AboutUsFragmentBindingModule_AboutUsFragment.FragmentAboutUsSubcomponent.Builder get(
            ) {
          return new FragmentAboutUsSubcomponentBuilder(applicationComponentImpl, activityAboutUsSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityAboutUs arg0) {
      injectActivityAboutUs(arg0);
    }

    private ActivityAboutUs injectActivityAboutUs(ActivityAboutUs instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentOrdersHistorySubcomponentImpl implements HistoryFragmentBindingModule_OrdersHistoryFragment.FragmentOrdersHistorySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityHistorySubcomponentImpl activityHistorySubcomponentImpl;

    private final FragmentOrdersHistorySubcomponentImpl fragmentOrdersHistorySubcomponentImpl = this;

    private FragmentOrdersHistorySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityHistorySubcomponentImpl activityHistorySubcomponentImpl,
        FragmentOrdersHistory seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityHistorySubcomponentImpl = activityHistorySubcomponentImpl;


    }

    @Override
    public void inject(FragmentOrdersHistory arg0) {
      injectFragmentOrdersHistory(arg0);
    }

    private FragmentOrdersHistory injectFragmentOrdersHistory(FragmentOrdersHistory instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityHistorySubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentTradesHistorySubcomponentImpl implements HistoryFragmentBindingModule_TradesHistoryFragment.FragmentTradesHistorySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityHistorySubcomponentImpl activityHistorySubcomponentImpl;

    private final FragmentTradesHistorySubcomponentImpl fragmentTradesHistorySubcomponentImpl = this;

    private FragmentTradesHistorySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityHistorySubcomponentImpl activityHistorySubcomponentImpl,
        FragmentTradesHistory seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityHistorySubcomponentImpl = activityHistorySubcomponentImpl;


    }

    @Override
    public void inject(FragmentTradesHistory arg0) {
      injectFragmentTradesHistory(arg0);
    }

    private FragmentTradesHistory injectFragmentTradesHistory(FragmentTradesHistory instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityHistorySubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivityHistorySubcomponentImpl implements ActivityBindingModule_BindHistoryActivity.ActivityHistorySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityHistorySubcomponentImpl activityHistorySubcomponentImpl = this;

    private Provider<HistoryFragmentBindingModule_OrdersHistoryFragment.FragmentOrdersHistorySubcomponent.Builder> fragmentOrdersHistorySubcomponentBuilderProvider;

    private Provider<HistoryFragmentBindingModule_TradesHistoryFragment.FragmentTradesHistorySubcomponent.Builder> fragmentTradesHistorySubcomponentBuilderProvider;

    private ActivityHistorySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityHistory seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(FragmentOrdersHistory.class, ((Provider) fragmentOrdersHistorySubcomponentBuilderProvider)).put(FragmentTradesHistory.class, ((Provider) fragmentTradesHistorySubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityHistory seedInstanceParam) {
      this.fragmentOrdersHistorySubcomponentBuilderProvider = new Provider<HistoryFragmentBindingModule_OrdersHistoryFragment.FragmentOrdersHistorySubcomponent.Builder>() {
        @Override
        public HistoryFragmentBindingModule_OrdersHistoryFragment.FragmentOrdersHistorySubcomponent.Builder get(
            ) {
          return new FragmentOrdersHistorySubcomponentBuilder(applicationComponentImpl, activityHistorySubcomponentImpl);
        }
      };
      this.fragmentTradesHistorySubcomponentBuilderProvider = new Provider<HistoryFragmentBindingModule_TradesHistoryFragment.FragmentTradesHistorySubcomponent.Builder>() {
        @Override
        public HistoryFragmentBindingModule_TradesHistoryFragment.FragmentTradesHistorySubcomponent.Builder get(
            ) {
          return new FragmentTradesHistorySubcomponentBuilder(applicationComponentImpl, activityHistorySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityHistory arg0) {
      injectActivityHistory(arg0);
    }

    private ActivityHistory injectActivityHistory(ActivityHistory instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentTopIncreaseSubcomponentImpl implements TopMarketFragmentBindingModule_TopIncreaseFragment.FragmentTopIncreaseSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityTopMarketSubcomponentImpl activityTopMarketSubcomponentImpl;

    private final FragmentTopIncreaseSubcomponentImpl fragmentTopIncreaseSubcomponentImpl = this;

    private FragmentTopIncreaseSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityTopMarketSubcomponentImpl activityTopMarketSubcomponentImpl,
        FragmentTopIncrease seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityTopMarketSubcomponentImpl = activityTopMarketSubcomponentImpl;


    }

    @Override
    public void inject(FragmentTopIncrease arg0) {
      injectFragmentTopIncrease(arg0);
    }

    private FragmentTopIncrease injectFragmentTopIncrease(FragmentTopIncrease instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityTopMarketSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentTopDecreaseSubcomponentImpl implements TopMarketFragmentBindingModule_TopDecreaseFragment.FragmentTopDecreaseSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityTopMarketSubcomponentImpl activityTopMarketSubcomponentImpl;

    private final FragmentTopDecreaseSubcomponentImpl fragmentTopDecreaseSubcomponentImpl = this;

    private FragmentTopDecreaseSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityTopMarketSubcomponentImpl activityTopMarketSubcomponentImpl,
        FragmentTopDecrease seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityTopMarketSubcomponentImpl = activityTopMarketSubcomponentImpl;


    }

    @Override
    public void inject(FragmentTopDecrease arg0) {
      injectFragmentTopDecrease(arg0);
    }

    private FragmentTopDecrease injectFragmentTopDecrease(FragmentTopDecrease instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityTopMarketSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivityTopMarketSubcomponentImpl implements ActivityBindingModule_BindTopMarketActivity.ActivityTopMarketSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityTopMarketSubcomponentImpl activityTopMarketSubcomponentImpl = this;

    private Provider<TopMarketFragmentBindingModule_TopIncreaseFragment.FragmentTopIncreaseSubcomponent.Builder> fragmentTopIncreaseSubcomponentBuilderProvider;

    private Provider<TopMarketFragmentBindingModule_TopDecreaseFragment.FragmentTopDecreaseSubcomponent.Builder> fragmentTopDecreaseSubcomponentBuilderProvider;

    private ActivityTopMarketSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityTopMarket seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(FragmentTopIncrease.class, ((Provider) fragmentTopIncreaseSubcomponentBuilderProvider)).put(FragmentTopDecrease.class, ((Provider) fragmentTopDecreaseSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityTopMarket seedInstanceParam) {
      this.fragmentTopIncreaseSubcomponentBuilderProvider = new Provider<TopMarketFragmentBindingModule_TopIncreaseFragment.FragmentTopIncreaseSubcomponent.Builder>() {
        @Override
        public TopMarketFragmentBindingModule_TopIncreaseFragment.FragmentTopIncreaseSubcomponent.Builder get(
            ) {
          return new FragmentTopIncreaseSubcomponentBuilder(applicationComponentImpl, activityTopMarketSubcomponentImpl);
        }
      };
      this.fragmentTopDecreaseSubcomponentBuilderProvider = new Provider<TopMarketFragmentBindingModule_TopDecreaseFragment.FragmentTopDecreaseSubcomponent.Builder>() {
        @Override
        public TopMarketFragmentBindingModule_TopDecreaseFragment.FragmentTopDecreaseSubcomponent.Builder get(
            ) {
          return new FragmentTopDecreaseSubcomponentBuilder(applicationComponentImpl, activityTopMarketSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityTopMarket arg0) {
      injectActivityTopMarket(arg0);
    }

    private ActivityTopMarket injectActivityTopMarket(ActivityTopMarket instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentPortfolioSubcomponentImpl implements PortfolioAndFavourFragmentBindingModule_PortfolioFragment.FragmentPortfolioSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityPortfolioFavourSubcomponentImpl activityPortfolioFavourSubcomponentImpl;

    private final FragmentPortfolioSubcomponentImpl fragmentPortfolioSubcomponentImpl = this;

    private FragmentPortfolioSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityPortfolioFavourSubcomponentImpl activityPortfolioFavourSubcomponentImpl,
        FragmentPortfolio seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityPortfolioFavourSubcomponentImpl = activityPortfolioFavourSubcomponentImpl;


    }

    @Override
    public void inject(FragmentPortfolio arg0) {
      injectFragmentPortfolio(arg0);
    }

    private FragmentPortfolio injectFragmentPortfolio(FragmentPortfolio instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityPortfolioFavourSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      FragmentPortfolio_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FragmentFavouritesSubcomponentImpl implements PortfolioAndFavourFragmentBindingModule_FavouritesFragment.FragmentFavouritesSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityPortfolioFavourSubcomponentImpl activityPortfolioFavourSubcomponentImpl;

    private final FragmentFavouritesSubcomponentImpl fragmentFavouritesSubcomponentImpl = this;

    private FragmentFavouritesSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityPortfolioFavourSubcomponentImpl activityPortfolioFavourSubcomponentImpl,
        FragmentFavourites seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityPortfolioFavourSubcomponentImpl = activityPortfolioFavourSubcomponentImpl;


    }

    @Override
    public void inject(FragmentFavourites arg0) {
      injectFragmentFavourites(arg0);
    }

    private FragmentFavourites injectFragmentFavourites(FragmentFavourites instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityPortfolioFavourSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      FragmentFavourites_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PAFFBM_SOF_FragmentSendOrderBigTabletSubcomponentImpl implements PortfolioAndFavourFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityPortfolioFavourSubcomponentImpl activityPortfolioFavourSubcomponentImpl;

    private final PAFFBM_SOF_FragmentSendOrderBigTabletSubcomponentImpl pAFFBM_SOF_FragmentSendOrderBigTabletSubcomponentImpl = this;

    private PAFFBM_SOF_FragmentSendOrderBigTabletSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityPortfolioFavourSubcomponentImpl activityPortfolioFavourSubcomponentImpl,
        FragmentSendOrderBigTablet seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityPortfolioFavourSubcomponentImpl = activityPortfolioFavourSubcomponentImpl;


    }

    @Override
    public void inject(FragmentSendOrderBigTablet arg0) {
      injectFragmentSendOrderBigTablet(arg0);
    }

    private FragmentSendOrderBigTablet injectFragmentSendOrderBigTablet(
        FragmentSendOrderBigTablet instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityPortfolioFavourSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivityPortfolioFavourSubcomponentImpl implements ActivityBindingModule_BindPortfolioFavourActivity.ActivityPortfolioFavourSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityPortfolioFavourSubcomponentImpl activityPortfolioFavourSubcomponentImpl = this;

    private Provider<PortfolioAndFavourFragmentBindingModule_PortfolioFragment.FragmentPortfolioSubcomponent.Builder> fragmentPortfolioSubcomponentBuilderProvider;

    private Provider<PortfolioAndFavourFragmentBindingModule_FavouritesFragment.FragmentFavouritesSubcomponent.Builder> fragmentFavouritesSubcomponentBuilderProvider;

    private Provider<PortfolioAndFavourFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent.Builder> fragmentSendOrderBigTabletSubcomponentBuilderProvider;

    private ActivityPortfolioFavourSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityPortfolioFavour seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(FragmentPortfolio.class, ((Provider) fragmentPortfolioSubcomponentBuilderProvider)).put(FragmentFavourites.class, ((Provider) fragmentFavouritesSubcomponentBuilderProvider)).put(FragmentSendOrderBigTablet.class, ((Provider) fragmentSendOrderBigTabletSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityPortfolioFavour seedInstanceParam) {
      this.fragmentPortfolioSubcomponentBuilderProvider = new Provider<PortfolioAndFavourFragmentBindingModule_PortfolioFragment.FragmentPortfolioSubcomponent.Builder>() {
        @Override
        public PortfolioAndFavourFragmentBindingModule_PortfolioFragment.FragmentPortfolioSubcomponent.Builder get(
            ) {
          return new FragmentPortfolioSubcomponentBuilder(applicationComponentImpl, activityPortfolioFavourSubcomponentImpl);
        }
      };
      this.fragmentFavouritesSubcomponentBuilderProvider = new Provider<PortfolioAndFavourFragmentBindingModule_FavouritesFragment.FragmentFavouritesSubcomponent.Builder>() {
        @Override
        public PortfolioAndFavourFragmentBindingModule_FavouritesFragment.FragmentFavouritesSubcomponent.Builder get(
            ) {
          return new FragmentFavouritesSubcomponentBuilder(applicationComponentImpl, activityPortfolioFavourSubcomponentImpl);
        }
      };
      this.fragmentSendOrderBigTabletSubcomponentBuilderProvider = new Provider<PortfolioAndFavourFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent.Builder>() {
        @Override
        public PortfolioAndFavourFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent.Builder get(
            ) {
          return new PAFFBM_SOF_FragmentSendOrderBigTabletSubcomponentBuilder(applicationComponentImpl, activityPortfolioFavourSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityPortfolioFavour arg0) {
      injectActivityPortfolioFavour(arg0);
    }

    private ActivityPortfolioFavour injectActivityPortfolioFavour(
        ActivityPortfolioFavour instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      ActivityPortfolioFavour_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AOFBM_CF_FragmentChartSubcomponentImpl implements AddOrderFragmentBindingModule_ChartFragment.FragmentChartSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl;

    private final AOFBM_CF_FragmentChartSubcomponentImpl aOFBM_CF_FragmentChartSubcomponentImpl = this;

    private AOFBM_CF_FragmentChartSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl,
        FragmentChart seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderSubcomponentImpl = activitySendOrderSubcomponentImpl;


    }

    @Override
    public void inject(FragmentChart arg0) {
      injectFragmentChart(arg0);
    }

    private FragmentChart injectFragmentChart(FragmentChart instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySendOrderSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class AOFBM_RLTF_FragmentRealLegalTradesSubcomponentImpl implements AddOrderFragmentBindingModule_RealLegalTradesFragment.FragmentRealLegalTradesSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl;

    private final AOFBM_RLTF_FragmentRealLegalTradesSubcomponentImpl aOFBM_RLTF_FragmentRealLegalTradesSubcomponentImpl = this;

    private AOFBM_RLTF_FragmentRealLegalTradesSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl,
        FragmentRealLegalTrades seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderSubcomponentImpl = activitySendOrderSubcomponentImpl;


    }

    @Override
    public void inject(FragmentRealLegalTrades arg0) {
      injectFragmentRealLegalTrades(arg0);
    }

    private FragmentRealLegalTrades injectFragmentRealLegalTrades(
        FragmentRealLegalTrades instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySendOrderSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class AOFBM_SOF_FragmentSendOrderBigTabletSubcomponentImpl implements AddOrderFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl;

    private final AOFBM_SOF_FragmentSendOrderBigTabletSubcomponentImpl aOFBM_SOF_FragmentSendOrderBigTabletSubcomponentImpl = this;

    private AOFBM_SOF_FragmentSendOrderBigTabletSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl,
        FragmentSendOrderBigTablet seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderSubcomponentImpl = activitySendOrderSubcomponentImpl;


    }

    @Override
    public void inject(FragmentSendOrderBigTablet arg0) {
      injectFragmentSendOrderBigTablet(arg0);
    }

    private FragmentSendOrderBigTablet injectFragmentSendOrderBigTablet(
        FragmentSendOrderBigTablet instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySendOrderSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class AOFBM_BSF_FragmentBuySellSubcomponentImpl implements AddOrderFragmentBindingModule_BuySellFragment.FragmentBuySellSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl;

    private final AOFBM_BSF_FragmentBuySellSubcomponentImpl aOFBM_BSF_FragmentBuySellSubcomponentImpl = this;

    private AOFBM_BSF_FragmentBuySellSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl,
        FragmentBuySell seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderSubcomponentImpl = activitySendOrderSubcomponentImpl;


    }

    @Override
    public void inject(FragmentBuySell arg0) {
      injectFragmentBuySell(arg0);
    }

    private FragmentBuySell injectFragmentBuySell(FragmentBuySell instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySendOrderSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class AOFBM_FOO_FragmentOpenOrdersSubcomponentImpl implements AddOrderFragmentBindingModule_FragmentOpenOrders.FragmentOpenOrdersSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl;

    private final AOFBM_FOO_FragmentOpenOrdersSubcomponentImpl aOFBM_FOO_FragmentOpenOrdersSubcomponentImpl = this;

    private AOFBM_FOO_FragmentOpenOrdersSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl,
        FragmentOpenOrders seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderSubcomponentImpl = activitySendOrderSubcomponentImpl;


    }

    @Override
    public void inject(FragmentOpenOrders arg0) {
      injectFragmentOpenOrders(arg0);
    }

    private FragmentOpenOrders injectFragmentOpenOrders(FragmentOpenOrders instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySendOrderSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivitySendOrderSubcomponentImpl implements ActivityBindingModule_BindSendOrderActivity.ActivitySendOrderSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderSubcomponentImpl activitySendOrderSubcomponentImpl = this;

    private Provider<AddOrderFragmentBindingModule_ChartFragment.FragmentChartSubcomponent.Builder> fragmentChartSubcomponentBuilderProvider;

    private Provider<AddOrderFragmentBindingModule_RealLegalTradesFragment.FragmentRealLegalTradesSubcomponent.Builder> fragmentRealLegalTradesSubcomponentBuilderProvider;

    private Provider<AddOrderFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent.Builder> fragmentSendOrderBigTabletSubcomponentBuilderProvider;

    private Provider<AddOrderFragmentBindingModule_BuySellFragment.FragmentBuySellSubcomponent.Builder> fragmentBuySellSubcomponentBuilderProvider;

    private Provider<AddOrderFragmentBindingModule_FragmentOpenOrders.FragmentOpenOrdersSubcomponent.Builder> fragmentOpenOrdersSubcomponentBuilderProvider;

    private ActivitySendOrderSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrder seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5).put(FragmentChart.class, ((Provider) fragmentChartSubcomponentBuilderProvider)).put(FragmentRealLegalTrades.class, ((Provider) fragmentRealLegalTradesSubcomponentBuilderProvider)).put(FragmentSendOrderBigTablet.class, ((Provider) fragmentSendOrderBigTabletSubcomponentBuilderProvider)).put(FragmentBuySell.class, ((Provider) fragmentBuySellSubcomponentBuilderProvider)).put(FragmentOpenOrders.class, ((Provider) fragmentOpenOrdersSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivitySendOrder seedInstanceParam) {
      this.fragmentChartSubcomponentBuilderProvider = new Provider<AddOrderFragmentBindingModule_ChartFragment.FragmentChartSubcomponent.Builder>() {
        @Override
        public AddOrderFragmentBindingModule_ChartFragment.FragmentChartSubcomponent.Builder get() {
          return new AOFBM_CF_FragmentChartSubcomponentBuilder(applicationComponentImpl, activitySendOrderSubcomponentImpl);
        }
      };
      this.fragmentRealLegalTradesSubcomponentBuilderProvider = new Provider<AddOrderFragmentBindingModule_RealLegalTradesFragment.FragmentRealLegalTradesSubcomponent.Builder>() {
        @Override
        public AddOrderFragmentBindingModule_RealLegalTradesFragment.FragmentRealLegalTradesSubcomponent.Builder get(
            ) {
          return new AOFBM_RLTF_FragmentRealLegalTradesSubcomponentBuilder(applicationComponentImpl, activitySendOrderSubcomponentImpl);
        }
      };
      this.fragmentSendOrderBigTabletSubcomponentBuilderProvider = new Provider<AddOrderFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent.Builder>() {
        @Override
        public AddOrderFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent.Builder get(
            ) {
          return new AOFBM_SOF_FragmentSendOrderBigTabletSubcomponentBuilder(applicationComponentImpl, activitySendOrderSubcomponentImpl);
        }
      };
      this.fragmentBuySellSubcomponentBuilderProvider = new Provider<AddOrderFragmentBindingModule_BuySellFragment.FragmentBuySellSubcomponent.Builder>() {
        @Override
        public AddOrderFragmentBindingModule_BuySellFragment.FragmentBuySellSubcomponent.Builder get(
            ) {
          return new AOFBM_BSF_FragmentBuySellSubcomponentBuilder(applicationComponentImpl, activitySendOrderSubcomponentImpl);
        }
      };
      this.fragmentOpenOrdersSubcomponentBuilderProvider = new Provider<AddOrderFragmentBindingModule_FragmentOpenOrders.FragmentOpenOrdersSubcomponent.Builder>() {
        @Override
        public AddOrderFragmentBindingModule_FragmentOpenOrders.FragmentOpenOrdersSubcomponent.Builder get(
            ) {
          return new AOFBM_FOO_FragmentOpenOrdersSubcomponentBuilder(applicationComponentImpl, activitySendOrderSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivitySendOrder arg0) {
      injectActivitySendOrder(arg0);
    }

    private ActivitySendOrder injectActivitySendOrder(ActivitySendOrder instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class AOFBM_CF2_FragmentChartSubcomponentImpl implements AddOrderFragmentBindingModule_ChartFragment.FragmentChartSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl;

    private final AOFBM_CF2_FragmentChartSubcomponentImpl aOFBM_CF2_FragmentChartSubcomponentImpl = this;

    private AOFBM_CF2_FragmentChartSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl,
        FragmentChart seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderTabletSubcomponentImpl = activitySendOrderTabletSubcomponentImpl;


    }

    @Override
    public void inject(FragmentChart arg0) {
      injectFragmentChart(arg0);
    }

    private FragmentChart injectFragmentChart(FragmentChart instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySendOrderTabletSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class AOFBM_RLTF2_FragmentRealLegalTradesSubcomponentImpl implements AddOrderFragmentBindingModule_RealLegalTradesFragment.FragmentRealLegalTradesSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl;

    private final AOFBM_RLTF2_FragmentRealLegalTradesSubcomponentImpl aOFBM_RLTF2_FragmentRealLegalTradesSubcomponentImpl = this;

    private AOFBM_RLTF2_FragmentRealLegalTradesSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl,
        FragmentRealLegalTrades seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderTabletSubcomponentImpl = activitySendOrderTabletSubcomponentImpl;


    }

    @Override
    public void inject(FragmentRealLegalTrades arg0) {
      injectFragmentRealLegalTrades(arg0);
    }

    private FragmentRealLegalTrades injectFragmentRealLegalTrades(
        FragmentRealLegalTrades instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySendOrderTabletSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class AOFBM_SOF2_FragmentSendOrderBigTabletSubcomponentImpl implements AddOrderFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl;

    private final AOFBM_SOF2_FragmentSendOrderBigTabletSubcomponentImpl aOFBM_SOF2_FragmentSendOrderBigTabletSubcomponentImpl = this;

    private AOFBM_SOF2_FragmentSendOrderBigTabletSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl,
        FragmentSendOrderBigTablet seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderTabletSubcomponentImpl = activitySendOrderTabletSubcomponentImpl;


    }

    @Override
    public void inject(FragmentSendOrderBigTablet arg0) {
      injectFragmentSendOrderBigTablet(arg0);
    }

    private FragmentSendOrderBigTablet injectFragmentSendOrderBigTablet(
        FragmentSendOrderBigTablet instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySendOrderTabletSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class AOFBM_BSF2_FragmentBuySellSubcomponentImpl implements AddOrderFragmentBindingModule_BuySellFragment.FragmentBuySellSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl;

    private final AOFBM_BSF2_FragmentBuySellSubcomponentImpl aOFBM_BSF2_FragmentBuySellSubcomponentImpl = this;

    private AOFBM_BSF2_FragmentBuySellSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl,
        FragmentBuySell seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderTabletSubcomponentImpl = activitySendOrderTabletSubcomponentImpl;


    }

    @Override
    public void inject(FragmentBuySell arg0) {
      injectFragmentBuySell(arg0);
    }

    private FragmentBuySell injectFragmentBuySell(FragmentBuySell instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySendOrderTabletSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class AOFBM_FOO2_FragmentOpenOrdersSubcomponentImpl implements AddOrderFragmentBindingModule_FragmentOpenOrders.FragmentOpenOrdersSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl;

    private final AOFBM_FOO2_FragmentOpenOrdersSubcomponentImpl aOFBM_FOO2_FragmentOpenOrdersSubcomponentImpl = this;

    private AOFBM_FOO2_FragmentOpenOrdersSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl,
        FragmentOpenOrders seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activitySendOrderTabletSubcomponentImpl = activitySendOrderTabletSubcomponentImpl;


    }

    @Override
    public void inject(FragmentOpenOrders arg0) {
      injectFragmentOpenOrders(arg0);
    }

    private FragmentOpenOrders injectFragmentOpenOrders(FragmentOpenOrders instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activitySendOrderTabletSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivitySendOrderTabletSubcomponentImpl implements ActivityBindingModule_BindSendOrderTabletActivity.ActivitySendOrderTabletSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivitySendOrderTabletSubcomponentImpl activitySendOrderTabletSubcomponentImpl = this;

    private Provider<AddOrderFragmentBindingModule_ChartFragment.FragmentChartSubcomponent.Builder> fragmentChartSubcomponentBuilderProvider;

    private Provider<AddOrderFragmentBindingModule_RealLegalTradesFragment.FragmentRealLegalTradesSubcomponent.Builder> fragmentRealLegalTradesSubcomponentBuilderProvider;

    private Provider<AddOrderFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent.Builder> fragmentSendOrderBigTabletSubcomponentBuilderProvider;

    private Provider<AddOrderFragmentBindingModule_BuySellFragment.FragmentBuySellSubcomponent.Builder> fragmentBuySellSubcomponentBuilderProvider;

    private Provider<AddOrderFragmentBindingModule_FragmentOpenOrders.FragmentOpenOrdersSubcomponent.Builder> fragmentOpenOrdersSubcomponentBuilderProvider;

    private ActivitySendOrderTabletSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivitySendOrderTablet seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5).put(FragmentChart.class, ((Provider) fragmentChartSubcomponentBuilderProvider)).put(FragmentRealLegalTrades.class, ((Provider) fragmentRealLegalTradesSubcomponentBuilderProvider)).put(FragmentSendOrderBigTablet.class, ((Provider) fragmentSendOrderBigTabletSubcomponentBuilderProvider)).put(FragmentBuySell.class, ((Provider) fragmentBuySellSubcomponentBuilderProvider)).put(FragmentOpenOrders.class, ((Provider) fragmentOpenOrdersSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivitySendOrderTablet seedInstanceParam) {
      this.fragmentChartSubcomponentBuilderProvider = new Provider<AddOrderFragmentBindingModule_ChartFragment.FragmentChartSubcomponent.Builder>() {
        @Override
        public AddOrderFragmentBindingModule_ChartFragment.FragmentChartSubcomponent.Builder get() {
          return new AOFBM_CF2_FragmentChartSubcomponentBuilder(applicationComponentImpl, activitySendOrderTabletSubcomponentImpl);
        }
      };
      this.fragmentRealLegalTradesSubcomponentBuilderProvider = new Provider<AddOrderFragmentBindingModule_RealLegalTradesFragment.FragmentRealLegalTradesSubcomponent.Builder>() {
        @Override
        public AddOrderFragmentBindingModule_RealLegalTradesFragment.FragmentRealLegalTradesSubcomponent.Builder get(
            ) {
          return new AOFBM_RLTF2_FragmentRealLegalTradesSubcomponentBuilder(applicationComponentImpl, activitySendOrderTabletSubcomponentImpl);
        }
      };
      this.fragmentSendOrderBigTabletSubcomponentBuilderProvider = new Provider<AddOrderFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent.Builder>() {
        @Override
        public AddOrderFragmentBindingModule_SendOrderFragment.FragmentSendOrderBigTabletSubcomponent.Builder get(
            ) {
          return new AOFBM_SOF2_FragmentSendOrderBigTabletSubcomponentBuilder(applicationComponentImpl, activitySendOrderTabletSubcomponentImpl);
        }
      };
      this.fragmentBuySellSubcomponentBuilderProvider = new Provider<AddOrderFragmentBindingModule_BuySellFragment.FragmentBuySellSubcomponent.Builder>() {
        @Override
        public AddOrderFragmentBindingModule_BuySellFragment.FragmentBuySellSubcomponent.Builder get(
            ) {
          return new AOFBM_BSF2_FragmentBuySellSubcomponentBuilder(applicationComponentImpl, activitySendOrderTabletSubcomponentImpl);
        }
      };
      this.fragmentOpenOrdersSubcomponentBuilderProvider = new Provider<AddOrderFragmentBindingModule_FragmentOpenOrders.FragmentOpenOrdersSubcomponent.Builder>() {
        @Override
        public AddOrderFragmentBindingModule_FragmentOpenOrders.FragmentOpenOrdersSubcomponent.Builder get(
            ) {
          return new AOFBM_FOO2_FragmentOpenOrdersSubcomponentBuilder(applicationComponentImpl, activitySendOrderTabletSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivitySendOrderTablet arg0) {
      injectActivitySendOrderTablet(arg0);
    }

    private ActivitySendOrderTablet injectActivitySendOrderTablet(
        ActivitySendOrderTablet instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentMarketActivitySubcomponentImpl implements MarketViewFragmentBindingModule_MarketActivityFragment.FragmentMarketActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityMarketViewSubcomponentImpl activityMarketViewSubcomponentImpl;

    private final FragmentMarketActivitySubcomponentImpl fragmentMarketActivitySubcomponentImpl = this;

    private FragmentMarketActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityMarketViewSubcomponentImpl activityMarketViewSubcomponentImpl,
        FragmentMarketActivity seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityMarketViewSubcomponentImpl = activityMarketViewSubcomponentImpl;


    }

    @Override
    public void inject(FragmentMarketActivity arg0) {
      injectFragmentMarketActivity(arg0);
    }

    private FragmentMarketActivity injectFragmentMarketActivity(FragmentMarketActivity instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityMarketViewSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentChartIndexSubcomponentImpl implements MarketViewFragmentBindingModule_ChartIndexFragment.FragmentChartIndexSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityMarketViewSubcomponentImpl activityMarketViewSubcomponentImpl;

    private final FragmentChartIndexSubcomponentImpl fragmentChartIndexSubcomponentImpl = this;

    private FragmentChartIndexSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityMarketViewSubcomponentImpl activityMarketViewSubcomponentImpl,
        FragmentChartIndex seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityMarketViewSubcomponentImpl = activityMarketViewSubcomponentImpl;


    }

    @Override
    public void inject(FragmentChartIndex arg0) {
      injectFragmentChartIndex(arg0);
    }

    private FragmentChartIndex injectFragmentChartIndex(FragmentChartIndex instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityMarketViewSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentIndexListSubcomponentImpl implements MarketViewFragmentBindingModule_IndexListFragment.FragmentIndexListSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityMarketViewSubcomponentImpl activityMarketViewSubcomponentImpl;

    private final FragmentIndexListSubcomponentImpl fragmentIndexListSubcomponentImpl = this;

    private FragmentIndexListSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityMarketViewSubcomponentImpl activityMarketViewSubcomponentImpl,
        FragmentIndexList seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityMarketViewSubcomponentImpl = activityMarketViewSubcomponentImpl;


    }

    @Override
    public void inject(FragmentIndexList arg0) {
      injectFragmentIndexList(arg0);
    }

    private FragmentIndexList injectFragmentIndexList(FragmentIndexList instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityMarketViewSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivityMarketViewSubcomponentImpl implements ActivityBindingModule_BindMarketViewActivity.ActivityMarketViewSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityMarketViewSubcomponentImpl activityMarketViewSubcomponentImpl = this;

    private Provider<MarketViewFragmentBindingModule_MarketActivityFragment.FragmentMarketActivitySubcomponent.Builder> fragmentMarketActivitySubcomponentBuilderProvider;

    private Provider<MarketViewFragmentBindingModule_ChartIndexFragment.FragmentChartIndexSubcomponent.Builder> fragmentChartIndexSubcomponentBuilderProvider;

    private Provider<MarketViewFragmentBindingModule_IndexListFragment.FragmentIndexListSubcomponent.Builder> fragmentIndexListSubcomponentBuilderProvider;

    private ActivityMarketViewSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityMarketView seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(FragmentMarketActivity.class, ((Provider) fragmentMarketActivitySubcomponentBuilderProvider)).put(FragmentChartIndex.class, ((Provider) fragmentChartIndexSubcomponentBuilderProvider)).put(FragmentIndexList.class, ((Provider) fragmentIndexListSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityMarketView seedInstanceParam) {
      this.fragmentMarketActivitySubcomponentBuilderProvider = new Provider<MarketViewFragmentBindingModule_MarketActivityFragment.FragmentMarketActivitySubcomponent.Builder>() {
        @Override
        public MarketViewFragmentBindingModule_MarketActivityFragment.FragmentMarketActivitySubcomponent.Builder get(
            ) {
          return new FragmentMarketActivitySubcomponentBuilder(applicationComponentImpl, activityMarketViewSubcomponentImpl);
        }
      };
      this.fragmentChartIndexSubcomponentBuilderProvider = new Provider<MarketViewFragmentBindingModule_ChartIndexFragment.FragmentChartIndexSubcomponent.Builder>() {
        @Override
        public MarketViewFragmentBindingModule_ChartIndexFragment.FragmentChartIndexSubcomponent.Builder get(
            ) {
          return new FragmentChartIndexSubcomponentBuilder(applicationComponentImpl, activityMarketViewSubcomponentImpl);
        }
      };
      this.fragmentIndexListSubcomponentBuilderProvider = new Provider<MarketViewFragmentBindingModule_IndexListFragment.FragmentIndexListSubcomponent.Builder>() {
        @Override
        public MarketViewFragmentBindingModule_IndexListFragment.FragmentIndexListSubcomponent.Builder get(
            ) {
          return new FragmentIndexListSubcomponentBuilder(applicationComponentImpl, activityMarketViewSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityMarketView arg0) {
      injectActivityMarketView(arg0);
    }

    private ActivityMarketView injectActivityMarketView(ActivityMarketView instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class DraftOrdersFragmentSubcomponentImpl implements OpenOrdersBindingModule_DraftOrdersFragment.DraftOrdersFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityOpenOrderSubcomponentImpl activityOpenOrderSubcomponentImpl;

    private final DraftOrdersFragmentSubcomponentImpl draftOrdersFragmentSubcomponentImpl = this;

    private DraftOrdersFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityOpenOrderSubcomponentImpl activityOpenOrderSubcomponentImpl,
        DraftOrdersFragment seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityOpenOrderSubcomponentImpl = activityOpenOrderSubcomponentImpl;


    }

    @Override
    public void inject(DraftOrdersFragment arg0) {
      injectDraftOrdersFragment(arg0);
    }

    private DraftOrdersFragment injectDraftOrdersFragment(DraftOrdersFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityOpenOrderSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class OOBM_OOF_FragmentOpenOrdersSubcomponentImpl implements OpenOrdersBindingModule_OpenOrdersFragment.FragmentOpenOrdersSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityOpenOrderSubcomponentImpl activityOpenOrderSubcomponentImpl;

    private final OOBM_OOF_FragmentOpenOrdersSubcomponentImpl oOBM_OOF_FragmentOpenOrdersSubcomponentImpl = this;

    private OOBM_OOF_FragmentOpenOrdersSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityOpenOrderSubcomponentImpl activityOpenOrderSubcomponentImpl,
        FragmentOpenOrders seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityOpenOrderSubcomponentImpl = activityOpenOrderSubcomponentImpl;


    }

    @Override
    public void inject(FragmentOpenOrders arg0) {
      injectFragmentOpenOrders(arg0);
    }

    private FragmentOpenOrders injectFragmentOpenOrders(FragmentOpenOrders instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityOpenOrderSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivityOpenOrderSubcomponentImpl implements ActivityBindingModule_BindOpenOrderActivity.ActivityOpenOrderSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityOpenOrderSubcomponentImpl activityOpenOrderSubcomponentImpl = this;

    private Provider<OpenOrdersBindingModule_DraftOrdersFragment.DraftOrdersFragmentSubcomponent.Builder> draftOrdersFragmentSubcomponentBuilderProvider;

    private Provider<OpenOrdersBindingModule_OpenOrdersFragment.FragmentOpenOrdersSubcomponent.Builder> fragmentOpenOrdersSubcomponentBuilderProvider;

    private ActivityOpenOrderSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityOpenOrder seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(DraftOrdersFragment.class, ((Provider) draftOrdersFragmentSubcomponentBuilderProvider)).put(FragmentOpenOrders.class, ((Provider) fragmentOpenOrdersSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityOpenOrder seedInstanceParam) {
      this.draftOrdersFragmentSubcomponentBuilderProvider = new Provider<OpenOrdersBindingModule_DraftOrdersFragment.DraftOrdersFragmentSubcomponent.Builder>() {
        @Override
        public OpenOrdersBindingModule_DraftOrdersFragment.DraftOrdersFragmentSubcomponent.Builder get(
            ) {
          return new DraftOrdersFragmentSubcomponentBuilder(applicationComponentImpl, activityOpenOrderSubcomponentImpl);
        }
      };
      this.fragmentOpenOrdersSubcomponentBuilderProvider = new Provider<OpenOrdersBindingModule_OpenOrdersFragment.FragmentOpenOrdersSubcomponent.Builder>() {
        @Override
        public OpenOrdersBindingModule_OpenOrdersFragment.FragmentOpenOrdersSubcomponent.Builder get(
            ) {
          return new OOBM_OOF_FragmentOpenOrdersSubcomponentBuilder(applicationComponentImpl, activityOpenOrderSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityOpenOrder arg0) {
      injectActivityOpenOrder(arg0);
    }

    private ActivityOpenOrder injectActivityOpenOrder(ActivityOpenOrder instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentMessageDetailSubcomponentImpl implements MessagesFragmentBindingModule_MessageDetailFragment.FragmentMessageDetailSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityMessagesSubcomponentImpl activityMessagesSubcomponentImpl;

    private final FragmentMessageDetailSubcomponentImpl fragmentMessageDetailSubcomponentImpl = this;

    private FragmentMessageDetailSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityMessagesSubcomponentImpl activityMessagesSubcomponentImpl,
        FragmentMessageDetail seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityMessagesSubcomponentImpl = activityMessagesSubcomponentImpl;


    }

    @Override
    public void inject(FragmentMessageDetail arg0) {
      injectFragmentMessageDetail(arg0);
    }

    private FragmentMessageDetail injectFragmentMessageDetail(FragmentMessageDetail instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityMessagesSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentObserverMessagesSubcomponentImpl implements MessagesFragmentBindingModule_ObserverMessagesFragment.FragmentObserverMessagesSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityMessagesSubcomponentImpl activityMessagesSubcomponentImpl;

    private final FragmentObserverMessagesSubcomponentImpl fragmentObserverMessagesSubcomponentImpl = this;

    private FragmentObserverMessagesSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityMessagesSubcomponentImpl activityMessagesSubcomponentImpl,
        FragmentObserverMessages seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityMessagesSubcomponentImpl = activityMessagesSubcomponentImpl;


    }

    @Override
    public void inject(FragmentObserverMessages arg0) {
      injectFragmentObserverMessages(arg0);
    }

    private FragmentObserverMessages injectFragmentObserverMessages(
        FragmentObserverMessages instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityMessagesSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentPrivateMessagesSubcomponentImpl implements MessagesFragmentBindingModule_PrivateMessagesFragment.FragmentPrivateMessagesSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityMessagesSubcomponentImpl activityMessagesSubcomponentImpl;

    private final FragmentPrivateMessagesSubcomponentImpl fragmentPrivateMessagesSubcomponentImpl = this;

    private FragmentPrivateMessagesSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityMessagesSubcomponentImpl activityMessagesSubcomponentImpl,
        FragmentPrivateMessages seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityMessagesSubcomponentImpl = activityMessagesSubcomponentImpl;


    }

    @Override
    public void inject(FragmentPrivateMessages arg0) {
    }
  }

  private static final class ActivityMessagesSubcomponentImpl implements ActivityBindingModule_BindMessagesActivity.ActivityMessagesSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityMessagesSubcomponentImpl activityMessagesSubcomponentImpl = this;

    private Provider<MessagesFragmentBindingModule_MessageDetailFragment.FragmentMessageDetailSubcomponent.Builder> fragmentMessageDetailSubcomponentBuilderProvider;

    private Provider<MessagesFragmentBindingModule_ObserverMessagesFragment.FragmentObserverMessagesSubcomponent.Builder> fragmentObserverMessagesSubcomponentBuilderProvider;

    private Provider<MessagesFragmentBindingModule_PrivateMessagesFragment.FragmentPrivateMessagesSubcomponent.Builder> fragmentPrivateMessagesSubcomponentBuilderProvider;

    private ActivityMessagesSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityMessages seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(FragmentMessageDetail.class, ((Provider) fragmentMessageDetailSubcomponentBuilderProvider)).put(FragmentObserverMessages.class, ((Provider) fragmentObserverMessagesSubcomponentBuilderProvider)).put(FragmentPrivateMessages.class, ((Provider) fragmentPrivateMessagesSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityMessages seedInstanceParam) {
      this.fragmentMessageDetailSubcomponentBuilderProvider = new Provider<MessagesFragmentBindingModule_MessageDetailFragment.FragmentMessageDetailSubcomponent.Builder>() {
        @Override
        public MessagesFragmentBindingModule_MessageDetailFragment.FragmentMessageDetailSubcomponent.Builder get(
            ) {
          return new FragmentMessageDetailSubcomponentBuilder(applicationComponentImpl, activityMessagesSubcomponentImpl);
        }
      };
      this.fragmentObserverMessagesSubcomponentBuilderProvider = new Provider<MessagesFragmentBindingModule_ObserverMessagesFragment.FragmentObserverMessagesSubcomponent.Builder>() {
        @Override
        public MessagesFragmentBindingModule_ObserverMessagesFragment.FragmentObserverMessagesSubcomponent.Builder get(
            ) {
          return new FragmentObserverMessagesSubcomponentBuilder(applicationComponentImpl, activityMessagesSubcomponentImpl);
        }
      };
      this.fragmentPrivateMessagesSubcomponentBuilderProvider = new Provider<MessagesFragmentBindingModule_PrivateMessagesFragment.FragmentPrivateMessagesSubcomponent.Builder>() {
        @Override
        public MessagesFragmentBindingModule_PrivateMessagesFragment.FragmentPrivateMessagesSubcomponent.Builder get(
            ) {
          return new FragmentPrivateMessagesSubcomponentBuilder(applicationComponentImpl, activityMessagesSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityMessages arg0) {
      injectActivityMessages(arg0);
    }

    private ActivityMessages injectActivityMessages(ActivityMessages instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentConditionalMessageListSubcomponentImpl implements ConditionalMessageFragmentBindingModule_ConditionalMessageListFragment.FragmentConditionalMessageListSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityConditionalMessagesListSubcomponentImpl activityConditionalMessagesListSubcomponentImpl;

    private final FragmentConditionalMessageListSubcomponentImpl fragmentConditionalMessageListSubcomponentImpl = this;

    private FragmentConditionalMessageListSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityConditionalMessagesListSubcomponentImpl activityConditionalMessagesListSubcomponentImpl,
        FragmentConditionalMessageList seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityConditionalMessagesListSubcomponentImpl = activityConditionalMessagesListSubcomponentImpl;


    }

    @Override
    public void inject(FragmentConditionalMessageList arg0) {
      injectFragmentConditionalMessageList(arg0);
    }

    private FragmentConditionalMessageList injectFragmentConditionalMessageList(
        FragmentConditionalMessageList instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityConditionalMessagesListSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivityConditionalMessagesListSubcomponentImpl implements ActivityBindingModule_BindConditionalMessagesListActivity.ActivityConditionalMessagesListSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityConditionalMessagesListSubcomponentImpl activityConditionalMessagesListSubcomponentImpl = this;

    private Provider<ConditionalMessageFragmentBindingModule_ConditionalMessageListFragment.FragmentConditionalMessageListSubcomponent.Builder> fragmentConditionalMessageListSubcomponentBuilderProvider;

    private ActivityConditionalMessagesListSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityConditionalMessagesList seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return Collections.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>singletonMap(FragmentConditionalMessageList.class, ((Provider) fragmentConditionalMessageListSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityConditionalMessagesList seedInstanceParam) {
      this.fragmentConditionalMessageListSubcomponentBuilderProvider = new Provider<ConditionalMessageFragmentBindingModule_ConditionalMessageListFragment.FragmentConditionalMessageListSubcomponent.Builder>() {
        @Override
        public ConditionalMessageFragmentBindingModule_ConditionalMessageListFragment.FragmentConditionalMessageListSubcomponent.Builder get(
            ) {
          return new FragmentConditionalMessageListSubcomponentBuilder(applicationComponentImpl, activityConditionalMessagesListSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityConditionalMessagesList arg0) {
      injectActivityConditionalMessagesList(arg0);
    }

    private ActivityConditionalMessagesList injectActivityConditionalMessagesList(
        ActivityConditionalMessagesList instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentRealTimePortfolioSubcomponentImpl implements RealTimePortfolioFragmentBindingModule_RealTimePortfolioFragment.FragmentRealTimePortfolioSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRealTimePortfolioSubcomponentImpl activityRealTimePortfolioSubcomponentImpl;

    private final FragmentRealTimePortfolioSubcomponentImpl fragmentRealTimePortfolioSubcomponentImpl = this;

    private FragmentRealTimePortfolioSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityRealTimePortfolioSubcomponentImpl activityRealTimePortfolioSubcomponentImpl,
        FragmentRealTimePortfolio seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRealTimePortfolioSubcomponentImpl = activityRealTimePortfolioSubcomponentImpl;


    }

    @Override
    public void inject(FragmentRealTimePortfolio arg0) {
      injectFragmentRealTimePortfolio(arg0);
    }

    private FragmentRealTimePortfolio injectFragmentRealTimePortfolio(
        FragmentRealTimePortfolio instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityRealTimePortfolioSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentAddSymbolRealTimePortfolioSubcomponentImpl implements RealTimePortfolioFragmentBindingModule_AddSymbolRealTimePortfolioFragment.FragmentAddSymbolRealTimePortfolioSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRealTimePortfolioSubcomponentImpl activityRealTimePortfolioSubcomponentImpl;

    private final FragmentAddSymbolRealTimePortfolioSubcomponentImpl fragmentAddSymbolRealTimePortfolioSubcomponentImpl = this;

    private FragmentAddSymbolRealTimePortfolioSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityRealTimePortfolioSubcomponentImpl activityRealTimePortfolioSubcomponentImpl,
        FragmentAddSymbolRealTimePortfolio seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRealTimePortfolioSubcomponentImpl = activityRealTimePortfolioSubcomponentImpl;


    }

    @Override
    public void inject(FragmentAddSymbolRealTimePortfolio arg0) {
      injectFragmentAddSymbolRealTimePortfolio(arg0);
    }

    private FragmentAddSymbolRealTimePortfolio injectFragmentAddSymbolRealTimePortfolio(
        FragmentAddSymbolRealTimePortfolio instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityRealTimePortfolioSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentRealTimePortfolioDetailsSubcomponentImpl implements RealTimePortfolioFragmentBindingModule_RealTimePortfolioDetailsFragment.FragmentRealTimePortfolioDetailsSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRealTimePortfolioSubcomponentImpl activityRealTimePortfolioSubcomponentImpl;

    private final FragmentRealTimePortfolioDetailsSubcomponentImpl fragmentRealTimePortfolioDetailsSubcomponentImpl = this;

    private FragmentRealTimePortfolioDetailsSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityRealTimePortfolioSubcomponentImpl activityRealTimePortfolioSubcomponentImpl,
        FragmentRealTimePortfolioDetails seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRealTimePortfolioSubcomponentImpl = activityRealTimePortfolioSubcomponentImpl;


    }

    @Override
    public void inject(FragmentRealTimePortfolioDetails arg0) {
      injectFragmentRealTimePortfolioDetails(arg0);
    }

    private FragmentRealTimePortfolioDetails injectFragmentRealTimePortfolioDetails(
        FragmentRealTimePortfolioDetails instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityRealTimePortfolioSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivityRealTimePortfolioSubcomponentImpl implements ActivityBindingModule_BindRealTimePortfolioActivity.ActivityRealTimePortfolioSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRealTimePortfolioSubcomponentImpl activityRealTimePortfolioSubcomponentImpl = this;

    private Provider<RealTimePortfolioFragmentBindingModule_RealTimePortfolioFragment.FragmentRealTimePortfolioSubcomponent.Builder> fragmentRealTimePortfolioSubcomponentBuilderProvider;

    private Provider<RealTimePortfolioFragmentBindingModule_AddSymbolRealTimePortfolioFragment.FragmentAddSymbolRealTimePortfolioSubcomponent.Builder> fragmentAddSymbolRealTimePortfolioSubcomponentBuilderProvider;

    private Provider<RealTimePortfolioFragmentBindingModule_RealTimePortfolioDetailsFragment.FragmentRealTimePortfolioDetailsSubcomponent.Builder> fragmentRealTimePortfolioDetailsSubcomponentBuilderProvider;

    private ActivityRealTimePortfolioSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityRealTimePortfolio seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(FragmentRealTimePortfolio.class, ((Provider) fragmentRealTimePortfolioSubcomponentBuilderProvider)).put(FragmentAddSymbolRealTimePortfolio.class, ((Provider) fragmentAddSymbolRealTimePortfolioSubcomponentBuilderProvider)).put(FragmentRealTimePortfolioDetails.class, ((Provider) fragmentRealTimePortfolioDetailsSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityRealTimePortfolio seedInstanceParam) {
      this.fragmentRealTimePortfolioSubcomponentBuilderProvider = new Provider<RealTimePortfolioFragmentBindingModule_RealTimePortfolioFragment.FragmentRealTimePortfolioSubcomponent.Builder>() {
        @Override
        public RealTimePortfolioFragmentBindingModule_RealTimePortfolioFragment.FragmentRealTimePortfolioSubcomponent.Builder get(
            ) {
          return new FragmentRealTimePortfolioSubcomponentBuilder(applicationComponentImpl, activityRealTimePortfolioSubcomponentImpl);
        }
      };
      this.fragmentAddSymbolRealTimePortfolioSubcomponentBuilderProvider = new Provider<RealTimePortfolioFragmentBindingModule_AddSymbolRealTimePortfolioFragment.FragmentAddSymbolRealTimePortfolioSubcomponent.Builder>() {
        @Override
        public RealTimePortfolioFragmentBindingModule_AddSymbolRealTimePortfolioFragment.FragmentAddSymbolRealTimePortfolioSubcomponent.Builder get(
            ) {
          return new FragmentAddSymbolRealTimePortfolioSubcomponentBuilder(applicationComponentImpl, activityRealTimePortfolioSubcomponentImpl);
        }
      };
      this.fragmentRealTimePortfolioDetailsSubcomponentBuilderProvider = new Provider<RealTimePortfolioFragmentBindingModule_RealTimePortfolioDetailsFragment.FragmentRealTimePortfolioDetailsSubcomponent.Builder>() {
        @Override
        public RealTimePortfolioFragmentBindingModule_RealTimePortfolioDetailsFragment.FragmentRealTimePortfolioDetailsSubcomponent.Builder get(
            ) {
          return new FragmentRealTimePortfolioDetailsSubcomponentBuilder(applicationComponentImpl, activityRealTimePortfolioSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityRealTimePortfolio arg0) {
      injectActivityRealTimePortfolio(arg0);
    }

    private ActivityRealTimePortfolio injectActivityRealTimePortfolio(
        ActivityRealTimePortfolio instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentDepositSubcomponentImpl implements WithdrawAndDepositFragmentBindingModule_DepositFragment.FragmentDepositSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl;

    private final FragmentDepositSubcomponentImpl fragmentDepositSubcomponentImpl = this;

    private FragmentDepositSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl,
        FragmentDeposit seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityWithdrawalDepositSubcomponentImpl = activityWithdrawalDepositSubcomponentImpl;


    }

    @Override
    public void inject(FragmentDeposit arg0) {
      injectFragmentDeposit(arg0);
    }

    private FragmentDeposit injectFragmentDeposit(FragmentDeposit instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityWithdrawalDepositSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentWithdrawalSubcomponentImpl implements WithdrawAndDepositFragmentBindingModule_WithdrawalFragment.FragmentWithdrawalSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl;

    private final FragmentWithdrawalSubcomponentImpl fragmentWithdrawalSubcomponentImpl = this;

    private FragmentWithdrawalSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl,
        FragmentWithdrawal seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityWithdrawalDepositSubcomponentImpl = activityWithdrawalDepositSubcomponentImpl;


    }

    @Override
    public void inject(FragmentWithdrawal arg0) {
      injectFragmentWithdrawal(arg0);
    }

    private FragmentWithdrawal injectFragmentWithdrawal(FragmentWithdrawal instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityWithdrawalDepositSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentAddDepositSubcomponentImpl implements WithdrawAndDepositFragmentBindingModule_AddDepositFragment.FragmentAddDepositSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl;

    private final FragmentAddDepositSubcomponentImpl fragmentAddDepositSubcomponentImpl = this;

    private FragmentAddDepositSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl,
        FragmentAddDeposit seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityWithdrawalDepositSubcomponentImpl = activityWithdrawalDepositSubcomponentImpl;


    }

    @Override
    public void inject(FragmentAddDeposit arg0) {
      injectFragmentAddDeposit(arg0);
    }

    private FragmentAddDeposit injectFragmentAddDeposit(FragmentAddDeposit instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityWithdrawalDepositSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentAddWithdrawSubcomponentImpl implements WithdrawAndDepositFragmentBindingModule_AddWithdrawFragment.FragmentAddWithdrawSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl;

    private final FragmentAddWithdrawSubcomponentImpl fragmentAddWithdrawSubcomponentImpl = this;

    private FragmentAddWithdrawSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl,
        FragmentAddWithdraw seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityWithdrawalDepositSubcomponentImpl = activityWithdrawalDepositSubcomponentImpl;


    }

    @Override
    public void inject(FragmentAddWithdraw arg0) {
      injectFragmentAddWithdraw(arg0);
    }

    private FragmentAddWithdraw injectFragmentAddWithdraw(FragmentAddWithdraw instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityWithdrawalDepositSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivityWithdrawalDepositSubcomponentImpl implements ActivityBindingModule_BindWithdrawalDepositActivity.ActivityWithdrawalDepositSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityWithdrawalDepositSubcomponentImpl activityWithdrawalDepositSubcomponentImpl = this;

    private Provider<WithdrawAndDepositFragmentBindingModule_DepositFragment.FragmentDepositSubcomponent.Builder> fragmentDepositSubcomponentBuilderProvider;

    private Provider<WithdrawAndDepositFragmentBindingModule_WithdrawalFragment.FragmentWithdrawalSubcomponent.Builder> fragmentWithdrawalSubcomponentBuilderProvider;

    private Provider<WithdrawAndDepositFragmentBindingModule_AddDepositFragment.FragmentAddDepositSubcomponent.Builder> fragmentAddDepositSubcomponentBuilderProvider;

    private Provider<WithdrawAndDepositFragmentBindingModule_AddWithdrawFragment.FragmentAddWithdrawSubcomponent.Builder> fragmentAddWithdrawSubcomponentBuilderProvider;

    private ActivityWithdrawalDepositSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityWithdrawalDeposit seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4).put(FragmentDeposit.class, ((Provider) fragmentDepositSubcomponentBuilderProvider)).put(FragmentWithdrawal.class, ((Provider) fragmentWithdrawalSubcomponentBuilderProvider)).put(FragmentAddDeposit.class, ((Provider) fragmentAddDepositSubcomponentBuilderProvider)).put(FragmentAddWithdraw.class, ((Provider) fragmentAddWithdrawSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityWithdrawalDeposit seedInstanceParam) {
      this.fragmentDepositSubcomponentBuilderProvider = new Provider<WithdrawAndDepositFragmentBindingModule_DepositFragment.FragmentDepositSubcomponent.Builder>() {
        @Override
        public WithdrawAndDepositFragmentBindingModule_DepositFragment.FragmentDepositSubcomponent.Builder get(
            ) {
          return new FragmentDepositSubcomponentBuilder(applicationComponentImpl, activityWithdrawalDepositSubcomponentImpl);
        }
      };
      this.fragmentWithdrawalSubcomponentBuilderProvider = new Provider<WithdrawAndDepositFragmentBindingModule_WithdrawalFragment.FragmentWithdrawalSubcomponent.Builder>() {
        @Override
        public WithdrawAndDepositFragmentBindingModule_WithdrawalFragment.FragmentWithdrawalSubcomponent.Builder get(
            ) {
          return new FragmentWithdrawalSubcomponentBuilder(applicationComponentImpl, activityWithdrawalDepositSubcomponentImpl);
        }
      };
      this.fragmentAddDepositSubcomponentBuilderProvider = new Provider<WithdrawAndDepositFragmentBindingModule_AddDepositFragment.FragmentAddDepositSubcomponent.Builder>() {
        @Override
        public WithdrawAndDepositFragmentBindingModule_AddDepositFragment.FragmentAddDepositSubcomponent.Builder get(
            ) {
          return new FragmentAddDepositSubcomponentBuilder(applicationComponentImpl, activityWithdrawalDepositSubcomponentImpl);
        }
      };
      this.fragmentAddWithdrawSubcomponentBuilderProvider = new Provider<WithdrawAndDepositFragmentBindingModule_AddWithdrawFragment.FragmentAddWithdrawSubcomponent.Builder>() {
        @Override
        public WithdrawAndDepositFragmentBindingModule_AddWithdrawFragment.FragmentAddWithdrawSubcomponent.Builder get(
            ) {
          return new FragmentAddWithdrawSubcomponentBuilder(applicationComponentImpl, activityWithdrawalDepositSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityWithdrawalDeposit arg0) {
      injectActivityWithdrawalDeposit(arg0);
    }

    private ActivityWithdrawalDeposit injectActivityWithdrawalDeposit(
        ActivityWithdrawalDeposit instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentAddInstantDepositSubcomponentImpl implements InstantDepositFragmentBindingModule_AddInstantDepositFragment.FragmentAddInstantDepositSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityInstantDepositSubcomponentImpl activityInstantDepositSubcomponentImpl;

    private final FragmentAddInstantDepositSubcomponentImpl fragmentAddInstantDepositSubcomponentImpl = this;

    private FragmentAddInstantDepositSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityInstantDepositSubcomponentImpl activityInstantDepositSubcomponentImpl,
        FragmentAddInstantDeposit seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityInstantDepositSubcomponentImpl = activityInstantDepositSubcomponentImpl;


    }

    @Override
    public void inject(FragmentAddInstantDeposit arg0) {
      injectFragmentAddInstantDeposit(arg0);
    }

    private FragmentAddInstantDeposit injectFragmentAddInstantDeposit(
        FragmentAddInstantDeposit instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityInstantDepositSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivityInstantDepositSubcomponentImpl implements ActivityBindingModule_BindInstantDepositActivity.ActivityInstantDepositSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityInstantDepositSubcomponentImpl activityInstantDepositSubcomponentImpl = this;

    private Provider<InstantDepositFragmentBindingModule_AddInstantDepositFragment.FragmentAddInstantDepositSubcomponent.Builder> fragmentAddInstantDepositSubcomponentBuilderProvider;

    private ActivityInstantDepositSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityInstantDeposit seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return Collections.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>singletonMap(FragmentAddInstantDeposit.class, ((Provider) fragmentAddInstantDepositSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityInstantDeposit seedInstanceParam) {
      this.fragmentAddInstantDepositSubcomponentBuilderProvider = new Provider<InstantDepositFragmentBindingModule_AddInstantDepositFragment.FragmentAddInstantDepositSubcomponent.Builder>() {
        @Override
        public InstantDepositFragmentBindingModule_AddInstantDepositFragment.FragmentAddInstantDepositSubcomponent.Builder get(
            ) {
          return new FragmentAddInstantDepositSubcomponentBuilder(applicationComponentImpl, activityInstantDepositSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityInstantDeposit arg0) {
      injectActivityInstantDeposit(arg0);
    }

    private ActivityInstantDeposit injectActivityInstantDeposit(ActivityInstantDeposit instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentSectorSubcomponentImpl implements PieChartFragmentBindingModule_SectorFragment.FragmentSectorSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityPieChartSubcomponentImpl activityPieChartSubcomponentImpl;

    private final FragmentSectorSubcomponentImpl fragmentSectorSubcomponentImpl = this;

    private FragmentSectorSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityPieChartSubcomponentImpl activityPieChartSubcomponentImpl,
        FragmentSector seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityPieChartSubcomponentImpl = activityPieChartSubcomponentImpl;


    }

    @Override
    public void inject(FragmentSector arg0) {
      injectFragmentSector(arg0);
    }

    private FragmentSector injectFragmentSector(FragmentSector instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityPieChartSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class FragmentSymbolSubcomponentImpl implements PieChartFragmentBindingModule_SymbolFragment.FragmentSymbolSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityPieChartSubcomponentImpl activityPieChartSubcomponentImpl;

    private final FragmentSymbolSubcomponentImpl fragmentSymbolSubcomponentImpl = this;

    private FragmentSymbolSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityPieChartSubcomponentImpl activityPieChartSubcomponentImpl,
        FragmentSymbol seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityPieChartSubcomponentImpl = activityPieChartSubcomponentImpl;


    }

    @Override
    public void inject(FragmentSymbol arg0) {
      injectFragmentSymbol(arg0);
    }

    private FragmentSymbol injectFragmentSymbol(FragmentSymbol instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityPieChartSubcomponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ActivityPieChartSubcomponentImpl implements ActivityBindingModule_BindActivityPieChart.ActivityPieChartSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityPieChartSubcomponentImpl activityPieChartSubcomponentImpl = this;

    private Provider<PieChartFragmentBindingModule_SectorFragment.FragmentSectorSubcomponent.Builder> fragmentSectorSubcomponentBuilderProvider;

    private Provider<PieChartFragmentBindingModule_SymbolFragment.FragmentSymbolSubcomponent.Builder> fragmentSymbolSubcomponentBuilderProvider;

    private ActivityPieChartSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityPieChart seedInstanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(seedInstanceParam);

    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(FragmentSector.class, ((Provider) fragmentSectorSubcomponentBuilderProvider)).put(FragmentSymbol.class, ((Provider) fragmentSymbolSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityPieChart seedInstanceParam) {
      this.fragmentSectorSubcomponentBuilderProvider = new Provider<PieChartFragmentBindingModule_SectorFragment.FragmentSectorSubcomponent.Builder>() {
        @Override
        public PieChartFragmentBindingModule_SectorFragment.FragmentSectorSubcomponent.Builder get(
            ) {
          return new FragmentSectorSubcomponentBuilder(applicationComponentImpl, activityPieChartSubcomponentImpl);
        }
      };
      this.fragmentSymbolSubcomponentBuilderProvider = new Provider<PieChartFragmentBindingModule_SymbolFragment.FragmentSymbolSubcomponent.Builder>() {
        @Override
        public PieChartFragmentBindingModule_SymbolFragment.FragmentSymbolSubcomponent.Builder get(
            ) {
          return new FragmentSymbolSubcomponentBuilder(applicationComponentImpl, activityPieChartSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ActivityPieChart arg0) {
      injectActivityPieChart(arg0);
    }

    private ActivityPieChart injectActivityPieChart(ActivityPieChart instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<ActivityBindingModule_BindLoginActivity.ActivityLoginSubcomponent.Builder> activityLoginSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindSplashScreenActivity.ActivitySplashScreenSubcomponent.Builder> activitySplashScreenSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindHelpActivity.HelpActivitySubcomponent.Builder> helpActivitySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindSettingActivity.ActivitySettingSubcomponent.Builder> activitySettingSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindAccountReportActivity.ActivityAccountReportSubcomponent.Builder> activityAccountReportSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindChangeBrokerActivity.ActivityChangeBrokerSubcomponent.Builder> activityChangeBrokerSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindContactUsActivity.ActivityContactUsSubcomponent.Builder> activityContactUsSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindAboutUsActivity.ActivityAboutUsSubcomponent.Builder> activityAboutUsSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindHistoryActivity.ActivityHistorySubcomponent.Builder> activityHistorySubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindTopMarketActivity.ActivityTopMarketSubcomponent.Builder> activityTopMarketSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindPortfolioFavourActivity.ActivityPortfolioFavourSubcomponent.Builder> activityPortfolioFavourSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindSendOrderActivity.ActivitySendOrderSubcomponent.Builder> activitySendOrderSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindSendOrderTabletActivity.ActivitySendOrderTabletSubcomponent.Builder> activitySendOrderTabletSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindMarketViewActivity.ActivityMarketViewSubcomponent.Builder> activityMarketViewSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindOpenOrderActivity.ActivityOpenOrderSubcomponent.Builder> activityOpenOrderSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindMessagesActivity.ActivityMessagesSubcomponent.Builder> activityMessagesSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindConditionalMessagesListActivity.ActivityConditionalMessagesListSubcomponent.Builder> activityConditionalMessagesListSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindRealTimePortfolioActivity.ActivityRealTimePortfolioSubcomponent.Builder> activityRealTimePortfolioSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindWithdrawalDepositActivity.ActivityWithdrawalDepositSubcomponent.Builder> activityWithdrawalDepositSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindInstantDepositActivity.ActivityInstantDepositSubcomponent.Builder> activityInstantDepositSubcomponentBuilderProvider;

    private Provider<ActivityBindingModule_BindActivityPieChart.ActivityPieChartSubcomponent.Builder> activityPieChartSubcomponentBuilderProvider;

    private Provider<RepoService> provideRetrofitServiceProvider;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<PortfolioFavorViewModel> portfolioFavorViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ApplicationComponentImpl(Application applicationParam) {

      initialize(applicationParam);

    }

    private Map<Class<? extends Activity>, Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Activity>, Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>>newMapBuilder(21).put(ActivityLogin.class, ((Provider) activityLoginSubcomponentBuilderProvider)).put(ActivitySplashScreen.class, ((Provider) activitySplashScreenSubcomponentBuilderProvider)).put(HelpActivity.class, ((Provider) helpActivitySubcomponentBuilderProvider)).put(ActivitySetting.class, ((Provider) activitySettingSubcomponentBuilderProvider)).put(ActivityAccountReport.class, ((Provider) activityAccountReportSubcomponentBuilderProvider)).put(ActivityChangeBroker.class, ((Provider) activityChangeBrokerSubcomponentBuilderProvider)).put(ActivityContactUs.class, ((Provider) activityContactUsSubcomponentBuilderProvider)).put(ActivityAboutUs.class, ((Provider) activityAboutUsSubcomponentBuilderProvider)).put(ActivityHistory.class, ((Provider) activityHistorySubcomponentBuilderProvider)).put(ActivityTopMarket.class, ((Provider) activityTopMarketSubcomponentBuilderProvider)).put(ActivityPortfolioFavour.class, ((Provider) activityPortfolioFavourSubcomponentBuilderProvider)).put(ActivitySendOrder.class, ((Provider) activitySendOrderSubcomponentBuilderProvider)).put(ActivitySendOrderTablet.class, ((Provider) activitySendOrderTabletSubcomponentBuilderProvider)).put(ActivityMarketView.class, ((Provider) activityMarketViewSubcomponentBuilderProvider)).put(ActivityOpenOrder.class, ((Provider) activityOpenOrderSubcomponentBuilderProvider)).put(ActivityMessages.class, ((Provider) activityMessagesSubcomponentBuilderProvider)).put(ActivityConditionalMessagesList.class, ((Provider) activityConditionalMessagesListSubcomponentBuilderProvider)).put(ActivityRealTimePortfolio.class, ((Provider) activityRealTimePortfolioSubcomponentBuilderProvider)).put(ActivityWithdrawalDeposit.class, ((Provider) activityWithdrawalDepositSubcomponentBuilderProvider)).put(ActivityInstantDeposit.class, ((Provider) activityInstantDepositSubcomponentBuilderProvider)).put(ActivityPieChart.class, ((Provider) activityPieChartSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Activity> dispatchingAndroidInjectorOfActivity() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>>emptyMap());
    }

    private DispatchingAndroidInjector<BroadcastReceiver> dispatchingAndroidInjectorOfBroadcastReceiver(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<Class<? extends BroadcastReceiver>, Provider<dagger.android.AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
    }

    private DispatchingAndroidInjector<android.app.Fragment> dispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<Class<? extends android.app.Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    private DispatchingAndroidInjector<Service> dispatchingAndroidInjectorOfService() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<Class<? extends Service>, Provider<dagger.android.AndroidInjector.Factory<? extends Service>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Service>>>emptyMap());
    }

    private DispatchingAndroidInjector<ContentProvider> dispatchingAndroidInjectorOfContentProvider(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<Class<? extends ContentProvider>, Provider<dagger.android.AndroidInjector.Factory<? extends ContentProvider>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<?>>>emptyMap(), Collections.<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap(), Collections.<String, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Application applicationParam) {
      this.activityLoginSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindLoginActivity.ActivityLoginSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindLoginActivity.ActivityLoginSubcomponent.Builder get() {
          return new ActivityLoginSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activitySplashScreenSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindSplashScreenActivity.ActivitySplashScreenSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindSplashScreenActivity.ActivitySplashScreenSubcomponent.Builder get(
            ) {
          return new ActivitySplashScreenSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.helpActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindHelpActivity.HelpActivitySubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindHelpActivity.HelpActivitySubcomponent.Builder get() {
          return new HelpActivitySubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activitySettingSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindSettingActivity.ActivitySettingSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindSettingActivity.ActivitySettingSubcomponent.Builder get() {
          return new ActivitySettingSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityAccountReportSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindAccountReportActivity.ActivityAccountReportSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindAccountReportActivity.ActivityAccountReportSubcomponent.Builder get(
            ) {
          return new ActivityAccountReportSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityChangeBrokerSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindChangeBrokerActivity.ActivityChangeBrokerSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindChangeBrokerActivity.ActivityChangeBrokerSubcomponent.Builder get(
            ) {
          return new ActivityChangeBrokerSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityContactUsSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindContactUsActivity.ActivityContactUsSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindContactUsActivity.ActivityContactUsSubcomponent.Builder get(
            ) {
          return new ActivityContactUsSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityAboutUsSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindAboutUsActivity.ActivityAboutUsSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindAboutUsActivity.ActivityAboutUsSubcomponent.Builder get() {
          return new ActivityAboutUsSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityHistorySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindHistoryActivity.ActivityHistorySubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindHistoryActivity.ActivityHistorySubcomponent.Builder get() {
          return new ActivityHistorySubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityTopMarketSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindTopMarketActivity.ActivityTopMarketSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindTopMarketActivity.ActivityTopMarketSubcomponent.Builder get(
            ) {
          return new ActivityTopMarketSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityPortfolioFavourSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindPortfolioFavourActivity.ActivityPortfolioFavourSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindPortfolioFavourActivity.ActivityPortfolioFavourSubcomponent.Builder get(
            ) {
          return new ActivityPortfolioFavourSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activitySendOrderSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindSendOrderActivity.ActivitySendOrderSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindSendOrderActivity.ActivitySendOrderSubcomponent.Builder get(
            ) {
          return new ActivitySendOrderSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activitySendOrderTabletSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindSendOrderTabletActivity.ActivitySendOrderTabletSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindSendOrderTabletActivity.ActivitySendOrderTabletSubcomponent.Builder get(
            ) {
          return new ActivitySendOrderTabletSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityMarketViewSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindMarketViewActivity.ActivityMarketViewSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindMarketViewActivity.ActivityMarketViewSubcomponent.Builder get(
            ) {
          return new ActivityMarketViewSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityOpenOrderSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindOpenOrderActivity.ActivityOpenOrderSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindOpenOrderActivity.ActivityOpenOrderSubcomponent.Builder get(
            ) {
          return new ActivityOpenOrderSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityMessagesSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindMessagesActivity.ActivityMessagesSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindMessagesActivity.ActivityMessagesSubcomponent.Builder get(
            ) {
          return new ActivityMessagesSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityConditionalMessagesListSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindConditionalMessagesListActivity.ActivityConditionalMessagesListSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindConditionalMessagesListActivity.ActivityConditionalMessagesListSubcomponent.Builder get(
            ) {
          return new ActivityConditionalMessagesListSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityRealTimePortfolioSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindRealTimePortfolioActivity.ActivityRealTimePortfolioSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindRealTimePortfolioActivity.ActivityRealTimePortfolioSubcomponent.Builder get(
            ) {
          return new ActivityRealTimePortfolioSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityWithdrawalDepositSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindWithdrawalDepositActivity.ActivityWithdrawalDepositSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindWithdrawalDepositActivity.ActivityWithdrawalDepositSubcomponent.Builder get(
            ) {
          return new ActivityWithdrawalDepositSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityInstantDepositSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindInstantDepositActivity.ActivityInstantDepositSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindInstantDepositActivity.ActivityInstantDepositSubcomponent.Builder get(
            ) {
          return new ActivityInstantDepositSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.activityPieChartSubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindActivityPieChart.ActivityPieChartSubcomponent.Builder>() {
        @Override
        public ActivityBindingModule_BindActivityPieChart.ActivityPieChartSubcomponent.Builder get(
            ) {
          return new ActivityPieChartSubcomponentBuilder(applicationComponentImpl);
        }
      };
      this.provideRetrofitServiceProvider = ApplicationModule_ProvideRetrofitServiceFactory.create(ApplicationModule_ProvideRetrofitFactory.create());
      this.appRepositoryProvider = AppRepository_Factory.create(provideRetrofitServiceProvider);
      this.portfolioFavorViewModelProvider = PortfolioFavorViewModel_Factory.create(appRepositoryProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(PortfolioFavorViewModel.class, ((Provider) portfolioFavorViewModelProvider)).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(DaggerApplication arg0) {
      injectDaggerApplication(arg0);
    }

    @Override
    public void inject(AppConfig appConfig) {
      injectAppConfig(appConfig);
    }

    private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
      DaggerApplication_MembersInjector.injectActivityInjector(instance, dispatchingAndroidInjectorOfActivity());
      DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, dispatchingAndroidInjectorOfBroadcastReceiver());
      DaggerApplication_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerApplication_MembersInjector.injectServiceInjector(instance, dispatchingAndroidInjectorOfService());
      DaggerApplication_MembersInjector.injectContentProviderInjector(instance, dispatchingAndroidInjectorOfContentProvider());
      DaggerApplication_MembersInjector.injectSetInjected(instance);
      dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    private AppConfig injectAppConfig(AppConfig instance) {
      DaggerApplication_MembersInjector.injectActivityInjector(instance, dispatchingAndroidInjectorOfActivity());
      DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, dispatchingAndroidInjectorOfBroadcastReceiver());
      DaggerApplication_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      DaggerApplication_MembersInjector.injectServiceInjector(instance, dispatchingAndroidInjectorOfService());
      DaggerApplication_MembersInjector.injectContentProviderInjector(instance, dispatchingAndroidInjectorOfContentProvider());
      DaggerApplication_MembersInjector.injectSetInjected(instance);
      dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }
}
