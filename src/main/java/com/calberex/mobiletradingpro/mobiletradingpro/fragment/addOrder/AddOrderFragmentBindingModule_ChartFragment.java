/*
 * Puts an injector factory for FragmentChart into the map that dagger.android keys by fragment
 * class. The subcomponent named in the module annotation builds that injector.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AddOrderFragmentBindingModule_ChartFragment.FragmentChartSubcomponent.class)
public abstract class AddOrderFragmentBindingModule_ChartFragment {
    private AddOrderFragmentBindingModule_ChartFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(FragmentChart.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            FragmentChartSubcomponent.Builder paramBuilder);

    @Subcomponent
    public interface FragmentChartSubcomponent extends AndroidInjector<FragmentChart> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentChart> {
        }
    }
}
