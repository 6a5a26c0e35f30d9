/*
 * Lets ActivityMessages be injected through its own subcomponent, entered in the activity-injector
 * map under the ActivityMessages class. The messages fragment bindings are installed in that
 * subcomponent, so fragments it hosts resolve from there.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityMessages;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages.MessagesFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindMessagesActivity.ActivityMessagesSubcomponent.class)
public abstract class ActivityBindingModule_BindMessagesActivity {
    private ActivityBindingModule_BindMessagesActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ActivityMessages.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityMessagesSubcomponent.Builder builder);

    @Subcomponent(modules = {MessagesFragmentBindingModule.class})
    public interface ActivityMessagesSubcomponent extends AndroidInjector<ActivityMessages> {
        // Extending AndroidInjector.Builder supplies create(instance), which seeds the activity
        // into the subcomponent and then builds it. The class stays empty because Dagger
        // implements seedInstance and build.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityMessages> {
        }
    }
}
