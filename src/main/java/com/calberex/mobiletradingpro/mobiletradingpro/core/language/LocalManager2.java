package com.calberex.mobiletradingpro.mobiletradingpro.core.language;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives a context whose resources follow the given language (a Locale in its toString form, such as "fa").
 */
public class LocalManager2 {

    public static Context setNewLocale(Context context, String language) {
        String[] parts = language.split("_", 3);
        Locale locale = new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // Contexts of equal configuration share one ResourcesImpl, which
        // FragmentBaseSettingLanguage.setAppLocale updates to the other language for the screen it
        // leaves: set it back to this configuration.
        Context localized = context.createConfigurationContext(configuration);
        localized.getResources().updateConfiguration(configuration, localized.getResources().getDisplayMetrics());
        return localized;
    }
}
