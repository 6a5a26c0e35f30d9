/*
 * Shows the settings menu as a ListView of ten localized titles, handed to AdapterSetting together
 * with the activity. The strings reach the adapter in the order they are added, so inserting or
 * moving an entry shifts the index of every later entry.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.setting.AdapterSetting;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;

import java.util.ArrayList;

public class FragmentSetting extends FragmentBase {

    @BindView(R.id.list_setting)
    ListView listSetting;
    AdapterSetting adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, v);
        // Titles are resolved with getString each time the view is built, so they follow the
        // locale current at that moment.
        ArrayList<String> settingslist = new ArrayList<>();
        settingslist.add(getString(R.string.setting_choose_language_title));
        settingslist.add(getString(R.string.setting_choose_company_title));
        settingslist.add(getString(R.string.setting_choose_theme_title));
        settingslist.add(getString(R.string.setting_help_setting));
        settingslist.add(getString(R.string.setting_home_defult_page));
        settingslist.add(getString(R.string.setting_text0));
        settingslist.add(getString(R.string.setting_change_pass));
        settingslist.add(getString(R.string.setting_add_finger_print_info));
        settingslist.add(getString(R.string.setting_set_phone_number));
        settingslist.add(getString(R.string.setting_set_screen));
        // A new list and adapter are made on every onCreateView, so nothing carries over when the
        // view is recreated.
        adapter = new AdapterSetting(getActivity(), settingslist);
        listSetting.setAdapter(adapter);
        return v;
    }
}
