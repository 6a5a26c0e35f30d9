/*
 * Shows a two-choice theme picker made of two labels and two checkboxes, reading the ticked box
 * from the private "checkTheme" preferences file. Any tap sets the app-wide night mode, passes a
 * theme flag to Setting, posts a "changeTheme" event, stores the choice and restarts
 * ActivitySetting. onCreateView inflates the layout, picks the starting tick from two stored ints,
 * then attaches four listeners. The label and the checkbox of each option run identical bodies:
 * t2/ch2 turn night mode on and t1/ch1 turn it off. An edit to one listener needs the same edit in
 * its twin.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatDelegate;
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

public class FragmentSettingTheme extends FragmentBase{
View view;
/**
 * The preferences file and its single editor are created in onCreateView and shared by all four
 * listeners, each of which writes two ints and then calls apply.
 */
SharedPreferences pref;
SharedPreferences.Editor editor;
LanguageManager languageManager;
TextView t1,t2;
CheckBox ch1,ch2;
ListView ThemeList;
/**
 * Looked up once, during field initialisation of the fragment instance, so every listener below
 * uses this same Setting reference.
 */
private final Setting setting =
        Setting.getInstance(getActivity());
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.item_theme_setting, container, false);
    // The file is opened through the application context, so the stored choice stays readable
    // after the listeners finish the hosting activity.
    pref = getActivity().getApplicationContext().
            getSharedPreferences("checkTheme", getContext().MODE_PRIVATE);
    editor = pref.edit();
    ch1=view.findViewById(R.id.ch1);

    ch2=view.findViewById(R.id.ch2);
    t1=view.findViewById(R.id.them1);
    t2=view.findViewById(R.id.them2);
    t1.setText(getResources().getString(R.string.DARK_THEME_STR));
    t2.setText(getResources().getString(R.string.LIGHT_THEME_STR));
    // "firsttest" is 5 once a theme was chosen; "lang" then holds 4 (t2/ch2) or 5 (t1/ch1)
    if(pref.getInt("firsttest", 0)!=5)
    {
    // On a first visit "firsttest" is missing and reads as 0, so the t1/ch1 option is ticked by
    // default.
    ch1.setChecked(true);
     }
    else
    {
            // If "lang" holds a value other than 4 or 5, neither box is ticked.
            if(pref.getInt("lang", 0)==4)
            {
                ch2.setChecked(true);
            }
            else if(pref.getInt("lang", 0)==5)
            {
                ch1.setChecked(true);
            }
    }
    languageManager = new LanguageManager(getActivity());

        // Order inside each handler: night mode first, then the Setting flag and the bus event,
        // then the preference writes, and only then the restart. apply updates the in-memory
        // preferences at once, so the new ActivitySetting already sees the stored values.
        t2.setOnClickListener(v -> {
        AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES);
                setting.setStateTheme(true);
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("changeTheme"));
        Intent i = new Intent(getActivity(), ActivitySetting.class);
        editor.putInt("lang", 4);
        editor.putInt("firsttest", 5);
        editor.apply();
        ch2.setChecked(true);
        ch1.setChecked(false);
        startActivity(i);
        // Finishing after startActivity replaces the current settings screen with a newly created
        // one, so the back stack holds a single copy.
        getActivity().finish();
        });
        ch2.setOnClickListener(v -> {
        AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES);
                setting.setStateTheme(true);
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("changeTheme"));
        Intent i = new Intent(getActivity(), ActivitySetting.class);
        editor.putInt("lang", 4);
        editor.putInt("firsttest", 5);
        editor.apply();
        // Both boxes are set by hand because a tapped CheckBox has already toggled itself. Tapping
        // a ticked ch2 unticks it, and this line ticks it again.
        ch2.setChecked(true);
        ch1.setChecked(false);
        startActivity(i);
        getActivity().finish();
        });
        // The light option mirrors the night one with MODE_NIGHT_NO, the flag false and "lang" 5.
        // Here the boxes are set before apply, and the order makes no difference.
        t1.setOnClickListener(v -> {
        AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO);
                setting.setStateTheme(false);
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("changeTheme"));
        Intent i = new Intent(getActivity(), ActivitySetting.class);
        editor.putInt("lang", 5);
        editor.putInt("firsttest", 5);
        ch2.setChecked(false);
        ch1.setChecked(true);
        editor.apply();
        startActivity(i);
        getActivity().finish();
        });
        ch1.setOnClickListener(v -> {
        AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO);
                setting.setStateTheme(false);
                RxBus.getInstance().send(new Events.EventChangeSettingFragment("changeTheme"));
        Intent i = new Intent(getActivity(), ActivitySetting.class);
        editor.putInt("lang", 5);
        editor.putInt("firsttest", 5);
        ch2.setChecked(false);
        ch1.setChecked(true);
        editor.apply();
        startActivity(i);
        getActivity().finish();
        });

    return view;
    }
}
