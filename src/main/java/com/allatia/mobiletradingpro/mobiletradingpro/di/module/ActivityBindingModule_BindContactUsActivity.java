/*
 * Lets ActivityContactUs be injected through its own subcomponent. The activity class is the map
 * key for that subcomponent's builder. When the activity is injected, the builder receives the
 * instance, builds the subcomponent and sets the activity's injected fields. The contact-us
 * fragment bindings sit underneath this subcomponent.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityContactUs;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.contactUs.ContactUsFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindContactUsActivity.ActivityContactUsSubcomponent.class)
public abstract class ActivityBindingModule_BindContactUsActivity {
    private ActivityBindingModule_BindContactUsActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ActivityContactUs.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityContactUsSubcomponent.Builder builder);

    /**
     * Listing the fragment binding module here lets fragments hosted by this activity be injected
     * from this subcomponent, so they can also reach the activity's bindings.
     */
    @Subcomponent(modules = {ContactUsFragmentBindingModule.class})
    public interface ActivityContactUsSubcomponent extends AndroidInjector<ActivityContactUs> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityContactUs> {
        }
    }
}
