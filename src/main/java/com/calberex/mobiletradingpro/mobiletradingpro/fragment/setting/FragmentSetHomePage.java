/*
 * Lets the user pick one of three default home pages, numbered 1 to 3 and stored as an int under
 * the key defaulthomepage in a private SharedPreferences file of the same name. onCreateView binds
 * the views, opens the preferences and keeps an editor in a field, shows the stored choice with
 * checkdefult and then attaches the listeners. Each label and its checkbox write the same number
 * and reset all three boxes so only one is checked.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;

import io.realm.Realm;

public class FragmentSetHomePage extends FragmentBase {

    View view;
    @BindView(R.id.def1)
    TextView def1;
    @BindView(R.id.def2)
    TextView def2;
    @BindView(R.id.def3)
    TextView def3;
    @BindView(R.id.ch1)
    CheckBox ch1;
    @BindView(R.id.ch2)
    CheckBox ch2;
    @BindView(R.id.ch3)
    CheckBox ch3;
    EditText t1, t2;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private Realm realm;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_change_home_page, container, false);
        ButterKnife.bind(this, view);
        // Mode 0 is MODE_PRIVATE; the preferences and editor must exist before checkdefult and
        // onclick, which both use them.
        pref =getActivity(). getSharedPreferences("defaulthomepage", 0);
        editor = pref.edit();
        checkdefult();
        onclick();
        return view;
    }

    private void checkdefult() {
        // Falls back to 3 when nothing has been saved, so the third box is checked on first use.
        int h = pref.getInt("defaulthomepage", 3);
        if (h == 1) {
            ch1.setChecked(true);
            ch2.setChecked(false);
            ch3.setChecked(false);
        } else if (h == 2) {
            ch2.setChecked(true);
            ch1.setChecked(false);
            ch3.setChecked(false);
        } else if (h == 3) {
            ch1.setChecked(false);
            ch2.setChecked(false);
            ch3.setChecked(true);

        }
    }


    /**
     * Six listeners in three pairs, where defN and chN both write N. apply() updates the in-memory
     * preferences at once and saves to disk in the background, so a later checkdefult reads the
     * new value.
     */
    private void onclick() {

        def1.setOnClickListener(view -> {
            ch1.setChecked(true);
            ch2.setChecked(false);
            ch3.setChecked(false);
            editor.putInt("defaulthomepage", 1);
            editor.apply();
        });
        // ch1 is set checked again because the CheckBox click has already toggled it, and tapping
        // a checked box would otherwise leave it unchecked.
        ch1.setOnClickListener(view -> {
            ch1.setChecked(true);
            ch2.setChecked(false);
            ch3.setChecked(false);
            editor.putInt("defaulthomepage", 1);
            editor.apply();
        });

        def2.setOnClickListener(view -> {
            ch1.setChecked(false);
            ch3.setChecked(false);
            ch2.setChecked(true);
            editor.putInt("defaulthomepage", 2);
            editor.apply();
        });
        ch2.setOnClickListener(view -> {
            ch1.setChecked(false);
            ch3.setChecked(false);
            ch2.setChecked(true);
            editor.putInt("defaulthomepage", 2);
            editor.apply();
        });

        def3.setOnClickListener(view -> {
            ch1.setChecked(false);
            ch3.setChecked(true);
            ch2.setChecked(false);
            editor.putInt("defaulthomepage", 3);
            editor.apply();
        });
        ch3.setOnClickListener(view -> {
            ch1.setChecked(false);
            ch3.setChecked(true);
            ch2.setChecked(false);
            editor.putInt("defaulthomepage", 3);
            editor.apply();
        });

    }
}
