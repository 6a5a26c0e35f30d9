/*
 * Lets the user switch the in-app help on or off. The saved help state chooses which checkbox
 * starts checked, and both labels and both checkboxes call DRHelp with 1 to turn help on or 2 to
 * turn it off. DRHelp asks for confirmation in an InfoDialog2. Accepting saves the state in
 * Setting, sets the checkboxes and rewrites the fourteen keys showcase0 to showcase13 in the
 * "ShowCase" preferences. Cancelling puts the checkboxes back as they were before the click.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.InfoDialog2;

import io.realm.Realm;

public class FragmentHelpSetting extends FragmentBase {
    @BindView(R.id.EtDeActivateHelp)
    TextView EtDeActivateHelp;
    @BindView(R.id.EtActivateHelp)
    TextView EtActivateHelp;
    View view;
    /**
     * Opens the "ShowCase" preferences in onCreateView; only the accept handlers in DRHelp write
     * to it.
     */
    SharedPreferences showcasepref;
    SharedPreferences.Editor showcaseeditor;
    CheckBox checkBoxActivate;
    CheckBox checkBoxDeactivate;
    EditText t1;
    EditText t2;
    private Realm realm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_help_setting, container, false);
        ButterKnife.bind(this, view);

        showcasepref = getContext().getSharedPreferences("ShowCase", Context.MODE_PRIVATE);
        showcaseeditor = showcasepref.edit();
        checkBoxActivate = (CheckBox) view.findViewById(R.id.checkBox1);
        checkBoxDeactivate = (CheckBox) view.findViewById(R.id.checkBox2);

        // A stored state of exactly 1 checks the activate box, and any other value, including 2,
        // checks the deactivate box.
        if (Setting.getInstance(getContext()).getHelpState() == 1) {
            checkBoxActivate.setChecked(true);
        } else {
            checkBoxDeactivate.setChecked(true);
        }

        onclick();
        return view;
    }

    /**
     * A label and its checkbox trigger the same action: the activate pair passes 1 and the
     * deactivate pair passes 2.
     */
    private void onclick() {
        EtDeActivateHelp.setOnClickListener(view -> DRHelp(2));
        EtActivateHelp.setOnClickListener(view -> DRHelp(1));
        checkBoxDeactivate.setOnClickListener(view -> DRHelp(2));
        checkBoxActivate.setOnClickListener(view -> DRHelp(1));
    }

    /**
     * Values other than 1 or 2 do nothing. Both branches show the same title and message, and
     * touches outside the dialog do not close it.
     */
    private void DRHelp(int state) {
        if (state == 1) {
            InfoDialog2 dialog = new InfoDialog2(getActivity(),
                    getActivity().getResources().getString(R.string.dialog_alert_str),
                    getActivity().getResources().getString(R.string.setting_home_show_case_dialog));
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            // Saves state 1, checks only the activate box, and writes 111 to every key from
            // showcase0 to showcase13, which is fourteen keys.
            dialog.acceptButton.setOnClickListener(view -> {
                //activate
                Setting.getInstance(getContext()).setHelpState(1);
                checkBoxActivate.setChecked(true);
                checkBoxDeactivate.setChecked(false);
                showcaseeditor.putInt("showcase0", 111);
                showcaseeditor.putInt("showcase1", 111);
                showcaseeditor.putInt("showcase2", 111);
                showcaseeditor.putInt("showcase3", 111);
                showcaseeditor.putInt("showcase4", 111);
                showcaseeditor.putInt("showcase5", 111);
                showcaseeditor.putInt("showcase6", 111);
                showcaseeditor.putInt("showcase7", 111);
                showcaseeditor.putInt("showcase8", 111);
                showcaseeditor.putInt("showcase9", 111);
                showcaseeditor.putInt("showcase10", 111);
                showcaseeditor.putInt("showcase11", 111);
                showcaseeditor.putInt("showcase12", 111);
                showcaseeditor.putInt("showcase13", 111);
                showcaseeditor.apply();
                dialog.dismiss();
            });
            // By the time this runs, the click has already toggled the checkbox. If deactivate was
            // checked and the user tapped activate, both boxes are now checked, so deactivate is
            // still true and activate is cleared. If the user tapped an already checked activate
            // box, deactivate is false, so activate is checked again.
            dialog.cancelButton.setOnClickListener(view -> {
                if (checkBoxDeactivate.isChecked()) {
                    checkBoxActivate.setChecked(false);
                    checkBoxDeactivate.setChecked(true);
                } else {
                    checkBoxActivate.setChecked(true);
                    checkBoxDeactivate.setChecked(false);
                }
                dialog.dismiss();
            });
        } else if (state == 2) {
            InfoDialog2 dialog = new InfoDialog2(getActivity(),
                    getActivity().getResources().getString(R.string.dialog_alert_str),
                    getActivity().getResources().getString(R.string.setting_home_show_case_dialog));
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            // Saves state 2, checks only the deactivate box, and writes each key its own index;
            // for example, showcase5 gets 5 and showcase13 gets 13.
            dialog.acceptButton.setOnClickListener(view -> {
                //deactivate
                Setting.getInstance(getContext()).setHelpState(2);
                checkBoxActivate.setChecked(false);
                checkBoxDeactivate.setChecked(true);
                showcaseeditor.putInt("showcase0", 0);
                showcaseeditor.putInt("showcase1", 1);
                showcaseeditor.putInt("showcase2", 2);
                showcaseeditor.putInt("showcase3", 3);
                showcaseeditor.putInt("showcase4", 4);
                showcaseeditor.putInt("showcase5", 5);
                showcaseeditor.putInt("showcase6", 6);
                showcaseeditor.putInt("showcase7", 7);
                showcaseeditor.putInt("showcase8", 8);
                showcaseeditor.putInt("showcase9", 9);
                showcaseeditor.putInt("showcase10", 10);
                showcaseeditor.putInt("showcase11", 11);
                showcaseeditor.putInt("showcase12", 12);
                showcaseeditor.putInt("showcase13", 13);
                showcaseeditor.apply();
                dialog.dismiss();
            });
            // Mirrors the cancel handler above, using activate as the test, so the checkboxes
            // return to their state before the deactivate click.
            dialog.cancelButton.setOnClickListener(view -> {
                if (checkBoxActivate.isChecked()) {
                    checkBoxActivate.setChecked(true);
                    checkBoxDeactivate.setChecked(false);
                } else {
                    checkBoxActivate.setChecked(false);
                    checkBoxDeactivate.setChecked(true);
                }
                dialog.dismiss();
            });
        }
    }

}
