/*
 * Registers FragmentSetting with dagger.android. The module installs a subcomponent and binds that
 * subcomponent's builder into the map of injector factories, keyed by the fragment class. A
 * dispatching injector can then look up this entry and build the injector for a FragmentSetting
 * instance.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingFragmentBindingModule_SettingFragment.FragmentSettingSubcomponent.class)
public abstract class SettingFragmentBindingModule_SettingFragment {

    /**
     * The module only holds abstract bindings, so the private constructor keeps it from being
     * instantiated.
     */
    private SettingFragmentBindingModule_SettingFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(FragmentSetting.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentSettingSubcomponent.Builder builder);

    @Subcomponent
    public interface FragmentSettingSubcomponent extends AndroidInjector<FragmentSetting> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentSetting> {
        }
    }
}
