/*
 * Makes the conditional-messages list activity injectable. The activity's class maps to a builder
 * for a subcomponent that installs the conditional-message fragment bindings.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityConditionalMessagesList;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.conditionalMessage.ConditionalMessageFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes Dagger attach it as a child of whichever component includes
 * this module. That gives it access to the parent's bindings.
 */
@Module(subcomponents = ActivityBindingModule_BindConditionalMessagesListActivity.ActivityConditionalMessagesListSubcomponent.class)
public abstract class ActivityBindingModule_BindConditionalMessagesListActivity {
  private ActivityBindingModule_BindConditionalMessagesListActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ActivityConditionalMessagesList.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityConditionalMessagesListSubcomponent.Builder builder);

  /**
   * The fragment module is installed inside the activity's subcomponent, so its fragment injectors
   * can use bindings from this activity scope.
   */
  @Subcomponent(modules = ConditionalMessageFragmentBindingModule.class)
  public interface ActivityConditionalMessagesListSubcomponent extends AndroidInjector<ActivityConditionalMessagesList> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActivityConditionalMessagesList> {}
  }
}
