/*
 * Maps ActivitySplashScreen to the builder of a subcomponent that has no modules of its own. When
 * the splash activity is injected, the builder creates that subcomponent around the instance and
 * fills the activity's fields from the parent's bindings.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySplashScreen;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindSplashScreenActivity.ActivitySplashScreenSubcomponent.class)
public abstract class ActivityBindingModule_BindSplashScreenActivity {
    private ActivityBindingModule_BindSplashScreenActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ActivitySplashScreen.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivitySplashScreenSubcomponent.Builder builder);

    /**
     * With no modules listed, this subcomponent adds no fragment bindings, so any fragment
     * injected under this activity must be mapped elsewhere.
     */
    @Subcomponent
    public interface ActivitySplashScreenSubcomponent extends AndroidInjector<ActivitySplashScreen> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivitySplashScreen> {
        }
    }
}
