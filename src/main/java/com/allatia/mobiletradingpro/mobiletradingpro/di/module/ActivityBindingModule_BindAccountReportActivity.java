/*
 * Ties the account-report activity to its own injector subcomponent, which carries the
 * account-report fragment bindings. The subcomponent's builder is listed under the activity's
 * class key.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityAccountReport;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.accountReport.AccountReportFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindAccountReportActivity.ActivityAccountReportSubcomponent.class)
public abstract class ActivityBindingModule_BindAccountReportActivity {
  /**
   * The private constructor keeps the class from being instantiated; Dagger only reads it as a
   * module.
   */
  private ActivityBindingModule_BindAccountReportActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ActivityAccountReport.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityAccountReportSubcomponent.Builder builder);

  @Subcomponent(modules = AccountReportFragmentBindingModule.class)
  public interface ActivityAccountReportSubcomponent extends AndroidInjector<ActivityAccountReport> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActivityAccountReport> {}
  }
}
