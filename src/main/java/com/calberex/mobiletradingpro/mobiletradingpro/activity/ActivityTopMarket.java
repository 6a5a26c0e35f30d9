/*
 * Hosts a two-page market screen: a pager with a falling list first and a rising list second, tied
 * to a tab strip, under a themed toolbar with a back button. onCreate writes 10 under "pagenumber"
 * in the "pageselect" preferences and stores the loading overlay in a static field used by
 * startProgress and stopProgress. It then binds views, builds the toolbar and tabs, and takes the
 * streaming client from AppConfig. Each onResume checks for an su binary or emulator markers and,
 * on a match, shows a dialog that ends the process. onResume adds the listener and starts the
 * client; onPause removes the listener and stops it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ToxicBakery.viewpager.transforms.AccordionTransformer;
import com.balysv.materialripple.MaterialRippleLayout;
import com.crashlytics.android.Crashlytics;
import com.lightstreamer.client.ClientListener;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.topMarket.PageAdapterTopMarket;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket.FragmentTopDecrease;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.topMarket.FragmentTopIncrease;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxy;
import com.calberex.mobiletradingpro.mobiletradingpro.util.CustomViewPager;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both fragments' listener interfaces; onResume also calls both callbacks directly with
 * the item read from the intent.
 */
public class ActivityTopMarket extends ActivityBase implements FragmentTopIncrease.onTopIncreaseListener
        , FragmentTopDecrease.onTopDecreaseListener {

    @BindView(R.id.pager_history)
    CustomViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar_top_market)
    Toolbar toolbarTopMarket;
    @BindView(R.id.tv_title_page)
    CTextView tvTitlePage;
    @BindView(R.id.ripple_back_btn)
    MaterialRippleLayout btBack;
    /**
     * Extras key read by getIntentItem to pick the item passed to both callbacks.
     */
    public static final String ITEM_NUM = "itemNum";
    SharedPreferences selectedPageNumberSh;
    SharedPreferences.Editor editorselectedPageNumberSh;
    /**
     * Holds the boolean returned by client.start in onResume.
     */
    private boolean isConnectionExpected = false;
    /**
     * Obtained at construction time with this activity as argument, before onCreate has run.
     */
    private Setting setting = Setting.getInstance(this);
    /**
     * Static and shared by every instance; onDestroy clears it only when it belongs to the
     * instance being destroyed.
     */
    private static LinearLayout linProgress;
    private ClientListener currentListener;
    private Handler handler;
    LightstreamerClientProxy client;
    private static final String CLASSES_DEX = "classes.dex";
    public static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * This and the other directory constants below are the places findBinaryTopMarket probes for
     * the SU binary.
     */
    public static final String DATA_LOCAL = "/data/local/";
    public static final String STRING_SLASH = "/";
    public static final String DATA_LOCAL_XBIN = "/data/local/xbin/";
    public static final String DATA_LOCAL_BIN = "/data/local/bin/";
    public static final String SYSTEM_XBIN = "/system/xbin/";
    public static final String SBIN = "/sbin/";
    public static final String SYSTEM_SD_XBIN = "/system/sd/xbin/";
    public static final String SYSTEM_BIN = "/system/bin/";
    public static final String SYSTEM_BIN_FAILSAFE = "/system/bin/failsafe/";
    public static final String SU = "su";


    /**
     * Static, so it acts on the view stored by the most recent onCreate. It does nothing when no
     * live screen currently holds the view.
     */
    public static void startProgress() {

        if (linProgress != null) {
            linProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same null guard as startProgress; GONE also frees the overlay's layout space.
     */
    public static void stopProgress() {

        if (linProgress != null) {
            linProgress.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_market);
        // The same value is written again in onStart and onResume, so it is reset each time the
        // screen becomes visible; apply saves asynchronously.
        selectedPageNumberSh = getSharedPreferences("pageselect", Context.MODE_PRIVATE);
        editorselectedPageNumberSh = selectedPageNumberSh.edit();
        editorselectedPageNumberSh.putInt("pagenumber", 10);
        editorselectedPageNumberSh.apply();
        // Looked up directly rather than through ButterKnife, so the static overlay is set before
        // binding runs.
        linProgress = (LinearLayout) findViewById(R.id.loading_view_background);


        // Must run before initCollapseToolbar and initUI, which use the bound toolbar, title, back
        // button, tabs and pager.
        ButterKnife.bind(this);
        initCollapseToolbar();
        initUI();
        initLightStreamerTopMarket();
    }

    /**
     * Returns 0 when there is no intent, no extras or no ITEM_NUM entry, since Bundle.getInt
     * defaults to 0 for a missing key.
     */
    private int getIntentItem() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle data = intent.getExtras();
            if (data != null) {
                return data.getInt(ITEM_NUM);
            }
        }
        return 0;
    }

    private void initLightStreamerTopMarket() {
        // The client comes from AppConfig rather than being created here, and this screen stops
        // and restarts it on pause and resume.
        client = AppConfig.client;
        handler = new Handler();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replacing the stored intent lets the following onResume read the new extras through
        // getIntentItem.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the listener before stopping the client, mirroring addListener then start in
        // onResume.
        client.removeListener(currentListener);
        client.stop(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not only at creation; the dialog shown ends the process.
        if (isRootedTopMarket() || isEmulatorTopMarket()) {
            showDialogRootDeviceTopMarket();
        }
        editorselectedPageNumberSh.putInt("pagenumber", 10);
        editorselectedPageNumberSh.apply();
        client.addListener(currentListener);
        isConnectionExpected = client.start(false);
        // A missing or zero extra becomes 2. For example, extra 5 passes 5 to both callbacks, and
        // no extra passes 2.
        int item = getIntentItem();
        if (item == 0) {
            item = 2;
        }
        if (item != 0) {
            onTopIncrease(item);
            onTopDecrease(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        editorselectedPageNumberSh.putInt("pagenumber", 10);
        editorselectedPageNumberSh.apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference check matters when a newer instance has already stored its own overlay;
        // clearing it here would make startProgress and stopProgress do nothing for the live
        // screen.
        if (linProgress != null && linProgress.getContext() == this) {
            linProgress = null;
        }
    }

    private void initCollapseToolbar() {
        setSupportActionBar(toolbarTopMarket);
        getSupportActionBar();
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvTitlePage.setText(getResources().getString(R.string.top_market_page_title));
        // getStateTheme returns a Boolean: null keeps the layout's default colours, and true and
        // false choose between two tab and title palettes. Both branches set the same status bar
        // colour.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_green_5));
                tabLayout.setTabTextColors(getResources().getColor(R.color.color_gray_4), getResources().getColor(R.color.color_gray_alpha2));
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_gray_alpha2));
                updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));
            } else {
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_white));
                tabLayout.setTabTextColors(getResources().getColor(R.color.color_gray_3), getResources().getColor(R.color.color_white));
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_white));
                updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));
            }
        }
    }

    /**
     * Only acts on API 21 and up; the system-bar flag is needed for setStatusBarColor to take
     * effect, and older versions keep their default colour.
     */
    public void updateStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }


    @Override
    public void onBackPressed() {

        // Hides a visible loading overlay before leaving the screen.
        if (linProgress != null && linProgress.getVisibility() == View.VISIBLE) {
            linProgress.setVisibility(View.GONE);
        }

        // Exceptions thrown by the framework back handling are reported to Crashlytics instead of
        // crashing the app.
        try {
            super.onBackPressed();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }


    /**
     * Index 0 is the decrease page and index 1 the increase page, matching the order of the tabs
     * added in initUI.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(FragmentTopDecrease.newInstance());
        fragmentList.add(FragmentTopIncrease.newInstance());
        return fragmentList;
    }

    private void initUI() {
        List<Fragment> fragmentList = getFragments();
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.top_decrease_market)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.top_increase_market)));
        PageAdapterTopMarket adapter = new PageAdapterTopMarket(getSupportFragmentManager(), fragmentList, this);
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(true, new AccordionTransformer());
        // The starting page comes from an integer resource.
        viewPager.setCurrentItem(getResources().getInteger(R.integer.int_1));
        // Keeps the tab indicator in step with pager swipes; the tab listener below handles the
        // reverse direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // On devices whose manufacturer matches this name, swiping is turned off; pages still
        // change through tab taps.
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")){
            viewPager.setPagingEnabled(false);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // TabLayout rebuilds its tabs from the pager adapter's titles here, so the font is applied
        // afterwards to cover the final tabs.
        tabLayout.setupWithViewPager(viewPager);
        Setting.setFontToTabs(tabLayout, this);
    }


    @Override
    public void onTopIncrease(int i) {
        // Committing while allowing state loss avoids an exception when called after the state has
        // been saved. No back stack entry is added.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Like onTopIncrease, commits a fragment transaction that tolerates state loss.
     */
    @Override
    public void onTopDecrease(int i) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Returns true if any one build property matches a known emulator marker, such as a "generic"
     * fingerprint or an SDK model name.
     */
    private boolean isEmulatorTopMarket() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);

    }


    /**
     * finishAffinity closes this task's activities, and System.exit(0) then ends the whole
     * process.
     */
    private void exitTopMarket() {
        finishAffinity();
        System.exit(0);
    }

    /**
     * Every way out ends the app: cancel, dismiss, and a ten-second timer each call exitTopMarket.
     * Outside touches cannot close the dialog, but the back key can, because it is cancelable.
     */
    private void showDialogRootDeviceTopMarket() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.root_device_dialog);
        builder.setTitle(R.string.dialog_alert_str);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialogInterface) {
                exitTopMarket();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialogInterface) {
                exitTopMarket();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        // Runs 10000 ms with an empty 1000 ms tick; onFinish exits whether or not the dialog is
        // still showing.
        new CountDownTimer(10000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                exitTopMarket();
            }
        }.start();
    }

    private boolean isRootedTopMarket() {
        return findBinaryTopMarket(SU);
    }

    /**
     * Each directory is joined with the name and probed in order, stopping at the first existing
     * file. For example, "/sbin/" + "su" gives "/sbin/su". Returns false if none exist.
     */
    private boolean findBinaryTopMarket(String binaryName) {
        boolean found = false;
        String[] places = {SBIN, SYSTEM_BIN, SYSTEM_XBIN, DATA_LOCAL_XBIN, DATA_LOCAL_BIN,
                SYSTEM_SD_XBIN, SYSTEM_BIN_FAILSAFE, DATA_LOCAL};
        for (String where : places) {
            if (new File(where + binaryName).exists()) {
                found = true;
                break;
            }
        }
        return found;
    }

}
