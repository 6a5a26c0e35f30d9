/*
 * Declares the app-wide singleton Dagger component built from the context, application,
 * support-injection and activity-binding modules. Its builder takes the Application as a bound
 * instance, which ContextModule then exposes as Context; inject fills AppConfig's fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.di.component;

import android.app.Application;

import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.di.module.ApplicationModule;
import com.calberex.mobiletradingpro.mobiletradingpro.di.module.ContextModule;
import com.allatia.mobiletradingpro.mobiletradingpro.di.module.ActivityBindingModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;
import dagger.android.support.DaggerApplication;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ContextModule.class, ApplicationModule.class, AndroidSupportInjectionModule.class,  ActivityBindingModule.class})
public interface ApplicationComponent extends AndroidInjector<DaggerApplication> {

    void inject(AppConfig appConfig);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here is bound directly into the graph, so it must be supplied before
         * build.
         */
        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();
    }
}
