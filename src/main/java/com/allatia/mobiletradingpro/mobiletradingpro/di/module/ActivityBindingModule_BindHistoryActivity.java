/*
 * Gives ActivityHistory a subcomponent of its own. Its builder is entered in the activity-injector
 * map under the ActivityHistory key. At injection time the builder is seeded with the activity,
 * built, and used to set the activity's members, with the history fragment bindings installed
 * beneath.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityHistory;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.history.HistoryFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindHistoryActivity.ActivityHistorySubcomponent.class)
public abstract class ActivityBindingModule_BindHistoryActivity {
    private ActivityBindingModule_BindHistoryActivity() {
    }

    /**
     * The ActivityKey value is the map key, so a second binding for ActivityHistory in the same
     * component is a duplicate key and fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ActivityKey(ActivityHistory.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityHistorySubcomponent.Builder builder);

    @Subcomponent(modules = {HistoryFragmentBindingModule.class})
    public interface ActivityHistorySubcomponent extends AndroidInjector<ActivityHistory> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityHistory> {
        }
    }
}
