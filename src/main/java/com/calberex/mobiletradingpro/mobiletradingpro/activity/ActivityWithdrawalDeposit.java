/*
 * Hosts a two-tab screen, withdrawal at position 0 and deposit at position 1, in a pager driven by
 * a TabLayout, plus a button that swaps the tabs for a full add-request form. onCreate binds views
 * and calls initUI, which applies theme colors, builds the adapter from getFragments, links the
 * tabs and pager, then calls initToolbar. Opening a form hides the tabs, pager and button and
 * pushes the form onto the fragment back stack; onBackPressed pops it and restores them. Form
 * results arrive as bus events in handlerBus, which closes the form and posts a colored
 * notification.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ToxicBakery.viewpager.transforms.AccordionTransformer;
import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.withdrawalAndPayment.PageAdapterWithdrawalPayment;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit.FragmentAddDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit.FragmentAddWithdraw;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit.FragmentDeposit;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.withdrawalAndDeposit.FragmentWithdrawal;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NonSwipeViewPager;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal & Deposit Activity
 * <p>
 * Shows tabs of {@link FragmentWithdrawal} & {@link FragmentDeposit}.
 */
public class ActivityWithdrawalDeposit extends ActivityBase {

    @BindView(R.id.bt_add)
    CButton btAddNewDeposit;
    @BindView(R.id.pager_withdrawal_deposit)
    NonSwipeViewPager viewPager;
    @BindView(R.id.frame_add_deposit)
    FrameLayout frameLayoutAdd;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar_portfo_favour)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tv_title_page)
    CTextView tvTitlePage;
    @BindView(R.id.ripple_back_btn)
    MaterialRippleLayout btBack;

    /**
     * Fetched while the activity is being constructed, with the activity itself passed as context;
     * initUI reads the theme state from it.
     */
    private Setting setting = Setting.getInstance(this);
    private ActionBar actionBar;
    private LinearLayout loadingView;
    FragmentManager fm;
    /**
     * Opened in onCreate; onStart and onResume reuse the editor, which the activity lifecycle
     * guarantees has been set by then.
     */
    SharedPreferences selectedPageNumberSh;
    SharedPreferences.Editor editorselectedPageNumberSh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_deposit);


        // Writes 5 under "pagenumber" in the "pageselect" preferences. onStart and onResume write
        // it again, so the key holds 5 each time this screen comes to the foreground.
        selectedPageNumberSh = getSharedPreferences("pageselect", Context.MODE_PRIVATE);
        editorselectedPageNumberSh = selectedPageNumberSh.edit();
        editorselectedPageNumberSh.putInt("pagenumber", 5);
        editorselectedPageNumberSh.apply();

        // Binding must come before initUI, which uses the bound tab, pager and title views.
        ButterKnife.bind(this);
        loadingView = (LinearLayout) findViewById(R.id.loading_view_background);
        initUI();

        btAddNewDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tab position decides the form: 1 is the deposit page and 0 the withdrawal page,
                // matching the list order in getFragments.
                if (tabLayout.getSelectedTabPosition() == 1) {
                    showAddDepositFragment();
                } else if (tabLayout.getSelectedTabPosition() == 0) {
                    showAddWithdrawFragment();
                }

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        editorselectedPageNumberSh.putInt("pagenumber", 5);
        editorselectedPageNumberSh.apply();
    }

    @Override
    protected void onStart() {
        super.onStart();
        editorselectedPageNumberSh.putInt("pagenumber", 5);
        editorselectedPageNumberSh.apply();

    }

    /**
     * Reacts to add-request results. onBackPressed runs first so the form is popped and the tabs
     * come back before the notification event is posted, green on success and red on failure.
     */
    @Override
    protected void handlerBus(@NonNull Object event) {
        super.handlerBus(event);

        if (event instanceof Events.EventAddDeposit) {
            Boolean doDoneStatus = ((Events.EventAddDeposit) event).getAddStatus();
            onBackPressed();
            if (doDoneStatus) {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, getResources().getString(R.string.deposit_add_success_message)));
            } else {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, getResources().getString(R.string.deposit_add_fail_message)));
            }

        }

        if (event instanceof Events.EventAddWithdraw) {
            Boolean doDoneStatus = ((Events.EventAddWithdraw) event).getAddStatus();
            onBackPressed();
            if (doDoneStatus) {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, getResources().getString(R.string.withdraw_add_success_message)));
            } else {

                // A failed withdrawal picks its message by error code, compared
                // case-insensitively: "1001" and "1000" each have their own string, and any other
                // code falls back to the generic failure text.
                if (!doDoneStatus && ((Events.EventAddWithdraw) event).getErrorCode().equalsIgnoreCase("1001")) {

                    RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, getResources().getString(R.string.withdraw_add_fail_message_duplicate)));

                } else if (!doDoneStatus && ((Events.EventAddWithdraw) event).getErrorCode().equalsIgnoreCase("1000")) {

                    RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, getResources().getString(R.string.withdraw_add_fail_message_unknown)));

                } else {
                    RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_red_8, getResources().getString(R.string.withdraw_add_fail_message)));
                }

            }

        }


    }


    /**
     * Theme colors apply only when a theme state is stored; a null state leaves the layout's own
     * colors and the status bar untouched.
     */
    private void initUI() {

        if (setting.getStateTheme() != null) {
            // true selects gray tab text with a green title, false selects white text and title;
            // both branches paint the status bar with the same dark primary color.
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

        List<Fragment> fragmentList = getFragments();
        PageAdapterWithdrawalPayment adapter = new PageAdapterWithdrawalPayment(getSupportFragmentManager(), fragmentList, this);
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(true, new AccordionTransformer());
        // Opens on the page index held in the int_0 integer resource.
        viewPager.setCurrentItem(getResources().getInteger(R.integer.int_0));

        // Keeps the selected tab in step whenever the pager changes page.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                tabLayout.getTabAt(tab.getPosition()).select();
                // Announces the newly shown page on the bus: position 0 sends EventTabWithdraw and
                // any other position sends EventTabDeposit.
                if (tab.getPosition() == 0) {
                    RxBus.getInstance().send(new Events.EventTabWithdraw(true));
                } else {
                    RxBus.getInstance().send(new Events.EventTabDeposit(true));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setupWithViewPager builds the tabs from the adapter, so setFontToTabs has to run after
        // it to find the tab views.
        tabLayout.setupWithViewPager(viewPager);
        Setting.setFontToTabs(tabLayout, this);

        initToolbar();

    }


    /**
     * Installs the toolbar as the action bar and routes the custom back button to onBackPressed,
     * which both leaves an open form and restores the tab view.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvTitlePage.setText("");
    }


    /**
     * List order defines the tab positions relied on elsewhere: index 0 withdrawal, index 1
     * deposit.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(FragmentWithdrawal.newInstance());
        fragmentList.add(FragmentDeposit.newInstance());

        return fragmentList;
    }


    /**
     * Swaps the tabs, pager and add button for frame_add_deposit and places a new
     * FragmentAddDeposit in it. addToBackStack lets a back press pop the form, after which
     * onBackPressed restores the hidden views.
     */
    public void showAddDepositFragment() {
        tabLayout.setVisibility(View.GONE);
        frameLayoutAdd.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        btAddNewDeposit.setVisibility(View.GONE);

        tvTitlePage.setText(getResources().getString(R.string.deposit_new_request));

        fm = getSupportFragmentManager();
        FragmentAddDeposit fragAddDeposit = new FragmentAddDeposit();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.frame_add_deposit, fragAddDeposit);
        transaction.addToBackStack(null);
        // commit schedules the transaction, so the form appears on a later pass of the main thread
        // rather than at once.
        transaction.commit();
    }


    /**
     * Same flow as showAddDepositFragment, with a FragmentAddWithdraw placed in the shared frame
     * and the same title string.
     */
    public void showAddWithdrawFragment() {
        tabLayout.setVisibility(View.GONE);
        frameLayoutAdd.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        btAddNewDeposit.setVisibility(View.GONE);

        tvTitlePage.setText(getResources().getString(R.string.deposit_new_request));

        fm = getSupportFragmentManager();
        FragmentAddWithdraw fragmentAddWithdraw = new FragmentAddWithdraw();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.frame_add_deposit, fragmentAddWithdraw);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Does nothing below API 21; from 21 on, the window must draw system bar backgrounds for
     * setStatusBarColor to take effect.
     */
    public void updateStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Circularly reveals color over the layout from its bottom-right corner (w, h), growing from
     * radius h/2 to the diagonal so the circle covers the whole layout. For a 1080 by 400 layout
     * that is 200 up to about 1151.7, over 940 ms. Below API 21 no animator exists, yet the
     * background and scrim colors are still applied.
     */
    private void reveal(CollapsingToolbarLayout layout, int color, int colorPrimaryDark) {

        int w = layout.getWidth();
        int h = layout.getHeight();
        float maxRadius = (float) Math.hypot(w, h);
        Animator anim = null;
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            anim = ViewAnimationUtils.createCircularReveal(layout, w, h,
                    h / 2.0F,

                    maxRadius);
        }
        int duration = 940;
        if (anim != null) {
            anim.setDuration(duration);
        }
        // The new background is set before the animation starts so the growing circle shows it.
        layout.setBackgroundColor(color);

        if (anim != null) {
            anim.start();
        }
        Window window = getWindow();
        layout.setContentScrimColor(color);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(colorPrimaryDark);
        }
    }

    /**
     * super runs first: with a form on the back stack it pops that form, otherwise it leaves the
     * screen. Either way the tabs, pager and add button are made visible and the title is cleared.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        frameLayoutAdd.setVisibility(View.GONE);
        btAddNewDeposit.setVisibility(View.VISIBLE);
        tvTitlePage.setText("");
    }


    /**
     * Applies the same kind of colors as reveal without animating: the background takes
     * colorPrimaryDark and the scrim takes color, with the status bar changed only from API 21.
     */
    private void revealBack(CollapsingToolbarLayout layout, int color, int colorPrimaryDark) {
        layout.setBackgroundColor(colorPrimaryDark);
        Window window = getWindow();
        layout.setContentScrimColor(color);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(colorPrimaryDark);
        }
    }


    public static void showLoadingView() {
    }

    public static void hideLoadingView() {
    }

}
