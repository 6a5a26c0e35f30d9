/*
 * Registers the about-us activity's injector: a map entry from its class to the builder of a
 * subcomponent that also installs the about-us fragment bindings.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityAboutUs;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.aboutUs.AboutUsFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindAboutUsActivity.ActivityAboutUsSubcomponent.class)
public abstract class ActivityBindingModule_BindAboutUsActivity {
  private ActivityBindingModule_BindAboutUsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ActivityAboutUs.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityAboutUsSubcomponent.Builder builder);

  @Subcomponent(modules = AboutUsFragmentBindingModule.class)
  public interface ActivityAboutUsSubcomponent extends AndroidInjector<ActivityAboutUs> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActivityAboutUs> {}
  }
}
