/*
 * Lets the user switch an on/off preference using two labels and two checkboxes; the Setting value
 * is 1 for the first option and 2 for the second. onCreateView binds the labels through
 * ButterKnife, finds the boxes directly, ticks one from the stored value and then attaches
 * listeners. Every listener calls DRHelp, which stores the new value and keeps one box ticked.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

public class FragmentText0MessagesSetting extends FragmentBase
{
    View view;
    CheckBox checkBoxActivate,checkBoxDeactivate;
     @BindView(R.id.deActivateFMessages)
    TextView deActivateFMessages;
    @BindView(R.id.activateFMessages)
    TextView activateFMessages;
    SharedPreferences.Editor showcaseeditor;
    SharedPreferences showcasepref;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_text0_setting, container, false);
        ButterKnife.bind(this, view);
        checkBoxActivate=view.findViewById(R.id.checkBox1);
        checkBoxDeactivate=view.findViewById(R.id.checkBox2);
        // Any stored value other than 1 ticks the second box, so a 2 and an unknown value look the
        // same here.
        if(Setting.getInstance(getContext()).getText0State()==1)
        {
            checkBoxActivate.setChecked(true);
        }
        else
        {
            checkBoxDeactivate.setChecked(true);
        }
        // Listeners are attached after ButterKnife.bind; called before it, the two label fields
        // would still be null.
        onclick();
        return view;
    }

    private void onclick()
    {

        activateFMessages.setOnClickListener(v -> {
            DRHelp(1);
        });
        deActivateFMessages.setOnClickListener(v -> {
            DRHelp(2);
        });
        checkBoxDeactivate.setOnClickListener(v -> {
            DRHelp(2);
        });
        checkBoxActivate.setOnClickListener(v -> {
            DRHelp(1);
        });
    }
    /**
     * An eType of 1 or 2 stores that value and ticks the matching box; any other value changes
     * nothing. Both boxes are set because a tapped box has already toggled itself.
     */
    private void DRHelp(int eType) {
        if(eType==1)
        {
            Setting.getInstance(getContext()).setText0State(1);
            checkBoxActivate.setChecked(true);
            checkBoxDeactivate.setChecked(false);
        }
        else if(eType==2)
        {
            Setting.getInstance(getContext()).setText0State(2);
            checkBoxActivate.setChecked(false);
            checkBoxDeactivate.setChecked(true);
        }
    }
}
