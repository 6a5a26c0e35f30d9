/*
 * Declares, as nested types of one holder class, the Dagger component tree that Hilt uses to
 * inject this app. SingletonC is the root. The builder modules installed in each component name
 * its children: SingletonC has ServiceC and ActivityRetainedC, ActivityRetainedC has ActivityC and
 * ViewModelC, ActivityC has FragmentC and ViewC, and FragmentC has ViewWithFragmentC. Each
 * component implements the injector interfaces of the classes it serves, plus entry-point
 * interfaces through which Hilt's component managers fetch child builders from the parent. A child
 * sees every binding of its ancestors, so app-wide modules sit on SingletonC.
 */
package com.calberex.mobiletradingpro;

import com.calberex.mobiletradingpro.di.CoroutinesModule;
import com.calberex.mobiletradingpro.di.DatabaseModule;
import com.calberex.mobiletradingpro.di.NetworkModule;
import com.calberex.mobiletradingpro.services.firebase.MyFirebaseMessagingService_GeneratedInjector;
import com.calberex.mobiletradingpro.views.MainActivity_GeneratedInjector;
import com.calberex.mobiletradingpro.views.alarm.AlarmBaseFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.alarm.AlarmHistoryFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.alarm.AlarmTabFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.alarm.AlarmViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.alarm.SharedViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.alarm.addedit.AddEditAlarm_GeneratedInjector;
import com.calberex.mobiletradingpro.views.alarm.dialogs.AlarmConditionsDialog_GeneratedInjector;
import com.calberex.mobiletradingpro.views.alarm.dialogs.SetAlarmConditionsDialog_GeneratedInjector;
import com.calberex.mobiletradingpro.views.brokers.BrokersBottomSheet_GeneratedInjector;
import com.calberex.mobiletradingpro.views.brokers.BrokersViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.brokers.DeleteDialog_GeneratedInjector;
import com.calberex.mobiletradingpro.views.channel.ChannelFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.channel.ChannelInfoFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.channel.ChannelViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.channel.ChatFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.channel.InfoFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.channel.PageFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.channel.ShowImageDialog_GeneratedInjector;
import com.calberex.mobiletradingpro.views.chartview.ChartFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.chartview.ChartViewFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.checkupdate.UpdateDialog_GeneratedInjector;
import com.calberex.mobiletradingpro.views.dialogs.HelpDialog_GeneratedInjector;
import com.calberex.mobiletradingpro.views.dialogs.InfoDialog_GeneratedInjector;
import com.calberex.mobiletradingpro.views.dialogs.RootDialog_GeneratedInjector;
import com.calberex.mobiletradingpro.views.history.HistoryBaseFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.history.HistoryTabFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.history.ProStockInfoFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.home.HomeViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.home.MainFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.home.PortfolioDialog_GeneratedInjector;
import com.calberex.mobiletradingpro.views.home.StockBottomSheet_GeneratedInjector;
import com.calberex.mobiletradingpro.views.home.StockInfoDialog_GeneratedInjector;
import com.calberex.mobiletradingpro.views.home.stocks.StockListFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.login.CodeLoginFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.login.LoginFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.login.LoginViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.myportfolio.MyPortfolioBaseFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.myportfolio.MyStockPortfolioFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.myportfolio.PortfolioViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.myportfolio.addsymbol.AddSymbolFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.myportfolio.basket.BasketViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.myportfolio.basket.MakeNewBasketDialog_GeneratedInjector;
import com.calberex.mobiletradingpro.views.myportfolio.basket.UpdateBasketDialog_GeneratedInjector;
import com.calberex.mobiletradingpro.views.myportfolio.editsymbol.EditSymbolFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.myportfolio.stocks.StockViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.otherspage.UserOptionsFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.savedbroker.SaveBrokerViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.savedbroker.SavedBrokersListFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.savedbroker.addbroker.AddBrokerViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.savedbroker.addbroker.AddBroker_GeneratedInjector;
import com.calberex.mobiletradingpro.views.savedbroker.editbroker.EditBrokerViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.savedbroker.editbroker.EditBroker_GeneratedInjector;
import com.calberex.mobiletradingpro.views.services.ServicesFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.services.ServicesViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.settings.SettingsFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.subscription.SubscriptionBaseFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.subscription.SubscriptionFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.subscription.SubscriptionStatusPage_GeneratedInjector;
import com.calberex.mobiletradingpro.views.subscription.SubscriptionViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.userpasslist.UserPassListDialog_GeneratedInjector;
import com.calberex.mobiletradingpro.views.userpasslist.UserPassListViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.userprofile.LogOutPromptDialog_GeneratedInjector;
import com.calberex.mobiletradingpro.views.userprofile.UserInfoFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.userprofile.UserProfileViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.viewall.ViewAllViewModel_HiltModules;
import com.calberex.mobiletradingpro.views.viewall.allcryptolist.ViewAllCryptoFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.viewall.allcurrencylist.ViewAllCurrencyFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.viewall.allmetallist.ViewAllMetalFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.weatherforecast.WeatherForecastFragment_GeneratedInjector;
import com.calberex.mobiletradingpro.views.weatherforecast.WeatherForecastViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private and empty because the class only holds the nested component and module types and is
   * never instantiated.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          CoroutinesModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declaring ServiceC as a subcomponent makes it a child of whichever component installs this
   * module, here SingletonC, and puts ServiceC.Builder into that graph.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as Hilt's generic ServiceComponentBuilder, the type fetched through
     * ServiceComponentBuilderEntryPoint on SingletonC. Without this binding, that request would
     * have nothing to resolve to.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * SingletonC is the only component here that installs this module, so ActivityRetainedC is its
   * child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps the concrete builder to the generic ActivityRetainedComponentBuilder requested through
     * the retained-component builder entry point on SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Component for Android services. The messaging service's injector is its only one, so another
   * injected service needs its injector interface added here. It installs no modules, so it sees
   * only SingletonC bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Gives ActivityComponentManager the generic builder type it asks for, backed by
     * ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC. ViewModels
   * therefore see retained and singleton bindings, but not activity or fragment ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Backs the generic ViewModelComponentBuilder with ViewModelC.Builder, so a ViewModel
     * component can be started from the retained component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views tied to an activity get their own component under it.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a fragment's component inherits the bindings of its host activity's
   * component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, the only place ViewWithFragmentC is declared as a child.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Per-activity component. MainActivity's injector is the only one listed, so it is the single
   * activity injected here. The activity module and the default-ViewModel-factories module supply
   * activity-level bindings. The builder entry points let the fragment and view managers fetch
   * FragmentC and ViewC builders from an activity's component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through ActivityComponentBuilderEntryPoint, which ActivityRetainedC implements as
    // ActivityC's parent.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          BasketViewModel_HiltModules.KeyModule.class,
          ChannelViewModel_HiltModules.KeyModule.class,
          SharedViewModel_HiltModules.KeyModule.class,
          AddBrokerViewModel_HiltModules.KeyModule.class,
          BrokersViewModel_HiltModules.KeyModule.class,
          AlarmViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          PortfolioViewModel_HiltModules.KeyModule.class,
          EditBrokerViewModel_HiltModules.KeyModule.class,
          ViewAllViewModel_HiltModules.KeyModule.class,
          SaveBrokerViewModel_HiltModules.KeyModule.class,
          StockViewModel_HiltModules.KeyModule.class,
          WeatherForecastViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          UserPassListViewModel_HiltModules.KeyModule.class,
          ServicesViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component created per ViewModel. Each BindsModule contributes the binding for one ViewModel,
   * which HiltViewModelFactory looks up through ViewModelFactoriesEntryPoint, and the wrapper
   * module adds the factory-side bindings. This class has no scope annotation, so any binding it
   * owns is unscoped.
   */
  @Subcomponent(
      modules = {
          BasketViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ChannelViewModel_HiltModules.BindsModule.class,
          SharedViewModel_HiltModules.BindsModule.class,
          AddBrokerViewModel_HiltModules.BindsModule.class,
          BrokersViewModel_HiltModules.BindsModule.class,
          AlarmViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          PortfolioViewModel_HiltModules.BindsModule.class,
          EditBrokerViewModel_HiltModules.BindsModule.class,
          ViewAllViewModel_HiltModules.BindsModule.class,
          SaveBrokerViewModel_HiltModules.BindsModule.class,
          StockViewModel_HiltModules.BindsModule.class,
          WeatherForecastViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          UserPassListViewModel_HiltModules.BindsModule.class,
          ServicesViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views tied to an activity. It has no modules and no injector interfaces, so it
   * adds nothing and only exposes the bindings of ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component listing the injector interfaces of the fragments and dialog fragments
   * injected here. Two classes named BrokersBottomSheet exist in different packages, so the one
   * under savedbroker.brokerslist is written with its full name to avoid clashing with the
   * imported one. Its entry points give fragment code the default ViewModel factories and the
   * ViewWithFragmentC builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AlarmBaseFragment_GeneratedInjector,
      AlarmHistoryFragment_GeneratedInjector,
      AlarmTabFragment_GeneratedInjector,
      AddEditAlarm_GeneratedInjector,
      AlarmConditionsDialog_GeneratedInjector,
      SetAlarmConditionsDialog_GeneratedInjector,
      BrokersBottomSheet_GeneratedInjector,
      DeleteDialog_GeneratedInjector,
      ChannelFragment_GeneratedInjector,
      ChannelInfoFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      InfoFragment_GeneratedInjector,
      PageFragment_GeneratedInjector,
      ShowImageDialog_GeneratedInjector,
      ChartFragment_GeneratedInjector,
      ChartViewFragment_GeneratedInjector,
      UpdateDialog_GeneratedInjector,
      HelpDialog_GeneratedInjector,
      InfoDialog_GeneratedInjector,
      RootDialog_GeneratedInjector,
      HistoryBaseFragment_GeneratedInjector,
      HistoryTabFragment_GeneratedInjector,
      ProStockInfoFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      PortfolioDialog_GeneratedInjector,
      StockBottomSheet_GeneratedInjector,
      StockInfoDialog_GeneratedInjector,
      StockListFragment_GeneratedInjector,
      CodeLoginFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MyPortfolioBaseFragment_GeneratedInjector,
      MyStockPortfolioFragment_GeneratedInjector,
      AddSymbolFragment_GeneratedInjector,
      MakeNewBasketDialog_GeneratedInjector,
      UpdateBasketDialog_GeneratedInjector,
      EditSymbolFragment_GeneratedInjector,
      UserOptionsFragment_GeneratedInjector,
      SavedBrokersListFragment_GeneratedInjector,
      AddBroker_GeneratedInjector,
      com.calberex.mobiletradingpro.views.savedbroker.brokerslist.BrokersBottomSheet_GeneratedInjector,
      EditBroker_GeneratedInjector,
      ServicesFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SubscriptionBaseFragment_GeneratedInjector,
      SubscriptionFragment_GeneratedInjector,
      SubscriptionStatusPage_GeneratedInjector,
      UserPassListDialog_GeneratedInjector,
      LogOutPromptDialog_GeneratedInjector,
      UserInfoFragment_GeneratedInjector,
      ViewAllCryptoFragment_GeneratedInjector,
      ViewAllCurrencyFragment_GeneratedInjector,
      ViewAllMetalFragment_GeneratedInjector,
      WeatherForecastFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Fetched through FragmentComponentBuilderEntryPoint on ActivityC, the parent that installs
    // FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views inside a fragment. Like ViewC it adds no modules or injectors, but as a
   * child of FragmentC it sees fragment bindings as well as activity ones.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
