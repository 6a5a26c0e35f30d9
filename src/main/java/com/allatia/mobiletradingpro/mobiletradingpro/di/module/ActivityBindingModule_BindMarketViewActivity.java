/*
 * Registers ActivityMarketView so that injecting it goes through a dedicated subcomponent. The
 * multibound map entry points at the subcomponent builder. The builder takes the activity
 * instance, builds the subcomponent, and injects the activity, with the market-view fragment
 * bindings available below it.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityMarketView;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView.MarketViewFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindMarketViewActivity.ActivityMarketViewSubcomponent.class)
public abstract class ActivityBindingModule_BindMarketViewActivity {
    private ActivityBindingModule_BindMarketViewActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ActivityMarketView.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityMarketViewSubcomponent.Builder builder);

    /**
     * Fragments shown in this activity are injected through the bindings of
     * MarketViewFragmentBindingModule, which this subcomponent contributes.
     */
    @Subcomponent(modules = {MarketViewFragmentBindingModule.class})
    public interface ActivityMarketViewSubcomponent extends AndroidInjector<ActivityMarketView> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityMarketView> {
        }
    }
}
