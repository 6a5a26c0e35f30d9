/*
 * Screen that shows FragmentAboutUs in its frame, under a toolbar with a back button and a title
 * colored by the saved theme. On create it records page number 18 under "pagenumber" in the
 * "pageselect" preferences, binds the views, sets up the toolbar and then swaps in the fragment.
 * The page number is written again on every start and resume.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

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
import com.crashlytics.android.Crashlytics;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.aboutUs.FragmentAboutUs;
import com.calberex.mobiletradingpro.mobiletradingpro.util.BackAES;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

public class ActivityAboutUs extends ActivityBase {

    @BindView(R.id.toolbar_contact_us)
    Toolbar toolbarContactUs;
    @BindView(R.id.tv_title_page)
    CTextView tvTitlePage;
    @BindView(R.id.ripple_back_btn)
    MaterialRippleLayout btBack;

    private FragmentAboutUs fragmentAboutUs;
    FragmentTransaction fragmentTransaction;
    FragmentManager fm;
    private long brokerCode;
    private long symbolCode;
    private ActionBar actionBar;
    private  Setting setting = Setting.getInstance(this);
    SharedPreferences.Editor editorselectedPageNumberSh;

    SharedPreferences selectedPageNumberSh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        // remember the currently shown page in shared preferences
        selectedPageNumberSh = getSharedPreferences("pageselect",0);
        // Mode 0 is private mode, so the page number is kept in preferences that only this app
        // reads.
        editorselectedPageNumberSh=selectedPageNumberSh.edit();


        editorselectedPageNumberSh.putInt("pagenumber",18);
        editorselectedPageNumberSh.apply();

        // initToolbar uses the bound toolbar, title and back button, so binding must come first or
        // those fields are still null.
        ButterKnife.bind(this);
        // An exception from initToolbar is only printed, and the fragment is still shown.
        try {
            initToolbar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fm =   getSupportFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentAboutUs = new FragmentAboutUs();
        // replace removes any fragment already in the frame, so the frame ends up holding one
        // about-us fragment.
        fragmentTransaction.replace(R.id.frame_contact_us, fragmentAboutUs);
        fragmentTransaction.commit();
    }

    private void initToolbar() throws Exception {
        // If a code cannot be turned into a long, it keeps its field default of 0 and the toolbar is
        // still set up.
        try {
            brokerCode = Long.parseLong(BackAES.dForm(getString(R.string.brokerCode)));
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            symbolCode = Long.parseLong(BackAES.dForm(getString(R.string.symbolCode)));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // setSupportActionBar has to run before getSupportActionBar, which then returns the bar
        // for this toolbar.
        setSupportActionBar(toolbarContactUs);
        actionBar = getSupportActionBar();

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvTitlePage.setText(getResources().getString(R.string.about_us_page_title));
        // When getStateTheme is null the title keeps its layout color; true gives a green title
        // and false a white one.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_white));
            }
        }
    }

    @Override
    public void onBackPressed() {
        //trace log in crashlytics
        try {
            // An exception thrown by the default back handling is caught and sent to Crashlytics.
            super.onBackPressed();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    protected void handlerBus(@NonNull Object event) {
        // Passes every bus event to the base class unchanged.
        super.handlerBus(event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Writing 18 again on start and resume puts this page's number back after another screen
        // has stored its own number, as the account report does with 13.
        editorselectedPageNumberSh.putInt("pagenumber",18);
        editorselectedPageNumberSh.apply();
    }

    @Override
    protected void onStart() {
        super.onStart();

        editorselectedPageNumberSh.putInt("pagenumber",18);
        editorselectedPageNumberSh.apply();
    }
}
