/*
 * Registers ActivityTopMarket in the activity-injector map with its subcomponent builder as the
 * factory. Injection seeds the activity into a new subcomponent, builds it and sets the activity's
 * members. Fragment bindings from TopMarketFragmentBindingModule are installed there so hosted
 * fragments resolve through it.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityTopMarket;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket.TopMarketFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindTopMarketActivity.ActivityTopMarketSubcomponent.class)
public abstract class ActivityBindingModule_BindTopMarketActivity {
    private ActivityBindingModule_BindTopMarketActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ActivityTopMarket.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityTopMarketSubcomponent.Builder builder);

    /**
     * Each injection of an ActivityTopMarket instance goes through its own builder call, so the
     * activity bound inside is the one being injected.
     */
    @Subcomponent(modules = {TopMarketFragmentBindingModule.class})
    public interface ActivityTopMarketSubcomponent extends AndroidInjector<ActivityTopMarket> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityTopMarket> {
        }
    }
}
