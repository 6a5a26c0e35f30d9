/*
 * Registers ActivitySendOrderTablet with its own subcomponent builder in the activity-injector
 * map, keyed by its class. The subcomponent reuses the add-order fragment bindings, so fragments
 * it hosts are injected the same way as under ActivitySendOrder, but from this subcomponent.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrderTablet;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.AddOrderFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindSendOrderTabletActivity.ActivitySendOrderTabletSubcomponent.class)
public abstract class ActivityBindingModule_BindSendOrderTabletActivity {
    private ActivityBindingModule_BindSendOrderTabletActivity() {
    }

    /**
     * The key must be exactly ActivitySendOrderTablet.class, because the dispatcher looks up
     * factories by the injected activity's own class and does not fall back to a superclass entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(ActivitySendOrderTablet.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivitySendOrderTabletSubcomponent.Builder builder);

    @Subcomponent(modules = {AddOrderFragmentBindingModule.class})
    public interface ActivitySendOrderTabletSubcomponent extends AndroidInjector<ActivitySendOrderTablet> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivitySendOrderTablet> {
        }
    }
}
