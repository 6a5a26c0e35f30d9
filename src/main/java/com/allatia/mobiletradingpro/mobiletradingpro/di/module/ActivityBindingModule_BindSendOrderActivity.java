/*
 * Maps ActivitySendOrder to the builder of its subcomponent. Injecting the activity seeds the
 * instance, builds the subcomponent and injects the activity's fields. The add-order fragment
 * bindings are installed so fragments in this activity can be injected from the same subcomponent.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.AddOrderFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindSendOrderActivity.ActivitySendOrderSubcomponent.class)
public abstract class ActivityBindingModule_BindSendOrderActivity {
    private ActivityBindingModule_BindSendOrderActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ActivitySendOrder.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivitySendOrderSubcomponent.Builder builder);

    /**
     * AddOrderFragmentBindingModule is also installed under ActivitySendOrderTablet. Each
     * subcomponent resolves those bindings on its own, against its own activity instance.
     */
    @Subcomponent(modules = {AddOrderFragmentBindingModule.class})
    public interface ActivitySendOrderSubcomponent extends AndroidInjector<ActivitySendOrder> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivitySendOrder> {
        }
    }
}
