/*
 * Hosts a two-page screen with the portfolio on page 0 and favourites on page 1, plus a send-order
 * panel that exists only on ten-inch tablets. Lifecycle callbacks build the pager, bind to
 * PortfolioFavorViewModel and its LiveData, and register for EventBus and the base-class bus. Each
 * settings dialog edits a temporary copy of the active column list. Only a confirmed choice of
 * exactly seven fields replaces the activity's list, is broadcast over RxBus and is saved to
 * Realm. Bus events update the total-value labels, reveal or hide the tablet order panel, and
 * trigger a two-step onboarding prompt.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ToxicBakery.viewpager.transforms.AccordionTransformer;
import com.balysv.materialripple.MaterialRippleLayout;
import com.crashlytics.android.Crashlytics;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.login.NpaGridLayoutManager;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour.FavouriteFieldNamesAdapter;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour.PageAdapterPortfolioFavour;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour.PortfolioFieldNamesAdapter;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.Timer;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.realm.FavouriteDefaultFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.realm.PortfolioDefaultFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio.PortfolioFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.FavouriteFields;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentRealLegalTrades;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentSendOrderBigTablet;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour.FragmentFavourites;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour.FragmentPortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.util.FragmentLifeCycle;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NonSwipeViewPager;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.PortfolioFavorViewModel;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.ResponseStatus;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.ViewModelFactory;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class ActivityPortfolioFavour extends ActivityBase implements FragmentFavourites.onFavouritesSelectedListener,
        FragmentPortfolio.onPortfolioSelectedListener, FragmentBuySell.onBuySellSelectedListener,
        FragmentRealLegalTrades.onRealLegalTradesSelectedListener {

    public static final String ID = "id";
    /**
     * Extra key read by getIntentItem; a missing key or missing extras gives 0, which onResume
     * turns into 2.
     */
    public static final String ITEM_NUM = "itemNum";
    /**
     * Set once in onCreate from the current configuration; onConfigurationChanged recreates the
     * activity, so each instance sees the orientation it was built in.
     */
    Boolean isLandscapeOrientation = false;
    /**
     * Confirmed favourite columns; refilled in place by the ViewModel observer and by an OK with
     * seven fields, and passed to FragmentFavourites when the pager is built.
     */
    List<FavouriteFields> lastFavouriteActiveFields = new ArrayList<>();
    /**
     * Working copy that the favourites dialog adapter edits, so unconfirmed changes never reach
     * lastFavouriteActiveFields.
     */
    private List<FavouriteFields> tempLastFavouriteActiveFields = new ArrayList<>();
    private List<PortfolioFields> lastPortfolioActiveFields = new ArrayList<>();
    private List<PortfolioFields> tempLastPortfolioActiveFields = new ArrayList<>();
    FavouriteFieldNamesAdapter favouriteFieldNamesAdapter;
    PortfolioFieldNamesAdapter portfolioFieldNamesAdapter;
    @BindView(R.id.toolbar_portfo_favour)
    Toolbar toolbarPortfolioFavour;
    @BindView(R.id.id_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.pager_portfolio_favour)
    NonSwipeViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private Setting setting = Setting.getInstance(this);
    Dialog dialogSetting;
    View dialogSettingView;
    FrameLayout frameSendOrder;
    SharedPreferences.Editor showcaseeditor;
    SharedPreferences showcasepref;
    /**
     * Static so startProgress and stopProgress can be called without an instance; onDestroy clears
     * it only when the view belongs to the closing activity.
     */
    private static LinearLayout linProgress;
    /**
     * Preference file "pageselect"; its "pagenumber" key is reset to 0 in onCreate, onStart and
     * onResume.
     */
    SharedPreferences selectedPageNumberSh;
    SharedPreferences.Editor editorselectedPageNumberSh;
    @BindView(R.id.showcasefake)
    Button showcasefake;
    @BindView(R.id.im_setting)
    ImageButton imSetting;
    @BindView(R.id.ripple_back_btn)
    MaterialRippleLayout btBack;
    @BindView(R.id.rel_bottom_portfolio)
    RelativeLayout relBottomPortfolio;
    @BindView(R.id.rel_bottom_portfolio_tablet)
    RelativeLayout relBottomPortfolioTablet;
    @BindView(R.id.tv_title_total_value_portfolio_tablet)
    CTextView tvTitleTotalValuePortfolioTablet;
    @BindView(R.id.tv_title_total_value_portfolio)
    CTextView tvTitleTotalValuePortfolio;
    @BindView(R.id.tv_value_total_value_portfolio_tablet)
    CTextView tvValueTotalValuePortfolioTablet;
    @BindView(R.id.tv_value_total_value_portfolio)
    CTextView tvValueTotalValuePortfolio;

    /**
     * No-op while no activity has set linProgress, so callers need no null check of their own.
     */
    public static void startProgress() {
        if (linProgress != null)
            linProgress.setVisibility(View.VISIBLE);
    }

    public static void stopProgress() {
        if (linProgress != null)
            linProgress.setVisibility(View.GONE);
    }

    /**
     * On tablets, swaps a fresh FragmentSendOrderBigTablet into frame_send_order but leaves the
     * frame hidden until a symbol-selection event shows it; any failure is logged to Crashlytics
     * rather than thrown.
     */
    private void showTabletFragments() {
        try {
            frameSendOrder.setVisibility(View.GONE);
            FragmentSendOrderBigTablet fragmentSendOrderBigTablet = new FragmentSendOrderBigTablet();
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_send_order, fragmentSendOrderBigTablet);
            fragmentTransaction.commit();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

    }

    @Inject
    ViewModelFactory viewModelFactory;
    private Realm realm;
    private PortfolioFavorViewModel viewModel;
    /**
     * Read from the ten_inch_device resource in onCreate; it gates every use of frameSendOrder and
     * tvNoData, which are looked up only when it is true.
     */
    private Boolean isBigTablet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portfolio_favour);

        // "pagenumber" is forced to 0 here and again in onStart and onResume, so no earlier value
        // survives a return to this screen.
        selectedPageNumberSh = getSharedPreferences("pageselect", MODE_PRIVATE);
        editorselectedPageNumberSh = selectedPageNumberSh.edit();
        editorselectedPageNumberSh.putInt("pagenumber", 0);
        editorselectedPageNumberSh.apply();

        showcasepref = getSharedPreferences("ShowCase", MODE_PRIVATE);
        showcaseeditor = showcasepref.edit();
        // Looked up before ButterKnife.bind because it is a plain static field, not a bound one.
        linProgress = findViewById(R.id.loading_view_background);

        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            isLandscapeOrientation = true;

        // Must follow setContentView and precede initCollapseToolbar and the listeners below,
        // which all use bound views.
        ButterKnife.bind(this);

        realm = Realm.getDefaultInstance();
        isBigTablet = getResources().getBoolean(R.bool.ten_inch_device);
        // frameSendOrder and tvNoData stay null on smaller devices, so later code touches them
        // only behind the same isBigTablet check.
        if (isBigTablet) {
            frameSendOrder = findViewById(R.id.frame_send_order);
            tvNoData = findViewById(R.id.tv_no_data);

        }

        // Runs after isBigTablet is known, because the collapsing-toolbar scroll flags depend on
        // it.
        initCollapseToolbar();

        if (isBigTablet) {

            tvValueTotalValuePortfolio.setTextColor(getResources().getColor(R.color.color_accent2));
            tvTitleTotalValuePortfolio.setTextColor(getResources().getColor(R.color.color_accent2));
            tvValueTotalValuePortfolioTablet.setTextColor(getResources().getColor(R.color.color_accent2));
            tvTitleTotalValuePortfolioTablet.setTextColor(getResources().getColor(R.color.color_accent2));
            showTabletFragments();
        }

        // Page 0 is FragmentPortfolio, per the order in getFragments, so it opens the portfolio
        // column dialog and any other page opens the favourites one.
        imSetting.setOnClickListener(v -> {

                    if (viewPager.getCurrentItem() == getResources().getInteger(R.integer.int_0))
                        showPortfolioFieldsDialog();
                    else showFavouriteFieldsDialog();

                    // Disabled to stop a second dialog from stacking; the close icon, the dismiss
                    // listener and the OK button each re-enable it.
                    imSetting.setEnabled(false);
                }
        );

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Fully collapsed when the absolute offset equals the total scroll range. With a range
            // of 300, an offset of -300 sends true and -120 sends false.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                RxBus.getInstance().send(new Events.EventAppBarFavourites(true));// When Collapse
            } else {
                RxBus.getInstance().send(new Events.EventAppBarFavourites(false));// When Expanded
            }
        });

        Timer.getInstance();

    }

    /**
     * Returns the ITEM_NUM extra of the current intent, or 0 when there is no intent, no extras or
     * no such key.
     */
    private int getIntentItem() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null)
                return bundle.getInt(ITEM_NUM);
        }

        return 0;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent so the next onResume reads the new ITEM_NUM through
        // getIntentItem.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("nLIST", "onDestroy " + lastFavouriteActiveFields.size());
        // Cleared only when it is still this activity's view, so a view set by another instance of
        // the activity is left in place.
        if (linProgress != null && linProgress.getContext() == this)
            linProgress = null;
        if (!realm.isClosed())
            realm.close();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilt on every resume, so the fragments get lists refilled by the ViewModel observers
        // since the last build.
        initViewPager();

        editorselectedPageNumberSh.putInt("pagenumber", 0);
        editorselectedPageNumberSh.apply();

        int item = getIntentItem();
        // A missing or zero item becomes 2, so item is never 0 below and the three selection
        // callbacks always run.
        if (item == 0)
            item = 2;

        AppBarLayout appBarLayout = findViewById(R.id.id_appbar);
        // On phones, landscape hides the app bar and portrait expands it with animation; tablets
        // keep it as laid out.
        if (!isBigTablet) {
            if (isLandscapeOrientation)
                appBarLayout.setVisibility(View.GONE);
            else
                appBarLayout.setExpanded(true, true);
        }

        // Each callback commits a transaction that holds no fragment operations and adds it to the
        // back stack; itemNum is not read by any of them.
        if (item != 0) {
            onFavouritesSelected(item);
            onPortfolioSelected(item);
            onBuySellSelected(item);
        }

        try {
            // Restores the page saved by the tab listener, defaulting to page 1, favourites.
            viewPager.setCurrentItem(SharedPrefsUtils.getIntegerPreference(getApplicationContext(), "lastPageOfPortfoFavor", 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guarded because onStart can run again after onStop; onStop unregisters, so total-asset
        // events arrive only while started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        editorselectedPageNumberSh.putInt("pagenumber", 0);
        editorselectedPageNumberSh.apply();

        // onStop clears the ViewModelStore, so each start gets a fresh ViewModel and its observers
        // must be attached again here.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PortfolioFavorViewModel.class);
        observeServices();
        initUI();
        initVm();

    }

    /**
     * Any status other than LOADING, failures included, hides the progress overlay, so it never
     * stays up after a request ends.
     */
    private void initVm() {
        viewModel.getServiceStatus().observe(this, (ResponseStatus responseStatus) -> {
            if (responseStatus == ResponseStatus.SUCCESSFUL) {
                stopProgress();
            } else if (responseStatus == ResponseStatus.LOADING) {
                startProgress();
            } else {
                stopProgress();
            }
        });

    }

    /**
     * Order fixes page indices: 0 is portfolio and 1 is favourites, which the tab listener and the
     * settings click depend on.
     */
    private List<FragmentBase> getFragments() {
        List<FragmentBase> fragmentBaseList = new ArrayList<>();
        fragmentBaseList.add(FragmentPortfolio.newInstance(lastPortfolioActiveFields));
        fragmentBaseList.add(FragmentFavourites.newInstance(lastFavouriteActiveFields));
        return fragmentBaseList;
    }


    /**
     * Lists are cleared and refilled, not reassigned, so the field objects given to fragments and
     * dialogs remain the same instances.
     */
    private void observeServices() {
        viewModel.getPortfolioFields().observe(this, portfolios -> {
            lastPortfolioActiveFields.clear();
            lastPortfolioActiveFields.addAll(portfolios);
        });

        viewModel.getFavoriteFields().observe(this, favourites -> {
            lastFavouriteActiveFields.clear();
            lastFavouriteActiveFields.addAll(favourites);
        });
    }

    /**
     * Colours the status bar only when a theme state is stored; with a null state the window keeps
     * its default.
     */
    private void initUI() {
        if (setting.getStateTheme() != null) {
            updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));

        }
    }


    private void initViewPager() {
        // Fallback page if the preference read throws.
        int lastPage = 1;
        try {
            lastPage = SharedPrefsUtils.getIntegerPreference(getApplicationContext(), "lastPageOfPortfoFavor", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<FragmentBase> fragments = getFragments();
        PageAdapterPortfolioFavour adapter = new PageAdapterPortfolioFavour(getSupportFragmentManager(), fragments, this);
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(true, new AccordionTransformer());
        viewPager.setCurrentItem(lastPage);

        // Removes tabs and listeners left by the previous initViewPager call, since it runs on
        // every resume and they would otherwise pile up.
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Persists the chosen page so onResume and the next initViewPager reopen on it.
                SharedPrefsUtils.setIntegerPreference(getApplicationContext(), "lastPageOfPortfoFavor", tab.getPosition());
                if (isBigTablet)
                    showTabletFragments();

                viewPager.setCurrentItem(tab.getPosition());
                tabLayout.getTabAt(tab.getPosition()).select();
                // The portfolio page shows the bottom total bar. On phones the pager height is set
                // from the int_1320 resource so the bar has room; tablets use full height.
                if (tab.getPosition() == getResources().getInteger(R.integer.int_0)) {
                    if (isBigTablet) {
                        relBottomPortfolioTablet.setVisibility(View.VISIBLE);
                        viewPager.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else {
                        relBottomPortfolio.setVisibility(View.VISIBLE);
                        viewPager.getLayoutParams().height = getResources().getInteger(R.integer.int_1320);
                    }
                    Events.EventReloadPortfolioList eventReloadPortfolioList = new Events.EventReloadPortfolioList("reloadPortfolioList");
                    // Asks the portfolio list to reload whenever its tab is selected.
                    RxBus.getInstance().send(eventReloadPortfolioList);
                } else {
                    // Both bottom bars are hidden here regardless of device, because only one of
                    // them was shown.
                    relBottomPortfolio.setVisibility(View.GONE);
                    relBottomPortfolioTablet.setVisibility(View.GONE);
                    viewPager.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    Events.EventReloadFavouriteWatchList eventReloadFavouriteWatchList = new Events.EventReloadFavouriteWatchList("reloadFavouriteWatchList");
                    RxBus.getInstance().send(eventReloadFavouriteWatchList);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Called after the manual listener wiring and creates one tab per adapter page.
        tabLayout.setupWithViewPager(viewPager);
        // Every fragment in the adapter must implement FragmentLifeCycle, or the cast in
        // onPageSelected throws ClassCastException.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((FragmentLifeCycle) adapter.getItem(position)).onResumeFragment();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Applies the stored page again after the tab wiring above.
        viewPager.setCurrentItem(lastPage);
        Setting.setFontToTabs(tabLayout, this);
    }

    //update the status bar color to the current theme
    public void updateStatusBarColor(int themeColor) {
        // setStatusBarColor exists only from Lollipop on; on older releases the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(themeColor);
        }
    }

    private void initCollapseToolbar() {
        setSupportActionBar(toolbarPortfolioFavour);
        // The ripple back button closes the activity directly instead of going through
        // onBackPressed.
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only ten-inch tablets change the collapsing toolbar's scroll flags.
        if (isBigTablet) {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
            layoutParams.setScrollFlags(16);
            collapsingToolbarLayout.setLayoutParams(layoutParams);
        }

        // A true theme state gives gray tab text with a translucent gray indicator; false gives
        // white; null keeps the layout's colours.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                tabLayout.setTabTextColors(getResources().getColor(R.color.color_gray_4),
                        getResources().getColor(R.color.color_gray_alpha2));
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_gray_alpha2));
            } else {
                tabLayout.setTabTextColors(getResources().getColor(R.color.color_gray_3),
                        getResources().getColor(R.color.color_white));
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_white));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the overlay is visible, back only hides it; a second press pops the whole back
        // stack and then runs the default back handling.
        if (linProgress != null && linProgress.getVisibility() == View.VISIBLE)
            stopProgress();
        else {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The fetch is started asynchronously, so the copy taken next uses the list as it stands now;
     * later observer results update only lastFavouriteActiveFields.
     */
    private void showFavouriteFieldsDialog() {
        viewModel.fetchFavoriteFields();
        tempLastFavouriteActiveFields.clear();
        // The dialog edits this copy, so closing without a valid OK leaves the confirmed list
        // untouched.
        tempLastFavouriteActiveFields.addAll(lastFavouriteActiveFields);
        dialogSetting = new Dialog(this);
        dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSetting.setCancelable(true);

        LayoutInflater inflater = getLayoutInflater();
        dialogSettingView = inflater.inflate(R.layout.dialog_setting_field, null);
        RelativeLayout layoutColorHelp = dialogSettingView.findViewById(R.id.layoutColorHelper);
        ImageView imgClose = dialogSettingView.findViewById(R.id.imgClose);
        CButton btnDialogResetTheme = dialogSettingView.findViewById(R.id.bt_ok);
        CTextView dialogTitleTv = dialogSettingView.findViewById(R.id.dialog_title_tv);

        RelativeLayout layout = dialogSettingView.findViewById(R.id.dialog_layout);

        // The colour help row is hidden on ten-inch tablets.
        if (isBigTablet)
            layoutColorHelp.setVisibility(View.GONE);
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                layout.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b_light));
                dialogTitleTv.setTextColor(getResources().getColor(R.color.color_green_5));
                btnDialogResetTheme.setTextColor(getResources().getColor(R.color.color_green_5));

            } else {
                layout.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b));
                dialogTitleTv.setTextColor(getResources().getColor(R.color.color_white));
                btnDialogResetTheme.setTextColor(getResources().getColor(R.color.color_white));
            }
        }

        imgClose.setOnClickListener((v) -> {
            imSetting.setEnabled(true);
            dialogSetting.dismiss();
        });

        // Dismissal by back press or outside tap also re-enables the settings button, not only the
        // close icon.
        dialogSetting.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                imSetting.setEnabled(true);
            }
        });

        btnDialogResetTheme.setOnClickListener((v) -> {
            imSetting.setEnabled(true);
            // Exactly seven active fields are required. Otherwise a toast is shown and the dialog
            // stays open, though the settings button is re-enabled.
            if (favouriteFieldNamesAdapter.getArrayActiveFields().size() == 7) {
                lastFavouriteActiveFields.clear();
                lastFavouriteActiveFields.addAll(favouriteFieldNamesAdapter.getArrayActiveFields());
                // Fragments receive the new column list over RxBus before it is saved.
                RxBus.getInstance().send(new Events.EventFavouriteActiveList(lastFavouriteActiveFields, "settingFavouriteListFields"));
                // With no stored row, a new row with id 1 is written; otherwise the row with id 1
                // is updated in a manual transaction. Either way, entries 1 to 6 go to enumfield1
                // to enumfield6 and entry 0 is not stored.
                if (realm.where(FavouriteDefaultFields.class).findAll().size() < 1) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            FavouriteDefaultFields favouriteDefaultFields = new FavouriteDefaultFields();
                            favouriteDefaultFields.setId(1);
                            favouriteDefaultFields.saveEnumfield1(lastFavouriteActiveFields.get(1));
                            favouriteDefaultFields.saveEnumfield2(lastFavouriteActiveFields.get(2));
                            favouriteDefaultFields.saveEnumfield3(lastFavouriteActiveFields.get(3));
                            favouriteDefaultFields.saveEnumfield4(lastFavouriteActiveFields.get(4));
                            favouriteDefaultFields.saveEnumfield5(lastFavouriteActiveFields.get(5));
                            favouriteDefaultFields.saveEnumfield6(lastFavouriteActiveFields.get(6));
                            // copyToRealmOrUpdate overwrites any row that shares id 1 instead of
                            // adding a second one.
                            realm.copyToRealmOrUpdate(favouriteDefaultFields);
                        }
                    });
                } else {
                    FavouriteDefaultFields favouriteDefaultFields = realm.where(FavouriteDefaultFields.class).equalTo("id", 1).findFirst();
                    // Setters on a managed Realm object must run inside a write transaction, so
                    // the updates sit between begin and commit.
                    realm.beginTransaction();
                    favouriteDefaultFields.saveEnumfield1(lastFavouriteActiveFields.get(1));
                    favouriteDefaultFields.saveEnumfield2(lastFavouriteActiveFields.get(2));
                    favouriteDefaultFields.saveEnumfield3(lastFavouriteActiveFields.get(3));
                    favouriteDefaultFields.saveEnumfield4(lastFavouriteActiveFields.get(4));
                    favouriteDefaultFields.saveEnumfield5(lastFavouriteActiveFields.get(5));
                    favouriteDefaultFields.saveEnumfield6(lastFavouriteActiveFields.get(6));
                    realm.commitTransaction();
                }
                dialogSetting.dismiss();
                tempLastFavouriteActiveFields.clear();
                // Resynchronises the working copy with the saved list after a successful OK.
                tempLastFavouriteActiveFields.addAll(lastFavouriteActiveFields);
            } else {
                LayoutInflater inflater2 = getLayoutInflater();
                View layout2 = inflater2.inflate(R.layout.toast_layout,
                        findViewById(R.id.toast_layout_root));
                CTextView textView = layout2.findViewById(R.id.tv_text_toast);
                textView.setText(getString(R.string.watchlist_setting_column_7));
                Toast toast = new Toast(getApplicationContext());
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(layout2);
                toast.show();
            }
        });
        dialogSetting.setContentView(dialogSettingView);
        dialogSetting.show();
        // Looked up after show, once the dialog holds the inflated content; a one-column grid
        // gives a vertical list of fields.
        rvFields = dialogSetting.findViewById(R.id.rv_fields);
        NpaGridLayoutManager mNumberLayoutManager = new NpaGridLayoutManager(this, 1);
        rvFields.setLayoutManager(mNumberLayoutManager);

        rvFields.setItemAnimator(new DefaultItemAnimator());
        favouriteFieldNamesAdapter = new FavouriteFieldNamesAdapter(tempLastFavouriteActiveFields);
        // The favourites adapter also gets the working copy as its active-field array, which the
        // OK handler reads back.
        favouriteFieldNamesAdapter.setArrayActiveFields(tempLastFavouriteActiveFields);
        rvFields.setAdapter(favouriteFieldNamesAdapter);


    }

    /**
     * Mirrors showFavouriteFieldsDialog for portfolio columns, with PortfolioDefaultFields and
     * EventPortfolioActiveList in place of the favourite types.
     */
    private void showPortfolioFieldsDialog() {
        viewModel.fetchPortfolioFields();
        tempLastPortfolioActiveFields.clear();
        tempLastPortfolioActiveFields.addAll(lastPortfolioActiveFields);
        dialogSetting = new Dialog(this);
        dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSetting.setCancelable(true);

        LayoutInflater inflater = getLayoutInflater();
        dialogSettingView = inflater.inflate(R.layout.dialog_setting_field, null);
        RelativeLayout layoutColorHelp = dialogSettingView.findViewById(R.id.layoutColorHelper);
        ImageView imgClose = dialogSettingView.findViewById(R.id.imgClose);
        CButton btnDialogResetTheme = dialogSettingView.findViewById(R.id.bt_ok);
        CTextView dialogTitleTv = dialogSettingView.findViewById(R.id.dialog_title_tv);

        RelativeLayout layout = dialogSettingView.findViewById(R.id.dialog_layout);
        if (isBigTablet)
            layoutColorHelp.setVisibility(View.GONE);

        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                layout.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b_light));
                dialogTitleTv.setTextColor(getResources().getColor(R.color.color_green_5));
                btnDialogResetTheme.setTextColor(getResources().getColor(R.color.color_green_5));

            } else {
                layout.setBackground(getResources().getDrawable(R.drawable.background_round_corner_gray_2_b));
                dialogTitleTv.setTextColor(getResources().getColor(R.color.color_white));
                btnDialogResetTheme.setTextColor(getResources().getColor(R.color.color_white));
            }
        }


        imgClose.setOnClickListener((v) -> {
            imSetting.setEnabled(true);
            dialogSetting.dismiss();
        });

        dialogSetting.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                imSetting.setEnabled(true);
            }
        });

        btnDialogResetTheme.setOnClickListener((v) -> {

            imSetting.setEnabled(true);
            // Requires exactly seven portfolio fields; a different count leaves the dialog open
            // and only shows the toast.
            if (portfolioFieldNamesAdapter.getArrayActiveFields().size() == 7) {
                lastPortfolioActiveFields.clear();
                lastPortfolioActiveFields.addAll(portfolioFieldNamesAdapter.getArrayActiveFields());
                RxBus.getInstance().send(new Events.EventPortfolioActiveList(lastPortfolioActiveFields, "settingPortfolioListFields"));
                // Creates row id 1 when none exists, otherwise updates it. Entries 1 to 6 are
                // stored and entry 0 is not.
                if (realm.where(PortfolioDefaultFields.class).findAll().size() < 1) {
                    realm.executeTransaction(realm -> {
                        PortfolioDefaultFields portfolioDefaultFields = new PortfolioDefaultFields();
                        portfolioDefaultFields.setId(1);
                        portfolioDefaultFields.saveEnumfield1(lastPortfolioActiveFields.get(1));
                        portfolioDefaultFields.saveEnumfield2(lastPortfolioActiveFields.get(2));
                        portfolioDefaultFields.saveEnumfield3(lastPortfolioActiveFields.get(3));
                        portfolioDefaultFields.saveEnumfield4(lastPortfolioActiveFields.get(4));
                        portfolioDefaultFields.saveEnumfield5(lastPortfolioActiveFields.get(5));
                        portfolioDefaultFields.saveEnumfield6(lastPortfolioActiveFields.get(6));
                        realm.copyToRealmOrUpdate(portfolioDefaultFields);
                    });
                } else {
                    PortfolioDefaultFields portfolioDefaultFields = realm.where(PortfolioDefaultFields.class).equalTo("id", 1).findFirst();
                    realm.beginTransaction();
                    portfolioDefaultFields.saveEnumfield1(lastPortfolioActiveFields.get(1));
                    portfolioDefaultFields.saveEnumfield2(lastPortfolioActiveFields.get(2));
                    portfolioDefaultFields.saveEnumfield3(lastPortfolioActiveFields.get(3));
                    portfolioDefaultFields.saveEnumfield4(lastPortfolioActiveFields.get(4));
                    portfolioDefaultFields.saveEnumfield5(lastPortfolioActiveFields.get(5));
                    portfolioDefaultFields.saveEnumfield6(lastPortfolioActiveFields.get(6));
                    realm.commitTransaction();
                }
                dialogSetting.dismiss();
                tempLastPortfolioActiveFields.clear();
                tempLastPortfolioActiveFields.addAll(lastPortfolioActiveFields);
            } else {
                LayoutInflater inflater1 = getLayoutInflater();
                View layout1 = inflater1.inflate(R.layout.toast_layout,
                        findViewById(R.id.toast_layout_root));
                CTextView textView = layout1.findViewById(R.id.tv_text_toast);
                textView.setText(getString(R.string.watchlist_setting_column_7));
                Toast toast = new Toast(getApplicationContext());
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(layout1);
                toast.show();
            }
        });
        dialogSetting.setContentView(dialogSettingView);
        dialogSetting.show();
        rvFields = dialogSetting.findViewById(R.id.rv_fields);
        NpaGridLayoutManager mNumberLayoutManager = new NpaGridLayoutManager(this, 1);
        rvFields.setLayoutManager(mNumberLayoutManager);

        rvFields.setItemAnimator(new DefaultItemAnimator());

        // The adapter is built from the working copy only; unlike the favourites dialog,
        // setArrayActiveFields is not called here.
        portfolioFieldNamesAdapter = new PortfolioFieldNamesAdapter(tempLastPortfolioActiveFields);
        rvFields.setAdapter(portfolioFieldNamesAdapter);
    }


    @Override
    public void onFavouritesSelected(int itemNum) {

        // Commits an empty transaction on the back stack; state loss is allowed because onResume
        // calls this directly.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Receives events from the base class's bus subscription. Each branch tests the event type
     * independently, so one event can match more than one of them.
     */
    @Override
    protected void handlerBus(@NonNull Object event) {
        super.handlerBus(event);
        if (event instanceof Events.EventShowCase3) {
            // The prompt runs unless "showcase2" equals 2, the value showMaterialIntro2 stores
            // once the second prompt reaches its final state.
            if (((Events.EventShowCase3) event).getShow())
                if (showcasepref.getInt("showcase2", 2000) != 2)
                    showMaterialIntro();
        }


        if (event instanceof Events.EventPriceValuePortfolio) {
            String price = ((Events.EventPriceValuePortfolio) event).getMessage();
            // Both phone and tablet labels get the same text; only one bottom bar is visible at a
            // time.
            tvValueTotalValuePortfolio.setText(price);
            tvValueTotalValuePortfolioTablet.setText(price);
        }
        eventSelectedSymSendOrder(event);

        if (event instanceof Events.EventCategoryOfWatchList)
        {
            if (((Events.EventCategoryOfWatchList) event).getMessage().equalsIgnoreCase("selectedWatchlistCategory")) {
                // On tablets, picking a watchlist category hides the order panel; phones have no
                // such panel.
                if (isBigTablet)
                    frameSendOrder.setVisibility(View.GONE);
            }
        }

        // Deleting a category also hides the tablet order panel, since its symbol may no longer be
        // listed.
        if (event instanceof Events.EventDeleteCategory) {
            if (((Events.EventDeleteCategory) event).getMessage().equalsIgnoreCase("categoryDeleted"))
                if (isBigTablet)
                    frameSendOrder.setVisibility(View.GONE);

        }
    }

    CTextView tvNoData;


    /**
     * Selecting a symbol on either page reveals the order panel and hides the no-data text, but
     * only on ten-inch tablets where both views were looked up.
     */
    private void eventSelectedSymSendOrder(Object event) {

        if (event instanceof Events.EventSelectedSymFavouriteTablet) {

            if (((Events.EventSelectedSymFavouriteTablet) event).getMessage().equalsIgnoreCase("changeSelectedSymbolFavouriteTablet")) {
                if (isBigTablet) {

                    frameSendOrder.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);

                }
            }
        }
        if (event instanceof Events.EventSelectedSymPortfolioTablet) {
            if (((Events.EventSelectedSymPortfolioTablet) event).getMessage().equalsIgnoreCase("changeSelectedSymbolPortfolioTablet")) {
                if (isBigTablet) {
                    frameSendOrder.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);

                }

            }
        }

    }


    /**
     * Same empty back-stack commit as onFavouritesSelected; itemNum is not read.
     */
    @Override
    public void onPortfolioSelected(int itemNum) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Same empty back-stack commit; onResume does not call this one.
     */
    @Override
    public void onRealLegalTradesSelected(int itemNum) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Same empty back-stack commit as the other selection callbacks.
     */
    @Override
    public void onBuySellSelected(int itemNum) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * First onboarding step, anchored on the showcasefake button; reaching prompt state 6 starts
     * the second step.
     */
    private void showMaterialIntro() {
        new MaterialTapTargetPrompt.Builder(this)
                .setBackgroundColour(getResources().getColor(R.color.color_gray_3_alpha3))
                .setTarget(showcasefake)
                .setPrimaryText(getResources().getString(R.string.showcase8))
                .setIconDrawable(getResources().getDrawable(R.mipmap.ic_edit_group))
                .setPrimaryTextSize(50f).setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
            @Override
            public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state) {

                if (state == 6)

                    showMaterialIntro2();


            }
        })
                .show();
    }

    /**
     * Second step points at the settings button and writes "showcase2" = 2 on state 6, so
     * handlerBus skips the tour from then on.
     */
    private void showMaterialIntro2() {
        new MaterialTapTargetPrompt.Builder(this)
                .setBackgroundColour(getResources().getColor(R.color.color_gray_3_alpha3))
                .setTarget(imSetting)
                .setPrimaryText(getResources().getString(R.string.showcase12))
                .setIconDrawable(getResources().getDrawable(R.mipmap.menu_setting))
                .setPrimaryTextSize(50f).setPromptStateChangeListener((prompt1, state) -> {

            if (state == 6) {

                showcaseeditor.putInt("showcase2", 2);
                showcaseeditor.apply();
            }

        })
                .show();
    }

    /**
     * Clearing the ViewModelStore drops the ViewModel and its LiveData, and onStart builds a new
     * one. Totals are reset to "0" until a new value event arrives.
     */
    @Override
    protected void onStop() {
        super.onStop();
        getViewModelStore().clear();
        tvValueTotalValuePortfolio.setText("0");
        tvValueTotalValuePortfolioTablet.setText("0");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the new orientation to the ViewModel before recreate builds a fresh activity,
        // which reads the orientation again in onCreate.
        viewModel.getIsLandscapeLiveData().setValue(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        this.recreate();
    }

    /**
     * EventBus delivers on the main thread, so the labels can be set directly; it fires only
     * between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewTotalReceived(Events.EventNewTotalAsset totalAsset) {
        tvValueTotalValuePortfolio.setText(totalAsset.getTotalAsset());
        tvValueTotalValuePortfolioTablet.setText(totalAsset.getTotalAsset());
    }

    /**
     * Holds whichever dialog's field list was opened last; each show method assigns it after the
     * dialog is shown.
     */
    RecyclerView rvFields;
}
