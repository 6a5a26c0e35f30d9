/*
 * Maps HelpActivity to a factory for a subcomponent that injects it. The dagger.android dispatcher
 * looks up the activity's class in the multibound map and calls that factory to fill the
 * instance's fields.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.HelpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindHelpActivity.HelpActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindHelpActivity {
    private ActivityBindingModule_BindHelpActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(HelpActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HelpActivitySubcomponent.Builder builder);

    /**
     * No modules are listed, so this subcomponent offers only what its parent component provides
     * plus the seeded HelpActivity instance.
     */
    @Subcomponent
    public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HelpActivity> {
        }
    }
}
