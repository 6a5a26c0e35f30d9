/*
 * Maps ActivityLogin to the builder of a subcomponent with no extra modules. When the activity is
 * injected, that builder creates the subcomponent and fills the activity's fields from the
 * parent's bindings.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityLogin;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindLoginActivity.ActivityLoginSubcomponent.class)
public abstract class ActivityBindingModule_BindLoginActivity {
    private ActivityBindingModule_BindLoginActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ActivityLogin.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityLoginSubcomponent.Builder builder);

    @Subcomponent
    public interface ActivityLoginSubcomponent extends AndroidInjector<ActivityLogin> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityLogin> {
        }
    }
}
