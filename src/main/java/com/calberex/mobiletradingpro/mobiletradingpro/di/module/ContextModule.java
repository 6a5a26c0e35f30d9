/*
 * Binds the Application given to the component builder as the graph's Context.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Binds;

@dagger.Module
public abstract class ContextModule {


    @Binds
    abstract Context provideContext(Application application);

}
