/*
 * Lets ActivityRealTimePortfolio be injected through a subcomponent of its own. The builder is
 * stored in the multibound activity-injector map under the activity's class. When the activity is
 * injected, the builder is seeded with it and built, and the resulting injector sets its fields,
 * with the real-time portfolio fragment bindings installed underneath.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio.RealTimePortfolioFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindRealTimePortfolioActivity.ActivityRealTimePortfolioSubcomponent.class)
public abstract class ActivityBindingModule_BindRealTimePortfolioActivity {
    private ActivityBindingModule_BindRealTimePortfolioActivity() {
    }

    /**
     * This map entry is the only route the dispatcher has to a factory for this activity; without
     * it, injecting ActivityRealTimePortfolio finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ActivityRealTimePortfolio.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityRealTimePortfolioSubcomponent.Builder builder);

    @Subcomponent(modules = {RealTimePortfolioFragmentBindingModule.class})
    public interface ActivityRealTimePortfolioSubcomponent extends AndroidInjector<ActivityRealTimePortfolio> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityRealTimePortfolio> {
        }
    }
}
