/*
 * Shows the history screen as two swipeable pages, trades first and orders second, with a tab
 * strip kept in step with the pager. onCreate finds the custom pager, records a page marker in the
 * "pageselect" preferences, keeps the loading overlay in a static field and binds the views. It
 * then sets up the toolbar and the pages. The filter button posts an EventHistoryFilter on RxBus
 * carrying a number chosen from the current page. Theme flags set the title, tab and status bar
 * colors, and the page marker is rewritten on start and resume.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.activity;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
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
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.history.PageAdapterHistory;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.history.FragmentOrdersHistory;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.history.FragmentTradesHistory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.CustomViewPager;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.ArrayList;
import java.util.List;

public class ActivityHistory extends ActivityBase {

	@BindView(R.id.toolbar_history)
	Toolbar toolbarHistory;
	@BindView(R.id.tv_title_page)
	CTextView tvTitlePage;
	@BindView(R.id.ripple_back_btn)
	MaterialRippleLayout btBack;
	@BindView(R.id.filter)
	MaterialRippleLayout filter;
	@BindView(R.id.tab_layout)
	TabLayout tabLayout;

    /**
     * Not bound through ButterKnife; onCreate looks it up directly, before initCollapseToolbar and
     * initUI use it.
     */
    CustomViewPager viewPager;




	private static final long DELAY = 100L;
	private static final int FROM_DATE = 190;
	private static final int TO_DATE = 191;
	/**
	 * Holds the number last sent by the filter button; every click computes it again.
	 */
	private int viewPagerNumber=1;

	private static LinearLayout linProgress;


	private Setting setting = Setting.getInstance(this);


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

	SharedPreferences selectedPageNumberSh;
	SharedPreferences.Editor editorselectedPageNumberSh;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bill_history);
        viewPager = (CustomViewPager) findViewById(R.id.pager_history);


		selectedPageNumberSh = getSharedPreferences("pageselect", MODE_PRIVATE);
		editorselectedPageNumberSh = selectedPageNumberSh.edit();

		// remember the currently shown page
		editorselectedPageNumberSh.putInt("pagenumber", 12);
		editorselectedPageNumberSh.apply();


		linProgress = (LinearLayout) findViewById(R.id.loading_view_background);
		ButterKnife.bind(this);
		initCollapseToolbar();
		initUI();
	}


	private void initCollapseToolbar() {
		setSupportActionBar(toolbarHistory);
		getSupportActionBar();

		btBack.setOnClickListener(view -> onBackPressed());

		filter.setOnClickListener(view -> {
			// The event carries 2 when the pager's current index equals the int_0 resource and 1
			// for any other index. The value is fixed at click time, so a later swipe does not
			// change an event already sent.
			if (viewPager.getCurrentItem()==getResources().getInteger(R.integer.int_0)) {
				viewPagerNumber = 2;
			} else {
				viewPagerNumber = 1;
			}
			RxBus.getInstance().send(new Events.EventHistoryFilter(viewPagerNumber));
		});


		tvTitlePage.setText(getResources().getString(R.string.order_history_page_title));
		// A null theme flag skips all coloring, leaving the layout defaults for the title, tabs
		// and status bar.
		if(setting.getStateTheme()!=null) {
			if (setting.getStateTheme()) {
				tvTitlePage.setTextColor(getResources().getColor(R.color.color_green_5));
				tabLayout.setTabTextColors(getResources().getColor(R.color.color_gray_4),
						getResources().getColor(R.color.color_gray_alpha2));
				tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_gray_alpha2));
				// Both theme branches give the status bar the same color; only the title and tab
				// colors differ.
				updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));
			} else {
				tvTitlePage.setTextColor(getResources().getColor(R.color.color_white));
				tabLayout.setTabTextColors(getResources().getColor(R.color.color_gray_3),
						getResources().getColor(R.color.color_white));
				tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_white));
				updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));
			}
		}

	}
	public void updateStatusBarColor(int color) {
		// Status bar coloring needs API 21, so on older versions the call does nothing. The window
		// flag must be set for setStatusBarColor to take effect.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(color);
		}
	}



	@Override
	public void onBackPressed() {
		// Exceptions from the default back handling are logged to Crashlytics and swallowed
		// instead of closing the app.
		try {
			super.onBackPressed();
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
	}
	private List<Fragment> getFragments() {
		List<Fragment> fragmentList = new ArrayList<>();
		// List order fixes page order: index 0 is FragmentTradesHistory and index 1 is
		// FragmentOrdersHistory. The initial setCurrentItem and the filter number both depend on
		// these positions.
		fragmentList.add(FragmentTradesHistory.newInstance());
		fragmentList.add(FragmentOrdersHistory.newInstance());

		return fragmentList;
	}

	private void initUI() {
		List<Fragment> fragmentList = getFragments();
		PageAdapterHistory pageAdapter = new PageAdapterHistory(getSupportFragmentManager(), fragmentList
				, this);
        viewPager.setAdapter(pageAdapter);

        viewPager.setPageTransformer(true, new AccordionTransformer());
		// Opens on position 1, the orders page from getFragments.
		viewPager.setCurrentItem(1);
        // Moves the tab indicator when the user swipes; the tab listener below covers the other
        // direction, where a tap moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

		// On devices that report the manufacturer checked here, swiping is turned off, so pages
		// change only through the tabs.
		if (android.os.Build.MANUFACTURER.equalsIgnoreCase("HUAWEI"))
			viewPager.setPagingEnabled(false);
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

		// Links the tabs and the pager after the listeners are added; the tab labels come from the
		// adapter's page titles.
		tabLayout.setupWithViewPager(viewPager);
		Setting.setFontToTabs(tabLayout, this);

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Rewrites the page marker each time the screen returns, with the same value stored in
		// onCreate.
		editorselectedPageNumberSh.putInt("pagenumber", 12);
		editorselectedPageNumberSh.apply();
	}

	@Override
	protected void onStart() {
		super.onStart();

		editorselectedPageNumberSh.putInt("pagenumber", 12);
		editorselectedPageNumberSh.apply();
	}

	@Override
	protected void onDestroy() {
		// Only this instance's own overlay is released, so a newer history screen keeps its
		// progress view.
		if (linProgress == findViewById(R.id.loading_view_background)) {
			linProgress = null;
		}
		super.onDestroy();
	}
}
