/*
 * Lets ActivityWithdrawalDeposit be injected through its own subcomponent. The builder is stored
 * in the multibound activity-injector map under the activity's class. When the activity is
 * injected, the builder receives the instance, builds the subcomponent and injects the activity,
 * with WithdrawAndDepositFragmentBindingModule installed so the fragments it hosts resolve from
 * the same subcomponent.
 */
package com.allatia.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityWithdrawalDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit.WithdrawAndDepositFragmentBindingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindWithdrawalDepositActivity.ActivityWithdrawalDepositSubcomponent.class)
public abstract class ActivityBindingModule_BindWithdrawalDepositActivity {
    private ActivityBindingModule_BindWithdrawalDepositActivity() {
    }

    /**
     * Declared abstract with a builder parameter, so Dagger binds the subcomponent builder as the
     * map value and writes no method body.
     */
    @Binds
    @IntoMap
    @ActivityKey(ActivityWithdrawalDeposit.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivityWithdrawalDepositSubcomponent.Builder builder);

    @Subcomponent(modules = {WithdrawAndDepositFragmentBindingModule.class})
    public interface ActivityWithdrawalDepositSubcomponent extends AndroidInjector<ActivityWithdrawalDeposit> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActivityWithdrawalDeposit> {
        }
    }
}
