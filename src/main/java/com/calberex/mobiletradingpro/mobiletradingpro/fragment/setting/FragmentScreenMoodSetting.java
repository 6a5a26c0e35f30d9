/*
 * Shows two mutually exclusive checkbox options for screen behaviour, backed by a screen state of
 * 1 or 2 stored through Setting. onCreateView inflates the layout, binds the two help TextViews,
 * finds the two checkboxes by id, checks one of them from the stored state and then wires the
 * listeners through onclick. Every click, on a label or on a checkbox, goes to DRHelp, which saves
 * the choice, adds or clears the window's keep-screen-on flag and sets both checkboxes so exactly
 * one stays checked.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import io.realm.Realm;

public class FragmentScreenMoodSetting extends FragmentBase {

    View view;
    @BindView(R.id.EtDeActivateHelp)
    TextView EtDeActivateHelp;
    @BindView(R.id.EtActivateHelp)
    TextView EtActivateHelp;
    EditText t1, t2;
    CheckBox checkBoxActivate, checkBoxDeactivate;
    SharedPreferences showcasepref;
    SharedPreferences.Editor showcaseeditor;
    private Realm realm;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_help_setting, container, false);
        ButterKnife.bind(this, view);

        EtDeActivateHelp.setText(getResources().getString(R.string.screen_stay_awake));
        EtActivateHelp.setText(getResources().getString(R.string.close_app_after_lock));
        // Looked up by id because only the two TextViews are bound; checkBox1 stands for state 1
        // and checkBox2 for state 2.
        checkBoxActivate = (CheckBox) view.findViewById(R.id.checkBox1);
        checkBoxDeactivate = (CheckBox) view.findViewById(R.id.checkBox2);

        // Any stored value other than 1 checks the second box; the window flag is not changed
        // here, only when DRHelp runs.
        if (Setting.getInstance(getContext()).getStateScreen() == 1) {
            checkBoxActivate.setChecked(true);
        }else {
            checkBoxDeactivate.setChecked(true);
        }
        // Must run after both checkboxes are found, because the listeners refer to both of them.
        onclick();

        return view;

    }

    /**
     * Pairs each label with a checkbox: the stay-awake label and checkBox2 choose state 2, the
     * other label and checkBox1 choose state 1.
     */
    private void onclick() {

        EtDeActivateHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DRHelp(2);
            }
        });
        EtActivateHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DRHelp(1);

            }
        });
        // A CheckBox click has already toggled the box before this runs; DRHelp then forces it
        // checked, so tapping a checked box keeps it checked.
        checkBoxDeactivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DRHelp(2);
            }
        });
        checkBoxActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DRHelp(1);
            }
        });

    }


    /**
     * For i of 1, stores state 1 and clears FLAG_KEEP_SCREEN_ON; for 2, stores state 2 and adds
     * it; any other value does nothing. Both boxes are set each time so the pair stays exclusive.
     */
    private void DRHelp(int i) {
        if (i == 1) {
            Setting.getInstance(getContext()).setStateScreen(1);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            checkBoxActivate.setChecked(true);
            checkBoxDeactivate.setChecked(false);

        } else if (i == 2) {
            Setting.getInstance(getContext()).setStateScreen(2);
            checkBoxActivate.setChecked(false);
            checkBoxDeactivate.setChecked(true);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

}
