/*
 * Hosts the real-time portfolio screen: a collapsing header with title, total value, add, settings
 * and pie-chart buttons above one frame that holds either the portfolio list fragment or the
 * add-symbol fragment. The column set is rebuilt from the Realm record with id 1, or from six
 * built-in defaults, each time the list is shown or the column dialog opens, and the dialog writes
 * the chosen columns back to that record. Events arriving on the bus drive the header state and
 * the result notices for adding a symbol. The Lightstreamer client taken from AppConfig gets a
 * listener added and is started in onResume, then loses the listener and is stopped in onPause.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.mobiwise.materialintro.animation.MaterialIntroListener;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lightstreamer.client.ClientListener;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio.RealtimePortfolioFieldNamesAdapter;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.Timer;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.realm.RealTimePortfolioDefaultFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.RealTimePortfolioFields;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio.FragmentAddSymbolRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.realTimePortfolio.FragmentRealTimePortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxy;
import com.calberex.mobiletradingpro.mobiletradingpro.util.GetScreenInches;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.ExceptionDialog;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class ActivityRealTimePortfolio extends ActivityBase implements
        FragmentRealTimePortfolio.onRealTimePortfolioSelectedListener,
        MaterialIntroListener {

    private static final long DELAY = 300;
    /**
     * Extras key read by getIntentItem; a missing key reads as 0.
     */
    public static final String ITEM_NUM = "itemNum";
    public static final String HINT_REAL_PORTFOLIO = "hintRealPortfolio";

    @BindView(R.id.frame_realtime_portfolio) FrameLayout frameLayoutPortfolio;
    @BindView(R.id.toolbar_portfo_favour) Toolbar toolbarPortfolioFavour;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.relTotal) RelativeLayout relTotal;
    @BindView(R.id.bt_add) CButton btAdd;
    @BindView(R.id.tv_title_page) CTextView tvTitlePage;
    @BindView(R.id.totlaValueOfPortfolio) CTextView totlaValueOfPortfolio;
    @BindView(R.id.im_setting) ImageButton imSetting;
    @BindView(R.id.ripple_back_btn) MaterialRippleLayout btBack;
    @BindView(R.id.im_pie_chart) ImageButton imPieChart;

    /**
     * Both flags start true in onCreate and are only set false here: FLAG_ADD_SYMBOL when the add
     * screen opens, FLAG_DETAILS_OPEN when a details request arrives. While either is false, back
     * and the header back button restart the activity instead of returning to the list.
     */
    Boolean FLAG_DETAILS_OPEN = true, FLAG_ADD_SYMBOL = true;
    private Handler handler;
    LightstreamerClientProxy client;
    private ClientListener currentListener;
    /**
     * Static, so the static progress methods can reach the overlay without an instance; each
     * onCreate points it at the newest instance's view.
     */
    private static LinearLayout linProgress;
    /**
     * Supplies the theme flag read by initCollapseToolbar and the field dialog; when that flag is
     * null, both leave the layout's own colors in place.
     */
    private Setting setting = Setting.getInstance(this);
    View dialogView;

    /**
     * Holds the column order shared by the list fragment and the field dialog: index 0 is always
     * SYMBOL_NAME and indexes 1 to 6 are the chosen columns, so a full list has 7 entries.
     */
    List<RealTimePortfolioFields> lastPortfolioActiveFields = new ArrayList<>();
    private boolean isConnectionExpected = false;

    Boolean isBigTablet;
    GetScreenInches screenInches;
    double screenInchesValue;
    FragmentRealTimePortfolio fragmentRealTimePortfolio;
    SharedPreferences selectedPageNumberSh;
    SharedPreferences.Editor editorselectedPageNumberSh;

    Boolean isLandscapeOrientation = false;

    RecyclerView rvFields;
    Dialog dialog;
    RealtimePortfolioFieldNamesAdapter portfolioFieldNamesAdapter;

    FragmentManager fm;
    FragmentTransaction ft;

    private PagingHandler<PageableResponse<Exchange>> pagingHandler = new PagingHandler<>();
    private Realm realm;

    /**
     * Static so fragments or other code can show the overlay without a reference to the activity;
     * nothing happens before onCreate has run or after onDestroy has cleared the view.
     */
    public static void startProgress() {
        if (linProgress != null)
            linProgress.setVisibility(View.VISIBLE);

    }

    /**
     * Like startProgress, does nothing when no instance currently holds linProgress.
     */
    public static void stopProgress() {
        if (linProgress != null)
            linProgress.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realtime_portfolio);

        // Marks this screen as page 2 in the "pageselect" preferences; onStart and onResume write
        // the same value again, so returning here restores the marker after another screen has
        // changed it.
        selectedPageNumberSh = getSharedPreferences("pageselect", 0);
        editorselectedPageNumberSh = selectedPageNumberSh.edit();
        editorselectedPageNumberSh.putInt("pagenumber", 2).apply();

        FLAG_DETAILS_OPEN = true;
        FLAG_ADD_SYMBOL = true;

        screenInches = new GetScreenInches();
        screenInchesValue = screenInches.getScreenInches(this);

        // Looked up by id before ButterKnife binding because this static field is not a bound
        // view.
        linProgress = (LinearLayout) findViewById(R.id.loading_view_background);

        ButterKnife.bind(this);

        Log.d("nLIST", "onCreate " + lastPortfolioActiveFields.size());


        realm = Realm.getDefaultInstance();

        // The ten-inch flag and the orientation read here are only read again in onResume and the
        // field dialog; a rotation recreates the activity, so they are recomputed then.
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);

        int screenOrientation = getResources().getConfiguration().orientation;

        isLandscapeOrientation = screenOrientation == Configuration.ORIENTATION_LANDSCAPE;

        btAdd.setVisibility(View.VISIBLE);
        relTotal.setVisibility(View.VISIBLE);

        initCollapseToolbar();

        // The toolbar must be set up before the list fragment is shown, and the Realm instance
        // must already be open because the column lookup queries it.
        showPortfolioListFragment();

        imSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled until the dialog's close icon, OK button or dismiss
                // listener enables it again, so repeated taps cannot stack dialogs.
                imSetting.setEnabled(false);
                showPortfolioFieldsDialog();
            }
        });


        imPieChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPieChart();
            }
        });

        btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddSymbolFragment();
            }
        });

        // Only caches the shared client and creates a handler; the connection itself is started in
        // onResume.
        initLightStreamerPortfolio();
        Timer.getInstance();
    }

    /**
     * Builds the seven-column list and swaps in a fresh list fragment without adding to the back
     * stack. When no record with id 1 exists, the defaults are used, for example SYMBOL_NAME,
     * ASSET_PROFITLOSS_VALUE, LAST_TRADE_PRICE, SYMBOL_COUNT, ASSET_PROFITLOSS_PERCENT,
     * TOTAL_PROFITLOSS, BUY_AVG. The list field is cleared and refilled in place, so the same list
     * object is handed to each new fragment.
     */
    private void showPortfolioListFragment() {

        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();

        lastPortfolioActiveFields.clear();
        RealTimePortfolioDefaultFields setting = realm.where(RealTimePortfolioDefaultFields.class).equalTo("id", 1).findFirst();
        lastPortfolioActiveFields.add(RealTimePortfolioFields.SYMBOL_NAME);

        if (setting != null) {
            lastPortfolioActiveFields.add(setting.getEnumfield1());
            lastPortfolioActiveFields.add(setting.getEnumfield2());
            lastPortfolioActiveFields.add(setting.getEnumfield3());
            lastPortfolioActiveFields.add(setting.getEnumfield4());
            lastPortfolioActiveFields.add(setting.getEnumfield5());
            lastPortfolioActiveFields.add(setting.getEnumfield6());
        } else {
            lastPortfolioActiveFields.add(RealTimePortfolioFields.ASSET_PROFITLOSS_VALUE);
            lastPortfolioActiveFields.add(RealTimePortfolioFields.LAST_TRADE_PRICE);
            lastPortfolioActiveFields.add(RealTimePortfolioFields.SYMBOL_COUNT);
            lastPortfolioActiveFields.add(RealTimePortfolioFields.ASSET_PROFITLOSS_PERCENT);
            lastPortfolioActiveFields.add(RealTimePortfolioFields.TOTAL_PROFITLOSS);
            lastPortfolioActiveFields.add(RealTimePortfolioFields.BUY_AVG);
        }

        fragmentRealTimePortfolio = FragmentRealTimePortfolio.newInstance(lastPortfolioActiveFields);
        ft.replace(R.id.frame_realtime_portfolio, fragmentRealTimePortfolio);
        ft.commit();
    }

    /**
     * Switching to the add screen clears FLAG_ADD_SYMBOL, so back now restarts the activity; the
     * header buttons stay hidden until an EventChangeFragmentTitle or that restart brings them
     * back.
     */
    public void showAddSymbolFragment() {
        frameLayoutPortfolio.setVisibility(View.VISIBLE);
        FLAG_ADD_SYMBOL = false;
        btAdd.setVisibility(View.GONE);
        relTotal.setVisibility(View.GONE);
        imSetting.setVisibility(View.GONE);
        imPieChart.setVisibility(View.GONE);
        tvTitlePage.setText(getResources().getString(R.string.realtime_portfolio_add_new_symbol));
        showAddFragment();
    }

    public void showPieChart() {
        startActivity(new Intent(this, ActivityPieChart.class));

    }

    /**
     * Reuses the manager cached by showPortfolioListFragment, so that method must have run first;
     * the add fragment goes on the back stack, unlike the list fragment.
     */
    private void showAddFragment() {
        FragmentAddSymbolRealTimePortfolio addFragment = new FragmentAddSymbolRealTimePortfolio();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frame_realtime_portfolio, addFragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * The circle grows from the bottom-right corner of the header with a start radius of half its
     * height up to its diagonal; a 1080 by 300 header starts at 150 and ends near 1120.9. Below
     * API 21 only the colors change, with no animation.
     */
    private void reveal(CollapsingToolbarLayout toolbarLayout, int color, int darkerColor) {
        final int x = toolbarLayout.getWidth();
        final int y = toolbarLayout.getHeight();
        final float finalRadius = (float) Math.hypot(x, y);
        Animator circularReveal = null;

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            circularReveal = ViewAnimationUtils.createCircularReveal(toolbarLayout, x, y, y / 2.0F, finalRadius);
            circularReveal.setDuration(940);
        }
        toolbarLayout.setBackgroundColor(color);
        if (circularReveal != null)
            circularReveal.start();

        Window window = getWindow();

        toolbarLayout.setContentScrimColor(color);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(darkerColor);

        }
    }

    /**
     * Returns the ITEM_NUM extra, or 0 when there is no intent, no extras or no such key.
     */
    private int getIntentItem() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                return bundle.getInt(ITEM_NUM);
            }
        }

        return 0;
    }

    private void initLightStreamerPortfolio() {
        client = AppConfig.client;
        handler = new Handler();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent so the next getIntentItem call in onResume reads the extras
        // of the new intent.
        setIntent(intent);
    }

    @Override
    public void onUserClicked(String username) {
    }

    @Override
    public void onRealTimePortfolioSelected(int itemPofilioId) {
    }


    /**
     * Pairs with onResume: the listener added there is removed and the client is stopped each time
     * the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        client.removeListener(currentListener);
        client.stop(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        editorselectedPageNumberSh.putInt("pagenumber", 2).apply();

        client.addListener(currentListener);
        // The boolean returned by start is kept as isConnectionExpected.
        isConnectionExpected = client.start(false);
        int item = getIntentItem();

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.id_appbar);
        // Only phones and small tablets are changed: in landscape the whole app bar is hidden to
        // leave room for the list, in portrait it is expanded with animation. Ten-inch devices
        // keep the bar as laid out.
        if (!isBigTablet) {
            if (isLandscapeOrientation) {
                appBarLayout.setVisibility(View.GONE);
            } else {
                appBarLayout.setExpanded(true, true);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        editorselectedPageNumberSh.putInt("pagenumber", 2).apply();
    }

    private void initCollapseToolbar() {

        setSupportActionBar(toolbarPortfolioFavour);
        getSupportActionBar();

        // Same branching as onBackPressed: on the list screen it runs normal back handling; on the
        // add or details screen it finishes and starts a new instance, whose onCreate resets both
        // flags and rebuilds the list.
        btBack.setOnClickListener(v -> {
            if (FLAG_DETAILS_OPEN && FLAG_ADD_SYMBOL) {
                onBackPressed();
            } else {
                finish();
                startActivity(new Intent(this, ActivityRealTimePortfolio.class));
            }
        });

        // getStateTheme returns a Boolean, so null is checked first; unboxing a null would throw.
        // True selects green title and add text, false selects white; both use the same status bar
        // color.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_green_5));
                btAdd.setTextColor(getResources().getColor(R.color.color_green_5));
                updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));
            } else {
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_white));
                btAdd.setTextColor(getResources().getColor(R.color.color_white));
                updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));
            }
        }

    }

    /**
     * On Lollipop and later, the window must be flagged to draw system bar backgrounds before
     * setStatusBarColor takes effect; earlier versions are left unchanged.
     */
    public void updateStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Sets the header and status bar colors directly, with no animation, using the darker color
     * for the header background.
     */
    private void revealBack(CollapsingToolbarLayout toolbarLayout, int color, int darkerColor) {
        toolbarLayout.setBackgroundColor(darkerColor);
        Window window = getWindow();
        toolbarLayout.setContentScrimColor(color);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(darkerColor);
        }
    }

    /**
     * Builds the column-selection dialog from the stored or default seven-column list, the same
     * source the list fragment uses. OK saves only when the adapter reports exactly 7 active
     * fields. It then posts the list on the bus and writes indexes 1 to 6 into the Realm record
     * with id 1. Any other count keeps the dialog open and shows a custom toast.
     */
    private void showPortfolioFieldsDialog() {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        dialogView = getLayoutInflater().inflate(R.layout.dialog_setting_field, null);
        RelativeLayout colorHelperLayout = (RelativeLayout) dialogView.findViewById(R.id.layoutColorHelper);
        ImageView closeImage = (ImageView) dialogView.findViewById(R.id.imgClose);
        CButton okButton = (CButton) dialogView.findViewById(R.id.bt_ok);
        CTextView titlePopup = (CTextView) dialogView.findViewById(R.id.dialog_title_tv);
        RelativeLayout layout = (RelativeLayout) dialogView.findViewById(R.id.dialog_layout);

        lastPortfolioActiveFields.clear();
        RealTimePortfolioDefaultFields defaultFields = realm.where(RealTimePortfolioDefaultFields.class).equalTo("id", 1).findFirst();
        lastPortfolioActiveFields.add(RealTimePortfolioFields.SYMBOL_NAME);

        if (defaultFields != null) {
            lastPortfolioActiveFields.add(defaultFields.getEnumfield1());
            lastPortfolioActiveFields.add(defaultFields.getEnumfield2());
            lastPortfolioActiveFields.add(defaultFields.getEnumfield3());
            lastPortfolioActiveFields.add(defaultFields.getEnumfield4());
            lastPortfolioActiveFields.add(defaultFields.getEnumfield5());
            lastPortfolioActiveFields.add(defaultFields.getEnumfield6());
        } else {
            lastPortfolioActiveFields.add(RealTimePortfolioFields.ASSET_PROFITLOSS_VALUE);
            lastPortfolioActiveFields.add(RealTimePortfolioFields.LAST_TRADE_PRICE);
            lastPortfolioActiveFields.add(RealTimePortfolioFields.SYMBOL_COUNT);
            lastPortfolioActiveFields.add(RealTimePortfolioFields.ASSET_PROFITLOSS_PERCENT);
            lastPortfolioActiveFields.add(RealTimePortfolioFields.TOTAL_PROFITLOSS);
            lastPortfolioActiveFields.add(RealTimePortfolioFields.BUY_AVG);
        }


        // The color-helper part of the dialog is dropped on ten-inch devices.
        if (isBigTablet) {
            colorHelperLayout.setVisibility(View.GONE);
        }

        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme() == true) {
                layout.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b_light));

                titlePopup.setTextColor(getResources().getColor(R.color.color_green_5));
                okButton.setTextColor(getResources().getColor(R.color.color_green_5));

            } else {
                layout.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b));

                titlePopup.setTextColor(getResources().getColor(R.color.color_white));
                okButton.setTextColor(getResources().getColor(R.color.color_white));

            }
        }


        closeImage.setOnClickListener(v -> {
            imSetting.setEnabled(true);
            dialog.dismiss();
        });


        // The dialog is cancelable, so back or a tap outside can close it without the close icon
        // or OK; this listener enables the settings button again in those cases too.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                imSetting.setEnabled(true);

            }
        });

        okButton.setOnClickListener(v -> {
            imSetting.setEnabled(true);
            // The count of 7 is SYMBOL_NAME plus six columns. The event and the stored record both
            // read lastPortfolioActiveFields, the list given to the adapter below, at indexes 0 to
            // 6.
            if (portfolioFieldNamesAdapter.getArrayActiveFields().size() == 7) {
                RxBus.getInstance().send(new Events.EventRealTimePortfolioActiveList(lastPortfolioActiveFields, "settingRealtimePortfolioListFields"));
                // With no stored record, a new one with id 1 is built and saved through
                // copyToRealmOrUpdate inside executeTransaction. Otherwise the existing record
                // with id 1 is changed inside a manual begin and commit pair, since managed Realm
                // objects can only be changed inside a write transaction.
                if (realm.where(RealTimePortfolioDefaultFields.class).findAll().size() < 1) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            RealTimePortfolioDefaultFields setting = new RealTimePortfolioDefaultFields();
                            setting.setId(1);
                            setting.saveEnumfield1(lastPortfolioActiveFields.get(1));
                            setting.saveEnumfield2(lastPortfolioActiveFields.get(2));
                            setting.saveEnumfield3(lastPortfolioActiveFields.get(3));
                            setting.saveEnumfield4(lastPortfolioActiveFields.get(4));
                            setting.saveEnumfield5(lastPortfolioActiveFields.get(5));
                            setting.saveEnumfield6(lastPortfolioActiveFields.get(6));

                            realm.copyToRealmOrUpdate(setting);
                        }
                    });
                } else {
                    RealTimePortfolioDefaultFields setting = realm.where(RealTimePortfolioDefaultFields.class).equalTo("id", 1).findFirst();

                    // set new values on the stored fields
                    realm.beginTransaction();
                    setting.saveEnumfield1(lastPortfolioActiveFields.get(1));
                    setting.saveEnumfield2(lastPortfolioActiveFields.get(2));
                    setting.saveEnumfield3(lastPortfolioActiveFields.get(3));
                    setting.saveEnumfield4(lastPortfolioActiveFields.get(4));
                    setting.saveEnumfield5(lastPortfolioActiveFields.get(5));
                    setting.saveEnumfield6(lastPortfolioActiveFields.get(6));
                    realm.commitTransaction();
                }
                dialog.dismiss();
            } else {
                // Inflates the custom toast layout, with the toast_layout_root view as its parent,
                // and shows the watchlist_setting_column_7 text in it.
                LayoutInflater inflater = getLayoutInflater();
                View toastLayout = inflater.inflate(R.layout.toast_layout, (ViewGroup) findViewById(R.id.toast_layout_root));

                CTextView text = (CTextView) toastLayout.findViewById(R.id.tv_text_toast);
                text.setText(getString(R.string.watchlist_setting_column_7));

                Toast toast = new Toast(getApplicationContext());
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(toastLayout);
                toast.show();
            }
        });

        // The recycler view is looked up on the dialog only after setContentView has attached the
        // inflated layout; the OK listener reads the adapter created here, which exists before any
        // click can arrive.
        dialog.setContentView(dialogView);
        dialog.show();

        rvFields = (RecyclerView) dialog.findViewById(R.id.rv_fields);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvFields.setLayoutManager(linearLayoutManager);
        rvFields.setItemAnimator(new DefaultItemAnimator());
        portfolioFieldNamesAdapter = new RealtimePortfolioFieldNamesAdapter(lastPortfolioActiveFields);
        rvFields.setAdapter(portfolioFieldNamesAdapter);

    }

    @Override
    public void onBackPressed() {
        // The value 0 is View.VISIBLE, so a visible overlay is hidden before any navigation.
        if (linProgress != null && linProgress.getVisibility() == 0) {
            linProgress.setVisibility(View.GONE);
        }
        // Both flags true means the list screen: the superclass back handling runs twice, then the
        // header controls and title are restored and the list fragment is rebuilt from the stored
        // columns. On the add or details screens the activity finishes and starts a new instance.
        if (FLAG_DETAILS_OPEN && FLAG_ADD_SYMBOL) {
            super.onBackPressed();
            super.onBackPressed();

            btAdd.setVisibility(View.VISIBLE);
            relTotal.setVisibility(View.VISIBLE);
            imSetting.setVisibility(View.VISIBLE);
            imPieChart.setVisibility(View.VISIBLE);
            tvTitlePage.setText(getResources().getString(R.string.realtime_portfolio_page_title));
            showPortfolioListFragment();
        } else {
            finish();
            startActivity(new Intent(this, ActivityRealTimePortfolio.class));
        }

    }

    //materialIntro
    private void showMaterialIntro() {
        // Shows a one-time tap-target hint over the pie-chart button, with an empty primary text
        // and the showcase3 string as secondary text; the state-change callback does nothing.
        MaterialTapTargetPrompt materialTapTargetPrompt = new MaterialTapTargetPrompt.Builder(this)
                .setBackgroundColour(getResources().getColor(R.color.color_gray_3_alpha3))
                .setTarget(imPieChart)
                .setIconDrawable(getResources().getDrawable(R.mipmap.ic_chart))
                .setPrimaryText("")
                .setPrimaryTextSize(45.0F)
                .setPrimaryTextColour(getResources().getColor(R.color.white))
                .setSecondaryText(getResources().getString(R.string.showcase3))
                .setSecondaryTextSize(45.0F)
                .setSecondaryTextColour(getResources().getColor(R.color.white))
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                    }
                })
                .show();
    }


    @Override
    protected void handlerBus(@NonNull Object event) {
        // The superclass handler runs first, then the timer event check, before this screen's own
        // event types are matched.
        super.handlerBus(event);
        timer(event);

        if (event instanceof Events.EventShowCase) {
            if (((Events.EventShowCase) event).getShow())
                showMaterialIntro();
        }

        if (event instanceof Events.TotalValueChange) {
            totlaValueOfPortfolio.setText(((Events.TotalValueChange) event).getTotalValue());
        }

        // Restores the list header controls and title but leaves both flags unchanged.
        if (event instanceof Events.EventChangeFragmentTitle) {
            btAdd.setVisibility(View.VISIBLE);
            relTotal.setVisibility(View.VISIBLE);
            imSetting.setVisibility(View.VISIBLE);
            imPieChart.setVisibility(View.VISIBLE);
            tvTitlePage.setText(getResources().getString(R.string.realtime_portfolio_page_title));
        }
        // Opening details hides the header controls, shows the back button and clears
        // FLAG_DETAILS_OPEN, so back restarts the activity rather than going back inside it.
        if (event instanceof Events.EventRequestRealTimePortfolioDetails) {
            btAdd.setVisibility(View.GONE);
            relTotal.setVisibility(View.GONE);
            imSetting.setVisibility(View.GONE);
            imPieChart.setVisibility(View.GONE);
            btBack.setVisibility(View.VISIBLE);
            FLAG_DETAILS_OPEN = false;
            tvTitlePage.setText(getResources().getString(R.string.real_time_portfolio_details_swipe));
        }

        if (event instanceof Events.EventPriceValuePortfolio) {
        }

        // Except for an authorization error, onBackPressed runs first to leave the add screen.
        // Because FLAG_ADD_SYMBOL is false there, this restarts the activity, and the result
        // notice is then sent on the bus. An authorization error shows its dialog on this instance.
        if (event instanceof Events.EventAddSymbolRealtimePortfolio) {
            Events.EventAddSymbolRealtimePortfolio addSymbolRealtimePortfolio = (Events.EventAddSymbolRealtimePortfolio) event;
            boolean isSuccess = addSymbolRealtimePortfolio.getAddStatus();
            // Literal-first equalsIgnoreCase treats a null error code as a non-match without
            // throwing. For example, a failure with code "1001" is not an authorization error, so
            // onBackPressed runs first and the not-valid notice is sent afterwards.
            if (isSuccess || !"AUTHORIZATION_EXCEPTION".equalsIgnoreCase(addSymbolRealtimePortfolio.getErrorCode()))
                onBackPressed();
            if (isSuccess) {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1,getString(R.string.realtime_portfolio_successfully_added)));
            } else if (!isSuccess && "1000".equalsIgnoreCase(addSymbolRealtimePortfolio.getErrorCode())) {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,getString(R.string.realtime_portfolio_unsuccessfully_unknown)));

            } else if (!isSuccess && "1001".equalsIgnoreCase(addSymbolRealtimePortfolio.getErrorCode())) {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,getString(R.string.realtime_portfolio_unsuccessfully_not_valid)));

            } else if (!isSuccess && "1002".equalsIgnoreCase(addSymbolRealtimePortfolio.getErrorCode())) {

                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,getString(R.string.realtime_portfolio_unsuccessfully_customer)));

            }else if (!isSuccess && addSymbolRealtimePortfolio.getErrorCode() != null
                    && addSymbolRealtimePortfolio.getErrorCode().equalsIgnoreCase("AUTHORIZATION_EXCEPTION")) {
                // session expired: the user must log in again
                ExceptionDialog netWorkDialog =
                        new ExceptionDialog(ActivityRealTimePortfolio.this, getResources().
                                getString(R.string.dialog_alert_str), getResources().getString(R.string.ser_error_session_expired));
                netWorkDialog.show();
                // The accept button is wired after show(); tapping it opens the login screen and
                // closes the dialog, while this activity stays on the stack.
                netWorkDialog.acceptButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ActivityRealTimePortfolio.this, ActivityLogin.class);
                        startActivity(intent);

                        netWorkDialog.dismiss();
                    }
                });
            } else {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8,getString(R.string.realtime_portfolio_unsuccessfully_added)));

            }
        }
    }

    /**
     * Timer events from the bus call the inherited outtoSubUnSubBus; all other events are ignored
     * here.
     */
    private void timer(Object event) {
        if (event instanceof Events.Timer) {
           outtoSubUnSubBus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("nLIST", "onDestroy " + lastPortfolioActiveFields.size());
        // A newer instance may already hold its own view here, so only this instance's view is
        // cleared.
        if (linProgress == findViewById(R.id.loading_view_background))
            linProgress = null;
        // The Realm instance opened in onCreate is closed here, and the check avoids closing it a
        // second time.
        if (!realm.isClosed())
            realm.close();
    }
}
