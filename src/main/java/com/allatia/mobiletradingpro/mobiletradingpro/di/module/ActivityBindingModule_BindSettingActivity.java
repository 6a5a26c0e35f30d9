/*
 * Lets ActivitySetting be injected through a dedicated subcomponent. Its builder is the value
 * stored under the ActivitySetting key. Injection seeds the activity, builds the subcomponent and
 * fills the activity's fields, while SettingFragmentBindingModule supplies injectors for the
 * fragments it hosts.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySetting;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.SettingFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindSettingActivity.ActivitySettingSubcomponent.class)
public abstract class ActivityBindingModule_BindSettingActivity {
    private ActivityBindingModule_BindSettingActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ActivitySetting.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivitySettingSubcomponent.Builder builder);

    /**
     * The activity is bound inside this subcomponent, so fragment bindings from the listed module
     * may depend on ActivitySetting directly.
     */
    @Subcomponent(modules = {SettingFragmentBindingModule.class})
    public interface ActivitySettingSubcomponent extends AndroidInjector<ActivitySetting> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivitySetting> {
        }
    }
}
