/*
 * Makes the pie-chart activity injectable by binding, under its class key, a factory that builds a
 * subcomponent with the pie-chart fragment bindings installed.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityPieChart;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart.PieChartFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindActivityPieChart.ActivityPieChartSubcomponent.class)
public abstract class ActivityBindingModule_BindActivityPieChart {
  private ActivityBindingModule_BindActivityPieChart() {}

  @Binds
  @IntoMap
  @ActivityKey(ActivityPieChart.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityPieChartSubcomponent.Builder builder);

  /**
   * Each injection builds a fresh subcomponent for one activity instance, so bindings scoped
   * inside it do not outlive that activity.
   */
  @Subcomponent(modules = PieChartFragmentBindingModule.class)
  public interface ActivityPieChartSubcomponent extends AndroidInjector<ActivityPieChart> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActivityPieChart> {}
  }
}
