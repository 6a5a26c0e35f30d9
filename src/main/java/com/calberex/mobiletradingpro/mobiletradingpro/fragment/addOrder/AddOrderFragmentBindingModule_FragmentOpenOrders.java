/*
 * Supplies dagger.android with an injector for FragmentOpenOrders, which is imported from the
 * openOrder package. The subcomponent declared below fills the fragment's members, and the @Binds
 * method stores its Builder in the fragment-keyed map.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.support.v4.app.Fragment;

import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.FragmentOpenOrders;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AddOrderFragmentBindingModule_FragmentOpenOrders.FragmentOpenOrdersSubcomponent.class)
public abstract class AddOrderFragmentBindingModule_FragmentOpenOrders {
    private AddOrderFragmentBindingModule_FragmentOpenOrders() {
    }

    @Binds
    @IntoMap
    @FragmentKey(FragmentOpenOrders.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            FragmentOpenOrdersSubcomponent.Builder paramBuilder);

    @Subcomponent
    public interface FragmentOpenOrdersSubcomponent extends AndroidInjector<FragmentOpenOrders> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FragmentOpenOrders> {
        }
    }
}
