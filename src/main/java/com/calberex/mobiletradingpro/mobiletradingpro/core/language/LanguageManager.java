/*
 * Stores the app's chosen language, one of two enum values, in a private preferences file and maps
 * it to a Locale. The constructor opens the file and calls getCurrentLanguage, so the static
 * locale is set from the saved value once an instance exists. getLocale returns that shared field,
 * and changeAppLocale overwrites it. changeLanguage only persists the choice; applying it to
 * resources takes a separate changeAppLocale call.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.core.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

import java.util.Locale;

public class LanguageManager {
    private SharedPreferences.Editor editor;
    private SharedPreferences languagePreferences;

    public enum LANGUAGE {
        LANGUAGE_FA, LANGUAGE_EN
    }

    private Context context;
    /**
     * Static, so it is shared by every instance and the static methods; it stays null until one of
     * them assigns it.
     */
    private static Locale locale;

    public LanguageManager(Context context) {
        this.context = context;
        languagePreferences = context.getSharedPreferences(context.getString(R.string.sharedPreferences_setting_language), Context.MODE_PRIVATE);
        editor = languagePreferences.edit();
        // Called only to set the static locale; the returned enum is dropped.
        getCurrentLanguage();
    }

    public static void changeAppLocale(Context context, Locale locale) {
        context.getResources().getConfiguration().locale.getDisplayName();
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Changing the live Configuration and passing it back through updateConfiguration makes
        // later lookups on this Resources use the new locale.
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
        context.getResources().getConfiguration().locale.getDisplayName();
        LanguageManager.locale = locale;
    }

    public static Locale getLocale() {
        return locale;
    }

    public LANGUAGE getCurrentLanguage() {
        // FA is the default, so a stored value matching neither code still returns LANGUAGE_FA but
        // leaves locale unchanged.
        LANGUAGE selectedLanguage = LANGUAGE.LANGUAGE_FA;
        String currentLanguage = languagePreferences.getString(context.getString(R.string.setting_language_key), context.getString(R.string.CN_LANGUAGE_FA));
        if (currentLanguage != null) {
            if (currentLanguage.equals(context.getString(R.string.CN_LANGUAGE_FA))) {
                selectedLanguage = LANGUAGE.LANGUAGE_FA;
                locale = new Locale(context.getString(R.string.CN_LANGUAGE_FA));
            } else if (currentLanguage.equals(context.getString(R.string.CN_LANGUAGE_EN))) {
                selectedLanguage = LANGUAGE.LANGUAGE_EN;
                locale = new Locale(context.getString(R.string.CN_LANGUAGE_EN));
            }

        }

        return selectedLanguage;
    }

    /**
     * Same lookup as getCurrentLanguage, but it returns the Locale; for an unrecognised stored
     * value it returns the previous locale, which may be null.
     */
    public Locale getCurrentLanguageLocale() {
        String currentLanguage = languagePreferences.getString(context.getString(R.string.setting_language_key), context.getString(R.string.CN_LANGUAGE_FA));
        if (currentLanguage != null) {
            if (currentLanguage.equals(context.getString(R.string.CN_LANGUAGE_FA))) {
                locale = new Locale(context.getString(R.string.CN_LANGUAGE_FA));
            } else if (currentLanguage.equals(context.getString(R.string.CN_LANGUAGE_EN))) {
                locale = new Locale(context.getString(R.string.CN_LANGUAGE_EN));
            }

        }

        return locale;
    }

    public void changeLanguage(LANGUAGE language) {
        saveLanguage(language);
    }

    private void saveLanguage(LANGUAGE language) {
        // A null argument throws here, since equals is called on it.
        if (language.equals(LANGUAGE.LANGUAGE_EN)) {
            editor.putString(context.getString(R.string.setting_language_key), context.getString(R.string.CN_LANGUAGE_EN));
        } else if (language.equals(LANGUAGE.LANGUAGE_FA)) {
            editor.putString(context.getString(R.string.setting_language_key), context.getString(R.string.CN_LANGUAGE_FA));
        }
        // commit writes to disk synchronously before returning.
        editor.commit();
    }

}
