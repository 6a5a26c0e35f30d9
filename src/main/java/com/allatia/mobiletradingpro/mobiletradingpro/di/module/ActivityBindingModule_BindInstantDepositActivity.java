/*
 * Registers ActivityInstantDeposit in the activity-injector map, keyed by its class, with its
 * subcomponent builder as the factory. Injecting the activity seeds it into a new subcomponent
 * that also carries the instant-deposit fragment bindings, then injects its fields.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityInstantDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.instantDeposit.InstantDepositFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindInstantDepositActivity.ActivityInstantDepositSubcomponent.class)
public abstract class ActivityBindingModule_BindInstantDepositActivity {
    private ActivityBindingModule_BindInstantDepositActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ActivityInstantDeposit.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityInstantDepositSubcomponent.Builder builder);

    @Subcomponent(modules = {InstantDepositFragmentBindingModule.class})
    public interface ActivityInstantDepositSubcomponent extends AndroidInjector<ActivityInstantDeposit> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityInstantDeposit> {
        }
    }
}
