/*
 * Maps ActivityOpenOrder to the builder of its subcomponent. The dispatcher finds that builder by
 * the activity's class, seeds it with the instance, builds it and injects the activity.
 * OpenOrdersBindingModule is installed so fragments under this activity also resolve from this
 * subcomponent.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityOpenOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.OpenOrdersBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindOpenOrderActivity.ActivityOpenOrderSubcomponent.class)
public abstract class ActivityBindingModule_BindOpenOrderActivity {
    private ActivityBindingModule_BindOpenOrderActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ActivityOpenOrder.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityOpenOrderSubcomponent.Builder builder);

    /**
     * The activity instance seeded by the builder becomes a binding inside this subcomponent, so
     * the listed fragment module's bindings can depend on ActivityOpenOrder.
     */
    @Subcomponent(modules = {OpenOrdersBindingModule.class})
    public interface ActivityOpenOrderSubcomponent extends AndroidInjector<ActivityOpenOrder> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityOpenOrder> {
        }
    }
}
