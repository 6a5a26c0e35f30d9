/*
 * Builds the app's object graph as a tree of nested scopes. A singleton root is built from an
 * application-context module, and activity-retained, activity, fragment, view, view-model and
 * service scopes hang below it; each is made by a small builder that passes its parents'
 * references down. The root keeps cached providers for the local database and for the chain that
 * runs from logging interceptor to HTTP client to Retrofit to API service. Shared-preference
 * wrappers and use cases are built fresh on every request. The view-model scope maps eighteen
 * class-name keys to providers that put each view model together from use cases, the shared
 * database and preference wrappers. Activity and fragment scopes fill fields of specific screens
 * through member injectors, and every builder rejects a build() whose required argument was never
 * set.
 */
package com.calberex.mobiletradingpro;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.calberex.mobiletradingpro.di.CoroutinesModule;
import com.calberex.mobiletradingpro.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.calberex.mobiletradingpro.di.DatabaseModule;
import com.calberex.mobiletradingpro.di.DatabaseModule_ProvideDBFactory;
import com.calberex.mobiletradingpro.di.NetworkModule;
import com.calberex.mobiletradingpro.di.NetworkModule_ProvideApiServiceFactory;
import com.calberex.mobiletradingpro.di.NetworkModule_ProvideClientFactory;
import com.calberex.mobiletradingpro.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.calberex.mobiletradingpro.di.NetworkModule_ProvideRetrofitFactory;
import com.calberex.mobiletradingpro.domain.usecase.AcceptTermUseCase;
import com.calberex.mobiletradingpro.domain.usecase.AddAlertUseCase;
import com.calberex.mobiletradingpro.domain.usecase.AddBasketUseCase;
import com.calberex.mobiletradingpro.domain.usecase.AddSymbolUseCase;
import com.calberex.mobiletradingpro.domain.usecase.AllBrokersUseCase;
import com.calberex.mobiletradingpro.domain.usecase.BannerClickReportUseCase;
import com.calberex.mobiletradingpro.domain.usecase.BannersUseCase;
import com.calberex.mobiletradingpro.domain.usecase.BuyPlanUseCase;
import com.calberex.mobiletradingpro.domain.usecase.CategoriesUseCase;
import com.calberex.mobiletradingpro.domain.usecase.ChannelsUseCase;
import com.calberex.mobiletradingpro.domain.usecase.CryptoHistoryUseCase;
import com.calberex.mobiletradingpro.domain.usecase.CryptoInfoWithNameUseCase;
import com.calberex.mobiletradingpro.domain.usecase.DeleteBasketUseCase;
import com.calberex.mobiletradingpro.domain.usecase.DeleteSymbolHistoryUseCase;
import com.calberex.mobiletradingpro.domain.usecase.DeleteSymbolUseCase;
import com.calberex.mobiletradingpro.domain.usecase.EditAlertUseCase;
import com.calberex.mobiletradingpro.domain.usecase.EditProfileUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetAlertsMethodsUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetAlertsUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetAllBasketsUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetAllPlansUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetTrialUseCase;
import com.calberex.mobiletradingpro.domain.usecase.GetUsdtUseCase;
import com.calberex.mobiletradingpro.domain.usecase.HomePageUseCase;
import com.calberex.mobiletradingpro.domain.usecase.LoginUseCase;
import com.calberex.mobiletradingpro.domain.usecase.LoginValidationUseCase;
import com.calberex.mobiletradingpro.domain.usecase.MessagesV2UseCase;
import com.calberex.mobiletradingpro.domain.usecase.MuteChannelUseCase;
import com.calberex.mobiletradingpro.domain.usecase.ServiceClickRepostUseCase;
import com.calberex.mobiletradingpro.domain.usecase.ServicesUseCase;
import com.calberex.mobiletradingpro.domain.usecase.SignOutUseCase;
import com.calberex.mobiletradingpro.domain.usecase.StockInfoWithInstanceCodeUseCase;
import com.calberex.mobiletradingpro.domain.usecase.StockUseCase;
import com.calberex.mobiletradingpro.domain.usecase.SymbolHistoryUseCase;
import com.calberex.mobiletradingpro.domain.usecase.UpdateBasketUseCase;
import com.calberex.mobiletradingpro.domain.usecase.UpdateFCMUseCase;
import com.calberex.mobiletradingpro.domain.usecase.UpdateSymbolHistoryUseCase;
import com.calberex.mobiletradingpro.domain.usecase.UpdateUseCase;
import com.calberex.mobiletradingpro.domain.usecase.UserInfoUseCase;
import com.calberex.mobiletradingpro.domain.usecase.WeatherForecastUseCase;
import com.calberex.mobiletradingpro.services.firebase.MyFirebaseMessagingService;
import com.calberex.mobiletradingpro.services.network.ApiService;
import com.calberex.mobiletradingpro.services.room.AppDataBase;
import com.calberex.mobiletradingpro.utils.GeneralSharedPref;
import com.calberex.mobiletradingpro.utils.SettingSharedPref;
import com.calberex.mobiletradingpro.utils.UserSharedPref;
import com.calberex.mobiletradingpro.views.MainActivity;
import com.calberex.mobiletradingpro.views.MainActivity_MembersInjector;
import com.calberex.mobiletradingpro.views.alarm.AlarmBaseFragment;
import com.calberex.mobiletradingpro.views.alarm.AlarmHistoryFragment;
import com.calberex.mobiletradingpro.views.alarm.AlarmTabFragment;
import com.calberex.mobiletradingpro.views.alarm.AlarmViewModel;
import com.calberex.mobiletradingpro.views.alarm.AlarmViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.alarm.SharedViewModel;
import com.calberex.mobiletradingpro.views.alarm.SharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.alarm.addedit.AddEditAlarm;
import com.calberex.mobiletradingpro.views.alarm.dialogs.AlarmConditionsDialog;
import com.calberex.mobiletradingpro.views.alarm.dialogs.SetAlarmConditionsDialog;
import com.calberex.mobiletradingpro.views.brokers.BrokersBottomSheet;
import com.calberex.mobiletradingpro.views.brokers.BrokersViewModel;
import com.calberex.mobiletradingpro.views.brokers.BrokersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.brokers.DeleteDialog;
import com.calberex.mobiletradingpro.views.channel.ChannelFragment;
import com.calberex.mobiletradingpro.views.channel.ChannelInfoFragment;
import com.calberex.mobiletradingpro.views.channel.ChannelInfoFragment_MembersInjector;
import com.calberex.mobiletradingpro.views.channel.ChannelViewModel;
import com.calberex.mobiletradingpro.views.channel.ChannelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.channel.ChatFragment;
import com.calberex.mobiletradingpro.views.channel.InfoFragment;
import com.calberex.mobiletradingpro.views.channel.PageFragment;
import com.calberex.mobiletradingpro.views.channel.ShowImageDialog;
import com.calberex.mobiletradingpro.views.chartview.ChartFragment;
import com.calberex.mobiletradingpro.views.chartview.ChartViewFragment;
import com.calberex.mobiletradingpro.views.checkupdate.UpdateDialog;
import com.calberex.mobiletradingpro.views.dialogs.HelpDialog;
import com.calberex.mobiletradingpro.views.dialogs.InfoDialog;
import com.calberex.mobiletradingpro.views.dialogs.RootDialog;
import com.calberex.mobiletradingpro.views.history.HistoryBaseFragment;
import com.calberex.mobiletradingpro.views.history.HistoryTabFragment;
import com.calberex.mobiletradingpro.views.history.ProStockInfoFragment;
import com.calberex.mobiletradingpro.views.home.HomeViewModel;
import com.calberex.mobiletradingpro.views.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.home.MainFragment;
import com.calberex.mobiletradingpro.views.home.MainFragment_MembersInjector;
import com.calberex.mobiletradingpro.views.home.PortfolioDialog;
import com.calberex.mobiletradingpro.views.home.StockBottomSheet;
import com.calberex.mobiletradingpro.views.home.StockInfoDialog;
import com.calberex.mobiletradingpro.views.home.stocks.StockListFragment;
import com.calberex.mobiletradingpro.views.login.CodeLoginFragment;
import com.calberex.mobiletradingpro.views.login.CodeLoginFragment_MembersInjector;
import com.calberex.mobiletradingpro.views.login.LoginFragment;
import com.calberex.mobiletradingpro.views.login.LoginFragment_MembersInjector;
import com.calberex.mobiletradingpro.views.login.LoginViewModel;
import com.calberex.mobiletradingpro.views.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.myportfolio.MyPortfolioBaseFragment;
import com.calberex.mobiletradingpro.views.myportfolio.MyStockPortfolioFragment;
import com.calberex.mobiletradingpro.views.myportfolio.MyStockPortfolioFragment_MembersInjector;
import com.calberex.mobiletradingpro.views.myportfolio.PortfolioViewModel;
import com.calberex.mobiletradingpro.views.myportfolio.PortfolioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.myportfolio.addsymbol.AddSymbolFragment;
import com.calberex.mobiletradingpro.views.myportfolio.basket.BasketViewModel;
import com.calberex.mobiletradingpro.views.myportfolio.basket.BasketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.myportfolio.basket.MakeNewBasketDialog;
import com.calberex.mobiletradingpro.views.myportfolio.basket.UpdateBasketDialog;
import com.calberex.mobiletradingpro.views.myportfolio.editsymbol.EditSymbolFragment;
import com.calberex.mobiletradingpro.views.myportfolio.stocks.StockViewModel;
import com.calberex.mobiletradingpro.views.myportfolio.stocks.StockViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.otherspage.UserOptionsFragment;
import com.calberex.mobiletradingpro.views.otherspage.UserOptionsFragment_MembersInjector;
import com.calberex.mobiletradingpro.views.savedbroker.SaveBrokerViewModel;
import com.calberex.mobiletradingpro.views.savedbroker.SaveBrokerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.savedbroker.SavedBrokersListFragment;
import com.calberex.mobiletradingpro.views.savedbroker.SavedBrokersListFragment_MembersInjector;
import com.calberex.mobiletradingpro.views.savedbroker.addbroker.AddBroker;
import com.calberex.mobiletradingpro.views.savedbroker.addbroker.AddBrokerViewModel;
import com.calberex.mobiletradingpro.views.savedbroker.addbroker.AddBrokerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.savedbroker.editbroker.EditBroker;
import com.calberex.mobiletradingpro.views.savedbroker.editbroker.EditBrokerViewModel;
import com.calberex.mobiletradingpro.views.savedbroker.editbroker.EditBrokerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.services.ServicesFragment;
import com.calberex.mobiletradingpro.views.services.ServicesFragment_MembersInjector;
import com.calberex.mobiletradingpro.views.services.ServicesViewModel;
import com.calberex.mobiletradingpro.views.services.ServicesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.settings.SettingsFragment;
import com.calberex.mobiletradingpro.views.settings.SettingsFragment_MembersInjector;
import com.calberex.mobiletradingpro.views.subscription.SubscriptionBaseFragment;
import com.calberex.mobiletradingpro.views.subscription.SubscriptionBaseFragment_MembersInjector;
import com.calberex.mobiletradingpro.views.subscription.SubscriptionFragment;
import com.calberex.mobiletradingpro.views.subscription.SubscriptionFragment_MembersInjector;
import com.calberex.mobiletradingpro.views.subscription.SubscriptionStatusPage;
import com.calberex.mobiletradingpro.views.subscription.SubscriptionStatusPage_MembersInjector;
import com.calberex.mobiletradingpro.views.subscription.SubscriptionViewModel;
import com.calberex.mobiletradingpro.views.subscription.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.userpasslist.UserPassListDialog;
import com.calberex.mobiletradingpro.views.userpasslist.UserPassListDialog_MembersInjector;
import com.calberex.mobiletradingpro.views.userpasslist.UserPassListViewModel;
import com.calberex.mobiletradingpro.views.userpasslist.UserPassListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.userprofile.LogOutPromptDialog;
import com.calberex.mobiletradingpro.views.userprofile.UserInfoFragment;
import com.calberex.mobiletradingpro.views.userprofile.UserInfoFragment_MembersInjector;
import com.calberex.mobiletradingpro.views.userprofile.UserProfileViewModel;
import com.calberex.mobiletradingpro.views.userprofile.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.viewall.ViewAllViewModel;
import com.calberex.mobiletradingpro.views.viewall.ViewAllViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calberex.mobiletradingpro.views.viewall.allcryptolist.ViewAllCryptoFragment;
import com.calberex.mobiletradingpro.views.viewall.allcurrencylist.ViewAllCurrencyFragment;
import com.calberex.mobiletradingpro.views.viewall.allmetallist.ViewAllMetalFragment;
import com.calberex.mobiletradingpro.views.weatherforecast.WeatherForecastFragment;
import com.calberex.mobiletradingpro.views.weatherforecast.WeatherForecastViewModel;
import com.calberex.mobiletradingpro.views.weatherforecast.WeatherForecastViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * A Dagger component.
 *
 * Builder can be acquired from the {@link #builder()} method.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Private, so a graph can only be started through builder(); the outer class holds no state and
   * only groups the scope and builder classes below it.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new builder on each call and shares nothing between builders, so two separate builds
   * give two independent graphs, each with its own database and network singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A builder for {@link App_HiltComponents.SingletonC}.
   */
  public static final class Builder {
    /**
     * The one mandatory input of the root scope; it stays null until applicationContextModule(...)
     * is called, and build() refuses to continue while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Private; only builder() can create an instance, which keeps the entry point in one place.
     */
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Only the null check runs and the module object is then dropped, so passing one changes
      // nothing in the graph, but passing null still throws a NullPointerException.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Stores the module whose context feeds the database factory and every shared-preference
     * wrapper; a null argument throws at once, and a second call simply replaces the first module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // The argument is checked for null and then dropped; the database binding is reached through
      // static factory calls, so no instance of this module is ever needed.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // As with the database module, only the null check happens; the four network bindings come
      // from static factories inside the root's SwitchingProvider.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder coroutinesModule(CoroutinesModule coroutinesModule) {
      // Null-checked and dropped; the IO dispatcher is always obtained through the static
      // CoroutinesModule factory call in the use-case methods.
      Preconditions.checkNotNull(coroutinesModule);
      return this;
    }

    /**
     * Creates a new instance of the {@link App_HiltComponents.SingletonC} with the given bindings.
     * @return {@link App_HiltComponents.SingletonC}
     */
    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule(...) was never called, before
      // any provider exists, so a missing context fails when the graph is created rather than at
      // the first database or preference lookup.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build() returns a new root, and the same builder may be built again; two roots made
      // this way share only the module object.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Root scope: owns the application-context module and five cached providers, and hands itself to
   * every child builder so that child scopes reach the singletons through its fields.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Read lazily by the database case of SwitchingProvider and by every preference-wrapper
     * factory in this file, including those of child scopes, through the root reference they
     * carry.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Set by the field initializer, which runs before the constructor body, so initialize()
     * already sees a non-null reference to hand to each SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the database is created on the first get() and that same object
     * then goes to every view model and dialog that asks for it.
     */
    private Provider<AppDataBase> provideDBProvider;

    /**
     * This and the next three providers form a chain: each one's factory asks the next provider
     * for its input, and each is cached, so the interceptor, client, Retrofit and API service are
     * built at most once per root.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ApiService> provideApiServiceProvider;

    /**
     * Stores the module before initialize(); the providers only read it inside get(), but setting
     * it first means it is valid by the time any provider can be called.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds a new SettingSharedPref from the module's context on every call and caches nothing,
     * so the App, HomeViewModel, SaveBrokerViewModel and three fragments each get their own
     * wrapper object.
     */
    private SettingSharedPref settingSharedPref() {
      return new SettingSharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Assigns the providers in dependency order, but because each SwitchingProvider resolves its
     * inputs only inside get(), the order does not matter as long as all five fields are set
     * before the first get(); the ids match the cases in SwitchingProvider.get, not this order of
     * assignment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideDBProvider = DoubleCheck.provider(new SwitchingProvider<AppDataBase>(singletonCImpl, 0));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 4));
      this.provideClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      // Worked trace: the first provideApiServiceProvider.get() runs case 1, which calls the
      // Retrofit provider (case 2), which calls the client provider (case 3), which calls the
      // interceptor provider (case 4); objects are built interceptor first and API service last,
      // and DoubleCheck stores each one, so a second get() returns at once without rebuilding
      // anything.
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 1));
    }

    /**
     * Called for the Application object at startup; it forwards to injectApp2, which sets the
     * single injected field.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    /**
     * Returns an empty set on every call, so no binding supplies a value for this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call makes a new builder tied to this root; every retained scope built from it gets its
     * own lifecycle provider.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Service scopes are built straight from the root and skip the activity layers, so a service
     * can only reach root-level bindings.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the same object it was given, after setting its SettingSharedPref field to a newly
     * built wrapper.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectSettingSharedPref(instance, settingSharedPref());
      return instance;
    }

    /**
     * A single class covers all five root bindings, with the int id choosing which factory runs;
     * the type T is only as correct as the id it was paired with in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; the valid values are 0 to 4, and anything else reaches the default
       * branch.
       */
      private final int id;

      /**
       * Holds the root rather than copying its providers, so a case can reach any root provider
       * that initialize() has set by the time get() runs.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The unchecked casts rely on each provider being created with the type named in the case
       * comment, for example SwitchingProvider<Retrofit> with id 2; a wrong pairing would show up
       * as a ClassCastException where the value is used, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.calberex.mobiletradingpro.services.room.AppDataBase 
          // Reads the module through the root on each call; the DoubleCheck wrapper around this
          // provider makes sure the branch runs only once per root.
          return (T) DatabaseModule_ProvideDBFactory.provideDB(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.calberex.mobiletradingpro.services.network.ApiService 
          // Goes through the cached Retrofit provider rather than calling the Retrofit factory, so
          // the API service is built on the same Retrofit object that the root keeps.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // Likewise takes the client from its cached provider, so Retrofit and any later client
          // user share a single OkHttpClient.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideClientProvider.get());

          case 3: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideClientFactory.provideClient(singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 4: // okhttp3.logging.HttpLoggingInterceptor 
          // The end of the chain: it needs no inputs, so it is the first object built when the API
          // service is first requested.
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          // Reached only for an id outside 0 to 4; the error carries the id, which points straight
          // at the mismatched entry in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the activity-retained scope; it takes no arguments, so its build() has nothing to
   * check and just passes the root down.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // A new retained scope on every call, each with its own cached lifecycle provider.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Middle scope: stores a cached lifecycle provider and creates activity-scope builders that
   * carry both itself and the root.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached per retained scope: repeated getActivityRetainedLifecycle() calls on one instance
     * return the same lifecycle object, while another retained scope gets a different one.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Stores the root and then runs initialize(); no lifecycle object exists until the first
     * get().
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The DoubleCheck wrapper is what makes the lifecycle a single object per retained scope;
      // without it every call to getActivityRetainedLifecycle() would get a new one.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * A new activity builder on each call, with both parent scopes already set; the activity
     * itself must still be supplied before build().
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * The same id-switch pattern as the root's provider, limited to this retained scope; it has
     * one binding, id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws, with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for one view-model scope; both the saved-state handle and the view-model lifecycle are
   * required, and build() checks them in that order.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both inputs stay null until their setters run; each setter rejects null at once, and a
     * second call replaces the earlier value.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * Only the two parent references are fixed here; the per-view-model inputs arrive later
     * through the setters.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // If both inputs are missing, this check fails first, so the IllegalStateException names
      // SavedStateHandle rather than ViewModelLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() gives a new view-model scope with its own eighteen providers, while the
      // database and network objects still come from the shared root.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * View-model scope: its factory methods build use cases and preference wrappers on demand,
   * eighteen providers put view models together from them, and getHiltViewModelMap() exposes those
   * providers under class-name keys.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these eighteen providers is wrapped in DoubleCheck, so every get() constructs a new
     * view model; keeping one instance per owner is left to the caller.
     */
    private Provider<AddBrokerViewModel> addBrokerViewModelProvider;

    private Provider<AlarmViewModel> alarmViewModelProvider;

    private Provider<BasketViewModel> basketViewModelProvider;

    private Provider<BrokersViewModel> brokersViewModelProvider;

    private Provider<ChannelViewModel> channelViewModelProvider;

    private Provider<EditBrokerViewModel> editBrokerViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<PortfolioViewModel> portfolioViewModelProvider;

    private Provider<SaveBrokerViewModel> saveBrokerViewModelProvider;

    private Provider<ServicesViewModel> servicesViewModelProvider;

    private Provider<SharedViewModel> sharedViewModelProvider;

    private Provider<StockViewModel> stockViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<UserPassListViewModel> userPassListViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<ViewAllViewModel> viewAllViewModelProvider;

    private Provider<WeatherForecastViewModel> weatherForecastViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * A new UserSharedPref on each call, so use cases and view models that take one never share an
     * instance, even inside the same view model.
     */
    private UserSharedPref userSharedPref() {
      return new UserSharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Like every use-case method below, this builds a new object on each call, using the
     * dispatcher from the coroutines module factory and the root's cached ApiService; the
     * ApiService is shared across use cases, while each preference wrapper is new.
     */
    private GetAlertsUseCase getAlertsUseCase() {
      return new GetAlertsUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private EditAlertUseCase editAlertUseCase() {
      return new EditAlertUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    /**
     * Unlike the other three alert use cases, this one takes no UserSharedPref, so it works from
     * the dispatcher and API service alone.
     */
    private GetAlertsMethodsUseCase getAlertsMethodsUseCase() {
      return new GetAlertsMethodsUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get());
    }

    private AddAlertUseCase addAlertUseCase() {
      return new AddAlertUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    /**
     * The four basket use cases follow the same three-argument shape; BasketViewModel asks for all
     * four, so one view model creates four separate UserSharedPref wrappers this way.
     */
    private AddBasketUseCase addBasketUseCase() {
      return new AddBasketUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private GetAllBasketsUseCase getAllBasketsUseCase() {
      return new GetAllBasketsUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private UpdateBasketUseCase updateBasketUseCase() {
      return new UpdateBasketUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private DeleteBasketUseCase deleteBasketUseCase() {
      return new DeleteBasketUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private ChannelsUseCase channelsUseCase() {
      return new ChannelsUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    /**
     * The arguments follow this use case's constructor: dispatcher, then preferences, then API
     * service, an order that differs from most of the other use cases.
     */
    private MessagesV2UseCase messagesV2UseCase() {
      return new MessagesV2UseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), userSharedPref(), singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * As with userSharedPref(), a new GeneralSharedPref is built from the application context on
     * each call.
     */
    private GeneralSharedPref generalSharedPref() {
      return new GeneralSharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private CategoriesUseCase categoriesUseCase() {
      return new CategoriesUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get());
    }

    private MuteChannelUseCase muteChannelUseCase() {
      return new MuteChannelUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    /**
     * Takes the API service first and the dispatcher second, matching its constructor; it is also
     * used by ViewAllViewModel, which gets its own separate instance.
     */
    private HomePageUseCase homePageUseCase() {
      return new HomePageUseCase(singletonCImpl.provideApiServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private UpdateUseCase updateUseCase() {
      return new UpdateUseCase(singletonCImpl.provideApiServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Requested by both HomeViewModel and PortfolioViewModel; each call builds a new use case, so
     * the two view models never hold the same one.
     */
    private StockInfoWithInstanceCodeUseCase stockInfoWithInstanceCodeUseCase() {
      return new StockInfoWithInstanceCodeUseCase(singletonCImpl.provideApiServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Also requested by HomeViewModel and SubscriptionViewModel, and each of them receives its own
     * instance.
     */
    private GetAllPlansUseCase getAllPlansUseCase() {
      return new GetAllPlansUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Shared by type between HomeViewModel and UserProfileViewModel, but each construction calls
     * this method again and so gets a different object.
     */
    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private AllBrokersUseCase allBrokersUseCase() {
      return new AllBrokersUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get());
    }

    private UpdateFCMUseCase updateFCMUseCase() {
      return new UpdateFCMUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private BannersUseCase bannersUseCase() {
      return new BannersUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get());
    }

    private BannerClickReportUseCase bannerClickReportUseCase() {
      return new BannerClickReportUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private GetUsdtUseCase getUsdtUseCase() {
      return new GetUsdtUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * The login-related use cases put the API service before the dispatcher; SignOutUseCase, just
     * below, adds a UserSharedPref between them.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(singletonCImpl.provideApiServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private LoginValidationUseCase loginValidationUseCase() {
      return new LoginValidationUseCase(singletonCImpl.provideApiServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private SignOutUseCase signOutUseCase() {
      return new SignOutUseCase(singletonCImpl.provideApiServiceProvider.get(), userSharedPref(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private CryptoInfoWithNameUseCase cryptoInfoWithNameUseCase() {
      return new CryptoInfoWithNameUseCase(singletonCImpl.provideApiServiceProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private SymbolHistoryUseCase symbolHistoryUseCase() {
      return new SymbolHistoryUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get());
    }

    private CryptoHistoryUseCase cryptoHistoryUseCase() {
      return new CryptoHistoryUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get());
    }

    private ServicesUseCase servicesUseCase() {
      return new ServicesUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get());
    }

    private ServiceClickRepostUseCase serviceClickRepostUseCase() {
      return new ServiceClickRepostUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private AcceptTermUseCase acceptTermUseCase() {
      return new AcceptTermUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private StockUseCase stockUseCase() {
      return new StockUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get());
    }

    private AddSymbolUseCase addSymbolUseCase() {
      return new AddSymbolUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private UpdateSymbolHistoryUseCase updateSymbolHistoryUseCase() {
      return new UpdateSymbolHistoryUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private DeleteSymbolHistoryUseCase deleteSymbolHistoryUseCase() {
      return new DeleteSymbolHistoryUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private DeleteSymbolUseCase deleteSymbolUseCase() {
      return new DeleteSymbolUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private BuyPlanUseCase buyPlanUseCase() {
      return new BuyPlanUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    private GetTrialUseCase getTrialUseCase() {
      return new GetTrialUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get(), userSharedPref());
    }

    /**
     * Same order as sign-out: API service, preferences, then dispatcher, as its constructor
     * expects.
     */
    private EditProfileUseCase editProfileUseCase() {
      return new EditProfileUseCase(singletonCImpl.provideApiServiceProvider.get(), userSharedPref(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private WeatherForecastUseCase weatherForecastUseCase() {
      return new WeatherForecastUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Creates all eighteen providers up front; they are light wrappers, and no view model or use
     * case is built until the matching get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addBrokerViewModelProvider = new SwitchingProvider<AddBrokerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.alarmViewModelProvider = new SwitchingProvider<AlarmViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.basketViewModelProvider = new SwitchingProvider<BasketViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.brokersViewModelProvider = new SwitchingProvider<BrokersViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.channelViewModelProvider = new SwitchingProvider<ChannelViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.editBrokerViewModelProvider = new SwitchingProvider<EditBrokerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.portfolioViewModelProvider = new SwitchingProvider<PortfolioViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.saveBrokerViewModelProvider = new SwitchingProvider<SaveBrokerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.servicesViewModelProvider = new SwitchingProvider<ServicesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.sharedViewModelProvider = new SwitchingProvider<SharedViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.stockViewModelProvider = new SwitchingProvider<StockViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.subscriptionViewModelProvider = new SwitchingProvider<SubscriptionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.userPassListViewModelProvider = new SwitchingProvider<UserPassListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.userProfileViewModelProvider = new SwitchingProvider<UserProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.viewAllViewModelProvider = new SwitchingProvider<ViewAllViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      // Id 17 is the highest; the switch in SwitchingProvider.get must cover every id from 0 up to
      // here, or the default branch throws.
      this.weatherForecastViewModelProvider = new SwitchingProvider<WeatherForecastViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class-name strings, and Guava's builder throws at build() on a
      // duplicate key, so adding a view model needs a new unique key, a provider field and a
      // matching case. The raw Provider casts widen each typed provider to Provider<ViewModel>. A
      // new map is built on every call.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(18).put("com.calberex.mobiletradingpro.views.savedbroker.addbroker.AddBrokerViewModel", ((Provider) addBrokerViewModelProvider)).put("com.calberex.mobiletradingpro.views.alarm.AlarmViewModel", ((Provider) alarmViewModelProvider)).put("com.calberex.mobiletradingpro.views.myportfolio.basket.BasketViewModel", ((Provider) basketViewModelProvider)).put("com.calberex.mobiletradingpro.views.brokers.BrokersViewModel", ((Provider) brokersViewModelProvider)).put("com.calberex.mobiletradingpro.views.channel.ChannelViewModel", ((Provider) channelViewModelProvider)).put("com.calberex.mobiletradingpro.views.savedbroker.editbroker.EditBrokerViewModel", ((Provider) editBrokerViewModelProvider)).put("com.calberex.mobiletradingpro.views.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.calberex.mobiletradingpro.views.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.calberex.mobiletradingpro.views.myportfolio.PortfolioViewModel", ((Provider) portfolioViewModelProvider)).put("com.calberex.mobiletradingpro.views.savedbroker.SaveBrokerViewModel", ((Provider) saveBrokerViewModelProvider)).put("com.calberex.mobiletradingpro.views.services.ServicesViewModel", ((Provider) servicesViewModelProvider)).put("com.calberex.mobiletradingpro.views.alarm.SharedViewModel", ((Provider) sharedViewModelProvider)).put("com.calberex.mobiletradingpro.views.myportfolio.stocks.StockViewModel", ((Provider) stockViewModelProvider)).put("com.calberex.mobiletradingpro.views.subscription.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("com.calberex.mobiletradingpro.views.userpasslist.UserPassListViewModel", ((Provider) userPassListViewModelProvider)).put("com.calberex.mobiletradingpro.views.userprofile.UserProfileViewModel", ((Provider) userProfileViewModelProvider)).put("com.calberex.mobiletradingpro.views.viewall.ViewAllViewModel", ((Provider) viewAllViewModelProvider)).put("com.calberex.mobiletradingpro.views.weatherforecast.WeatherForecastViewModel", ((Provider) weatherForecastViewModelProvider)).build();
    }

    /**
     * Builds view models by id 0 to 17; it holds all three scope references so that a case can mix
     * root singletons with this scope's factory methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.calberex.mobiletradingpro.views.savedbroker.addbroker.AddBrokerViewModel 
          // Depends only on the shared database, so every broker view model built here sees the
          // same database object.
          return (T) new AddBrokerViewModel(singletonCImpl.provideDBProvider.get());

          case 1: // com.calberex.mobiletradingpro.views.alarm.AlarmViewModel 
          // Each call creates four new alert use cases, so two AlarmViewModel instances never
          // share them.
          return (T) new AlarmViewModel(viewModelCImpl.getAlertsUseCase(), viewModelCImpl.editAlertUseCase(), viewModelCImpl.getAlertsMethodsUseCase(), viewModelCImpl.addAlertUseCase());

          case 2: // com.calberex.mobiletradingpro.views.myportfolio.basket.BasketViewModel 
          return (T) new BasketViewModel(viewModelCImpl.addBasketUseCase(), viewModelCImpl.getAllBasketsUseCase(), viewModelCImpl.updateBasketUseCase(), viewModelCImpl.deleteBasketUseCase());

          case 3: // com.calberex.mobiletradingpro.views.brokers.BrokersViewModel 
          return (T) new BrokersViewModel(singletonCImpl.provideDBProvider.get());

          case 4: // com.calberex.mobiletradingpro.views.channel.ChannelViewModel 
          // Builds six dependencies; three of the use cases take their own UserSharedPref and a
          // fourth is passed directly, so ChannelViewModel ends up holding four separate
          // UserSharedPref objects.
          return (T) new ChannelViewModel(viewModelCImpl.channelsUseCase(), viewModelCImpl.messagesV2UseCase(), viewModelCImpl.userSharedPref(), viewModelCImpl.generalSharedPref(), viewModelCImpl.categoriesUseCase(), viewModelCImpl.muteChannelUseCase());

          case 5: // com.calberex.mobiletradingpro.views.savedbroker.editbroker.EditBrokerViewModel 
          return (T) new EditBrokerViewModel(singletonCImpl.provideDBProvider.get());

          case 6: // com.calberex.mobiletradingpro.views.home.HomeViewModel 
          // The largest graph: a settings wrapper, the shared database and ten freshly built use
          // cases; all ten of those use cases are given the one cached ApiService.
          return (T) new HomeViewModel(singletonCImpl.settingSharedPref(), singletonCImpl.provideDBProvider.get(), viewModelCImpl.homePageUseCase(), viewModelCImpl.updateUseCase(), viewModelCImpl.stockInfoWithInstanceCodeUseCase(), viewModelCImpl.getAllPlansUseCase(), viewModelCImpl.userInfoUseCase(), viewModelCImpl.allBrokersUseCase(), viewModelCImpl.updateFCMUseCase(), viewModelCImpl.bannersUseCase(), viewModelCImpl.bannerClickReportUseCase(), viewModelCImpl.getUsdtUseCase());

          case 7: // com.calberex.mobiletradingpro.views.login.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.loginUseCase(), viewModelCImpl.loginValidationUseCase(), viewModelCImpl.signOutUseCase());

          case 8: // com.calberex.mobiletradingpro.views.myportfolio.PortfolioViewModel 
          // Combines the shared database, four newly built market-data use cases and two
          // preference wrappers; its StockInfoWithInstanceCodeUseCase is not the one HomeViewModel
          // holds.
          return (T) new PortfolioViewModel(singletonCImpl.provideDBProvider.get(), viewModelCImpl.stockInfoWithInstanceCodeUseCase(), viewModelCImpl.cryptoInfoWithNameUseCase(), viewModelCImpl.symbolHistoryUseCase(), viewModelCImpl.cryptoHistoryUseCase(), viewModelCImpl.userSharedPref(), viewModelCImpl.generalSharedPref());

          case 9: // com.calberex.mobiletradingpro.views.savedbroker.SaveBrokerViewModel 
          // Both database and settings come from the root, but only the database is cached; the
          // settings wrapper is built anew for this call.
          return (T) new SaveBrokerViewModel(singletonCImpl.provideDBProvider.get(), singletonCImpl.settingSharedPref());

          case 10: // com.calberex.mobiletradingpro.views.services.ServicesViewModel 
          return (T) new ServicesViewModel(viewModelCImpl.servicesUseCase(), viewModelCImpl.serviceClickRepostUseCase(), viewModelCImpl.acceptTermUseCase());

          case 11: // com.calberex.mobiletradingpro.views.alarm.SharedViewModel 
          // Takes no dependencies, so this case uses none of the scope references.
          return (T) new SharedViewModel();

          case 12: // com.calberex.mobiletradingpro.views.myportfolio.stocks.StockViewModel 
          // Shares the database with the other view models but builds five new use cases, four of
          // which carry their own UserSharedPref.
          return (T) new StockViewModel(singletonCImpl.provideDBProvider.get(), viewModelCImpl.stockUseCase(), viewModelCImpl.addSymbolUseCase(), viewModelCImpl.updateSymbolHistoryUseCase(), viewModelCImpl.deleteSymbolHistoryUseCase(), viewModelCImpl.deleteSymbolUseCase());

          case 13: // com.calberex.mobiletradingpro.views.subscription.SubscriptionViewModel 
          // Gets the plans use case separately from HomeViewModel's copy, plus two new preference
          // wrappers and two purchase-related use cases.
          return (T) new SubscriptionViewModel(viewModelCImpl.getAllPlansUseCase(), viewModelCImpl.userSharedPref(), viewModelCImpl.generalSharedPref(), viewModelCImpl.buyPlanUseCase(), viewModelCImpl.getTrialUseCase());

          case 14: // com.calberex.mobiletradingpro.views.userpasslist.UserPassListViewModel 
          return (T) new UserPassListViewModel(singletonCImpl.provideDBProvider.get());

          case 15: // com.calberex.mobiletradingpro.views.userprofile.UserProfileViewModel 
          return (T) new UserProfileViewModel(viewModelCImpl.editProfileUseCase(), viewModelCImpl.userInfoUseCase());

          case 16: // com.calberex.mobiletradingpro.views.viewall.ViewAllViewModel 
          return (T) new ViewAllViewModel(viewModelCImpl.homePageUseCase());

          case 17: // com.calberex.mobiletradingpro.views.weatherforecast.WeatherForecastViewModel 
          return (T) new WeatherForecastViewModel(viewModelCImpl.weatherForecastUseCase(), viewModelCImpl.userSharedPref(), viewModelCImpl.generalSharedPref());

          // Any id outside 0 to 17 throws, with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity builder; the activity is required and build() checks that it was supplied.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws at once, and a second call replaces the first one.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called, so no activity scope can
      // exist without one.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity scope: injects MainActivity, supplies the view-model factory pieces for this
   * activity, and creates fragment and view builders that carry itself and its parents.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * A new wrapper on each call; FragmentCImpl also calls this for its fragments, so every
     * injected fragment gets its own UserSharedPref.
     */
    private UserSharedPref userSharedPref() {
      return new UserSharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Forwards to injectMainActivity2, which sets MainActivity's UserSharedPref field.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Builds a new factory-factory on each call from the view-model key set and a new
     * ViewModelCBuilder; view models created through it get their scope from that builder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Collects the eighteen key values from each view model's key module; ImmutableSet quietly
      // drops duplicates, and the set is passed together with the builder in
      // getHiltInternalFactoryFactory().
      return ImmutableSet.<String>of(AddBrokerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlarmViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BasketViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BrokersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditBrokerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PortfolioViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SaveBrokerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ServicesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserPassListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ViewAllViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WeatherForecastViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Separate from the factory route above, but likewise not shared: each call returns a new
     * builder tied to the same root and retained scope.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment gets a builder that holds all three parent scopes, so its injectors can reach
     * root singletons and this scope's userSharedPref().
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A view builder without a fragment parent; views inside fragments use the fragment scope's
     * builder instead.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns the object it was given after a single field assignment.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectUserSharedPref(instance, userSharedPref());
      return instance;
    }
  }

  /**
   * Fragment builder; the fragment is required, a null is rejected in fragment(...) and an unset
   * one in build().
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A new fragment scope on each build, holding the three parent references.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment scope: fourteen screens get their fields set through member injectors, the remaining
   * inject methods leave their fragments untouched, and view models are reached through the
   * activity's factory-factory.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to view-with-fragment builders so views created within a fragment keep a link to this
     * scope.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Only MainFragment's injector uses this local factory, and each call makes a new
     * GeneralSharedPref.
     */
    private GeneralSharedPref generalSharedPref() {
      return new GeneralSharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * This and the next thirteen overrides forward to private methods ending in 2, which make the
     * actual field assignments.
     */
    @Override
    public void injectChannelInfoFragment(ChannelInfoFragment channelInfoFragment) {
      injectChannelInfoFragment2(channelInfoFragment);
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectCodeLoginFragment(CodeLoginFragment codeLoginFragment) {
      injectCodeLoginFragment2(codeLoginFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectMyStockPortfolioFragment(MyStockPortfolioFragment myStockPortfolioFragment) {
      injectMyStockPortfolioFragment2(myStockPortfolioFragment);
    }

    @Override
    public void injectUserOptionsFragment(UserOptionsFragment userOptionsFragment) {
      injectUserOptionsFragment2(userOptionsFragment);
    }

    @Override
    public void injectSavedBrokersListFragment(SavedBrokersListFragment savedBrokersListFragment) {
      injectSavedBrokersListFragment2(savedBrokersListFragment);
    }

    @Override
    public void injectServicesFragment(ServicesFragment servicesFragment) {
      injectServicesFragment2(servicesFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSubscriptionBaseFragment(SubscriptionBaseFragment subscriptionBaseFragment) {
      injectSubscriptionBaseFragment2(subscriptionBaseFragment);
    }

    @Override
    public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
      injectSubscriptionFragment2(subscriptionFragment);
    }

    @Override
    public void injectSubscriptionStatusPage(SubscriptionStatusPage subscriptionStatusPage) {
      injectSubscriptionStatusPage2(subscriptionStatusPage);
    }

    @Override
    public void injectUserPassListDialog(UserPassListDialog userPassListDialog) {
      injectUserPassListDialog2(userPassListDialog);
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment userInfoFragment) {
      injectUserInfoFragment2(userInfoFragment);
    }

    /**
     * This and the following overrides have empty bodies, so the fragment goes through injection
     * without any field being set by this scope.
     */
    @Override
    public void injectChannelFragment(ChannelFragment channelFragment) {
    }

    @Override
    public void injectInfoFragment(InfoFragment infoFragment) {
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
    }

    @Override
    public void injectPageFragment(PageFragment pageFragment) {
    }

    @Override
    public void injectAddBroker(AddBroker addBroker) {
    }

    @Override
    public void injectEditBroker(EditBroker editBroker) {
    }

    /**
     * Takes the BrokersBottomSheet from the savedbroker.brokerslist package, written out in full
     * because the imported name refers to the class in the brokers package; the two overloads are
     * told apart by parameter type.
     */
    @Override
    public void injectBrokersBottomSheet(
        com.calberex.mobiletradingpro.views.savedbroker.brokerslist.BrokersBottomSheet brokersBottomSheet) {
    }

    @Override
    public void injectRootDialog(RootDialog rootDialog) {
    }

    @Override
    public void injectAlarmTabFragment(AlarmTabFragment alarmTabFragment) {
    }

    @Override
    public void injectAlarmBaseFragment(AlarmBaseFragment alarmBaseFragment) {
    }

    @Override
    public void injectAlarmHistoryFragment(AlarmHistoryFragment alarmHistoryFragment) {
    }

    @Override
    public void injectInfoDialog(InfoDialog infoDialog) {
    }

    @Override
    public void injectUpdateDialog(UpdateDialog updateDialog) {
    }

    @Override
    public void injectChartViewFragment(ChartViewFragment chartViewFragment) {
    }

    @Override
    public void injectChartFragment(ChartFragment chartFragment) {
    }

    @Override
    public void injectMyPortfolioBaseFragment(MyPortfolioBaseFragment myPortfolioBaseFragment) {
    }

    @Override
    public void injectAddSymbolFragment(AddSymbolFragment addSymbolFragment) {
    }

    @Override
    public void injectEditSymbolFragment(EditSymbolFragment editSymbolFragment) {
    }

    @Override
    public void injectHistoryBaseFragment(HistoryBaseFragment historyBaseFragment) {
    }

    @Override
    public void injectHistoryTabFragment(HistoryTabFragment historyTabFragment) {
    }

    @Override
    public void injectProStockInfoFragment(ProStockInfoFragment proStockInfoFragment) {
    }

    @Override
    public void injectAddEditAlarm(AddEditAlarm addEditAlarm) {
    }

    @Override
    public void injectAlarmConditionsDialog(AlarmConditionsDialog alarmConditionsDialog) {
    }

    @Override
    public void injectSetAlarmConditionsDialog(SetAlarmConditionsDialog setAlarmConditionsDialog) {
    }

    @Override
    public void injectHelpDialog(HelpDialog helpDialog) {
    }

    @Override
    public void injectLogOutPromptDialog(LogOutPromptDialog logOutPromptDialog) {
    }

    @Override
    public void injectShowImageDialog(ShowImageDialog showImageDialog) {
    }

    @Override
    public void injectWeatherForecastFragment(WeatherForecastFragment weatherForecastFragment) {
    }

    @Override
    public void injectStockInfoDialog(StockInfoDialog stockInfoDialog) {
    }

    @Override
    public void injectPortfolioDialog(PortfolioDialog portfolioDialog) {
    }

    @Override
    public void injectStockListFragment(StockListFragment stockListFragment) {
    }

    @Override
    public void injectViewAllCryptoFragment(ViewAllCryptoFragment viewAllCryptoFragment) {
    }

    @Override
    public void injectViewAllMetalFragment(ViewAllMetalFragment viewAllMetalFragment) {
    }

    @Override
    public void injectViewAllCurrencyFragment(ViewAllCurrencyFragment viewAllCurrencyFragment) {
    }

    @Override
    public void injectStockBottomSheet(StockBottomSheet stockBottomSheet) {
    }

    /**
     * This overload takes the imported BrokersBottomSheet from the brokers package and, like the
     * other, sets nothing.
     */
    @Override
    public void injectBrokersBottomSheet(BrokersBottomSheet brokersBottomSheet) {
    }

    @Override
    public void injectDeleteDialog(DeleteDialog deleteDialog) {
    }

    @Override
    public void injectMakeNewBasketDialog(MakeNewBasketDialog makeNewBasketDialog) {
    }

    @Override
    public void injectUpdateBasketDialog(UpdateBasketDialog updateBasketDialog) {
    }

    /**
     * Forwards to the activity, so a fragment's view models are built from the same key set; each
     * call still creates a new factory-factory and a new view-model builder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder on each call, carrying this fragment scope as well as all three parent scopes.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The UserSharedPref comes from the activity scope's factory method rather than a field, so a
     * new wrapper is built for each injection.
     */
    private ChannelInfoFragment injectChannelInfoFragment2(ChannelInfoFragment instance) {
      ChannelInfoFragment_MembersInjector.injectUserSharedPref(instance, activityCImpl.userSharedPref());
      return instance;
    }

    /**
     * Three wrappers from three scopes: SettingSharedPref from the root, GeneralSharedPref from
     * this scope and UserSharedPref from the activity; all three are new objects made for this
     * fragment.
     */
    private MainFragment injectMainFragment2(MainFragment instance) {
      MainFragment_MembersInjector.injectSettingSharedPref(instance, singletonCImpl.settingSharedPref());
      MainFragment_MembersInjector.injectGeneralSharedPref(instance, generalSharedPref());
      MainFragment_MembersInjector.injectUserSharedPref(instance, activityCImpl.userSharedPref());
      return instance;
    }

    private CodeLoginFragment injectCodeLoginFragment2(CodeLoginFragment instance) {
      CodeLoginFragment_MembersInjector.injectUserSharedPref(instance, activityCImpl.userSharedPref());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectUserSharedPref(instance, activityCImpl.userSharedPref());
      return instance;
    }

    private MyStockPortfolioFragment injectMyStockPortfolioFragment2(
        MyStockPortfolioFragment instance) {
      MyStockPortfolioFragment_MembersInjector.injectUserSharedPref(instance, activityCImpl.userSharedPref());
      return instance;
    }

    private UserOptionsFragment injectUserOptionsFragment2(UserOptionsFragment instance) {
      UserOptionsFragment_MembersInjector.injectUserSharedPref(instance, activityCImpl.userSharedPref());
      return instance;
    }

    private SavedBrokersListFragment injectSavedBrokersListFragment2(
        SavedBrokersListFragment instance) {
      SavedBrokersListFragment_MembersInjector.injectUserSharedPref(instance, activityCImpl.userSharedPref());
      return instance;
    }

    /**
     * Two wrappers, settings from the root and user preferences from the activity, each built new
     * for this fragment.
     */
    private ServicesFragment injectServicesFragment2(ServicesFragment instance) {
      ServicesFragment_MembersInjector.injectSettingSharedPref(instance, singletonCImpl.settingSharedPref());
      ServicesFragment_MembersInjector.injectUserSharedPref(instance, activityCImpl.userSharedPref());
      return instance;
    }

    /**
     * Only the settings wrapper is set; SettingsFragment receives no user preferences from this
     * scope.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSettingSharedPref(instance, singletonCImpl.settingSharedPref());
      return instance;
    }

    private SubscriptionBaseFragment injectSubscriptionBaseFragment2(
        SubscriptionBaseFragment instance) {
      SubscriptionBaseFragment_MembersInjector.injectUserSharedPref(instance, activityCImpl.userSharedPref());
      return instance;
    }

    private SubscriptionFragment injectSubscriptionFragment2(SubscriptionFragment instance) {
      SubscriptionFragment_MembersInjector.injectUserSharedPref(instance, activityCImpl.userSharedPref());
      return instance;
    }

    private SubscriptionStatusPage injectSubscriptionStatusPage2(SubscriptionStatusPage instance) {
      SubscriptionStatusPage_MembersInjector.injectUserSharedPref(instance, activityCImpl.userSharedPref());
      return instance;
    }

    /**
     * Unlike the preference injections, this passes the root's cached database, so the dialog
     * shares one database object with every view model that uses it.
     */
    private UserPassListDialog injectUserPassListDialog2(UserPassListDialog instance) {
      UserPassListDialog_MembersInjector.injectDatabase(instance, singletonCImpl.provideDBProvider.get());
      return instance;
    }

    private UserInfoFragment injectUserInfoFragment2(UserInfoFragment instance) {
      UserInfoFragment_MembersInjector.injectUserSharedPref(instance, activityCImpl.userSharedPref());
      return instance;
    }
  }

  /**
   * View builder; the view is required and is checked both in view(...) and in build().
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Holds only parent references and offers no bindings or inject methods of its own.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Like ViewCBuilder, but it also carries the fragment scope for views created inside a fragment.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Same rule as the plain view builder: an unset view throws IllegalStateException before the
      // scope is created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds four parent references and defines no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Needs only the root and the service; the service is required, and the activity and fragment
   * layers play no part.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws at once, and build() throws IllegalStateException if this was never
      // called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service scope: keeps a reference to the root only and defines no bindings at service level.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Empty body: the messaging service is accepted for injection, but no field is set on it.
     */
    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
    }
  }
}
