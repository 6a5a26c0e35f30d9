/*
 * At process start, records the context, initializes AppContext, Hawk and Realm, applies the saved
 * language through LanguageManager and creates the shared Lightstreamer client. Dagger builds its
 * graph inside super.onCreate through applicationInjector. Screens then read client, getContext
 * and getLocale statically.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.core.app;

import android.content.Context;

import com.calberex.mobiletradingpro.mobiletradingpro.core.language.LanguageManager;
import com.calberex.mobiletradingpro.mobiletradingpro.di.component.ApplicationComponent;
import com.calberex.mobiletradingpro.mobiletradingpro.di.component.DaggerApplicationComponent;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.realm.RealmDBMigration;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxy;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxyImpl;
import com.orhanobut.hawk.Hawk;

import net.vrallev.android.context.AppContext;

import java.util.Locale;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Program B's application: builds the Dagger graph and sets up what the screens read statically (the context, the
 * Lightstreamer client, the locale, Hawk and Realm).
 */
public class AppConfig extends DaggerApplication {

    public static LightstreamerClientProxy client;
    public static boolean isDebugEnabled;
    public static String userName;

    private static Context context;
    private static Locale locale;

    @Override
    public void onCreate() {
        // Set before super.onCreate, so getContext already returns this application while the
        // Dagger graph is built there.
        context = this;
        super.onCreate();
        AppContext.init(this);
        Hawk.init(this).build();
        Realm.init(this);
        // Realm.init must run before the builder. Files at an older schema version are migrated by
        // RealmDBMigration, and any model change needs this number raised.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().schemaVersion(1).migration(new RealmDBMigration()).build());
        new LanguageManager(this);
        client = new LightstreamerClientProxyImpl();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        ApplicationComponent component = DaggerApplicationComponent.builder().application(this).build();
        component.inject(this);
        return component;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The language's Locale; the same object until the language changes, so that screens can tell a change by
     * reference.
     */
    public static Locale getLocale() {
        Locale current = LanguageManager.getLocale();
        // An equal locale keeps the cached object. For example, with fa cached, a new fa Locale
        // returns the same reference, en replaces it, and a null from LanguageManager keeps the
        // cache; on the first call a null falls back to Locale.getDefault().
        if (locale == null || current != null && !current.equals(locale)) {
            locale = current != null ? current : Locale.getDefault();
        }
        return locale;
    }
}
