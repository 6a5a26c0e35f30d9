/*
 * Registers FragmentText0MessagesSetting with dagger.android. The subcomponent declared below is
 * installed by the module annotation. Its builder is bound into the injector-factory map under the
 * FragmentText0MessagesSetting class key, so the dispatching injector can find the right factory
 * when that fragment asks to be injected.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingFragmentBindingModule_Text0MessagesSetting.FragmentText0MessagesSettingSubcomponent.class)
public abstract class SettingFragmentBindingModule_Text0MessagesSetting {

    private SettingFragmentBindingModule_Text0MessagesSetting() {
    }

    @Binds
    @IntoMap
    @FragmentKey(FragmentText0MessagesSetting.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentText0MessagesSettingSubcomponent.Builder builder);

    /**
     * This subcomponent injects only FragmentText0MessagesSetting; each injection creates it
     * through the Builder.
     */
    @Subcomponent
    public interface FragmentText0MessagesSettingSubcomponent extends AndroidInjector<FragmentText0MessagesSetting> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentText0MessagesSetting> {
        }
    }
}
