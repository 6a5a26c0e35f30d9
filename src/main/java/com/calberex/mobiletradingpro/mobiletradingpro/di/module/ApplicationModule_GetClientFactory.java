/*
 * Dagger factory for the OkHttpClient binding: one shared instance whose get calls
 * ApplicationModule.getClient each time and throws NullPointerException on a null result;
 * proxyGetClient skips that check.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApplicationModule_GetClientFactory implements Factory<OkHttpClient> {
    private static final ApplicationModule_GetClientFactory INSTANCE = new ApplicationModule_GetClientFactory();

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(ApplicationModule.getClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create() {
        return INSTANCE;
    }

    /** Proxies {@link ApplicationModule#getClient()}. */
    public static OkHttpClient proxyGetClient() {
        return ApplicationModule.getClient();
    }
}
