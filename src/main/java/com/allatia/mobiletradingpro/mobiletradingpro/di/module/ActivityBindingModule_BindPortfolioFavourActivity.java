/*
 * Registers ActivityPortfolioFavour in the activity-injector map, keyed by its class, with its
 * subcomponent builder as the value. Injection creates that subcomponent around the activity
 * instance, fills the activity's fields, and makes the portfolio-and-favour fragment bindings
 * available to hosted fragments.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityPortfolioFavour;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour.PortfolioAndFavourFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in the module annotation makes it a child of whichever component
 * includes this module, so it inherits that component's bindings.
 */
@Module(subcomponents = ActivityBindingModule_BindPortfolioFavourActivity.ActivityPortfolioFavourSubcomponent.class)
public abstract class ActivityBindingModule_BindPortfolioFavourActivity {
    private ActivityBindingModule_BindPortfolioFavourActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ActivityPortfolioFavour.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityPortfolioFavourSubcomponent.Builder builder);

    @Subcomponent(modules = {PortfolioAndFavourFragmentBindingModule.class})
    public interface ActivityPortfolioFavourSubcomponent extends AndroidInjector<ActivityPortfolioFavour> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityPortfolioFavour> {
        }
    }
}
