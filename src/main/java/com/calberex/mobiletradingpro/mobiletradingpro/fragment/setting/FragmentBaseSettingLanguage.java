/*
 * Lets the user pick Farsi or English from two text labels and two checkboxes, and keeps the
 * choice in the "checkTheme" preferences: "lang2" holds 5 for Farsi and 4 for English, and
 * "firsttest2" is set to 5 once any choice has been made. onCreateView reads those keys to
 * pre-check a box, then wires four click handlers that all run the same steps. Each handler writes
 * the keys, switches the locale through setAppLocale, records the language name in Setting, posts
 * a "languageChanged" event on RxBus, and relaunches ActivitySetting while finishing the current
 * activity, so the screen is rebuilt with the new resources.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySetting;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.language.LanguageManager;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.ArrayList;
import java.util.Locale;

public class FragmentBaseSettingLanguage extends FragmentBase {
    ArrayList<String> languageListAdapter = new ArrayList<>();
    TextView t1, t2;
    ListView ThemeList;
    View view;
    /**
     * Shared by onCreateView and the click handlers. The editor is taken once and reused, so each
     * handler's apply() commits its own two puts.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    CheckBox ch1, ch2;
    LanguageManager languageManager;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.item_language_broker_setting, container, false);
        view = v;
        pref = getActivity().getApplicationContext().getSharedPreferences("checkTheme", 0); // 0 - for private mode
        editor = pref.edit();

        ch1 = (CheckBox) v.findViewById(R.id.ch3);
        ch2 = (CheckBox) v.findViewById(R.id.ch4);
        t1 = (TextView) v.findViewById(R.id.them3);
        t2 = (TextView) v.findViewById(R.id.them4);
        t1.setText(getString(R.string.FARSI_LANGUAGE_STR));
        t2.setText(getString(R.string.ENGLISH_LANGUAGE_STR));
        // firsttest2 differs from 5 until a language has been chosen, so a fresh install shows ch1
        // checked. After a choice, lang2 decides: 5 checks ch1, 4 checks ch2, and any other value
        // leaves both unchecked. Example: tapping the English label stores lang2=4, so the next
        // inflation checks ch2.
        if (pref.getInt("firsttest2", 0) != 5) {
            ch1.setChecked(true);
        } else if (pref.getInt("lang2", 0) == 5) {
            ch1.setChecked(true);
        } else if (pref.getInt("lang2", 0) == 4) {
            ch2.setChecked(true);
        }
        // Created before the listeners are attached because setAppLocale, which every handler
        // calls, uses it.
        languageManager = new LanguageManager(getActivity());
        // English label: stores 4 and passes the English locale code. The handler on ch2 runs
        // exactly the same steps, so a change to one must be copied to the other.
        t2.setOnClickListener(v1 -> {
            editor.putInt("lang2", 4);
            editor.putInt("firsttest2", 5);
            ch1.setChecked(true);
            ch2.setChecked(false);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the relaunched screen already reads the new values.
            editor.apply();
            setAppLocale(getString(R.string.CN_LANGUAGE_EN));
            Setting.getInstance().setLanguage(getString(R.string.ENGLISH_LANGUAGE_STR));
            RxBus.getInstance().send(new Events.EventChangeSettingFragment("languageChanged"));
            // The current activity is finished right after the new ActivitySetting starts, so the
            // back stack does not keep a screen rendered in the old language.
            startActivity(new Intent(getActivity(), ActivitySetting.class));
            getActivity().finish();

        });
        ch2.setOnClickListener(v1 -> {
            editor.putInt("lang2", 4);
            editor.putInt("firsttest2", 5);
            ch1.setChecked(true);
            ch2.setChecked(false);
            editor.apply();
            setAppLocale(getString(R.string.CN_LANGUAGE_EN));
            Setting.getInstance().setLanguage(getString(R.string.ENGLISH_LANGUAGE_STR));
            RxBus.getInstance().send(new Events.EventChangeSettingFragment("languageChanged"));
            startActivity(new Intent(getActivity(), ActivitySetting.class));
            getActivity().finish();

        });
        // Farsi label: stores 5 and passes the Farsi locale code. The handler on ch1 repeats these
        // steps exactly.
        t1.setOnClickListener(v1 -> {
            editor.putInt("lang2", 5);
            editor.putInt("firsttest2", 5);
            ch1.setChecked(false);
            ch2.setChecked(true);
            editor.apply();
            setAppLocale(getString(R.string.CN_LANGUAGE_FA));
            Setting.getInstance().setLanguage(getString(R.string.FARSI_LANGUAGE_STR));
            RxBus.getInstance().send(new Events.EventChangeSettingFragment("languageChanged"));
            startActivity(new Intent(getActivity(), ActivitySetting.class));
            getActivity().finish();

        });
        ch1.setOnClickListener(v1 -> {
            editor.putInt("lang2", 5);
            editor.putInt("firsttest2", 5);
            ch1.setChecked(false);
            ch2.setChecked(true);
            editor.apply();
            setAppLocale(getString(R.string.CN_LANGUAGE_FA));
            Setting.getInstance().setLanguage(getString(R.string.FARSI_LANGUAGE_STR));
            RxBus.getInstance().send(new Events.EventChangeSettingFragment("languageChanged"));
            startActivity(new Intent(getActivity(), ActivitySetting.class));
            getActivity().finish();

        });

        return v;
    }
    /**
     * Stores the language through LanguageManager (its preference and its locale, which
     * AppConfig.getLocale() hands to the restarted screens' attachBaseContext), then sets the
     * process default locale and updates only the activity's base context resources. The new
     * Configuration carries the locale and leaves its other fields unset.
     */
    public void setAppLocale(String localeCode) {
    // stored, so that the restarted screens (attachBaseContext reads AppConfig.getLocale()) get it too
    languageManager.changeLanguage(localeCode.equals(getString(R.string.CN_LANGUAGE_EN)) ? LanguageManager.LANGUAGE.LANGUAGE_EN : LanguageManager.LANGUAGE.LANGUAGE_FA);
    languageManager.getCurrentLanguage();
    // The code string becomes the language part of the Locale, so both string resources passed in
    // must hold language codes.
    Locale locale = new Locale(localeCode);
    Locale.setDefault(locale);
    Configuration config = new Configuration();
    // From API 24 (N) on, the locale goes through a LocaleList. Older versions only read the
    // single config.locale field.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        config.setLocales(new LocaleList(locale));
    } else {
        config.locale = locale;
    }
    getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());
}
}
