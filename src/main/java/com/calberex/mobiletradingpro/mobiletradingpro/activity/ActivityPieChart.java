/*
 * Shows a two-page pie chart screen, a sector page then a symbol page, in a non-swiping pager tied
 * to a tab bar. It also has a themed toolbar and a shared progress overlay. onCreate binds the
 * views, stores the overlay in a static field and runs initUI. initUI colors the tabs and title by
 * theme, builds the adapter and links pager and tabs in both directions before setting up the
 * toolbar. Selecting a tab also posts tab events on the app bus. The static startProgress and
 * stopProgress toggle the overlay of the latest created screen.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ToxicBakery.viewpager.transforms.AccordionTransformer;
import com.balysv.materialripple.MaterialRippleLayout;
import com.crashlytics.android.Crashlytics;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio.PageAdapterPieChart;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart.FragmentSector;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.pieChart.FragmentSymbol;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NonSwipeViewPager;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.ArrayList;
import java.util.List;

public class ActivityPieChart extends ActivityBase {

//========================================= Initialization ====================================================================

    private ActionBar actionBar;

    @BindView(R.id.frame_add_deposit)
    FrameLayout frameLayoutAdd;
    @BindView(R.id.toolbar_portfo_favour)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager_withdrawal_deposit)
    NonSwipeViewPager viewPager;

    @BindView(R.id.ripple_back_btn)
    MaterialRippleLayout btBack;
    @BindView(R.id.tv_title_page)
    CTextView tvTitlePage;


    /**
     * Static so startProgress and stopProgress work without an instance. It holds the view found
     * by the most recent onCreate until that screen is destroyed, so both calls need onCreate to
     * have run first.
     */
    private static LinearLayout linProgress;

    FragmentManager fm;

    /**
     * Its theme state may be null, in which case initUI skips all theming, including the status
     * bar.
     */
    private Setting setting = Setting.getInstance(this);


//------------------------------------------- onCreate ----------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pie_chart);

        ButterKnife.bind(this);

        // Must follow setContentView; it replaces any overlay an earlier instance stored.
        linProgress = (LinearLayout) findViewById(R.id.loading_view_background);

        initUI();

    }

    @Override
    protected void onDestroy() {
        // Clears the static only while it still holds this instance's own overlay. Example: screen
        // A is created, then screen B, so the field holds B's view. When A is then destroyed, B's
        // view is kept.
        if (linProgress != null && linProgress == findViewById(R.id.loading_view_background)) {
            linProgress = null;
        }
        super.onDestroy();
    }

//====================================================== initUI ======================================================================

    private void initUI() {

        // Both branches use the same dark status bar color. true gives gray tab text, a gray-alpha
        // selection and a green title. false gives gray text, a white selection and a white title.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                tabLayout.setTabTextColors(getResources().getColor(R.color.color_gray_4), getResources().getColor(R.color.color_gray_alpha2));
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_gray_alpha2));
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_green_5));
                updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));

            } else {
                tabLayout.setTabTextColors(getResources().getColor(R.color.color_gray_3), getResources().getColor(R.color.color_white));
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_white));
                tvTitlePage.setTextColor(getResources().getColor(R.color.color_white));
                updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));
            }
        }


        // Page indexes follow getFragments: 0 is the sector page, 1 the symbol page.
        List<Fragment> fragmentList = getFragments();
        PageAdapterPieChart fragmentPagerAdapterProfit = new PageAdapterPieChart(getSupportFragmentManager(), fragmentList, this);
        viewPager.setAdapter(fragmentPagerAdapterProfit);
        viewPager.setPageTransformer(true, new AccordionTransformer());
        // The start page index comes from an integer resource rather than a literal.
        viewPager.setCurrentItem(getResources().getInteger(R.integer.int_1));
        // Moves the tab indicator when the pager changes page; the listener below handles the
        // opposite direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 posts EventTabWithdraw and EventTabWithdraw2; any other position
                // posts EventTabDeposit and EventTabWithdraw3. With two pages, the symbol page
                // gets the second pair.
                viewPager.setCurrentItem(tab.getPosition());
                tabLayout.getTabAt(tab.getPosition()).select();
                if (tab.getPosition() == 0) {
                    RxBus.getInstance().send(new Events.EventTabWithdraw(true));
                    RxBus.getInstance().send(new Events.EventTabWithdraw2(true));
                } else {
                    RxBus.getInstance().send(new Events.EventTabDeposit(true));
                    RxBus.getInstance().send(new Events.EventTabWithdraw3(true));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Runs after setAdapter so the tabs are built from the adapter's pages; setFontToTabs must
        // follow, since it styles the tabs created here.
        tabLayout.setupWithViewPager(viewPager);
        Setting.setFontToTabs(tabLayout, this);

        initToolbar();


    }

//-----------------------------------------------initToolbar --------------------------------------------------------

    private void initToolbar() {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();

        // Routes through onBackPressed so the back button gets the same exception handling as the
        // system back key.
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityPieChart.this.onBackPressed();
            }
        });
        tvTitlePage.setText(getResources().getString(R.string.realtime_portfolio_pie_chart));
    }


//==================================================== Handlers =======================================================================

    /**
     * this method change status bar color
     */
    public void updateStatusBarColor(int color) {
        // Only on API 21 and later; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
        // setStatusBarColor to take effect. On older versions the status bar is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Builds new fragment instances on each call; the order of adding sets the page indexes.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fList = new ArrayList<>();
        fList.add(FragmentSector.newInstance());
        fList.add(FragmentSymbol.newInstance());
        return fList;
    }

//-------------------------------------------------------- onBackPressed -----------------------------------------------------

    @Override
    public void onBackPressed() {
        // Each step has its own try, so an exception from the default back handling still lets
        // finish run. Exceptions go to Crashlytics instead of crashing. Calling finish afterwards
        // closes the screen even when the default handling only popped a back-stack entry.
        try {
            super.onBackPressed();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        try {
            finish();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    //-------------------------------------- revealBack --------------------------------------------------------------------

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void revealBack(CollapsingToolbarLayout collapsingToolbarLayout, int backgroundColor, int secondaryColor) {
        // The toolbar background and the status bar (API 21 and later) get secondaryColor, while
        // the collapsed scrim gets backgroundColor.
        collapsingToolbarLayout.setBackgroundColor(secondaryColor);
        Window window = getWindow();
        collapsingToolbarLayout.setContentScrimColor(backgroundColor);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(secondaryColor);
        }
    }


    /**
     * Does nothing before any screen has stored an overlay or after it was cleared in onDestroy;
     * as it touches a view, it must run on the main thread.
     */
    public static void startProgress() {
        if (linProgress != null) {
            linProgress.setVisibility(View.VISIBLE);
        }
    }

    public static void stopProgress() {
        if (linProgress != null) {
            linProgress.setVisibility(View.GONE);
        }
    }

}
