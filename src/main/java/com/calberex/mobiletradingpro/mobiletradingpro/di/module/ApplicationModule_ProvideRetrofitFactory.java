/*
 * Dagger factory for the Retrofit binding. The stateless shared INSTANCE builds a new Retrofit on
 * every get through provideRetrofit, throwing NullPointerException on a null result;
 * proxyProvideRetrofit makes the same call without the check.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private static final ApplicationModule_ProvideRetrofitFactory INSTANCE = new ApplicationModule_ProvideRetrofitFactory();

    @Override
    public Retrofit get() {
        return Preconditions.checkNotNull(ApplicationModule.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create() {
        return INSTANCE;
    }

    /** Proxies {@link ApplicationModule#provideRetrofit()}. */
    public static Retrofit proxyProvideRetrofit() {
        return ApplicationModule.provideRetrofit();
    }
}
