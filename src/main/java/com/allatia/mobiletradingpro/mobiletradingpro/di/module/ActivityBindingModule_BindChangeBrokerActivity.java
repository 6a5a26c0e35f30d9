/*
 * Registers an injector for the change-broker activity. The injector is a subcomponent with the
 * change-broker fragment bindings, and its builder is reachable through the activity map by that
 * activity's class.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityChangeBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker.ChangeBrokerFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindChangeBrokerActivity.ActivityChangeBrokerSubcomponent.class)
public abstract class ActivityBindingModule_BindChangeBrokerActivity {
  private ActivityBindingModule_BindChangeBrokerActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ActivityChangeBroker.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityChangeBrokerSubcomponent.Builder builder);

  @Subcomponent(modules = ChangeBrokerFragmentBindingModule.class)
  public interface ActivityChangeBrokerSubcomponent extends AndroidInjector<ActivityChangeBroker> {
    /**
     * An abstract class, not an interface, because AndroidInjector.Builder is abstract. Dagger
     * supplies the implementation that stores the seed activity before building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActivityChangeBroker> {}
  }
}
