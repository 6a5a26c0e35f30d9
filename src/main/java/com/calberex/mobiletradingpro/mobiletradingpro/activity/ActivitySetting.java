/*
 * Runs the settings screen: a single container, framelayout_setting_content, first shows the main
 * FragmentSetting list, and events from the event bus swap it for one sub-screen at a time.
 * handlerBus sets inChangeFragmentmode whenever a sub-screen is shown, and onBackPressed reads
 * that flag to return to a fresh main list instead of closing the activity. The create, start and
 * resume callbacks each record 16 under the "pagenumber" preference and restyle the toolbar title
 * from the shared Setting theme state.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentBaseSettingLanguage;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentChangePassword;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentFingerPrint;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentHelpSetting;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentScreenMoodSetting;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentSetHomePage;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentSetting;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentSettingBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentSettingTheme;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting.FragmentText0MessagesSetting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

/**
 * Hosts the settings screens and swaps the shown settings fragment in response to
 * settings events received from the event bus.
 */

public class ActivitySetting extends ActivityBase {
    @BindView(R.id.ripple_back_btn)
    MaterialRippleLayout btBack;
    @BindView(R.id.toolbar_contact_us)
    Toolbar toolbarContactUs;
    private ActionBar actionBar;
    /**
     * Shared settings object whose theme state picks the title colour in initToolbar; it is
     * obtained in the constructor, before onCreate runs.
     */
    private Setting setting;
    @BindView(R.id.tv_title_page)
    CTextView tvTitlePage;
    FragmentSetting fragmentSetting;
    FragmentChangePassword fragmentchangepassword;
    FragmentFingerPrint fragmentFingerPrint;
    FragmentText0MessagesSetting fragmentText0MessagesSetting;
    FragmentSettingTheme fragmentSettingTheme;
    FragmentBaseSettingLanguage settingLanguageFragment;
    FragmentSettingBroker fragmentSettingBroker;
    FragmentSetHomePage fragmentSetHomePage;
    FragmentHelpSetting fragmentHelpSetting;
    FragmentScreenMoodSetting fragmentScreenMoodSetting;
    /**
     * Private preferences file "pageselect"; its editor is kept in a field so the lifecycle
     * callbacks can rewrite the same key without reopening the file.
     */
    SharedPreferences selectedPageNumberSh;
    SharedPreferences.Editor editorselectedPageNumberSh;
    FragmentManager fm;
    /**
     * True while a sub-screen, not the main list, fills the content container; it becomes false
     * again when back returns to the list or after the hardware, permission or language-change
     * events.
     */
    boolean inChangeFragmentmode = false;

    public ActivitySetting() {
        setting = Setting.getInstance(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Stores 16 under "pagenumber" with apply(), which updates memory at once and writes to
        // disk in the background; onStart and onResume write the same value again.
        selectedPageNumberSh = getSharedPreferences("pageselect", MODE_PRIVATE);
        editorselectedPageNumberSh = selectedPageNumberSh.edit();
        editorselectedPageNumberSh.putInt("pagenumber", 16);
        editorselectedPageNumberSh.apply();
        // Binding must come before initToolbar and the listener below, since both use the views
        // injected here.
        ButterKnife.bind(this);
        initToolbar();
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        fm = getSupportFragmentManager();
        fragmentSetting = new FragmentSetting();
        settingLanguageFragment = new FragmentBaseSettingLanguage();
        fragmentSettingBroker = new FragmentSettingBroker();
        fragmentFingerPrint = new FragmentFingerPrint();
//        showing fragment setting when activity is created
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace removes whatever fragment is in the container before adding this one, so the
        // container holds a single settings fragment; onBackPressed and handlerBus swap fragments
        // in the same container.
        fragmentTransaction.replace(R.id.framelayout_setting_content, fragmentSetting);
        fragmentTransaction.commit();

    }

    /**
     * Attaches the toolbar as the action bar, wires the back ripple to onBackPressed and sets the
     * localized title. The title colour follows setting.getStateTheme(): true gives color_green_5,
     * false gives color_white, and null leaves the colour the layout defines.
     */
    private void initToolbar() {
        setSupportActionBar(toolbarContactUs);
        actionBar = getSupportActionBar();
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitlePage.setText(getResources().getString(R.string.setting_title));

        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_white));
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reapplied on every start and resume, so the stored page number and the title colour
        // reflect current state each time the activity returns to the foreground.
        editorselectedPageNumberSh.putInt("pagenumber", 16);
        editorselectedPageNumberSh.apply();

        initToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        editorselectedPageNumberSh.putInt("pagenumber", 16);
        editorselectedPageNumberSh.apply();
        initToolbar();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Example: after a "changeTheme" event the theme screen is shown and the flag is true, so
        // the first back press puts a new FragmentSetting in the container and clears the flag;
        // the second back press reaches super and closes the activity.
        if (inChangeFragmentmode) {
            fragmentSetting = new FragmentSetting();
            fm.beginTransaction().replace(R.id.framelayout_setting_content, fragmentSetting).commit();
            inChangeFragmentmode = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void handlerBus(@NonNull Object object) {
        super.handlerBus(object);
//    implementation data from eventBus
        FragmentTransaction ft = fm.beginTransaction();
        if (object instanceof Events.EventChangeSettingFragment && ((Events.EventChangeSettingFragment) object).getMessage().equalsIgnoreCase("changeLanguage")) {
            settingLanguageFragment = new FragmentBaseSettingLanguage();
            ft.replace(R.id.framelayout_setting_content, settingLanguageFragment);
            inChangeFragmentmode = true;
        } else if (object instanceof Events.EventChangeSettingFragment && ((Events.EventChangeSettingFragment) object).getMessage().equalsIgnoreCase("changeDefaultBroker")) {
            fragmentSettingBroker = new FragmentSettingBroker();
            ft.replace(R.id.framelayout_setting_content, fragmentSettingBroker);
            inChangeFragmentmode = true;
        } else if (object instanceof Events.EventChangeSettingFragment && ((Events.EventChangeSettingFragment) object).getMessage().equalsIgnoreCase("goFingerFragment")) {
            fragmentFingerPrint = new FragmentFingerPrint();
            ft.replace(R.id.framelayout_setting_content, fragmentFingerPrint);
            inChangeFragmentmode = true;
        } else if (object instanceof Events.EventChangeSettingFragment && ((Events.EventChangeSettingFragment) object).getMessage().equalsIgnoreCase("text0Setting")) {
            fragmentText0MessagesSetting = new FragmentText0MessagesSetting();
            ft.replace(R.id.framelayout_setting_content, fragmentText0MessagesSetting);
            inChangeFragmentmode = true;
        } else if (object instanceof Events.EventChangeSettingFragment && ((Events.EventChangeSettingFragment) object).getMessage().equalsIgnoreCase("changeTheme")) {
            fragmentSettingTheme = new FragmentSettingTheme();
            ft.replace(R.id.framelayout_setting_content, fragmentSettingTheme);
            inChangeFragmentmode = true;
        } else if (object instanceof Events.EventChangeSettingFragment && ((Events.EventChangeSettingFragment) object).getMessage().equalsIgnoreCase("changePassword")) {
            fragmentchangepassword = new FragmentChangePassword();
            ft.replace(R.id.framelayout_setting_content, fragmentchangepassword);
            inChangeFragmentmode = true;
        } else if (object instanceof Events.EventChangeSettingFragment && ((Events.EventChangeSettingFragment) object).getMessage().equalsIgnoreCase("changedefaulthomepage")) {
            fragmentSetHomePage = new FragmentSetHomePage();
            ft.replace(R.id.framelayout_setting_content, fragmentSetHomePage);
            inChangeFragmentmode = true;
        } else if (object instanceof Events.EventChangeSettingFragment && ((Events.EventChangeSettingFragment) object).getMessage().equalsIgnoreCase("noHardwareFound")) {
            // No fragment change here: the current screen stays, but the flag is cleared, so the
            // next back press closes the activity instead of returning to the list.
            inChangeFragmentmode = false;
        } else if (object instanceof Events.EventChangeSettingFragment && ((Events.EventChangeSettingFragment) object).getMessage().equalsIgnoreCase("noPermissionFound")) {
            inChangeFragmentmode = false;
        } else if (object instanceof Events.EventChangeSettingFragment && ((Events.EventChangeSettingFragment) object).getMessage().equalsIgnoreCase("languageChanged")) {
            // Starts a new settings activity instance and finishes this one, so the new instance
            // builds its views and strings afresh; the list fragment below is still queued in this
            // instance's transaction.
            startActivity(new Intent(this, ActivitySetting.class));
            finish();

            fragmentSetting = new FragmentSetting();
            ft.replace(R.id.framelayout_setting_content, fragmentSetting);
            inChangeFragmentmode = false;
        } else if (object instanceof Events.EventChangeSettingFragment && ((Events.EventChangeSettingFragment) object).getMessage().equalsIgnoreCase("helpsetting")) {
            fragmentHelpSetting = new FragmentHelpSetting();
            ft.replace(R.id.framelayout_setting_content, fragmentHelpSetting);
            inChangeFragmentmode = true;
        } else if (object instanceof Events.EventChangeSettingFragment && ((Events.EventChangeSettingFragment) object).getMessage().equalsIgnoreCase("screensetting")) {
            fragmentScreenMoodSetting = new FragmentScreenMoodSetting();
            ft.replace(R.id.framelayout_setting_content, fragmentScreenMoodSetting);
            inChangeFragmentmode = true;

        }
        // One commit covers whichever branch ran, because each branch only queues its replace on
        // ft.
        ft.commit();
    }
}
