/*
 * Declares which activities dagger.android can inject and which fragment binding modules each
 * activity's injector carries. Each method marked @ContributesAndroidInjector makes Dagger create
 * a subcomponent for the returned activity type, install the listed modules in it, and put its
 * builder in the map of activity injectors. When an activity asks to be injected, a subcomponent
 * is built for that one instance. Fragment injectors declared in its module therefore live under
 * that activity. The module holds no state, and nothing calls its methods directly.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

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
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrderTablet;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySetting;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySplashScreen;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityTopMarket;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityWithdrawalDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.HelpActivity;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.aboutUs.AboutUsFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.accountReport.AccountReportFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.AddOrderFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker.ChangeBrokerFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.conditionalMessage.ConditionalMessageFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.contactUs.ContactUsFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.history.HistoryFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.instantDeposit.InstantDepositFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView.MarketViewFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.MessagesFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.OpenOrdersBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart.PieChartFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour.PortfolioAndFavourFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio.RealTimePortfolioFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.SettingFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket.TopMarketFragmentBindingModule;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit.WithdrawAndDepositFragmentBindingModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract because Dagger only reads the method signatures and never creates an instance. These
 * bindings exist only once this module is included in the application's component. An activity
 * with no entry here has no injector factory in the map.
 */
@Module
abstract public class ActivityBindingModule {

    /**
     * The login, splash and help screens get subcomponents with no extra modules. They see only
     * the parent component's bindings, and no fragment injectors are declared for them here.
     */
    @ContributesAndroidInjector
    abstract ActivityLogin bindLoginActivity();

    @ContributesAndroidInjector
    abstract ActivitySplashScreen bindSplashScreenActivity();

    @ContributesAndroidInjector
    abstract HelpActivity bindHelpActivity();

    /**
     * From here on, each activity installs its own fragment binding module, which makes its
     * fragments injectable inside that activity's subcomponent. A fragment added to one of these
     * screens needs an entry in the matching module.
     */
    @ContributesAndroidInjector(modules = SettingFragmentBindingModule.class)
    abstract ActivitySetting bindSettingActivity();

    @ContributesAndroidInjector(modules = AccountReportFragmentBindingModule.class)
    abstract ActivityAccountReport bindAccountReportActivity();

    @ContributesAndroidInjector(modules = ChangeBrokerFragmentBindingModule.class)
    abstract ActivityChangeBroker bindChangeBrokerActivity();

    @ContributesAndroidInjector(modules = ContactUsFragmentBindingModule.class)
    abstract ActivityContactUs bindContactUsActivity();

    @ContributesAndroidInjector(modules = AboutUsFragmentBindingModule.class)
    abstract ActivityAboutUs bindAboutUsActivity();

    @ContributesAndroidInjector(modules = HistoryFragmentBindingModule.class)
    abstract ActivityHistory bindHistoryActivity();

    @ContributesAndroidInjector(modules = TopMarketFragmentBindingModule.class)
    abstract ActivityTopMarket bindTopMarketActivity();

    @ContributesAndroidInjector(modules = PortfolioAndFavourFragmentBindingModule.class)
    abstract ActivityPortfolioFavour bindPortfolioFavourActivity();

    /**
     * The phone and tablet order-sending activities share one fragment binding module, so a
     * fragment added there becomes injectable in both. Each activity still gets its own
     * subcomponent, and so its own scoped instances.
     */
    @ContributesAndroidInjector(modules = AddOrderFragmentBindingModule.class)
    abstract ActivitySendOrder bindSendOrderActivity();

    @ContributesAndroidInjector(modules = AddOrderFragmentBindingModule.class)
    abstract ActivitySendOrderTablet bindSendOrderTabletActivity();

    @ContributesAndroidInjector(modules = MarketViewFragmentBindingModule.class)
    abstract ActivityMarketView bindMarketViewActivity();

    @ContributesAndroidInjector(modules = OpenOrdersBindingModule.class)
    abstract ActivityOpenOrder bindOpenOrderActivity();

    @ContributesAndroidInjector(modules = MessagesFragmentBindingModule.class)
    abstract ActivityMessages bindMessagesActivity();

    @ContributesAndroidInjector(modules = ConditionalMessageFragmentBindingModule.class)
    abstract ActivityConditionalMessagesList bindConditionalMessagesListActivity();

    @ContributesAndroidInjector(modules = RealTimePortfolioFragmentBindingModule.class)
    abstract ActivityRealTimePortfolio bindRealTimePortfolioActivity();

    @ContributesAndroidInjector(modules = WithdrawAndDepositFragmentBindingModule.class)
    abstract ActivityWithdrawalDeposit bindWithdrawalDepositActivity();

    @ContributesAndroidInjector(modules = InstantDepositFragmentBindingModule.class)
    abstract ActivityInstantDeposit bindInstantDepositActivity();

    /**
     * Dagger ignores method names, so only the returned type decides which activity this injector
     * serves. Two methods returning the same activity type would give duplicate map keys and fail
     * graph validation.
     */
    @ContributesAndroidInjector(modules = PieChartFragmentBindingModule.class)
    abstract ActivityPieChart bindActivityPieChart();

}
